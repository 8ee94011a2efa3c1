package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.Test;

/** The window and every control a student uses in it */
public class Collisions1D_v1Test extends SwingTestSupport {

  @Test
  public void opensTheWindowWithItsInitialValues() throws Exception {
    start();
    JFrame frame = (JFrame) view.MainWindow;
    assertTrue(frame.isShowing());
    assertEquals("Collisions in One Dimension", frame.getTitle());
    assertEquals(new Dimension(860, 560), frame.getSize());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.drawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.RightPanel, layout.getLayoutComponent(BorderLayout.EAST));
    assertSame(view.Table, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertEquals(Color.RED, view.ball1.fillColor);
    assertEquals(-1, view.ball1.x, 0);
    assertEquals(1, view.ball2.x, 0);
    assertEquals(0.4, view.ball2.sizeX, 1e-12);
    assertEquals("mass of ball 1 (kg) = 1 ", ((TitledBorder) view.ball1mass.getBorder()).getTitle());
    assertEquals("initial velocity (m/s) = -1", ((TitledBorder) view.ball2velocity.getBorder()).getTitle());
    assertEquals("Play", view.playpause.getText());
    assertEquals("Show Help", view.instructions.getText());
    String[] initial = { view.p1i.getText(), view.p2i.getText(), view.pi.getText(), view.K1i.getText(), view.K2i.getText(), view.Ki.getText() };
    assertEquals("[1, -1, 0, 0.5, 0.5, 1]", java.util.Arrays.toString(initial));
    assertEquals("0", view.p1fvalue.getText());
    assertEquals("  ?", view.Kfcheck.getText());
    assertEquals(new Color(200, 220, 208), view.Kfcheck.getBackground());
    assertFalse(view.helpBox.isShowing());
    assertTrue(model._simulation.isPaused());
  }
}
