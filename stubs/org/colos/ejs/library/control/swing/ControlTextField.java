/*
 * Stand-in for the EJS library's ControlTextField (org.colos.ejs.library.control.swing): a
 * JTextField that shows its variable. Typing turns it yellow; Enter gives the text to the
 * variable and gives it back its background, or, when the text is refused, pink. A new value
 * from the model replaces what was typed.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.util.Objects;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();
  private Color unmarked;
  private Object shown;

  public ControlTextField() {
    field.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void insertUpdate(DocumentEvent e) { edited(); }
      @Override
      public void removeUpdate(DocumentEvent e) { edited(); }
      @Override
      public void changedUpdate(DocumentEvent e) { edited(); }
    });
    field.addActionListener(e -> {
      Object value = parse(field.getText());
      if (value == null) {
        mark(Color.PINK);
        return;
      }
      shown = value;
      unmark();
      userChanged("variable", value, "action");
    });
  }

  private void edited() {
    if (!applying) mark(Color.YELLOW);
  }

  /** Colours the box, keeping the background it had before */
  private void mark(Color color) {
    if (unmarked == null) unmarked = field.getBackground();
    field.setBackground(color);
  }

  private void unmark() {
    if (unmarked != null) field.setBackground(unmarked);
    unmarked = null;
  }

  /** The value of a text the user entered, or null when it is refused */
  protected Object parse(String text) { return text; }

  /** The next value from the model is shown even when it is the one shown already */
  protected void showAnew() { shown = null; }

  /** The text that shows a value */
  protected String display(Object value) { return Objects.toString(value, ""); }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        if (Objects.equals(value, shown)) return;
        shown = value;
        field.setText(display(value));
        unmark();
        break;
      case "editable": field.setEditable(bool(value)); break;
      case "background":
        unmarked = null;
        field.setBackground(color(value));
        break;
      default: super.apply(property, value);
    }
  }
}
