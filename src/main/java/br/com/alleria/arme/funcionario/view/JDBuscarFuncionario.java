/*
 * Swing dialog for searching Funcionario records: a text field for nome or CPF, a Buscar button, a
 * result list, and Selecionar and Cancelar buttons. It only builds and lays out components and
 * registers no listeners, so outside code must get the field, list and buttons through the
 * getters, attach actions and fill the list. Selecionar starts disabled, so that outside code also
 * has to enable it. The list holds plain Strings.
 */
package br.com.alleria.arme.funcionario.view;

import java.awt.Toolkit;

import javax.swing.JDialog;

public class JDBuscarFuncionario extends JDialog {

    private javax.swing.JButton jBBuscar;
    private javax.swing.JButton jBCancelar;
    private javax.swing.JButton jBSelecionar;
    private javax.swing.JList<String> jLListaFuncionario;
    private javax.swing.JPanel jPBuscarFuncionario;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTFInformacao;

    /**
     * Components are built before the icon is set; the logo is read from /images/logo.png on the
     * classpath.
     */
    public JDBuscarFuncionario(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Creates and configures every component, nests them in two GroupLayouts and calls pack, so
     * the window size comes from the preferred sizes given below.
     */
    private void initComponents() {

        jPBuscarFuncionario = new javax.swing.JPanel();
        jTFInformacao = new javax.swing.JTextField();
        jBBuscar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLListaFuncionario = new javax.swing.JList<>();
        jBSelecionar = new javax.swing.JButton();
        jBCancelar = new javax.swing.JButton();

        // Closing through the window frame disposes the dialog; when modal, setVisible(true)
        // returns at that point.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Funcionário");
        // With resizing off, the dialog keeps the packed size and the Short.MAX_VALUE growth
        // limits below never come into play.
        setResizable(false);

        jPBuscarFuncionario.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jTFInformacao.setBorder(javax.swing.BorderFactory.createTitledBorder("Informe o nome ou CPF do funcionário"));
        jTFInformacao.setOpaque(true);

        jBBuscar.setText("Buscar");

        jLListaFuncionario.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(0, 0, 0)));
        // A non-focusable list cannot take keyboard focus, so entries are chosen with the mouse.
        jLListaFuncionario.setFocusable(false);
        jScrollPane1.setViewportView(jLListaFuncionario);

        jBSelecionar.setText("Selecionar");
        jBSelecionar.setEnabled(false);

        jBCancelar.setText("Cancelar");

        javax.swing.GroupLayout jPBuscarFuncionarioLayout = new javax.swing.GroupLayout(jPBuscarFuncionario);
        jPBuscarFuncionario.setLayout(jPBuscarFuncionarioLayout);
        // Horizontal: 12px margin, a column with the list (preferred 295, growable) and the text
        // field aligned on the trailing edge, a related gap, then a non-resizable column of the
        // three buttons fixed at 100px wide, then 12px.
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
                .addGap(12, 12, 12)));
        // Vertical: 13px top, the text field (40px) and Buscar (25px) baseline-aligned, a related
        // gap, then the list (preferred 373) beside Selecionar and Cancelar stacked at 25px each
        // over a flexible gap, then 13px bottom.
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
                .addGap(13, 13, 13)));

        // The panel fills the content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPBuscarFuncionario, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPBuscarFuncionario, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        pack();
    }

    /**
     * Callers attach the search action here; the dialog itself reacts to no clicks.
     */
    public javax.swing.JButton getjBBuscar() {
        return jBBuscar;
    }

    public javax.swing.JButton getjBCancelar() {
        return jBCancelar;
    }

    /**
     * Disabled until outside code enables it.
     */
    public javax.swing.JButton getjBSelecionar() {
        return jBSelecionar;
    }

    /**
     * A no-argument JList starts with an empty read-only model, so results only appear after the
     * caller sets list data or a model.
     */
    public javax.swing.JList<String> getjLListaFuncionario() {
        return jLListaFuncionario;
    }

    /**
     * The caller reads its text as the nome or CPF term to search for.
     */
    public javax.swing.JTextField getjTFInformacao() {
        return jTFInformacao;
    }
}
