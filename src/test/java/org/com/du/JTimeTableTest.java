/*
 * Drives a JTimeTable on the Swing event thread through Gui. Each test starts from the same shown
 * table, with two roles, five users, four day slots, two breaks, a week of dates and one approved
 * request, then adds or loads rows and clicks their cells. Rows are read back from the column
 * panel as RowTime components. Cell popups are driven by pick, which clicks a cell and selects an
 * entry. The tests cover row numbering, loading, the 48-hour weekly limit and its pre-approved
 * exceptions, the approved-request day lock, the delete menu, hiding of the role and user columns,
 * and the week's date list.
 */
package org.com.du;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import object.ObjRole;
import object.ObjRowTime;
import object.ObjTimes;
import object.ObjUser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import popup.AlertWindow;
import rowtable.RowTime;
import rowtable.RowTitle;
import testsupport.Gui;

class JTimeTableTest {
  private JFrame frame;
  /**
   * Built fresh by showTable before each test, so no row or alert carries over from one test to
   * the next.
   */
  private JTimeTable table;

  /**
   * Builds a mutable raw list of the given items, the shape JTimeTable's loaders take; nesting
   * list(list(...)) gives a list of rows.
   */
  private static ArrayList list(Object... items) {
    return new ArrayList(Arrays.asList(items));
  }

  /**
   * 48 hours a week; U02 has 56 pre-approved hours, U04 two entries; U03 has vacaciones (248) on
   * day 3. The day slots: T1 540 min, T2 480, 248 (not offered), T3 240.
   */
  @BeforeEach
  void showTable() throws Exception {
    // Construction, list setup and showing all run in one event-thread step, and the finished
    // table is handed back to the test thread.
    table = Gui.onEdt(() -> {
      // Weekly limit of 48 hours; the pre-approved list gives U02 one entry and U04 two, which the
      // limit tests rely on.
      JTimeTable t = new JTimeTable(48, list(list("U02", "56"), list("U04", "50"), list("U04", "60")));
      ArrayList<ObjRole> roles = new ArrayList<>();
      // Role codes match the users' role codes below, and the role popup is expected to offer
      // Vendedor, then Cajero, in this order.
      for (String[] r : new String[][] {{"010", "Vendedor"}, {"001", "Cajero"}}) {
        ObjRole role = new ObjRole();
        role.setPCodRol(r[0]);
        role.setPDescRol(r[1]);
        roles.add(role);
      }
      ArrayList<ObjUser> users = new ArrayList<>();
      // User order matters: a role's user popup is expected to list that role's users in this
      // order, so Vendedor gives Ana, Luis, Rosa and Cajero gives Carla, Pedro.
      for (String[] u : new String[][] {{"010", "U01", "Ana"}, {"001", "U03", "Carla"},
          {"010", "U02", "Luis"}, {"010", "U04", "Rosa"}, {"001", "U05", "Pedro"}}) {
        ObjUser user = new ObjUser();
        user.setPCodRol(u[0]);
        user.setPCodUsu(u[1]);
        user.setPNombre(u[2]);
        users.add(user);
      }
      t.setListObjRole(roles);
      t.setListObjUser(users);
      // Columns are code, description, minutes and list flag. Only the S slots are expected in the
      // day popups, so 248 (flag N) is hidden there but still shown when preloaded.
      t.setListObjTimes(times(new String[][] {{"T1", "08:00/17:00", "540", "S"},
          {"T2", "14:00/22:00", "480", "S"}, {"248", "VACACIONES", "480", "N"},
          {"T3", "09:00/13:00", "240", "S"}}));
      // Each break is 60 minutes; none of the hour totals in these tests include them.
      t.setListObjTimesRefrigerio(times(new String[][] {{"R1", "12:00/13:00", "60", " "},
          {"R2", "13:00/14:00", "60", " "}}));
      // In the week 14/12 to 20/12/2026, 16/12 is day 3, the column where Carla's approved request
      // for U03 is expected to appear.
      t.loadFecIniFecFin("14/12/2026", "20/12/2026");
      t.loadDataUsuSolicitudAprobada(list(list("U03", "248", "16/12/2026", "3")));
      frame = new JFrame();
      frame.getContentPane().add(t);
      frame.setBounds(50, 50, 830, 300);
      frame.setVisible(true);
      return t;
    });
    // Polls isShowing on the event thread every 50 ms for up to 5 seconds and fails the setup if
    // the table never shows.
    Gui.waitUntil("the table", 5000, table::isShowing);
  }

