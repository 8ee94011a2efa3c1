/*
 * Stand-in for the EJS library's ControlDrawingPanel (org.colos.ejs.library.control.swing): a
 * DrawingPanel2D over a fixed world range, which repaints at each update of the view.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void add(ControlElement child) { panel.shapes.add((ElementShape) child.getObject()); }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = number(value); break;
      case "maximumX": panel.maximumX = number(value); break;
      case "minimumY": panel.minimumY = number(value); break;
      case "maximumY": panel.maximumY = number(value); break;
      case "square": panel.square = bool(value); break;
      default: super.apply(property, value);
    }
  }
}
