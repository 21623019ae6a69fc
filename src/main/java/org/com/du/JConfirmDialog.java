package org.com.du;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Propósito: Pregunta de confirmación Sí / No.<br>
 **/
public class JConfirmDialog {

    /**
     *    -------------------------------------------<br>
     *    ¿Qué hace?<br>
     *      Muestra una pregunta modal con los botones "Sí" y "No".<br>
     *      <br>
     *   ¿Cómo hace?<br>
     *      El botón por defecto es "No", así que Enter o cerrar la ventana no confirman.<br>
     *    -------------------------------------------<br>
     *    <br>
     * @param parent componente sobre el que se muestra la pregunta.
     * @param message pregunta a mostrar.
     * @return true solo si se respondió "Sí".
     */
    public static boolean rptaConfirmDialogDefaultNo(Component parent, String message) {
        Object[] vOpciones = {"Sí", "No"};
        int vRpta = JOptionPane.showOptionDialog(parent, message, "Confirmar",
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                vOpciones, vOpciones[1]);
        return vRpta == JOptionPane.YES_OPTION;
    }
}
