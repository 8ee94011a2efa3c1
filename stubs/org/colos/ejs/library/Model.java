/*
 * Stand-in for the EJS library's Model (org.colos.ejs.library), written from what this project
 * calls and overrides: the base class of a generated model, which its simulation runs.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
  protected boolean __shouldBreak;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected static TranslatorResourceUtil __translatorUtil;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract int _getPreferredStepsPerDisplay();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public Simulation getSimulation() { return _getSimulation(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }
}