  /**
   * Maps string rows to ObjTimes and parses the minutes as a double; a non-numeric minutes string
   * throws NumberFormatException.
   */
  private static ArrayList<ObjTimes> times(String[][] rows) {
    ArrayList<ObjTimes> times = new ArrayList<>();
    for (String[] row : rows) {
      ObjTimes time = new ObjTimes();
      time.setPCodhora(row[0]);
      time.setPDesHora(row[1]);
      time.setPMinTrans(Double.parseDouble(row[2]));
      time.setPIndLista(row[3]);
      times.add(time);
    }
    return times;
  }

  @AfterEach
  void closeTable() throws Exception {
    Gui.run(() -> {
      // Clearing the selected menu path closes any context menu that deleteThroughMenu left open,
      // before the frame goes away.
      MenuSelectionManager.defaultManager().clearSelectedPath();
      frame.dispose();
      // Alerts are disposed here because Gui.showing scans every window, so a leftover alert could
      // satisfy the next test's wait.
      for (Window window : Window.getWindows()) {
        if (window instanceof AlertWindow) {
          window.dispose();
        }
      }
    });
  }

  private List<RowTime> rows() throws Exception {
    return Gui.onEdt(() -> {
      List<RowTime> rows = new ArrayList<>();
      // Index 0 is skipped as not being a row; after clear it is the one component left. Each
      // later child is a JPanel whose first child is the RowTime.
      for (int i = 1; i < table.getColumnpanel().getComponentCount(); i++) {
        rows.add((RowTime) ((JPanel) table.getColumnpanel().getComponent(i)).getComponent(0));
      }
      return rows;
    });
  }

  /**
   * Row ids in screen order as shown in each lblPk, such as 0001, 0002.
   */
  private List<String> ids() throws Exception {
    List<String> ids = new ArrayList<>();
    for (RowTime row : rows()) {
      ids.add(row.lblPk.getText());
    }
    return ids;
  }

  /**
   * addRow appends at the bottom, so the last RowTime in screen order is the new one.
   */
  private RowTime addRow() throws Exception {
    Gui.run(table::addRow);
    List<RowTime> rows = rows();
    return rows.get(rows.size() - 1);
  }

  /** Left-clicks the cell, checks what its popup list offers and picks the entry at index. */
  private List<Object> pick(RowTime row, int cell, int index) throws Exception {
    return Gui.onEdt(() -> {
      JLabel label = cell(row, cell);
      Gui.click(label, 1);
      List<Object> offered = new ArrayList<>();
      // The offered entries are read after the click, from the list model that the click filled.
      // Setting the selected index is then expected to apply the pick and close the popup.
      for (int i = 0; i < row.listModel.size(); i++) {
        offered.add(row.listModel.get(i));
      }
      assertTrue(row.pVentanaSeleccion.isVisible(), "the popup list is shown");
      row.jOpcionesList.setSelectedIndex(index);
      return offered;
    });
  }

  /** 0 role, 1 user, 2 break, 3 to 9 days 1 to 7. */
  private static JLabel cell(RowTime row, int cell) {
    // Day d sits at cell d + 2, so cell 8 is day 6 and cell 9 is day 7.
    JLabel[] cells = {row.lblrol, row.lblusuario, row.vRefrigerio, row.vHD_1, row.vHD_2,
        row.vHD_3, row.vHD_4, row.vHD_5, row.vHD_6, row.vHD_7};
    return cells[cell];
  }

  /**
   * Both arguments are popup indexes: role 0 is Vendedor and 1 is Cajero, and the user index
   * counts within the chosen role, so (1, 0) is Carla and (0, 2) is Rosa.
   */
  private RowTime rowFor(int role, int user) throws Exception {
    RowTime row = addRow();
    pick(row, 0, role);
    pick(row, 1, user);
    return row;
  }

