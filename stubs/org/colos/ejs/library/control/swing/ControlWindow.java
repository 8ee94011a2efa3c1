/*
 * Stand-in for the EJS library's ControlWindow (org.colos.ejs.library.control.swing): the base of
 * window elements, whose showing can be held back while a model builds its view.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<ControlWindow> held = new LinkedHashSet<>();
  private boolean visible;

  /** While true no window shows; back to false, the windows meant to be visible show */
  public static void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    held.forEach(ControlWindow::show);
    held.clear();
  }

  /** The window of the element, or null when its content went into another frame */
  protected abstract Window getWindow();

  protected void setVisible(boolean visible) {
    this.visible = visible;
    if (keepHidden) held.add(this);
    else show();
  }

  private void show() {
    Window window = getWindow();
    if (window != null && window.isVisible() != visible) window.setVisible(visible);
  }
}
