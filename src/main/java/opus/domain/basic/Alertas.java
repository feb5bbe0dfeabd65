package opus.domain.basic;

import java.util.ArrayList;

/**
 * Alertas leídas: cada fila es cuenta, fecha y texto.
 */
public class Alertas extends ArrayList<Object[]> {
}