  private static void waitForAlert(RowTime row, String part) throws Exception {
    // row.popup is expected to be set once the row raises an alert. The alert window appears
    // separately, so its text is polled for up to 3 seconds.
    assertNotNull(row.popup, "the row raised an alert");
    Gui.waitUntil("an alert with " + part, 3000, () -> Gui.showing(AlertWindow.class, part) != null);
  }

  @Test
  void rowsAreNumberedAfterTheLargestIdDeletedFromTheEndAndCleared() throws Exception {
    addRow();
    addRow();
    assertEquals(List.of("0001", "0002"), ids());
    // setDefaultList replaces the rows with this one. The next id follows the largest present, so
    // 0007 gives 0008, not 0003.
    Gui.run(() -> table.setDefaultList(list(list("0007", "010", "", "T1", "", "", "", "", "", "", "R1"))));
    addRow();
    assertEquals(List.of("0007", "0008"), ids());
    // deleteRow removes only the last row.
    Gui.run(table::deleteRow);
    assertEquals(List.of("0007"), ids());
    Gui.run(table::muestraPrueba);
    // muestraPrueba is expected to leave 51 rows in all.
    assertEquals(51, ids().size());
    Gui.run(table::clear);
    // After clear only the panel's first child remains, so rows() would return an empty list.
    assertEquals(1, Gui.onEdt(() -> table.getColumnpanel().getComponentCount()));
  }

  @Test
  void loadsRowsFromStringListsInScreenOrder() throws Exception {
    // Each string row is id, role code, user code, days 1 to 7 as slot codes, then the break code;
    // a blank leaves that day empty.
    Gui.run(() -> table.loadDataModify(list(
        list("0005", "010", "U02", "T1", "T2", "", "", "", "", "T3", "R2"),
        list("0003", "001", "U03", "", "", "248", "", "", "", "", "R1"))));
    List<RowTime> rows = rows();
    assertEquals("Luis", rows.get(0).lblusuario.getText());
    assertEquals("14:00/22:00", rows.get(0).vHD_2.getText());
    assertEquals("13:00/14:00", rows.get(0).vRefrigerio.getText());
    // T1 540 + T2 480 + T3 240 = 1260 minutes, divided by 60 gives 21.0 h; the break R2 is not
    // added.
    assertEquals("21.0 h", rows.get(0).vHoras.getText());
    ArrayList<ObjRowTime> model = Gui.onEdt(table::getListaFilasHorario);
    // The model keeps screen order, not id order: 0005 comes before 0003.
    assertEquals(List.of("0005", "0003"), List.of(model.get(0).getIdRowTime(), model.get(1).getIdRowTime()));
    assertEquals("Cajero", model.get(1).getDescRol());
    assertEquals("U03", model.get(1).getVUsu().getPCodUsu());
    assertEquals("248", model.get(1).getVDiaD3().getPCodhora());

    // Replaces both rows. The test expects setDefaultList to fill the role and the slots but to
    // ignore the user U03.
    Gui.run(() -> table.setDefaultList(list(list("0009", "001", "U03", "T3", "", "", "", "", "", "", ""))));
    model = Gui.onEdt(table::getListaFilasHorario);
    assertEquals(1, model.size());
    assertEquals("Cajero", model.get(0).getDescRol());
    assertEquals("", model.get(0).getVUsu().getPCodUsu(), "setDefaultList does not read the user");
    // 4.0 h is T3's 240 minutes on day 1.
    assertEquals("4.0 h", rows().get(0).vHoras.getText());
  }

