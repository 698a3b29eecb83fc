/*
 * Builds a fixed-size dialog for looking up a student. A text field titled for a name or CPF sits
 * beside a Buscar button, above a list of string results with Selecionar and Cancelar buttons, all
 * inside one etched-border panel that fills the content pane. The constructor runs initComponents,
 * which creates and lays out the widgets and packs the dialog, then sets the window icon. No
 * search or selection logic lives here: the getters expose the field, the list and the buttons for
 * other code to wire. Selecionar starts disabled.
 */
package br.com.alleria.arme.aluno.view;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class JDBuscarAluno extends JDialog {

    public JDBuscarAluno(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    private void initComponents() {

        jPBuscarFuncionario = new JPanel();
        jTFInformacao = new JTextField();
        jBBuscar = new JButton();
        jScrollPane1 = new JScrollPane();
        jLListaAlunos = new JList<>();
        jBSelecionar = new JButton();
        jBCancelar = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Buscar Aluno");
        setResizable(false);

        jPBuscarFuncionario.setBorder(BorderFactory.createEtchedBorder());

        // The prompt is drawn as the field's titled border, so it stays visible while text is
        // typed. That border's height is why the layout gives the field 40 pixels against the
        // button's 25.
        jTFInformacao.setBorder(BorderFactory.createTitledBorder("Informe o nome ou CPF do aluno"));
        jTFInformacao.setOpaque(true);

        jBBuscar.setText("Buscar");

        // The list gets only a 1-pixel black bottom edge. Making it non-focusable keeps keyboard
        // focus away from it.
        jLListaAlunos.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        jLListaAlunos.setFocusable(false);
        jScrollPane1.setViewportView(jLListaAlunos);

        jBSelecionar.setText("Selecionar");
        // Selecionar is disabled at the start, so it cannot be pressed before something enables
        // it. Enabling it is left to the code that handles the list.
        jBSelecionar.setEnabled(false);

        jBCancelar.setText("Cancelar");

        GroupLayout jPBuscarFuncionarioLayout = new GroupLayout(jPBuscarFuncionario);
        jPBuscarFuncionario.setLayout(jPBuscarFuncionarioLayout);
        // Horizontally, the order is a 12-pixel margin, then a column shared by the list
        // (preferred 296 pixels, able to grow) and the text field, a related gap, a non-stretching
        // column of three 100-pixel buttons, and a 12-pixel margin.
        jPBuscarFuncionarioLayout.setHorizontalGroup(
            jPBuscarFuncionarioLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBuscarFuncionarioLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                    .addComponent(jTFInformacao))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jBBuscar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBSelecionar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12))
        );
        // Vertically, the order is 13 pixels, then the 40-pixel field baseline-aligned with the
        // 25-pixel Buscar button, and a related gap. Next the list (preferred 374 pixels, able to
        // grow) sits beside Selecionar and Cancelar, which are stacked at the top with a filler
        // below them. The layout ends with 13 pixels.
        jPBuscarFuncionarioLayout.setVerticalGroup(
            jPBuscarFuncionarioLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBuscarFuncionarioLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTFInformacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBBuscar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBuscarFuncionarioLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 374, Short.MAX_VALUE)
                    .addGroup(jPBuscarFuncionarioLayout.createSequentialGroup()
                        .addComponent(jBSelecionar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(13, 13, 13))
        );

        // The panel is the content pane's only child and fills it in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPBuscarFuncionario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPBuscarFuncionario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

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
     * The list is typed as JList<String>, so results must be supplied as strings, for example
     * through a DefaultListModel<String>.
     */
    public JList<String> getjLListaAlunos() {
        return jLListaAlunos;
    }

    public JTextField getjTFInformacao() {
        return jTFInformacao;
    }

    /**
     * These fields are assigned only in initComponents and are non-null once the constructor
     * returns.
     */
    private JButton jBBuscar;
    private JButton jBCancelar;
    private JButton jBSelecionar;
    private JList<String> jLListaAlunos;
    private JPanel jPBuscarFuncionario;
    private JScrollPane jScrollPane1;
    private JTextField jTFInformacao;
}
