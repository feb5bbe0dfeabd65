package welnolia;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import opus.domain.OpusParameters;
import opus.domain.basic.Alertas;
import opus.domain.stock.Rangos;
import opus.ws.persistence.OpusBasicController;

/**
 * Ventana que lista las alertas de una cuenta, o de todas si la cuenta es null.
 */
public class AlertasUI extends JFrame {

    JTable tblAlertas;

    public AlertasUI(OpusParameters params, String cuenta) throws Exception {
        OpusBasicController controller = new OpusBasicController(params);
        Rangos rangos = new Rangos(cuenta, cuenta);

        // Procesando es modal: al volver de llamador ya está el resultado
        Alertas alertas = new Procesando(this, true, params, controller, rangos).llamador();
        if (alertas == null) {
            alertas = new Alertas();   // Hubo error: lista vacía
        }

        tblAlertas = new JTable(new DefaultTableModel(alertas.toArray(new Object[0][]),
                                                      new Object[] {"Cuenta", "Fecha", "Texto"}));
        getContentPane().add(new JScrollPane(tblAlertas));

        setTitle(cuenta == null ? "Alertas" : "Alertas - " + cuenta);
        setDefaultCloseOperation(EXIT_ON_CLOSE);   // Al cerrar termina el programa
        pack();
        setLocationRelativeTo(null);
    }
}
