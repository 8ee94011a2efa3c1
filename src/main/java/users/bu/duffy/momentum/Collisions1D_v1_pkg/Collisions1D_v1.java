/*
 * Runs a one-dimensional collision between two balls on the EJS model framework. The static setup
 * reads launch options, sets the look-and-feel and search paths, and registers help pages in a
 * static map that every instance and the applet share. The constructor builds the simulation,
 * which calls the model's hooks in turn. _resetModel sets the start values, and _initializeModel
 * calls restart to precompute the velocities after the collision. Each _stepModel advances time
 * and positions by dt, and _updateModel switches to the final velocities once the balls come
 * within two radii. Slider drags call restart, and the Check action grades the user's entered
 * energies and momenta.
 */
package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Collisions1D_v1 extends Model {

  public Collisions1D_v1Simulation _simulation = null;
  public Collisions1D_v1View _view = null;
  public Collisions1D_v1 _model = this;

  // --------------------------------------------
  // HTML pages
  // --------------------------------------------

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Adds the description of an HTML page for the given locale
   */
  public static void _addHtmlPageInfo(String _pageName, String _localeStr, String _title, String _relativePath) {
    // Pages are grouped by page name, and the set is created on first use, so later calls for the
    // same name add locales to that same set.
    Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_pageName);
    if (_pages == null) {
      _pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_pageName, _pages);
    }
    // A locale string that LocaleItem cannot resolve gives null, and the page is dropped, yet an
    // empty set for the name has already been created.
    LocaleItem _item = LocaleItem.getLocaleItem(_localeStr);
    if (_item != null) _pages.add(new HtmlPageInfo(_item, _title, _relativePath));
  }

  /**
   * Returns the page for the given locale, or the default one if there is no page for that locale
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _pageName, LocaleItem _item) {
    // An exact locale match returns at once; otherwise the result is a default-marked page, or
    // null if the name is unknown or has no default. With several default pages, the HashSet's
    // iteration order decides which one wins.
    Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_pageName);
    if (_pages == null) return null;
    HtmlPageInfo _defaultInfo = null;
    for (HtmlPageInfo _info : _pages) {
      if (_info.getLocaleItem().isDefaultItem()) _defaultInfo = _info;
      if (_info.getLocaleItem().equals(_item)) return _info;
    }
    return _defaultInfo;
  }

  /**
   * Instance form of the static lookup, so callers holding a model object share the same
   * class-wide map.
   */
  public HtmlPageInfo _getHtmlPageInfo(String _pageName, LocaleItem _item) { return _getHtmlPageClassInfo(_pageName, _item); }

  // --------------------------------------------
  // Static information
  // --------------------------------------------

  public static String _getEjsModel() { return "/users/bu/duffy/momentum/Collisions1D_v1.xml"; }

  public static String _getModelDirectory() { return "users/bu/duffy/momentum/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(860,582); }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Scans the launch arguments, then applies process-wide settings: launcher mode, library path,
   * default screen and the two help pages.
   */
  public static boolean _common_initialization(String[] _args) {
    String lookAndFeel = null;
    boolean decorated = true;
    if (_args != null) for (int i = 0; i < _args.length; i++) {
      // This option takes the next argument as its value and advances i past it, so the value is
      // not read as an option.
      if (_args[i].equals("-_lookAndFeel")) lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows")) decorated = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
    }
    // The decoration flag only takes effect together with an explicit look-and-feel.
    if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
    ResourceLoader.addSearchPath("users/bu/duffy/momentum/");
    boolean _pathToLibrarySet = false;
    try {
      // System.getProperty can throw SecurityException in restricted environments, so each
      // property read is wrapped and its failure ignored.
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    }
    catch (Exception exc) {}
    try {
      if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("/Users/jdoe/Documents/Example College/EJS_Workspace/bin/config/");
        _pathToLibrarySet = true;
      }
    }
    catch (Exception exc) { _pathToLibrarySet = false; }
    try {
      // When "screen" is missing or not an integer, parseInt throws and the default screen stays
      // unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception exc) {}
    // Runs whenever the property path did not set the library path, so the path is set either way.
    if (!_pathToLibrarySet) Simulation.setPathToLibrary("/Users/jdoe/Documents/Example College/EJS_Workspace/bin/config/");
    _addHtmlPageInfo("Collisions in One Dimension","_default_","Collisions in One Dimension","./Collisions1D_v1_Intro_1.html");
    _addHtmlPageInfo("Activities","_default_","Activities","./Collisions1D_v1_Intro_2.html");
    return true;
  }

  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new Collisions1D_v1(_args);
  }

  /**
   * Builds an auto-running model attached to the given frame under the window name "MainWindow"
   * and returns that view component so it can be embedded; returns null only when initialization
   * reports failure.
   */
  public static JComponent getModelPane(String[] _args, JFrame _parentFrame) {
    if (!_common_initialization(_args)) return null;
    Collisions1D_v1 __theModel = new Collisions1D_v1("MainWindow",_parentFrame,null,null,_args,true);
    return (JComponent) __theModel._getView().getComponent("MainWindow");
  }

  /**
   * Constructor
   */
  public Collisions1D_v1() {
    // Builds with no window, no arguments and autorun false.
    this(null,null,null,null,null,false);
  }

  /**
   * Constructor
   * @param _arguments
   */
  public Collisions1D_v1(String[] _arguments) {
    // Same as the full constructor with only arguments, and autorun true.
    this(null,null,null,null,_arguments,true);
  }

  /**
   * Constructor
   * @param _window_name is an optional name for the local parent window (or null)
   * @param _parent is the parent frame (or null)
   * @param _codebase is the URL of the source directory to be used if none can be found otherwise (or null)
   * @param _applet_object is the Applet used if present (or null)
   * @param _arguments is the set of optional arguments (or null)
   * @param autorun is true to start the simulation
   */
  public Collisions1D_v1 (String _window_name,Frame _parent,URL _codebase,LauncherApplet _applet_object,
      String[] _arguments,boolean autorun) {
    // Control windows are kept hidden while the simulation is built and its arguments are applied,
    // and are released at the end of construction.
    ControlWindow.setKeepHidden(true);
    __theArguments = _arguments;
    __theApplet = _applet_object;
    NumberFormat _numberFormat = NumberFormat.getInstance();
    // Where the default number format uses a separator other than '.', such as a comma, the format
    // locale becomes ROOT so that displayed and typed numbers use '.'.
    if (_numberFormat instanceof DecimalFormat && ((DecimalFormat) _numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') Locale.setDefault(Locale.Category.FORMAT, Locale.ROOT);
    _simulation = new Collisions1D_v1Simulation (this,_window_name,_parent,_codebase,autorun);
    // The simulation must exist before its arguments can be processed, which is why this follows
    // its construction.
    _simulation.processArguments(_arguments);
    ControlWindow.setKeepHidden(false);
  }

  // --------------------------------------------
  // Methods to implement interface Simulable
  // --------------------------------------------

  public String 		_getClassEjsModel() { return _getEjsModel(); }

  public Set<String> 	_getClassEjsResources() { return _getEjsResources(); }

  public String 		_getClassModelDirectory() { return _getModelDirectory(); }

  public View 			_getView() { return  _view;	}

  public Simulation 	_getSimulation()  { return _simulation; }

  public int 			_getPreferredStepsPerDisplay() { return 1; }

  /**
   * Re-enables all three pages and puts every field back to its declared start value. x1, x2, v1
   * and v2 are copied from the initial values set just before them. v1f and v2f are not set here;
   * restart recomputes them during initialization.
   */
  public void 			_resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    /* Initialization: Set variables to their initial value */
    m1 = 1.0;
    m2 = 1.0;
    v1i = 1.0;
    v2i = -1.0;
      v1 = v1i;
      v2 = v2i;
    x1i = -1.0;
      x1 = x1i;
    x2i = 1.0;
      x2 = x2i;
    ballRadius = 0.2;
    k = 1.0;
    factor = 0.0;
    t = 0.0;
    dt = 0.01;
    helpFlag = false;
    helpLabel = "Show Help";
    beforeCollision = true;
    showAnswerFlag = false;
    enterK1f = 0.0;
    K1fcorrect = "  ?";
    enterp1f = 0.0;
    p1fcorrect = "  ?";
    enterK2f = 0.0;
    K2fcorrect = "  ?";
    enterp2f = 0.0;
    p2fcorrect = "  ?";
    enterKf = 0.0;
    Kfcorrect = "  ?";
    enterpf = 0.0;
    pfcorrect = "  ?";
    // Colour components combined into backColor by _initialization1.
    redness = 200;
    greenness = 220;
    blueness = 208;
  }

  public void 			_initializeSolvers() {
  }

  private boolean _isEnabled_initialization1 = true;
  /**
   * If initialization sets __shouldBreak, the solver setup after it is skipped.
   */
  public void _initializeModel() {
    __shouldBreak = false; // Controls flow
    /* initialization: */
    if (_isEnabled_initialization1) {_initialization1();} // Flow controlled by __shouldBreak
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() {
  }

  private boolean _isEnabled_evolution1 = true;
  /**
   * Runs the evolution page once per step unless it has been disabled through _setPageEnabled.
   */
  public void _stepModel() {
    __shouldBreak = false; // Controls flow
    /* evolution: */
    if (_isEnabled_evolution1) {_evolution1();} // Flow controlled by __shouldBreak
    if (__shouldBreak) return;
  }

  private boolean _isEnabled_constraints1 = true;
  /**
   * Runs after each step and applies the collision rule in _constraints1.
   */
  public void _updateModel() {
    __shouldBreak = false; // Controls flow
    /* constraints: */
    if (_isEnabled_constraints1) {_constraints1();} // Flow controlled by __shouldBreak
    if (__shouldBreak) return;
  }

  public void _freeMemory() {
    // Marks the simulation ended before asking the JVM to collect garbage.
    getSimulation().setEnded();
    System.gc();
  }

  // --------------------------------------------
  // Interactive Variables
  // --------------------------------------------

  /** m1 */
  public double m1 = 1.0;
  /** m2 */
  public double m2 = 1.0;
  /** v1i */
  public double v1i = 1.0;
  /** v2i */
  public double v2i = -1.0;
  /** v1 */
  public double v1 = v1i;
  /** v2 */
  public double v2 = v2i;
  /** v1f */
  public double v1f;
  /** v2f */
  public double v2f;
  /** x1i */
  public double x1i = -1.0;
  /** x1 */
  public double x1 = x1i;
  /** x2i */
  public double x2i = 1.0;
  /** x2 */
  public double x2 = x2i;
  /** ballRadius */
  public double ballRadius = 0.2;
  /** k */
  public double k = 1.0;
  /** factor */
  public double factor = 0.0;
  /** t */
  public double t = 0.0;
  /** dt */
  public double dt = 0.01;
  /** helpFlag */
  public boolean helpFlag = false;
  /** helpLabel */
  public String helpLabel = "Show Help";
  /** beforeCollision */
  public boolean beforeCollision = true;
  /** showAnswerFlag */
  public boolean showAnswerFlag = false;
  /** enterK1f */
  public double enterK1f = 0.0;
  /** K1fcorrect */
  public String K1fcorrect = "  ?";
  /** K1fcorrectbackground */
  public Object K1fcorrectbackground = null;
  /** enterp1f */
  public double enterp1f = 0.0;
  /** p1fcorrect */
  public String p1fcorrect = "  ?";
  /** p1fcorrectbackground */
  public Object p1fcorrectbackground = null;
  /** enterK2f */
  public double enterK2f = 0.0;
  /** K2fcorrect */
  public String K2fcorrect = "  ?";
  /** K2fcorrectbackground */
  public Object K2fcorrectbackground = null;
  /** enterp2f */
  public double enterp2f = 0.0;
  /** p2fcorrect */
  public String p2fcorrect = "  ?";
  /** p2fcorrectbackground */
  public Object p2fcorrectbackground = null;
  /** enterKf */
  public double enterKf = 0.0;
  /** Kfcorrect */
  public String Kfcorrect = "  ?";
  /** Kfcorrectbackground */
  public Object Kfcorrectbackground = null;
  /** enterpf */
  public double enterpf = 0.0;
  /** pfcorrect */
  public String pfcorrect = "  ?";
  /** pfcorrectbackground */
  public Object pfcorrectbackground = null;
  /** redness */
  public int redness = 200;
  /** greenness */
  public int greenness = 220;
  /** blueness */
  public int blueness = 208;
  /** backColor */
  public Object backColor = null;

  static {
    // Runs at class load, before any static call, so __htmlPagesMap exists before _addHtmlPageInfo
    // or the lookups use it.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.bu.duffy.momentum.Collisions1D_v1_pkg.Collisions1D_v1");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  // --------------------------------------------
  // Enabling and disabling pages
  // --------------------------------------------

  public void _setPageEnabled(String _pageName, boolean _enabled) {
    // Names must match exactly; each of the three pages toggles its own flag, an unknown name only
    // prints a warning, and _resetModel sets all flags back to true.
    boolean _pageFound = false;
    if ("Init Page".equals(_pageName)) { _pageFound = true; _isEnabled_initialization1 = _enabled; }
    if ("Evol Page".equals(_pageName)) { _pageFound = true; _isEnabled_evolution1 = _enabled; }
    if ("FixRel Page".equals(_pageName)) { _pageFound = true; _isEnabled_constraints1 = _enabled; }
    if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  /** p1i  */
  public double _method_for_p1i_variable()      { return m1*v1i;}
  /** p2i  */
  public double _method_for_p2i_variable()      { return m2*v2i;}
  /** pi  */
  public double _method_for_pi_variable()      { return m1*v1i + m2*v2i;}
  /** K1i  */
  public double _method_for_K1i_variable()      { return 1/2.*m1*v1i*v1i;}
  /** K2i  */
  public double _method_for_K2i_variable()      { return 1/2.*m2*v2i*v2i;}
  /** Ki  */
  public double _method_for_Ki_variable()      { return 1/2.*m1*v1i*v1i + 1/2.*m2*v2i*v2i;}
  /** ball1_sizeX  */
  public double _method_for_ball1_sizeX()      { return 2*ballRadius; }
  /** ball1_sizeY  */
  public double _method_for_ball1_sizeY()      { return 2*ballRadius; }
  /** ball2_sizeX  */
  public double _method_for_ball2_sizeX()      { return 2*ballRadius; }
  /** ball2_sizeY  */
  public double _method_for_ball2_sizeY()      { return 2*ballRadius; }

  // --------------------------------------------
  // Initialization Method
  // --------------------------------------------

  /** Initialization method 1 */
  public void _initialization1() {

    // restart comes first so positions, velocities and v1f and v2f are valid. Then one colour
    // built from the three components is shared by all six result fields, and resetTable reuses
    // it. Until this runs, backColor is null.
    restart();
   backColor = new Color(redness,greenness,blueness);
   K1fcorrectbackground = backColor;
   p1fcorrectbackground = backColor;
   K2fcorrectbackground = backColor;
   p2fcorrectbackground = backColor;
   Kfcorrectbackground = backColor;
   pfcorrectbackground = backColor;
  }

  // --------------------------------------------
  // Evolution Method
  // --------------------------------------------

  /** Evolution method 1 */
  public void _evolution1() {
    // Explicit Euler step: velocities stay constant between collisions, so each ball moves by
    // v*dt. With the defaults the gap of 2 closes by 0.02 per step.
    t = t + dt;
    x1 = x1 + v1*dt;
    x2 = x2+ v2*dt;
  }

  // --------------------------------------------
  // Constraints Method
  // --------------------------------------------

  /** Constraints method 1 */
  public void _constraints1() {
    // Next line is the collision algorithm
    if (beforeCollision && (x2-x1) < 2*ballRadius) {
         // With the defaults the gap drops below 0.4 after about 80 steps, near t = 0.8, and v1
         // becomes -1 and v2 becomes 1. Clearing beforeCollision keeps the swap to once per run.
         // Positions are not corrected, so the balls may overlap by up to one step's travel.
         beforeCollision = false;
         v2 = v2f;
         v1 = v1f;
    }

  }

  // --------------------------------------------
  // Custom methods
  // --------------------------------------------

  /** Method reset table */
  public void resetTable() {
     // Restores all six answer entries, verdicts and backgrounds to their start state, using the
     // backColor built in _initialization1.
     showAnswerFlag = false;
     enterK1f = 0.0;
     K1fcorrect = "  ?";
     K1fcorrectbackground = backColor;
     enterp1f = 0.0;
     p1fcorrect = "  ?";
     p1fcorrectbackground = backColor;
     enterK2f = 0.0;
     K2fcorrect = "  ?";
     K2fcorrectbackground = backColor;
     enterp2f = 0.0;
     p2fcorrect = "  ?";
     p2fcorrectbackground = backColor;
     enterKf = 0.0;
     Kfcorrect = "  ?";
     Kfcorrectbackground = backColor;
     enterpf = 0.0;
     pfcorrect = "  ?";
     pfcorrectbackground = backColor;
  }

  /** Method restart */
  public void restart() {
   // Returns the balls to their start values and re-arms the collision test. The final velocities
   // below are computed from v1 and v2 just copied from v1i and v2i.
   t = 0;
   x1 = x1i; //These are the initial positions for the spheres
   x2 = x2i;
   v1 = v1i;
   v2 = v2i;
   beforeCollision = true;

   //Defines the new velocities that each ball will have in the future, after collision
   factor = ((m1 - k*m2)*v1 + (m2*v2*(1+k)))/(m1+m2);
   // By construction v2f - v1f = k*(v1 - v2), and m1*v1f + m2*v2f equals m1*v1 + m2*v2 for any k.
   // With equal masses, k=1, v1=1 and v2=-1: factor=-1, so v1f=-1 and v2f=1 and the velocities
   // swap. With k=0 both balls end at (m1*v1+m2*v2)/(m1+m2).
   v2f = factor + k*(v1 - v2); // v2 final
   v1f = factor; // v1 final
  }

  // --------------------------------------------
  // Actions of the view
  // --------------------------------------------

  public void _method_for_restart_action() {
    restart();
  }

  public void _method_for_ball1mass_dragaction() {
    // Any change to a mass, velocity or k must recompute the final velocities, so each slider drag
    // restarts the run.
    restart();
  }

  public void _method_for_playpause_actionOn() {
    _play();
  }

  public void _method_for_playpause_actionOff() {
    _pause();
  }

  public void _method_for_ball1velocity_dragaction() {
    restart();
  }

  /** Compares the entered final values with the computed ones */
  public void _method_for_Check_action() {
    // Grading happens only while showAnswerFlag is false. Each of the six quantities is compared
    // with an absolute tolerance of 0.02. In the default elastic case K1f is 0.5, so an entry of
    // 0.51 gets Yes and 0.53 gets No. Momenta are signed: p1f is -1, so entering 1 gets No.
    if (!showAnswerFlag) {
      if (Math.abs(1/2.*m1*v1f*v1f - enterK1f) < 0.02) {
        K1fcorrect = "  Yes";
        K1fcorrectbackground = Color.GREEN;
      }
      else {
        K1fcorrect = "  No";
        K1fcorrectbackground = Color.RED;
      }
      if (Math.abs(m1*v1f - enterp1f) < 0.02) {
        p1fcorrect = "  Yes";
        p1fcorrectbackground = Color.GREEN;
      }
      else {
        p1fcorrect = "  No";
        p1fcorrectbackground = Color.RED;
      }
      if (Math.abs(1/2.*m2*v2f*v2f - enterK2f) < 0.02) {
        K2fcorrect = "  Yes";
        K2fcorrectbackground = Color.GREEN;
      }
      else {
        K2fcorrect = "  No";
        K2fcorrectbackground = Color.RED;
      }
      if (Math.abs(m2*v2f - enterp2f) < 0.02) {
        p2fcorrect = "  Yes";
        p2fcorrectbackground = Color.GREEN;
      }
      else {
        p2fcorrect = "  No";
        p2fcorrectbackground = Color.RED;
      }
      if (Math.abs(1/2.*m1*v1f*v1f + 1/2.*m2*v2f*v2f - enterKf) < 0.02) {
        Kfcorrect = "  Yes";
        Kfcorrectbackground = Color.GREEN;
      }
      else {
        Kfcorrect = "  No";
        Kfcorrectbackground = Color.RED;
      }
      if (Math.abs(m1*v1f + m2*v2f - enterpf) < 0.02) {
        pfcorrect = "  Yes";
        pfcorrectbackground = Color.GREEN;
      }
      else {
        pfcorrect = "  No";
        pfcorrectbackground = Color.RED;
      }
    }
  }

  public void _method_for_ball2mass_dragaction() {
    restart();
  }

  public void _method_for_reset_action() {
    // Unlike restart, _reset goes through the framework's full reset, which restores every field
    // to its start value.
    _reset();
  }

  public void _method_for_ball2velocity_dragaction() {
    restart();
  }

  public void _method_for_instructions_action() {
    // Toggles help visibility and keeps the button label matched to the new state.
    if (helpFlag) {
      helpFlag = false;
      helpLabel = "Show Help";
    }
    else {
      helpFlag = true;
      helpLabel = "Hide Help";
    }
  }

  public void _method_for_elasticity_dragaction() {
    restart();
  }

  public void _method_for_helpBox_onClosing() {
    // Closing the help window by other means clears the flag and label too, so the button does not
    // stay at "Hide Help".
    helpFlag = false;
    helpLabel = "Show Help";
  }

}
