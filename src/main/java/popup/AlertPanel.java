/*
 * Shows an alert message as a white panel: an icon loaded from the class resource alert.jpg sits
 * on the west side, the message in a text area fills the center, and blank labels above and below
 * act as spacing. The constructor stores the message before jbInit lays everything out, and any
 * exception from layout is only printed.
 */
package popup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class AlertPanel extends JPanel {
	private JLabel lblIcono = new JLabel();
	private JLabel lblMargenSuperior = new JLabel();
	private JLabel lblMargenInferior = new JLabel();
	ImageIcon alerta = new ImageIcon(AlertPanel.class.getResource(
			"alert.jpg"));
	private JTextArea txtMensaje = new JTextArea();
	private String pMensaje = "";
	private BorderLayout borderLayout1 = new BorderLayout();

	public AlertPanel(String pMensaje) {
		this.pMensaje =pMensaje;	
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		// This titled border is replaced by the AlertBorder set at the end of jbInit, so only the
		// later border shows.
		this.setBorder(BorderFactory.createTitledBorder(""));
		this.setBackground(Color.WHITE);
		lblIcono.setIcon(alerta);		
		lblIcono.setFont(new Font("SansSerif", Font.BOLD, 17));
        lblIcono.setBackground(SystemColor.window);
		lblMargenSuperior.setText("     ");
		lblMargenInferior.setText("     ");
		// A newline is appended, so the text area always holds one line more than the message
		// itself.
		txtMensaje.setText(pMensaje + "\n");
		txtMensaje.setFont(new Font("SansSerif", Font.BOLD, 13));
		
		this.add(lblMargenSuperior, BorderLayout.NORTH);
		this.add(lblMargenInferior, BorderLayout.SOUTH);
		this.add(lblIcono, BorderLayout.WEST);
		this.add(txtMensaje, BorderLayout.CENTER);
		
		this.setBorder(new AlertBorder());

	}
	
	public int getRowCount() {
		// Returns 0 whatever the message holds.
		return 0;
	}
	
	
}
