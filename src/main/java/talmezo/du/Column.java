/*
 * Column sizing data: an integer width, a fixed-width flag and a relative width.
 */
package talmezo.du;

public class Column{
	public int w;
	public boolean fixedWidth;
	public float relWidth;
}//Column
