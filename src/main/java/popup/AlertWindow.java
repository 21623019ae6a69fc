package popup;

import com.sun.awt.AWTUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JWindow;

public class AlertWindow extends JWindow {
	
	private int X = 0;
	private int Y = 0;		
	AlertPanel pPanel = new AlertPanel("");
	String pCad="";
	public AlertWindow(String pMensaje) {
		
		pCad = pMensaje ;
		 
		pPanel = new AlertPanel(pMensaje);
		this.getContentPane().add(pPanel, BorderLayout.CENTER);
		
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		
		// The press point is recorded in window coordinates so that mouseDragged can move the
		// window by the drag delta, keeping the grab point under the cursor.
		this.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				X = e.getX();
				Y = e.getY();

			}
		});

		
		this.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				setLocation(getLocation().x + (e.getX() - X), getLocation().y
						+ (e.getY() - Y));
			}

		});
	  
		
		// The later setOpacity call overrides this value, so the window starts at 0.55 until
		// AlertPopup sets its own opacity.
		AWTUtilities.setWindowOpacity(this, 0.85f);  
		setOpacity(0.55f);
	}
	
	/**
	 * Builds the size from the text: a per-character width chosen by the longest line, times that
	 * length, and a per-row height times the line count, plus a 20-pixel margin each way. Example:
	 * one line of 10 characters gives 12*10+20 = 140 by 70*1+20 = 90. A longest line of 200 or
	 * more characters, or 200 or more rows, leaves the factor at 0, so that dimension becomes
	 * just 20.
	 */
	public Dimension redimension( ) {
		 	String pMensaje = pCad;
			int fX =    0; 
			int fY =    0; 
			if(getMaxLinea(pMensaje)<15)  fX=   12; 
			if(getMaxLinea(pMensaje)>=15 && getMaxLinea(pMensaje)<28)  fX=   9; 
			if(getMaxLinea(pMensaje)>=28 && getMaxLinea(pMensaje)<60)  fX=   9; 
			if(getMaxLinea(pMensaje)>=60 && getMaxLinea(pMensaje)<200)  fX=   8; 
			
			if(getRowCount(pMensaje)==1)  fY=   70; 
			if(getRowCount(pMensaje)>=2 && getRowCount(pMensaje)<10)  fY=   50; 
			
			if(getRowCount(pMensaje)>=2 && getRowCount(pMensaje)<29)  fY=   30; 
			if(getRowCount(pMensaje)>=29 && getRowCount(pMensaje)<60)  fY=   50; 
			if(getRowCount(pMensaje)>=60 && getRowCount(pMensaje)<200)  fY=   50; 
			
			int width = fX * getMaxLinea(pMensaje) + 20 ;
			int height = fY * getRowCount(pMensaje) + 20 ;
			
			return new Dimension(  width  ,  height );
	}
	
	public int setDimensionDilg( int pY){
		
		return pPanel.getRowCount();
		
	}
	  
	// Test main method
	public static void main(String[] args) {
		String pCadena = "hola como FIN hola como FIN n3 hola como FIN 4 hola comon FIN5 hcomo nFIN 7hola como FINhola como FIN 99";
		AlertWindow msj = new  AlertWindow(pCadena);
		 
		msj.setVisible(true);
		 
	}
		
	public int getMaxLinea(String pCadena) { 
		// split drops trailing empty strings, so "abc\n\n" counts as one line of length 3. The
		// empty string gives one element of length 0, so the result is 0.
		String[] vList = pCadena.split("\n");
		int maxLength = -1;
		for (int i = 0; i < vList.length; i++) {
			int aux = vList[i].length();
			if (maxLength < aux) {
				maxLength = aux;
			}
			if (i + 1 == vList.length && maxLength == -1) {
				maxLength = vList[i].length();
			}
		}
		return maxLength;
	}
	
	/**
	 * This uses the same split rules as getMaxLinea, so trailing newlines add no rows.
	 */
	public int getRowCount (String pCadena){
		String[] vList = pCadena.split("\n");
		return vList.length;
	}	
	 
}
