/*
 * Builds the user-management window: one panel with a toolbar row, four form controls and a
 * scrolling table, laid out with GroupLayout and sized by pack. The constructor runs
 * initComponents once, which creates every control, sets its starting state and places it. The
 * window icon is set after that. The frame wires no listeners of its own, so all behavior comes
 * from outside code working on the controls it exposes.
 */
package br.com.alleria.arme.usuario.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Window for listing and editing the system users. It has a toolbar of five 40x40 buttons, the
 * form fields and a read-only table. Among the buttons only Inserir starts enabled, and every
 * field starts disabled; callers enable them through the getters.
 */
public class JFUsuarios extends JFrame {
    public JFUsuarios() {
        // Runs first, so every control field is assigned before the constructor returns and the
        // getters never hand out null.
        initComponents();
        // The icon is loaded from the classpath resource /images/logo.png.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        // All controls are created before any configuration, because the GroupLayout calls below
        // refer to every one of them.
        jPUsuarios = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTListaUsuarios = new JTable();
        jTFNome = new JTextField();
        jTFUsuario = new JTextField();
        jPFSenha = new JPasswordField();
        jCBSituacao = new JComboBox<>();
        jBInserir = new JButton();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBCancelar = new JButton();
        jBPermissoes = new JButton();

        // Closing disposes only this frame, and the rest of the program keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Usuários");
        // With resizing off, the size pack computes from the layout below is the only size the
        // frame takes.
        setResizable(false);

        // Font style 0 is Font.PLAIN.
        jTListaUsuarios.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Starting model, with no rows and three column headers. The controller replaces it with
        // its own table model, which also replaces these columns.
        jTListaUsuarios.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nome", "Usuário", "Situação"
            }
        ) {
            // One flag per column, all false, so no cell can be edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // columnIndex stays within 0 to 2 while this model is installed, since it declares
                // exactly three columns.
                return canEdit [columnIndex];
            }
        });
        jTListaUsuarios.setShowGrid(true);
        jScrollPane1.setViewportView(jTListaUsuarios);
        // The guard is true for the starting three-column model, and the indices 0 to 2 below
        // assume that count.
        if (jTListaUsuarios.getColumnModel().getColumnCount() > 0) {
            // The resize locks and the widths 250, 75 and 50 live on these TableColumn objects. If
            // the table later gets a new model with autoCreateColumnsFromModel on, JTable builds
            // fresh columns and these settings are lost.
            jTListaUsuarios.getColumnModel().getColumn(0).setResizable(false);
            jTListaUsuarios.getColumnModel().getColumn(0).setPreferredWidth(250);
            jTListaUsuarios.getColumnModel().getColumn(1).setResizable(false);
            jTListaUsuarios.getColumnModel().getColumn(1).setPreferredWidth(75);
            jTListaUsuarios.getColumnModel().getColumn(2).setResizable(false);
            jTListaUsuarios.getColumnModel().getColumn(2).setPreferredWidth(50);
        }

        // Font style 1 is Font.BOLD. The titled border acts as the field's label. All form fields
        // start out disabled.
        jTFNome.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jTFNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jTFNome.setEnabled(false);
        // A non-opaque field skips painting its own background, so the panel behind it shows
        // through.
        jTFNome.setOpaque(false);

        jTFUsuario.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jTFUsuario.setBorder(BorderFactory.createTitledBorder(null, "Usuário", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jTFUsuario.setEnabled(false);
        jTFUsuario.setOpaque(false);

        jPFSenha.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jPFSenha.setBorder(BorderFactory.createTitledBorder(null, "Senha", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jPFSenha.setEnabled(false);
        jPFSenha.setOpaque(false);

        // Index 0 is the "Não Informado" placeholder; the controller treats only "Ativado" as an
        // active user.
        jCBSituacao.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // The items sit at fixed indices 0, 1 and 2, so any code that selects or reads by index
        // depends on this order.
        jCBSituacao.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado", "Ativado", "Desativado" }));
        jCBSituacao.setBorder(BorderFactory.createTitledBorder(null, "Situação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jCBSituacao.setEnabled(false);
        jCBSituacao.setOpaque(false);

        // Icons come from SVGUtils at 16 by 16 pixels and sit inside buttons the layout fixes at
        // 40 by 40.
        jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBInserir.setToolTipText("Cadastrar");

        jBEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBEditar.setToolTipText("Editar");
        // Only Inserir starts out enabled; the other buttons stay disabled until something enables
        // them.
        jBEditar.setEnabled(false);

        jBGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBGravar.setToolTipText("Salvar");
        jBGravar.setEnabled(false);

        // The cancel icon is requested at 16 by 20, not 16 by 16 like the others.
        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBCancelar.setToolTipText("Cancelar");
        jBCancelar.setEnabled(false);

        jBPermissoes.setIcon(SVGUtils.getIcon("reader.svg", 16, 16));
        jBPermissoes.setToolTipText("Permissões");
        jBPermissoes.setEnabled(false);

        // GroupLayout needs every control in both the horizontal and the vertical group. A control
        // left out of either makes layout fail with an IllegalStateException.
        GroupLayout jPUsuariosLayout = new GroupLayout(jPUsuarios);
        jPUsuarios.setLayout(jPUsuariosLayout);
        // Width is 12 + content + 12. Nome and Usuário start at 262 and stretch; Situação and
        // Senha share a fixed column of 257.
        jPUsuariosLayout.setHorizontalGroup(
            jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPUsuariosLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPUsuariosLayout.createSequentialGroup()
                        .addGroup(jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1)
                            .addGroup(jPUsuariosLayout.createSequentialGroup()
                                .addGroup(jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jTFNome, GroupLayout.DEFAULT_SIZE, 262, Short.MAX_VALUE)
                                    .addComponent(jTFUsuario))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jCBSituacao, GroupLayout.PREFERRED_SIZE, 257, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jPFSenha, GroupLayout.PREFERRED_SIZE, 257, GroupLayout.PREFERRED_SIZE))))
                        .addGap(12, 12, 12))
                    .addGroup(jPUsuariosLayout.createSequentialGroup()
                        .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBPermissoes, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // Height is 7 + 40 toolbar + 7 + 40 row + gap + 40 row + gap + 326 table + 13.
        jPUsuariosLayout.setVerticalGroup(
            jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPUsuariosLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBPermissoes, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBSituacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTFUsuario, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPFSenha, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 326, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );

        // The content pane gets its own GroupLayout, with the panel as its only child.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel stays at its preferred size, and any extra width goes to the trailing gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPUsuarios, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // A zero gap sits above the panel, which is kept at its preferred height and aligned to
        // the trailing edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jPUsuarios, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the frame from the preferred sizes, so it must come after all layout setup.
        pack();
    }

    /**
     * These getters expose every control, so outside code can fill the table, read the fields and
     * toggle the enabled states.
     */
    public JButton getjBCancelar() {
        // Getters return the live controls, not copies, so changes made through them appear in the
        // window itself.
        return jBCancelar;
    }

    public JButton getjBEditar() {
        return jBEditar;
    }

    public JButton getjBGravar() {
        return jBGravar;
    }

    public JButton getjBInserir() {
        return jBInserir;
    }

    public JButton getjBPermissoes() {
        return jBPermissoes;
    }

    public JComboBox<String> getjCBSituacao() {
        return jCBSituacao;
    }

    public JPasswordField getjPFSenha() {
        return jPFSenha;
    }

    public JTextField getjTFNome() {
        return jTFNome;
    }

    public JTextField getjTFUsuario() {
        return jTFUsuario;
    }

    public JTable getjTListaUsuarios() {
        return jTListaUsuarios;
    }

    /**
     * Declared after the methods but assigned only in initComponents, so each field holds its
     * control from construction onward.
     */
    private JButton jBCancelar;
    private JButton jBEditar;
    private JButton jBGravar;
    private JButton jBInserir;
    private JButton jBPermissoes;
    private JComboBox<String> jCBSituacao;
    private JPanel jPUsuarios;
    private JPasswordField jPFSenha;
    private JScrollPane jScrollPane1;
    private JTextField jTFNome;
    private JTextField jTFUsuario;
    private JTable jTListaUsuarios;
}
