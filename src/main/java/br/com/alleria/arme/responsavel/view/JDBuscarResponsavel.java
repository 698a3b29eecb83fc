/*
 * Builds a fixed-size search dialog with a text field for a responsável's name or CPF, a Buscar
 * button, a list of strings, and Selecionar and Cancelar buttons. The dialog attaches no listeners
 * of its own. Outside code reaches the widgets through the getters to react to clicks, fill the
 * list and enable Selecionar. The constructor builds every component in initComponents before it
 * sets the window icon.
 */
package br.com.alleria.arme.responsavel.view;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class JDBuscarResponsavel extends JDialog {

    /**
     * Creates new form JDBuscarResponsavel
     */
    public JDBuscarResponsavel( Frame parent, boolean modal ) {
        super(parent, modal);
        initComponents();
        // Loads the icon from the classpath root, so the image must be packaged at
        // /images/logo.png.
        Image icon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png"));// adiciona um logo ao aplicativo
        this.setIconImage(icon);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Every component is created before any is configured or placed, because the GroupLayout
        // calls below refer to all of them.
        jPBuscarFuncionario = new javax.swing.JPanel();
        jTFInformacao = new javax.swing.JTextField();
        jBBuscar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLListaResponsavel = new javax.swing.JList<>();
        jBSelecionar = new javax.swing.JButton();
        jBCancelar = new javax.swing.JButton();

        // Closing the window disposes the dialog instead of only hiding it, so a closed instance
        // is not meant to be shown again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Responsável");
        setResizable(false);

        jPBuscarFuncionario.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // The titled border is the field's only label; no separate JLabel is added.
        jTFInformacao.setBorder(javax.swing.BorderFactory.createTitledBorder("Informe o nome ou CPF do responsável"));
        jTFInformacao.setOpaque(true);

        jBBuscar.setText("Buscar");

        jLListaResponsavel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(0, 0, 0)));
        // The list never takes keyboard focus, so focus stays on the text field and buttons, while
        // rows can still be selected with the mouse.
        jLListaResponsavel.setFocusable(false);
        jScrollPane1.setViewportView(jLListaResponsavel);

        jBSelecionar.setText("Selecionar");
        // Starts disabled and is enabled only by code outside this class, for example once a list
        // row is chosen.
        jBSelecionar.setEnabled(false);

        jBCancelar.setText("Cancelar");

        // Horizontally there are 12-pixel margins and two columns. The text field and list share
        // the left column, which stretches: the list prefers 295 and may grow to Short.MAX_VALUE.
        // The three buttons sit in a right column fixed at 100 wide.
        javax.swing.GroupLayout jPBuscarFuncionarioLayout = new javax.swing.GroupLayout(jPBuscarFuncionario);
        jPBuscarFuncionario.setLayout(jPBuscarFuncionarioLayout);
        jPBuscarFuncionarioLayout.setHorizontalGroup(
            jPBuscarFuncionarioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPBuscarFuncionarioLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 295, Short.MAX_VALUE)
                    .addComponent(jTFInformacao))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jBBuscar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBSelecionar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12))
        );
        // Vertically the text field (40 high) and Buscar (25) share a baseline row. Below them the
        // list prefers 373 and stretches, with Selecionar and Cancelar stacked beside it and a
        // flexible gap taking the leftover height.
        jPBuscarFuncionarioLayout.setVerticalGroup(
            jPBuscarFuncionarioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPBuscarFuncionarioLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTFInformacao, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBBuscar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 373, Short.MAX_VALUE)
                    .addGroup(jPBuscarFuncionarioLayout.createSequentialGroup()
                        .addComponent(jBSelecionar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(13, 13, 13))
        );

        // The bordered panel fills the whole content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPBuscarFuncionario, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPBuscarFuncionario, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack sizes the window to the preferred sizes above, and since the dialog is not
        // resizable that size stays fixed.
        pack();
    }


    /**
     * Getters return the live components, so listeners and state changes made by callers act
     * directly on this dialog.
     */
    public JButton getjBBuscar() {
        return jBBuscar;
    }

    public JButton getjBCancelar() {
        return jBCancelar;
    }

    public JButton getjBSelecionar() {
        return jBSelecionar;
    }

    /**
     * The list holds display strings only, so a caller must map the selected index back to its own
     * records.
     */
    public JList<String> getjLListaResponsavel() {
        return jLListaResponsavel;
    }

    public JTextField getjTFInformacao() {
        return jTFInformacao;
    }

    private JButton jBBuscar;
    private JButton jBCancelar;
    private JButton jBSelecionar;
    private JList<String> jLListaResponsavel;
    private JPanel jPBuscarFuncionario;
    private JScrollPane jScrollPane1;
    private JTextField jTFInformacao;
}
