/*
 * Gives a row of a JTimeTable a one-item popup menu for deleting that row. addGo must run before
 * the item is used, since it records the clicked RowTime and its parent table, enables the item
 * and shows the menu at the click point. Choosing the item marks the row, then asks for
 * confirmation. On yes, the row's panel is removed from the table's column panel and the scroll
 * view is reset. On no, the mark is cleared.
 */
package rowtable;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.undo.UndoManager;

import org.com.du.JConfirmDialog;
import org.com.du.JTimeTable;

public class DefaultContextMenu extends JPopupMenu {
	private JMenuItem delete;
	
	private Clipboard clipboard;
	private UndoManager undoManager = new UndoManager();
	private JLabel jTextComponentGo;
	private RowTime jRowGeneral ;
	
	public JTimeTable jPadreTime;
	
	
	
	public DefaultContextMenu() {
		super();
		clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		
		// The item stays disabled until processClickGo enables it.
		delete = new JMenuItem("Eliminar Fila");
		delete.setEnabled(false);
		
		delete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				deleteFila();
			}
		});
		add(delete);
	}

	public void addGo(JLabel jTextComponent , MouseEvent event , RowTime vFila , JTimeTable pTime) {
		this.jRowGeneral    = vFila;
		this.jPadreTime   = pTime;
		processClickGo(event);			 
	}	
	
	private void processClickGo(MouseEvent event) {
		// The cast requires the event source to be a JLabel, or a ClassCastException is thrown.
		jTextComponentGo = (JLabel) event.getSource();
		
		delete.setEnabled(true);
		show(jTextComponentGo, event.getX(), event.getY());
	}
	
	private void deleteFila(){	
		   
		// The row is marked before the question is asked, and the no branch undoes the mark with
		// delSelectedRow.
		jRowGeneral.selectedRow();
		if (JConfirmDialog.rptaConfirmDialogDefaultNo( this, "¿Está seguro de eliminar la fila seleccionada  ? ")) {
			deleteRow(   getFilaRealActual() );
			JOptionPane.showMessageDialog(null, "Se eliminó la fila correctamente.");
		}else{				
			jRowGeneral.delSelectedRow();
		}		 	 
	}
	
	public void deleteRow( int vFila){
	
			// With fewer than two components in the column panel, nothing is removed.
			if(  jPadreTime.getColumnpanel().getComponentCount()  >=2 ){ 
				
				jPadreTime.getColumnpanel().remove(vFila);
				jPadreTime.getScrollPane().setViewportView( jPadreTime.getBorderlaoutpanel(   ) );
				 
			}		
	 
	}
	
	// Index of the selected row's panel in the column panel, or -1 if not found
	public int getFilaRealActual(){
	  
		int vFila = -1;		
		// The scan starts at index 1, so component 0 is never checked. Each row panel's first
		// child is compared by identity with the recorded row, and the last match wins.
		for (int i = 1 ; i < jPadreTime.getColumnpanel().getComponentCount()  ; i++) {
			JPanel rowPanel = (JPanel) jPadreTime.getColumnpanel().getComponent(i); 
			RowTime vAuxRow  = (RowTime) rowPanel.getComponent(0); 				
			if( jRowGeneral == vAuxRow ){				
				vFila = i ;
			}			
	    }
		return vFila;		
	}

}
