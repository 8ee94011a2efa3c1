/*
 * Runs the simulation through the play/pause button and by direct steps. It checks the motion, the
 * collision, pausing and playing again, pages switched off, and the end of the simulation after
 * _freeMemory.
 */
package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Play and Pause, the collision, and the model's pages switched off */
public class Collisions1D_v1SimulationTest extends SwingTestSupport {

  @Test
  public void playRunsTheBallsIntoTheirCollision() throws Exception {
    start();
    onEdt(() -> {
      view.ball1mass.setValue(100);
      view.ball1velocity.setValue(800);
      view.ball2velocity.setValue(200);
      view.elasticity.setValue(500);
      view.playpause.doClick();
    });
    assertEquals("Pause", view.playpause.getText());
    assertTrue(waitFor(() -> !model.beforeCollision));
    // Ball 1 has 2 kg at 3 m/s and ball 2 has 1 kg at -3 m/s. Restitution of one half turns the
    // approach speed of 6 into a separation speed of 3, and the momentum of 3 is kept, so v1 = 0
    // and v2 = 3.
    assertEquals(0, model.v1, 1e-12);
    assertEquals(3, model.v2, 1e-12);
    assertEquals(2 * 3 + 1 * -3, model.m1 * model.v1 + model.m2 * model.v2, 1e-12);
    assertTrue(waitFor(() -> view.ball2.x > model.x1 + 0.5));
  }

  @Test
  public void pauseStopsTheMotionAndPlayGoesOn() throws Exception {
    start();
    onEdt(view.playpause::doClick);
    assertTrue(waitFor(() -> model.t > 0.05));
    double[] stopped = new double[1];
    onEdt(() -> {
      view.playpause.doClick();
      // x1 is read in the same event-thread task as the click, so no timer frame can run between
      // the pause and the reading.
      stopped[0] = model.x1;
    });
    assertEquals("Play", view.playpause.getText());
    // 300 ms spans several of the timer's 50 ms frames, so any motion would show.
    Thread.sleep(300);
    assertEquals(stopped[0], model.x1, 0);
    onEdt(view.playpause::doClick);
    assertTrue(waitFor(() -> model.x1 > stopped[0]));
  }

  @Test
  public void pagesSwitchedOffStopMotionAndCollision() throws Exception {
    start();
    model._setPageEnabled("Evol Page", false);
    onEdt(view.playpause::doClick);
    Thread.sleep(300);
    // With the evolution page off, playing advances no time.
    assertEquals(0, model.t, 0);
    model._setPageEnabled("Evol Page", true);
    model._setPageEnabled("FixRel Page", false);
    onEdt(() -> {
      view.playpause.doClick(); // pauses, and the test steps the model itself
      // Stepping on the event thread keeps the timer from interleaving. With the collision page
      // off, the balls pass through each other and v1 keeps its 1 m/s.
      for (int i = 0; i < 100; i++) model._simulation.step();
    });
    assertTrue(model.x2 < model.x1);
    assertEquals(1, model.v1, 0);
  }

  @Test
  public void freeMemoryEndsTheSimulation() throws Exception {
    start();
    model._freeMemory();
    onEdt(view.playpause::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
  }
}
