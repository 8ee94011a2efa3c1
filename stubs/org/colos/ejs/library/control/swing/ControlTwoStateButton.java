/*
 * Stand-in for the EJS library's ControlTwoStateButton (org.colos.ejs.library.control.swing): a
 * JButton that follows a boolean variable. While it is true the button shows textOn, foreground
 * and background and a click runs actionOn; while false, textOff, foregroundOff, backgroundOff
 * and actionOff.
 */
package org.colos.ejs.library.control.swing;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private final Map<String,Object> looks = new HashMap<>();
  private boolean on = true;

  public ControlTwoStateButton() { button.addActionListener(e -> fire(on ? "actionOn" : "actionOff")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "textOn": case "textOff": case "foreground": case "foregroundOff": case "background": case "backgroundOff":
        looks.put(property, value);
        break;
      default: super.apply(property, value); return;
    }
    String state = on ? "" : "Off";
    button.setText(Objects.toString(looks.get(on ? "textOn" : "textOff"), ""));
    button.setForeground(color(looks.get("foreground" + state)));
    button.setBackground(color(looks.get("background" + state)));
  }
}
