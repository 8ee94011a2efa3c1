/*
 * Builds the Swing window for a one-dimensional two-ball collision exercise and keeps its widgets
 * in step with the fields of a Collisions1D_v1 model. The constructor links the view and the model
 * to each other. It then builds every element on the Swing event thread through createControl and
 * createControl50, and registers one listener per shared variable name. Values move by name in
 * both directions: read(String) copies a widget's value into the matching model field, and
 * propagateValues copies model fields back out. A flag for each variable decides whether
 * propagateValues may overwrite it; blockVariable clears the flag, and read or reset sets it
 * again.
 */
package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Extends the EJS control container, so elements are added and looked up by string name. It
 * implements View, so the simulation can call read, propagateValues, blockVariable and reset on
 * it. Each shared variable name appears in several places that must match exactly: the addListener
 * calls, read(String), propagateValues, the flag fields, blockVariable and the flag list in reset.
 * A name missing from read(String) is never copied into the model, and one missing from
 * propagateValues is never sent out.
 */
class Collisions1D_v1View extends EjsControl implements View {
  /**
   * The owning simulation, used by propagateValues to query isPlaying and isPaused, and by every
   * text property, which passes through translateString.
   */
  private Collisions1D_v1Simulation _simulation;
  /**
   * The object the simulation returns from getModel, cast once in the constructor; read writes its
   * fields and propagateValues reads them, so every field named there must exist on
   * Collisions1D_v1.
   */
  private Collisions1D_v1 _model;

  /**
   * Widget handles filled from getObject() in createControl and createControl50; they stay null
   * until createControl has run. They are public, so code holding this view, such as the model
   * through its _view field, can reach the Swing objects directly.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JButton restart;
  public JSliderDouble ball1mass;
  public JButton playpause;
  public JSliderDouble ball1velocity;
  public JButton Check;
  public JSliderDouble ball2mass;
  public JButton reset;
  public JSliderDouble ball2velocity;
  public JButton instructions;
  public JSliderDouble elasticity;
  public JPanel Table;
  public JLabel head1;
  public JLabel head2;
  public JLabel head5;
  public JLabel head6;
  public JLabel ball1p;
  /**
   * p1i, p1fvalue and p1fcheck are the initial value, typed answer and check cells of one table
   * row; the same triple repeats for p2, p, K1, K2 and K.
   */
  public JTextField p1i;
  public JTextField p1fvalue;
  public JTextField p1fcheck;
  public JLabel ball2p;
  public JTextField p2i;
  public JTextField p2fvalue;
  public JTextField p2fcheck;
  public JLabel Totalp;
  public JTextField pi;
  public JTextField pfvalue;
  public JTextField pfcheck;
  public JLabel ball1K;
  public JTextField K1i;
  public JTextField K1fvalue;
  public JTextField K1fcheck;
  public JLabel ball2K;
  public JTextField K2i;
  public JTextField K2fvalue;
  public JTextField K2fcheck;
  public JLabel TotalK;
  public JTextField Ki;
  public JTextField Kfvalue;
  public JTextField Kfcheck;
  /**
   * Drawing area in the center of MainWindow; its world runs from -2.0 to 2.0 in x and from -1.0
   * to 1.0 in y, set in createControl and again in reset.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * The two balls drawn on drawingPanel, each at height 0.0 with x taken from x1 or x2.
   */
  public ElementShape ball1;
  public ElementShape ball2;
  /**
   * Help window, a separate ControlFrame whose visibility follows helpFlag; the text labels below
   * are its contents.
   */
  public Component helpBox;
  public JLabel text2;
  public JLabel text4;
  public JLabel text1;
  public JLabel text5;
  public JLabel text6;
  public JLabel text7;
  public JLabel text8;
  public JLabel text10;