  @Test
  void picksRoleUserBreakAndDaySlotsFromThePopupLists() throws Exception {
    RowTime row = addRow();
    // Each pick returns what the popup offered before the choice was made.
    assertEquals(List.of("Vendedor", "Cajero"), pick(row, 0, 0));
    assertEquals("Vendedor", row.lblrol.getText());
    // Once the role is Vendedor, only Vendedor's users are offered.
    assertEquals(List.of("Ana", "Luis", "Rosa"), pick(row, 1, 1));
    assertEquals("Luis", row.lblusuario.getText());
    assertEquals(List.of("12:00/13:00", "13:00/14:00"), pick(row, 2, 1));
    assertEquals("13:00/14:00", row.vRefrigerio.getText());
    // Only slots flagged S are offered, so 248 is missing and index 2 maps to T3.
    assertEquals(List.of("08:00/17:00", "14:00/22:00", "09:00/13:00"), pick(row, 3, 0));
    assertEquals("08:00/17:00", row.vHD_1.getText());
    // The third slot offered is T3, although the list behind it holds 248 before T3.
    pick(row, 9, 2);
    assertEquals("09:00/13:00", row.vHD_7.getText());
    assertEquals("T3", row.getVFilaHorario().getVDiaD7().getPCodhora());
    // T1 540 + T3 240 = 780 minutes = 13.0 h; the 60-minute break R2 adds nothing.
    assertEquals("13.0 h", row.vHoras.getText());
    assertFalse(row.pVentanaSeleccion.isVisible(), "the popup closes after the pick");

    // Choosing Carla preloads her approved request: VACACIONES on day 3 with its 480 minutes, so
    // the total is 8.0 h.
    RowTime carla = rowFor(1, 0);
    assertEquals("Carla", carla.lblusuario.getText());
    assertEquals("VACACIONES", carla.vHD_3.getText(), "the approved request is preloaded");
    assertEquals("8.0 h", carla.vHoras.getText());
  }

  @Test
  void aDayPickOverTheWeeklyLimitIsRefusedWithoutPreApprovedHours() throws Exception {
    RowTime ana = rowFor(0, 0);
    // Cells 3 to 7 are days 1 to 5, each T1 of 9 hours, so the total is 45 hours.
    for (int day = 3; day <= 7; day++) {
      pick(ana, day, 0);
    }
    assertEquals("45.0 h", ana.vHoras.getText());
    // Day 6 with T1 would make 54 hours, over 48, and Ana (U01) has no pre-approved entry. The
    // pick is refused, an alert shows, and the day stays empty at 45 h.
    pick(ana, 8, 0);
    waitForAlert(ana, "mas de 48.0 horas semanales");
    assertEquals("--:--/--:--", ana.vHD_6.getText());
    assertEquals("45.0 h", ana.vHoras.getText());

    // Luis is U02, whose single 56-hour entry covers 54 hours, so all six T1 days are kept.
    RowTime luis = rowFor(0, 1);
    for (int day = 3; day <= 8; day++) {
      pick(luis, day, 0);
    }
    assertEquals("54.0 h", luis.vHoras.getText(), "one pre-approved entry covers 54 hours");
  }

  @Test
  void theLimitCountsOnlyOneCoveringEntryOfTheRowsUser() throws Exception {
    // Rosa is U04, with entries 50 and 60; noUser is a row with no role or user, so no entry can
    // apply to it.
    RowTime rosa = rowFor(0, 2);
    RowTime noUser = addRow();
    for (int day = 3; day <= 7; day++) {
      pick(rosa, day, 0);
      pick(noUser, day, 0);
    }
    // Index 2 is T3, 4 hours: 45 + 4 = 49, which is over 48.
    pick(noUser, 8, 2);
    assertEquals("45.0 h", noUser.vHoras.getText(), "49 hours: a row without user is refused");
    // A total of 49 is covered by both of Rosa's entries, and the test expects that to be refused.
    pick(rosa, 8, 2);
    assertEquals("45.0 h", rosa.vHoras.getText(), "49 hours: refused, (U04, 50) and (U04, 60) both cover");
    // T1 gives 54 instead; only the 60 entry covers that, so the pick is kept.
    pick(rosa, 8, 0);
    assertEquals("54.0 h", rosa.vHoras.getText(), "54 hours: allowed, only (U04, 60) covers");
  }

  @Test
  void aDayWithAnApprovedRequestRefusesAnotherSlot() throws Exception {
    RowTime carla = rowFor(1, 0);
    // Cell 5 is day 3, which holds Carla's approved request, so any slot there is refused with an
    // alert and VACACIONES stays.
    pick(carla, 5, 0);
    waitForAlert(carla, "solicitud de vacaciones para este d\u00eda");
    assertEquals("VACACIONES", carla.vHD_3.getText());
    assertEquals("248", carla.getVFilaHorario().getVDiaD3().getPCodhora());
    pick(carla, 4, 0);
    assertEquals("08:00/17:00", carla.vHD_2.getText(), "other days are free");
    // Switching the user to Cajero's index 1, Pedro, drops Carla's request: day 3 clears and only
    // day 2's 9 hours remain.
    pick(carla, 1, 1);
    assertEquals("--:--/--:--", carla.vHD_3.getText());
    assertEquals("", carla.getVFilaHorario().getVDiaD3().getPCodhora(), "Carla's request left the row");
    assertEquals("9.0 h", carla.vHoras.getText());
  }

