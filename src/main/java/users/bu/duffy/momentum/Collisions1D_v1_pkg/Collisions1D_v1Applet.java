/*
 * Runs the collision model inside an applet. init registers resource search paths and the help
 * pages, then builds an auto-running model, naming its window "MainWindow" only when a parent
 * frame exists. It copies the model's simulation and view into the inherited fields.
 */
package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Collisions1D_v1Applet extends LauncherApplet {

  static {
    // Set in a static block so they apply before any instance starts.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/bu/duffy/momentum/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/bu/duffy/momentum/");
    ResourceLoader.addSearchPath("users/bu/duffy/momentum/");
    Collisions1D_v1._addHtmlPageInfo("Collisions in One Dimension","_default_","Collisions in One Dimension","./Collisions1D_v1_Intro_1.html");
    Collisions1D_v1._addHtmlPageInfo("Activities","_default_","Activities","./Collisions1D_v1_Intro_2.html");
    if (this.getParentFrame() != null) {
      _model = new Collisions1D_v1("MainWindow",this.getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new Collisions1D_v1(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs once the simulation exists, after both construction branches.
    _simulation.initMoodle();
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }

  public void stop() {
    // Stopping the applet ends the simulation through its exit handler.
    _model.getSimulation().onExit();
  }

}
