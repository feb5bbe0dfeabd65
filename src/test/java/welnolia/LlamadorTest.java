/*
 * Runs Llamador.main end to end against a local MariaDB seeded with four alerts, then finds the
 * visible AlertasUI frame and checks its table rows. One test calls OpusBasicController directly
 * to check an open upper bound. Error cases start a background thread that closes the error
 * dialog. Every window is disposed after each test, so the next lookup sees only its own frame.
 */
package welnolia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import opus.domain.OpusParameters;
import opus.domain.basic.Alertas;
import opus.domain.stock.Rangos;
import opus.ui.dialogs.OpusErrorTraceDialog;
import opus.ws.persistence.OpusBasicController;

// Contra la MariaDB local (base erp, usuario erp/erp) bajo Xvfb
class LlamadorTest {

    /**
     * Fields are separated by '@', and each test appends the account as the last field.
     */
    static final String PARAMS = "localhost@3306@01@2026@erp@erp@informes@Demo@5@erp@N@2026@x@";

    @BeforeAll
    static void datos() throws Exception {
        try (Connection con = DriverManager.getConnection("jdbc:mariadb://localhost:3306/erp", "erp", "erp")) {
            // Emptying the table first keeps the row counts exact on every run.
            con.createStatement().executeUpdate("DELETE FROM alertas");
            con.createStatement().executeUpdate("INSERT INTO alertas (cuenta, fecha, texto) VALUES"
                    + " ('430000001', '2026-03-01', 'Pago pendiente'), ('430000002', '2026-02-10', 'Revisar pedido'),"
                    + " ('430000001', '2026-01-15', 'Llamar al cliente'), ('430000003', '2026-01-01', 'Riesgo')");
        }
    }

    @AfterEach
    void cerrar() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    static JTable tabla() {
        for (Frame f : Frame.getFrames()) {
            // Frame.getFrames still returns disposed frames, so the visibility check skips those
            // left by earlier tests.
            if (f instanceof AlertasUI && f.isVisible()) {
                return ((AlertasUI) f).tblAlertas;
            }
        }
        return null;
    }

    // Cierra el diálogo de error cuando aparece, como el usuario. La espera deja
    // que el diálogo modal entre en su bucle: cerrarlo antes lo dejaría bloqueado.
    static AtomicBoolean cerrarError() {
        AtomicBoolean visto = new AtomicBoolean();
        Thread t = new Thread(() -> {
            try {
                while (!visto.get()) {
                    Thread.sleep(300);
                    for (Window w : Window.getWindows()) {
                        if (w instanceof OpusErrorTraceDialog && w.isVisible()) {
                            Thread.sleep(300);
                            // The flag is set before dispose, so the test already sees true when
                            // the modal dialog releases its caller.
                            visto.set(true);
                            w.dispose();
                        }
                    }
                }
            } catch (InterruptedException ex) {
                // Fin de la prueba
            }
        });
        // Daemon, because the loop ends only once a dialog is seen and must not keep the JVM
        // alive.
        t.setDaemon(true);
        t.start();
        return visto;
    }

    @Test
    void alertasDeUnaCuenta() {
        Llamador.main(new String[] {PARAMS + "430000001"});
        // Account 430000001 has two alerts, and ordering by date puts 2026-01-15 before
        // 2026-03-01.
        assertEquals(2, tabla().getRowCount());
        assertEquals("Llamar al cliente", tabla().getValueAt(0, 2));
        assertEquals("Pago pendiente", tabla().getValueAt(1, 2));
    }

    @Test
    void alertasDeTodas() {
        Llamador.main(new String[] {PARAMS + "null"});
        assertEquals(4, tabla().getRowCount());
        // All four rows appear, and the earliest is 430000003 on 2026-01-01.
        assertEquals("430000003", tabla().getValueAt(0, 0));
    }

    @Test
    void rangoConHastaAbierto() throws Exception {
        Alertas alertas = new OpusBasicController(new OpusParameters("localhost", "3306", "01", "2026", "erp", "erp",
                "informes", "Demo", 5, "erp", false, "2026")).getAlertas(new Rangos("430000002", null));
        // Starting from 430000002 with no upper bound leaves 430000002 and 430000003. Ordering by
        // date puts 430000003 first, so 430000002 is at index 1.
        assertEquals(2, alertas.size());
        assertEquals("430000002", alertas.get(1)[0]);
    }

    @Test
    void cadenaCortaDaErrorSinVentana() {
        AtomicBoolean error = cerrarError();
        Llamador.main(new String[] {"localhost@3306@01"});
        assertTrue(error.get());
        assertNull(tabla());
    }

    @Test
    void claveMalaDaErrorYVentanaVacia() {
        AtomicBoolean error = cerrarError();
        // Only the sixth field changes, from erp to mala.
        Llamador.main(new String[] {PARAMS.replace("@erp@erp@", "@erp@mala@") + "430000001"});
        assertTrue(error.get());
        // The window still opens, empty, because AlertasUI turns a null result into an empty list.
        assertEquals(0, tabla().getRowCount());
    }

    @Test
    void sinArgumentoNoMuestraNada() {
        Llamador.main(new String[0]);
        for (Window w : Window.getWindows()) {
            assertFalse(w.isVisible());
        }
    }
}
