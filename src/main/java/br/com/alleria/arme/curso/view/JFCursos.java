/*
 * Builds a fixed-size Swing window for managing courses. A form with name, school year, evaluation
 * method, formula, passing average and lesson duration sits above a read-only course table, with a
 * row of icon buttons for insert, edit, save, delete and cancel. The constructor builds the layout
 * once through initComponents and then sets the window icon. The frame wires no listeners and
 * holds no data; its getters hand each input, button and the table to outside code, which can fill
 * the table, read the fields and switch enabled states.
 */
package br.com.alleria.arme.curso.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

/**
 * Every form field and every button except insert start disabled, so the window opens in a
 * browse-only state until other code enables them.
 */
public class JFCursos extends JFrame {

    /**
     * Creates new form JFCursos
     */
    public JFCursos() {
        // initComponents has to run first because it creates and packs the components; the icon is
        // then loaded from /images/logo.png on the classpath through getResource.
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPCursos = new JPanel();
        jScrollPane3 = new JScrollPane();
        jTListaCursos = new JTable();
        jCBMetodoAvaliacao = new JComboBox<>();
        jTFNome = new JTextField();
        jFTFAnoLetivo = new JFormattedTextField();
        jFTFDuracaoAula = new JFormattedTextField();
        jFTFMediaAprovacao = new JFormattedTextField();
        jTFFormula = new JTextField();
        jBInserir = new JButton();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBExcluir = new JButton();
        jBCancelar = new JButton();

        // DISPOSE_ON_CLOSE releases only this window and leaves the rest of the application
        // running; with setResizable(false), the size from pack() stays fixed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cursos");
        setResizable(false);

        jPCursos.setPreferredSize(new java.awt.Dimension(575, 517));

        jTListaCursos.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // The model starts with no rows and three columns; an anonymous subclass overrides
        // isCellEditable with the flags below.
        jTListaCursos.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nome do Curso", "Média", "Duração aula"
            }
        ) {
            // One flag per column, all false, so a cell never opens an editor and the table is
            // display-only. The array has to stay as long as the column count, or isCellEditable
            // throws ArrayIndexOutOfBoundsException for the extra column.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTListaCursos.setShowGrid(true);
        jScrollPane3.setViewportView(jTListaCursos);
        // The guard is true here because the model above defines three columns. The preferred
        // widths 374, 50 and 100 add up to 524 pixels, and resizing is turned off so users cannot
        // drag the column edges.
        if (jTListaCursos.getColumnModel().getColumnCount() > 0) {
            jTListaCursos.getColumnModel().getColumn(0).setResizable(false);
            jTListaCursos.getColumnModel().getColumn(0).setPreferredWidth(374);
            jTListaCursos.getColumnModel().getColumn(1).setResizable(false);
            jTListaCursos.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTListaCursos.getColumnModel().getColumn(2).setResizable(false);
            jTListaCursos.getColumnModel().getColumn(2).setPreferredWidth(100);
        }

        jCBMetodoAvaliacao.setEditable(false);
        jCBMetodoAvaliacao.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Index 0 holds the placeholder "Não Informado", so a selected index of 0 means no method
        // was picked; setEditable(false) limits the choice to these three entries.
        jCBMetodoAvaliacao.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Não Informado", "Conceito", "Nota" }));
        jCBMetodoAvaliacao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Método Avaliativo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 1, 12))); // NOI18N
        jCBMetodoAvaliacao.setEnabled(false);
        jCBMetodoAvaliacao.setOpaque(true);

        jTFNome.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jTFNome.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Nome", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 1, 12))); // NOI18N
        jTFNome.setEnabled(false);
        jTFNome.setOpaque(true);

        jFTFAnoLetivo.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Ano letivo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 1, 12))); // NOI18N
        // The #0 pattern shows whole numbers with at least one digit and no grouping separator, so
        // a value such as 12345 is shown as 12345 rather than 12,345.
        jFTFAnoLetivo.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jFTFAnoLetivo.setEnabled(false);
        jFTFAnoLetivo.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFTFAnoLetivo.setOpaque(true);

        jFTFDuracaoAula.setBorder(javax.swing.BorderFactory.createTitledBorder("Duração da aula"));
        jFTFDuracaoAula.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        // Starts at 0, so a field the user never touched still holds a number.
        jFTFDuracaoAula.setText("0");
        jFTFDuracaoAula.setEnabled(false);
        // PERSIST keeps whatever text was typed when focus leaves, even text that does not parse,
        // instead of going back to the last valid value; the other formatted fields keep the
        // default COMMIT_OR_REVERT.
        jFTFDuracaoAula.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFDuracaoAula.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFTFDuracaoAula.setOpaque(true);

        jFTFMediaAprovacao.setBorder(javax.swing.BorderFactory.createTitledBorder("Média"));
        // #0.00 always shows two decimals, so 7.5 displays as 7.50 and 6 as 6.00, using the
        // locale's decimal separator.
        jFTFMediaAprovacao.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0.00"))));
        jFTFMediaAprovacao.setEnabled(false);
        jFTFMediaAprovacao.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFTFMediaAprovacao.setOpaque(true);

        jTFFormula.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jTFFormula.setBorder(javax.swing.BorderFactory.createTitledBorder("Fórmula"));
        jTFFormula.setEnabled(false);
        jTFFormula.setOpaque(true);

        GroupLayout jPCursosLayout = new GroupLayout(jPCursos);
        jPCursos.setLayout(jPCursosLayout);
        // Across the panel, the left column stacks the name field over a row of evaluation method
        // (preferred 127 px, growable), formula (fixed 187 px) and average (fixed 100 px). The
        // right column holds lesson duration and school year, and its non-resizable group gives
        // both one shared width. The table spans the full width between 12 px margins.
        jPCursosLayout.setHorizontalGroup(
            jPCursosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPCursosLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPCursosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3)
                    .addGroup(jPCursosLayout.createSequentialGroup()
                        .addGroup(jPCursosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPCursosLayout.createSequentialGroup()
                                .addComponent(jCBMetodoAvaliacao, 0, 127, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTFFormula, GroupLayout.PREFERRED_SIZE, 187, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jFTFMediaAprovacao, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jTFNome))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPCursosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jFTFDuracaoAula, GroupLayout.DEFAULT_SIZE, 123, Short.MAX_VALUE)
                            .addComponent(jFTFAnoLetivo))))
                .addGap(12, 12, 12))
        );
        // Down the panel, every input is 40 px tall. Name and school year form the first row, and
        // method, formula, duration and average form the second. The table's scroll pane takes a
        // fixed 397 px below them.
        jPCursosLayout.setVerticalGroup(
            jPCursosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPCursosLayout.createSequentialGroup()
                .addGroup(jPCursosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFAnoLetivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPCursosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPCursosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jTFFormula, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jCBMetodoAvaliacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jFTFDuracaoAula, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFMediaAprovacao, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 397, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Each icon is loaded by file name through SVGUtils at the given width and height; the
        // delete and cancel icons use sizes that differ from the other three.
        jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBInserir.setToolTipText("Cadastrar");

        jBEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBEditar.setToolTipText("Editar");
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

        // The content pane pins jPCursos to 582 px wide. Below that width setting, each button is
        // a 40 by 40 square separated by the related gap, and the trailing container gap takes up
        // any extra width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPCursos, GroupLayout.PREFERRED_SIZE, 582, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // A 7 px top gap comes before the baseline-aligned buttons, then the panel at its
        // preferred height, so the frame's height follows the form panel rather than a fixed
        // number.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPCursos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The getters return the live components, so listeners attached or state changed through them
     * act directly on this window.
     */
    public JButton getjBCancelar() {
        return jBCancelar;
    }

    public JButton getjBEditar() {
        return jBEditar;
    }

    public JButton getjBExcluir() {
        return jBExcluir;
    }

    public JButton getjBGravar() {
        return jBGravar;
    }

    public JButton getjBInserir() {
        return jBInserir;
    }

    /**
     * Typed as String because the combo model holds the three labels set in initComponents.
     */
    public JComboBox<String> getjCBMetodoAvaliacao() {
        return jCBMetodoAvaliacao;
    }

    public JFormattedTextField getjFTFMediaAprovacao() {
        return jFTFMediaAprovacao;
    }

    public JFormattedTextField getjFTFAnoLetivo() {
        return jFTFAnoLetivo;
    }

    public JFormattedTextField getjFTFDuracaoAula() {
        return jFTFDuracaoAula;
    }

    public JTextField getjTFFormula() {
        return jTFFormula;
    }

    public JTextField getjTFNome() {
        return jTFNome;
    }

    public JTable getjTListaCursos() {
        return jTListaCursos;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jBCancelar;
    private JButton jBEditar;
    private JButton jBExcluir;
    private JButton jBGravar;
    private JButton jBInserir;
    private JComboBox<String> jCBMetodoAvaliacao;
    private JFormattedTextField jFTFAnoLetivo;
    private JFormattedTextField jFTFDuracaoAula;
    private JFormattedTextField jFTFMediaAprovacao;
    /**
     * jPCursos and jScrollPane3 have no getters; only initComponents uses them.
     */
    private JPanel jPCursos;
    private JScrollPane jScrollPane3;
    private JTextField jTFFormula;
    private JTextField jTFNome;
    private JTable jTListaCursos;
    // End of variables declaration//GEN-END:variables
}
