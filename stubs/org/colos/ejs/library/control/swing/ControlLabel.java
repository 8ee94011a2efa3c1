/*
 * Stand-in for the EJS library's ControlLabel (org.colos.ejs.library.control.swing): a JLabel.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": label.setText(String.valueOf(value)); break;
      case "alignment":
        String side = value.toString().toUpperCase();
        label.setHorizontalAlignment(side.equals("CENTER") ? SwingConstants.CENTER : side.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.LEFT);
        break;
      case "background":
        label.setOpaque(true);
        super.apply(property, value);
        break;
      default: super.apply(property, value);
    }
  }
}
