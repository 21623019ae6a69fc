/*
 * Holds one row of a weekly schedule: a role, a user, a break entry and seven day entries. The
 * constructor creates every ObjDay, so none starts out null. Role and user are picked by index
 * from the lists their own objects hold, and picking a role clears the user. Each day's hours are
 * set by index into a list of ObjTimes. Totals read the stored minutes, while the vSuma methods
 * swap one day's value for a candidate option before it is stored. loadFechaDia gives the seven
 * days their numbers and dates in list order.
 */
package object;

import java.util.ArrayList;

public class ObjRowTime {
	
	private String IdRowTime ="";
	private ObjRole vRol ;
	private ObjUser vUsu; 
	/**
	 * The break entry is set like the days, but getHoraTrabajada and the vSuma totals leave it
	 * out.
	 */
	private ObjDay	vDiaRefrigerio;
	private ObjDay	vDiaD1;
	private ObjDay	vDiaD2;	
	private ObjDay	vDiaD3;
	private ObjDay	vDiaD4;
	private ObjDay	vDiaD5;
	private ObjDay	vDiaD6;
	private ObjDay	vDiaD7;	
	
	
	public ObjRowTime() 
	{
		super();
		vRol 			= new ObjRole();
		vUsu 			= new ObjUser();
		vDiaRefrigerio	= new ObjDay();
		vDiaD1 			= new ObjDay();
		vDiaD2 			= new ObjDay();
		vDiaD3 			= new ObjDay();
		vDiaD4 			= new ObjDay();
		vDiaD5 			= new ObjDay();
		vDiaD6 			= new ObjDay();
		vDiaD7 			= new ObjDay();
		
	}//ObjRowTime
	
	public void setVRol(ObjRole vRol) {this.vRol = vRol; }
	public ObjRole getVRol() {return vRol; }
	
	public void setVUsu(ObjUser vUsu) {this.vUsu= vUsu; }
	public ObjUser getVUsu() {return vUsu; }
	
	
	public String getCodRol() {return vRol.getPCodRol();}
	public ArrayList getVListaRol() { return vRol.getVLista();}
	
	/**
	 * ObjUser.clear also puts a new empty user list in place. The user list must be loaded again
	 * before seleccionaUsuario, or any pos >= 0 fails on the empty list.
	 */
	public void seleccionaRol(int pos)
	{  
		vRol.seleccionaRol(pos);
		vUsu.clear();
	} 
	public String getDescRol(){return vRol.getPDescRol();  } 
	
	public void seleccionaUsuario(int pos)
	{ vUsu.seleccionaUsuario(pos); }
	
	
	/**
	 * Each setter copies the code, description and minutes of vList entry pos into its day. A
	 * negative pos blanks the day, so it counts as 0 in totals.
	 */
	public void setHoraRefrigerio (int pos,ArrayList<ObjTimes>	vList ){ vDiaRefrigerio.setHoraDia(pos,vList); }
	public void setHoraDia_1 (int pos,ArrayList<ObjTimes>	vList ){ vDiaD1.setHoraDia(pos,vList); }
	public void setHoraDia_2 (int pos,ArrayList<ObjTimes>	vList ){ vDiaD2.setHoraDia(pos,vList); }
	public void setHoraDia_3 (int pos,ArrayList<ObjTimes>	vList ){ vDiaD3.setHoraDia(pos,vList); }
	public void setHoraDia_4 (int pos,ArrayList<ObjTimes>	vList ){ vDiaD4.setHoraDia(pos,vList); }
	public void setHoraDia_5 (int pos,ArrayList<ObjTimes>	vList ){ vDiaD5.setHoraDia(pos,vList); }
	public void setHoraDia_6 (int pos,ArrayList<ObjTimes>	vList ){ vDiaD6.setHoraDia(pos,vList); }
	public void setHoraDia_7 (int pos,ArrayList<ObjTimes>	vList ){ vDiaD7.setHoraDia(pos,vList); }
	
	
	
	public String getNombre() {return vUsu.getPNombre();}
	
	
	/**
	 * Each getDayN returns a new ObjDay from entry pos with this day's number and date; the stored
	 * day stays as it is.
	 */
	public ObjDay  getDay1(int pos,ArrayList<ObjTimes>	vList ) {return vDiaD1.getDay(pos,vList);}
	public ObjDay  getDay2(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD2.getDay(pos,vList); }
	public ObjDay  getDay3(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD3.getDay(pos,vList); }
	public ObjDay  getDay4(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD4.getDay(pos,vList); }
	public ObjDay  getDay5(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD5.getDay(pos,vList); }
	public ObjDay  getDay6(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD6.getDay(pos,vList); }
	public ObjDay  getDay7(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD7.getDay(pos,vList); }
	
