/*
 * Builds a fixed-size Swing window for entering grades and absences, with course, class and
 * subject selectors above a grade table and edit, save and cancel buttons. The constructor runs
 * initComponents, which creates every control, sets its starting state, lays it out with a
 * GroupLayout and sizes the frame, and then sets the window icon. The class attaches no listeners
 * and holds no data. It exposes the buttons, combo boxes and table through getters so that calling
 * code can fill, enable and react to them. All three buttons and two of the three combo boxes
 * start disabled.
 */
package br.com.alleria.arme.infraestrutura.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class JFNotasFaltas extends javax.swing.JFrame {

    /**
     * Creates new form JFNotasFaltas
     */
    public JFNotasFaltas() {
        // initComponents has to run first because it creates the fields and packs the frame. The
        // icon path starts with a slash, so it is resolved from the classpath root rather than
        // from this class's package.
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/images/logo.png")));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured, because the layout code below
        // refers to all of them and would otherwise receive null fields.
        jScrollPane1 = new javax.swing.JScrollPane();
        jTNotas = new javax.swing.JTable();
        jLabel4 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel5 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel6 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel7 = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBCancelar = new JButton();
        jCBCurso = new JComboBox<>();
        jCBTurma = new JComboBox<>();
        jCBDisciplina = new JComboBox<>();

        // DISPOSE_ON_CLOSE releases only this window on close and leaves the rest of the
        // application running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Notas e Faltas");
        setResizable(false);

        // The model starts with zero rows and 26 columns. Index 0 is the student, followed by four
        // blocks of five (three assessments, MD, F). Unit n starts at column 1 + 5·(n−1), so unit
        // 3 covers indices 11 to 15. RF, TP, MF and TF sit at 21 to 24 and Situação at 25. Rows
        // added later must follow this order.
        jTNotas.setModel(new DefaultTableModel(
            new Object[][] {

            },
            new String [] {
                "Aluno(a)", "1° AV", "2° AV", "3° AV", "MD", "F", "1° AV", "2° AV", "3° AV", "MD", "F", "1° AV", "2° AV", "3° AV", "MD", "F", "1° AV", "2° AV", "3° AV", "MD", "F", "RF", "TP", "MF", "TF", "Situação"
            }
        ));
        jTNotas.setShowGrid(true);
        jScrollPane1.setViewportView(jTNotas);

        // With the 26 headers above, this check always passes. Index 25 is the Situação column, so
        // the header array must keep at least 26 entries, or getColumn(25) throws.
        if (jTNotas.getColumnModel().getColumnCount() > 0) {
            jTNotas.getColumnModel().getColumn(0).setPreferredWidth(350);
            jTNotas.getColumnModel().getColumn(25).setPreferredWidth(200);
        }

        // In the Font constructor a style of 1 means bold and 0 means plain.
        jLabel4.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        // The unit labels are not tied to the table header. Their horizontal place comes only from
        // the fixed gaps in the horizontal layout, so changing column widths does not move them.
        jLabel4.setText("1° Unidade");

        // Vertical orientation turns each separator into a thin upright divider placed after each
        // unit label.
        jSeparator1.setOrientation(SwingConstants.VERTICAL);
        jSeparator1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        jLabel5.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jLabel5.setText("2ª Unidade");

        jSeparator2.setOrientation(SwingConstants.VERTICAL);
        jSeparator2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        jLabel6.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jLabel6.setText("3ª Unidade");

        jSeparator3.setOrientation(SwingConstants.VERTICAL);
        jSeparator3.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        jLabel7.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jLabel7.setText("4ª Unidade");

        jSeparator4.setOrientation(SwingConstants.VERTICAL);
        jSeparator4.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        // Each button carries only an icon and a tooltip and starts disabled. Until calling code
        // enables one through its getter, it cannot be clicked.
        jBEditar.setIcon(SVGUtils.getIcon("update.svg",16, 16));
        jBEditar.setToolTipText("Editar");
        jBEditar.setEnabled(false);

        jBGravar.setIcon(SVGUtils.getIcon("save.svg",16, 16));
        jBGravar.setToolTipText("Salvar");
        jBGravar.setEnabled(false);

        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg",16, 20));
        jBCancelar.setToolTipText("Cancelar");
        jBCancelar.setEnabled(false);

        // Each combo box starts with the single placeholder item "Não Informado", so it is never
        // empty and has a selection before real data arrives.
        jCBCurso.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        jCBCurso.setBorder(BorderFactory.createTitledBorder(null, "Curso", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBCurso.setOpaque(false);

        // Unlike the course box, the class box starts disabled. Being non-opaque lets the frame
        // background show around the titled border.
        jCBTurma.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        jCBTurma.setBorder(BorderFactory.createTitledBorder(null, "Turma", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBTurma.setEnabled(false);
        jCBTurma.setOpaque(false);

        // The subject box also starts disabled, leaving the course box as the only selector
        // enabled at first.
        jCBDisciplina.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        jCBDisciplina.setBorder(BorderFactory.createTitledBorder(null, "Disciplina", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBDisciplina.setEnabled(false);
        jCBDisciplina.setOpaque(false);

        // GroupLayout requires every added component to appear in both the horizontal and the
        // vertical group. A component placed in only one of them makes layout fail with an
        // IllegalStateException.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The label strip, the button row and the table share one leading column with a 12 px
        // right margin. The first label starts 198 px from the left edge, the buttons at 12 px and
        // the table at 12 px. The elastic gap of 0 to 210 after the label and button block lets
        // that block end short of the table's width. The combo row is a separate trailing group of
        // fixed widths 200, 150 and 200.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(198, 198, 198)
                                .addComponent(jLabel4)
                                .addGap(69, 69, 69)
                                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addGap(35, 35, 35)
                                .addComponent(jLabel5)
                                .addGap(77, 77, 77)
                                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addGap(32, 32, 32)
                                .addComponent(jLabel6)
                                .addGap(79, 79, 79)
                                .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addGap(32, 32, 32)
                                .addComponent(jLabel7)
                                .addGap(80, 80, 80)
                                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(12, 12, 12)
                                .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 210, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(jScrollPane1)))
                .addGap(12, 12, 12))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // Traced from the top: the buttons span y 7 to 47 and the combo boxes 54 to 94. The unit
        // labels and separators, all 25 px tall, span 112 to 137. The scroll pane follows after a
        // small related gap at a fixed 328 px height, with 13 px below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel6, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel7, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 328, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );

        // pack sets the frame to the layout's preferred size. Because the frame is not resizable,
        // this becomes its final size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * These getters return the live components held in the fields, so any change a caller makes,
     * whether enabling, adding listeners or replacing a model, acts directly on this window.
     */
    public JButton getjBCancelar() {
        return jBCancelar;
    }

    public JButton getjBEditar() {
        return jBEditar;
    }

    public JButton getjBGravar() {
        return jBGravar;
    }

    /**
     * The course, subject and class boxes use String models, so items a caller adds must be
     * strings unless the model is replaced.
     */
    public JComboBox<String> getjCBCurso() {
        return jCBCurso;
    }

    public JComboBox<String> getjCBDisciplina() {
        return jCBDisciplina;
    }

    public JComboBox<String> getjCBTurma() {
        return jCBTurma;
    }

    /**
     * Callers reach the grade rows through this table's model. The shown columns are editable as
     * long as the DefaultTableModel set above stays in place.
     */
    public JTable getjTNotas() {
        return jTNotas;
    }

    // Variables declaration//GEN-BEGIN:variables
    private JButton jBCancelar;
    /**
     * All of these fields are assigned only inside initComponents and are not final.
     */
    private JButton jBEditar;
    private JButton jBGravar;
    private JComboBox<String> jCBCurso;
    private JComboBox<String> jCBDisciplina;
    private JComboBox<String> jCBTurma;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JTable jTNotas;
    // End of variables declaration//GEN-END:variables
}
