package org.com.du;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import object.ObjRole;
import object.ObjRowTime;
import object.ObjTimes;
import object.ObjUser;

import rowtable.RowTime;
import rowtable.RowTitle;

/**
 * Propósito: Tabla virtual para mostrar el horario de trabajo.<br>
 **/
public class JTimeTable extends JPanel {
    private JScrollPane scrollPane = new JScrollPane();
    private JPanel columnpanel = new JPanel();
    private JPanel borderlaoutpanel = new JPanel();
    /**
     * These lists are stored by reference through the setters, so later changes by the caller show
     * up here too.
     */
    private ArrayList<ObjRole> vListBeanRol = new ArrayList();      //Lista de Roles Validos en el sistema                 
    private ArrayList<ObjTimes> vListBeanHora = new ArrayList();    //Lista de Horas
    private ArrayList<ObjTimes> vListBeanHoraRefrigerio = new ArrayList();    //Lista de Horas
    
    private ArrayList<ObjUser> vListBeanUsuario = new ArrayList();  //Lista de Usuarios
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel jPanel2 = new JPanel();
    private GridLayout gridLayout1 = new GridLayout();
    private RowTitle vFilaTitulo = new RowTitle();    
    private boolean vExisteRol= true;
    private boolean vExisteUser= true;
    private double vHoraMaximaSemana = 0;
    
