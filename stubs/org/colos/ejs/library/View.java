/*
 * Stand-in for the EJS library's View interface (org.colos.ejs.library), written from what this
 * project calls: the view that an EjsControl builds and that the simulation updates.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {

  /** Copies every variable of the view into the model */
  void read();

  /** Copies one variable of the view into the model */
  void read(String name);

  /** Copies the model's variables into the view */
  void propagateValues();

  /** Keeps a variable from being copied into the view */
  void blockVariable(String name);

  /** Puts the elements back to their first properties */
  void reset();

  /** The component of the element of that name */
  Component getComponent(String name);

  /** Brings the view up to date with the model */
  void update();
}
