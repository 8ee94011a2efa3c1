/*
 * Stand-in for the EJS library's EjsControl (org.colos.ejs.library.control), written from what
 * this project calls: it holds the view's elements and variables, moves each variable into the
 * properties linked to it, evaluates the %target.method()% expressions, and runs the elements'
 * actions on the targets registered with addTarget.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.View;

public class EjsControl {
  static int defaultScreen;
  private final Object simulation;
  private final String windowName;
  private final Frame parentFrame;
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Map<String,Object> values = new HashMap<>();
  private final Set<String> listeners = new HashSet<>();
  boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * @param simulation runs the actions that name no target
   * @param windowName the window whose content goes into the parent frame instead (or null)
   * @param parent the frame for that content (or null)
   */
  public EjsControl(Object simulation, String windowName, Frame parent) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parent;
  }

  /** The screen that windows open on */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Whether the user's changes reach the model and run actions */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** A variable that the view's read(name) copies into the model when the user changes it */
  public void addListener(String name) { listeners.add(name); }

  /** Menus of the elements are not part of this stand-in */
  public void addElementsMenuEntries() { }

  /** The elements take all their properties from the view, so there is nothing more to set up */
  public void initialize() { }

  /** The view itself sets its elements' properties again, so there is nothing more to put back */
  public void reset() { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.attached(parentFrame != null && name.equals(windowName) ? parentFrame : null);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return getElement(name).getComponent(); }

  /** Stores a variable of the view and moves it into every property linked to it */
  public void setValue(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) element.variableSet(name, value);
  }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  public Object getObject(String name) { return values.get(name); }

  /** The model's variables go into the view, expressions are evaluated, drawings repainted */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  boolean isVariable(String word) { return values.containsKey(word); }

  /** The user changed a variable through an element: the model gets it through the view's read */
  void userChanged(String name, Object value) {
    values.put(name, value);
    if (listeners.contains(name)) ((View) this).read(name);
  }

  /** Runs "target.method()", or "method()" on the simulation, and returns its result */
  Object invoke(String action) {
    if (action == null) return null;
    int dot = action.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    try {
      return target.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(target);
    }
    catch (InvocationTargetException e) {
      throw new IllegalStateException(action + " failed", e.getCause());
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot run " + action, e);
    }
  }
}