    //Variables para obtener los dias disponibles segun fecha inicio y fin
    public ArrayList vListaFechaDia = new ArrayList();
    /**
     * Passed to every RowTime built after it is set; loadDataUsuSolicitudAprobada replaces the
     * reference, and rows built before that keep whatever they were given.
     */
    public ArrayList vListaUsuSolicitud = new ArrayList();
    public static ArrayList gListaHePreAprob = new ArrayList();

    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *      Constructor, Arma el onjeto.<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Guarda las horas maximas por semana y la lista de HE preaprobadas.<br>
     *      Inicializa los componentes visuales y la cabecera de la tabla<br> 
     *  -------------------------------------------<br>
     *  <br>
     * @param vMaxHoraSemana horas maximas por semana
     * @param pListaHePreAprob lista de HE preaprobadas
     */
    public JTimeTable(double vMaxHoraSemana,ArrayList pListaHePreAprob) {
        vHoraMaximaSemana = vMaxHoraSemana;   
        // Overwrites the static list, so the most recently built table decides which list every
        // instance sees.
        gListaHePreAprob = pListaHePreAprob;
        // Builds the header and scroll pane. Any failure is only printed, leaving a partly built
        // panel.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param isDoubleBuffered
     */
    public JTimeTable(boolean isDoubleBuffered) {
        // Does not call jbInit, so no header, scroll pane or row container is attached; addRow and
        // the other row methods expect the layout the main constructor builds.
        super(isDoubleBuffered);
    }

    /**
     * @param layout
     */
    public JTimeTable(LayoutManager layout) {
        super(layout);
    }

    /**
     * @param layout
     * @param isDoubleBuffered
     */
    public JTimeTable(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    /**
     * Inicializmoas Componentes Visuales
     * @throws Exception
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setSize(new Dimension(792, 213));
        this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        borderlaoutpanel.setLayout(new BorderLayout(0, 0));
        borderlaoutpanel.setSize(new Dimension(798, 211));
        JPanel levelPanel = new JPanel();
        levelPanel.setPreferredSize(new Dimension(400, 20));
        levelPanel.setLayout(gridLayout1);
        // The header is always component 0 of columnpanel. Every row loop starts at 1, and clear
        // and deleteRow never remove index 0.
        columnpanel.add(levelPanel);
        
        levelPanel.add(vFilaTitulo);        
        jPanel2.setBackground(new Color(99, 206, 255));
        borderlaoutpanel.add(columnpanel, java.awt.BorderLayout.NORTH);
        // One column with unlimited rows, so each added panel stacks below the previous one.
        columnpanel.setLayout(new GridLayout(0,1,0,0));
        columnpanel.setBackground(Color.gray);
        // The viewport is set again after each row change so the scroll pane picks up the new
        // size.
        scrollPane.setViewportView(borderlaoutpanel);
//        Trabajar con Scroll
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        this.add(scrollPane, java.awt.BorderLayout.CENTER);
    }

    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Dibuja filas de prueba<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Dibuja 50 filas nuevas [RowTime]<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param -  No hay parametros
     */
    public void muestraPrueba(){
        for(int i=0;i<50;i++)
            addRow();
    }
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Agrega una fila al horario<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Dibuja una nueva fila [RowTime]<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param -  No hay parametros
     */
    public void addRow(){
        // Each row is wrapped in its own JPanel holding the RowTime at index 0; the row loops cast
        // getComponent(0) to RowTime and depend on this shape.
        JPanel levelPanel = new JPanel();
        levelPanel.setPreferredSize(new Dimension(400, 20));
        columnpanel.add(levelPanel);
        // With a null layout the RowTime gets no size of its own, which is why setBounds below is
        // required.
        levelPanel.setLayout(null);
        // The index is read after the wrapper is added, so it counts the header. The first row
        // after the header gets 2.
        RowTime vFila = new RowTime(getVListBeanRol(),
                                           getVListBeanUsuario(),
                                           getVListBeanHora(),
                                           getVListBeanHoraRefrigerio(),columnpanel.getComponentCount(),this,vHoraMaximaSemana,vListaFechaDia,vListaUsuSolicitud);

        // getMaxIdFila skips the last component, which is this new row, so both calls return the
        // same id even though the label is set between them.
        vFila.lblPk.setText(getMaxIdFila());
        vFila.vFilaHorario.setIdRowTime(getMaxIdFila());
        vFila.setBounds(0, 0, 808, 21);
        // The new row drops the columns the header has already hidden so that it lines up with the
        // header.
        if(!isVExisteRol())vFila.deleteComponentRole();
        if(!isVExisteUser())vFila.deleteComponentUser();        
        levelPanel.add(vFila);
        scrollPane.setViewportView(borderlaoutpanel);
        // Applies the reduced layout that matches the hidden columns to every row, including this
        // one.
        vValidaTamano();
    }
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Limpia el horario<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Elimina todas las filas [RowTime] y deja solo la cabecera<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param -  No hay parametros
     */
    public void clear(){
        // The count is taken once, so the loop runs count-1 times and removes every row but keeps
        // the header. With only the header present nothing is removed.
        int ctd= columnpanel.getComponentCount();
        
        for(int i = 1; i<ctd; i++)
        {  
            if(columnpanel.getComponentCount()>0)
              {                  
                columnpanel.remove(columnpanel.getComponentCount()-1);
                scrollPane.setViewportView(borderlaoutpanel);
              }
        }
    }
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Elimina una fila del horario<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Elimina la ultima fila [RowTime] sin tocar la cabecera<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param -  No hay parametros
     */
    public void deleteRow(){
       // At least two components means at least one row besides the header.
       if(columnpanel.getComponentCount()>=2)
       {
          columnpanel.remove(columnpanel.getComponentCount()-1);
          scrollPane.setViewportView(borderlaoutpanel);
       }
    }
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Enviar Lista de Roles para filtrar por Nombre Rol <br>
     *      <br>
     *   ¿Cómo hace?<br>
     *       Enviar Lista de Roles para filtrar por Nombre Rol<br>
     *           y poder seleccionar el rol en cada fila [RowTime].<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param pListRole = Lista de Roles a cargar. 
     */
    public void setListObjRole(ArrayList<ObjRole> pListRole){
        // Keeps the caller's list itself, not a copy. Rows built afterwards receive it.
        vListBeanRol =  pListRole;
    }
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Obtiene la Lista de Roles para filtrar por Nombre del Rol <br>
     *       en cada fila
     *      <br>
     *   ¿Cómo hace?<br>
     *       Obtiene la Lista de Roles para filtrar por Nombre del Rol<br>
     *           y poder seleccionar el rol en cada fila [RowTime].<br>
     *    -------------------------------------------<br>
     *    <br>
     * @return  vListBeanRol = Roles 
     */    
    public ArrayList<ObjRole> getVListBeanRol(){
        return vListBeanRol;
    }    
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Enviar Lista de Horas para filtrar por Horas<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *       Carga la Lista de Horas para filtrar por Horas<br>
     *           y poder seleccionar el rol en cada fila [RowTime].<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param pListHoras = Lista de Horas a cargar. 
     */
    public void setListObjTimes(ArrayList<ObjTimes> pListHoras){
        vListBeanHora =  pListHoras;
    }    
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Obtiene la Lista de Horas <br>
     *      <br>
     *   ¿Cómo hace?<br>
     *       Obtiene la Lista de Horas <br>
     *           Para mostrar cuando se les de doble¿click en cada fila.<br>
     *    -------------------------------------------<br>
     *    <br>
     * @return  vListBeanHora = Horas 
     */
    public ArrayList<ObjTimes> getVListBeanHora(){
        return vListBeanHora;
    }    
    
    /* Refrigerio */
    public void setListObjTimesRefrigerio(ArrayList<ObjTimes> pListHoras){
        vListBeanHoraRefrigerio =  pListHoras;
    }    
    
    public ArrayList<ObjTimes> getVListBeanHoraRefrigerio(){
        return vListBeanHoraRefrigerio;
    }        
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Enviar Lista de Roles para filtrar por Nombre de Usuario<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *       Carga la Lista de Roles para filtrar por Nombre del Usuario<br>
     *           y poder seleccionar el rol en cada fila [RowTime].<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param pListUser = Lista de Usuario a cargar. 
     */
    public void setListObjUser(ArrayList<ObjUser> pListUser){
        vListBeanUsuario =  pListUser;
    }    
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *     Obtiene la lista de Usuarios para filtrar por Nombre de Usuario<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *       Obtiene la Lista de Usuario para filtrar por Nombre del Usuario<br>
     *           y poder seleccionar el rol en cada fila [RowTime].<br>
     *    -------------------------------------------<br>
     *    <br>
     * @return vListBeanUsuario = Usuarios
     */
    public ArrayList<ObjUser> getVListBeanUsuario(){
        return vListBeanUsuario;
    }    
    
    
    
    
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *      Obtiene Lista de Filas para saber que informacion inerta la tabla<br>
     *       para guardar en la BD<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Obtiene Lista de Filas para saber que informacion introdujo el usuario<br>
     *           para guardar en la BD<br>
     *    -------------------------------------------<br>
     *    <br>
     * @return lista de objetos horario de cada fila.<br>
     */    
    public ArrayList<ObjRowTime> getListaFilasHorario(){
        // The returned list follows the on-screen row order, top to bottom, and leaves out the
        // header.
        RowTime vFila;
        ArrayList vList = new ArrayList();
        for(int i =1; i<columnpanel.getComponentCount();i++){
            JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
            vFila = (RowTime)rowPanel.getComponent(0); 
            vList.add(vFila.getVFilaHorario());            
        }
        return vList;
    }
    /*
        Obtiene la posicion dentro de la lista,
                    si no encuentra nada retorna -1.
    */
    public int getPosRolList(String pCodRol){
       // Returns the first match, ignoring case and surrounding spaces, or -1 when nothing matches
       // or the list is empty. An element with a null code throws.
       int pos=-1;
       
        for(int i = 0;i<vListBeanRol.size();i++){
            if(vListBeanRol.get(i).getPCodRol().trim().equalsIgnoreCase(pCodRol.trim())){
                pos= i;
                break;
            }
        }
        return pos;
    }
    
    /**
     * Same rule as getPosRolList, applied to the break-time list.
     */
    public int getPosHoraListRefrigerio(String pCodHora)
    {
       int pos=-1;
       for(int i = 0;i<vListBeanHoraRefrigerio.size();i++){
        if(vListBeanHoraRefrigerio.get(i).getPCodhora().trim().equalsIgnoreCase(pCodHora.trim())){
            pos= i;
            break;
        }
       }
        return pos;
        
    }
    /**
     * Same rule, applied to the shift-hour list that is used for all seven days.
     */
    public int getPosHoraList(String pCodHora)
    {
       int pos=-1;
        for(int i = 0;i<vListBeanHora.size();i++){
            if(vListBeanHora.get(i).getPCodhora().trim().equalsIgnoreCase(pCodHora.trim())){
                pos= i;
                break;
            }
        }
        return pos;
    }
    /**
     * Searches the list it is given, not vListBeanUsuario, so callers can pass a list already
     * filtered by role.
     */
    public int getPosUsuarioList(ArrayList<ObjUser> vList ,String pSecUsu){
       int pos=-1;
       
        for(int i = 0;i<vList.size();i++){
            if(vList.get(i).getPCodUsu().trim().equalsIgnoreCase(pSecUsu.trim())){
                pos= i;
                break;
            }
        }
        return pos;
    }
    

    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *      Carga las filas del horario<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Carga las fila en el panel donde estan las filas del horario<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param vListaFilaDefault valores de la fila a cargar.<br>
     */
    public void setDefaultList(ArrayList vListaFilaDefault){
        // Existing rows are removed first, so this replaces the table instead of adding to it.
        clear();
        // Each element must be an ArrayList of Strings. Column 0 is the row id, 1 the role code, 3
        // to 9 the hours for days 1 to 7, and 10 the break time. Column 2 is not read here.
        for(int i=0;i<vListaFilaDefault.size();i++){            
            JPanel levelPanel = new JPanel();
            levelPanel.setPreferredSize(new Dimension(400, 20));
            columnpanel.add(levelPanel);
            levelPanel.setLayout(null);
            RowTime vFila = new RowTime(getVListBeanRol(),
                                               getVListBeanUsuario(),
                                               getVListBeanHora(),
                                               getVListBeanHoraRefrigerio(),
                                               columnpanel.getComponentCount(),this,vHoraMaximaSemana,vListaFechaDia,vListaUsuSolicitud);
            vFila.setBounds(0, 0, 808, 21);
            levelPanel.add(vFila);          
            scrollPane.setViewportView(borderlaoutpanel);
            // Pk
            vFila.lblPk.setText(getValueFindList(vListaFilaDefault, i, 0).trim());
            vFila.vFilaHorario.setIdRowTime(getValueFindList(vListaFilaDefault, i, 0).trim());
            // Se carga el ROL
            vFila.getVFilaHorario().seleccionaRol(getPosRolList(getValueFindList(vListaFilaDefault, i, 1)));
            vFila.lblrol.setText(vFila.completaEspacioRol(vFila.getVFilaHorario().getVRol().getPDescRol()));        
            //refriero
            vFila.getVFilaHorario().setHoraRefrigerio(getPosHoraListRefrigerio(getValueFindList(vListaFilaDefault, i, 10)),vListBeanHoraRefrigerio);
            vFila.vRefrigerio.setText(vFila.getVFilaHorario().getVDiaRefrigerio().getPDesHora());            
            // HORAS
            vFila.getVFilaHorario().setHoraDia_1(getPosHoraList(getValueFindList(vListaFilaDefault, i, 3)),vListBeanHora);
            vFila.vHD_1.setText(vFila.getVFilaHorario().getVDiaD1().getPDesHora());
            
            vFila.getVFilaHorario().setHoraDia_2(getPosHoraList(getValueFindList(vListaFilaDefault, i, 4)),vListBeanHora);
            vFila.vHD_2.setText(vFila.getVFilaHorario().getVDiaD2().getPDesHora());
            
            vFila.getVFilaHorario().setHoraDia_3(getPosHoraList(getValueFindList(vListaFilaDefault, i, 5)),vListBeanHora);
            vFila.vHD_3.setText(vFila.getVFilaHorario().getVDiaD3().getPDesHora());            
            
            vFila.getVFilaHorario().setHoraDia_4(getPosHoraList(getValueFindList(vListaFilaDefault, i, 6)),vListBeanHora);
            vFila.vHD_4.setText(vFila.getVFilaHorario().getVDiaD4().getPDesHora());
            
            vFila.getVFilaHorario().setHoraDia_5(getPosHoraList(getValueFindList(vListaFilaDefault, i, 7)),vListBeanHora);
            vFila.vHD_5.setText(vFila.getVFilaHorario().getVDiaD5().getPDesHora());
            vFila.getVFilaHorario().setHoraDia_6(getPosHoraList(getValueFindList(vListaFilaDefault, i, 8)),vListBeanHora);            
            vFila.vHD_6.setText(vFila.getVFilaHorario().getVDiaD6().getPDesHora());
            vFila.getVFilaHorario().setHoraDia_7(getPosHoraList(getValueFindList(vListaFilaDefault, i, 9)),vListBeanHora);            
            vFila.vHD_7.setText(vFila.getVFilaHorario().getVDiaD7().getPDesHora());
                        
            // The worked-hours text is read only after all seven days and the break time have been
            // set, so it reflects the complete row.
            vFila.vHoras.setText(vFila.getVFilaHorario().getHoraTrabajada());
        }
    }
    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *      Carga los datos obtenidos de BD al horario para modificarlos<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      Lee el arraylist y carga los datos al Horario asignado.<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param vListaFilaModify valores de la fila a cargar.<br>
     */
    public void loadDataModify(ArrayList vListaFilaModify){
        // Same column layout as setDefaultList, and column 2 also holds the user code.
        clear();
        for(int i=0;i<vListaFilaModify.size();i++){            
            JPanel levelPanel = new JPanel();
            levelPanel.setPreferredSize(new Dimension(400, 20));
            columnpanel.add(levelPanel);
            levelPanel.setLayout(null);
            RowTime vFila = new RowTime(getVListBeanRol(),
                                               getVListBeanUsuario(),
                                               getVListBeanHora(),
                                               getVListBeanHoraRefrigerio(), columnpanel.getComponentCount(),this,vHoraMaximaSemana,vListaFechaDia,vListaUsuSolicitud);
            vFila.setBounds(0, 0, 808, 21);
            levelPanel.add(vFila);
            scrollPane.setViewportView(borderlaoutpanel);
            // Pk
        

            vFila.lblPk.setText(getValueFindList(vListaFilaModify, i, 0).trim());
            vFila.vFilaHorario.setIdRowTime(getValueFindList(vListaFilaModify, i, 0).trim());
            // Se carga el ROL
            vFila.getVFilaHorario().seleccionaRol(getPosRolList(getValueFindList(vListaFilaModify, i, 1)));
            vFila.lblrol.setText(vFila.completaEspacioRol(vFila.getVFilaHorario().getVRol().getPDescRol()));

            // Se carga el USUARIO
            vFila.getVFilaHorario().getVUsu().setVLista(vFila.getUsuRol(getValueFindList(vListaFilaModify, i, 1)));
            vFila.getVFilaHorario().seleccionaUsuario(getPosUsuarioList(vFila.getUsuRol(getValueFindList(vListaFilaModify, i, 1))
                                                                        ,getValueFindList(vListaFilaModify, i, 2)));
            vFila.lblusuario.setText(vFila.getVFilaHorario().getVUsu().getPNombre());

             //refriero
            vFila.getVFilaHorario().setHoraRefrigerio(getPosHoraListRefrigerio(getValueFindList(vListaFilaModify, i, 10)),vListBeanHoraRefrigerio);
            vFila.vRefrigerio.setText(vFila.getVFilaHorario().getVDiaRefrigerio().getPDesHora());            
        
            // HORAS
            vFila.getVFilaHorario().setHoraDia_1(getPosHoraList(getValueFindList(vListaFilaModify, i, 3)),vListBeanHora);
            vFila.vHD_1.setText(vFila.getVFilaHorario().getVDiaD1().getPDesHora());            
            vFila.getVFilaHorario().setHoraDia_2(getPosHoraList(getValueFindList(vListaFilaModify, i, 4)),vListBeanHora);
            vFila.vHD_2.setText(vFila.getVFilaHorario().getVDiaD2().getPDesHora());
            vFila.getVFilaHorario().setHoraDia_3(getPosHoraList(getValueFindList(vListaFilaModify, i, 5)),vListBeanHora);
            vFila.vHD_3.setText(vFila.getVFilaHorario().getVDiaD3().getPDesHora());            
            vFila.getVFilaHorario().setHoraDia_4(getPosHoraList(getValueFindList(vListaFilaModify, i, 6)),vListBeanHora);
            vFila.vHD_4.setText(vFila.getVFilaHorario().getVDiaD4().getPDesHora());
            vFila.getVFilaHorario().setHoraDia_5(getPosHoraList(getValueFindList(vListaFilaModify, i, 7)),vListBeanHora);
            vFila.vHD_5.setText(vFila.getVFilaHorario().getVDiaD5().getPDesHora());
            vFila.getVFilaHorario().setHoraDia_6(getPosHoraList(getValueFindList(vListaFilaModify, i, 8)),vListBeanHora);            
            vFila.vHD_6.setText(vFila.getVFilaHorario().getVDiaD6().getPDesHora());
            vFila.getVFilaHorario().setHoraDia_7(getPosHoraList(getValueFindList(vListaFilaModify, i, 9)),vListBeanHora);            
            vFila.vHD_7.setText(vFila.getVFilaHorario().getVDiaD7().getPDesHora());
            
            vFila.vHoras.setText(vFila.getVFilaHorario().getHoraTrabajada());
            
            
        }
    }

    /**
     * Returns "" for a null list, a row or column out of range, or a negative index. A row that is
     * not an ArrayList, or a cell that is not a String, throws ClassCastException, and a null cell
     * throws on trim.
     */
    public String getValueFindList(ArrayList pArrayList,int pRow,int pColumn){
        String value ="";
        if(pArrayList!= null )
            if( pRow >= 0 && pArrayList.size()> pRow )
                if(pColumn >= 0 && ((ArrayList)pArrayList.get(pRow)).size() > pColumn)
                    value = ((String)((ArrayList)pArrayList.get(pRow)).get(pColumn)).trim();
       return value;
    }
    
    /*  Elimna la columna Rol en la Cabecera y en las Filas*/
    public void deleteColumnRole(){
        // The header is changed first, then each row, and only then the flag; setVExisteRol
        // reapplies the layout to header and rows.
        vFilaTitulo.deleteComponentRole();
        for(int i =1; i<columnpanel.getComponentCount();i++){
            JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
            RowTime vFila = (RowTime)rowPanel.getComponent(0);            
            vFila.deleteComponentRole();
        }
        setVExisteRol(false);
        repaint();
    }
    
    /*  Agrega la columna Rol en la Cabecera y en las Filas*/
    public void addColumnRole(){
        vFilaTitulo.addComponentRole();
        for(int i =1; i<columnpanel.getComponentCount();i++){
            JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
            RowTime vFila = (RowTime)rowPanel.getComponent(0);            
            vFila.addComponentRole();
        }
        setVExisteRol(true);
        repaint();
    }
    
    
    /**
     * Only rows present now are changed. Rows added later are not set by this method.
     */
    public void setEditable(boolean vValor){
        for(int i =1; i<columnpanel.getComponentCount();i++){
            JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
            RowTime vFila = (RowTime)rowPanel.getComponent(0);            
            vFila.setVPermitePopUp(vValor);
        }
        repaint();
    }
    
    /*  Elimina la columna User en la Cabecera y en las Filas*/
    public void deleteColumnUser(){
        vFilaTitulo.deleteComponentUser();
        for(int i =1; i<columnpanel.getComponentCount();i++){
            JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
            RowTime vFila = (RowTime)rowPanel.getComponent(0);            
            vFila.deleteComponentUser();
        }
        setVExisteUser(false);
        repaint();
    }
    /*  Agrega la columna User en la Cabecera y en las Filas*/
    public void addColumnUser(){
        vFilaTitulo.addComponentUser();
        for(int i =1; i<columnpanel.getComponentCount();i++){
            JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
            RowTime vFila = (RowTime)rowPanel.getComponent(0);            
            vFila.addComponentUser();
        }
        setVExisteUser(true);
        repaint();
        
    }
    /**
     * Changing the flag reapplies the layout at once, so the flag and the layout stay in step.
     */
    public void setVExisteRol(boolean vExisteRol) {
        this.vExisteRol = vExisteRol;
        vValidaTamano();
    }

    public boolean isVExisteRol() {
        return vExisteRol;
    }

    public void setVExisteUser(boolean vExisteUser) {
        this.vExisteUser = vExisteUser;
        vValidaTamano();
    }

    public boolean isVExisteUser() {
        return vExisteUser;
    }

    /**
     * Of the four flag combinations, three select a layout. When both the role and user columns
     * are present, nothing is changed here.
     */
    private void vValidaTamano(){
        if(!isVExisteRol()&& !isVExisteUser()){
                vFilaTitulo.setSoloDias();  
                for(int i =1; i<columnpanel.getComponentCount();i++){
                    JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
                    RowTime vFila = (RowTime)rowPanel.getComponent(0);            
                    vFila.setSoloDias();
                }        
           }else{
                if(!isVExisteRol()){
                    vFilaTitulo.setSoloDiasUser(); 
                    for(int i =1; i<columnpanel.getComponentCount();i++){
                        JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
                        RowTime vFila = (RowTime)rowPanel.getComponent(0);            
                        vFila.setSoloDiasUser();
                    }
                }else{
                     if(!isVExisteUser()){
                        vFilaTitulo.setSoloDiasRol();   
                        for(int i =1; i<columnpanel.getComponentCount();i++){
                            JPanel rowPanel=(JPanel)columnpanel.getComponent(i);
                            RowTime vFila = (RowTime)rowPanel.getComponent(0);            
                            vFila.setSoloDiasRol();
                        }
                    }
                }
           }
    }
    /**
     * @param columnpanel the columnpanel to set
     */
    public void setColumnpanel(JPanel columnpanel) {
        // Only replaces the field. The new panel is not placed inside borderlaoutpanel, and the
        // row methods then work on the new panel.
        this.columnpanel = columnpanel;
    }

    /**
     * @return the columnpanel
     */
    public JPanel getColumnpanel() {
        return columnpanel;
    }
    /**
     * @param scrollPane the scrollPane to set
     */
    public void setScrollPane(JScrollPane scrollPane) {
        this.scrollPane = scrollPane;
    }

    /**
     * @return the scrollPane
     */
    public JScrollPane getScrollPane() {
        return scrollPane;
    }
    /**
     * @param borderlaoutpanel the borderlaoutpanel to set
     */
    public void setBorderlaoutpanel(JPanel borderlaoutpanel) {
        this.borderlaoutpanel = borderlaoutpanel;
    }

    /**
     * @return the borderlaoutpanel
     */
    public JPanel getBorderlaoutpanel() {
        return borderlaoutpanel;
    }
    
    /**
     * Scans rows 1 to count-2. The last component is left out because addRow calls this after
     * adding the new, still empty row. Every scanned id must parse as an int or
     * NumberFormatException is thrown. With no earlier rows the result is "0001"; if the largest
     * id is 7 the result is "0008".
     */
    private String getMaxIdFila(){
        int vMaxAux=0;
        for(int a =1;a<getColumnpanel().getComponentCount()-1;a++){    
            JPanel rowPanel=(JPanel)getColumnpanel().getComponent(a); 
            RowTime vAuxRow = (RowTime)rowPanel.getComponent(0); 
            
            int vAux = Integer.parseInt(vAuxRow.lblPk.getText().trim());
            if(vAux > vMaxAux){                
                vMaxAux = vAux;           
            }
        }
        // Padding only lengthens. An id of 10000 or more comes back with five or more digits.
        return completeWithSymbol((vMaxAux+1)+"", 4, "0", "I");
    }
    
    /**
     * "I" (any case, spaces ignored) pads on the left; any other value pads on the right. A value
     * already at or above pLength is returned unchanged. The symbol is added once per missing
     * character, so a two-character symbol doubles the added length.
     */
    public String completeWithSymbol(String pValue, int pLength,
                                     String pSymbol, String pAlign) {
            String tempString = pValue;
            // For "8", length 4, "0", "I" the loop runs three times and gives "0008".
            for (int i = pValue.length(); i < pLength; i++) {
                if (pAlign.trim().equalsIgnoreCase("I"))
                    tempString = pSymbol + tempString;
                else
                    tempString = tempString + pSymbol;
            }
            return tempString;
    }

    public void setVHoraMaximaSemana(double vHoraMaximaSemana) {
        this.vHoraMaximaSemana = vHoraMaximaSemana;
    }

    public double getVHoraMaximaSemana() {
        return vHoraMaximaSemana;
    }
    
//    Obtiene los dias disponibles segun Fecha inicio y Fin
    public void loadFecIniFecFin(String pFechaIni,String pFechaFin){
        // A date that does not parse comes back as null, and the loop below then throws
        // NullPointerException.
        Date vDiaIni=getFormatFecha(pFechaIni);
        Date vDiaFin= getFormatFecha(pFechaFin);
        // A fresh list is assigned instead of clearing the old one, so rows already built keep the
        // reference they were given.
        vListaFechaDia = new ArrayList();        
        // Both ends are included: equal start and end give one entry, and an end before the start
        // gives an empty list.
        while (!vDiaIni.after(vDiaFin)) {  
             vListaFechaDia.add(getDateString ( vDiaIni, "dd/MM/yyyy"));
             // Stepping with Calendar.DATE adds calendar days, so the loop moves by whole days in
             // the default time zone.
             vDiaIni= addDays(vDiaIni,1);
        }        

    }
    
    /**
     * Ejemplo: horario de 48 horas semanales; U02 tiene horas extra preaprobadas hasta 56 y U03
     * tiene vacaciones aprobadas el miércoles 16/12/2026.
     */
    public static void main(String[] args) {  
        ArrayList vListaHe = new ArrayList();
        vListaHe.add(new ArrayList(Arrays.asList("U02", "56")));
        JTimeTable vHorario = new JTimeTable(48, vListaHe);

        ArrayList<ObjRole> vRoles = new ArrayList<ObjRole>();
        for (String[] r : new String[][] {{"010", "Vendedor"}, {"001", "Cajero"}}) {
            ObjRole vRol = new ObjRole();
            vRol.setPCodRol(r[0]);
            vRol.setPDescRol(r[1]);
            vRoles.add(vRol);
        }
        ArrayList<ObjUser> vUsuarios = new ArrayList<ObjUser>();
        for (String[] u : new String[][] {{"010", "U01", "Ana Torres"}, {"010", "U02", "Luis Ramos"},
                                          {"001", "U03", "Carla Diaz"}}) {
            ObjUser vUsu = new ObjUser();
            vUsu.setPCodRol(u[0]);
            vUsu.setPCodUsu(u[1]);
            vUsu.setPNombre(u[2]);
            vUsuarios.add(vUsu);
        }
        // Solo los turnos con "S" se ofrecen; 248 (vacaciones) llega por la solicitud aprobada
        ArrayList<ObjTimes> vTurnos = new ArrayList<ObjTimes>();
        ArrayList<ObjTimes> vRefrigerios = new ArrayList<ObjTimes>();
        for (String[] t : new String[][] {{"T1", "08:00/17:00", "540", "S"}, {"T2", "14:00/22:00", "480", "S"},
                                          {"T3", "09:00/13:00", "240", "S"}, {"248", "VACACIONES", "480", "N"},
                                          {"R1", "12:00/13:00", "60", "R"}, {"R2", "13:00/14:00", "60", "R"}}) {
            ObjTimes vHora = new ObjTimes();
            vHora.setPCodhora(t[0]);
            vHora.setPDesHora(t[1]);
            vHora.setPMinTrans(Double.parseDouble(t[2]));
            vHora.setPIndLista(t[3]);
            if (t[3].equals("R")) vRefrigerios.add(vHora); else vTurnos.add(vHora);
        }
        vHorario.setListObjRole(vRoles);
        vHorario.setListObjUser(vUsuarios);
        vHorario.setListObjTimes(vTurnos);
        vHorario.setListObjTimesRefrigerio(vRefrigerios);
        vHorario.loadFecIniFecFin("14/12/2026", "20/12/2026");
        ArrayList vSolicitudes = new ArrayList();
        vSolicitudes.add(new ArrayList(Arrays.asList("U03", "248", "16/12/2026", "3")));
        vHorario.loadDataUsuSolicitudAprobada(vSolicitudes);
        for (int i = 0; i < 3; i++)
            vHorario.addRow();

        JFrame vVentana = new JFrame("Horario de trabajo");
        vVentana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        vVentana.getContentPane().add(vHorario);
        vVentana.setSize(830, 300);
        vVentana.setVisible(true);
    }  

        public Date getFormatFecha(String fecha) {  
            try {  
                // Uses the default lenient parsing, so out-of-range parts such as day 32 roll over
                // into the next month instead of failing.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");  
                return formatter.parse(fecha);  
            } catch (ParseException pe) {  
                pe.printStackTrace();  
                return null;  
            }  
        }        
        
        public Date addDays(Date date,int days)  
        {  
            // Uses the default time zone and locale. A negative days value moves backwards.
            Calendar cal = Calendar.getInstance();  
            cal.setTime(date);  
            // Add a day to calendar              
            cal.add(Calendar.DATE,days);  
            return cal.getTime();  
        }  
        /**
         *    -------------------------------------------<br>
         *    ¿Qué hace?<br>
         *      Convierte el objeto <b>Date</b> a un <b>String</b><br>
         *      según el formato asignado.<br>
         *      <br>
         *   ¿Cómo hace?<br>
         *       usa el <b>SimpleDateFormat</b> para cambiar la fecha al formato.<br>
         *    -------------------------------------------<br>
         *    <br>
         * @param vFecha objeto Date con Fecha a convertir.<br>
         * @param pFormato Formato a usar en la conversión.<br>
         * @return <b>String</b> con Fecha-Formato aCONVERTIDO.<br>
         */            
        public String getDateString(Date vFecha,String pFormato) {  
            
            // A new formatter is made on each call. An invalid pattern throws
            // IllegalArgumentException and a null date throws.
            SimpleDateFormat sdf = new SimpleDateFormat(pFormato);        
            return sdf.format(vFecha);   
        }  
        
        public void loadDataUsuSolicitudAprobada(ArrayList vListaFila) {
        // Stores the caller's list without copying it. Only rows built after this call receive it.
        vListaUsuSolicitud=vListaFila;
   }

}
