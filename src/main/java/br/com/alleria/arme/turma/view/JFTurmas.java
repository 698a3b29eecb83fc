/*
 * Builds the fixed-size Turmas window: a toolbar row of six icon buttons, form fields for name,
 * school year, course, period and capacity, and a read-only four-column table beneath them. The
 * constructor builds and packs everything in initComponents and then sets the window icon. Only
 * the insert button starts enabled; every field and every other button starts disabled. Nothing
 * here changes that state, adds listeners or fills data; getters expose each control so callers
 * can drive the state, load rows and read the fields.
 */
package br.com.alleria.arme.turma.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Toolkit;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public class JFTurmas extends JFrame {
    public JFTurmas() {
        initComponents();
        // Set after packing; the leading slash resolves the image from the classpath root.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jPTurmas = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTListaTurmas = new JTable();
        jCBCurso = new JComboBox<>();
        jCBPeriodo = new JComboBox<>();
        jFTFCapacidade = new JFormattedTextField();
        jTFNome = new JTextField();
        jFTFAnoLetivo = new JFormattedTextField();
        jBInserir = new JButton();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBExcluir = new JButton();
        jBCancelar = new JButton();
        jBVinculos = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Turmas");
        // Resizing is off, so the size chosen by pack stays fixed.
        setResizable(false);

        jTListaTurmas.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // The initial model has no rows and four headers; its anonymous subclass overrides
        // isCellEditable so the table never lets a cell be edited.
        jTListaTurmas.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nome da Turma", "Curso", "Período", "Capacidade"
            }
        ) {
            // Holds one flag per column, indexed by column index, so its length must match the
            // header count; a fifth column would make isCellEditable throw
            // ArrayIndexOutOfBoundsException for that column.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTListaTurmas);
        // The model above has four columns, so this guard holds here and protects the fixed
        // getColumn(0) to getColumn(3) calls. The preferred widths sum to 175+199+75+75 = 524,
        // while the scroll pane's preferred width is 504, and the table's default auto-resize mode
        // fits the columns to the viewport. If the model is later replaced, JTable by default
        // rebuilds its columns, and these widths and resizable flags are lost.
        if (jTListaTurmas.getColumnModel().getColumnCount() > 0) {
            jTListaTurmas.getColumnModel().getColumn(0).setResizable(false);
            jTListaTurmas.getColumnModel().getColumn(0).setPreferredWidth(175);
            jTListaTurmas.getColumnModel().getColumn(1).setResizable(false);
            jTListaTurmas.getColumnModel().getColumn(1).setPreferredWidth(199);
            jTListaTurmas.getColumnModel().getColumn(2).setResizable(false);
            jTListaTurmas.getColumnModel().getColumn(2).setPreferredWidth(75);
            jTListaTurmas.getColumnModel().getColumn(3).setResizable(false);
            jTListaTurmas.getColumnModel().getColumn(3).setPreferredWidth(75);
        }

        // Starts with a single placeholder item, so real course names have to be supplied through
        // a new model.
        jCBCurso.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        jCBCurso.setBorder(BorderFactory.createTitledBorder(null, "Curso", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jCBCurso.setEnabled(false);
        jCBCurso.setOpaque(true);

        // Index 0 is the placeholder and indices 1 to 3 are the three periods, so code that reads
        // the selection by index depends on this order.
        jCBPeriodo.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado", "Matutino", "Vespertino", "Noturno" }));
        jCBPeriodo.setBorder(BorderFactory.createTitledBorder("Período"));
        jCBPeriodo.setEnabled(false);
        jCBPeriodo.setOpaque(true);

        jFTFCapacidade.setBorder(BorderFactory.createTitledBorder("Capacidade"));
        // The "#0" pattern formats whole numbers with at least one digit and no grouping
        // separator, so for example 1500 shows as 1500 rather than 1,500; the field starts with
        // the text 0.
        jFTFCapacidade.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jFTFCapacidade.setText("0");
        jFTFCapacidade.setEnabled(false);
        jFTFCapacidade.setOpaque(true);

        jTFNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jTFNome.setEnabled(false);
        jTFNome.setOpaque(true);

        jFTFAnoLetivo.setBorder(BorderFactory.createTitledBorder("Ano Letivo"));
        // Uses the same integer format as capacity but sets no initial text, so the field starts
        // blank.
        jFTFAnoLetivo.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jFTFAnoLetivo.setEnabled(false);
        jFTFAnoLetivo.setOpaque(true);

        // Insert is the one button left enabled, so it is the only action available when the
        // window opens.
        jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBInserir.setToolTipText("Cadastrar");

        jBEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBEditar.setToolTipText("Editar");
        jBEditar.setEnabled(false);

        jBGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBGravar.setEnabled(false);

        jBExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBExcluir.setEnabled(false);

        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 14, 16));
        jBCancelar.setToolTipText("Cancelar");
        jBCancelar.setEnabled(false);

        jBVinculos.setIcon(SVGUtils.getIcon("reader.svg", 16, 16));
        jBVinculos.setToolTipText("Vinculos");
        jBVinculos.setEnabled(false);

        GroupLayout jPTurmasLayout = new GroupLayout(jPTurmas);
        jPTurmas.setLayout(jPTurmasLayout);
        // Horizontally: a 12 px left margin, then two stacked blocks. The upper block aligns the
        // table's scroll pane (preferred 504, stretchable) with the form: name above a row of
        // course (fixed at 200) and period (fills the rest), beside a column in which year
        // (preferred 115) and capacity share one width because their group cannot resize; a 12 px
        // right margin follows. The lower block is the six 40 px buttons separated by related gaps
        // and ending in a container gap.
        jPTurmasLayout.setHorizontalGroup(
            jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPTurmasLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPTurmasLayout.createSequentialGroup()
                        .addGroup(jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
                            .addGroup(jPTurmasLayout.createSequentialGroup()
                                .addGroup(jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jTFNome, GroupLayout.Alignment.TRAILING)
                                    .addGroup(jPTurmasLayout.createSequentialGroup()
                                        .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jCBPeriodo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jFTFAnoLetivo, GroupLayout.DEFAULT_SIZE, 115, Short.MAX_VALUE)
                                    .addComponent(jFTFCapacidade))))
                        .addGap(12, 12, 12))
                    .addGroup(jPTurmasLayout.createSequentialGroup()
                        .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBVinculos, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // Vertically, from the top: 7 px, the button row at 40 px, 7 px, name and year at 40 px,
        // an unrelated gap, course, capacity and period at 40 px, another unrelated gap, the table
        // fixed at 300 px, then 13 px. The fixed parts add up to 7+40+7+40+40+300+13 = 447 px plus
        // the two gaps. Each row uses baseline alignment so the text in it lines up.
        jPTurmasLayout.setVerticalGroup(
            jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPTurmasLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBVinculos, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFAnoLetivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPTurmasLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFCapacidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBPeriodo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );

        // Holds the panel at its preferred size, with only zero-minimum filler gaps beside it, so
        // the packed frame is exactly the panel's preferred size.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPTurmas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jPTurmas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    /**
     * Each getter returns the live component, so callers that enable, fill or read it act on the
     * window directly.
     */
    public JButton getjBCancelar() {
        return jBCancelar;
    }

    public JButton getjBVinculos() {
        return jBVinculos;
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
     * Typed for String items, matching the placeholder models set above.
     */
    public JComboBox<String> getjCBCurso() {
        return jCBCurso;
    }

    public JComboBox<String> getjCBPeriodo() {
        return jCBPeriodo;
    }

    public JFormattedTextField getjFTFAnoLetivo() {
        return jFTFAnoLetivo;
    }

    public JFormattedTextField getjFTFCapacidade() {
        return jFTFCapacidade;
    }

    public JTextField getjTFNome() {
        return jTFNome;
    }

    /**
     * A caller that sets a new model on this table replaces the header names and the non-editable
     * behavior given above.
     */
    public JTable getjTListaTurmas() {
        return jTListaTurmas;
    }

    /**
     * Assigned once in initComponents during construction, before any getter can be called.
     */
    private JButton jBCancelar;
    private JButton jBVinculos;
    private JButton jBEditar;
    private JButton jBExcluir;
    private JButton jBGravar;
    private JButton jBInserir;
    private JComboBox<String> jCBCurso;
    private JComboBox<String> jCBPeriodo;
    private JFormattedTextField jFTFAnoLetivo;
    private JFormattedTextField jFTFCapacidade;
    private JPanel jPTurmas;
    private JScrollPane jScrollPane1;
    private JTextField jTFNome;
    private JTable jTListaTurmas;
}
