/*
 * Builds a fixed-size grades window whose three action buttons all start disabled. It also holds
 * three selector combos, each seeded with one placeholder item, and a table that starts with
 * eleven column headers and no rows. The constructor runs initComponents, which ends with pack,
 * and then sets the icon. All state lives in the eight component fields, which callers reach
 * through the getters to fill the combos and table and to toggle the buttons.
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Window for entering concepts and absences of the courses evaluated by concept. It registers no
 * listeners; callers wire behaviour through the getters, which return the live components.
 */
public class JFConceitosFaltas extends javax.swing.JFrame {

    /**
     * Creates new form JFConceitosFaltas
     */
    public JFConceitosFaltas() {
        initComponents();
        // The slash-prefixed path is resolved from the classpath root.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/images/logo.png")));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTConceitos = new javax.swing.JTable();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBCancelar = new JButton();
        jCBCurso = new JComboBox<>();
        jCBTurma = new JComboBox<>();
        jCBDisciplina = new JComboBox<>();

        // Closing releases only this frame; unlike EXIT_ON_CLOSE, it does not end the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Conceitos e Faltas");
        setResizable(false);

        // Placeholder with the same eleven headers as AlunosConceitosFaltasTableModel, which the
        // controller sets in its place.
        jTConceitos.setModel(new DefaultTableModel(
            new Object[][] {

            },
            new String [] {
                "NOME", "CONCEITO 1º", "PARECER 1º", "FALTAS 1º", "CONCEITO 2º", "PARECER 2º", "FALTAS 2º", "CONCEITO FINAL", "PARECER FINAL", "FALTAS TOTAIS", "APROVAÇÃO"
            }
        ));
        // This model does not override isCellEditable, so DefaultTableModel reports every cell as
        // editable and a double-click opens an editor in any column, NOME and APROVAÇÃO included.
        // The table in JFDiarioClasse, by contrast, blocks all editing.
        jTConceitos.setShowGrid(true);
        jScrollPane1.setViewportView(jTConceitos);

        // Nothing in this class enables any of the three action buttons, so they stay greyed out
        // until the caller calls setEnabled(true) through the getters.
        jBEditar.setIcon(SVGUtils.getIcon("update.svg",16, 16));
        jBEditar.setToolTipText("Editar");
        jBEditar.setEnabled(false);

        jBGravar.setIcon(SVGUtils.getIcon("save.svg",16, 16));
        jBGravar.setToolTipText("Salvar");
        jBGravar.setEnabled(false);

        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg",16, 20));
        jBCancelar.setToolTipText("Cancelar");
        jBCancelar.setEnabled(false);

        // Each combo starts with the placeholder "Não Informado". Only Curso starts enabled.
        jCBCurso.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        // With a titled border and no opaque background, each combo draws its title above the
        // selector on the window's own background.
        jCBCurso.setBorder(BorderFactory.createTitledBorder(null, "Curso", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBCurso.setOpaque(false);

        jCBTurma.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        jCBTurma.setBorder(BorderFactory.createTitledBorder(null, "Turma", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBTurma.setEnabled(false);
        jCBTurma.setOpaque(false);

        jCBDisciplina.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        jCBDisciplina.setBorder(BorderFactory.createTitledBorder(null, "Disciplina", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBDisciplina.setEnabled(false);
        jCBDisciplina.setOpaque(false);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Width traced: 12 + 1100 + 12 = 1124. The table's preferred 1100 exceeds both the button
        // row, 3 × 40 plus two related gaps, and the combo row, 200 + 150 + 200 = 550 plus two
        // related gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1100, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        // Vertical order, top to bottom: buttons, combos, table.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 328, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );

        // Sizes the frame to the layout's preferred size plus its decorations: 1124 wide and 7 +
        // 40 + 7 + 40 + 18 + 328 + 13 = 453 high. Every vertical gap here is fixed, so the height
        // does not depend on the look and feel, and setResizable(false) keeps that size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Every getter returns the field itself, so changes made by the caller appear directly in this
     * window.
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
     * Item 0 is the placeholder "Não Informado", and a DefaultComboBoxModel built from a non-empty
     * array selects its first item, so the placeholder is the selection until the caller changes
     * the items.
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
     * The table arrives with its placeholder model of eleven columns and zero rows. Setting a new
     * model through this reference also rebuilds the columns, so the headers shown become the new
     * model's.
     */
    public JTable getjTConceitos() {
        return jTConceitos;
    }

    // Variables declaration//GEN-BEGIN:variables
    private JButton jBCancelar;
    /**
     * Each field is assigned a new component inside initComponents, which the constructor runs, so
     * none is null once construction finishes.
     */
    private JButton jBEditar;
    private JButton jBGravar;
    private JComboBox<String> jCBCurso;
    private JComboBox<String> jCBDisciplina;
    private JComboBox<String> jCBTurma;
    private JScrollPane jScrollPane1;
    private JTable jTConceitos;
    // End of variables declaration//GEN-END:variables
}
