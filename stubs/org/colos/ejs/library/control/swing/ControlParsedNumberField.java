/*
 * Stand-in for the EJS library's ControlParsedNumberField (org.colos.ejs.library.control.swing):
 * a text field for a number, shown through its format and refused when the text is no number.
 */
package org.colos.ejs.library.control.swing;

public class ControlParsedNumberField extends ControlTextField {
  private String format = "0.###";

  @Override
  protected Object parse(String text) {
    try {
      return Double.parseDouble(text.trim());
    }
    catch (NumberFormatException e) {
      return null;
    }
  }

  @Override
  protected String display(Object value) { return format(format, number(value)); }

  @Override
  protected void apply(String property, Object value) {
    if (!property.equals("format")) super.apply(property, value);
    else {
      format = value.toString();
      showAnew();
    }
  }
}
