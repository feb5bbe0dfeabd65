package opus.ws.persistence;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import opus.domain.OpusParameters;
import opus.domain.basic.Alertas;
import opus.domain.stock.Rangos;

/**
 * Acceso a la base de datos MariaDB del ERP.
 */
public class OpusBasicController {

    private OpusParameters params;

    public OpusBasicController(OpusParameters params) {
        this.params = params;
    }

    /**
     * Obtiene las alertas de las cuentas del rango, de la más antigua a la más reciente.
     *
     * @throws SQLException si falla la conexión o la consulta
     */
    public Alertas getAlertas(Rangos rangos) throws SQLException {
        String url = "jdbc:mariadb://" + params.getHost() + ":" + params.getPort() + "/" + params.getSchema();
        // Un límite a null no filtra
        String sql = "SELECT cuenta, fecha, texto FROM alertas"
                   + " WHERE (? IS NULL OR cuenta >= ?) AND (? IS NULL OR cuenta <= ?) ORDER BY fecha";

        try (Connection con = DriverManager.getConnection(url, params.getCuentaOper(), params.getPasswordOper());
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, rangos.getDesde());
            ps.setString(2, rangos.getDesde());
            ps.setString(3, rangos.getHasta());
            ps.setString(4, rangos.getHasta());

            Alertas alertas = new Alertas();
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    alertas.add(new Object[] {rs.getString("cuenta"), rs.getDate("fecha"), rs.getString("texto")});
                }
            }
            return alertas;
        }
    }
}
