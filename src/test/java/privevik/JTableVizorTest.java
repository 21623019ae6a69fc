/*
 * Exercises JTableVizor on the Swing event thread. A two-column viewer, with a leading check-box
 * column when asked, is filled with numbered names, and the tests read back its HTML view, its
 * position label and its selected row. Key handling is driven by calling aceptarTeclaPresionada
 * and buscarDescripcion directly, with synthetic events from a search field that is never shown.
 */
package privevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import testsupport.Gui;

class JTableVizorTest {
  private JFrame frame;
  private JTableVizor vizor;
  /**
   * Serves as the source of the key events and as the field the viewer copies the selected text
   * into.
   */
  private final JTextField search = new JTextField();

  /**
   * Codes start at 101, so Ana, Luis and Rosa become 101, 102 and 103.
   */
  private static ArrayList<ArrayList<Object>> rows(String... names) {
    ArrayList<ArrayList<Object>> rows = new ArrayList<>();
    for (int i = 0; i < names.length; i++) {
      rows.add(new ArrayList<>(Arrays.asList(String.valueOf(101 + i), names[i])));
    }
    return rows;
  }

  /** Shows a viewer of columns Codigo and Nombre, with a check-box column first if selectList. */
  private void show(boolean selectList, List<ArrayList<Object>> rows) throws Exception {
    vizor = Gui.onEdt(() -> {
      JTableVizor v = new JTableVizor();
      ApiGoColumnData code = new ApiGoColumnData("Codigo", 60, SwingConstants.LEFT);
      ApiGoColumnData name = new ApiGoColumnData("Nombre", 120, SwingConstants.LEFT);
      if (selectList) {
        v.setConfiguration(new ApiGoColumnData[] {new ApiGoColumnData("Sel", 30, SwingConstants.CENTER),
            code, name}, new Object[] {Boolean.FALSE, "", ""}, true, false);
      } else {
        v.setConfiguration(new ApiGoColumnData[] {code, name}, new Object[] {"", ""}, false, false);
      }
      frame = new JFrame();
      frame.getContentPane().add(v);
      frame.setBounds(50, 50, 700, 450);
      frame.setVisible(true);
      v.setListModel(new ArrayList<>(rows));
      return v;
    });
    Gui.waitUntil("the viewer", 5000, vizor::isShowing);
  }

  @AfterEach
  void closeFrame() throws Exception {
    Gui.run(() -> frame.dispose());
  }

  private String html() throws Exception {
    return Gui.onEdt(() -> Gui.findAll(vizor, JEditorPane.class).get(0).getText());
  }

  private String position() throws Exception {
    // The first label with a slash is taken as the position label. Its whitespace is collapsed so
    // that padded text compares as "1 / 3"; null means no label has a slash.
    return Gui.onEdt(() -> {
      for (JLabel label : Gui.findAll(vizor, JLabel.class)) {
        if (label.getText().contains("/")) {
          return label.getText().replaceAll("\\s+", " ").trim();
        }
      }
      return null;
    });
  }

  private void key(int code) throws Exception {
    // Only the key code matters here; CHAR_UNDEFINED marks a key that types no character.
    Gui.run(() -> vizor.aceptarTeclaPresionada(
        new KeyEvent(search, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED), search, 1, 0));
  }

  @Test
  void rowsShowInTheHtmlViewUnderTheTitlesAndRowsAppend() throws Exception {
    show(false, rows("Ana", "Luis", "Rosa"));
    String html = html();
    assertTrue(html.contains("Codigo") && html.contains("Nombre"));
    assertTrue(html.indexOf("Ana") < html.indexOf("Luis") && html.indexOf("Luis") < html.indexOf("Rosa"));
    assertEquals(0, vizor.getSelectedRow());
    assertEquals("1 / 3", position());

    // subList(3, 4) takes only Pedro's row, code 104, so one row is appended and the selection
    // stays on the first.
    Gui.run(() -> vizor.addRow(new ArrayList<>(rows("Ana", "Luis", "Rosa", "Pedro").subList(3, 4))));
    assertEquals(4, vizor.getDataModel().size());
    assertEquals("1 / 4", position());
    assertTrue(html().contains("Pedro"));

    // An empty list still shows the column titles.
    Gui.run(() -> vizor.setListModel(new ArrayList<>()));
    assertTrue(html().contains("Nombre"));
    assertFalse(html().contains("Ana"));
  }

  @Test
  void searchSelectsTheFirstRowStartingWithTheTextInAnyCase() throws Exception {
    show(false, rows("Ana", "Luisa", "Luis", "Rosa"));
    Gui.run(() -> {
      // Mixed-case lUi must match Luisa at index 1, ahead of Luis at index 2, because the first
      // row that starts with the text wins.
      search.setText("lUi");
      vizor.buscarDescripcion(new KeyEvent(search, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_I, 'i'), search, 1, 0);
    });
    assertEquals(1, vizor.getSelectedRow());
  }

  @Test
  void keysMoveTheSelectionAndCopyItsTextToTheSearchField() throws Exception {
    String[] names = new String[60];
    for (int i = 0; i < names.length; i++) {
      names[i] = "Nombre " + i;
    }
    show(false, rows(names));
    key(KeyEvent.VK_DOWN);
    assertEquals(1, vizor.getSelectedRow());
    // The selected row's name is copied into the search field in upper case.
    assertEquals("NOMBRE 1", search.getText());
    key(KeyEvent.VK_UP);
    assertEquals(0, vizor.getSelectedRow());
    key(KeyEvent.VK_PAGE_DOWN);
    int page = vizor.getSelectedRow();
    assertTrue(page > 1, "a page is more than one row: " + page);
    assertEquals("NOMBRE " + page, search.getText());
    // The position label counts from 1, so row page shows as page + 1.
    assertEquals((page + 1) + " / 60", position());
    key(KeyEvent.VK_DOWN);
    // One step down then a page up lands on row 1, so a page up moves back by the same step that
    // page down moved forward.
    key(KeyEvent.VK_PAGE_UP);
    assertEquals(1, vizor.getSelectedRow());
  }

  @Test
  void checkBoxesToggleAndTheCheckedRowsAreReturned() throws Exception {
    show(true, rows("Ana", "Luis", "Rosa"));
    // selectItem toggles the check on the selected row, so rows 0 and 2 end up checked.
    Gui.run(vizor::selectItem);
    key(KeyEvent.VK_DOWN);
    key(KeyEvent.VK_DOWN);
    Gui.run(vizor::selectItem);
    ArrayList<?> checked = vizor.getSelectedList();
    // Checked rows come back whole, with the check value first, in table order.
    assertEquals(List.of(List.of(true, "101", "Ana"), List.of(true, "103", "Rosa")), checked);
    assertTrue(html().contains("checked"));
    // Toggling Rosa again leaves only Ana checked.
    Gui.run(vizor::selectItem);
    assertEquals(1, vizor.getSelectedList().size());
  }

  @Test
  void removeSelectRemovesTheSelectedRow() throws Exception {
    show(false, rows("Ana", "Luis", "Rosa"));
    key(KeyEvent.VK_DOWN);
    // removeSelect drops the selected row, Luis, from both the data model and the HTML view.
    Gui.run(vizor::removeSelect);
    assertEquals(List.of(List.of("101", "Ana"), List.of("103", "Rosa")), vizor.getDataModel());
    assertFalse(html().contains("Luis"));
  }
}
