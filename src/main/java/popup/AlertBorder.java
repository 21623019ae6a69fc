package popup;

import java.awt.Color;

import javax.swing.border.LineBorder;

/**
 * Outline of the alert: the window's background is transparent, so this line is its edge.
 */
public class AlertBorder extends LineBorder {

	public AlertBorder() {
		super(Color.GRAY, 1);
	}
}
