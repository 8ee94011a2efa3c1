package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import java.awt.Frame;
import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.After;

/** Starts the model as main does, and drives its Swing objects on the event thread */
abstract class SwingTestSupport {
  Collisions1D_v1 model;
  Collisions1D_v1View view;

  Collisions1D_v1 start(String... args) {
    // The static setup runs first with the same arguments, as main does, so options such as the
    // look and feel take effect.
    Collisions1D_v1._common_initialization(args);
    model = new Collisions1D_v1(args);
    view = model._view;
    return model;
  }

  static void onEdt(Runnable action) throws Exception {
    // Waits until the action is done, so the asserts that follow see its result; this must not be
    // called on the event thread itself.
    SwingUtilities.invokeAndWait(action);
  }

  /** Waits up to ten seconds for the condition, checked on the event thread */
  static boolean waitFor(BooleanSupplier condition) throws Exception {
    boolean[] met = new boolean[1];
    // Polls every 20 ms, reading the model on the event thread between its actions.
    for (long end = System.currentTimeMillis() + 10000; !met[0] && System.currentTimeMillis() < end; Thread.sleep(20)) {
      onEdt(() -> met[0] = condition.getAsBoolean());
    }
    return met[0];
  }

  @After
  public void closeWindows() throws Exception {
    onEdt(() -> {
      // Paused before the windows go, and every window is disposed so the next test starts with
      // none showing.
      if (model != null) model._pause();
      for (Window window : Frame.getWindows()) window.dispose();
    });
  }
}
