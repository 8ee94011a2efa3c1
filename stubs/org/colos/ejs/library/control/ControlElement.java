/*
 * Stand-in for the EJS library's ControlElement (org.colos.ejs.library.control), written for this
 * project: an element wraps one Swing object and takes the view's properties as strings. A value
 * in double quotes is a constant, %name% or a plain word that is a variable of the view links the
 * property to that variable, %target.method()% is an expression evaluated at each update, and
 * anything else is a constant of the property's kind.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ControlElement {
  private static final List<String> ACTIONS =
      List.of("action", "dragaction", "actionOn", "actionOff", "onClosing", "_ejs_SecondAction_");
  EjsControl control;
  private String position;
  private final Map<String,String> links = new HashMap<>();
  private final Map<String,String> expressions = new HashMap<>();
  private final Map<String,String> actions = new HashMap<>();
  /** True while a value is put into the element, which then fires no action */
  protected boolean applying;

  /** The Swing object of the element */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    expressions.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).add(this);
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) set(property, value.substring(1, value.length() - 1));
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      (inner.contains("(") ? expressions : links).put(property, inner);
    }
    else if (control.isVariable(value)) links.put(property, value);
    else set(property, value);
    return this;
  }

  /** Called when the element joins its control, with the frame it is to go into instead of a window of its own (or null) */
  protected void attached(Frame into) { }

  /** The component that a parent holds and that the control hands out */
  protected Component getComponent() { return (Component) getObject(); }

  /** Adds a child's component, at its position when this one has a border layout */
  protected void add(ControlElement child) { ((Container) getComponent()).add(child.getComponent(), child.position); }

  /** Puts a value into a property; a property that the stand-in does not show is left aside */
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "position":
        String name = value.toString();
        position = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
        break;
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "layout": ((Container) component).setLayout(layout(value.toString())); break;
      default: break;
    }
  }

  /** Puts a value into a property without firing the element's actions */
  protected void set(String property, Object value) {
    applying = true;
    try {
      apply(property, value);
    }
    finally {
      applying = false;
    }
  }

  /** A variable of the view changed: the properties linked to it follow */
  void variableSet(String name, Object value) {
    links.forEach((property, variable) -> { if (variable.equals(name)) set(property, value); });
  }

  /** The control's update: the expressions are evaluated again */
  protected void update() {
    expressions.forEach((property, expression) -> set(property, control.invoke(expression)));
  }

  /** The user changed a property: its variable takes the value, then the action runs */
  protected void userChanged(String property, Object value, String action) {
    String variable = links.get(property);
    if (variable != null && control.updateSimulation) control.userChanged(variable, value);
    fire(action);
  }

  /** Runs the action of that name, then the second action */
  protected void fire(String action) {
    if (!control.updateSimulation) return;
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** A Color, a colour's name such as ORANGE or black, or "r,g,b" */
  protected static Color color(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgb = numbers(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text.trim().toUpperCase()).get(null);
    }
    catch (ReflectiveOperationException e) {
      return null;
    }
  }

  protected static int[] numbers(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(n -> Integer.parseInt(n.trim())).toArray();
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static Dimension dimension(Object value) {
    int[] size = numbers(value);
    return new Dimension(size[0], size[1]);
  }

  /** "border", or "grid:rows,columns,hgap,vgap" */
  private static LayoutManager layout(String value) {
    String[] parts = value.toLowerCase().split(":");
    if (!parts[0].equals("grid")) return new BorderLayout();
    int[] grid = numbers(parts[1]);
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /** Formats a value with a pattern such as "0.##", which may follow a text: "elasticity = 0.#" */
  protected static String format(String format, double value) {
    int end = Math.max(format.lastIndexOf('0'), format.lastIndexOf('#')) + 1, start = end;
    while (start > 0 && "0#.,".indexOf(format.charAt(start - 1)) >= 0) start--;
    return format.substring(0, start) + new DecimalFormat(format.substring(start, end)).format(value) + format.substring(end);
  }

  /** The top left corner of the screen that EjsControl.setDefaultScreen chose */
  protected static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length ? EjsControl.defaultScreen : 0;
    return screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }
}
