/*
 * Builds one row of a weekly timetable as a null-layout panel of fixed-position labels: a row key,
 * a role, a user, a break slot, seven day cells and a total-hours cell. A left click on an
 * editable label fills jOpcionesList with the matching choices, stores that label's code as the
 * list's name and shows the list in a popup under the label. Picking an item runs eventoLista,
 * which maps the name back to a label and calls setValue to update the shared ObjRowTime model and
 * the label text. A day choice must first pass two checks, one against approved requests and one
 * against the weekly hour limit; either check raises an AlertPopup when it refuses. A right click
 * paints the whole row green and opens a context menu tied to the parent JTimeTable. The role,
 * user and slot lists must be loaded, normally through the nine-argument constructor, or the
 * popups list nothing.
 */
package rowtable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import object.ObjDay;
import object.ObjRole;
import object.ObjRowTime;
import object.ObjTimes;
import object.ObjUser;

import org.com.du.JTimeTable;

import popup.AlertPopup;

/**
 * Each instance owns its labels, its popup and its ObjRowTime. Rows share only the static
 * JTimeTable.gListaHePreAprob and whatever lists callers pass in by reference.
 */
public class RowTime extends JPanel {
  /**
   * Holds the most recent alert built by vPermiteHora or vPermiteSeleccion; each refusal replaces
   * it.
   */
  public AlertPopup popup;

  /**
   * Zero-based position of the row. Both row-building constructors store the given position minus
   * one, so position 1 becomes 0; -1 remains for rows built by the other constructors.
   */
  public int vRowId = -1;
  public JTimeTable jPadreTime;
  public JLabel lblPk = new JLabel("0001");
  public JLabel lblrol = new JLabel("Seleccione Rol");
  public JLabel lblusuario = new JLabel("Seleccione Usuario");  
  /**
   * The seven day cells vHD_1 to vHD_7 show the chosen slot description for each day, or this
   * placeholder until a slot is set.
   */
  public JLabel vHD_1 = new JLabel("--:--/--:--");   
  public JLabel vHD_2 = new JLabel("--:--/--:--");  
  public JLabel vHD_3 = new JLabel("--:--/--:--");   
  public JLabel vHD_4 = new JLabel("--:--/--:--");   
  public JLabel vHD_5 = new JLabel("--:--/--:--");   
  public JLabel vHD_6 = new JLabel("--:--/--:--");   
  public JLabel vHD_7 = new JLabel("--:--/--:--");    
  /**
   * Total-hours cell, rewritten from vFilaHorario.getHoraTrabajada() at the end of every setValue
   * call.
   */
  public JLabel vHoras = new JLabel("-- Hs");     
  public JScrollPane pContainerPopUp = new JScrollPane();
  /**
   * One popup is reused for every cell: each left click empties it and adds pContainerPopUp again
   * before showing it.
   */
  public JPopupMenu pVentanaSeleccion = new JPopupMenu();  
  public DefaultListModel listModel = new DefaultListModel();
  /**
   * Shared choice list. Its name is set to the clicked cell's VAL_* code, so eventoLista and
   * setValue know which cell the selection belongs to.
   */
  public JList jOpcionesList = new JList(listModel); 
  
  /**
   * Replaced with a fresh menu on every permitted right click.
   */
  DefaultContextMenu contextMenu = new DefaultContextMenu();
  
  public TimeTableConstants vEtiqueta = new TimeTableConstants();
  /**
   * Model of this row: the selected role and user, the slot for each day, the break slot and the
   * day dates. setValue and cargaDiaUsuario write to it, and the labels mirror it.
   */
  public ObjRowTime vFilaHorario = new ObjRowTime();
   
  /**
   * Source lists for the popups, stored by reference. vListaBeanUsuario is filtered by role in
   * getUsuRol, vListaBeanHora feeds the seven day cells and vListaBeanHoraRefrigerio feeds the
   * break cell.
   */
  ArrayList<ObjRole>  vListaBeanRol = new ArrayList<ObjRole>();
  ArrayList<ObjUser>  vListaBeanUsuario = new ArrayList<ObjUser>();  
  ArrayList<ObjTimes> vListaBeanHora = new ArrayList<ObjTimes>(); 
  ArrayList<ObjTimes> vListaBeanHoraRefrigerio = new ArrayList<ObjTimes>();
  
  /**
   * When false, a left click still rebuilds the list but shows no popup, and a right click does
   * nothing.
   */
  boolean vPermitePopUp = true;
  /**
   * Weekly limit in hours. isCantHrsValidas compares it against minute totals divided by 60.
   */
  private double vHoraMaximaSemana = 0.0;
  /**
   * Approved requests. Each element is read as a list of user code, slot code, date text in
   * dd/MM/yyyy and a day number from 1 to 7.
   */
  ArrayList vListaUsuSolicitud = new ArrayList();
  
  public JLabel vRefrigerio  = new JLabel(); 
  
  /**
   * Constructor
   */
    public RowTime(boolean pB) {
    // Only passes the double-buffer flag on. jbInit is not run, so the labels are neither placed
    // nor wired.
    super(pB);
  }

