/*
 * Names the four sides: top, bottom, left and right.
 */
package talmezo.du;

public enum SLSide{
	TOP,
	BOTTOM,
	LEFT,
	RIGHT
}//SLSide
