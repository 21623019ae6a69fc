package popup;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Popup;
import javax.swing.Timer;

// AlertPopup is the popup class that shows the AlertWindow
public class AlertPopup extends Popup {
	private AlertWindow popupWindow = new AlertWindow("");
	private Component vObj;
	private int currOpacity;
	Timer fadeInTimer, fadeOutTimer;
	boolean toFade;
	private int cTiempo = 0;
	String vMensaje = "";

	 // Returns the frame that "contains" the specified component.
	private static Frame getFrame(Component c) {
		Component w = c;
		// Walks up the parent chain until a Frame is found; returns null when the component has no
		// Frame ancestor.
		while (!(w instanceof Frame) && (w != null)) {
			w = w.getParent();
		}
		return (Frame) w;
	}

	public AlertPopup(Component contents , String vMensaje ) {
		getFrame(contents);
		vObj = contents;
		popupWindow = new AlertWindow(vMensaje);
	 
		// Sets the initial location of the popup window
		Point invokerOrigin = contents.getLocationOnScreen();
		// A quarter of the width plus 10 to the right and a third of the height down; e.g. origin
		// x 100 and width 400 gives 100 + 10 + 100 = 210.
		int lx = invokerOrigin.x + 10 + contents.getWidth()/4;
		int ly = invokerOrigin.y + contents.getHeight()/3;

		popupWindow.setLocation(lx, ly);

		contents.invalidate();
		contents.validate();
		popupWindow.toFront();
		popupWindow.setAlwaysOnTop(true);
		popupWindow.toFront();
		popupWindow.requestFocus();
		 
		toFade = true;	 
	}

	public void show() {
		if (toFade) {
			currOpacity = 0;
			// do the fade in
			com.sun.awt.AWTUtilities.setWindowOpacity(popupWindow, 0.0f);
		}

		// The preferred size must be set before pack(), because pack() sizes the window from it.
		popupWindow.setPreferredSize(popupWindow.redimension());
		
		// Packed before it is shown: a window resized right after showing loses its location
		// under some window managers.
		popupWindow.pack(); 
		popupWindow.setVisible(true);
		com.sun.awt.AWTUtilities.setWindowOpaque(popupWindow, false);

		if (toFade) {
			// Each 60 ms tick adds 20 to the opacity, so the window is fully shown after 5 ticks.
			// It then holds until cTiempo passes 58, about 3.5 seconds in all, and then hide()
			// starts the fade out.
			fadeInTimer = new Timer(60, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					currOpacity += 20;
					cTiempo++;
					if (currOpacity <= 100) {
						com.sun.awt.AWTUtilities.setWindowOpacity(popupWindow,
								currOpacity / 100f);
						popupWindow.getContentPane().repaint();
					} else {
						 
						if (cTiempo <= 58) {
							currOpacity = 100;
						} else {
							currOpacity = 100;   
							fadeInTimer.stop();							 
							hide();			
							 
						}
					}

				}
			});
			fadeInTimer.setRepeats(true);
			fadeInTimer.start();
		}
	}

	public void hide() {
		if (toFade) {
			// fadeInTimer exists only once show() has run with toFade set; calling hide() before
			// show() would dereference null here.
			if (fadeInTimer.isRunning())
				fadeInTimer.stop();
			// do the fade out
			fadeOutTimer = new Timer(80, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The fade out steps down by 10 every 80 ms, so from 100 it takes about 11
					// ticks, or roughly 0.9 seconds, to reach below zero and dispose the window.
					currOpacity -= 10;
					if (currOpacity >= 0) {
						com.sun.awt.AWTUtilities.setWindowOpacity(popupWindow,
								currOpacity / 100f);
						popupWindow.getContentPane().repaint();
					} else {
						fadeOutTimer.stop();
						popupWindow.setVisible(false);
						popupWindow.removeAll();
						popupWindow.dispose();
						currOpacity = 0;
					}
				}
			});
			fadeOutTimer.setRepeats(true);
			fadeOutTimer.start();
		} else {
			// don't do the fade out
			popupWindow.setVisible(false);
			popupWindow.removeAll();
			popupWindow.dispose();
		}
	}

}