  @Test
  void aRowBuiltWithoutListsOffersTheFixedRoles() throws Exception {
    // Built directly from id 2 and the table, without addRow. Its role popup is expected to offer
    // a fixed three-role list rather than the table's two roles.
    RowTime row = Gui.onEdt(() -> new RowTime(2, table));
    Gui.run(() -> {
      // Added to the frame so that the row is on screen for the click.
      frame.getContentPane().add(row, BorderLayout.NORTH);
      frame.validate();
    });
    assertEquals(List.of("Vendedor", "Cajero", "Jefe Local"), pick(row, 0, 2));
    assertEquals("Jefe Local", row.lblrol.getText());
    // Jefe Local is expected to carry role code 033.
    assertEquals("033", row.getVFilaHorario().getCodRol());
  }

  /** Right-clicks the row, chooses "Eliminar Fila" and answers the confirmation. */
  private void deleteThroughMenu(RowTime row, String answer) throws Exception {
    JPopupMenu menu = Gui.onEdt(() -> {
      // A right click, which Gui.click sends flagged as a popup trigger, opens the row's context
      // menu; that menu is the first element of the selected path.
      Gui.click(row.vHD_1, 3);
      MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
      return (JPopupMenu) path[0];
    });
    JMenuItem delete = (JMenuItem) menu.getComponent(0);
    assertEquals("Eliminar Fila", delete.getText());
    // While the menu is open, the clicked row's day cells are expected in the marking colour.
    assertTrue(Gui.onEdt(() -> row.vHD_1.getBackground().equals(new Color(0, 153, 26))), "row marked");
    // doClick is queued with invokeLater because it opens a modal confirmation. Running it through
    // Gui.run would block the test thread inside invokeAndWait until the dialog closed, so the
    // test could never answer it.
    SwingUtilities.invokeLater(delete::doClick);
    // The confirmation's default button must be No, so Enter does not delete.
    assertEquals("No", Gui.dialogWith("S\u00ed").getRootPane().getDefaultButton().getText());
    Gui.answer(answer);
    // A Sí answer is followed by a second dialog with an OK button, which is answered too.
    if (answer.equals("S\u00ed")) {
      Gui.answer("OK");
    }
  }

  @Test
  void theContextMenuDeletesTheClickedRowAfterConfirmation() throws Exception {
    addRow();
    RowTime second = addRow();
    addRow();
    // Answering No keeps all three rows and restores the cell's normal background.
    deleteThroughMenu(second, "No");
    assertEquals(List.of("0001", "0002", "0003"), ids());
    assertEquals(new Color(231, 231, 231), second.vHD_1.getBackground(), "marking cleared");

    deleteThroughMenu(second, "S\u00ed");
    assertEquals(List.of("0001", "0003"), ids());
    // A row added after a delete must not be taken for the one clicked.
    addRow();
    // rows().get(1) is now 0003. Deleting it must leave 0001 and the new 0004.
    deleteThroughMenu(rows().get(1), "S\u00ed");
    assertEquals(List.of("0001", "0004"), ids());
  }

  /** The panel's cells lie side by side, none over another, and all inside the panel. */
  private static void assertSideBySide(JPanel panel) {
    // Sorted by x, each cell is compared with its left neighbour, and its left edge must not fall
    // before the neighbour's right edge. A panel with no components fails at cells.get(-1) with
    // IndexOutOfBoundsException.
    List<Rectangle> cells = new ArrayList<>();
    for (Component cell : panel.getComponents()) {
      cells.add(cell.getBounds());
    }
    cells.sort(Comparator.comparingInt(cell -> cell.x));
    for (int i = 1; i < cells.size(); i++) {
      assertTrue(cells.get(i - 1).x + cells.get(i - 1).width <= cells.get(i).x, "overlap at " + cells.get(i));
    }
    Rectangle last = cells.get(cells.size() - 1);
    assertTrue(last.x + last.width <= panel.getWidth(), last + " past the width " + panel.getWidth());
  }

