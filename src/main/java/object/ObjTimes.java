/*
 * Plain holder for one selectable time option: a code, a description, a minute count and a list
 * indicator that starts as a single space, with no logic of its own.
 */
package object;

public class ObjTimes {
	
	
	String 		pCodhora ="";
	String 		pDesHora ="";
	double		pMinTrans = 0.0000000;
	String 		pIndLista = " ";
	
	
	
	public ObjTimes() 	{super();	}
	

	
	public void setPCodhora	(String p) {pCodhora= p;}
	public String getPCodhora	() {return pCodhora ; }
	
	
	public void setPDesHora	(String p) {pDesHora = p;}
	public String getPDesHora	() {return pDesHora ; }
	
	
	public void setPMinTrans	(double p) {pMinTrans = p;}
	public double getPMinTrans	() {return pMinTrans; }
	
	public void setPIndLista	(String p) {pIndLista = p;}
	public String getPIndLista	() {return pIndLista ; }
	
}//ObjTimes
