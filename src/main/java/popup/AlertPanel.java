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

/**
 * Alert body: icon on the west, message text in the center, and blank five-space labels north and
 * south that only add vertical padding.
 */
public class AlertPanel extends JPanel {
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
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
		// This titled border is replaced by AlertBorder at the end of jbInit, so only the last
		// setBorder call takes effect.
		this.setBorder(BorderFactory.createTitledBorder(""));
		this.setBackground(Color.WHITE);
		jLabel1.setIcon(alerta);		
		jLabel1.setFont(new Font("SansSerif", Font.BOLD, 17));
        jLabel1.setBackground(SystemColor.window);
		jLabel2.setText("     ");
		jLabel3.setText("     ");
		// The trailing newline leaves one empty line under the message inside the text area.
		txtMensaje.setText(pMensaje + "\n");
		txtMensaje.setFont(new Font("SansSerif", Font.BOLD, 13));
		
		this.add(jLabel2, BorderLayout.NORTH);
		this.add(jLabel3, BorderLayout.SOUTH);
		this.add(jLabel1, BorderLayout.WEST);
		this.add(txtMensaje, BorderLayout.CENTER);
		
		this.setBorder(new AlertBorder());

	}
	
	public int getRowCount() {
		return 0;
	}
	
	
}
