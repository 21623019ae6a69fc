/*
 * Holds a role's code and description plus a raw list of candidate ObjRole entries. seleccionaRol
 * copies the entry at an index into this object, or a prompt text when the index is negative.
 */
package object;

import java.util.ArrayList;

public class ObjRole {
	
	private	String	pCodRol = "";
	private String	pDescRol = "";
	private ArrayList vLista= new  ArrayList();

	public ObjRole() { super(); 	}
	
	
	
	public void  setVLista(ArrayList vLista) {this.vLista = vLista ; }
	public ArrayList getVLista (){return vLista; }
	
	
	public void  setPCodRol(String pCodRol) {this.pCodRol = pCodRol ; }
	public String getPCodRol (){return pCodRol; }
	
	public void  setPDescRol(String pDescRol) {this.pDescRol = pDescRol ; }
	public String getPDescRol (){return pDescRol; }
	
	public void seleccionaRol(int pos) 
	{
		if(pos>=0)
		{
			// List elements are cast to ObjRole, so a list holding any other type throws
			// ClassCastException here.
			setPCodRol(((ObjRole)getVLista().get(pos)).getPCodRol());
			setPDescRol(((ObjRole)getVLista().get(pos)).getPDescRol());
			
		}
		else
		{
			setPCodRol("");
			setPDescRol("Seleccione Rol");
		}
		
		
	}
	
}
