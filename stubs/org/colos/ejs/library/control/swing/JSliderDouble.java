/*
 * Stand-in for the EJS library's JSliderDouble (org.colos.ejs.library.control.swing): a JSlider
 * whose positions stand for doubles from a minimum to a maximum, with 100 positions between two
 * of its ticks.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  double minimum, maximum = 1, value;
  int ticks;

  /** Moves the slider to the range, ticks and value */
  void refresh() {
    setMaximum(ticks > 1 ? (ticks - 1) * 100 : 1000);
    setMajorTickSpacing(100);
    setPaintTicks(ticks > 1);
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
  }

  /** The value where the knob stands, or that of the closest tick */
  double knob(boolean closest) {
    if (closest && ticks > 1) return minimum + (maximum - minimum) * Math.round(getValue() / 100.0) / (ticks - 1);
    return minimum + (maximum - minimum) * getValue() / getMaximum();
  }
}