    /**
     * Builds a fully wired row with the fixed roles from getRolesPermitidos. The user and slot
     * lists stay empty unless they are set later through the setters.
     */
    public RowTime(int pPosId, JTimeTable pTime) {
        vRowId = pPosId-1;
        jPadreTime = pTime;
        
        // Any exception during setup is printed and swallowed, which leaves a partly built panel.
        try {
            jOpcionesList.addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent evt) {
                    if (evt.getValueIsAdjusting()) return;
                }
            });
            jbInit();
            cargaValoresHorario();
           
    } catch (Exception e) { e.printStackTrace(); }
  }

    /**
     * Builds the row used with real data. The day dates are loaded into the model before the
     * labels are built, and the four source lists are stored after jbInit. The parameters shadow
     * the fields of the same names, so they reach the fields only through cargaValoresListas.
     */
    public RowTime(ArrayList<ObjRole>vListaBeanRol, ArrayList<ObjUser>vListaBeanUsuario,
                   ArrayList<ObjTimes> vListaBeanHora, ArrayList<ObjTimes> vListaBeanHoraRefrigerio, 
                   int pPosId, JTimeTable pTime, double vHoraMaxima, ArrayList vFechaFila, ArrayList vListaUsuSolicitud_in) {
        super();
        vRowId = pPosId-1;
        jPadreTime = pTime;
        vHoraMaximaSemana = vHoraMaxima;
        // Kept by reference, so later changes the caller makes to the request list are seen by
        // vPermiteSeleccion and preCargaInformacion.
        vListaUsuSolicitud = vListaUsuSolicitud_in;
        cargaFechasDia(vFechaFila);
        
        try{
            jOpcionesList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent evt) {
                if (evt.getValueIsAdjusting()) return;} });
            
            jbInit();
            
            cargaValoresListas(vListaBeanRol, vListaBeanUsuario, 
                               vListaBeanHora, vListaBeanHoraRefrigerio);
  
            } catch (Exception e) { e.printStackTrace(); } 
    }
    
    /**
     * Like the boolean constructor, the layout constructors skip jbInit and all data setup.
     */
    public RowTime(LayoutManager layout) {
        super(layout);
    }

    public RowTime(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    private void loadPanel(){ }
 
    //
    // Eventos
    //
    private void jbInit() throws Exception {
        // Single selection keeps getSelectedIndex to the one item that eventoLista passes on.
        jOpcionesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jOpcionesList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                eventoLista(evt);
            }
        });

        // vRefrigerio is created without text, so its placeholder is set here.
        vRefrigerio.setText("--:--/--:--");

        vRefrigerio.setBounds(new Rectangle(290, 0, 60, 20));
        this.setSize(new Dimension(808, 21));
        this.setLayout(null);
        this.setBackground(new Color(231, 231, 231));

        lblrol.setOpaque(true);
        lblPk.setOpaque(true);
        lblusuario.setOpaque(true);
        vRefrigerio.setOpaque(true);
        vHD_1.setOpaque(true);
        vHD_2.setOpaque(true);
        vHD_3.setOpaque(true);
        vHD_4.setOpaque(true);
        vHD_5.setOpaque(true);
        vHD_6.setOpaque(true);
        vHD_7.setOpaque(true);
        vHoras.setOpaque(true);

        // lblrol
        lblrol.setBackground(new Color(231, 231, 231));
        lblrol.setForeground(Color.BLACK);

        // lblPk
        lblPk.setBackground(new Color(231, 231, 231));
        lblPk.setForeground(Color.BLACK);

        // lblusuario
        lblusuario.setBackground(new Color(231, 231, 231));
        lblusuario.setForeground(Color.BLACK);

        // vHD_1
        vHD_1.setBackground(new Color(231, 231, 231));
        vHD_1.setForeground(Color.BLACK);
        // Refreshes the tooltip after a click by sending a synthetic mouse-moved event
        MouseListener ml = new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                JComponent component =
                    (JComponent)e.getSource();

                MouseEvent phantom =
                    new MouseEvent(component, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, 0, 0, 0, false);
                ToolTipManager.sharedInstance().mouseMoved(phantom);

            }
        };
        vHD_1.addMouseListener(ml);

        // vHD_2
        vHD_2.setBackground(new Color(231, 231, 231));
        vHD_2.setForeground(Color.BLACK);

        // vHD_3
        vHD_3.setBackground(new Color(231, 231, 231));
        vHD_3.setForeground(Color.BLACK);

        // vHD_4
        vHD_4.setBackground(new Color(231, 231, 231));
        vHD_4.setForeground(Color.BLACK);

        // vHD_5
        vHD_5.setBackground(new Color(231, 231, 231));
        vHD_5.setForeground(Color.BLACK);

        // vHD_6
        vHD_6.setBackground(new Color(231, 231, 231));
        vHD_6.setForeground(Color.BLACK);

        // vHD_7
        vHD_7.setBackground(new Color(231, 231, 231));
        vHD_7.setForeground(Color.BLACK);

        // vHoras
        vHoras.setBackground(new Color(231, 231, 231));
        vHoras.setForeground(Color.BLACK);

        Border border = BorderFactory.createLineBorder(Color.black, 1);

        lblPk.setHorizontalAlignment(SwingConstants.CENTER);
        lblPk.setVerticalAlignment(SwingConstants.CENTER);

        lblrol.setHorizontalAlignment(SwingConstants.CENTER);
        lblrol.setVerticalAlignment(SwingConstants.CENTER);

        lblusuario.setHorizontalAlignment(SwingConstants.CENTER);
        lblusuario.setVerticalAlignment(SwingConstants.CENTER);

        vHD_1.setHorizontalAlignment(SwingConstants.CENTER);
        vHD_1.setVerticalAlignment(SwingConstants.CENTER);

        vHD_2.setHorizontalAlignment(SwingConstants.CENTER);
        vHD_2.setVerticalAlignment(SwingConstants.CENTER);

        vHD_3.setHorizontalAlignment(SwingConstants.CENTER);
        vHD_3.setVerticalAlignment(SwingConstants.CENTER);

        vHD_4.setHorizontalAlignment(SwingConstants.CENTER);
        vHD_4.setVerticalAlignment(SwingConstants.CENTER);

        vHD_5.setHorizontalAlignment(SwingConstants.CENTER);
        vHD_5.setVerticalAlignment(SwingConstants.CENTER);

        vHD_6.setHorizontalAlignment(SwingConstants.CENTER);
        vHD_6.setVerticalAlignment(SwingConstants.CENTER);

        vHD_7.setHorizontalAlignment(SwingConstants.CENTER);
        vHD_7.setVerticalAlignment(SwingConstants.CENTER);

        vHoras.setHorizontalAlignment(SwingConstants.CENTER);
        vHoras.setVerticalAlignment(SwingConstants.CENTER);

        lblPk.setBorder(border);
        // Column layout, left to right: key 0–30, role 30–155, user 155–290, break 290–350, then
        // seven 55-pixel day cells from 350 and the total cell at 735.
        lblPk.setBounds(new Rectangle(0, 0, 30, 20));
        lblPk.setFont(new Font("Tahoma", Font.PLAIN, 9));
        // On every cell, hovering goes to overIn and leaving goes to overOut; those two methods
        // hold the highlight rules.
        lblPk.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                lblPk_mouseMoved(e);
            }
        });
        lblPk.addMouseListener(new MouseAdapter() {
        public void mouseExited(MouseEvent e) {
                lblPk_mouseExited(e); } });

        lblrol.setBorder(border);
        lblrol.setBounds(new Rectangle(30, 0, 125, 20));
        lblrol.setFont(new Font("Tahoma", Font.PLAIN, 9));

        lblusuario.setBorder(border);
        lblusuario.setBounds(new Rectangle(155, 0, 135, 20));
        lblusuario.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHD_1.setBorder(border);
        vHD_1.setBounds(new Rectangle(350, 0, 55, 20));
        vHD_1.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHD_2.setBorder(border);
        vHD_2.setBounds(new Rectangle(405, 0, 55, 20));
        vHD_2.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHD_3.setBorder(border);
        vHD_3.setBounds(new Rectangle(460, 0, 55, 20));
        vHD_3.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHD_4.setBorder(border);
        vHD_4.setBounds(new Rectangle(515, 0, 55, 20));
        vHD_4.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHD_5.setBorder(border);
        vHD_5.setBounds(new Rectangle(570, 0, 55, 20));
        vHD_5.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHD_6.setBorder(border);
        vHD_6.setBounds(new Rectangle(625, 0, 55, 20));
        vHD_6.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHD_7.setBorder(border);
        vHD_7.setBounds(new Rectangle(680, 0, 55, 20));
        vHD_7.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHoras.setBorder(border);
        vHoras.setBounds(new Rectangle(735, 0, 55, 20));
        vHoras.setFont(new Font("Tahoma", Font.PLAIN, 9));
        vHoras.addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent e) {
                vHoras_mouseExited(e);
            }
        });
        vHoras.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHoras_mouseMoved(e);
            }
        });

        vRefrigerio.setBackground(new Color(231, 231, 231));
        vRefrigerio.setForeground(Color.BLACK);
        vRefrigerio.setHorizontalAlignment(SwingConstants.CENTER);
        vRefrigerio.setVerticalAlignment(SwingConstants.CENTER);
        vRefrigerio.setBorder(border);
        vRefrigerio.setFont(new Font("Tahoma", Font.PLAIN, 9));
        
        vRefrigerio.addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent e) {
                vRefrigerio_mouseExited(e);
            }
        });
        
        vRefrigerio.addMouseMotionListener(new MouseMotionAdapter() { 
            public void mouseMoved(MouseEvent e) {
            vRefrigerio_mouseMoved(e);
            } });


        this.add(vRefrigerio, null);
        this.add(lblPk, null);

        this.add(lblrol, null);
        this.add(lblusuario, null);

        this.add(vHD_1, null);
        this.add(vHD_2, null);
        this.add(vHD_3, null);
        this.add(vHD_4, null);
        this.add(vHD_5, null);
        this.add(vHD_6, null);
        this.add(vHD_7, null);

        this.add(vHoras, null);
        
        // Clicks on the role, user, break and day cells go to eventoMouseEtiqueta with the cell's
        // VAL_* code. The key and total cells get no click handler, so they never open a popup.
        lblrol.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_ROL, lblrol);
            }

            public void mouseExited(MouseEvent e) {
                lblrol_mouseExited(e);
            }
        });
        lblrol.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                lblrol_mouseMoved(e);
            }
        });
        
        lblusuario.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_USU, lblusuario);
            }

            public void mouseExited(MouseEvent e) {
                lblusuario_mouseExited(e);
            }
        });
        lblusuario.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                lblusuario_mouseMoved(e);
            }
        });
        vRefrigerio.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_REFRIGERIO, vRefrigerio);
            }

            public void mouseExited(MouseEvent e) {
                vRefrigerio_mouseExited(e);
            }
        });
        vHD_1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_D1, vHD_1);
            }

            public void mouseExited(MouseEvent e) {
                vHD_1_mouseExited(e);
            }
        });
        vHD_1.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHD_1_mouseMoved(e);
            }
        });
        vHD_2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_D2, vHD_2);
            }

            public void mouseExited(MouseEvent e) {
                vHD_2_mouseExited(e);
            }
        });
        vHD_2.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHD_2_mouseMoved(e);
            }
        });
        vHD_3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_D3, vHD_3);
            }

            public void mouseExited(MouseEvent e) {
                vHD_3_mouseExited(e);
            }
        });
        vHD_3.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHD_3_mouseMoved(e);
            }
        });
        vHD_4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_D4, vHD_4);
            }

            public void mouseExited(MouseEvent e) {
                vHD_4_mouseExited(e);
            }
        });
        vHD_4.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHD_4_mouseMoved(e);
            }
        });
        vHD_5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_D5, vHD_5);
            }

            public void mouseExited(MouseEvent e) {
                vHD_5_mouseExited(e);
            }
        });
        vHD_5.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHD_5_mouseMoved(e);
            }
        });
        vHD_6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_D6, vHD_6);
            }

            public void mouseExited(MouseEvent e) {
                vHD_6_mouseExited(e);
            }
        });
        vHD_6.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHD_6_mouseMoved(e);
            }
        });
        vHD_7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                eventoMouseEtiqueta(e, vEtiqueta.VAL_D7, vHD_7);
            }

            public void mouseExited(MouseEvent e) {
                vHD_7_mouseExited(e);
            }
        });
        vHD_7.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                vHD_7_mouseMoved(e);
            }
        });
        
        loadPanel();
        pVentanaSeleccion.addPopupMenuListener(new PopupPrintListener() ); }

    /**
     * Runs when an item in the popup list is picked. It turns the list's name, which
     * eventoMouseEtiqueta set to the clicked cell's code, into an integer and picks label 0 to 9
     * in the order role, user, break, day 1 to day 7. It then hands the code, the index and that
     * label to setValue and closes the popup.
     */
    private void eventoLista(ListSelectionEvent evt){
        // Skips intermediate events fired while the selection is still being dragged.
        if (evt.getValueIsAdjusting()) return;
        JLabel pGeneral = new JLabel();
        // A negative index arrives when the selection is cleared, for example when getListaMostrar
        // empties the model for the next popup, and such events are ignored.
        if(jOpcionesList.getSelectedIndex() >=0){
                // Las Etiquetas de Evento son con Nombres
                int val = Integer.parseInt(jOpcionesList.getName().trim());
                switch(val){
                    case 0:
                        pGeneral = lblrol;
                        break;
                    case 1:
                        pGeneral = lblusuario;
                        break;
                    case 2:
                        pGeneral = vRefrigerio;
                        break;
                    case 3:
                        pGeneral = vHD_1;
                        break;
                    case 4:
                        pGeneral = vHD_2;
                        break;
                    case 5:
                        pGeneral = vHD_3;
                        break;
                    case 6:
                        pGeneral = vHD_4;
                        break;
                    case 7:
                        pGeneral = vHD_5;
                        break;
                    case 8:
                        pGeneral = vHD_6;
                        break;
                    case 9:
                        pGeneral = vHD_7;
                        break;
                    // Any other number leaves pGeneral as a new label that is not on screen, so
                    // whatever setValue writes to it is never shown.
                    default:
                }
                int vPos = jOpcionesList.getSelectedIndex();
                // The day lists show only the slots flagged S, so the pick is turned into its
                // index in vListaBeanHora.
                if(val >= 3 && val <= 9) vPos = getPosHoraMostrada(vPos);
                setValue(jOpcionesList.getName(),
                vPos,
                pGeneral);
                // The popup is hidden and emptied right after the pick; the next left click
                // rebuilds it.
                pVentanaSeleccion.setVisible(false);
                pVentanaSeleccion.removeAll();
        }
    }
    
    /**
     * Used by the two-argument constructor only. It gives the row model's role object the fixed
     * role pairs from getRolesPermitidos.
     */
    private void cargaValoresHorario(){
        vFilaHorario.getVRol().setVLista(getRolesPermitidos());
    }
    
    /**
     * Returns three fixed roles, each an ObjRole holding a role code and its description, the
     * element type that getListaMostrar and seleccionaRol read.
     */
    private ArrayList getRolesPermitidos(){
        ArrayList vTotal = new ArrayList();
        ObjRole vRol = new ObjRole();
        vRol.setPCodRol("010");
        vRol.setPDescRol("Vendedor");
        vTotal.add(vRol);
        vRol = new ObjRole();
        vRol.setPCodRol("001");
        vRol.setPDescRol("Cajero");
        vTotal.add(vRol);
        vRol = new ObjRole();
        vRol.setPCodRol("033");
        vRol.setPDescRol("Jefe Local");
        vTotal.add(vRol);
        return vTotal;
    }
    
    /**
     * Filters the stored users by role code, ignoring case and trimming only the argument. It
     * returns new ObjUser objects that carry just the code and name, in the order of
     * vListaBeanUsuario. That order is what lets the index picked in the user popup line up with
     * the list setValue rebuilds: users A (role X), B (role Y) and C (role X) filtered by X give
     * [A, C], so index 1 means C.
     */
    public ArrayList<ObjUser> getUsuRol(String pCodRol){
        ArrayList<ObjUser> vTotal = new ArrayList<ObjUser>();
        for(int i=0; i<vListaBeanUsuario.size(); i++){
            if(vListaBeanUsuario.get(i).getPCodRol().equalsIgnoreCase(pCodRol.trim())){
                ObjUser vRolUsu = new ObjUser();
                vRolUsu.setPCodUsu(vListaBeanUsuario.get(i).getPCodUsu());
                vRolUsu.setPNombre(vListaBeanUsuario.get(i).getPNombre());
                vTotal.add(vRolUsu);
            }
        }
        return vTotal;
    }
    
    /**
     * Refills the shared list model for the clicked cell: role descriptions from the row model,
     * names of users in the row's current role, slot descriptions flagged S for any day cell, or
     * every break slot. An unknown code leaves the list empty.
     */
    private void getListaMostrar(String pCodEtiqueta){
            listModel.clear();
            if(pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_ROL)){
                ArrayList vLista = this.vFilaHorario.getVListaRol();
                for(int i=0; i<vLista.size(); i++){
                    listModel.addElement(((ObjRole)vLista.get(i)).getPDescRol().trim());
                }
            }else if(pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_USU)){
                // Uses the same getUsuRol filter as setValue, so both see the users in the same
                // order.
                ArrayList vLista = getUsuRol(this.vFilaHorario.getCodRol());
                for(int i=0; i<vLista.size(); i++){
                    listModel.addElement(((ObjUser)vLista.get(i)).getPNombre().trim());
                }
            }else if(pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_D1)||
                     pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_D2)||
                     pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_D3)||
                     pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_D4)||
                     pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_D5)||
                     pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_D6)||
                     pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_D7)){
                for(int i=0; i<vListaBeanHora.size(); i++){
                    // Only slots whose list flag is S are offered for the day cells, while the
                    // break cell below shows its whole list.
                    if(isHoraOfrecida(vListaBeanHora.get(i))){
                       listModel.addElement(vListaBeanHora.get(i).getPDesHora().trim()); 
                    }
                }
            }else if(pCodEtiqueta.equalsIgnoreCase(vEtiqueta.VAL_REFRIGERIO)){
                     for(int i=0; i<vListaBeanHoraRefrigerio.size(); i++){
                         listModel.addElement(vListaBeanHoraRefrigerio.get(i).getPDesHora().trim());
                     }
            }
          
    }
    
    /**
     * Index in vListaBeanHora of the pos-th slot flagged S, the slots getListaMostrar offers for
     * the day cells.
     */
    private int getPosHoraMostrada(int pos){
        for(int i=0; i<vListaBeanHora.size(); i++){
            if(isHoraOfrecida(vListaBeanHora.get(i)) && pos-- == 0){
                return i;
            }
        }
        return -1;
    }
    
    /**
     * A slot is offered for the day cells when its list flag is S.
     */
    private boolean isHoraOfrecida(ObjTimes vHora){
        return vHora.getPIndLista().trim().equalsIgnoreCase("S");
    }
    
    /**
     * Applies a pick from the popup: pNameEtiqueta names the cell, posSelecLista is the index in
     * the list just shown and lblGen is the label to rewrite. A role pick resets the user label. A
     * user pick rebuilds the role's user list before selecting, then preloads that user's approved
     * requests. A day pick is applied only if both vPermiteSeleccion and vPermiteHora agree;
     * otherwise the model and label keep their old slot. For a day cell, eventoLista has already
     * turned the index into the slot's index in vListaBeanHora.
     */
    private void setValue(String pNameEtiqueta, int posSelecLista, JLabel lblGen){
        // Selecciono Nuevo Rol
        if(pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_ROL)){
            // Choosing a role cuts its description to 25 characters for the cell and puts the user
            // cell back to its prompt.
            this.vFilaHorario.seleccionaRol(posSelecLista);
            lblGen.setText(completaEspacioRol(this.vFilaHorario.getDescRol()));
            lblusuario.setText("Seleccione Usuario");
            limpiaDias();
        }else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_USU)){
                 // Primero Actualizo
                 this.vFilaHorario.getVUsu().setVLista(null);
                 // The user list is rebuilt from the current role, so posSelecLista indexes the
                 // same filtered list that getListaMostrar showed.
                 this.vFilaHorario.getVUsu().setVLista(getUsuRol(this.vFilaHorario.getCodRol()));
                 this.vFilaHorario.seleccionaUsuario(posSelecLista);
                 lblGen.setText(this.vFilaHorario.getNombre());
                 // Preloading clears the day cells first and then fills the days that have
                 // approved requests for this user.
                 preCargaInformacion(this.vFilaHorario.getVUsu().getPCodUsu());
        }else if(pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_REFRIGERIO)){
                // The break slot bypasses both checks used for days.
                this.vFilaHorario.setHoraRefrigerio(posSelecLista, vListaBeanHoraRefrigerio);
                lblGen.setText(this.vFilaHorario.getVDiaRefrigerio().getPDesHora());
                } 
        else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_D1)){
                 // The request check runs before the hour check, so a day blocked by a request
                 // never reaches the hour limit and at most one alert appears per pick. The value
                 // from vSumaMinutosTemporalDia_1 is treated as minutes and tested against the
                 // weekly limit before anything is stored.
                 if(vPermiteSeleccion(this.vFilaHorario.getVUsu().getPCodUsu(), posSelecLista, vListaBeanHora, this.vFilaHorario.getVDiaD1().getFechaDia(), this.vFilaHorario.getVDiaD1().getNNumDia())){
                     if(this.vPermiteHora(this.vFilaHorario.vSumaMinutosTemporalDia_1(posSelecLista, vListaBeanHora))){
                         this.vFilaHorario.setHoraDia_1(posSelecLista, vListaBeanHora);
                         lblGen.setText(this.vFilaHorario.getVDiaD1().getPDesHora());
                     }
                    }
                } 
        else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_D2)){
                 // Days 2 to 7 repeat the day 1 steps with their own model day and day number.
                 if(vPermiteSeleccion(this.vFilaHorario.getVUsu().getPCodUsu(), posSelecLista, vListaBeanHora, this.vFilaHorario.getVDiaD2().getFechaDia(), this.vFilaHorario.getVDiaD2().getNNumDia())){ 
                    if(this.vPermiteHora(this.vFilaHorario.vSumaMinutosTemporalDia_2(posSelecLista, vListaBeanHora))){
                        this.vFilaHorario.setHoraDia_2(posSelecLista, vListaBeanHora);
                        lblGen.setText(this.vFilaHorario.getVDiaD2().getPDesHora());
                    }
                 }
                } 
        else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_D3)){
                 if(vPermiteSeleccion(this.vFilaHorario.getVUsu().getPCodUsu(), posSelecLista, vListaBeanHora, this.vFilaHorario.getVDiaD3().getFechaDia(), this.vFilaHorario.getVDiaD3().getNNumDia())){
                    if(this.vPermiteHora(this.vFilaHorario.vSumaMinutosTemporalDia_3(posSelecLista, vListaBeanHora))){
                       this.vFilaHorario.setHoraDia_3(posSelecLista, vListaBeanHora);
                       lblGen.setText(this.vFilaHorario.getVDiaD3().getPDesHora());
                    }
                 }
                } 
        else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_D4)){
                 if(vPermiteSeleccion(this.vFilaHorario.getVUsu().getPCodUsu(), posSelecLista, vListaBeanHora, this.vFilaHorario.getVDiaD4().getFechaDia(), this.vFilaHorario.getVDiaD4().getNNumDia())){
                     if(this.vPermiteHora(this.vFilaHorario.vSumaMinutosTemporalDia_4(posSelecLista, vListaBeanHora))){  
                        this.vFilaHorario.setHoraDia_4(posSelecLista, vListaBeanHora);
                        lblGen.setText(this.vFilaHorario.getVDiaD4().getPDesHora());
                     }
                 }
        } 
        else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_D5)){
                 if(vPermiteSeleccion(this.vFilaHorario.getVUsu().getPCodUsu(), posSelecLista, vListaBeanHora, this.vFilaHorario.getVDiaD5().getFechaDia(), this.vFilaHorario.getVDiaD5().getNNumDia())){ 
                     if(this.vPermiteHora(this.vFilaHorario.vSumaMinutosTemporalDia_5(posSelecLista, vListaBeanHora))){     
                         this.vFilaHorario.setHoraDia_5(posSelecLista, vListaBeanHora);
                         lblGen.setText(this.vFilaHorario.getVDiaD5().getPDesHora());
                     }
                 }
        } 
        else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_D6)){
                 if(vPermiteSeleccion(this.vFilaHorario.getVUsu().getPCodUsu(), posSelecLista, vListaBeanHora, this.vFilaHorario.getVDiaD6().getFechaDia(), this.vFilaHorario.getVDiaD6().getNNumDia())){ 
                     if(this.vPermiteHora(this.vFilaHorario.vSumaMinutosTemporalDia_6(posSelecLista, vListaBeanHora))){ 
                         this.vFilaHorario.setHoraDia_6(posSelecLista, vListaBeanHora);
                         lblGen.setText(this.vFilaHorario.getVDiaD6().getPDesHora());
                     }
                 }
        }else if (pNameEtiqueta.trim().equalsIgnoreCase(vEtiqueta.VAL_D7)){
                  if(vPermiteSeleccion(this.vFilaHorario.getVUsu().getPCodUsu(), posSelecLista, vListaBeanHora, this.vFilaHorario.getVDiaD7().getFechaDia(), this.vFilaHorario.getVDiaD7().getNNumDia())){  
                      if(this.vPermiteHora(this.vFilaHorario.vSumaMinutosTemporalDia_7(posSelecLista, vListaBeanHora))){ 
                        this.vFilaHorario.setHoraDia_7(posSelecLista, vListaBeanHora);
                        lblGen.setText(this.vFilaHorario.getVDiaD7().getPDesHora());
                      }
                  }
        } 
       
        // Runs after every branch, so the total reflects the model even when a pick was refused.
        vHoras.setText(this.vFilaHorario.getHoraTrabajada());
        
    }
    
    /**
     * Trims the text and cuts it to at most 25 characters: a 30-character description keeps its
     * first 25, while a 12-character one is returned trimmed and otherwise unchanged. Nothing is
     * padded.
     */
    public String completaEspacioRol(String pCadena){
        int tamanioCelda = 25;
        String pNueva = "";
        if(pCadena.trim().length()<tamanioCelda){
            pNueva = pCadena.trim();    
        }else{
            pNueva = pCadena.trim().substring(0, tamanioCelda);
        }
        return pNueva;
    }
    
    private void lblrol_mouseMoved(MouseEvent e) {
        // Cambio Color y cambio Objeto
        overIn(e, lblrol);
    }
    
    private void lblrol_mouseExited(MouseEvent e) {
        overOut(e, lblrol);
    }
    
    /**
     * Highlights the cell in orange with white text. It skips cells that are green, so a row
     * marked by a right click keeps its selection colour under the pointer.
     */
    private void overIn(MouseEvent e, JLabel lblGen){
        if(!isSelectedRow(lblGen)){
            lblGen.setBackground(new Color(231,115,0)); // (231,115,0)
            lblGen.setOpaque(true);
            lblGen.setForeground(Color.white);
        }
    }
    
     /**
      * Leaving any cell clears the green marking from the whole row, not just this cell, and then
      * resets this cell's colours. A right-click selection therefore lasts only until the pointer
      * leaves a cell.
      */
     private void overOut(MouseEvent e, JLabel lblGen){
         // Cambio Color y cambio Objeto
         delSelectedRow();
         lblGen.setBackground(new Color(231,231,231));
         lblGen.setForeground(Color.BLACK); 
     }
     
    private void lblusuario_mouseMoved(MouseEvent e) {
        // Cambio Color y cambio Objeto
        overIn(e, lblusuario);
     }
    
    
    private void lblusuario_mouseExited(MouseEvent e) {
        overOut(e, lblusuario);
    }
   
     private void vHD_1_mouseMoved(MouseEvent e) {
         // Cambio Color y cambio Objeto
         overIn(e, vHD_1);
     }
     private void vHD_1_mouseExited(MouseEvent e) {
         overOut(e, vHD_1);
     }
     private void vHD_2_mouseExited(MouseEvent e) {
         overOut(e, vHD_2);
     }
     private void vHD_2_mouseMoved(MouseEvent e) {
         // Cambio Color y cambio Objeto
         overIn(e, vHD_2);
     }
     private void vHD_3_mouseExited(MouseEvent e) {
         overOut(e, vHD_3);
     }
     private void vHD_3_mouseMoved(MouseEvent e) {
         // Cambio Color y cambio Objeto
         overIn(e, vHD_3);
     }
     private void vHD_4_mouseExited(MouseEvent e) {
         overOut(e, vHD_4);
     }
     private void vHD_4_mouseMoved(MouseEvent e) {
         // Cambio Color y cambio Objeto
         overIn(e, vHD_4);
     }
        
     private void vHD_5_mouseExited(MouseEvent e) {
         overOut(e, vHD_5);
     }
       
     private void vHD_5_mouseMoved(MouseEvent e) {
         overIn(e, vHD_5);
     }

     private void vHD_6_mouseExited(MouseEvent e) {
          overOut(e, vHD_6);
      }
      
     private void vHD_6_mouseMoved(MouseEvent e) {
          overIn(e, vHD_6);
     }

     private void vHD_7_mouseExited(MouseEvent e) {
         overOut(e, vHD_7);
     }
     private void vHD_7_mouseMoved(MouseEvent e) {
         overIn(e, vHD_7);
     }
        
     private void vHoras_mouseExited(MouseEvent e) {
         overOut(e, vHoras);
     }
     private void vHoras_mouseMoved(MouseEvent e) {
         overIn(e, vHoras);
     }
     
     private void vRefrigerio_mouseExited(MouseEvent e) {
            overOut(e, vRefrigerio);
        }

     private void vRefrigerio_mouseMoved(MouseEvent e) {
        overIn(e, vRefrigerio);
    }

   /**
    * Stores the four source lists and also hands the role list to the row model's role object.
    */
   private void cargaValoresListas(ArrayList<ObjRole> vListbeanRol, ArrayList<ObjUser> vListbeanUsuario,
                                   ArrayList<ObjTimes> vListbeanHora,ArrayList<ObjTimes> vListbeanHoraRefrigerio ){
       vFilaHorario.getVRol().setVLista(vListbeanRol);
       setVListaBeanRol(vListbeanRol);
       setVListaBeanUsuario(vListbeanUsuario);
       setVListaBeanHora(vListbeanHora);
       setVListaBeanHoraRefrigerio(vListbeanHoraRefrigerio);
   }
    
    /**
     * The setters store the caller's list itself, so later changes by the caller show up in the
     * popups.
     */
    public void setVListaBeanRol(ArrayList<ObjRole> vListaBeanRol) {
        this.vListaBeanRol = vListaBeanRol;
    }

    public ArrayList<ObjRole> getVListaBeanRol() {
        return vListaBeanRol;
    }

    public void setVListaBeanUsuario(ArrayList<ObjUser> vListaBeanUsuario) {
        this.vListaBeanUsuario = vListaBeanUsuario;
    }

    public ArrayList<ObjUser> getVListaBeanUsuario() {
        return vListaBeanUsuario;
    }
     
    public void setVListaBeanHora(ArrayList<ObjTimes> vListaBeanHora) {
        this.vListaBeanHora = vListaBeanHora;
    }

    public ArrayList<ObjTimes> getVListaBeanHora() {
        return vListaBeanHora;
    }

    public ObjRowTime getVFilaHorario() {
        return vFilaHorario;
    }
    
    /**
     * Removes the role cell and lays out the rest as setSoloDiasUser does: user at x 30, break at
     * 165, days and total from 225 to 665, in a 685-pixel row.
     */
    public void deleteComponentRole(){
        this.remove(lblrol);
        setSoloDiasUser();
    }

    /**
     * Restores the full column layout built by jbInit, including the break cell, and adds the role
     * cell back, at a width of 820 instead of jbInit's 808.
     */
    public void addComponentRole(){
        this.setSize(new Dimension(820, 21));
        lblPk.setBounds(new Rectangle(0, 0, 30, 20));
        lblrol.setBounds(new Rectangle(30, 0, 125, 20));
        lblusuario.setBounds(new Rectangle(155, 0, 135, 20));
        vRefrigerio.setBounds(new Rectangle(290, 0, 60, 20));
        vHD_1.setBounds(new Rectangle(350, 0, 55, 20));
        vHD_2.setBounds(new Rectangle(405, 0, 55, 20));
        vHD_3.setBounds(new Rectangle(460, 0, 55, 20));
        vHD_4.setBounds(new Rectangle(515, 0, 55, 20));
        vHD_5.setBounds(new Rectangle(570, 0, 55, 20));
        vHD_6.setBounds(new Rectangle(625, 0, 55, 20));
        vHD_7.setBounds(new Rectangle(680, 0, 55, 20));
        vHoras.setBounds(new Rectangle(735, 0, 55, 20));
        this.add(lblrol); 
        repaint();
    }
    
    /**
     * Removes the user cell and lays out the rest as setSoloDiasRol does: role at x 30, break at
     * 155, days from 215 and the total at 600 to 655.
     */
    public void deleteComponentUser(){
        this.remove(lblusuario);
        setSoloDiasRol();
    }
    
    /**
     * Puts the user cell back and restores the full column layout built by jbInit, including the
     * break cell, at the same 820 width as addComponentRole.
     */
    public void addComponentUser(){
         this.setSize(new Dimension(820, 21));
        lblPk.setBounds(new Rectangle(0, 0, 30, 20));
        lblrol.setBounds(new Rectangle(30, 0, 125, 20));
        lblusuario.setBounds(new Rectangle(155, 0, 135, 20));
        vRefrigerio.setBounds(new Rectangle(290, 0, 60, 20));
        vHD_1.setBounds(new Rectangle(350, 0, 55, 20));
        vHD_2.setBounds(new Rectangle(405, 0, 55, 20));
        vHD_3.setBounds(new Rectangle(460, 0, 55, 20));
        vHD_4.setBounds(new Rectangle(515, 0, 55, 20));
        vHD_5.setBounds(new Rectangle(570, 0, 55, 20));
        vHD_6.setBounds(new Rectangle(625, 0, 55, 20));
        vHD_7.setBounds(new Rectangle(680, 0, 55, 20));
        vHoras.setBounds(new Rectangle(735, 0, 55, 20));
        this.add(lblusuario); 
        repaint();
    }
    
    /**
     * Places the break cell at x 30, after the key, and the seven days and the total from 90 to
     * 530, at 540 pixels wide. It removes no component, so the role and user cells keep their old
     * bounds.
     */
    public void setSoloDias(){
         this.setSize(new Dimension(540, 21));
        lblPk.setBounds(new Rectangle(0, 0, 30, 20));
        vRefrigerio.setBounds(new Rectangle(30, 0, 60, 20));
        vHD_1.setBounds(new Rectangle(90, 0, 55, 20));
        vHD_2.setBounds(new Rectangle(145, 0, 55, 20));
        vHD_3.setBounds(new Rectangle(200, 0, 55, 20));
        vHD_4.setBounds(new Rectangle(255, 0, 55, 20));
        vHD_5.setBounds(new Rectangle(310, 0, 55, 20));
        vHD_6.setBounds(new Rectangle(365, 0, 55, 20));
        vHD_7.setBounds(new Rectangle(420, 0, 55, 20));
        vHoras.setBounds(new Rectangle(475, 0, 55, 20));
        repaint();
    }
    
    /**
     * Layout for days plus role: role at 30 to 155, break at 155 to 215, days from 215 and the
     * total at 600 to 655. The user cell is neither moved nor removed.
     */
    public void setSoloDiasRol(){
        this.setSize(new Dimension(670, 21));
        
        lblPk.setBounds(new Rectangle(0, 0, 30, 20));
        lblrol.setBounds(new Rectangle(30, 0, 125, 20));
        vRefrigerio.setBounds(new Rectangle(155, 0, 60, 20));
        vHD_1.setBounds(new Rectangle(215, 0, 55, 20));
        vHD_2.setBounds(new Rectangle(270, 0, 55, 20));
        vHD_3.setBounds(new Rectangle(325, 0, 55, 20));
        vHD_4.setBounds(new Rectangle(380, 0, 55, 20));
        vHD_5.setBounds(new Rectangle(435, 0, 55, 20));
        vHD_6.setBounds(new Rectangle(490, 0, 55, 20));
        vHD_7.setBounds(new Rectangle(545, 0, 55, 20));
        vHoras.setBounds(new Rectangle(600, 0, 55, 20));
        repaint();
    }
    
   /**
    * Layout for days plus user: the user cell moves to x 30, the break cell follows at 165, the
    * days start at 225 and the total sits at 610 to 665.
    */
   public void setSoloDiasUser(){
        this.setSize(new Dimension(685, 21));
        lblPk.setBounds(new Rectangle(0, 0, 30, 20));
        lblusuario.setBounds(new Rectangle(30, 0, 135, 20));
        vRefrigerio.setBounds(new Rectangle(165, 0, 60, 20));
        vHD_1.setBounds(new Rectangle(225, 0, 55, 20));
        vHD_2.setBounds(new Rectangle(280, 0, 55, 20));
        vHD_3.setBounds(new Rectangle(335, 0, 55, 20));
        vHD_4.setBounds(new Rectangle(390, 0, 55, 20));
        vHD_5.setBounds(new Rectangle(445, 0, 55, 20));
        vHD_6.setBounds(new Rectangle(500, 0, 55, 20));
        vHD_7.setBounds(new Rectangle(555, 0, 55, 20));
        vHoras.setBounds(new Rectangle(610, 0, 55, 20));
        repaint();
    }
    
 
    public void setVPermitePopUp(boolean vPermitePopUp) {
        this.vPermitePopUp = vPermitePopUp;
    }

    public boolean isVPermitePopUp() {
        return vPermitePopUp;
    }
    
    private void lblPk_mouseMoved(MouseEvent e) {
         overIn(e, lblPk); 
    }

    private void lblPk_mouseExited(MouseEvent e) {
        overOut(e, lblPk);
    }
    
    private void eventoMouseEtiqueta(MouseEvent e){
    }
   
    public void setVRowId(int vRowId) {
        this.vRowId = vRowId;
    }

    public int getVRowId() {
        return vRowId;
    }
    
    /**
     * Hands the constructor's date list to the row model before the labels exist. The days' dates
     * later feed the date comparison in vPermiteSeleccion.
     */
    private void cargaFechasDia(ArrayList vListaFechas){
        vFilaHorario.loadFechaDia(vListaFechas);
    }

    public void setVListaBeanHoraRefrigerio(ArrayList<ObjTimes> vListaBeanHoraRefrigerio) {
        this.vListaBeanHoraRefrigerio = vListaBeanHoraRefrigerio;
    }

    public ArrayList<ObjTimes> getVListaBeanHoraRefrigerio() {
        return vListaBeanHoraRefrigerio;
    }
    
    class PopupPrintListener implements PopupMenuListener {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) { }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { }
        public void popupMenuCanceled(PopupMenuEvent e){};
    }


    /**
     * AWT reports the right mouse button with the meta modifier. This is therefore true for right
     * clicks and for any click made with the meta key held.
     */
    public boolean vIsClickRight(MouseEvent evt){
    boolean vRes = false;
        if (evt.isMetaDown()) { vRes = true;}
        else if(evt.isAltDown()) { System.out.println(".");}
        else if(evt.isShiftDown()) {System.out.println("."); }
        else { System.out.println("."); }   
        return vRes;
    }
  
    /**
     * True only for clicks with none of meta, alt or shift held. A left click with shift or alt
     * counts as neither left nor right and falls through in eventoMouseEtiqueta.
     */
    public boolean vIsClickLeft(MouseEvent evt){
        boolean vRes = false;
        if (evt.isMetaDown()) {System.out.println(".");}
        else if(evt.isAltDown()) {System.out.println(".");}
        else if(evt.isShiftDown()) {System.out.println("."); }
        else { vRes = true; }
        return vRes;
    }
    
   /**
    * On a left click, the list's name is set before the model is refilled, the list is placed in
    * the scroll pane, and the popup is shown just below the cell: vHD_1 at (350, 0) with height 20
    * opens at (350, 20). On a right click, the row is painted green and a new context menu is
    * opened for the clicked label, this row and the parent timetable. The cast of the source to
    * JLabel holds because only labels carry this handler.
    */
   private void eventoMouseEtiqueta(MouseEvent e, String pCodEtiqueta, Component pObj){
       if (vIsClickLeft(e)) {               
           
           jOpcionesList.setName(pCodEtiqueta);
           getListaMostrar(pCodEtiqueta);
           // A viewport holds a single view, so adding the list again replaces it rather than
           // stacking a second copy.
           pContainerPopUp.getViewport().add(jOpcionesList, null);
           // Emptying the popup first keeps exactly one scroll pane in it across clicks.
           pVentanaSeleccion.removeAll();
           pVentanaSeleccion.add(pContainerPopUp);
           if(isVPermitePopUp()){
           // The cell's parent is this row, so the cell's own position inside the row is the right
           // origin for the popup.
           pVentanaSeleccion.show(pObj.getParent(),
                                  pObj.getX(),
                                  pObj.getY() + pObj.getHeight());
           }
           
       } else if (vIsClickRight(e)) {
           if(isVPermitePopUp()){
           // The row is marked before the menu opens and stays green until the pointer leaves a
           // cell and overOut clears it.
           selectedRow();
           contextMenu = new DefaultContextMenu();
           contextMenu.addGo((JLabel)e.getSource(), e, this, jPadreTime);
           }
       } else {
              System.out.println("."); }
  }
   
    /**
     * Paints the row green. isSelectedRow tests for this same colour, so overIn leaves these cells
     * alone while the marking lasts.
     */
    public void selectedRow(){
        setColor(lblPk);
        setColor(lblrol);
        setColor(lblusuario);
        setColor(vHD_1);
        setColor(vHD_2);
        setColor(vHD_3);
        setColor(vHD_4);
        setColor(vHD_5);
        setColor(vHD_6);
        setColor(vHD_7);
        setColor(vHoras);
    }
   
    public void setColor(JLabel lblGen){
        lblGen.setBackground(new Color(0, 153, 26));
        lblGen.setOpaque(true);
        lblGen.setForeground(Color.white);
    }
    
     public void delSelectedRow(){
          delSetColor(lblPk);
          delSetColor(lblrol);
          delSetColor(lblusuario);
          delSetColor(vHD_1);
          delSetColor(vHD_2);
          delSetColor(vHD_3);
          delSetColor(vHD_4);
          delSetColor(vHD_5);
          delSetColor(vHD_6);
          delSetColor(vHD_7);
          delSetColor(vHoras);
     }
     
     /**
      * Resets the cell to the row's default grey (231, 231, 231) with black text.
      */
     public void delSetColor(JLabel lblGen){
        lblGen.setBackground(Color.lightGray);
        lblGen.setBackground(new Color(231, 231, 231));
        lblGen.setForeground(Color.BLACK);
    }
    
    /**
     * Compares packed RGB values, so any background exactly equal to the selection green counts,
     * whichever code set it.
     */
    public boolean isSelectedRow(JLabel lblGen){
        Color valor = new Color(0, 153, 26);
        if(lblGen.getBackground().getRGB() == valor.getRGB()) { return true;  }
     return false;
    }
    
    /**
     * Returns whether the weekly total is acceptable. When it is not, it shows the limit in an
     * alert over the timetable's parent.
     */
    private boolean vPermiteHora(double vSumaTemporal){
        if(!isCantHrsValidas(vSumaTemporal)){
            // Avisar...
            popup = new AlertPopup(jPadreTime.getParent(),
                    "No se debe exceder\nmas de "+vHoraMaximaSemana+" horas semanales.\n"
                    +"Por favor de volver a seleccionar");
            popup.show();
            return false;
        }
        return true;
    }
    
    // Exceeding the weekly maximum is only allowed when the user has exactly one
    // pre-approved entry covering the new total
    private boolean isCantHrsValidas(double vSumaTemporal){
        // Works in hours: the minute total is divided by 60, so 2700 minutes is 45 hours. That
        // passes with a limit of 48 but fails with a limit of 44, and only a failing total reaches
        // the pre-approval lookup.
        boolean f = true;
        if( vSumaTemporal/60 > vHoraMaximaSemana ){
            f = false;
            String sCantHoras = "";
            Double dCantHoras = 0.0;
            // A row with an empty user code is refused outright.
            if(vFilaHorario.getVUsu().getPCodUsu().equals("")){
                // No se inializa...
                f = false;
            }else{
                // Verificar...
                sCantHoras = "";
                int cant = 0;
                // Each entry of JTimeTable.gListaHePreAprob is read as a list of user code and
                // approved hours. An entry counts when it is for this row's user and its hours are
                // at least the new total. For a 45-hour total, entries (U, 46) and (U, 50) both
                // count, giving 2 and a refusal; with only (U, 46) the count is 1 and the total is
                // allowed.
                for(int c = 0; c<JTimeTable.gListaHePreAprob.size(); c++){
                    ArrayList list = (ArrayList)JTimeTable.gListaHePreAprob.get(c);
                    String secUsu = list.get(0).toString();
                    sCantHoras = list.get(1).toString();
                    // A non-numeric hours value throws NumberFormatException out of the check.
                    dCantHoras = Double.parseDouble(sCantHoras);
                    if(vSumaTemporal/60 <= dCantHoras && vFilaHorario.getVUsu().getPCodUsu().equals(secUsu)){
                        cant++;
                    }
                }
                if(cant==1){
                    f = true;
                }else f = false;
            }
            
            
        }
        return f;
    }
    
    /**
     * Checks a day pick against the approved requests in vListaUsuSolicitud, ignoring entries for
     * other users. A pick is refused only when an entry for this user has the same day number and
     * date but a slot code different from the picked slot. With no entries for the user, the pick
     * is allowed.
     */
    private boolean vPermiteSeleccion(String pCodUsu, int vPosSelect, ArrayList vListHora, Date fechaDia, int vNumDia ){
        
        // 0 Verificar que tiene Solicitud Aprobada...
        boolean vValor = true;
        String pTipo = "";
        // Each entry for the user ends with the result set to true, unless its day and date match
        // and the slot codes differ, which stops the loop at false. The result is therefore false
        // exactly when such a mismatching entry exists.
        for(int i=0; i<vListaUsuSolicitud.size(); i++){
            // Hay Solicitudes;            
            String pAuxSecUsu = ((ArrayList)vListaUsuSolicitud.get(i)).get(0).toString(); // Pregunto si existe solicitud para el usuario
            String pAuxCodHora = ((ArrayList)vListaUsuSolicitud.get(i)).get(1).toString();
            String pAuxDiaDate = ((ArrayList)vListaUsuSolicitud.get(i)).get(2).toString();
            int pAuxNumDia = Integer.parseInt(((ArrayList)vListaUsuSolicitud.get(i)).get(3).toString().trim());
              
            if (pAuxSecUsu.trim().equalsIgnoreCase(pCodUsu)){
                // Preguntar si la fecha Indica lo Mismo...
                vValor = false;
                // Both the day number and the date text must match. The day's Date is formatted as
                // dd/MM/yyyy to compare with the stored text, and the stored value is trimmed and
                // compared ignoring case.
                if(pAuxNumDia == vNumDia && pAuxDiaDate.trim().equalsIgnoreCase(getDateString(fechaDia, "dd/MM/yyyy"))){
            
                    ObjDay vDay = new ObjDay();
                    if(vNumDia == 1){
                        vDay = vFilaHorario.getDay1(vPosSelect, vListHora);
                    }else if (vNumDia == 2){
                        vDay = vFilaHorario.getDay2(vPosSelect, vListHora);
                    }else if (vNumDia == 3){
                        vDay = vFilaHorario.getDay3(vPosSelect, vListHora);
                    }else if (vNumDia == 4){
                        vDay = vFilaHorario.getDay4(vPosSelect, vListHora);
                    }else if (vNumDia == 5){
                        vDay = vFilaHorario.getDay5(vPosSelect, vListHora);
                    }else if (vNumDia == 6){
                        vDay = vFilaHorario.getDay6(vPosSelect, vListHora);
                    }else if (vNumDia == 7){
                        vDay = vFilaHorario.getDay7(vPosSelect, vListHora);
                    }
                    
                    // Hora A asignar
                     if(!pAuxCodHora.trim().equalsIgnoreCase(vDay.getPCodhora())){
                        vValor = false;
                        // verificar si es Vacaciones...
                        if(pAuxCodHora.equalsIgnoreCase("248")){
                           pTipo = "vacaciones";
                        }
                        // verificar si es Subsidio...
                        if(pAuxCodHora.equalsIgnoreCase("249")){
                            pTipo = "subsidio";
                         }
                        // verificar si es Cese a la Funcion...
                        if(pAuxCodHora.equalsIgnoreCase("250")){
                            pTipo = "cese";
                          }
                        
                       break;
                    }else{
                        vValor = true;
                    }
                    
                }else{
                    vValor = true;
                }
            }
        }
       
        
        if(!vValor){
            // Avisar...
            popup = new AlertPopup(jPadreTime.getParent(),
                    "No puede asignar el horario seleccionado\nPorque tiene aprobada una solicitud de "+pTipo+" para este d\u00eda\n"
                    +"Por favor de volver a seleccionar");
            popup.show();
        }
        
        return vValor;
        
    }
    
    
    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    public String getDateString(Date vFecha, String pFormato){
        
        SimpleDateFormat sdf = new SimpleDateFormat(pFormato);
        return sdf.format(vFecha);
                
    }
    
   /**
    * Parses dd/MM/yyyy text. On failure it prints the error and returns null, so callers must
    * handle a null result.
    */
   public Date getFormatFecha(String fecha){
       try {
           //convertimos de String a Date
           SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy"); 
           return formatter.parse(fecha);
       } catch (ParseException pe) {
           pe.printStackTrace();
       }
      return null;
   }

    /**
     * Loads this user's approved requests into the day cells. The cells are cleared first, then
     * each request for the user is applied to its day number through cargaDiaUsuario, without the
     * checks that setValue runs.
     */
    private void preCargaInformacion(String vCodUsu){
        
        // 00 Limpiar Fila
        limpiaDias();
        for(int i=0; i<vListaUsuSolicitud.size(); i++){
            // Hay Solicitudes;            
            String pAuxSecUsu = ((ArrayList)vListaUsuSolicitud.get(i)).get(0).toString(); // Pregunto si existe solicitud para el usuario
            String pAuxCodHora = ((ArrayList)vListaUsuSolicitud.get(i)).get(1).toString();
            String pAuxDiaDate = ((ArrayList)vListaUsuSolicitud.get(i)).get(2).toString();
            // The day number is trimmed and parsed, so a non-numeric value throws out of the user
            // pick.
            int pAuxNumDia = Integer.parseInt(((ArrayList)vListaUsuSolicitud.get(i)).get(3).toString().trim());
        
            if(pAuxSecUsu.trim().equalsIgnoreCase(vCodUsu)){
                // carga da data 
                cargaDiaUsuario(pAuxNumDia, pAuxCodHora);
            }
        }
    }
    
    /**
     * Finds the first slot in vListaBeanHora whose trimmed code equals the request's code,
     * ignoring case, and applies it to the given day. The index stays -1 when no slot matches and
     * is passed on as is. Day numbers outside 1 to 7 change nothing.
     */
    private void cargaDiaUsuario(int vNumDia, String pCodHorario){
        int posSelecLista = -1;
        for(int i=0; i<vListaBeanHora.size(); i++){
            if(vListaBeanHora.get(i).getPCodhora().trim().equalsIgnoreCase(pCodHorario)){
                posSelecLista = i;
                break;
            }
        }
        
        
        // Hora A asignar
         if(vNumDia == 1){
             vFilaHorario.setHoraDia_1(posSelecLista, vListaBeanHora);
             vHD_1.setText(this.vFilaHorario.getVDiaD1().getPDesHora());
         }else if (vNumDia == 2){
             vFilaHorario.setHoraDia_2(posSelecLista, vListaBeanHora);
             vHD_2.setText(this.vFilaHorario.getVDiaD2().getPDesHora());
         }else if (vNumDia == 3){
             vFilaHorario.setHoraDia_3(posSelecLista, vListaBeanHora);
             vHD_3.setText(this.vFilaHorario.getVDiaD3().getPDesHora());
         }else if (vNumDia == 4){
             vFilaHorario.setHoraDia_4(posSelecLista, vListaBeanHora);
             vHD_4.setText(this.vFilaHorario.getVDiaD4().getPDesHora());
         }else if (vNumDia == 5){
             vFilaHorario.setHoraDia_5(posSelecLista, vListaBeanHora);
             vHD_5.setText(this.vFilaHorario.getVDiaD5().getPDesHora());
         }else if (vNumDia == 6){
             vFilaHorario.setHoraDia_6(posSelecLista, vListaBeanHora);
             vHD_6.setText(this.vFilaHorario.getVDiaD6().getPDesHora());
         }else if (vNumDia == 7){
             vFilaHorario.setHoraDia_7(posSelecLista, vListaBeanHora);
             vHD_7.setText(this.vFilaHorario.getVDiaD7().getPDesHora());
         }
    
    }


    /**
     * Resets to the placeholder only the cells whose model slot is one of the three codes isSDV
     * accepts, in the model as well as on screen, so a previous user's request neither shows nor
     * counts in the hours. Other cells are left unchanged.
     */
    private void limpiaDias(){
        if(isSDV(vFilaHorario.getVDiaD1().getPCodhora())){vFilaHorario.setHoraDia_1(-1, vListaBeanHora); vHD_1.setText("--:--/--:--");}
        if(isSDV(vFilaHorario.getVDiaD2().getPCodhora())){vFilaHorario.setHoraDia_2(-1, vListaBeanHora); vHD_2.setText("--:--/--:--");}
        if(isSDV(vFilaHorario.getVDiaD3().getPCodhora())){vFilaHorario.setHoraDia_3(-1, vListaBeanHora); vHD_3.setText("--:--/--:--");}
        if(isSDV(vFilaHorario.getVDiaD4().getPCodhora())){vFilaHorario.setHoraDia_4(-1, vListaBeanHora); vHD_4.setText("--:--/--:--");}
        if(isSDV(vFilaHorario.getVDiaD5().getPCodhora())){vFilaHorario.setHoraDia_5(-1, vListaBeanHora); vHD_5.setText("--:--/--:--");}
        if(isSDV(vFilaHorario.getVDiaD6().getPCodhora())){vFilaHorario.setHoraDia_6(-1, vListaBeanHora); vHD_6.setText("--:--/--:--");}
        if(isSDV(vFilaHorario.getVDiaD7().getPCodhora())){vFilaHorario.setHoraDia_7(-1, vListaBeanHora); vHD_7.setText("--:--/--:--");}
    }
    
    /**
     * True for the three codes that vPermiteSeleccion labels vacaciones, subsidio and cese. The
     * comparison ignores case but does not trim.
     */
    private boolean isSDV(String pCodHorario){
        
        // Vacaciones
        if(pCodHorario.equalsIgnoreCase("248")){
          return true;
        }
        // subsidio
        if(pCodHorario.equalsIgnoreCase("249")){
          return true;
        }
        // cese
        if(pCodHorario.equalsIgnoreCase("250")){
          return true;
        }
        return false;
    }
    
}
