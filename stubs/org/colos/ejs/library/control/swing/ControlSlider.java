/*
 * Stand-in for the EJS library's ControlSlider (org.colos.ejs.library.control.swing): a slider of
 * doubles for its variable, titled with the value through its format. Moving it sets the
 * variable, on the closest tick when "closest" is true, and runs the dragaction.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean closest;
  private String format;
  private String title;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (applying) return;
      double value = slider.knob(closest);
      set("variable", value);
      userChanged("variable", value, "dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": slider.value = number(value); break;
      case "minimum": slider.minimum = number(value); break;
      case "maximum": slider.maximum = number(value); break;
      case "ticks": slider.ticks = (int) number(value); break;
      case "closest": closest = bool(value); break;
      case "format": format = value.toString(); break;
      default: super.apply(property, value); return;
    }
    slider.refresh();
    String text = format == null ? null : format(format, slider.value);
    if (text == null || text.equals(title)) return;
    title = text;
    slider.setBorder(BorderFactory.createTitledBorder(title));
  }
}
