package privevik;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Text cell renderer: the rows whose indexes are in the list are drawn in the given colours and
 * font style, the others as usual.
 */
public class ApiGoCellRenderer extends DefaultTableCellRenderer {
  private ArrayList m_rowsWithOtherColor;
  private Color m_background;
  private Color m_foreground;
  private boolean m_bold;
  private boolean m_italic;

  public ApiGoCellRenderer(ArrayList p_rowsWithOtherColor, Color p_background,
      Color p_foreground, boolean p_bold, boolean p_italic) {
    m_rowsWithOtherColor = p_rowsWithOtherColor;
    m_background = p_background;
    m_foreground = p_foreground;
    m_bold = p_bold;
    m_italic = p_italic;
  }

  public Component getTableCellRendererComponent(JTable p_table, Object p_value,
      boolean p_isSelected, boolean p_hasFocus, int p_row, int p_column) {
    boolean vOther = m_rowsWithOtherColor != null
        && m_rowsWithOtherColor.contains(Integer.valueOf(p_row));
    // A null colour makes the parent use the table's own colours.
    setBackground(vOther ? m_background : null);
    setForeground(vOther ? m_foreground : null);
    super.getTableCellRendererComponent(p_table, p_value, p_isSelected, p_hasFocus, p_row,
        p_column);
    int vStyle = Font.PLAIN;
    if (vOther && m_bold) vStyle |= Font.BOLD;
    if (vOther && m_italic) vStyle |= Font.ITALIC;
    setFont(p_table.getFont().deriveFont(vStyle));
    return this;
  }
}
