/*
 * Stand-in for the EJS library's ControlPanel (org.colos.ejs.library.control.swing): a JPanel with
 * a layout and an optional border ("border" one width, or "top,left,bottom,right").
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private Insets border = new Insets(0, 0, 0, 0);
  private boolean matte;
  private Color borderColor = Color.BLACK;

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "border":
        int[] w = numbers(value);
        border = w.length == 4 ? new Insets(w[0], w[1], w[2], w[3]) : new Insets(w[0], w[0], w[0], w[0]);
        break;
      case "borderType": matte = value.toString().equalsIgnoreCase("MATTE"); break;
      case "borderColor": borderColor = color(value); break;
      default: super.apply(property, value); return;
    }
    panel.setBorder(matte ? new MatteBorder(border, borderColor) : new EmptyBorder(border));
  }
}
