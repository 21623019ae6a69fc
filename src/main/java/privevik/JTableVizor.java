/*
 * Displays a list of rows in two linked views: a JTable and, beside it, a read-only HTML table in
 * a JEditorPane that re-renders the rows and highlights the selected one. setConfiguration must
 * run first, because it creates tableModel and stores the column definitions that every HTML
 * rendering reads. After that, setListModel, addRow and removeSelect change the rows and rebuild
 * the HTML. Key handlers move the JTable selection and call tableRepaint, which redraws the HTML
 * and scrolls it to the selected row. vListaVizor holds the rows currently drawn in HTML, pColId
 * names the column used to match them, and vListaCompleto chooses between drawing all rows or only
 * those visible in the table.
 */
package privevik;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SizeRequirements;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.InlineView;
import javax.swing.text.html.ParagraphView;

/**
 * clase  para vizualizar la tabla en modo texto.
 */
public class JTableVizor extends JPanel {
	  private JScrollPane jscTabla = new JScrollPane();
	  private JScrollPane jscEditor = new JScrollPane();
	  private JTable tblTabla = new JTable();
	  private JEditorPane jepEditor = new JEditorPane();
	  /**
	   * Null until setConfiguration runs initTable; methods that test it for null do nothing
	   * before then.
	   */
	  private ApiGoTableModel tableModel ;
	  /**
	   * Column definitions read by every HTML rendering for header titles, cell widths and
	   * alignment; set once in initTable.
	   */
	  private ApiGoColumnData[] vColumnCabecera;
	  /**
	   * When true, column 0 of every model row is a Boolean drawn as a checkbox, and setListModel
	   * and addRow prepend Boolean.FALSE to each incoming row.
	   */
	  private boolean vIsSelect = false;
	   /**
	    * Rows currently drawn in the HTML view, replaced by repaintTable and searched by id in
	    * isExisteVizor, getPosIdCod, isIdPrimeraFila and isIdUltimaFila.
	    */
	   private ArrayList vListaVizor = new ArrayList();
	  /**
	   * Index of the column whose value identifies a row when matching the JTable selection
	   * against vListaVizor; set by each key handler from its pColId_in argument.
	   */
	  private int pColId = 0;
	  private JPanel pnlTabla = new JPanel();
	  private JPanel pnlVIZOR = new JPanel();
	  private JPanel pnlIzquierdo = new JPanel();
	  private BorderLayout borderLayout1 = new BorderLayout();
	  private BorderLayout borderLayout3 = new BorderLayout();
	  private JTextField jTextField1 = new JTextField();
	  private BorderLayout borderLayout4 = new BorderLayout();
	  private BorderLayout borderLayout2 = new BorderLayout();
	  private int COL_ID_BUSQUEDA = -1;
	  /**
	   * When true, repaintTable draws every model row; when false, it draws only the rows
	   * currently visible in the JTable viewport.
	   */
	  private boolean vListaCompleto = false;
	  /**
	   * Shows "position / count" text written by mostrarFila; cleared before each reload.
	   */
	  private JLabel lblPagina = new JLabel();
	  private JPanel pnlCabecera = new JPanel();
	  private JLabel lblTituloCab = new JLabel();
	  private BorderLayout borderLayout5 = new BorderLayout();
	  private ArrayList vListaPosVertical = new ArrayList();
	  
	  /**
	   * Exceptions from jbInit are printed and not rethrown, so a failure leaves the panel only
	   * partly assembled.
	   */
	  public JTableVizor() {
	    try {
	      jbInit();
	    }
	    catch (Exception e) {
	      e.printStackTrace();
	 
	    }
	  }

	  /**
	   * Must be called before any rows are loaded. It builds the model and columns through
	   * initTable and then stores the rendering mode; exceptions are printed, not thrown.
	   */
	  public void setConfiguration(ApiGoColumnData[] vColumn, Object[] vDefault,
                  boolean vSelectList, boolean vListaCompleto) {
		  try {
		      initTable( vColumn,  vDefault,
		              vSelectList);
		      COL_ID_BUSQUEDA = 1;
		      // The parameter has the same name as the field, so the field is set through this.
		      this.vListaCompleto =  vListaCompleto;
		    }
		    catch (Exception e) {
		      e.printStackTrace();
		    }
	  }
	  
