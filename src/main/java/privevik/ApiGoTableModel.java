package privevik;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list of rows, each an ArrayList of cell values; the columns come from the
 * ApiGoColumnData array. Boolean cells (the check boxes) are editable, text cells are not.
 */
public class ApiGoTableModel extends AbstractTableModel {
  // Rows of the table, each an ArrayList of cell values. JTableVizor reads it directly.
  public ArrayList data = new ArrayList();
  private ApiGoColumnData[] m_columns;

  /**
   * Starts with p_rows rows, each holding the column defaults p_defaults.
   */
  public ApiGoTableModel(ApiGoColumnData[] p_columns, Object[] p_defaults, int p_rows) {
    m_columns = p_columns;
    for (int i = 0; i < p_rows; i++) {
      data.add(new ArrayList(Arrays.asList(p_defaults)));
    }
  }

  public int getRowCount() {
    return data.size();
  }

  public int getColumnCount() {
    return m_columns.length;
  }

  public String getColumnName(int p_column) {
    return m_columns[p_column].m_title;
  }

  public Object getValueAt(int p_row, int p_column) {
    return ((ArrayList) data.get(p_row)).get(p_column);
  }

  public boolean isCellEditable(int p_row, int p_column) {
    return getValueAt(p_row, p_column) instanceof Boolean;
  }

  public void setValueAt(Object p_value, int p_row, int p_column) {
    ((ArrayList) data.get(p_row)).set(p_column, p_value);
    fireTableCellUpdated(p_row, p_column);
  }

  public void clearTable() {
    data.clear();
    fireTableDataChanged();
  }

  // Appends the row at the end of the table.
  public void insertRow(ArrayList p_row) {
    data.add(p_row);
    fireTableRowsInserted(data.size() - 1, data.size() - 1);
  }

  public void deleteRow(int p_row) {
    data.remove(p_row);
    fireTableRowsDeleted(p_row, p_row);
  }
}
