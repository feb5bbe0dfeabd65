package opus.ui.components;

import javax.swing.JPanel;

/**
 * Panel de fondo de los diálogos.
 */
public class JImagePanel extends JPanel {
}
