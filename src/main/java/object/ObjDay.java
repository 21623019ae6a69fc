/*
 * Holds one day of a schedule: a time code, its description, its minutes, a day number and a date.
 * setHoraDia fills the first three from an ObjTimes entry picked by index, where a negative index
 * means nothing is picked. getDay returns a new ObjDay with the same three values plus this day's
 * number and date. Dates are read from dd/MM/yyyy strings.
 */
package object;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ObjDay {
	
	
	String 		pCodhora ="";
	String 		pDesHora ="";
	double		pMinTrans = 0.0000000;
	int			nNumDia = 0;
	Date		fechaDia = null;
	
	
	
	public ObjDay() 	{super();	}
	
	/**
	 * A negative pos blanks the day with a placeholder description and 0 minutes, so it adds
	 * nothing to weekly totals; an index past the end of vList throws IndexOutOfBoundsException.
	 */
	public void setHoraDia(int pos,ArrayList<ObjTimes>	vList ) 
	{
		if(pos >= 0) 
		{
			setPCodhora(vList.get(pos).getPCodhora()); 
			setPDesHora(vList.get(pos).getPDesHora());
			setPMinTrans(vList.get(pos).getPMinTrans());
		}
		else
		{
			pCodhora ="";
			pDesHora ="--:--/--:--";
			pMinTrans = 0.0;
		}
	}
	

	
	public void setPCodhora	(String p) {pCodhora= p;}
	public String getPCodhora	() {return pCodhora ; }
	
	
	public void setPDesHora	(String p) {pDesHora = p;}
	public String getPDesHora	() {return pDesHora ; }
	
	
	public void setPMinTrans	(double p) {pMinTrans = p;}
	public double getPMinTrans	() {return pMinTrans; }
	
	public double getMinutoTemporalDia(int pos,ArrayList<ObjTimes>	vList ) 
	{
		if(pos >= 0) 
		{			 
			return vList.get(pos).getPMinTrans();
		}
		else
		{		 
			return 0.0;
		}
	}
	
	/**
	 * The stored day is not changed. For a negative pos the copy keeps its defaults: empty
	 * strings, 0 minutes, day 0 and a null date.
	 */
	public ObjDay  getDay(int pos,ArrayList<ObjTimes>	vList ) 
	{
		ObjDay vDay= new ObjDay();
		
		
		if(pos >= 0) 
		{
			vDay.setPCodhora(vList.get(pos).getPCodhora()); 
			vDay.setPDesHora(vList.get(pos).getPDesHora());
			vDay.setPMinTrans(vList.get(pos).getPMinTrans());
			vDay.setNNumDia(""+getNNumDia());
			vDay.setFechaDiaDate( getFechaDia());
		}  
		return vDay;
	}
	
	public double getMinutoFijoDia(){return getPMinTrans(); }
	
	
	
	/**
	 * On a parse failure the stack trace is printed and null is returned, so getFechaDia can
	 * return null after setFechaDia.
	 */
	public static Date getFormatFecha(String fecha)
	{
		try
		{
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			return formatter.parse(fecha);
		}
		catch (ParseException pe)
		{
			pe.printStackTrace();
			return null;
		}
	}
		
		
	/**
	 * Surrounding spaces are trimmed first; text that is not a number throws
	 * NumberFormatException.
	 */
	public void setNNumDia(String  nNumDia_in) { nNumDia =  Integer.parseInt(nNumDia_in.trim());}
	public int  getNNumDia() { return nNumDia; }
	
	
	public void setFechaDia(String  fechaDia)
	{
		this.fechaDia= getFormatFecha(fechaDia);
	}
	
	public void setFechaDiaDate(Date  fechaDia)
	{
		this.fechaDia= fechaDia;
	}
	public Date getFechaDia() { return fechaDia;}
		
	
	

}//ObjDay
