/*
 * Renders Boolean table cells with one shared check box, reset for each cell from the cell's value
 * and the table's selection colours.
 */
package privevik;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a Boolean cell as a centred check box.
 */
public class ApiGoCheckCellRenderer extends JCheckBox implements TableCellRenderer {

  public ApiGoCheckCellRenderer() {
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  public Component getTableCellRendererComponent(JTable p_table, Object p_value,
      boolean p_isSelected, boolean p_hasFocus, int p_row, int p_column) {
    // Boolean.TRUE.equals draws null and non-Boolean values as unchecked.
    setSelected(Boolean.TRUE.equals(p_value));
    // Colours are set on every call because the same box is reused for each cell.
    setBackground(p_isSelected ? p_table.getSelectionBackground() : p_table.getBackground());
    setForeground(p_isSelected ? p_table.getSelectionForeground() : p_table.getForeground());
    return this;
  }
}
