/*
 * Tests AlertPopup and AlertWindow from the outside: where the alert appears, that it fades in to
 * full opacity and then disposes itself within a time window, and the sizes redimension returns
 * for texts of chosen line lengths and line counts.
 */
package popup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import testsupport.Gui;

class AlertPopupTest {
  private JFrame frame;

  @AfterEach
  void closeFrame() throws Exception {
    // Only the first test creates a frame, so in the size test it stays null.
    if (frame != null) {
      Gui.run(() -> frame.dispose());
    }
  }

  @Test
  void alertFadesInNearTheComponentThenDisposesItself() throws Exception {
    frame = Gui.onEdt(() -> {
      JFrame f = new JFrame();
      f.setBounds(100, 100, 400, 300);
      f.setVisible(true);
      return f;
    });
    Gui.waitUntil("the frame", 5000, frame::isShowing);
    Container component = frame.getContentPane();
    // The clock starts before show, so the assertion below bounds the alert's whole life, fade-in
    // included.
    long start = System.currentTimeMillis();
    Gui.run(() -> new AlertPopup(component, "Alerta de prueba\ncon dos lineas").show());

    Gui.waitUntil("the alert", 3000, () -> Gui.showing(AlertWindow.class, "Alerta de prueba") != null);
    AlertWindow window = Gui.onEdt(() -> Gui.showing(AlertWindow.class, "Alerta de prueba"));
    Gui.waitUntil("the fade in", 3000, () -> window.getOpacity() == 1f);
    Point origin = Gui.onEdt(component::getLocationOnScreen);
    // Expected corner: 10 px plus a quarter of the component's width to the right of its origin,
    // and a third of its height down, with 20 px allowed either way.
    Point expected = new Point(origin.x + 10 + component.getWidth() / 4,
        origin.y + component.getHeight() / 3);
    Point actual = Gui.onEdt(window::getLocationOnScreen);
    assertTrue(expected.distance(actual) < 20, "alert at " + actual + ", expected near " + expected);

    Gui.waitUntil("the alert to dispose itself", 10000, () -> !window.isDisplayable());
    long shown = System.currentTimeMillis() - start;
    // The alert must dispose itself more than 3.5 s and less than 8 s after show.
    assertTrue(shown > 3500 && shown < 8000, "shown for " + shown + " ms");
  }

  @Test
  void sizeFollowsTheBandsOfLongestLineAndLineCount() throws Exception {
    String[] texts = {"x".repeat(14), "x".repeat(15), "x".repeat(28), "x".repeat(59),
        "x".repeat(60), "x".repeat(200), "a\nb", "a\nb\nc\nd\ne\nf\ng\nh\ni", "a\nb\nc\nd\ne\nf\ng\nh\ni\nj"};
    // Each size pairs with the text at the same index. Widths do not grow with length: 14 x's
    // expect 188 and 15 expect 155.
    Dimension[] sizes = {new Dimension(188, 90), new Dimension(155, 90), new Dimension(272, 90),
        new Dimension(551, 90), new Dimension(500, 90), new Dimension(20, 90),
        new Dimension(32, 80), new Dimension(32, 290), new Dimension(32, 320)};
    for (int i = 0; i < texts.length; i++) {
      String text = texts[i];
      assertEquals(sizes[i], Gui.onEdt(() -> new AlertWindow(text).redimension()), text);
    }
  }
}
