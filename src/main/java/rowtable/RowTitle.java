/*
 * Builds a one-row header strip of bordered, centred, bold white-on-green labels whose positions
 * are set by hand, because the panel has no layout manager. The no-argument constructor runs
 * jbInit, which styles the labels and lays them left to right: number, role, user, break, seven
 * weekday columns and a total-hours column. The public methods then move these same label
 * instances and resize the panel to show narrower column sets. Some of them also detach or
 * re-attach the role or user label. Each ends with repaint so the new positions are drawn.
 */
package rowtable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class RowTitle extends JPanel {
  /**
   * These labels are the single instances that every layout method repositions, so code that
   * replaces a field's object leaves the new label unplaced and unattached.
   */
  public JLabel lblPk = new JLabel("Nº");
  public JLabel lblrol= new JLabel();
  public JLabel lblusuario = new JLabel();
  public JLabel vHD_1 = new JLabel();
  public JLabel vHD_2 = new JLabel();
  public JLabel vHD_3 = new JLabel();
  public JLabel vHD_4 = new JLabel();
  public JLabel vHD_5 = new JLabel();
  public JLabel vHD_6 = new JLabel();
  public JLabel vHD_7 = new JLabel();
  public JLabel vHoras = new JLabel();
  JScrollPane pContainerPopUp = new JScrollPane();
  /**
   * One border object is shared by all labels, so every cell gets the same 1-pixel black outline
   * and neighbouring cells show a grid line between them.
   */
  Border border = BorderFactory.createLineBorder(Color.black,1);
  /**
   * This label is private, unlike the other column labels, and it is styled in its own block at
   * the end of jbInit rather than with the others.
   */
  private JLabel vRefrigerio = new JLabel();

  public RowTitle() {
    // Any exception from jbInit is printed and then dropped, so the constructor still returns,
    // possibly with only some labels styled or added.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike the no-argument constructor, this one and the next two never call jbInit, so no labels
   * are styled or added to the panel.
   */
  public RowTitle(boolean isDoubleBuffered) {
    super(isDoubleBuffered);
  }

  public RowTitle(LayoutManager layout) {
    super(layout);
  }

  public RowTitle(LayoutManager layout, boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
  }

  private void jbInit() throws Exception {
    // The width matches the full layout: the last column, vHoras, ends at 735 + 55 = 790. A height
    // of 21 leaves one pixel below the 20-pixel labels.
    this.setSize(new Dimension(805, 21));
    // With a null layout, only the explicit setBounds calls decide where labels sit; a layout
    // manager would override those coordinates.
    this.setLayout(null);
    this.setBackground(new Color(0, 99, 0));
    // JLabel is transparent by default, so opacity is needed for the green background set below to
    // be painted behind the text.
    lblrol.setOpaque(true);
    lblPk.setOpaque(true);
    lblusuario.setOpaque(true);
    vHD_1.setOpaque(true);
    vHD_2.setOpaque(true);
    vHD_3.setOpaque(true);
    vHD_4.setOpaque(true);
    vHD_5.setOpaque(true);
    vHD_6.setOpaque(true);
    vHD_7.setOpaque(true);
    vHoras.setOpaque(true);
    lblrol.setBackground(new Color(0, 99, 0));
    lblrol.setForeground(SystemColor.window);
    lblPk.setBackground(new Color(0, 99, 0));
    lblPk.setForeground(SystemColor.window);
    lblusuario.setBackground(new Color(0, 99, 0));
    lblusuario.setForeground(SystemColor.window);
    vHD_1.setBackground(new Color(0, 99, 0));
    vHD_1.setForeground(SystemColor.window);
    vHD_2.setBackground(new Color(0, 99, 0));
    vHD_2.setForeground(SystemColor.window);
    vHD_3.setBackground(new Color(0, 99, 0));
    vHD_3.setForeground(SystemColor.window);
    vHD_4.setBackground(new Color(0, 99, 0));
    vHD_4.setForeground(SystemColor.window);
    vHD_5.setBackground(new Color(0, 99, 0));
    vHD_5.setForeground(SystemColor.window);
    vHD_6.setBackground(new Color(0, 99, 0));
    vHD_6.setForeground(SystemColor.window);
    vHD_7.setBackground(new Color(0, 99, 0));
    vHD_7.setForeground(SystemColor.window);
    vHoras.setBackground(new Color(0, 99, 0));
    vHoras.setForeground(SystemColor.window);
    lblrol.setHorizontalAlignment(SwingConstants.CENTER);
    lblrol.setVerticalAlignment(SwingConstants.CENTER);
    lblPk.setHorizontalAlignment(SwingConstants.CENTER);
    lblPk.setVerticalAlignment(SwingConstants.CENTER);
    lblusuario.setHorizontalAlignment(SwingConstants.CENTER);
    lblusuario.setVerticalAlignment(SwingConstants.CENTER);
    vHD_1.setHorizontalAlignment(SwingConstants.CENTER);
    vHD_1.setVerticalAlignment(SwingConstants.CENTER);
    vHD_2.setHorizontalAlignment(SwingConstants.CENTER);
    vHD_2.setVerticalAlignment(SwingConstants.CENTER);
    vHD_3.setHorizontalAlignment(SwingConstants.CENTER);
    vHD_3.setVerticalAlignment(SwingConstants.CENTER);
    vHD_4.setHorizontalAlignment(SwingConstants.CENTER);
    vHD_4.setVerticalAlignment(SwingConstants.CENTER);
    vHD_5.setHorizontalAlignment(SwingConstants.CENTER);
    vHD_5.setVerticalAlignment(SwingConstants.CENTER);
    vHD_6.setHorizontalAlignment(SwingConstants.CENTER);
    vHD_6.setVerticalAlignment(SwingConstants.CENTER);
    vHD_7.setHorizontalAlignment(SwingConstants.CENTER);
    vHD_7.setVerticalAlignment(SwingConstants.CENTER);
    vHoras.setHorizontalAlignment(SwingConstants.CENTER);
    vHoras.setVerticalAlignment(SwingConstants.CENTER);
    lblPk.setBorder(border);
    lblPk.setBounds(new Rectangle(0, 0, 30, 20));
    lblPk.setText("Nº");
    lblPk.setFont(new Font("Tahoma", Font.BOLD, 9));
    lblrol.setBorder(border);
    // The columns touch each other: each x is the previous column's x plus its width, for example
    // 30 = 0 + 30 for role and 155 = 30 + 125 for user.
    lblrol.setBounds(new Rectangle(30, 0, 125, 20));
    lblrol.setText("Rol");
    lblrol.setFont(new Font("Tahoma", Font.BOLD, 9));
    lblusuario.setBorder(border);
    lblusuario.setBounds(new Rectangle(155, 0, 135, 20));
    lblusuario.setText("Usuario");
    lblusuario.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHD_1.setBorder(border);
    // Monday starts at 350 because the break column fills 290 to 350. The day columns are each 55
    // wide, so they begin at 350, 405, 460 and so on up to 680.
    vHD_1.setBounds(new Rectangle(350, 0, 55, 20));
    vHD_1.setText("Lunes");
    vHD_1.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHD_2.setBorder(border);
    vHD_2.setBounds(new Rectangle(405, 0, 55, 20));
    vHD_2.setText("Martes");
    vHD_2.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHD_3.setBorder(border);
    vHD_3.setBounds(new Rectangle(460, 0, 55, 20));
    vHD_3.setText("Miércoles");
    vHD_3.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHD_4.setBorder(border);
    vHD_4.setBounds(new Rectangle(515, 0, 55, 20));
    vHD_4.setText("Jueves");
    vHD_4.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHD_5.setBorder(border);
    vHD_5.setBounds(new Rectangle(570, 0, 55, 20));
    vHD_5.setText("Viernes");
    vHD_5.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHD_6.setBorder(border);
    vHD_6.setBounds(new Rectangle(625, 0, 55, 20));
    vHD_6.setText("Sábado");
    vHD_6.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHD_7.setBorder(border);
    vHD_7.setBounds(new Rectangle(680, 0, 55, 20));
    vHD_7.setText("Domingo");
    vHD_7.setFont(new Font("Tahoma", Font.BOLD, 9));
    vHoras.setBorder(border);
    vHoras.setBounds(new Rectangle(735, 0, 55, 20));
    vHoras.setText("Tot.Horas");
    vHoras.setFont(new Font("Tahoma", Font.BOLD, 9));
    // The break column is configured last but is placed between the user column (ending at 290)
    // and Monday (starting at 350).
    vRefrigerio.setText("Refrigerio");
    vRefrigerio.setBounds(new Rectangle(290, 0, 60, 20));
    vRefrigerio.setBackground(new Color(0, 99, 0));
    vRefrigerio.setForeground(SystemColor.window);
    vRefrigerio.setHorizontalAlignment(SwingConstants.CENTER);
    vRefrigerio.setVerticalAlignment(SwingConstants.CENTER);
    vRefrigerio.setBorder(border);
    vRefrigerio.setFont(new Font("Tahoma", Font.BOLD, 9));
    vRefrigerio.setOpaque(true);
    // With a null layout the constraint argument is not used, so this call places the label just
    // like the plain add calls below.
    this.add(vRefrigerio, null);
    this.add(lblPk);
    this.add(lblrol);
    this.add(lblusuario);
    this.add(vHD_1);
    this.add(vHD_2);
    this.add(vHD_3);
    this.add(vHD_4);
    this.add(vHD_5);
    this.add(vHD_6);
    this.add(vHD_7);
    this.add(vHoras);
  }

  /**
   * Detaches the role label and lays out the rest as setSoloDiasUser does: the user label at x 30,
   * the break column at 165 and the day columns from 225, in a 700-wide panel.
   */
  public void deleteComponentRole() {
    this.remove(lblrol);
    setSoloDiasUser();
  }

  /**
   * Puts every column back at the jbInit coordinates with the 805 width, then re-attaches the role
   * label. Its bounds are set before the add, so it appears in place on the repaint.
   */
  public void addComponentRole() {
    this.setSize(new Dimension(805, 21));
    lblPk.setBounds(new Rectangle(0, 0, 30, 20));
    lblrol.setBounds(new Rectangle(30, 0, 125, 20));
    lblusuario.setBounds(new Rectangle(155, 0, 135, 20));
    vRefrigerio.setBounds(new Rectangle(290, 0, 60, 20));
    vHD_1.setBounds(new Rectangle(350, 0, 55, 20));
    vHD_2.setBounds(new Rectangle(405, 0, 55, 20));
    vHD_3.setBounds(new Rectangle(460, 0, 55, 20));
    vHD_4.setBounds(new Rectangle(515, 0, 55, 20));
    vHD_5.setBounds(new Rectangle(570, 0, 55, 20));
    vHD_6.setBounds(new Rectangle(625, 0, 55, 20));
    vHD_7.setBounds(new Rectangle(680, 0, 55, 20));
    vHoras.setBounds(new Rectangle(735, 0, 55, 20));
    // If the label is already in this panel, Container.add removes it first, so repeated calls do
    // not create duplicate children.
    this.add(lblrol);
    this.repaint();
  }

  /**
   * Detaches the user label and lays out the rest as setSoloDiasRol does: the role label at x 30,
   * the break column at 155 and the days from 215, in a 690-wide panel.
   */
  public void deleteComponentUser() {
    this.remove(lblusuario);
    setSoloDiasRol();
  }

  /**
   * Uses the same coordinates as addComponentRole but re-attaches the user label instead. The role
   * label is placed at x 30 whether or not it is currently in the panel.
   */
  public void addComponentUser() {
    this.setSize(new Dimension(805, 21));
    lblPk.setBounds(new Rectangle(0, 0, 30, 20));
    lblrol.setBounds(new Rectangle(30, 0, 125, 20));
    lblusuario.setBounds(new Rectangle(155, 0, 135, 20));
    vRefrigerio.setBounds(new Rectangle(290, 0, 60, 20));
    vHD_1.setBounds(new Rectangle(350, 0, 55, 20));
    vHD_2.setBounds(new Rectangle(405, 0, 55, 20));
    vHD_3.setBounds(new Rectangle(460, 0, 55, 20));
    vHD_4.setBounds(new Rectangle(515, 0, 55, 20));
    vHD_5.setBounds(new Rectangle(570, 0, 55, 20));
    vHD_6.setBounds(new Rectangle(625, 0, 55, 20));
    vHD_7.setBounds(new Rectangle(680, 0, 55, 20));
    vHoras.setBounds(new Rectangle(735, 0, 55, 20));
    this.add(lblusuario);
    this.repaint();
  }

  /**
   * Puts the break column at x 30, after the number column, and packs the eight day and total
   * columns from x 90 in steps of 55, ending at 475 + 55 = 530 inside a 545 width. No labels are
   * added or removed, so the role and user labels keep whatever bounds they had before.
   */
  public void setSoloDias() {
    this.setSize(new Dimension(545, 21));
    lblPk.setBounds(new Rectangle(0, 0, 30, 20));
    vRefrigerio.setBounds(new Rectangle(30, 0, 60, 20));
    vHD_1.setBounds(new Rectangle(90, 0, 55, 20));
    vHD_2.setBounds(new Rectangle(145, 0, 55, 20));
    vHD_3.setBounds(new Rectangle(200, 0, 55, 20));
    vHD_4.setBounds(new Rectangle(255, 0, 55, 20));
    vHD_5.setBounds(new Rectangle(310, 0, 55, 20));
    vHD_6.setBounds(new Rectangle(365, 0, 55, 20));
    vHD_7.setBounds(new Rectangle(420, 0, 55, 20));
    vHoras.setBounds(new Rectangle(475, 0, 55, 20));
    this.repaint();
  }

  /**
   * Role follows the number column at 30, the break column starts at 155 (30 + 125), and Monday
   * starts at 215 (155 + 60). Tot.Horas then ends at 600 + 55 = 655, inside the 690 width.
   */
  public void setSoloDiasRol() {
    this.setSize(new Dimension(690, 21));
    lblPk.setBounds(new Rectangle(0, 0, 30, 20));
    lblrol.setBounds(new Rectangle(30, 0, 125, 20));
    vRefrigerio.setBounds(new Rectangle(155, 0, 60, 20));
    vHD_1.setBounds(new Rectangle(215, 0, 55, 20));
    vHD_2.setBounds(new Rectangle(270, 0, 55, 20));
    vHD_3.setBounds(new Rectangle(325, 0, 55, 20));
    vHD_4.setBounds(new Rectangle(380, 0, 55, 20));
    vHD_5.setBounds(new Rectangle(435, 0, 55, 20));
    vHD_6.setBounds(new Rectangle(490, 0, 55, 20));
    vHD_7.setBounds(new Rectangle(545, 0, 55, 20));
    vHoras.setBounds(new Rectangle(600, 0, 55, 20));
    this.repaint();
  }

  /**
   * User starts at 30 and is 135 wide, the break column follows at 165, so Monday starts at 225,
   * and the last column ends at 610 + 55 = 665, inside the 700 width. The role label is not moved
   * here.
   */
  public void setSoloDiasUser() {
    this.setSize(new Dimension(700, 21));
    lblPk.setBounds(new Rectangle(0, 0, 30, 20));
    lblusuario.setBounds(new Rectangle(30, 0, 135, 20));
    vRefrigerio.setBounds(new Rectangle(165, 0, 60, 20));
    vHD_1.setBounds(new Rectangle(225, 0, 55, 20));
    vHD_2.setBounds(new Rectangle(280, 0, 55, 20));
    vHD_3.setBounds(new Rectangle(335, 0, 55, 20));
    vHD_4.setBounds(new Rectangle(390, 0, 55, 20));
    vHD_5.setBounds(new Rectangle(445, 0, 55, 20));
    vHD_6.setBounds(new Rectangle(500, 0, 55, 20));
    vHD_7.setBounds(new Rectangle(555, 0, 55, 20));
    vHoras.setBounds(new Rectangle(610, 0, 55, 20));
    this.repaint();
  }
}
