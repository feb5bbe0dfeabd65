/*
 * Holds the connection values that OpusBasicController needs to build the MariaDB URL and log in.
 * The constructor takes twelve values but keeps only host, port, operator account, password and
 * schema. It drops the rest, and the getters return the kept values unchecked.
 */
package opus.domain;

/**
 * Parámetros de conexión y de sesión que recibe el programa.
 */
public class OpusParameters {

    private String host;
    private String port;
    private String cuentaOper;
    /**
     * Used as the database user and password each time the controller opens a connection.
     */
    private String passwordOper;
    private String schema;
    // El resto de parámetros no los usa este programa

    public OpusParameters(String host, String port, String empresa, String anyo, String cuentaOper,
                          String passwordOper, String repPath, String organization, Integer minutosAuto,
                          String schema, boolean sincronizaPedidos, String ejercicioMultiempresa) {
        this.host = host;
        this.port = port;
        this.cuentaOper = cuentaOper;
        this.passwordOper = passwordOper;
        this.schema = schema;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getCuentaOper() {
        return cuentaOper;
    }

    public String getPasswordOper() {
        return passwordOper;
    }

    public String getSchema() {
        return schema;
    }
}
