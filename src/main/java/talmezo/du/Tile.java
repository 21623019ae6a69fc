package talmezo.du;

/**
 * A part of the grid layout; Grid is the Tile that holds the others.
 */
public class Tile{
}//Tile