	/**
	 * These return the minutes of entry pos, or 0 for a negative pos. ObjDay.getMinutoTemporalDia
	 * reads no state of its own day, so the result depends only on pos and vList.
	 */
	public double  getMinutosTemporalDia_1(int pos,ArrayList<ObjTimes>	vList ) {return vDiaD1.getMinutoTemporalDia(pos,vList);}
	public double  getMinutosTemporalDia_2(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD2.getMinutoTemporalDia(pos,vList); }
	public double  getMinutosTemporalDia_3(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD3.getMinutoTemporalDia(pos,vList); }
	public double  getMinutosTemporalDia_4(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD4.getMinutoTemporalDia(pos,vList); }
	public double  getMinutosTemporalDia_5(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD5.getMinutoTemporalDia(pos,vList); }
	public double  getMinutosTemporalDia_6(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD6.getMinutoTemporalDia(pos,vList); }
	public double  getMinutosTemporalDia_7(int pos,ArrayList<ObjTimes>	vList ) { return vDiaD7.getMinutoTemporalDia(pos,vList); }
	
	public void setVDiaD1(ObjDay vDiaD1) {this.vDiaD1 = vDiaD1;}
	public ObjDay getVDiaD1() {return vDiaD1;}
	
	public void setVDiaD2(ObjDay vDiaD2) {this.vDiaD2 = vDiaD2;}
	public ObjDay getVDiaD2() {return vDiaD2;}
	
	public void setVDiaD3(ObjDay vDiaD3) {this.vDiaD3 = vDiaD3;}
	public ObjDay getVDiaD3() {return vDiaD3;}
	
	public void setVDiaD4(ObjDay vDiaD4) {this.vDiaD4 = vDiaD4;}
	public ObjDay getVDiaD4() {return vDiaD4;}
	
	public void setVDiaD5(ObjDay vDiaD5) {this.vDiaD5= vDiaD5;}
	public ObjDay getVDiaD5() {return vDiaD5;}
	
	public void setVDiaD6(ObjDay vDiaD6) {this.vDiaD6= vDiaD6;}
	public ObjDay getVDiaD6() {return vDiaD6;}
	
	public void setVDiaD7(ObjDay vDiaD7) {this.vDiaD7= vDiaD7;}
	public ObjDay getVDiaD7() {return vDiaD7;}
	
	
	
	/**
	 * Adds the stored minutes of the seven days, turns them into hours and rounds to two decimals.
	 * For example, 2000 minutes gives 33.333... hours and returns "33.33 h".
	 */
	public String   getHoraTrabajada( )
	{ double pHoras = 0;
	pHoras += vDiaD1.getPMinTrans();
	pHoras += vDiaD2.getPMinTrans();
	pHoras += vDiaD3.getPMinTrans();
	pHoras += vDiaD4.getPMinTrans();
	pHoras += vDiaD5.getPMinTrans();
	pHoras += vDiaD6.getPMinTrans();
	pHoras += vDiaD7.getPMinTrans();
	
	return gerRedondear(pHoras/60)+" h";
	}
	


	
	/**
	 * Math.rint rounds halves to the even neighbour. For example, 0.125 becomes 12.5, then 12, and
	 * the method returns 0.12 rather than 0.13.
	 */
	public double  gerRedondear (double numero){
		  return Math.rint(numero*100)/100;
		}
	
	
	
	public void setIdRowTime(String IdRowTime){this.IdRowTime=IdRowTime;}
	public String getIdRowTime(){return this.IdRowTime;}
	
	// Weekly minutes, taking the given time option in place of the stored value for day N
	public double vSumaMinutosTemporalDia_1(int pos,ArrayList<ObjTimes>	vList )
	{
		  return getMinutosTemporalDia_1( pos, vList)  +
				  vDiaD2.getMinutoFijoDia() +
				  vDiaD3.getMinutoFijoDia() +
				  vDiaD4.getMinutoFijoDia() +
				  vDiaD5.getMinutoFijoDia() +
				  vDiaD6.getMinutoFijoDia() +
				  vDiaD7.getMinutoFijoDia();
	}
	public double vSumaMinutosTemporalDia_2(int pos,ArrayList<ObjTimes>	vList )
	{
		  return vDiaD1.getMinutoFijoDia()+
				 getMinutosTemporalDia_2( pos, vList ) +
				 vDiaD3.getMinutoFijoDia() +
				 vDiaD4.getMinutoFijoDia() +
				 vDiaD5.getMinutoFijoDia() +
				 vDiaD6.getMinutoFijoDia() +
				 vDiaD7.getMinutoFijoDia();
	}
	
