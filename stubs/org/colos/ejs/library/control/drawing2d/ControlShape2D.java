/*
 * Stand-in for the EJS library's ControlShape2D (org.colos.ejs.library.control.drawing2d): an
 * ElementShape placed at x, y with its sizes and fill colour.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": shape.x = number(value); break;
      case "y": shape.y = number(value); break;
      case "sizeX": shape.sizeX = number(value); break;
      case "sizeY": shape.sizeY = number(value); break;
      case "fillColor": shape.fillColor = color(value); break;
      default: break;
    }
  }
}
