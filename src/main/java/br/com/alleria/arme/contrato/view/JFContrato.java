/*
 * Builds a non-resizable frame whose etched panel holds an icon-only import button beside a label
 * that explains it. The constructor runs initComponents first, which creates the three components,
 * lays out the panel and then the content pane with GroupLayout, and packs the frame; only
 * afterwards is the window icon set. The button is exposed through its getter, and nothing here
 * attaches a listener to it.
 */
package br.com.alleria.arme.contrato.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * Small fixed-size window with a single button that imports the contract file of the current
 * school year. It does no work itself; the controller wires the button through the getter.
 */
public class JFContrato extends JFrame {

    public JFContrato() {
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPContrato = new JPanel();
        jBImportarArquivo = new JButton();
        jLImportarArquivo = new JLabel();

        // Closing disposes only this frame, so the rest of the program keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contrato");
        setResizable(false);

        jPContrato.setBorder(BorderFactory.createEtchedBorder());

        // The button has no text, so the tooltip is the only place its action is named.
        jBImportarArquivo.setIcon(SVGUtils.getIcon("import.svg", 16, 16));
        jBImportarArquivo.setToolTipText("Importar");

        // Style 0 is Font.PLAIN.
        jLImportarArquivo.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLImportarArquivo.setText("Importar contrato do ano letivo (.docx)");

        GroupLayout jPContratoLayout = new GroupLayout(jPContrato);
        jPContrato.setLayout(jPContratoLayout);
        // The 40 px button sits left of the label, which takes the remaining width.
        jPContratoLayout.setHorizontalGroup(
                jPContratoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPContratoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBImportarArquivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLImportarArquivo, GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
                .addContainerGap())
        );
        // A fixed 24 px gap sits above the button and label, which are centered on each other, and
        // the bottom gap is at least 24 px.
        jPContratoLayout.setVerticalGroup(
                jPContratoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPContratoLayout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jPContratoLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jBImportarArquivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLImportarArquivo))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPContrato, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The panel fills the frame's width but keeps its preferred height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPContrato, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Runs after both layouts are set, since it sizes the frame from their preferred sizes;
        // with resizing off, that size stays.
        pack();
    }

    /**
     * The capital J in the name is what the controller calls.
     */
    public JButton getJBImportarArquivo() {
        return jBImportarArquivo;
    }

    /**
     * Assigned in initComponents, which the constructor calls first, so the getter never returns
     * null after construction.
     */
    private JButton jBImportarArquivo;
    private JLabel jLImportarArquivo;
    private JPanel jPContrato;

}
