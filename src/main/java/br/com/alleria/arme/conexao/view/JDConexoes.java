/*
 * Builds the modal connections dialog: a row of six icon buttons, a grid of five titled input
 * fields and a table of connections, laid out with `GroupLayout` and sized once by `pack`. At
 * construction only the insert button is enabled; the other buttons and every field start
 * disabled, and the table starts empty with a placeholder model. The window holds no behavior of
 * its own. Callers reach each control through the getters, attach listeners and may replace the
 * table model. Closing disposes the dialog.
 */
package br.com.alleria.arme.conexao.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class JDConexoes extends JDialog {
    private JButton jBCancelar;
    private JButton jBConectar;
    private JButton jBEditar;
    private JButton jBExcluir;
    private JButton jBGravar;
    private JButton jBInserir;
    private JScrollPane jScrollPane1;
    private JTextField jTFBancoDados;
    private JTextField jTFEnderecoServidor;
    private JTextField jTFNome;
    /**
     * Password input; its getter is named `getjPFSenha`.
     */
    private JPasswordField jTFSenha;
    private JTextField jTFUsuario;
    private JTable jTListaConexoes;

    /**
     * `modal` goes straight to `JDialog`; with true, showing the dialog blocks the caller until it
     * closes. The icon is read from `/images/logo.png` on the classpath after every component is
     * built.
     */
    public JDConexoes(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created first because the layout below refers to all of them at once.
        jScrollPane1 = new JScrollPane();
        jTListaConexoes = new JTable();
        jBInserir = new JButton();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBExcluir = new JButton();
        jBCancelar = new JButton();
        jBConectar = new JButton();
        jTFNome = new JTextField();
        jTFEnderecoServidor = new JTextField();
        jTFBancoDados = new JTextField();
        jTFUsuario = new JTextField();
        jTFSenha = new JPasswordField();

        // Closing releases the window's native resources instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Conexões");
        // The window cannot be resized, so the size computed by `pack` at the end is the size the
        // user gets.
        setResizable(false);

        // Placeholder with zero rows and four headers; a model set later by a caller replaces
        // these headers and columns.
        jTListaConexoes.setModel(new DefaultTableModel(
                new Object[][]{
                },
                new String[]{
                        "Nome Conexão", "Endereço do Servidor", "Usuário", "Padrão"
                }
        ) {
            // One flag per header; `isCellEditable` indexes it by column, so every cell in all
            // four columns is read-only.
            boolean[] canEdit = new boolean[]{
                    false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTListaConexoes.setShowGrid(true);
        // The table goes inside the scroll pane, which also displays its header; the layout places
        // the scroll pane, not the table.
        jScrollPane1.setViewportView(jTListaConexoes);
        // The guard skips the column settings if the model had no columns. Users cannot drag these
        // widths (125, 242, 100, 75, 542 in total). They belong to this model's columns and vanish
        // when a new model rebuilds them.
        if (jTListaConexoes.getColumnModel().getColumnCount() > 0) {
            jTListaConexoes.getColumnModel().getColumn(0).setResizable(false);
            jTListaConexoes.getColumnModel().getColumn(0).setPreferredWidth(125);
            jTListaConexoes.getColumnModel().getColumn(1).setResizable(false);
            jTListaConexoes.getColumnModel().getColumn(1).setPreferredWidth(242);
            jTListaConexoes.getColumnModel().getColumn(2).setResizable(false);
            jTListaConexoes.getColumnModel().getColumn(2).setPreferredWidth(100);
            jTListaConexoes.getColumnModel().getColumn(3).setResizable(false);
            jTListaConexoes.getColumnModel().getColumn(3).setPreferredWidth(75);
        }

        // Buttons show only an SVG icon with a tooltip and no text, so the tooltip is the only
        // label a user sees.
        jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBInserir.setToolTipText("Cadastrar");

        jBEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBEditar.setToolTipText("Editar");
        // Edit, save, delete, cancel and connect start disabled; only insert works when the dialog
        // opens, and nothing in this class enables the rest.
        jBEditar.setEnabled(false);

        jBGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBGravar.setToolTipText("Salvar");
        jBGravar.setEnabled(false);

        jBExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBExcluir.setToolTipText("Excluir");
        jBExcluir.setEnabled(false);

        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBCancelar.setToolTipText("Cancelar");
        jBCancelar.setEnabled(false);

        jBConectar.setIcon(SVGUtils.getIcon("connect.svg", 16, 16));
        jBConectar.setToolTipText("Conectar");
        jBConectar.setEnabled(false);

        // Each field is labelled by a titled border instead of a separate label, using bold (style
        // 1 is `Font.BOLD`) 12-point Segoe UI.
        jTFNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        // Fields start disabled and non-opaque, so they paint no background of their own and show
        // the dialog behind them.
        jTFNome.setEnabled(false);
        jTFNome.setOpaque(false);

        jTFEnderecoServidor.setToolTipText("");
        jTFEnderecoServidor.setBorder(BorderFactory.createTitledBorder(null, "Endereço", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jTFEnderecoServidor.setEnabled(false);
        jTFEnderecoServidor.setOpaque(false);

        jTFBancoDados.setBorder(BorderFactory.createTitledBorder(null, "Banco de Dados", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jTFBancoDados.setEnabled(false);
        jTFBancoDados.setOpaque(false);

        jTFUsuario.setBorder(BorderFactory.createTitledBorder(null, "Usuário", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jTFUsuario.setEnabled(false);
        jTFUsuario.setOpaque(false);

        // Only the password field sets its own text font: plain (style 0 is `Font.PLAIN`) 12-point
        // Tahoma.
        jTFSenha.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jTFSenha.setBorder(BorderFactory.createTitledBorder(null, "Senha", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jTFSenha.setEnabled(false);
        jTFSenha.setOpaque(false);

        // The content pane uses `GroupLayout`, so every component must be placed in both the
        // horizontal and the vertical group below.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally: a 12-unit left margin, then the button row (six 40-wide buttons joined by
        // related gaps and a flexible trailing gap). Under it, the form and the table share a
        // 12-unit right margin. Name and database share a left column with preferred width 262 and
        // no maximum. To its right, a non-resizable group puts user and password at 125 each,
        // which with one related gap roughly match the 257-wide address field. Width is therefore
        // driven by 262 plus a gap plus 257, not by the six buttons (240 plus gaps).
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(12, 12, 12)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jBConectar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(jTFNome, GroupLayout.DEFAULT_SIZE, 262, Short.MAX_VALUE)
                                                                        .addComponent(jTFBancoDados))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                        .addGroup(layout.createSequentialGroup()
                                                                                .addComponent(jTFUsuario, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(jTFSenha, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))
                                                                        .addComponent(jTFEnderecoServidor, GroupLayout.PREFERRED_SIZE, 257, GroupLayout.PREFERRED_SIZE)))
                                                        .addComponent(jScrollPane1))
                                                .addGap(12, 12, 12))))
        );
        // Vertically: 7 units down to the 40-high buttons, then name beside address on one
        // baseline row, then database beside user and password, each field 40 high and the rows
        // split by unrelated gaps. The scroll pane takes the rest, preferred height 326 and free
        // to grow, closed by a container gap. So the form reads Nome | Endereço on top and Banco
        // de Dados | Usuário Senha below.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jBConectar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTFEnderecoServidor, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(jTFUsuario, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(jTFSenha, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(jTFBancoDados, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 326, Short.MAX_VALUE)
                                .addContainerGap())
        );

        // Sizes the dialog once from these preferred sizes; with resizing off, that is the final
        // window size.
        pack();
    }

    /**
     * Getters return the live components, which `ControllerJDConexoes` compares by reference and
     * wires listeners to.
     */
    public JButton getjBInserir() {
        return jBInserir;
    }

    public JButton getjBEditar() {
        return jBEditar;
    }

    public JButton getjBGravar() {
        return jBGravar;
    }

    public JButton getjBExcluir() {
        return jBExcluir;
    }

    public JButton getjBCancelar() {
        return jBCancelar;
    }

    public JButton getjBConectar() {
        return jBConectar;
    }

    /**
     * Callers may install their own model on the returned table, discarding the placeholder built
     * here.
     */
    public JTable getjTListaConexoes() {
        return jTListaConexoes;
    }

    public JTextField getjTFNome() {
        return jTFNome;
    }

    public JTextField getjTFEnderecoServidor() {
        return jTFEnderecoServidor;
    }

    public JTextField getjTFBancoDados() {
        return jTFBancoDados;
    }

    public JTextField getjTFUsuario() {
        return jTFUsuario;
    }

    /**
     * Returns `jTFSenha`; the name differs from the field, but this is the password input.
     */
    public JPasswordField getjPFSenha() {
        return jTFSenha;
    }
}
