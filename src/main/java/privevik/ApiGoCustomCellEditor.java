package privevik;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Editor of the text cells, on a text field.
 */
public class ApiGoCustomCellEditor extends DefaultCellEditor {

  public ApiGoCustomCellEditor() {
    super(new JTextField());
  }
}