  /**
   * The steps run in a fixed order: link the model and view, register the targets, reset the
   * model, build the elements, switch simulation updates back on, and only then add listeners.
   */
  public Collisions1D_v1View (Collisions1D_v1Simulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if getModel returns anything other than a
    // Collisions1D_v1, so this view only works with that model class.
    _model = (Collisions1D_v1) _simulation.getModel();
    // Gives the model a back-reference to this view before any element is built.
    _model._view = this;
    // The names registered here are the prefixes used in the action strings of createControl, such
    // as _model._method_for_restart_action(), so they must match those strings exactly.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset through _resetModel() before initialize() and before the first update()
    // below.
    _model._resetModel();
      initialize();
    // Stays false from here until after the second update() below, so every element is built while
    // it is false.
    setUpdateSimulation(false);
    // Use the JNLP code base when one is given
    try {
      // When the jnlp.codebase system property is not set, getProperty returns null and the URL
      // constructor throws; the empty catch swallows that, and the user code base is left as it
      // was. A malformed value is ignored the same way.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) { }
    // First update(), run before any element exists.
    update();
    // createControl touches Swing objects, so it must run on the event dispatch thread. If the
    // constructor is already on that thread it calls createControl directly, since invokeAndWait
    // cannot be called from the event thread. Otherwise invokeAndWait blocks the constructor until
    // the build finishes.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // If createControl throws, the InvocationTargetException is printed and construction carries
      // on with whatever elements were added before the failure; an interrupt of the waiting
      // thread is printed the same way.
      try { SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() { createControl(); }
      });
      } catch(InvocationTargetException e) {e.printStackTrace(); } 
      catch(InterruptedException  e) {e.printStackTrace(); }
    }
    // Called only after the build, so every element added in createControl is already registered
    // by name.
    addElementsMenuEntries();
    // Second update(), now with every element present, fills the elements from the model before
    // simulation updates are re-enabled on the next line.
    update();
    setUpdateSimulation(true);
  
    // Add listeners to variables
      addListener("m1");
      addListener("m2");
      addListener("v1i");
      addListener("v2i");
      addListener("v1"); 
      addListener("v2"); 
      addListener("v1f");
      addListener("v2f");
      addListener("x1i");
      addListener("x1");
      addListener("x2i");
      addListener("x2");
      addListener("ballRadius");
      addListener("k");
      addListener("factor");
      addListener("t");
      addListener("dt");
      addListener("helpFlag");
      addListener("helpLabel");
      addListener("beforeCollision");
      addListener("showAnswerFlag");
       // The 18 names from enterK1f to pfcorrectbackground come in threes, one group per answer
       // box: the typed value (read with getDouble), the correctness text (getString) and the
       // check cell's background (getObject), for K1f, p1f, K2f, p2f, Kf and pf.
       addListener("enterK1f");
      addListener("K1fcorrect");
      addListener("K1fcorrectbackground");
      addListener("enterp1f");
      addListener("p1fcorrect");
      addListener("p1fcorrectbackground");
      addListener("enterK2f");
      addListener("K2fcorrect");
      addListener("K2fcorrectbackground");
      addListener("enterp2f");
      addListener("p2fcorrect");
      addListener("p2fcorrectbackground");
       addListener("enterKf");
      addListener("Kfcorrect");
      addListener("Kfcorrectbackground");
      addListener("enterpf");
      addListener("pfcorrect");
      addListener("pfcorrectbackground");
      // redness, greenness and blueness are read as ints with getInt, while backColor is read with
      // getObject.
      addListener("redness");
      addListener("greenness");
      addListener("blueness");
      addListener("backColor");
  }


  /**
   * The no-argument read does nothing; every copy from a widget to the model goes through
   * read(String), one name at a time.
   */
  @Override
  public void read() { }


  /**
   * Copies one named value from the control into the same-named model field and sets that name's
   * flag back to true, so propagateValues sends the variable again. The value is converted with
   * getDouble, getBoolean, getString, getInt or getObject to match the field's type. The ifs are
   * independent rather than else-if, so every comparison is tried, but because the names are
   * distinct at most one branch runs. An unknown name changes nothing, and a null name matches
   * nothing without throwing, since each test calls equals on the literal.
   */
  @Override
  public void read(String _name) {
      // Example: after blockVariable("m1") has set __m1_canBeChanged__ to false, read("m1") stores
      // the slider's value in _model.m1 and sets the flag true again, so the next propagateValues
      // writes _model.m1 back to the slider.
      if ("m1".equals(_name)) {
        _model.m1 = getDouble("m1");
        __m1_canBeChanged__ = true;
      }
      if ("m2".equals(_name)) {
        _model.m2 = getDouble("m2");
        __m2_canBeChanged__ = true;
      }
      if ("v1i".equals(_name)) {
        _model.v1i = getDouble("v1i");
        __v1i_canBeChanged__ = true;
      }
      if ("v2i".equals(_name)) {
        _model.v2i = getDouble("v2i");
        __v2i_canBeChanged__ = true;
      }
      if ("v1".equals(_name)) {
        _model.v1 = getDouble("v1");
        __v1_canBeChanged__ = true;
      }
      if ("v2".equals(_name)) {
        _model.v2 = getDouble("v2");
        __v2_canBeChanged__ = true;
      }
      if ("v1f".equals(_name)) {
        _model.v1f = getDouble("v1f");
        __v1f_canBeChanged__ = true;
      }
      if ("v2f".equals(_name)) {
        _model.v2f = getDouble("v2f");
        __v2f_canBeChanged__ = true;
      }
      if ("x1i".equals(_name)) {
        _model.x1i = getDouble("x1i");
        __x1i_canBeChanged__ = true;
      }
      if ("x1".equals(_name)) {
        _model.x1 = getDouble("x1");
        __x1_canBeChanged__ = true;
      }
      if ("x2i".equals(_name)) {
        _model.x2i = getDouble("x2i");
        __x2i_canBeChanged__ = true;
      }
      if ("x2".equals(_name)) {
        _model.x2 = getDouble("x2");
        __x2_canBeChanged__ = true;
      }
      if ("ballRadius".equals(_name)) {
        _model.ballRadius = getDouble("ballRadius");
        __ballRadius_canBeChanged__ = true;
      }
      if ("k".equals(_name)) {
        _model.k = getDouble("k");
        __k_canBeChanged__ = true;
      }
      if ("factor".equals(_name)) {
        _model.factor = getDouble("factor");
        __factor_canBeChanged__ = true;
      }
      if ("t".equals(_name)) {
        _model.t = getDouble("t");
        __t_canBeChanged__ = true;
      }
      if ("dt".equals(_name)) {
        _model.dt = getDouble("dt");
        __dt_canBeChanged__ = true;
      }
      // helpFlag is a boolean that also drives the visible property of helpBox.
      if ("helpFlag".equals(_name)) {
        _model.helpFlag = getBoolean("helpFlag");
        __helpFlag_canBeChanged__ = true;
      }
      // helpLabel is read as a String; it is also the text of the instructions button through
      // %helpLabel%.
      if ("helpLabel".equals(_name)) {
        _model.helpLabel = getString("helpLabel");
        __helpLabel_canBeChanged__ = true;
      }
      if ("beforeCollision".equals(_name)) {
        _model.beforeCollision = getBoolean("beforeCollision");
        __beforeCollision_canBeChanged__ = true;
      }
      if ("showAnswerFlag".equals(_name)) {
        _model.showAnswerFlag = getBoolean("showAnswerFlag");
        __showAnswerFlag_canBeChanged__ = true;
      }
      // The typed answer for ball 1's final kinetic energy, bound to the editable K1fvalue cell.
      if ("enterK1f".equals(_name)) {
        _model.enterK1f = getDouble("enterK1f");
        __enterK1f_canBeChanged__ = true;
      }
      // K1fcorrect holds the text shown in K1fcheck, and K1fcorrectbackground holds that cell's
      // background. Both are also read back from the control here, not only written by
      // propagateValues.
      if ("K1fcorrect".equals(_name)) {
        _model.K1fcorrect = getString("K1fcorrect");
        __K1fcorrect_canBeChanged__ = true;
      }
      if ("K1fcorrectbackground".equals(_name)) {
        _model.K1fcorrectbackground = getObject("K1fcorrectbackground");
        __K1fcorrectbackground_canBeChanged__ = true;
      }
      if ("enterp1f".equals(_name)) {
        _model.enterp1f = getDouble("enterp1f");
        __enterp1f_canBeChanged__ = true;
      }
      if ("p1fcorrect".equals(_name)) {
        _model.p1fcorrect = getString("p1fcorrect");
        __p1fcorrect_canBeChanged__ = true;
      }
      if ("p1fcorrectbackground".equals(_name)) {
        _model.p1fcorrectbackground = getObject("p1fcorrectbackground");
        __p1fcorrectbackground_canBeChanged__ = true;
      }
      if ("enterK2f".equals(_name)) {
        _model.enterK2f = getDouble("enterK2f");
        __enterK2f_canBeChanged__ = true;
      }
      if ("K2fcorrect".equals(_name)) {
        _model.K2fcorrect = getString("K2fcorrect");
        __K2fcorrect_canBeChanged__ = true;
      }
      if ("K2fcorrectbackground".equals(_name)) {
        _model.K2fcorrectbackground = getObject("K2fcorrectbackground");
        __K2fcorrectbackground_canBeChanged__ = true;
      }
      if ("enterp2f".equals(_name)) {
        _model.enterp2f = getDouble("enterp2f");
        __enterp2f_canBeChanged__ = true;
      }
      if ("p2fcorrect".equals(_name)) {
        _model.p2fcorrect = getString("p2fcorrect");
        __p2fcorrect_canBeChanged__ = true;
      }
      if ("p2fcorrectbackground".equals(_name)) {
        _model.p2fcorrectbackground = getObject("p2fcorrectbackground");
        __p2fcorrectbackground_canBeChanged__ = true;
      }
      if ("enterKf".equals(_name)) {
        _model.enterKf = getDouble("enterKf");
        __enterKf_canBeChanged__ = true;
      }
      if ("Kfcorrect".equals(_name)) {
        _model.Kfcorrect = getString("Kfcorrect");
        __Kfcorrect_canBeChanged__ = true;
      }
      if ("Kfcorrectbackground".equals(_name)) {
        _model.Kfcorrectbackground = getObject("Kfcorrectbackground");
        __Kfcorrectbackground_canBeChanged__ = true;
      }
      if ("enterpf".equals(_name)) {
        _model.enterpf = getDouble("enterpf");
        __enterpf_canBeChanged__ = true;
      }
      if ("pfcorrect".equals(_name)) {
        _model.pfcorrect = getString("pfcorrect");
        __pfcorrect_canBeChanged__ = true;
      }
      if ("pfcorrectbackground".equals(_name)) {
        _model.pfcorrectbackground = getObject("pfcorrectbackground");
        __pfcorrectbackground_canBeChanged__ = true;
      }
      if ("redness".equals(_name)) {
        _model.redness = getInt("redness");
        __redness_canBeChanged__ = true;
      }
      if ("greenness".equals(_name)) {
        _model.greenness = getInt("greenness");
        __greenness_canBeChanged__ = true;
      }
      if ("blueness".equals(_name)) {
        _model.blueness = getInt("blueness");
        __blueness_canBeChanged__ = true;
      }
      // backColor is read as an untyped Object, like the *correctbackground values.
      if ("backColor".equals(_name)) {
        _model.backColor = getObject("backColor");
        __backColor_canBeChanged__ = true;
      }
  }


  /**
   * Pushes model values out to the control by name. _isPlaying and _isPaused are always sent,
   * taken from the simulation, and the playpause button is bound to _isPaused, so the button
   * follows the simulation's state on every call. Every other variable is sent only while its flag
   * is true. A variable blocked with blockVariable keeps the value currently held on the view side
   * until read or reset sets its flag again.
   */
  @Override
  public void propagateValues () {
    // No flag guards these two: they are not model fields and are not in the listener list, so
    // nothing can block them.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Example: with __m1_canBeChanged__ true and _model.m1 equal to 3.0, setValue sends 3.0 under
    // m1, the variable the ball1mass slider is bound to; with the flag false the line is skipped
    // and the slider keeps its own value.
    if (__m1_canBeChanged__) setValue("m1",_model.m1);
    if (__m2_canBeChanged__) setValue("m2",_model.m2);
    if (__v1i_canBeChanged__) setValue("v1i",_model.v1i);
    if (__v2i_canBeChanged__) setValue("v2i",_model.v2i);
    if (__v1_canBeChanged__) setValue("v1",_model.v1);
    if (__v2_canBeChanged__) setValue("v2",_model.v2);
    if (__v1f_canBeChanged__) setValue("v1f",_model.v1f);
    if (__v2f_canBeChanged__) setValue("v2f",_model.v2f);
    if (__x1i_canBeChanged__) setValue("x1i",_model.x1i);
    if (__x1_canBeChanged__) setValue("x1",_model.x1);
    if (__x2i_canBeChanged__) setValue("x2i",_model.x2i);
    if (__x2_canBeChanged__) setValue("x2",_model.x2);
    if (__ballRadius_canBeChanged__) setValue("ballRadius",_model.ballRadius);
    if (__k_canBeChanged__) setValue("k",_model.k);
    if (__factor_canBeChanged__) setValue("factor",_model.factor);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__helpFlag_canBeChanged__) setValue("helpFlag",_model.helpFlag);
    if (__helpLabel_canBeChanged__) setValue("helpLabel",_model.helpLabel);
    if (__beforeCollision_canBeChanged__) setValue("beforeCollision",_model.beforeCollision);
    if (__showAnswerFlag_canBeChanged__) setValue("showAnswerFlag",_model.showAnswerFlag);
    if (__enterK1f_canBeChanged__) setValue("enterK1f",_model.enterK1f);
    if (__K1fcorrect_canBeChanged__) setValue("K1fcorrect",_model.K1fcorrect);
    if (__K1fcorrectbackground_canBeChanged__) setValue("K1fcorrectbackground",_model.K1fcorrectbackground);
    if (__enterp1f_canBeChanged__) setValue("enterp1f",_model.enterp1f);
    if (__p1fcorrect_canBeChanged__) setValue("p1fcorrect",_model.p1fcorrect);
    if (__p1fcorrectbackground_canBeChanged__) setValue("p1fcorrectbackground",_model.p1fcorrectbackground);
    if (__enterK2f_canBeChanged__) setValue("enterK2f",_model.enterK2f);
    if (__K2fcorrect_canBeChanged__) setValue("K2fcorrect",_model.K2fcorrect);
    if (__K2fcorrectbackground_canBeChanged__) setValue("K2fcorrectbackground",_model.K2fcorrectbackground);
    if (__enterp2f_canBeChanged__) setValue("enterp2f",_model.enterp2f);
    if (__p2fcorrect_canBeChanged__) setValue("p2fcorrect",_model.p2fcorrect);
    if (__p2fcorrectbackground_canBeChanged__) setValue("p2fcorrectbackground",_model.p2fcorrectbackground);
    if (__enterKf_canBeChanged__) setValue("enterKf",_model.enterKf);
    if (__Kfcorrect_canBeChanged__) setValue("Kfcorrect",_model.Kfcorrect);
    if (__Kfcorrectbackground_canBeChanged__) setValue("Kfcorrectbackground",_model.Kfcorrectbackground);
    if (__enterpf_canBeChanged__) setValue("enterpf",_model.enterpf);
    if (__pfcorrect_canBeChanged__) setValue("pfcorrect",_model.pfcorrect);
    if (__pfcorrectbackground_canBeChanged__) setValue("pfcorrectbackground",_model.pfcorrectbackground);
    if (__redness_canBeChanged__) setValue("redness",_model.redness);
    if (__greenness_canBeChanged__) setValue("greenness",_model.greenness);
    if (__blueness_canBeChanged__) setValue("blueness",_model.blueness);
    if (__backColor_canBeChanged__) setValue("backColor",_model.backColor);
  }


    /**
     * One flag per shared variable, all starting true so the first propagateValues sends every
     * value. Only blockVariable sets a flag to false; read(String) sets one back to true, and
     * reset sets them all back to true.
     */
    private boolean __m1_canBeChanged__ = true;
    private boolean __m2_canBeChanged__ = true;
    private boolean __v1i_canBeChanged__ = true;
    private boolean __v2i_canBeChanged__ = true;
    private boolean __v1_canBeChanged__ = true;
    private boolean __v2_canBeChanged__ = true;
    private boolean __v1f_canBeChanged__ = true;
    private boolean __v2f_canBeChanged__ = true;
    private boolean __x1i_canBeChanged__ = true;
    private boolean __x1_canBeChanged__ = true;
    private boolean __x2i_canBeChanged__ = true;
    private boolean __x2_canBeChanged__ = true;
    private boolean __ballRadius_canBeChanged__ = true;
    private boolean __k_canBeChanged__ = true;
    private boolean __factor_canBeChanged__ = true;
    private boolean __t_canBeChanged__ = true;
    private boolean __dt_canBeChanged__ = true;
    private boolean __helpFlag_canBeChanged__ = true;
    private boolean __helpLabel_canBeChanged__ = true;
    private boolean __beforeCollision_canBeChanged__ = true;
    private boolean __showAnswerFlag_canBeChanged__ = true;
    private boolean __enterK1f_canBeChanged__ = true;
    private boolean __K1fcorrect_canBeChanged__ = true;
    private boolean __K1fcorrectbackground_canBeChanged__ = true;
    private boolean __enterp1f_canBeChanged__ = true;
    private boolean __p1fcorrect_canBeChanged__ = true;
    private boolean __p1fcorrectbackground_canBeChanged__ = true;
    private boolean __enterK2f_canBeChanged__ = true;
    private boolean __K2fcorrect_canBeChanged__ = true;
    private boolean __K2fcorrectbackground_canBeChanged__ = true;
    private boolean __enterp2f_canBeChanged__ = true;
    private boolean __p2fcorrect_canBeChanged__ = true;
    private boolean __p2fcorrectbackground_canBeChanged__ = true;
    private boolean __enterKf_canBeChanged__ = true;
    private boolean __Kfcorrect_canBeChanged__ = true;
    private boolean __Kfcorrectbackground_canBeChanged__ = true;
    private boolean __enterpf_canBeChanged__ = true;
    private boolean __pfcorrect_canBeChanged__ = true;
    private boolean __pfcorrectbackground_canBeChanged__ = true;
    private boolean __redness_canBeChanged__ = true;
    private boolean __greenness_canBeChanged__ = true;
    private boolean __blueness_canBeChanged__ = true;
    private boolean __backColor_canBeChanged__ = true;


  /**
   * Stops propagateValues from overwriting the named variable, so a value held by the control is
   * not replaced by the model's value. It only clears a flag and copies nothing. Names not listed
   * here, including _isPlaying and _isPaused, cannot be blocked, and an unknown or null name does
   * nothing. Calling it twice for the same name has the same effect as calling it once.
   */
  @Override
  public void blockVariable (String _name) {
      if ("m1".equals(_name)) __m1_canBeChanged__ = false;
      if ("m2".equals(_name)) __m2_canBeChanged__ = false;
      if ("v1i".equals(_name)) __v1i_canBeChanged__ = false;
      if ("v2i".equals(_name)) __v2i_canBeChanged__ = false;
      if ("v1".equals(_name)) __v1_canBeChanged__ = false;
      if ("v2".equals(_name)) __v2_canBeChanged__ = false;
      if ("v1f".equals(_name)) __v1f_canBeChanged__ = false;
      if ("v2f".equals(_name)) __v2f_canBeChanged__ = false;
      if ("x1i".equals(_name)) __x1i_canBeChanged__ = false;
      if ("x1".equals(_name)) __x1_canBeChanged__ = false;
      if ("x2i".equals(_name)) __x2i_canBeChanged__ = false;
      if ("x2".equals(_name)) __x2_canBeChanged__ = false;
      if ("ballRadius".equals(_name)) __ballRadius_canBeChanged__ = false;
      if ("k".equals(_name)) __k_canBeChanged__ = false;
      if ("factor".equals(_name)) __factor_canBeChanged__ = false;
      if ("t".equals(_name)) __t_canBeChanged__ = false;
      if ("dt".equals(_name)) __dt_canBeChanged__ = false;
      if ("helpFlag".equals(_name)) __helpFlag_canBeChanged__ = false;
      if ("helpLabel".equals(_name)) __helpLabel_canBeChanged__ = false;
      if ("beforeCollision".equals(_name)) __beforeCollision_canBeChanged__ = false;
      if ("showAnswerFlag".equals(_name)) __showAnswerFlag_canBeChanged__ = false;
      if ("enterK1f".equals(_name)) __enterK1f_canBeChanged__ = false;
      if ("K1fcorrect".equals(_name)) __K1fcorrect_canBeChanged__ = false;
      if ("K1fcorrectbackground".equals(_name)) __K1fcorrectbackground_canBeChanged__ = false;
      if ("enterp1f".equals(_name)) __enterp1f_canBeChanged__ = false;
      if ("p1fcorrect".equals(_name)) __p1fcorrect_canBeChanged__ = false;
      if ("p1fcorrectbackground".equals(_name)) __p1fcorrectbackground_canBeChanged__ = false;
      if ("enterK2f".equals(_name)) __enterK2f_canBeChanged__ = false;
      if ("K2fcorrect".equals(_name)) __K2fcorrect_canBeChanged__ = false;
      if ("K2fcorrectbackground".equals(_name)) __K2fcorrectbackground_canBeChanged__ = false;
      if ("enterp2f".equals(_name)) __enterp2f_canBeChanged__ = false;
      if ("p2fcorrect".equals(_name)) __p2fcorrect_canBeChanged__ = false;
      if ("p2fcorrectbackground".equals(_name)) __p2fcorrectbackground_canBeChanged__ = false;
      if ("enterKf".equals(_name)) __enterKf_canBeChanged__ = false;
      if ("Kfcorrect".equals(_name)) __Kfcorrect_canBeChanged__ = false;
      if ("Kfcorrectbackground".equals(_name)) __Kfcorrectbackground_canBeChanged__ = false;
      if ("enterpf".equals(_name)) __enterpf_canBeChanged__ = false;
      if ("pfcorrect".equals(_name)) __pfcorrect_canBeChanged__ = false;
      if ("pfcorrectbackground".equals(_name)) __pfcorrectbackground_canBeChanged__ = false;
      if ("redness".equals(_name)) __redness_canBeChanged__ = false;
      if ("greenness".equals(_name)) __greenness_canBeChanged__ = false;
      if ("blueness".equals(_name)) __blueness_canBeChanged__ = false;
      if ("backColor".equals(_name)) __backColor_canBeChanged__ = false;
  }


  /**
   * Builds every element in a fixed order with the fluent addElement(...).setProperty(...) chain,
   * keeping a typed handle from getObject() where one is stored. Each parent is added before the
   * elements that name it in their parent property, and within a grid the order of addition sets
   * the order of the cells. Text properties pass through translateString with a key and a fallback
   * text. This must run on the event dispatch thread, which the constructor arranges, and it ends
   * by calling createControl50.
   */
  private void createControl() {
      // A frame named _TOP_SECRET_ is set invisible, green and 100 by 100, and is added ahead of
      // MainWindow; no other element names it as parent, no handle to it is kept, and reset() does
      // not touch it.
      addElement(new ControlFrame(),"_TOP_SECRET_")
              .setProperty("waitForReset","true")
              .setProperty("visible","false")
              .setProperty("background","green")
              .setProperty("size","100,100");
      // Main window with a border layout: RightPanel goes east, Table south and drawingPanel in
      // the center. Its title and its 860 by 560 size pass through translateString with those
      // defaults, it opens at 0,0, and exit is set to true on this frame.
      MainWindow = (Component)addElement(new ControlFrame(),"MainWindow")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("exit","true")
              .setProperty("waitForReset","true")
              .setProperty("title",_simulation.translateString("View.MainWindow.title","\"Collisions in One Dimension\""))
              .setProperty("layout","border")
              .setProperty("visible","true")
              .setProperty("location","0,0")
              .setProperty("size",_simulation.translateString("View.MainWindow.size","\"860,560\"")).getObject();
      // RightPanel holds only ButtonsPanel, placed north within it.
      RightPanel = (JPanel)addElement(new ControlPanel(),"RightPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","east")
              .setProperty("parent","MainWindow")
              .setProperty("layout","border").getObject();
      // SLIDERS AND BUTTONS - the controls the user interacts with
      ButtonsPanel = (JPanel)addElement(new ControlPanel(),"ButtonsPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","north")
              .setProperty("parent","RightPanel")
              .setProperty("layout","GRID:6,2,0,0")
              .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"400,360\"")).getObject();
      // In ButtonsPanel's GRID:6,2 layout the ten children take cells in the order they are added,
      // so each button is followed by a slider. The pairs are restart with ball1mass, playpause
      // with ball1velocity, Check with ball2mass, reset with ball2velocity, and instructions with
      // elasticity. Reordering these calls rearranges the panel.
      restart = (JButton)addElement(new ControlButton(),"restart")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("text",_simulation.translateString("View.restart.text","\"Restart\""))
              .setProperty("action","_model._method_for_restart_action()")
              .setProperty("background","ORANGE")
              .setProperty("foreground","BLUE")
              .setProperty("font","Dialog,BOLD,16").getObject();
      // Bound to m1 over 1.0 to 10.0, with label text carried in front of the number pattern in
      // its format string; dragging calls the model's ball1mass drag method.
      ball1mass = (JSliderDouble)addElement(new ControlSlider(),"ball1mass")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("variable","m1")
              .setProperty("minimum","1.0")
              .setProperty("maximum","10.0")
              .setProperty("format",_simulation.translateString("View.ball1mass.format","\"mass of ball 1 (kg) = 0 \""))
              .setProperty("ticks","10")
              .setProperty("closest","true")
              .setProperty("dragaction","_model._method_for_ball1mass_dragaction()").getObject();
      // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation
      // on every pass. Each state has its own text and model action, Play with actionOn and Pause
      // with actionOff, and both states use the same orange and blue colors.
      playpause = (JButton)addElement(new ControlTwoStateButton(),"playpause")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("variable","_isPaused")
              .setProperty("font","Dialog,BOLD,16")
              .setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play"))
              .setProperty("actionOn","_model._method_for_playpause_actionOn()")
              .setProperty("foreground","BLUE")
              .setProperty("background","ORANGE")
              .setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause"))
              .setProperty("actionOff","_model._method_for_playpause_actionOff()")
              .setProperty("foregroundOff","BLUE")
              .setProperty("backgroundOff","ORANGE").getObject();
      
      // Bound to v1i over -5.0 to 5.0, so negative velocities are allowed; the 0.# pattern shows
      // at most one decimal place.
      ball1velocity = (JSliderDouble)addElement(new ControlSlider(),"ball1velocity")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("variable","v1i")
              .setProperty("minimum","-5.0")
              .setProperty("maximum","5.0")
              .setProperty("format",_simulation.translateString("View.ball1velocity.format","\"initial velocity (m/s) = 0.#\""))
              .setProperty("ticks","11")
              .setProperty("closest","true")
              .setProperty("dragaction","_model._method_for_ball1velocity_dragaction()").getObject();
      // Runs _model._method_for_Check_action(); it is the one button in this panel set in Tahoma
      // rather than Dialog.
      Check = (JButton)addElement(new ControlButton(),"Check")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("text",_simulation.translateString("View.Check.text","Check Answers"))
              .setProperty("action","_model._method_for_Check_action()")
              .setProperty("background","ORANGE")
              .setProperty("foreground","BLUE")
              .setProperty("font","Tahoma,BOLD,15").getObject();
      ball2mass = (JSliderDouble)addElement(new ControlSlider(),"ball2mass")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("variable","m2")
              .setProperty("minimum","1.0")
              .setProperty("maximum","10.0")
              .setProperty("format",_simulation.translateString("View.ball2mass.format","\"mass of ball 2 (kg) = 0 \""))
              .setProperty("ticks","10")
              .setProperty("closest","true")
              .setProperty("dragaction","_model._method_for_ball2mass_dragaction()").getObject();
      // This button calls _model._method_for_reset_action(). It is separate from this view's
      // reset() method below, and its black and red colors set it apart from the orange buttons.
      reset = (JButton)addElement(new ControlButton(),"reset")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
              .setProperty("action","_model._method_for_reset_action()")
              .setProperty("background","BLACK")
              .setProperty("foreground","RED")
              .setProperty("font","Dialog,BOLD,16").getObject();
      ball2velocity = (JSliderDouble)addElement(new ControlSlider(),"ball2velocity")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("variable","v2i")
              .setProperty("minimum","-5.0")
              .setProperty("maximum","5.0")
              .setProperty("format",_simulation.translateString("View.ball2velocity.format","\"initial velocity (m/s) = 0.#\""))
              .setProperty("ticks","11")
              .setProperty("closest","true")
              .setProperty("dragaction","_model._method_for_ball2velocity_dragaction()").getObject();
      // Its text is %helpLabel%, taken from the helpLabel variable rather than a fixed label; its
      // action calls the model's instructions method.
      instructions = (JButton)addElement(new ControlButton(),"instructions")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
              .setProperty("action","_model._method_for_instructions_action()")
              .setProperty("background","BLUE")
              .setProperty("foreground","YELLOW")
              .setProperty("font","Dialog,BOLD,16").getObject();
      // Bound to k over 0.0 to 1.0, the only slider whose range starts at zero; its value is shown
      // with one decimal place.
      elasticity = (JSliderDouble)addElement(new ControlSlider(),"elasticity")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","ButtonsPanel")
              .setProperty("variable","k")
              .setProperty("minimum","0.0")
              .setProperty("maximum","1.0")
              .setProperty("format",_simulation.translateString("View.elasticity.format","\"elasticity = 0.#\""))
              .setProperty("ticks","11")
              .setProperty("closest","true")
              .setProperty("dragaction","_model._method_for_elasticity_dragaction()").getObject();
      
      // TABLE - the table that contains all the input/output information
      
      Table = (JPanel)addElement(new ControlPanel(),"Table")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","south")
              .setProperty("parent","MainWindow")
              .setProperty("layout","grid:7,4,3,3")
              .setProperty("size",_simulation.translateString("View.Table.size","\"240,220\""))
              .setProperty("border","50")
              .setProperty("borderType","MATTE")
              .setProperty("borderColor","CYAN").getObject();
      // Table's grid:7,4 layout has 28 cells, and exactly 28 children are added: four headers,
      // then six rows of label, initial value, typed answer and check. head1 carries empty text,
      // so the first column of the header row stays blank and the other three headers sit over
      // their columns.
      head1 = (JLabel)addElement(new ControlLabel(),"head1")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.head1.text","\"\"")).getObject();
      head2 = (JLabel)addElement(new ControlLabel(),"head2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.head2.text","\"Before the collision:\""))
              .setProperty("font","DIALOG,BOLD,14").getObject();
      head5 = (JLabel)addElement(new ControlLabel(),"head5")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.head5.text","\"After the collision:\""))
              .setProperty("font","DIALOG,BOLD,14").getObject();
      head6 = (JLabel)addElement(new ControlLabel(),"head6")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.head6.text","\"Correct?\""))
              .setProperty("font","DIALOG,BOLD,14").getObject();
      // Ball 1 rows use the RGB background 255,150,150, a red tint matching ball1's RED fill; ball
      // 2 rows use 150,150,255 and the total rows use 255,100,255.
      ball1p = (JLabel)addElement(new ControlLabel(),"ball1p")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.ball1p.text","\"Ball 1, momentum (kg m/s)\""))
              .setProperty("alignment","CENTER")
              .setProperty("background","255,150,150")
              .setProperty("font","DIALOG,BOLD,13").getObject();
      // Initial-value cells are read-only and take their number from a model method written
      // between percent signs, unlike the answer cells, which name a variable such as enterp1f
      // directly. The 0.## format allows up to two decimals.
      p1i = (JTextField)addElement(new ControlParsedNumberField(),"p1i")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%_model._method_for_p1i_variable()%")
              .setProperty("format",_simulation.translateString("View.p1i.format","\"0.##\""))
              .setProperty("editable","false")
              .setProperty("font","Dialog,BOLD,16").getObject();
      // Editable answer cell bound to enterp1f; a typed value reaches the model through
      // read("enterp1f") as a double.
      p1fvalue = (JTextField)addElement(new ControlParsedNumberField(),"p1fvalue")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","enterp1f")
              .setProperty("format",_simulation.translateString("View.p1fvalue.format","\"0.##\""))
              .setProperty("editable","true")
              .setProperty("font","Dialog,BOLD,16").getObject();
      // Read-only check cell whose text is the p1fcorrect variable and whose background is the
      // p1fcorrectbackground variable. propagateValues sends both, and read(String) can copy both
      // back.
      p1fcheck = (JTextField)addElement(new ControlTextField(),"p1fcheck")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%p1fcorrect%")
              .setProperty("editable","false")
              .setProperty("background","p1fcorrectbackground")
              .setProperty("foreground","black")
              .setProperty("font","Dialog,BOLD,16").getObject();
      ball2p = (JLabel)addElement(new ControlLabel(),"ball2p")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.ball2p.text","\"Ball 2, momentum (kg m/s)\""))
              .setProperty("alignment","CENTER")
              .setProperty("background","150,150,255")
              .setProperty("font","DIALOG,BOLD,13").getObject();
      p2i = (JTextField)addElement(new ControlParsedNumberField(),"p2i")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%_model._method_for_p2i_variable()%")
              .setProperty("format",_simulation.translateString("View.p2i.format","\"0.##\""))
              .setProperty("editable","false")
              .setProperty("font","Dialog,BOLD,16").getObject();
      p2fvalue = (JTextField)addElement(new ControlParsedNumberField(),"p2fvalue")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","enterp2f")
              .setProperty("format",_simulation.translateString("View.p2fvalue.format","\"0.##\""))
              .setProperty("editable","true")
              .setProperty("font","Dialog,BOLD,16").getObject();
      p2fcheck = (JTextField)addElement(new ControlTextField(),"p2fcheck")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%p2fcorrect%")
              .setProperty("editable","false")
              .setProperty("background","p2fcorrectbackground")
              .setProperty("foreground","black")
              .setProperty("font","Dialog,BOLD,16").getObject();
      // Totals row for momentum; pi, pfvalue and pfcheck follow the same read-only, editable,
      // read-only pattern as the ball rows.
      Totalp = (JLabel)addElement(new ControlLabel(),"Totalp")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.Totalp.text","\"Total momentum (kg m/s)\""))
              .setProperty("alignment","CENTER")
              .setProperty("background","255,100,255")
              .setProperty("font","DIALOG,BOLD,13").getObject();
      pi = (JTextField)addElement(new ControlParsedNumberField(),"pi")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%_model._method_for_pi_variable()%")
              .setProperty("format",_simulation.translateString("View.pi.format","\"0.##\""))
              .setProperty("editable","false")
              .setProperty("font","Dialog,BOLD,16").getObject();
      pfvalue = (JTextField)addElement(new ControlParsedNumberField(),"pfvalue")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","enterpf")
              .setProperty("format",_simulation.translateString("View.pfvalue.format","\"0.##\""))
              .setProperty("editable","true")
              .setProperty("font","Dialog,BOLD,16").getObject();
      pfcheck = (JTextField)addElement(new ControlTextField(),"pfcheck")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%pfcorrect%")
              .setProperty("editable","false")
              .setProperty("background","pfcorrectbackground")
              .setProperty("foreground","black")
              .setProperty("font","Dialog,BOLD,16").getObject();
      ball1K = (JLabel)addElement(new ControlLabel(),"ball1K")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.ball1K.text","\"Ball 1, kinetic energy (J)\""))
              .setProperty("alignment","CENTER")
              .setProperty("background","255,150,150")
              .setProperty("font","DIALOG,BOLD,13").getObject();
      K1i = (JTextField)addElement(new ControlParsedNumberField(),"K1i")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%_model._method_for_K1i_variable()%")
              .setProperty("format",_simulation.translateString("View.K1i.format","\"0.##\""))
              .setProperty("editable","false")
              .setProperty("font","Dialog,BOLD,16").getObject();
      K1fvalue = (JTextField)addElement(new ControlParsedNumberField(),"K1fvalue")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","enterK1f")
              .setProperty("format",_simulation.translateString("View.K1fvalue.format","\"0.##\""))
              .setProperty("editable","true")
              .setProperty("font","Dialog,BOLD,16").getObject();
      K1fcheck = (JTextField)addElement(new ControlTextField(),"K1fcheck")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%K1fcorrect%")
              .setProperty("editable","false")
              .setProperty("background","K1fcorrectbackground")
              .setProperty("foreground","black")
              .setProperty("font","Dialog,BOLD,16").getObject();
      ball2K = (JLabel)addElement(new ControlLabel(),"ball2K")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.ball2K.text","\"Ball 2, kinetic energy (J)\""))
              .setProperty("alignment","CENTER")
              .setProperty("background","150,150,255")
              .setProperty("font","DIALOG,BOLD,13").getObject();
      K2i = (JTextField)addElement(new ControlParsedNumberField(),"K2i")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%_model._method_for_K2i_variable()%")
              .setProperty("format",_simulation.translateString("View.K2i.format","\"0.##\""))
              .setProperty("editable","false")
              .setProperty("font","Dialog,BOLD,16").getObject();
      K2fvalue = (JTextField)addElement(new ControlParsedNumberField(),"K2fvalue")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","enterK2f")
              .setProperty("format",_simulation.translateString("View.K2fvalue.format","\"0.##\""))
              .setProperty("editable","true")
              .setProperty("font","Dialog,BOLD,16").getObject();
      K2fcheck = (JTextField)addElement(new ControlTextField(),"K2fcheck")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%K2fcorrect%")
              .setProperty("editable","false")
              .setProperty("background","K2fcorrectbackground")
              .setProperty("foreground","black")
              .setProperty("font","Dialog,BOLD,16").getObject();
      TotalK = (JLabel)addElement(new ControlLabel(),"TotalK")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("text",_simulation.translateString("View.TotalK.text","\"Total kinetic energy (J)\""))
              .setProperty("alignment","CENTER")
              .setProperty("background","255,100,255")
              .setProperty("font","DIALOG,BOLD,13").getObject();
      // The kinetic-energy rows repeat the momentum pattern for K1, K2 and the total; Kfcheck,
      // added last, fills the final cell of the grid.
      Ki = (JTextField)addElement(new ControlParsedNumberField(),"Ki")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%_model._method_for_Ki_variable()%")
              .setProperty("format",_simulation.translateString("View.Ki.format","\"0.##\""))
              .setProperty("editable","false")
              .setProperty("font","Dialog,BOLD,16").getObject();
      Kfvalue = (JTextField)addElement(new ControlParsedNumberField(),"Kfvalue")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","enterKf")
              .setProperty("format",_simulation.translateString("View.Kfvalue.format","\"0.##\""))
              .setProperty("editable","true")
              .setProperty("font","Dialog,BOLD,16").getObject();
      Kfcheck = (JTextField)addElement(new ControlTextField(),"Kfcheck")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Table")
              .setProperty("variable","%Kfcorrect%")
              .setProperty("editable","false")
              .setProperty("background","Kfcorrectbackground")
              .setProperty("foreground","black")
              .setProperty("font","Dialog,BOLD,16").getObject();
      
      // THE DRAWING - the panel where the animation is displayed
      
      drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","center")
              .setProperty("parent","MainWindow")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false")
              .setProperty("minimumX","-2.0")
              .setProperty("maximumX","2.0")
              .setProperty("minimumY","-1.0")
              .setProperty("maximumY","1.0")
              .setProperty("square","true").getObject();
      // drawingPanel asks for a square view of a 4 by 2 world. ball1 follows x1 along y = 0.0, and
      // its width and height come from model methods, so its drawn size is worked out on the model
      // side. enabledPosition is false for both balls, here and in reset().
      ball1 = (ElementShape)addElement(new ControlShape2D(),"ball1")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","x1")
              .setProperty("y","0.0")
              .setProperty("sizeX","%_model._method_for_ball1_sizeX()%")
              .setProperty("sizeY","%_model._method_for_ball1_sizeY()%")
              .setProperty("enabledPosition","false")
              .setProperty("fillColor","RED").getObject();
      // ball2 mirrors ball1, using x2 and its own size methods; no fillColor is set for it here or
      // in reset().
      ball2 = (ElementShape)addElement(new ControlShape2D(),"ball2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","x2")
              .setProperty("y","0.0")
              .setProperty("sizeX","%_model._method_for_ball2_sizeX()%")
              .setProperty("sizeY","%_model._method_for_ball2_sizeY()%")
              .setProperty("enabledPosition","false").getObject();
      
      //HELP BOX
      helpBox = (Component)addElement(new ControlFrame(),"helpBox")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("waitForReset","true")
              .setProperty("title",_simulation.translateString("View.helpBox.title","Help"))
              .setProperty("layout","grid:0,1,0,0")
              .setProperty("visible","helpFlag")
              .setProperty("onClosing","_model._method_for_helpBox_onClosing()")
              .setProperty("location","0,0")
              .setProperty("size",_simulation.translateString("View.helpBox.size","\"700,268\"")).getObject();
      // helpBox's visible property is bound to helpFlag, and onClosing calls a model method when
      // the window is closed. With grid:0,1 its eight labels stack in one column in the order they
      // are added: text2 and text4 here, then text1, text5, text6, text7, text8 and text10 from
      // createControl50. The numbers in the names therefore do not give the display order.
      text2 = (JLabel)addElement(new ControlLabel(),"text2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text2.text","\"Use the sliders to set the conditions before the collision.\""))
              .setProperty("font","Dialog,BOLD,16").getObject();
      text4 = (JLabel)addElement(new ControlLabel(),"text4")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text4.text","\"Press Play to start the balls moving - set the sliders so the balls collide.\""))
              .setProperty("font","Dialog,BOLD,16").getObject();
    // The remaining help labels are added in createControl50, which must run after helpBox exists
    // because each of them names it as parent.
    createControl50();
  }


  /**
   * Adds the last six labels of helpBox below text2 and text4, in the order written here.
   */
  private void createControl50() {
      text1 = (JLabel)addElement(new ControlLabel(),"text1")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text1.text","\"Your goal is to find the momentum and kinetic energy values after the collision.\""))
              .setProperty("font","Dialog,BOLD,16").getObject();
      text5 = (JLabel)addElement(new ControlLabel(),"text5")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text5.text","\"Enter your answers into the answer boxes in the table.\""))
              .setProperty("font","Dialog,BOLD,16").getObject();
      // text6 uses a 15-point font and text8 a 14-point font, while the other help labels use 16.
      text6 = (JLabel)addElement(new ControlLabel(),"text6")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text6.text","\"Press Enter after typing in your numbers so the answer box goes from yellow to white.\""))
              .setProperty("font","Dialog,BOLD,15").getObject();
      text7 = (JLabel)addElement(new ControlLabel(),"text7")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text7.text","\"Press the Check Answers button to see if your answers are correct.\""))
              .setProperty("font","Dialog,BOLD,16").getObject();
      text8 = (JLabel)addElement(new ControlLabel(),"text8")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text8.text","\"If you get any wrong, keep trying - you can use the Check Answers button multiple times.\""))
              .setProperty("font","Dialog,BOLD,14").getObject();
      text10 = (JLabel)addElement(new ControlLabel(),"text10")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","helpBox")
              .setProperty("text",_simulation.translateString("View.text10.text","\"Reset the simulation at any time using the Reset Simulation button.\""))
              .setProperty("font","Dialog,BOLD,16").getObject();
  }


    /**
     * Restores the fixed properties of each element by looking it up with getElement and setting
     * the same constant values as createControl, again passing text through translateString.
     * Properties that createControl binds to variables or model methods are not set here. These
     * include the sliders' variable, the balls' x and sizes, the check cells' text and background,
     * and the instructions button's text. After that every block flag is set to true, and
     * super.reset() runs last.
     */
    @Override
    public void reset() {
        // MainWindow is made visible again here; helpBox's visibility is not touched and stays
        // bound to helpFlag.
        getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Collisions in One Dimension\"")).setProperty("visible","true");
        getElement("RightPanel");
        // Sizes for ButtonsPanel and Table pass through translateString again, with the same keys
        // and defaults as in createControl.
        getElement("ButtonsPanel").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"400,360\""));
        getElement("restart").setProperty("text",_simulation.translateString("View.restart.text","\"Restart\""))
                .setProperty("background","ORANGE")
                .setProperty("foreground","BLUE")
                .setProperty("font","Dialog,BOLD,16");
        getElement("ball1mass").setProperty("minimum","1.0")
                .setProperty("maximum","10.0")
                .setProperty("format",_simulation.translateString("View.ball1mass.format","\"mass of ball 1 (kg) = 0 \""))
                .setProperty("ticks","10")
                .setProperty("closest","true");
        getElement("playpause").setProperty("font","Dialog,BOLD,16")
                .setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play"))
                .setProperty("foreground","BLUE")
                .setProperty("background","ORANGE")
                .setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause"))
                .setProperty("foregroundOff","BLUE")
                .setProperty("backgroundOff","ORANGE");
        getElement("ball1velocity").setProperty("minimum","-5.0")
                .setProperty("maximum","5.0")
                .setProperty("format",_simulation.translateString("View.ball1velocity.format","\"initial velocity (m/s) = 0.#\""))
                .setProperty("ticks","11")
                .setProperty("closest","true");
        getElement("Check").setProperty("text",_simulation.translateString("View.Check.text","Check Answers"))
                .setProperty("background","ORANGE")
                .setProperty("foreground","BLUE")
                .setProperty("font","Tahoma,BOLD,15");
        getElement("ball2mass").setProperty("minimum","1.0")
                .setProperty("maximum","10.0")
                .setProperty("format",_simulation.translateString("View.ball2mass.format","\"mass of ball 2 (kg) = 0 \""))
                .setProperty("ticks","10")
                .setProperty("closest","true");
        getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
                .setProperty("background","BLACK")
                .setProperty("foreground","RED")
                .setProperty("font","Dialog,BOLD,16");
        getElement("ball2velocity").setProperty("minimum","-5.0")
                .setProperty("maximum","5.0")
                .setProperty("format",_simulation.translateString("View.ball2velocity.format","\"initial velocity (m/s) = 0.#\""))
                .setProperty("ticks","11")
                .setProperty("closest","true");
        // Only colors and font are restored for instructions; its text stays bound to helpLabel.
        getElement("instructions").setProperty("background","BLUE")
                .setProperty("foreground","YELLOW")
                .setProperty("font","Dialog,BOLD,16");
        getElement("elasticity").setProperty("minimum","0.0")
                .setProperty("maximum","1.0")
                .setProperty("format",_simulation.translateString("View.elasticity.format","\"elasticity = 0.#\""))
                .setProperty("ticks","11")
                .setProperty("closest","true");
        getElement("Table").setProperty("size",_simulation.translateString("View.Table.size","\"240,220\""))
                .setProperty("border","50")
                .setProperty("borderType","MATTE")
                .setProperty("borderColor","CYAN");
        // head1 gets its empty text back, keeping the table's top-left cell blank.
        getElement("head1").setProperty("text",_simulation.translateString("View.head1.text","\"\""));
        getElement("head2").setProperty("text",_simulation.translateString("View.head2.text","\"Before the collision:\""))
                .setProperty("font","DIALOG,BOLD,14");
        getElement("head5").setProperty("text",_simulation.translateString("View.head5.text","\"After the collision:\""))
                .setProperty("font","DIALOG,BOLD,14");
        getElement("head6").setProperty("text",_simulation.translateString("View.head6.text","\"Correct?\""))
                .setProperty("font","DIALOG,BOLD,14");
        getElement("ball1p").setProperty("text",_simulation.translateString("View.ball1p.text","\"Ball 1, momentum (kg m/s)\""))
                .setProperty("alignment","CENTER")
                .setProperty("background","255,150,150")
                .setProperty("font","DIALOG,BOLD,13");
        getElement("p1i").setProperty("format",_simulation.translateString("View.p1i.format","\"0.##\""))
                .setProperty("editable","false")
                .setProperty("font","Dialog,BOLD,16");
        getElement("p1fvalue").setProperty("format",_simulation.translateString("View.p1fvalue.format","\"0.##\""))
                .setProperty("editable","true")
                .setProperty("font","Dialog,BOLD,16");
        // For the check cells only editable, foreground and font are restored; their background
        // keeps whatever the *correctbackground variables give it.
        getElement("p1fcheck").setProperty("editable","false")
                .setProperty("foreground","black")
                .setProperty("font","Dialog,BOLD,16");
        getElement("ball2p").setProperty("text",_simulation.translateString("View.ball2p.text","\"Ball 2, momentum (kg m/s)\""))
                .setProperty("alignment","CENTER")
                .setProperty("background","150,150,255")
                .setProperty("font","DIALOG,BOLD,13");
        getElement("p2i").setProperty("format",_simulation.translateString("View.p2i.format","\"0.##\""))
                .setProperty("editable","false")
                .setProperty("font","Dialog,BOLD,16");
        getElement("p2fvalue").setProperty("format",_simulation.translateString("View.p2fvalue.format","\"0.##\""))
                .setProperty("editable","true")
                .setProperty("font","Dialog,BOLD,16");
        getElement("p2fcheck").setProperty("editable","false")
                .setProperty("foreground","black")
                .setProperty("font","Dialog,BOLD,16");
        getElement("Totalp").setProperty("text",_simulation.translateString("View.Totalp.text","\"Total momentum (kg m/s)\""))
                .setProperty("alignment","CENTER")
                .setProperty("background","255,100,255")
                .setProperty("font","DIALOG,BOLD,13");
        getElement("pi").setProperty("format",_simulation.translateString("View.pi.format","\"0.##\""))
                .setProperty("editable","false")
                .setProperty("font","Dialog,BOLD,16");
        getElement("pfvalue").setProperty("format",_simulation.translateString("View.pfvalue.format","\"0.##\""))
                .setProperty("editable","true")
                .setProperty("font","Dialog,BOLD,16");
        getElement("pfcheck").setProperty("editable","false")
                .setProperty("foreground","black")
                .setProperty("font","Dialog,BOLD,16");
        getElement("ball1K").setProperty("text",_simulation.translateString("View.ball1K.text","\"Ball 1, kinetic energy (J)\""))
                .setProperty("alignment","CENTER")
                .setProperty("background","255,150,150")
                .setProperty("font","DIALOG,BOLD,13");
        getElement("K1i").setProperty("format",_simulation.translateString("View.K1i.format","\"0.##\""))
                .setProperty("editable","false")
                .setProperty("font","Dialog,BOLD,16");
        getElement("K1fvalue").setProperty("format",_simulation.translateString("View.K1fvalue.format","\"0.##\""))
                .setProperty("editable","true")
                .setProperty("font","Dialog,BOLD,16");
        getElement("K1fcheck").setProperty("editable","false")
                .setProperty("foreground","black")
                .setProperty("font","Dialog,BOLD,16");
        getElement("ball2K").setProperty("text",_simulation.translateString("View.ball2K.text","\"Ball 2, kinetic energy (J)\""))
                .setProperty("alignment","CENTER")
                .setProperty("background","150,150,255")
                .setProperty("font","DIALOG,BOLD,13");
        getElement("K2i").setProperty("format",_simulation.translateString("View.K2i.format","\"0.##\""))
                .setProperty("editable","false")
                .setProperty("font","Dialog,BOLD,16");
        getElement("K2fvalue").setProperty("format",_simulation.translateString("View.K2fvalue.format","\"0.##\""))
                .setProperty("editable","true")
                .setProperty("font","Dialog,BOLD,16");
        getElement("K2fcheck").setProperty("editable","false")
                .setProperty("foreground","black")
                .setProperty("font","Dialog,BOLD,16");
        getElement("TotalK").setProperty("text",_simulation.translateString("View.TotalK.text","\"Total kinetic energy (J)\""))
                .setProperty("alignment","CENTER")
                .setProperty("background","255,100,255")
                .setProperty("font","DIALOG,BOLD,13");
        getElement("Ki").setProperty("format",_simulation.translateString("View.Ki.format","\"0.##\""))
                .setProperty("editable","false")
                .setProperty("font","Dialog,BOLD,16");
        getElement("Kfvalue").setProperty("format",_simulation.translateString("View.Kfvalue.format","\"0.##\""))
                .setProperty("editable","true")
                .setProperty("font","Dialog,BOLD,16");
        getElement("Kfcheck").setProperty("editable","false")
                .setProperty("foreground","black")
                .setProperty("font","Dialog,BOLD,16");
        // The drawing range and square setting are set back to the same constants used in
        // createControl.
        getElement("drawingPanel").setProperty("autoscaleX","false")
                .setProperty("autoscaleY","false")
                .setProperty("minimumX","-2.0")
                .setProperty("maximumX","2.0")
                .setProperty("minimumY","-1.0")
                .setProperty("maximumY","1.0")
                .setProperty("square","true");
        // Only y, enabledPosition and, for ball1, the RED fill are re-applied; x and size stay
        // bound to x1, x2 and the model's size methods.
        getElement("ball1").setProperty("y","0.0").setProperty("enabledPosition","false").setProperty("fillColor","RED");
        getElement("ball2").setProperty("y","0.0").setProperty("enabledPosition","false");
        // Only the help window's title is restored.
        getElement("helpBox").setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
        getElement("text2").setProperty("text",_simulation.translateString("View.text2.text","\"Use the sliders to set the conditions before the collision.\""))
                .setProperty("font","Dialog,BOLD,16");
        getElement("text4").setProperty("text",_simulation.translateString("View.text4.text","\"Press Play to start the balls moving - set the sliders so the balls collide.\""))
                .setProperty("font","Dialog,BOLD,16");
        getElement("text1").setProperty("text",_simulation.translateString("View.text1.text","\"Your goal is to find the momentum and kinetic energy values after the collision.\""))
                .setProperty("font","Dialog,BOLD,16");
        getElement("text5").setProperty("text",_simulation.translateString("View.text5.text","\"Enter your answers into the answer boxes in the table.\""))
                .setProperty("font","Dialog,BOLD,16");
        getElement("text6").setProperty("text",_simulation.translateString("View.text6.text","\"Press Enter after typing in your numbers so the answer box goes from yellow to white.\""))
                .setProperty("font","Dialog,BOLD,15");
        getElement("text7").setProperty("text",_simulation.translateString("View.text7.text","\"Press the Check Answers button to see if your answers are correct.\""))
                .setProperty("font","Dialog,BOLD,16");
        getElement("text8").setProperty("text",_simulation.translateString("View.text8.text","\"If you get any wrong, keep trying - you can use the Check Answers button multiple times.\""))
                .setProperty("font","Dialog,BOLD,14");
        getElement("text10").setProperty("text",_simulation.translateString("View.text10.text","\"Reset the simulation at any time using the Reset Simulation button.\""))
                .setProperty("font","Dialog,BOLD,16");
        // Every block flag is opened before super.reset(), so after a reset propagateValues may
        // again send all variables, even those blocked earlier with blockVariable.
        __m1_canBeChanged__ = true;
        __m2_canBeChanged__ = true;
        __v1i_canBeChanged__ = true;
        __v2i_canBeChanged__ = true;
        __v1_canBeChanged__ = true;
        __v2_canBeChanged__ = true;
        __v1f_canBeChanged__ = true;
        __v2f_canBeChanged__ = true;
        __x1i_canBeChanged__ = true;
        __x1_canBeChanged__ = true;
        __x2i_canBeChanged__ = true;
        __x2_canBeChanged__ = true;
        __ballRadius_canBeChanged__ = true;
        __k_canBeChanged__ = true;
        __factor_canBeChanged__ = true;
        __t_canBeChanged__ = true;
        __dt_canBeChanged__ = true;
        __helpFlag_canBeChanged__ = true;
        __helpLabel_canBeChanged__ = true;
        __beforeCollision_canBeChanged__ = true;
        __showAnswerFlag_canBeChanged__ = true;
        __enterK1f_canBeChanged__ = true;
        __K1fcorrect_canBeChanged__ = true;
        __K1fcorrectbackground_canBeChanged__ = true;
        __enterp1f_canBeChanged__ = true;
        __p1fcorrect_canBeChanged__ = true;
        __p1fcorrectbackground_canBeChanged__ = true;
        __enterK2f_canBeChanged__ = true;
        __K2fcorrect_canBeChanged__ = true;
        __K2fcorrectbackground_canBeChanged__ = true;
        __enterp2f_canBeChanged__ = true;
        __p2fcorrect_canBeChanged__ = true;
        __p2fcorrectbackground_canBeChanged__ = true;
        __enterKf_canBeChanged__ = true;
        __Kfcorrect_canBeChanged__ = true;
        __Kfcorrectbackground_canBeChanged__ = true;
        __enterpf_canBeChanged__ = true;
        __pfcorrect_canBeChanged__ = true;
        __pfcorrectbackground_canBeChanged__ = true;
        __redness_canBeChanged__ = true;
        __greenness_canBeChanged__ = true;
        __blueness_canBeChanged__ = true;
        __backColor_canBeChanged__ = true;
        // Runs last, after all element properties and flags have been restored.
        super.reset();
    }
}
