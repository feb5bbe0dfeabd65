package opus.ui.dialogs;

import java.awt.BorderLayout;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Diálogo modal que muestra una excepción con su traza.
 */
public class OpusErrorTraceDialog extends JDialog {

    private OpusErrorTraceDialog(Throwable ex) {
        setModal(true);
        setTitle("Error");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Se vuelca la traza completa en el área de texto
        StringWriter traza = new StringWriter();
        ex.printStackTrace(new PrintWriter(traza));
        JTextArea txtTraza = new JTextArea(traza.toString(), 20, 70);
        txtTraza.setEditable(false);
        txtTraza.setCaretPosition(0);
        getContentPane().add(new JScrollPane(txtTraza), BorderLayout.CENTER);

        JButton btnCerrar = new JButton("Cerrar");
        btnCerrar.addActionListener(e -> dispose());
        getContentPane().add(btnCerrar, BorderLayout.SOUTH);

        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Muestra la excepción y espera a que el usuario cierre el diálogo.
     */
    public static void showErrorDialog(Throwable ex) {
        new OpusErrorTraceDialog(ex).setVisible(true);
    }
}
