/*
 * Opens the model's window as main does and checks its layout, its initial values and each
 * control: the sliders, the answer boxes with Check, Restart, the help window and Reset. Unless a
 * test changes them, the expected table values come from the defaults of two 1 kg balls at 1 and
 * -1 m/s.
 */
package users.bu.duffy.momentum.Collisions1D_v1_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JTextField;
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
    // The drawing fills the centre, the controls sit to the east and the table to the south.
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
    // Both masses are 1 kg, so the momenta 1 and -1 sum to 0, each kinetic energy is 0.5, and the
    // total is 1.
    assertEquals("[1, -1, 0, 0.5, 0.5, 1]", Arrays.toString(initial));
    assertEquals("0", view.p1fvalue.getText());
    assertEquals("  ?", view.Kfcheck.getText());
    assertEquals(new Color(200, 220, 208), view.Kfcheck.getBackground());
    assertFalse(view.helpBox.isShowing());
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void numbersShowWithADecimalPointInACommaLocale() throws Exception {
    Locale before = Locale.getDefault(Locale.Category.FORMAT);
    // In the German format locale decimals take a comma, yet the table must still show a point.
    Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
    try {
      start();
      assertEquals("0.5", view.K1i.getText());
    }
    finally {
      // The old locale goes back so that later tests format as before.
      Locale.setDefault(Locale.Category.FORMAT, before);
    }
  }

  private void type(JTextField box, String text) throws Exception {
    onEdt(() -> box.setText(text));
    // Setting the text alone turns the box yellow, as an edit not yet taken. The action event then
    // commits it, as Enter does.
    assertEquals(Color.YELLOW, box.getBackground());
    onEdt(box::postActionEvent);
  }

  @Test
  public void slidersSetTheModelOnTheirTicksAndTheTableFollows() throws Exception {
    start();
    onEdt(() -> {
      view.ball1mass.setValue(310);
      view.ball1velocity.setValue(800);
    });
    // The mass slider at 310 settles on its tick of 300 and gives 4 kg. The velocity slider at 800
    // gives 3 m/s.
    assertEquals(4, model.m1, 0);
    assertEquals(3, model.v1i, 0);
    assertEquals(300, view.ball1mass.getValue());
    assertEquals("mass of ball 1 (kg) = 4 ", ((TitledBorder) view.ball1mass.getBorder()).getTitle());
    // With 4 kg at 3 m/s against 1 kg at -1 m/s, an elastic collision gives v1f = (3·3 + 2·1·(-1))
    // / 5 = 1.4.
    assertEquals(1.4, model.v1f, 1e-12);
    String[] table = { view.p1i.getText(), view.K1i.getText(), view.pi.getText(), view.Ki.getText() };
    // p1i = 4·3 = 12, K1i = ½·4·9 = 18, pi = 12 - 1 = 11, and Ki = 18 + 0.5 = 18.5.
    assertEquals("[12, 18, 11, 18.5]", Arrays.toString(table));
  }

  @Test
  public void answerBoxTakesANumberOnEnter() throws Exception {
    start();
    type(view.K2fvalue, "2.5");
    assertEquals(2.5, model.enterK2f, 0);
    assertEquals(Color.WHITE, view.K2fvalue.getBackground());
  }

  @Test
  public void answerBoxRefusesTextThatIsNoNumber() throws Exception {
    start();
    type(view.pfvalue, "two");
    // Text that is no number leaves the model's value at 0 and keeps the text in the box, marked
    // pink.
    assertEquals(0, model.enterpf, 0);
    assertEquals("two", view.pfvalue.getText());
    assertEquals(Color.PINK, view.pfvalue.getBackground());
  }

  @Test
  public void checkAnswersMarksEachAnswer() throws Exception {
    start();
    // Equal masses colliding elastically swap velocities, so ball 1 ends at -1 m/s and p1f = -1 is
    // right. K1f, left at 0 against its true 0.5, is marked wrong.
    type(view.p1fvalue, "-1");
    onEdt(view.Check::doClick);
    assertEquals("  Yes", view.p1fcheck.getText());
    assertEquals(Color.GREEN, view.p1fcheck.getBackground());
    assertEquals("  No", view.K1fcheck.getText());
    assertEquals(Color.RED, view.K1fcheck.getBackground());
  }

  @Test
  public void restartPutsTheBallsBack() throws Exception {
    start();
    onEdt(() -> {
      for (int i = 0; i < 30; i++) model._simulation.step();
    });
    // Thirty frames move ball 1 from -1 to -0.7 at 1 m/s, so each frame advances the model by 0.01
    // s.
    assertEquals(-0.7, view.ball1.x, 1e-9);
    onEdt(view.restart::doClick);
    assertEquals(-1, view.ball1.x, 0);
    assertEquals(1, view.ball2.x, 0);
    assertEquals(model.v2i, model.v2, 0);
    assertEquals(0, model.t, 0);
  }

  @Test
  public void helpButtonOpensAndClosesTheHelp() throws Exception {
    start();
    JFrame help = (JFrame) view.helpBox;
    onEdt(view.instructions::doClick);
    assertTrue(help.isShowing());
    // The help window opens with its eight components.
    assertEquals(8, help.getContentPane().getComponentCount());
    assertEquals("Hide Help", view.instructions.getText());
    onEdt(view.instructions::doClick);
    assertFalse(help.isShowing());
    assertEquals("Show Help", view.instructions.getText());
    onEdt(view.instructions::doClick);
    // Closing the help window from its title bar must clear helpFlag and reset the button label,
    // just as Hide Help does.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.helpFlag);
    assertFalse(help.isShowing());
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test
  public void resetSimulationPutsModelAndViewBack() throws Exception {
    start();
    onEdt(() -> view.ball2mass.setValue(500));
    type(view.p2fvalue, "3");
    onEdt(view.Check::doClick);
    // The 9 is set but never committed. Reset must still clear it along with its yellow mark.
    onEdt(() -> view.Kfvalue.setText("9"));
    onEdt(view.playpause::doClick);
    // Reset comes after a slider change, a checked answer, a pending edit and Play. It must
    // restore all of them and leave the simulation paused.
    onEdt(view.reset::doClick);
    assertEquals(1, model.m2, 0);
    assertEquals("mass of ball 2 (kg) = 1 ", ((TitledBorder) view.ball2mass.getBorder()).getTitle());
    assertEquals("0", view.p2fvalue.getText());
    assertEquals("0", view.Kfvalue.getText());
    assertEquals(Color.WHITE, view.Kfvalue.getBackground());
    assertEquals("  ?", view.p2fcheck.getText());
    assertEquals(new Color(200, 220, 208), view.p2fcheck.getBackground());
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
  }
}
