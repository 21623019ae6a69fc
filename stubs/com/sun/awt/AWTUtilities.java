/*
 * Replacement for com.sun.awt.AWTUtilities, which JDK 6 to 8 shipped and JDK 11 and later do not.
 * It holds only the two members that popup.AlertWindow and popup.AlertPopup call, each handing on
 * to the java.awt.Window methods that do the same work today. As with the original, the window
 * must be undecorated and the screen must allow translucent windows.
 */
package com.sun.awt;

import java.awt.Color;
import java.awt.Window;

public final class AWTUtilities {

  private AWTUtilities() {
  }

  /**
   * Sets the opacity of the whole window, from 0 (invisible) to 1 (opaque).
   */
  public static void setWindowOpacity(Window window, float opacity) {
    window.setOpacity(opacity);
  }

  /**
   * With false the window's background becomes fully transparent, pixel by pixel, so only what
   * its components paint is seen; with true the background is opaque again.
   */
  public static void setWindowOpaque(Window window, boolean isOpaque) {
    Color c = window.getBackground();
    if (c == null) {
      c = Color.WHITE;
    }
    window.setBackground(new Color(c.getRed(), c.getGreen(), c.getBlue(), isOpaque ? 255 : 0));
  }
}
