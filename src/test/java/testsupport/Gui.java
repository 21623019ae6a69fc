package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Runs test steps on the event thread and finds and answers what the code shows. */
public final class Gui {
  private Gui() {
  }

  public static <T> T onEdt(Callable<T> step) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(step.call());
      } catch (Exception e) {
        failure.set(e);
      }
    });
    if (failure.get() != null) {
      throw failure.get();
    }
    return result.get();
  }

  public static void run(Runnable step) throws Exception {
    onEdt(() -> {
      step.run();
      return null;
    });
  }

  public static void waitUntil(String what, long millis, BooleanSupplier done) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while (!onEdt(done::getAsBoolean)) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what);
      }
      Thread.sleep(50);
    }
  }

  public static <T> List<T> findAll(Component root, Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type.isInstance(root)) {
      found.add(type.cast(root));
    }
    if (root instanceof Container) {
      for (Component child : ((Container) root).getComponents()) {
        found.addAll(findAll(child, type));
      }
    }
    return found;
  }

  /** The texts of every text component in the window. */
  public static String texts(Window window) {
    StringBuilder all = new StringBuilder();
    for (JTextComponent text : findAll(window, JTextComponent.class)) {
      all.append(text.getText()).append('\n');
    }
    return all.toString();
  }

  /** A showing window of the type whose texts hold the given part, or null. */
  public static <T extends Window> T showing(Class<T> type, String part) {
    for (Window window : Window.getWindows()) {
      if (type.isInstance(window) && window.isShowing() && texts(window).contains(part)) {
        return type.cast(window);
      }
    }
    return null;
  }

  /** Waits for a modal dialog with the given button and returns it, without answering it. */
  public static JDialog dialogWith(String button) throws Exception {
    AtomicReference<JDialog> dialog = new AtomicReference<>();
    waitUntil("a dialog with " + button, 5000, () -> {
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing() && button(window, button) != null) {
          dialog.set((JDialog) window);
          return true;
        }
      }
      return false;
    });
    return dialog.get();
  }

  /** Answers the modal dialog that shows the given button by pressing it. */
  public static void answer(String button) throws Exception {
    JDialog dialog = dialogWith(button);
    SwingUtilities.invokeLater(() -> button(dialog, button).doClick());
    waitUntil("the dialog to close", 5000, () -> !dialog.isShowing());
  }

  public static AbstractButton button(Component root, String text) {
    for (AbstractButton button : findAll(root, AbstractButton.class)) {
      if (text.equals(button.getText())) {
        return button;
      }
    }
    return null;
  }

  /** Sends a click of the given mouse button (1 left, 3 right) to the component. */
  public static void click(Component target, int mouseButton) {
    int modifiers = mouseButton == 3 ? MouseEvent.BUTTON3_DOWN_MASK | MouseEvent.META_DOWN_MASK : 0;
    target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
        modifiers, 5, 5, 1, mouseButton == 3, mouseButton));
  }
}
