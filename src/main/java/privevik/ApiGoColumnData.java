package privevik;

public class ApiGoColumnData {
  // Alignment of the column.
  int m_alignment;
  // Width of the column.
  public int m_width;
  // Name of the column. "Fruit type"
  public String m_title;

  /**
   * Stores the arguments as given, without checking width or alignment.
   */
  public ApiGoColumnData(String p_title, int p_width, int p_alignment) {
    m_title = p_title;
    m_width = p_width;
    m_alignment = p_alignment;
  }
}
