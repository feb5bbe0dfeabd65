package opus.ui.tools;

import javax.swing.UIManager;

public class UITools {

    /**
     * Pone el aspecto Nimbus. Si no está, se queda el de defecto.
     */
    public static void setNimbusUI() {
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                try {
                    UIManager.setLookAndFeel(info.getClassName());
                } catch (Exception ex) {
                    // Se queda el aspecto de defecto
                }
                return;
            }
        }
    }
}