	public double vSumaMinutosTemporalDia_3(int pos,ArrayList<ObjTimes>	vList )
	{
		  return vDiaD1.getMinutoFijoDia()+
				  vDiaD2.getMinutoFijoDia()+
				  getMinutosTemporalDia_3( pos, vList ) +
				  vDiaD4.getMinutoFijoDia() +
				  vDiaD5.getMinutoFijoDia() +
				  vDiaD6.getMinutoFijoDia() +
				  vDiaD7.getMinutoFijoDia();
	}
	
	public double vSumaMinutosTemporalDia_4(int pos,ArrayList<ObjTimes>	vList )
	{
		  return vDiaD1.getMinutoFijoDia()+
				  vDiaD2.getMinutoFijoDia()+
				  vDiaD3.getMinutoFijoDia()+ 
				  getMinutosTemporalDia_4( pos, vList ) +
				  vDiaD5.getMinutoFijoDia() +
				  vDiaD6.getMinutoFijoDia() +
				  vDiaD7.getMinutoFijoDia();
	}
	
	public double vSumaMinutosTemporalDia_5(int pos,ArrayList<ObjTimes>	vList )
	{
		  return vDiaD1.getMinutoFijoDia()+
				  vDiaD2.getMinutoFijoDia()+
				  vDiaD3.getMinutoFijoDia() + 
				  vDiaD4.getMinutoFijoDia() +
				  getMinutosTemporalDia_5( pos, vList ) +				  
				  vDiaD6.getMinutoFijoDia() +
				  vDiaD7.getMinutoFijoDia();
	}
	
	public double vSumaMinutosTemporalDia_6(int pos,ArrayList<ObjTimes>	vList )
	{
		  return vDiaD1.getMinutoFijoDia()+
				  vDiaD2.getMinutoFijoDia()+
				  vDiaD3.getMinutoFijoDia() + 
				  vDiaD4.getMinutoFijoDia() +
				  vDiaD5.getMinutoFijoDia() +
				  getMinutosTemporalDia_6( pos, vList )+				  
				  vDiaD7.getMinutoFijoDia();
	}
	
	/**
	 * The candidate value comes through getMinutosTemporalDia_1. It equals what the day-7 variant
	 * would give, because both only read vList at pos.
	 */
	public double vSumaMinutosTemporalDia_7(int pos,ArrayList<ObjTimes>	vList )
	{
		   return vDiaD1.getMinutoFijoDia()+
				  vDiaD2.getMinutoFijoDia()+
				  vDiaD3.getMinutoFijoDia() + 
				  vDiaD4.getMinutoFijoDia() +
				  vDiaD5.getMinutoFijoDia() +
				  vDiaD6.getMinutoFijoDia() +				  
				  getMinutosTemporalDia_1( pos, vList );
	}
	
	/**
	 * Index 0 goes to day 1 and so on up to index 6 for day 7, and each element's toString is read
	 * as dd/MM/yyyy. Entries after the seventh are ignored. Days with no entry keep their earlier
	 * number and date, and text that can't be read leaves that day's date null.
	 */
	public void loadFechaDia(ArrayList vListaFechas)
	{
		
		
		
		for(int i=0;i<vListaFechas.size();i++)
		{
			if(i==0)
			{vDiaD1 .setNNumDia(""+(i+1));		vDiaD1 .setFechaDia(vListaFechas.get(i).toString());}
			else if(i==1)
			{vDiaD2 .setNNumDia(""+(i+1));		vDiaD2 .setFechaDia(vListaFechas.get(i).toString());}
			else if(i==2)
			{vDiaD3 .setNNumDia(""+(i+1));      vDiaD3 .setFechaDia(vListaFechas.get(i).toString());}
			else if(i==3)
			{vDiaD4. setNNumDia(""+(i+1));      vDiaD4 .setFechaDia(vListaFechas.get(i).toString());}
			else if(i==4)
			{vDiaD5. setNNumDia(""+(i+1));      vDiaD5 .setFechaDia(vListaFechas.get(i).toString());}
			else if(i==5)
			{vDiaD6. setNNumDia(""+(i+1));      vDiaD6 .setFechaDia(vListaFechas.get(i).toString());}
			else if(i==6)
			{vDiaD7. setNNumDia(""+(i+1));      vDiaD7 .setFechaDia(vListaFechas.get(i).toString());}
		}
		
		
	}//loadFechaDia
	
	
	
	public void setVDiaRefrigerio(ObjDay vDiaRefrigerio) 	{this.vDiaRefrigerio = vDiaRefrigerio;}
	public ObjDay getVDiaRefrigerio() 						{return vDiaRefrigerio;}
	
}
