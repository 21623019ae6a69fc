/*
 * Holds a user's code, name and role code plus a raw list of candidate users. seleccionaUsuario
 * copies the entry at an index, or a prompt name when the index is negative.
 */
package object;

import java.util.ArrayList;

public class ObjUser {
	private String pCodRol="";
	private String pCodUsu="";
	private String pNombre="";
	private ArrayList vLista= new  ArrayList();
	
	public ObjUser() 	{super();	}
	
	
	public void  setVLista(ArrayList vLista) {this.vLista = vLista ; }
	public ArrayList getVLista (){return vLista; }
	
	public void setPCodUsu(String pCodUsu)	{ this.pCodUsu= pCodUsu;}
	public String getPCodUsu() { return pCodUsu; }

	public void setPNombre(String pNombre)	{ this.pNombre= pNombre;}
	public String getPNombre() { return pNombre;}
	
	public void seleccionaUsuario(int pos)
	{
		if(pos>=0)
		{ 
			setPCodUsu(((ObjUser)getVLista().get(pos)).getPCodUsu());
			setPNombre(((ObjUser)getVLista().get(pos)).getPNombre());
		}
		else
		{
			setPCodUsu(""); 
			setPNombre("Seleccione Usuario");
		}
	}
	
	
	/**
	 * pCodRol is left as it is. The list is replaced rather than emptied, so a list passed earlier
	 * to setVLista is not changed.
	 */
	public void clear()
	{ pCodUsu="";pNombre="";vLista= new  ArrayList();}
	
	public void setPCodRol(String pCodRol)	{ this.pCodRol= pCodRol;}
	public String getPCodRol() { return pCodRol; }
	

}//ObjUser
