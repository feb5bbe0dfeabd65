/*
 * Opens the alerts window from a single command-line argument. It applies the Nimbus look, splits
 * that argument on @ into positional fields, builds OpusParameters from them and shows an
 * AlertasUI. Any failure along the way goes to the error trace dialog.
 */
package welnolia;

import opus.domain.OpusParameters;
import opus.ui.dialogs.OpusErrorTraceDialog;
import opus.ui.tools.UITools;

public class Llamador {

     /**
     * Recibe primer parámetro que es un String formado por los parámetros concatenados por @
     * @param args
     */
    public static void main(String[] args) {

        UITools.setNimbusUI();

        // With no arguments nothing is shown and main simply returns.
        if (args.length>=1) {

            try {

                // Fields are read by position. At least 14 are needed because field 13 is read,
                // while field 12 is not used here.
                String[] pars=args[0].split("@");

                // Field 8 must be an integer or a NumberFormatException is thrown. Field 10 is
                // true only for exactly "S".
                OpusParameters params=new OpusParameters(pars[0],  // getHost
                                                         pars[1],  // getPort
                                                         pars[2],  // getEmpresa
                                                         pars[3],  // getAnyo
                                                         pars[4],  // getCuentaOper
                                                         pars[5],  // getPasswordOper
                                                         pars[6],  // getRepPath
                                                         pars[7],  // getOrganization
                                                         Integer.parseInt(pars[8]),  // getMinutosAuto
                                                         pars[9],  // getSchema

                                                         pars[10].equals("S"),  // boolean sincronizaPedidos

                                                         pars[11]);  // getEjercicioMultiempresa


                String lacuenta=null;

                // The literal text null or Null means no account, so AlertasUI gets null; "NULL"
                // would be kept as an account.
                if (!pars[13].equals("null") && !pars[13].equals("Null")) {

                    lacuenta=pars[13];
                }

                final AlertasUI alertas=new AlertasUI(params, lacuenta);

                alertas.setVisible(true);
            }
            catch (Throwable  ex) {

                // Because Throwable is caught, errors from building the window are shown here too.
                OpusErrorTraceDialog.showErrorDialog(ex);
            }
        }
    }
}