  private static void assertLinedUp(RowTitle header, RowTime row) {
    assertSideBySide(header);
    assertSideBySide(row);
    // Header and row must also agree on where day 1 and the hours column start, so that the
    // columns line up.
    assertEquals(header.vHD_1.getX(), row.vHD_1.getX());
    assertEquals(header.vHoras.getX(), row.vHoras.getX());
  }

  @Test
  void columnsHideAndShowInHeaderAndRowsAndEditingStopsThePopups() throws Exception {
    RowTime before = addRow();
    RowTitle header = Gui.findAll(table, RowTitle.class).get(0);
    // Removing and then re-adding the user column must bring back a layout aligned with the
    // header.
    Gui.run(table::deleteColumnUser);
    Gui.run(table::addColumnUser);
    assertLinedUp(header, before);
    Gui.run(table::deleteColumnRole);
    assertLinedUp(header, before);
    Gui.run(table::deleteColumnUser);
    // A row added while both columns are hidden must be built without them.
    RowTime after = addRow();
    assertLinedUp(header, after);
    for (RowTime row : List.of(before, after)) {
      // A hidden cell is detached from its panel, so its parent is null.
      assertNull(row.lblrol.getParent());
      assertNull(row.lblusuario.getParent());
    }
    assertNull(header.lblrol.getParent());
    assertNull(header.lblusuario.getParent());
    Gui.run(table::addColumnRole);
    Gui.run(table::addColumnUser);
    for (RowTime row : List.of(before, after)) {
      assertNotNull(row.lblrol.getParent());
      assertNotNull(row.lblusuario.getParent());
    }
    assertNotNull(header.lblrol.getParent());
    assertLinedUp(header, after);

    Gui.run(() -> table.setEditable(false));
    // With editing off, a click on the role cell must not open the popup list.
    Gui.run(() -> Gui.click(before.lblrol, 1));
    assertFalse(before.pVentanaSeleccion.isVisible());
  }

  @Test
  void removingOneColumnLeavesTheOtherCellsSideBySide() throws Exception {
    RowTime row = addRow();
    // A standalone RowTitle per case lets each case remove one column from a fresh header and from
    // the matching row.
    RowTitle header = Gui.onEdt(RowTitle::new);
    Gui.run(() -> {
      header.deleteComponentRole();
      row.deleteComponentRole();
    });
    assertLinedUp(header, row);
    RowTime other = addRow();
    RowTitle header2 = Gui.onEdt(RowTitle::new);
    Gui.run(() -> {
      header2.deleteComponentUser();
      other.deleteComponentUser();
    });
    assertLinedUp(header2, other);
  }

  @Test
  void hoursWorkedAddTheSevenDaysRoundedToTwoDecimals() {
    ObjRowTime row = new ObjRowTime();
    row.getVDiaRefrigerio().setPMinTrans(60);
    row.getVDiaD1().setPMinTrans(50);
    row.getVDiaD7().setPMinTrans(50);
    // Only the seven days count: (50 + 50) / 60 = 1.666… h, shown as 1.67; the 60-minute break
    // adds nothing.
    assertEquals("1.67 h", row.getHoraTrabajada());
  }

  @Test
  void theWeekRunsFromStartToEndInclusive() throws Exception {
    // The range crosses the leap day 29/02/2028, and both ends are included.
    Gui.run(() -> table.loadFecIniFecFin("28/02/2028", "01/03/2028"));
    assertEquals(List.of("28/02/2028", "29/02/2028", "01/03/2028"), table.vListaFechaDia);
    Gui.run(() -> table.loadFecIniFecFin("01/03/2028", "01/03/2028"));
    assertEquals(List.of("01/03/2028"), table.vListaFechaDia);
    // A start date after the end date gives an empty list.
    Gui.run(() -> table.loadFecIniFecFin("02/03/2028", "01/03/2028"));
    assertTrue(table.vListaFechaDia.isEmpty());
  }
}
