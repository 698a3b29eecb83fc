/*
 * Builds the window once in the constructor and afterwards only hands out its controls through
 * getters, so the class attaches no listeners and has no behaviour of its own. initComponents
 * creates every component and gives each its starting model, text, border, icon and enabled state.
 * It then places them with GroupLayout inside one panel and ends with pack(). Because resizing is
 * off, pack() fixes the final frame size. The component fields are the only state; each is
 * assigned once there and no setter replaces it.
 */
package br.com.alleria.arme.disciplina.view;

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

/**
 * Window for listing and editing disciplinas. It has a toolbar of five 40x40 buttons, the form
 * fields and a read-only table. Among the buttons only Inserir starts enabled, and every field
 * starts disabled; callers enable them through the getters.
 */
public class JFDisciplinas extends JFrame {
    /**
     * initComponents has to run first, because it creates every field that the getters return.
     */
    public JFDisciplinas() {
        initComponents();
        // The icon is loaded from the classpath resource /images/logo.png.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Runs once, from the constructor. Being private, it cannot be run again, so every starting
     * state and size is fixed here.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // All components are created before any configuration, because the layout code further
        // down refers to each of them.
        jPDisciplinas = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTListaDisciplinas = new JTable();
        jCBCurso = new JComboBox<>();
        jCBBaseNacionalComum = new JComboBox<>();
        jFTFCargaHoraria = new JFormattedTextField();
        jTFNome = new JTextField();
        jFTFAnoLetivo = new JFormattedTextField();
        jBInserir = new JButton();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBExcluir = new JButton();
        jBCancelar = new JButton();

        // Closing disposes only this frame, so other open windows stay up.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Disciplinas");
        // With resizing off, the preferred sizes in the layout below become the window's lasting
        // size through pack().
        setResizable(false);

        // The font applies to the cells only; the header is a separate component and keeps its
        // default font.
        jTListaDisciplinas.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Starting model, with no rows and the three column headers of DisciplinasTableModel.
        jTListaDisciplinas.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nome da Disciplina", "Curso", "Carga Horária"
            }
        ) {
            // One flag per column, all false, so no cell can be edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            // rowIndex is ignored, so editability is decided per column. Only this starting model
            // carries these flags; a model set later decides editability for itself.
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A JTable placed in a scroll pane gets its column header shown above the viewport.
        jScrollPane1.setViewportView(jTListaDisciplinas);
        // Preferred widths add up to 240 + 199 + 85 = 524, the same widths the controller sets
        // after replacing the model.
        if (jTListaDisciplinas.getColumnModel().getColumnCount() > 0) {
            // The guard always passes here, because the model above has three columns, and indexes
            // 0 to 2 depend on that count. Locking resizing stops users dragging column borders.
            // The table's auto-resize mode can still scale these preferred widths to fit the
            // viewport.
            jTListaDisciplinas.getColumnModel().getColumn(0).setResizable(false);
            jTListaDisciplinas.getColumnModel().getColumn(0).setPreferredWidth(240);
            jTListaDisciplinas.getColumnModel().getColumn(1).setResizable(false);
            jTListaDisciplinas.getColumnModel().getColumn(1).setPreferredWidth(199);
            jTListaDisciplinas.getColumnModel().getColumn(2).setResizable(false);
            jTListaDisciplinas.getColumnModel().getColumn(2).setPreferredWidth(85);
        }

        // Index 0 of both combos is the "Não Informado" placeholder. The controller refills Curso
        // with the course names of the current school year.
        jCBCurso.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        // Curso and Nome draw their titles in bold Segoe UI 12. Base Nacional Comum, Carga Horária
        // and Ano Letivo keep the default title font.
        jCBCurso.setBorder(BorderFactory.createTitledBorder(null, "Curso", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jCBCurso.setEnabled(false);
        jCBCurso.setOpaque(true);

        // The items are plain Strings, so the selection can be read as index 0 to 2 or as text,
        // and index 0 stands for "not informed".
        jCBBaseNacionalComum.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado", "Sim", "Não" }));
        jCBBaseNacionalComum.setBorder(BorderFactory.createTitledBorder("Base Nacional Comum"));
        jCBBaseNacionalComum.setEnabled(false);
        jCBBaseNacionalComum.setOpaque(true);

        jFTFCargaHoraria.setBorder(BorderFactory.createTitledBorder("Carga Horária"));
        // The pattern "#0" shows whole numbers with no grouping separator. Carga Horária starts at
        // "0".
        jFTFCargaHoraria.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        // setText fills only the text. getValue stays null until the edit is committed, for
        // example by commitEdit or by leaving the field.
        jFTFCargaHoraria.setText("0");
        jFTFCargaHoraria.setEnabled(false);
        jFTFCargaHoraria.setOpaque(true);

        jTFNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jTFNome.setEnabled(false);
        jTFNome.setOpaque(true);

        jFTFAnoLetivo.setBorder(BorderFactory.createTitledBorder("Ano Letivo"));
        // Same whole-number format as Carga Horária. The controller writes the current year here,
        // and the field is never enabled for typing.
        jFTFAnoLetivo.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jFTFAnoLetivo.setEnabled(false);
        jFTFAnoLetivo.setOpaque(true);

        jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        // The buttons show icons and no text, so the tooltip is their only written label.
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

        // Every child is positioned by this panel's layout; the content-pane layout only places
        // the panel. With the table at its preferred 524, the panel is 12 + 524 + 12 = 548 wide,
        // provided the form row needs no more.
        GroupLayout jPDisciplinasLayout = new GroupLayout(jPDisciplinas);
        jPDisciplinas.setLayout(jPDisciplinasLayout);
        // Width is 12 + content + 12. The table is at least 504 wide. Curso is fixed at 200 and
        // Base Nacional Comum takes the rest of that row. Ano Letivo and Carga Horária share one
        // column with a preferred width of 115.
        jPDisciplinasLayout.setHorizontalGroup(
            jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPDisciplinasLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPDisciplinasLayout.createSequentialGroup()
                        .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 524, Short.MAX_VALUE)
                            .addGroup(jPDisciplinasLayout.createSequentialGroup()
                                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jTFNome, GroupLayout.Alignment.TRAILING)
                                    .addGroup(jPDisciplinasLayout.createSequentialGroup()
                                        .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jCBBaseNacionalComum, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jFTFAnoLetivo, GroupLayout.DEFAULT_SIZE, 115, Short.MAX_VALUE)
                                    .addComponent(jFTFCargaHoraria))))
                        .addGap(12, 12, 12))
                    .addGroup(jPDisciplinasLayout.createSequentialGroup()
                        .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // Height is 7 + 40 toolbar + 7 + 40 row + gap + 40 row + gap + 300 table + 13.
        jPDisciplinasLayout.setVerticalGroup(
            jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPDisciplinasLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFAnoLetivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFCargaHoraria, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBBaseNacionalComum, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );

        // A second GroupLayout on the content pane holds the single panel.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel stays at its preferred size, and any extra width goes to the trailing gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPDisciplinas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // A zero gap keeps the panel flush, so the frame height is the panel's preferred height:
        // 447 plus two unrelated gaps, for example 471 when each gap is 12.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jPDisciplinas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the frame from the preferred sizes, so it must come after all layout setup.
        pack();
    }

    /**
     * These getters expose every control, so outside code can fill the table and combos, read the
     * fields and toggle the enabled states.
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

    public JComboBox<String> getjCBBaseNacionalComum() {
        return jCBBaseNacionalComum;
    }

    /**
     * The combo holds Strings, not Curso objects, so a selection yields only a name or an index.
     */
    public JComboBox<String> getjCBCurso() {
        return jCBCurso;
    }

    public JFormattedTextField getjFTFAnoLetivo() {
        return jFTFAnoLetivo;
    }

    /**
     * Text typed as 3.7 still parses, and once committed it shows as 4, because the #0 pattern
     * keeps no fraction digits.
     */
    public JFormattedTextField getjFTFCargaHoraria() {
        return jFTFCargaHoraria;
    }

    public JTextField getjTFNome() {
        return jTFNome;
    }

    /**
     * The table itself is returned, so a caller can call setModel. That rebuilds the columns from
     * the new model and drops the widths and the locked resizing set above.
     */
    public JTable getjTListaDisciplinas() {
        return jTListaDisciplinas;
    }

    /**
     * Each field is assigned once in initComponents and read through the getters.
     */
    private JButton jBCancelar;
    private JButton jBEditar;
    private JButton jBExcluir;
    private JButton jBGravar;
    private JButton jBInserir;
    private JComboBox<String> jCBBaseNacionalComum;
    private JComboBox<String> jCBCurso;
    private JFormattedTextField jFTFAnoLetivo;
    private JFormattedTextField jFTFCargaHoraria;
    /**
     * The panel and the scroll pane have no getters; of the two, only the table inside is exposed.
     */
    private JPanel jPDisciplinas;
    private JScrollPane jScrollPane1;
    private JTextField jTFNome;
    private JTable jTListaDisciplinas;
}
