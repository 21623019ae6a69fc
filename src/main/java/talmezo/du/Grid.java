/*
 * A Tile with lists of rows, columns and tiles; the list fields are final, but the lists' contents
 * can still change.
 */
package talmezo.du;

import java.util.ArrayList;
import java.util.List;

public class Grid extends Tile{
	public final List<Row> rows     = new ArrayList<Row>();
	public final List<Column> cols  = new ArrayList<Column>();
	public final List<Tile> tiles   = new ArrayList<Tile>();
}//Grid
