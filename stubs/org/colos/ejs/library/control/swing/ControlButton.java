/*
 * Stand-in for the EJS library's ControlButton (org.colos.ejs.library.control.swing): a JButton
 * whose click runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> fire("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(String.valueOf(value));
    else super.apply(property, value);
  }
}
