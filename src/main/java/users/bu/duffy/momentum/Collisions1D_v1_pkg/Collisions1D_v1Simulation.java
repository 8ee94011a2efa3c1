package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class Collisions1D_v1Simulation extends Simulation {

  /**
   * Joins the model to a new view and resets both. The simulation starts paused: the help asks
   * the student to press Play, so this model does not play by itself.
   */
  public Collisions1D_v1Simulation (Collisions1D_v1 _model, String _replaceName, Frame _replaceOwnerFrame,
      URL _codebase, boolean _allowAutoplay) {
    setModel(_model);
    setView(new Collisions1D_v1View(this, _replaceName, _replaceOwnerFrame));
    reset();
  }

}
