/*
 * Stand-in for the EJS library's ControlFrame (org.colos.ejs.library.control.swing): a JFrame, or,
 * for the window that the control was told to replace, a panel that goes into the given frame.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ControlFrame extends ControlWindow {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame;

  @Override
  protected void attached(Frame into) {
    if (into != null) {
      into.add(content, BorderLayout.CENTER);
      return;
    }
    frame = new JFrame();
    frame.setContentPane(content);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { fire("onClosing"); }
    });
  }

  @Override
  public Object getObject() { return frame != null ? frame : content; }

  @Override
  protected Component getComponent() { return content; }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("visible")) setVisible(bool(value));
    else if (frame == null) super.apply(property, value);
    else if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("size")) frame.setSize(dimension(value));
    else if (property.equals("exit")) frame.setDefaultCloseOperation(bool(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
    else if (property.equals("location")) {
      Point origin = screenOrigin();
      int[] at = numbers(value);
      frame.setLocation(origin.x + at[0], origin.y + at[1]);
    }
    else super.apply(property, value);
  }
}
