package opus.domain.stock;

/**
 * Rango de cuentas, desde y hasta. Un límite a null queda abierto.
 */
public class Rangos {

    private String desde;
    private String hasta;

    public Rangos(String desde, String hasta) {
        this.desde = desde;
        this.hasta = hasta;
    }

    public String getDesde() {
        return desde;
    }

    public String getHasta() {
        return hasta;
    }
}