	  /**
	   * Assembles the component tree: a header strip at the top, the table on the left and the
	   * HTML view in the centre.
	   */
	  private void jbInit() throws Exception {
		    this.setSize(new Dimension(644, 414));
		    this.setLayout( borderLayout3);
		    this.setBorder(BorderFactory.createLineBorder(SystemColor.windowText,1));
		    
		    
		    jscEditor.setAlignmentX( 0.0f);
		    jscEditor.setAlignmentY( 0.0f);
		    jepEditor.setEditable( false);
		    jepEditor.setFocusable(false);
		    // Views that let long cell text wrap at any position
		    jepEditor.setEditorKit( new HTMLEditorKit() {
		      public ViewFactory getViewFactory() {
		        return new HTMLFactory() {
		          public View create(Element e) {
		            View v = super.create(e);
		            // Every inline run reports GoodBreakWeight at every position, so the layout
		            // may split it anywhere, not only at spaces.
		            if (v instanceof InlineView) {
		              return new InlineView(e) {
		                public int getBreakWeight(int axis, float pos,
		                    float len) {
		                  return GoodBreakWeight;
		                }

		                // On the X axis, getBoundedPosition returns the last offset, counted from
		                // p0, that fits in len. The view itself is returned when the whole run
		                // fits; otherwise a fragment covering p0 to p1 is returned. Breaks on the
		                // Y axis are refused.
		                public View breakView(int axis, int p0, float pos,
		                    float len) {
		                  if (axis == View.X_AXIS) {
		                    // Makes sure a glyph painter is set before getGlyphPainter is used.
		                    checkPainter();
		                    int p1 = getGlyphPainter().getBoundedPosition(this, p0, pos, len);
		                    if (p0 == getStartOffset() && p1 == getEndOffset()) {
		                      return this;
		                    }
		                    return createFragment(p0, p1);
		                  }
		                  return this;
		                }
		              };
		            }
		            else if (v instanceof ParagraphView) {
		              // A paragraph whose minimum width is the smallest piece of its broken
		              // content and whose maximum is unbounded, so a table cell can shrink to that
		              // width.
		              return new ParagraphView(e) {
		                protected SizeRequirements calculateMinorAxisRequirements
		                    (int axis, SizeRequirements r) {
		                  if (r == null) {
		                    r = new SizeRequirements();
		                  }
		                  float pref = layoutPool.getPreferredSpan(axis);
		                  float min = layoutPool.getMinimumSpan(axis);
		                  // Don't include insets, Box.getXXXSpan will include them.
		                  r.minimum = (int) min;
		                  // Preferred is kept at least as large as minimum; for example, min 40
		                  // and pref 30 give preferred 40.
		                  r.preferred = Math.max(r.minimum, (int) pref);
		                  r.maximum = Integer.MAX_VALUE;
		                  r.alignment = 0.5f;
		                  return r;
		                }
		              };
		            }
		            return v;
		          }
		        };
		      }
		    });
		    jepEditor.setAlignmentX( 0.0f);
		    jepEditor.setAlignmentY( 0.0f);
		    jepEditor.setMargin( new Insets(0, 0, 0, 0));
		     
		    jepEditor.setFont( new Font("Arial", Font.PLAIN, 11));
		    
		    pnlTabla.setLayout( borderLayout2);
		    pnlTabla.setBackground( new Color(255, 239, 181));
		    // pnlIzquierdo uses no layout manager, so pnlTabla only gets a size from this explicit
		    // bounds call.
		    pnlTabla.setBounds( new Rectangle(0, 0, 450, 185));
		
		    pnlVIZOR.setLayout( borderLayout4);
		    pnlVIZOR.setBackground( new Color(99, 165, 0));
		    pnlIzquierdo.setLayout(null);
		
		    lblPagina.setText("");
		    lblPagina.setHorizontalAlignment(SwingConstants.CENTER);
		    lblPagina.setFont( new Font("SansSerif", Font.BOLD | Font.ITALIC, 14));
		    lblPagina.setForeground( SystemColor.window);
		    lblPagina.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0));
		    lblPagina.setBackground( SystemColor.window);
		
		    pnlCabecera.setLayout( borderLayout5);
		    pnlCabecera.setBackground( new Color(0, 132, 0));
		    lblTituloCab.setText("   Nº Seleccionado :   ");
		    lblTituloCab.setHorizontalAlignment(SwingConstants.CENTER);
		    lblTituloCab.setFont( new Font("SansSerif", Font.BOLD | Font.ITALIC, 14));
		    lblTituloCab.setForeground( SystemColor.window);
		    lblTituloCab.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0));
		    lblTituloCab.setBackground( SystemColor.window);
		
		
		    // Table scrolling is forwarded to actionScrollTable; the HTML view is refreshed by the
		    // key handlers, not by this listener.
		    jscTabla.getVerticalScrollBar().addAdjustmentListener(new
		        AdjustmentListener() {
		      public void adjustmentValueChanged(AdjustmentEvent e) {
		        actionScrollTable(e);
		      }
		    });
		    // The table sits in jscTabla on the west of pnlTabla, under the search field; the HTML
		    // editor fills the centre through jscEditor.
		    jscTabla.getViewport().add(tblTabla, null);
		    pnlTabla.add(jTextField1, BorderLayout.NORTH);
		    pnlTabla.add(jscTabla, BorderLayout.WEST);
		    jscEditor.getViewport().add(jepEditor, null);
		    pnlVIZOR.add(jscEditor, BorderLayout.CENTER);
		    pnlIzquierdo.add(pnlTabla);
		    this.add(pnlVIZOR, BorderLayout.CENTER);
		    this.add(pnlIzquierdo, BorderLayout.WEST);
		    this.add(pnlCabecera, BorderLayout.NORTH);
		    pnlCabecera.add(lblTituloCab, BorderLayout.WEST);
		    pnlCabecera.add(lblPagina, BorderLayout.EAST);

	  }
	  
	  /**
	   * Convenience form that passes an empty highlight list, null colours and no bold to the full
	   * form.
	   */
	  public void initSelectList(JTable pTable, ApiGoTableModel pTableModel, ApiGoColumnData[] pColumnsList) {
		    initSelectList(pTable, pTableModel, pColumnsList,new ArrayList() ,
		    		null, null, false);
		  }

	  /**
	   * Column 0 gets a checkbox renderer with a JCheckBox editor, and every other column gets a
	   * plain text renderer with the column's alignment. Columns are appended with addColumn, so
	   * each table should be initialised once, and pColumnsList needs at least as many entries as
	   * the model has columns.
	   */
	  public void initSelectList(JTable pTable, ApiGoTableModel pTableModel,ApiGoColumnData[] pColumnsList, 
			  ArrayList pRowsWithOtherColor,  Color pBackgroundColor, Color pForegroundColor, boolean pBold){
          // Automatic column creation is switched off before setModel, so the model does not
          // generate default columns alongside the ones added below.
          pTable.setAutoCreateColumnsFromModel(false);
          pTable.setModel(pTableModel);
          // With resizing off, each column keeps the m_width given in its column data.
          pTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          pTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            //CHECKBOXES Y TEXTOS
          for (int k = 0; k < pTableModel.getColumnCount(); k++) {
            if (k == 0) { // CHECKBOX
              TableCellRenderer rendererCheckBox = new ApiGoCheckCellRenderer();
              TableCellEditor editorCheckBox = new DefaultCellEditor(new JCheckBox());
              TableColumn columnCheckBox = new TableColumn(k, pColumnsList[k].m_width,
                  rendererCheckBox, editorCheckBox);
              pTable.addColumn(columnCheckBox);
            }
            else { // Textos
              DefaultTableCellRenderer textRenderer = new DefaultTableCellRenderer();
              textRenderer.setHorizontalAlignment(pColumnsList[k].m_alignment);
              // With a null editor, JTable falls back to its default editor for the column's
              // class.
              TableCellEditor editorText = null;
              TableColumn columnText = new TableColumn(k, pColumnsList[k].m_width,
            		  textRenderer, editorText);
              pTable.addColumn(columnText);
            }
          }
	  }

	  /**
	   * Convenience form that passes an empty highlight list, null colours and no bold to the full
	   * form.
	   */
	  public void initSimpleList(JTable pTable, ApiGoTableModel pTableModel, ApiGoColumnData[] pColumnsList) {
		    initSimpleList(pTable, pTableModel, pColumnsList, new ArrayList(),
		                   null, null, false);
	  }

	  /**
	   * Every column, including column 0, gets an ApiGoCellRenderer built from the highlight rows,
	   * colours and bold flag, plus an ApiGoCustomCellEditor; this mode has no checkbox column.
	   */
	  public void initSimpleList(JTable table, ApiGoTableModel tableModel,
              ApiGoColumnData[] columnsList,
              ArrayList pRowsWithOtherColor, Color pBackgroundColor,
              Color pForegroundColor, boolean pBold) {
		  table.setAutoCreateColumnsFromModel(false);
		  table.setModel(tableModel);
		  table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		  table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		  TableColumn column;
		  ApiGoCellRenderer renderer;
		  TableCellEditor editor;
		  for (int k = 0; k < tableModel.getColumnCount(); k++) {
		      
                  renderer = new ApiGoCellRenderer(pRowsWithOtherColor,
		                pBackgroundColor, pForegroundColor, pBold, false);
		                renderer.setHorizontalAlignment(columnsList[k].m_alignment);
		                editor = new ApiGoCustomCellEditor();
		                column = new TableColumn(k, columnsList[k].m_width, renderer, editor);
		                table.addColumn(column);
		      }
   }

	  /**
	   * Stores the column definitions, creates an empty model, sets up the JTable in checkbox or
	   * plain mode and writes a header-only HTML table.
	   */
	  private void initTable(ApiGoColumnData[] vColumn, Object[] vDefault,
              boolean vSelectList) {
		  vColumnCabecera = vColumn;
		  tableModel = new ApiGoTableModel(vColumn, vDefault, 0);
		  if (vSelectList) {
		      setVIsSelect( true);
		      initSelectList( tblTabla, tableModel, vColumn);
		    }
		    else {
		      setVIsSelect( false);
		      initSimpleList( tblTabla, tableModel, vColumn);
		    }
		    jepEditor.setContentType("text/html");
		    // Stylesheet plus opening table tag. The same text is built again in setListModel,
		    // setTableHtml, repaintTable, addRow and removeSelect, so a style change must be made
		    // in each.
		    String pCodHtml = "<style type=\"text/css\">\nbody {\n    font-family: Arial;\n    color: #444;    margin: 10px auto;\n}\ntable {\n    border-spacing: 0;\n    font-size: 10;\n}\ntable td,th {\n    width: 10px; word-break: break-all \n}\n.bordered td, .bordered th {\n    padding: 4px;\n    text-align: center;    \n}.bordered th {\n    background-color: #ffefd6;\n}</style><table border=1  class=\"bordered\" >";
		    
		    for (int i = 0; i < vColumnCabecera.length; i++) {
		      ApiGoColumnData vCol = vColumnCabecera[i];
		      // One header cell per column, with the column's width in pixels and its title.
		      pCodHtml = pCodHtml + "<th bgcolor=\"#cccccc\" width=" + vCol.m_width + "px" +
		          ">" + "<FONT face=\"Georgia, Arial\">" + vCol.m_title + "</font>" +
		          "</th>";
		    }
		    pCodHtml = pCodHtml + "</tr>";
		     pCodHtml = pCodHtml + "</table>" ; 
		    // setText replaces the whole editor document with the new markup.
		    jepEditor.setText(pCodHtml);
	  }
	  
	public void setVIsSelect(boolean vIsSelect) {
		    this.vIsSelect = vIsSelect;
		  }
	  
	  public boolean isVIsSelect() {
		  return vIsSelect;
		  }
	  
	   /**
	    * Replaces all rows. Each entry of vLista is a list of cell values, and null entries are
	    * skipped. In checkbox mode Boolean.FALSE is prepended, so ["A","x"] becomes
	    * [false,"A","x"]. The first row is then selected and the HTML is rebuilt; an empty list
	    * leaves only the header row.
	    */
	   public void setListModel(ArrayList vLista){
		   
		   // Cleared here and written again by repaintTable through mostrarFila when rows exist.
		   lblPagina.setText("");
		   if(tableModel!=null){
		   tableModel.clearTable();
			   for(int i=0; i<vLista.size(); i++){
				   ArrayList myArray = (ArrayList)vLista.get(i);
				   
				   ArrayList vFila = new ArrayList();
				   
				   if( myArray!=null ){
					   
					   if(  isVIsSelect()  ){
						   
					      vFila.add(Boolean.FALSE);
					    }
					   
					   for(int j=0; j<myArray.size(); j++){
						   vFila.add(myArray.get(j));  
						   
					   }
					   tableModel.insertRow(vFila);
				   }
			   }
		   }
		   
		   tblTabla.repaint();
		   if(tableModel!=null){
			   // Row 0 is selected before repaintTable so that the label reads "1 / n" and the
			   // selection matches the first row drawn in HTML.
			   if(tableModel.data.size()>0){
				   showCell(tblTabla, 0, 0);
				   repaintTable(  tblTabla, tableModel, jepEditor , jscEditor);
				   cargaDatosPosBusqueda();
			   } else {
				   
				    jepEditor.setContentType("text/html");
				    String pCodHtml = 
				    		"<style type=\"text/css\">\nbody {\n    font-family: Arial;\n    color: #444;    margin: 10px auto;\n}\ntable {\n    border-spacing: 0;\n    font-size: 10;\n}\ntable td,th {\n    width: 10px; word-break: break-all \n}\n.bordered td, .bordered th {\n    padding: 4px;\n    text-align: center;    \n}.bordered th {\n    background-color: #ffefd6;\n}</style><table border=1  class=\"bordered\" >";
				    
				    for (int i = 0; i < vColumnCabecera.length; i++) {
				      ApiGoColumnData vColumn = vColumnCabecera[i];
				      pCodHtml = pCodHtml + "<th bgcolor=\"#cccccc\" width=" + vColumn.m_width + "px" +
				          ">" + "<FONT face=\"Georgia, Arial\">" + vColumn.m_title + "</font>" +
				          "</th>";
				    }
				    pCodHtml = pCodHtml + "</tr>";
				     pCodHtml = pCodHtml + "</table>" ; 
				    jepEditor.setText(pCodHtml);
			   }
		   }
		   
	  }
	   
	   /**
	    * True when the trimmed pId equals, ignoring case, the pColId value of the last row drawn
	    * in HTML; false when nothing is drawn.
	    */
	   private boolean isIdUltimaFila(String pId){
		   if(vListaVizor.size()>0 )
			  if(pId.trim().equalsIgnoreCase( ((ArrayList)vListaVizor.get(vListaVizor.size()-1)).get( getPColId() ).toString() ) ) {
				  
				 return true; 
			   }
		  return false;
	   }

	   /**
	    * Same test as isIdUltimaFila, but against the first row drawn in HTML.
	    */
	   private boolean isIdPrimeraFila(String pId){
		   if(vListaVizor.size()>0 )
			  if(pId.trim().equalsIgnoreCase( ((ArrayList)vListaVizor.get(0)).get( getPColId() ).toString() ) ) {
				  
				 return true; 
			   }
		  return false;
	   }
	   
	   /**
	    * Linear scan of the drawn rows. pId is trimmed but the stored value is only converted with
	    * toString, so matching relies on the stored value carrying no padding.
	    */
	   private boolean isExisteVizor(String pId){
		  for(int i=0; i< vListaVizor.size(); i++ ) {
			  if( ( (ArrayList)vListaVizor.get(i) ).get( getPColId() ).toString().equalsIgnoreCase( pId.trim() ) )
				  return true; 
			   }
		  return false;
	   }
	   
	   /**
	    * Index of the first drawn row whose id matches, or -1. With duplicate ids the earliest row
	    * wins.
	    */
	   private int getPosIdCod(String pId){
		  for(int i=0; i< vListaVizor.size(); i++ ) {
			  if( ( (ArrayList)vListaVizor.get(i) ).get( getPColId() ).toString().equalsIgnoreCase( pId.trim() ) )
				  return i; 
			   }
		  return -1;
	   }
	   
	   /**
	    * Refreshes the HTML after a selection change. When only visible rows are drawn and the
	    * selected id is not among them, it takes a new snapshot, highlights the row and scrolls to
	    * the top or bottom at the edges. Otherwise it redraws the current snapshot with the
	    * selected row highlighted and scrolls to it.
	    */
	   private void tableRepaint() throws BadLocationException{
		    if(tableModel.data.size()>0 ){
		    	String pId;
		    	// With no selection, getSelectedRow is -1 and getValueFieldArrayList returns "".
		    	pId = getValueFieldArrayList(tableModel.data, tblTabla.getSelectedRow() , getPColId() );
		    	// Adds one to turn the 0-based selection into the 1-based position shown in the
		    	// label.
		    	mostrarFila(tblTabla.getSelectedRow()+1 , tblTabla.getRowCount() ) ;
		    	if(!vListaCompleto && !isExisteVizor(pId) ){
		    		repaintTable(  tblTabla, tableModel, jepEditor , jscEditor );
					 // The id is read again after repaintTable has replaced vListaVizor with the
					 // rows now in view.
					 String vIdSeleccionado = getValueFieldArrayList(tableModel.data, tblTabla.getSelectedRow() , pColId );
					 if ( isExisteVizor(vIdSeleccionado) ){
					
						 // repaintTable highlighted the first drawn row; this redraw moves the
						 // highlight to the row that actually holds the selected id.
						 setTableHtml(  vListaVizor, getPosIdCod(vIdSeleccionado) );
						 if( isIdPrimeraFila(vIdSeleccionado) ){
							 jepEditor.setSelectionStart(0);
							 jepEditor.setSelectionEnd(0);
							 jscEditor.getViewport().setViewPosition( new Point(0,0) );
						 }else if( isIdUltimaFila(vIdSeleccionado) ){
							 
							 // Putting the caret at the document end and pushing the scrollbar to
							 // its maximum both bring the last row into view.
							 jepEditor.setCaretPosition(  jepEditor.getDocument().getLength()  );
							 JScrollBar vertical = jscEditor.getVerticalScrollBar();
		      				 vertical.setValue( vertical.getMaximum() );
						   }
					
					}
		    	}else {
		    	 // When the id is not in the snapshot, getPosIdCod gives -1, which matches no row
		    	 // index, so no row is highlighted.
		    	 setTableHtml(  vListaVizor, getPosIdCod(pId) );
				 // The first else binds to the inner if. Scroll to the top when the selection is
				 // row 0 or the id is the first drawn row; scroll to the bottom when the selection
				 // is the last row or the id is the last drawn row; otherwise search the text with
				 // moverse.
				 if(tblTabla.getSelectedRow() != 0  && !isIdPrimeraFila(pId) )
					 if(tblTabla.getSelectedRow() != tableModel.data.size()-1 && !isIdUltimaFila(pId) )
					    moverse( pId );	 
					else {
						 jepEditor.setCaretPosition(  jepEditor.getDocument().getLength()  );
						 JScrollBar vertical = jscEditor.getVerticalScrollBar();
	      				 vertical.setValue( vertical.getMaximum() );
					   }
				 else {
					 jepEditor.setSelectionStart(0);
					 jepEditor.setSelectionEnd(0);
					 jscEditor.getViewport().setViewPosition( new Point(0,0) );
				   }
		    	}
		    } else
		    lblPagina.setText("");
	   }
	   
		/**
		 * Set true by buscarDescripcion and false by aceptarTeclaPresionada, so moverse scrolls
		 * the HTML only after a typed search.
		 */
		boolean Mueve = false;
		/**
		 * Scans the editor's visible text from offset 0 for the first case-insensitive occurrence
		 * of the id, whichever row or column it falls in, and then scrolls around it. Moving down
		 * selects pos+4*len through pos+100; moving up selects pos+len back to pos-50. For
		 * example, pos 300 and len 5 give 320..400 going down and 305..250 going up.
		 */
		private void moverse(String pIdBusqueda){
			if(Mueve){
				// On the first call vPosOld is -1, so it takes the current row and the move counts
				// as downward.
				if( vPosOld < 0 )
		         vPosOld = tblTabla.getSelectedRow();	
				
				boolean vAct = false;
				
				// vAct is true when the selection has moved to a smaller row index, that is,
				// upwards.
				if( vPosOld>tblTabla.getSelectedRow() )
				   vAct = true;
				vPosOld = tblTabla.getSelectedRow();
			    int pos = 0;
		        int posNuevo = 0;
		        String find = pIdBusqueda;
		        jepEditor.requestFocusInWindow();
		        if ((find != null) && (find.length() > 0)) {
		          boolean found = false;
		          Document document = jepEditor.getDocument();
		          int findLength = find.length();
		          try {
		            // pos starts at 0, so if the text is shorter than the id, the loop below runs
		            // zero times and found stays false.
		            if (pos + findLength > document.getLength()) {
		              pos = 0;
		            }
		            while (pos + findLength <= document.getLength()) {
		              String match = document.getText(pos, findLength).toLowerCase();
		              if (match.equalsIgnoreCase(find)) {
		                found = true;
		                break;
		              } 
		              pos++;
		            }
		            if (found ) {
		              try {
		            	   if(  !vAct   ){
							  // Offsets are clamped to the document length so that modelToView and
							  // the caret calls get valid positions.
							  Rectangle viewRect = jepEditor.modelToView(Math.min(pos + 100, document.getLength()));
							  
							  
							  jepEditor.scrollRectToVisible(viewRect);
							  jepEditor.setCaretPosition( Math.min(pos + findLength*4, document.getLength()) );
							  jepEditor.moveCaretPosition( Math.min(pos + 100, document.getLength()) );
		            	   }  else {
				            	   Rectangle viewRect = jepEditor.modelToView(Math.max(pos - 50, 0) );
							  
							  
							  jepEditor.scrollRectToVisible(viewRect);
							  jepEditor.setCaretPosition( pos + findLength );
							  jepEditor.moveCaretPosition( Math.max(pos - 50, 0) );
		            	   
		            	   }
							  pos += findLength;
						   }
						   catch (BadLocationException ble) {}
		            }
		          }
		          catch (Exception exp) {
		            exp.printStackTrace();
		          }
			}
		
		
		
		}
		}
	   
	   /**
	    * Produces the value for the HTML align attribute: CENTER and LEFT map to themselves, and
	    * any other constant, including LEADING and TRAILING, gives "RIGHT".
	    */
	   private String getCadAlineacion(int pTipo){
		   if(pTipo==SwingConstants.CENTER)
			    return "CENTER";
		   else if(pTipo==SwingConstants.LEFT)
			   return "LEFT";
		   return "RIGHT";
	   }

	   /**
	    * Draws every row of vLista under the header. The row at index pos gets the highlight
	    * background and light text, and a pos outside the list highlights nothing. In checkbox
	    * mode column 0 must hold a Boolean and is drawn as a checked or unchecked input.
	    */
	   private void setTableHtml(ArrayList vLista, int pos){
		   
		   jepEditor.setContentType("text/html");
		    String pCodHtml = 
		    		"<style type=\"text/css\">\nbody {\n    font-family: Arial;\n    color: #444;    margin: 10px auto;\n}\ntable {\n    border-spacing: 0;\n    font-size: 10;\n}\ntable td,th {\n    width: 10px; word-break: break-all \n}\n.bordered td, .bordered th {\n    padding: 4px;\n    text-align: center;    \n}.bordered th {\n    background-color: #ffefd6;\n}</style><table border=1  class=\"bordered\" >";
		    pCodHtml = pCodHtml +"<tr >";
		    for (int i = 0; i < vColumnCabecera.length; i++) {
		      ApiGoColumnData vColumn = vColumnCabecera[i];
		      pCodHtml = pCodHtml + "<th bgcolor=\"#cccccc\" width=" + vColumn.m_width + "px" +
		          ">" + "<FONT face=\"Georgia, Arial\">" + vColumn.m_title + "</font>" +
		          "</th>";
		    }
		    pCodHtml = pCodHtml + "</tr>";
		    
		    for (int i = 0; i < vLista.size(); i++) {
		    	
		    	pCodHtml =  pCodHtml +"<tr class=\"style4\">";
		    	if(i==pos) {
		    	for (int j = 0; j < vColumnCabecera.length; j++) {
			          ApiGoColumnData vColumn = vColumnCabecera[j];
			          
			          if(  isVIsSelect() && j==0){
			        	     
			        	     // The cast relies on column 0 holding a Boolean, which setListModel
			        	     // and addRow guarantee by prepending Boolean.FALSE in checkbox mode.
			        	     Boolean valorTmp = (Boolean) ( ( (ArrayList)vLista.get(i) ).get(j) );
			        	     if (valorTmp.booleanValue()) {
			        	    	 pCodHtml = pCodHtml + "<td bgcolor=\"#243e8f\" width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
			        	    	 "<input type=\"checkbox\" checked> " 
			 			          + "</td>";
			        	     }
			        	     else {
			        	    	 pCodHtml = pCodHtml + "<td bgcolor=\"#243e8f\" width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
			        	    			 "<input type=\"checkbox\" > " 
					 			          + "</td>";
			        	     }
			        	     
			          }
			          else {  
				          // Cell text passes through getValueFieldArrayList, so it is trimmed and
				          // missing cells print as empty.
				          pCodHtml =  pCodHtml + "<td bgcolor=\"#243e8f\" width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
				          "<FONT COLOR=\"#f2f2f2\">"+getValueFieldArrayList( vLista , i , j  )+"</FONT>" + "</td>";
			          }
			    }
		    	}
		    	else {
		    		for (int j = 0; j < vColumnCabecera.length; j++) {
				          ApiGoColumnData vColumn = vColumnCabecera[j];
				          
				          if(  isVIsSelect() && j==0){
				        	     
				        	     Boolean valorTmp = (Boolean) ( ( (ArrayList)vLista.get(i) ).get(j) );
				        	     if (valorTmp.booleanValue()) {
				        	    	 pCodHtml = pCodHtml + "<td width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
				        	    	 "<input type=\"checkbox\" checked> " 
				 			          + "</td>";
				        	     }
				        	     else {
				        	    	 pCodHtml = pCodHtml + "<td width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
				        	    			 "<input type=\"checkbox\" > " 
						 			          + "</td>";
				        	     }
				        	     
				          }
				          else { pCodHtml =  pCodHtml + "<td width=" + vColumn.m_width + "px "+"align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+ ">" +
				          getValueFieldArrayList( vLista , i , j  ) + "</td>";
				          }
				    }
		    	}
		    }
		   
		     pCodHtml = pCodHtml + "</table>" ; 
		    jepEditor.setText(pCodHtml);
		    
	   }

	  /**
	   * Returns the trimmed text of one cell, or "" when the list is null or the row or column
	   * index is negative or out of range. For rows [["a ","b"]], (0,0) gives "a", while (1,0) and
	   * (0,5) give "".
	   */
	  public String getValueFieldArrayList( ArrayList pArrayList, int pRow, int pColumn){
		   String value = "";
		   if( pArrayList != null)
		     if( pRow >= 0)
			     if( pArrayList.size() > pRow )
		          if( pColumn >= 0 )
			       if( ((ArrayList)pArrayList.get(pRow)).size() > pColumn) {
			    	   value =((ArrayList)pArrayList.get(pRow)).get(pColumn).toString().trim();
			    	   return value;
			    	   
			       }
		   
		   return value;
	   }
	   
	  /**
	   * Takes a snapshot of the rows to draw, either all of model.data or only the rows visible in
	   * the table. The snapshot goes into vListaVizor, the HTML is rebuilt with the first drawn
	   * row highlighted, and the position label is updated.
	   */
	  public void repaintTable(JTable ta , ApiGoTableModel model, JEditorPane jVizor, JScrollPane pScroll  ){
		  
		  lblPagina.setText("");
		  if(tableModel!=null){
		    if( tableModel.data.size()>0 ){
		  
		       // firstRow is the row at the top of the viewport. Shifting the rectangle down by
		       // its own height puts its corner on the row just below the view.
		       Rectangle vr = ta.getVisibleRect();
		       int firstRow = ta.rowAtPoint(vr.getLocation());
		       vr.translate(0,vr.height);
		       
		       int vSelec = ta.getSelectedRow();
		       mostrarFila(vSelec+1 , ta.getRowCount() ) ;
		       
		       int vSelecVizor = -1;
		       
		       
		       // If no row lies below the view, rowAtPoint returns -1 and visibleRows is not
		       // positive, so the range runs to the last row. For example, a view showing rows
		       // 10–29 of 40 gives firstRow 10 and lastRow 30; with only 25 rows, lastRow becomes
		       // 25.
		       int visibleRows = ta.rowAtPoint(vr.getLocation()) - firstRow;
		       int lastRow = (visibleRows > 0 ? (firstRow + visibleRows) : ta.getRowCount());
		       ArrayList vListaValores = new ArrayList();
		       if(model.data.size()>0 ){
		       // Full mode draws the model's own list; vListaVizor still gets a separate outer
		       // list from the clone below.
		       if( vListaCompleto  ){  
		    	   vListaValores = model.data;
		    	   vSelecVizor = vSelec;
		           }      
		    	   else{
		    	   
		    	   int vCant = 0; 
		       // rowNum runs 1-based, so rowNum-1 is the view row. convertRowIndexToModel maps it
		       // through any sorter before the model row is read.
		       for(int rowNum=firstRow+1; rowNum <=lastRow;rowNum++) {
		    	   vCant = vCant + 1;
		    	   if( vSelec == rowNum )
		    		   vSelecVizor = vCant;
		    	   ArrayList vAux = ((ArrayList) model.data
		                          .get(ta.convertRowIndexToModel(rowNum - 1)));
		    	   
		       
		    	      vListaValores.add(vAux);
		       }
		       
		   }
		       }
		       if( vSelecVizor < 0 )
	    		   vSelecVizor = 0;
		      
		       
		       // The clone is shallow: vListaVizor gets its own outer list but shares the row
		       // lists with the model.
		       vListaVizor = (ArrayList)vListaValores.clone();
		       
		       jVizor.setContentType("text/html");
		    String pCodHtml = "<style type=\"text/css\">\nbody {\n    font-family: Arial;\n    color: #444;    margin: 10px auto;\n}\ntable {\n    border-spacing: 0;\n    font-size: 10;\n}\ntable td,th {\n    width: 10px; word-break: break-all \n}\n.bordered td, .bordered th {\n    padding: 4px;\n    text-align: center;    \n}.bordered th {\n    background-color: #ffefd6;\n}</style><table border=1  class=\"bordered\" >"; 
		    
		    for (int i = 0; i < vColumnCabecera.length; i++) {
		      ApiGoColumnData vColumn = vColumnCabecera[i];
		      pCodHtml = pCodHtml + "<th bgcolor=\"#cccccc\" width=" + vColumn.m_width + "px" +
		          ">" + "<FONT face=\"Georgia, Arial\">" + vColumn.m_title + "</font>" +
		          "</th>";
		    }
		    pCodHtml = pCodHtml + "</tr>";
		    for (int i = 0; i < vListaValores.size(); i++) {
		    	pCodHtml =  pCodHtml +"<tr class=\"style4\">";
		    	
		    	// Only the first drawn row is highlighted here; tableRepaint redraws with
		    	// setTableHtml when the selection sits elsewhere.
		    	if(i==0) {
		    		for (int j = 0; j < vColumnCabecera.length; j++) {
				          ApiGoColumnData vColumn = vColumnCabecera[j];
				          
				          if(  isVIsSelect() && j==0){
				        	    	 pCodHtml = pCodHtml + "<td bgcolor=\"#243e8f\" width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
				        	    			 "<input type=\"checkbox\" " + (((Boolean)((ArrayList)vListaValores.get(i)).get(j)).booleanValue() ? "checked" : "") + "> " 
						 			          + "</td>";
				          }
				          else {  
					          pCodHtml =  pCodHtml + "<td bgcolor=\"#243e8f\" width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
					          "<FONT COLOR=\"#f2f2f2\">"+getValueFieldArrayList( vListaValores , i , j  )+"</FONT>" + "</td>";
				          }
		    		}
		    	}
		    	else{
		    		   
		    		for (int j = 0; j < vColumnCabecera.length; j++) {
				          ApiGoColumnData vColumn = vColumnCabecera[j];
				          
				          if(  isVIsSelect() && j==0){
				        	    	 pCodHtml = pCodHtml + "<td width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">"+
				        	    			 "<input type=\"checkbox\" " + (((Boolean)((ArrayList)vListaValores.get(i)).get(j)).booleanValue() ? "checked" : "") + "> " 
						 			          + "</td>";
				          }
				          else {  
				              pCodHtml =  pCodHtml + "<td width=" + vColumn.m_width + "px "+ "align=\""+ this.getCadAlineacion(vColumn.m_alignment) +"\""+">" +
				              getValueFieldArrayList( vListaValores , i , j  ) + "</td>";
				          }
		    	}
		    	}
		    	
		    }
		   
		     pCodHtml = pCodHtml + "</table>" ; 
		     jVizor.setText(pCodHtml);
		    }
		  }
	  }
	  
	  /**
	   * Last selected row seen by moverse, used to tell an upward move from a downward one; -1
	   * until the first search.
	   */
	  int vPosOld = -1;
	  
	  /**
	   * Events arriving while the scrollbar is still being dragged are ignored.
	   */
	  private void actionScrollTable(AdjustmentEvent e) {
		    if (e.getValueIsAdjusting()) {
		      return;
		    }
		    
		  }

	 /**
	  * For a typed character other than Enter or Escape, selects the first row whose trimmed,
	  * upper-cased value in column pColumna starts with the search text. For example, "ma" against
	  * ANA, MARIO, MARTA selects MARIO. The HTML view is refreshed in every case, with Mueve set
	  * so that moverse scrolls to the id.
	  */
	 public void buscarDescripcion(KeyEvent e, JTextField pTextoDeBusqueda,int pColumna,int pColId_in) {
	        Mueve = true;
	        setPColId(pColId_in); 
	    boolean findRecord = false;
	    if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED && e.getKeyCode() != KeyEvent.VK_ENTER &&
	        e.getKeyCode() != KeyEvent.VK_ESCAPE) {
	      String vFindText = pTextoDeBusqueda.getText().toUpperCase();
	      String vDescrip = "";
	      int k = 0;
	      if (tblTabla.getRowCount() > k) {
	    	  
	        do {
	        	
	          // The cast requires the search column to hold Strings; row and column are view
	          // indexes.
	          vDescrip = ( (String)tblTabla.getValueAt(k, pColumna)).toUpperCase().trim();
	          // Values shorter than the search text cannot match, and an empty search text matches
	          // row 0.
	          if (vDescrip.length() >= vFindText.length()) {
	          	vDescrip = vDescrip.substring(0, vFindText.length());
	            if (vFindText.equalsIgnoreCase(vDescrip)) {
	            	showCell(tblTabla, k, 0);
	              findRecord = true;
	              break;
	            }
	          }
	          k++;
	        } while (k < tblTabla.getRowCount());
	      }
	    }
	      // The refresh runs even when nothing matched or the key was Enter or Escape; any
	      // exception from it is discarded.
	      if (tableModel!=null){
	        if( tableModel.data.size()>0 )
	         try {
	    	  tableRepaint();
	         }
	        catch (Exception f) {
	        	 
	        }
	    }
	    
	  }

	  /**
	   * A row past the end is clamped to the last row. The cell is scrolled into view and becomes
	   * the only selected row.
	   */
	  public  void showCell( JTable  table, int row, int column ){
	  	  if(row>=table.getRowCount())
		    	   row = table.getRowCount() -1;
	         Rectangle rect = table.getCellRect(row, column, true);
	  	  table.scrollRectToVisible(rect);
	  	  table.clearSelection();
	      table.setRowSelectionInterval(row, row);
	  }
	  
	  /***
	  * Al presionar una tecla de CONTROL ACTUALIZA LA TABLA ASEGURANDOSE QUE ESTA ENFOCADA CORRECTAMENTE
	   */
	  public void aceptarTeclaPresionada(KeyEvent e, JTextField pTextoDeBusqueda,int pColumna,int pColId_in) {
		    
		  // Handles the arrow and page keys: moves the selection, copies the new row's value into
		  // the search field, and refreshes the HTML. Mueve is false, so moverse does no text
		  // search for these moves; other keys only refresh.
		  Mueve = false;
		   setPColId(pColId_in);
		   
		  // An empty table returns at once, without any refresh.
		  if(tblTabla.getRowCount() <= 0 )
		      return ;
		  
		  
		  if (e.getKeyCode() == KeyEvent.VK_DOWN ) {
			  
		    if ( (tblTabla.getRowCount() - 1) > tblTabla.getSelectedRow()) {
		
		    	showCell(tblTabla, tblTabla.getSelectedRow()+1, 0);
		    	
		      
		      if(  pTextoDeBusqueda != null  )
		      setearTextoDeBusqueda( tblTabla, pTextoDeBusqueda, pColumna) ;
		    }
		  }
		  else
		    if (e.getKeyCode() == KeyEvent.VK_UP) {
		      if ( (tblTabla.getSelectedRow() > 0)) {
		    	  showCell(tblTabla, tblTabla.getSelectedRow()-1, 0);
		        if(  pTextoDeBusqueda != null  )
		        setearTextoDeBusqueda( tblTabla, pTextoDeBusqueda, pColumna) ;
		      }
	    	  }
		  else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN){
			  // vNum is the number of rows that fit in the viewport; for example, a height of 320
			  // with a row height of 16 and margin 0 gives 20.
			  int vNum = (int) Math.round(tblTabla.getVisibleRect().getHeight() /(tblTabla.getRowHeight() + tblTabla.getRowMargin()));
				  // A jump may land exactly on the row count, which showCell clamps to the last
				  // row; for example, row 10 plus 20 in a 30-row table selects row 29. Larger
				  // jumps go straight to the last row.
				  if( (tblTabla.getRowCount() >  tblTabla.getSelectedRow()) && ( tblTabla.getSelectedRow()+vNum <= tblTabla.getRowCount()  ) ){
					 showCell(tblTabla, tblTabla.getSelectedRow()+vNum, 0);
                    
				  } 
				  else
					  showCell(tblTabla, (tblTabla.getRowCount()-1), 0);
			   
			   if(  pTextoDeBusqueda != null  )
				   setearTextoDeBusqueda( tblTabla, pTextoDeBusqueda, pColumna) ;
		  }
		  else if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
			  int vNum = (int) Math.round(tblTabla.getVisibleRect().getHeight() /(tblTabla.getRowHeight() + tblTabla.getRowMargin()));
			  // Jumps back vNum rows when that stays at 0 or above; otherwise selects row 0. For
			  // example, row 25 with vNum 20 goes to 5, and row 10 goes to 0.
			  if( (tblTabla.getSelectedRow() > 0) && ( tblTabla.getSelectedRow()-vNum >= 0 ) ){
				 showCell(tblTabla, tblTabla.getSelectedRow()-vNum, 0);
				  
			  }
				  else
					  showCell(tblTabla, 0, 0);
				   if(  pTextoDeBusqueda != null  )
					   setearTextoDeBusqueda( tblTabla, pTextoDeBusqueda, pColumna) ;
		      }
		
		if (tableModel!=null ) {
		  if( tableModel.data.size()>0 )
		   try {
		     tableRepaint();
		   }
		  catch (Exception f) {}
		 
		}
		 

		  }

	  /**
	   * When a row is selected, writes its trimmed, upper-cased value from column pColumna into
	   * the search field and selects all of it, so the next typed character replaces it. The value
	   * must be a String.
	   */
	  public void setearTextoDeBusqueda( JTable pTabla, JTextField pTextoDeBusqueda , int pColumna) {
		    //Se evalua si la tabla está vacía
		  if ( pTabla.getSelectedRow() >= 0 ){
			    showCell(pTabla, pTabla.getSelectedRow(),0);
			    pTextoDeBusqueda.setText(( (String)pTabla.getValueAt(pTabla.getSelectedRow(),
			        pColumna)).trim().toUpperCase());
			    pTextoDeBusqueda.selectAll();
		  }
		  
		  
		}

	public void setPColId(int pColId) {
		    this.pColId = pColId;
		}

	  public int getPColId() {
		    return pColId;
		}              

	  /**
	   * In checkbox mode, flips the Boolean in column 0 of the selected row, then calls
	   * tableRepaint so the HTML checkbox matches. It expects a selected row whose column 0 holds
	   * a Boolean.
	   */
	  public void selectItem(){
                  if (tableModel!=null ) {
                      if (tableModel.data.size()>0) {
                          int selectedRow = tblTabla.getSelectedRow();
                          Boolean valor = (Boolean)tblTabla.getValueAt(selectedRow, 0);
                          tblTabla.setValueAt(Boolean.valueOf(!valor.booleanValue()), selectedRow, 0);
                          tableModel.setValueAt(Boolean.valueOf(!valor.booleanValue()), selectedRow, 0);
                          tblTabla.repaint();
                          try {
                              tableRepaint();
                          } catch (BadLocationException e) {
                          }
                      }
		 
		}
 }

	  /**
	   * previoShow and nextShow only show or hide the table's scroll pane; the HTML view stays
	   * visible.
	   */
	  public void previoShow(){
	      jscTabla.setVisible(true);
	  }

	  public void nextShow(){
		  
		  jscTabla.setVisible(false);
		  
		  
	  }

	  /**
	   * Returns the model's row list itself, so changes to it affect the table; setConfiguration
	   * must have run first.
	   */
	  public ArrayList getDataModel(){
		  return tableModel.data;
		  
	  }
	  
	  /**
	   * Collects, in model order, each row whose column 0 Boolean is true, so it applies only in
	   * checkbox mode. Each row is shallow-cloned, so changing the returned lists does not touch
	   * the model's rows.
	   */
	  public ArrayList getSelectedList() {
		  
		   ArrayList vLista = new ArrayList();
		   
		   for(int i=0; i<tableModel.data.size(); i++){
			   
			   Boolean valorTmp = (Boolean) ( ( (ArrayList)tableModel.data.get(i) ).get(0) );
			    if( valorTmp.booleanValue() ) {
			        vLista.add( ( (ArrayList)tableModel.data.get(i) ).clone() );
			    }
			   
		   }
		   
		   return vLista;
	  }

	  public int getSelectedRow(){
		  
		  return tblTabla.getSelectedRow();
		  
	  }
	  
	  /**
	   * Appends rows converted the same way as in setListModel, without clearing existing rows;
	   * the argument is a list of row lists. Afterwards row 0 is selected and the HTML is rebuilt.
	   */
	  public void addRow(ArrayList vFila){
		  for(int i=0; i<vFila.size(); i++){
				   ArrayList myArray = (ArrayList)vFila.get(i);
				   
				   ArrayList vFilaAux = new ArrayList();
				   
				   if( myArray!=null ){
					   
					   if(  isVIsSelect()  ){
						   
						      vFilaAux.add(Boolean.FALSE);
						    }
					   
					   for(int j=0; j<myArray.size(); j++){
						   vFilaAux.add(myArray.get(j));  
						   
					   }
					   tableModel.insertRow(vFilaAux);
				   }
	 }
		    
		    tblTabla.repaint();
		    if(tableModel!=null){
				 if(tableModel.data.size()>0){
					   showCell(tblTabla, 0, 0);
				  repaintTable(  tblTabla, tableModel, jepEditor , jscEditor);
				   
				 }else {
		   
				    jepEditor.setContentType("text/html");
				    String pCodHtml = "<style type=\"text/css\">\nbody {\n    font-family: Arial;\n    color: #444;    margin: 10px auto;\n}\ntable {\n    border-spacing: 0;\n    font-size: 10;\n}\ntable td,th {\n    width: 10px; word-break: break-all \n}\n.bordered td, .bordered th {\n    padding: 4px;\n    text-align: center;    \n}.bordered th {\n    background-color: #ffefd6;\n}</style><table border=1  class=\"bordered\" >"; 
				    
				    for (int i = 0; i < vColumnCabecera.length; i++) {
				      ApiGoColumnData vColumn = vColumnCabecera[i];
				      pCodHtml = pCodHtml + "<th bgcolor=\"#cccccc\" width=" + vColumn.m_width + "px" +
				          ">" + "<FONT face=\"Georgia, Arial\">" + vColumn.m_title + "</font>" +
				          "</th>";
				    }
				    pCodHtml = pCodHtml + "</tr>";
				     pCodHtml = pCodHtml + "</table>" ; 
				    jepEditor.setText(pCodHtml);
			   }
		   }
		   
	  }
	  
          /**
           * Places the table scroll pane at the origin with the given width and height.
           */
          public void setRedimension(Dimension vSize){
              jscTabla.setBounds(0, 0 , (int)vSize.getWidth(), (int)vSize.getHeight());
              pnlTabla.repaint();
              
          }
          
          /**
           * Deletes the selected row, if any, then selects row 0 and redraws the HTML, or shows
           * only the header when no rows remain.
           */
          public void removeSelect(){
              
              if(tableModel!=null){
                  if(tblTabla.getSelectedRow() >= 0){
                      tableModel.deleteRow(tblTabla.getSelectedRow());
                      tblTabla.repaint();
                  }
                  if(tableModel.data.size()>0){
                      showCell(tblTabla, 0, 0);
                     repaintTable(  tblTabla, tableModel, jepEditor , jscEditor);
                  }else {
                     jepEditor.setContentType("text/html");
                     String pCodHtml = "<style type=\"text/css\">\nbody {\n    font-family: Arial;\n    color: #444;    margin: 10px auto;\n}\ntable {\n    border-spacing: 0;\n    font-size: 10;\n}\ntable td,th {\n    width: 10px; word-break: break-all \n}\n.bordered td, .bordered th {\n    padding: 4px;\n    text-align: center;    \n}.bordered th {\n    background-color: #ffefd6;\n}</style><table border=1  class=\"bordered\" >"; 
                     
                     for (int i = 0; i < vColumnCabecera.length; i++) {
                       ApiGoColumnData vColumn = vColumnCabecera[i];
                       pCodHtml = pCodHtml + "<th bgcolor=\"#cccccc\" width=" + vColumn.m_width + "px" +
                           ">" + "<FONT face=\"Georgia, Arial\">" + vColumn.m_title + "</font>" +
                           "</th>";
                     }
                     pCodHtml = pCodHtml + "</tr>";
                     pCodHtml = pCodHtml + "</table>" ; 
                     jepEditor.setText(pCodHtml);
                     
                  }
              }
          }
          
          /**
           * Writes the position left-padded and the count right-padded to 8 characters; for
           * example, 3 of 120 gives "       3 / 120     ".
           */
          public void mostrarFila( int pPos, int pCtdFilas ){
              lblPagina.setText(completeWithSymbol(pPos+"",8,
                      " ",
                      "I" )+" / "+completeWithSymbol(pCtdFilas+"",8,
                              " ",
                              "D" ));
              
          }

	  /**
	   * Adds pSymbol once for each character pValue is short of pLength, in front when pAlign is
	   * "I" (any case, trimmed) and behind otherwise. ("42",5," ","I") gives "   42"; a value
	   * already at pLength or longer is returned unchanged.
	   */
	  public String completeWithSymbol(String pValue, int pLength,
                  String pSymbol, String pAlign) {
                  String tempString = pValue;
                  for (int i = pValue.length(); i < pLength; i++) {
                        if (pAlign.trim().equalsIgnoreCase("I")) {
                          tempString = pSymbol + tempString;
                        }
                        else {
                          tempString = tempString + pSymbol;
                        }
                  }
                  return tempString;
	  }
	  
	  private void cargaDatosPosBusqueda() {
	  }

}
