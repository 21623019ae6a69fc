/*
 * Row sizing data: an integer height, a fixed-height flag and a relative height.
 */
package talmezo.du;

public class Row{
	public int h;
	public boolean fixedHeight;
	public float relHeight;
}//Row
