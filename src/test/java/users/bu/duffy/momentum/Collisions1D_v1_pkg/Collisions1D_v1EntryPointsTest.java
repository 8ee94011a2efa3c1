/*
 * Starts the model through its other entry points and checks each one: the look-and-feel option of
 * _common_initialization, getModelPane in a frame the test owns, the applet shown by AppletHost,
 * the lookup of registered HTML pages by locale, and the model's resetTable call. Each test builds
 * fresh objects through SwingTestSupport. Its closeWindows pauses the model and disposes every
 * window afterwards. Swing is driven only through onEdt, so each assert sees the event thread's
 * work finished.
 */
package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.AppletHost;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/** The other ways in: command-line options, the model pane, the applet, and the model's public calls */
public class Collisions1D_v1EntryPointsTest extends SwingTestSupport {

  @Test
  public void lookAndFeelOptionSetsAnInstalledOneAndAnUnknownOneStillStarts() throws Exception {
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      // The installed Nimbus look is set straight from the options, before any model is built.
      Collisions1D_v1._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // The old look goes back before the second start, so the test can see that an unknown name
      // leaves the current look in place.
      UIManager.setLookAndFeel(before);
      start("-_lookAndFeel", "NoSuchLook");
      assertSame(before.getClass(), UIManager.getLookAndFeel().getClass());
      assertTrue(view.MainWindow.isShowing());
    }
    finally {
      UIManager.setLookAndFeel(before);
    }
  }

  @Test
  public void modelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("mine");
    JComponent pane = Collisions1D_v1.getModelPane(new String[0], frame);
    assertTrue(SwingUtilities.isDescendingFrom(pane, frame));
    // No frame is showing yet, so the pane did not open a window of its own.
    for (Frame other : Frame.getFrames()) assertFalse(other.isShowing());
    onEdt(() -> {
      frame.setSize(860, 560);
      frame.setVisible(true);
    });
    BorderLayout layout = (BorderLayout) pane.getLayout();
    // Controls are found by their index in the east and south panels of the border layout, so
    // reordering those panels' children breaks these lookups.
    Container buttons = (Container) ((Container) layout.getLayoutComponent(BorderLayout.EAST)).getComponent(0);
    JTextField p1i = (JTextField) ((Container) layout.getLayoutComponent(BorderLayout.SOUTH)).getComponent(5);
    onEdt(() -> ((JSlider) buttons.getComponent(1)).setValue(600));
    // Moving that slider to 600 makes ball 1's initial momentum in the table read 7.
    assertEquals("7", p1i.getText());
  }

  @Test
  public void appletRunsInTheHostFrameAndStopsWithIt() throws Exception {
    JFrame frame = AppletHost.show(Collisions1D_v1Applet.class.getName());
    Collisions1D_v1Applet applet = (Collisions1D_v1Applet) frame.getContentPane().getComponent(0);
    model = (Collisions1D_v1) applet._model;
    view = model._view;
    // AppletHost takes the frame's size from the model's _getEjsAppletDimension.
    assertEquals(new Dimension(860, 582), frame.getSize());
    assertTrue(SwingUtilities.isDescendingFrom(view.MainWindow, frame));
    assertTrue(view.drawingPanel.isShowing());
    onEdt(() -> view.ball1velocity.setValue(0));
    // Reset puts the slider's variable back, so v1i returns to its initial 1 m/s.
    applet._reset();
    assertEquals(1, model.v1i, 0);
    // Closing the host frame makes AppletHost stop the applet. After that, play must leave the
    // simulation paused.
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    model._play();
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void htmlPageLookupFallsBackToTheDefaultLocale() {
    Collisions1D_v1._common_initialization(new String[0]);
    Collisions1D_v1._addHtmlPageInfo("Activities", "es", "Actividades", "./Collisions1D_v1_Intro_2_es.html");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertEquals(spanish, Collisions1D_v1._getHtmlPageClassInfo("Activities", spanish).getLocaleItem());
    // French has no page registered, so the lookup falls back to the default-locale entry. A page
    // name that was never registered gives null.
    assertTrue(Collisions1D_v1._getHtmlPageClassInfo("Activities", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(Collisions1D_v1._getHtmlPageClassInfo("Glossary", spanish));
  }

  @Test
  public void resetTableClearsTheAnswersAndChecks() throws Exception {
    start();
    onEdt(() -> {
      view.Kfvalue.setText("1");
      view.Kfvalue.postActionEvent();
      view.Check.doClick();
    });
    // Equal balls at 1 and -1 m/s that collide elastically keep a total kinetic energy of 1, so
    // the answer 1 is marked right.
    assertEquals("  Yes", view.Kfcheck.getText());
    onEdt(() -> {
      model.resetTable();
      // resetTable changes only the model. The view shows the cleared values once
      // updateAfterModelAction runs the constraints and updates the view.
      model._simulation.updateAfterModelAction();
    });
    assertEquals(0, model.enterKf, 0);
    assertEquals("0", view.Kfvalue.getText());
    assertEquals("  ?", view.Kfcheck.getText());
    // This grey-green background, with "  ?", marks an answer that has not been checked.
    assertEquals(new Color(200, 220, 208), view.Kfcheck.getBackground());
  }
}
