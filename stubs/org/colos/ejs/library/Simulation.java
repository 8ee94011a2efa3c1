/*
 * Stand-in for the EJS library's Simulation (org.colos.ejs.library), written from what this
 * project calls: it joins a model to its view and runs them, a frame at a time, on Swing's
 * event thread.
 */
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private static String pathToLibrary;
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> step()); // 20 frames a second
  private boolean ended;

  /** Where the library's own resources are */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  protected void setModel(Model model) { this.model = model; }

  protected void setView(View view) { this.view = view; }

  public Model getModel() { return model; }

  /** Options of the simulation on the command line: this stand-in has none */
  public void processArguments(String[] args) { }

  /** Moodle's connection for applets is not part of this stand-in */
  public void initMoodle() { }

  /** The translation of a text of the view, or the default when there is none */
  public String translateString(String key, String defaultValue) {
    return Model.__translatorUtil == null ? defaultValue : Model.__translatorUtil.getString(key, defaultValue);
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void play() { if (!ended) timer.start(); }

  public void pause() { timer.stop(); }

  /** One frame: the model's steps, each followed by its constraints, then the view */
  public void step() {
    for (int i = 0; i < model._getPreferredStepsPerDisplay(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /** After the view or an action changed the model: its constraints, then the view */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    updateAfterModelAction();
  }

  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }

  /** The simulation is over: it plays no more */
  public void setEnded() {
    ended = true;
    pause();
  }

  public void onExit() { setEnded(); }
}
