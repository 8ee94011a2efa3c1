/*
 * Stand-in for the EJS library's LauncherApplet (org.colos.ejs.library): the applet base class
 * that holds the model, its simulation and its view.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }
}
