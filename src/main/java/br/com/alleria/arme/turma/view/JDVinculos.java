/*
 * Builds a fixed-size dialog with two tabs, Docentes and Disciplinas. Each tab pairs an available
 * list and a linked list of strings, with Vincular and Desvincular buttons placed between them.
 * The constructor lays everything out once through initComponents and then sets the window icon.
 * No models, listeners or button enabling happen here: getters hand each list, each button and the
 * tab pane to callers, which must fill the lists and enable the buttons, all four of which start
 * disabled. Closing the dialog disposes it.
 */
package br.com.alleria.arme.turma.view;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;

public class JDVinculos extends javax.swing.JDialog {
    /**
     * When modal is true, making the dialog visible blocks the caller until it is closed.
     */
    public JDVinculos(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Runs after initComponents, so the icon is applied to the already packed dialog; the
        // leading slash resolves the image from the classpath root.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Creates every component before configuring any, because the layout groups below refer to all
     * of them; pack at the end sizes the dialog from the preferred sizes and gaps those groups
     * compute.
     */
    private void initComponents() {
        jTPDocentesDisciplinas = new JTabbedPane();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jLDocentesDisponivel = new JList<>();
        jScrollPane4 = new JScrollPane();
        jLDocentesVinculado = new JList<>();
        jBDocentesVincular = new JButton();
        jBDocentesDesvincular = new JButton();
        jPanel2 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jLDisciplinasDisponivel = new JList<>();
        jScrollPane3 = new JScrollPane();
        jLDisciplinasVinculado = new JList<>();
        jBDisciplinasVincular = new JButton();
        jBDisciplinasDesvincular = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Vinculos");
        // With resizing off, the size chosen by pack stays fixed, so the gaps below decide the
        // dialog's real size.
        setResizable(false);

        // The titled border is set on the list, not on its scroll pane, so the title is part of
        // the scrolled view.
        jLDocentesDisponivel.setBorder(BorderFactory.createTitledBorder(null, "Disponível", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jScrollPane1.setViewportView(jLDocentesDisponivel);

        jLDocentesVinculado.setBorder(BorderFactory.createTitledBorder(null, "Vinculado", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jScrollPane4.setViewportView(jLDocentesVinculado);

        jBDocentesVincular.setText("Vincular");
        // Both Docentes buttons start disabled, and nothing in this class enables them.
        jBDocentesVincular.setEnabled(false);

        jBDocentesDesvincular.setText("Desvincular");
        jBDocentesDesvincular.setEnabled(false);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Row from the left: 12 px, the available list fixed at 200, 7, the button column, 7, the
        // linked list fixed at 200, then 12. The button column's group is not resizable, so it
        // takes the wider preferred width of its two buttons, at least 93 from Vincular, and
        // Desvincular stretches to that width. With Desvincular no wider than 93, the preferred
        // width is 12+200+7+93+7+200+12 = 531.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jBDocentesDesvincular, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBDocentesVincular, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12))
        );
        // Two overlapping sequences share the panel height. The lists span it less 13 px at the
        // top and bottom. The buttons sit 239 px down, each 30 px tall with an unrelated gap
        // between them, and are followed by a container gap of at least 240. This stack therefore
        // sets the height, 239+30+30+240 = 539 plus the gap, and the lists stretch to fill it.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(jScrollPane4))
                .addGap(13, 13, 13))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(239, 239, 239)
                .addComponent(jBDocentesVincular, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jBDocentesDesvincular, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(240, Short.MAX_VALUE))
        );

        // The order of addTab fixes the tab indices: Docentes is 0 and Disciplinas is 1.
        jTPDocentesDisciplinas.addTab("Docentes", jPanel1);

        // Same structure as the Docentes tab, with its own list and button instances.
        jLDisciplinasDisponivel.setBorder(BorderFactory.createTitledBorder(null, "Disponível", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jScrollPane2.setViewportView(jLDisciplinasDisponivel);

        jLDisciplinasVinculado.setBorder(BorderFactory.createTitledBorder(null, "Vinculado", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12))); // NOI18N
        jScrollPane3.setViewportView(jLDisciplinasVinculado);

        jBDisciplinasVincular.setText("Vincular");
        jBDisciplinasVincular.setEnabled(false);

        jBDisciplinasDesvincular.setText("Desvincular");
        jBDisciplinasDesvincular.setEnabled(false);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Unlike the first tab, the spacing around the button column uses preferred gaps, the gap
        // before the linked list may grow, and both buttons stretch to the column width.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jBDisciplinasDesvincular, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBDisciplinasVincular, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12))
        );
        // The button sequence here is trailing-aligned and ends with a fixed 240 px gap instead of
        // a container gap, which keeps the height at 239+30+gap+30+240 as in the first tab;
        // listing the linked list first does not change where the lists are placed.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3)
                    .addComponent(jScrollPane2))
                .addGap(13, 13, 13))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(239, 239, 239)
                .addComponent(jBDisciplinasVincular, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jBDisciplinasDesvincular, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addGap(240, 240, 240))
        );

        jTPDocentesDisciplinas.addTab("Disciplinas", jPanel2);

        // The tab pane alone fills the content pane in both directions, so the packed dialog takes
        // the size the tab pane needs for its larger tab.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jTPDocentesDisciplinas)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jTPDocentesDisciplinas)
        );

        // Gives assistive technologies a name for the tab pane.
        jTPDocentesDisciplinas.getAccessibleContext().setAccessibleName("Vinculos");

        pack();
    }

    /**
     * Getters return the live components, not copies, so callers that change their state change
     * the dialog directly.
     */
    public JButton getjBDisciplinasDesvincular() {
        return jBDisciplinasDesvincular;
    }

    public JButton getjBDisciplinasVincular() {
        return jBDisciplinasVincular;
    }

    public JButton getjBDocentesDesvincular() {
        return jBDocentesDesvincular;
    }

    public JButton getjBDocentesVincular() {
        return jBDocentesVincular;
    }

    /**
     * Each list was built with JList's no-argument constructor, whose empty model cannot be
     * edited, so callers must set a model to show any items.
     */
    public JList<String> getjLDisciplinasDisponivel() {
        return jLDisciplinasDisponivel;
    }

    public JList<String> getjLDisciplinasVinculado() {
        return jLDisciplinasVinculado;
    }

    public JList<String> getjLDocentesDisponivel() {
        return jLDocentesDisponivel;
    }

    public JList<String> getjLDocentesVinculado() {
        return jLDocentesVinculado;
    }

    /**
     * Lets callers switch between the Docentes and Disciplinas tabs by index or react to tab
     * changes.
     */
    public JTabbedPane getjTPDocentesDisciplinas() {
        return jTPDocentesDisciplinas;
    }

    /**
     * Declared after the methods but assigned in initComponents, which the constructor runs before
     * any getter can be reached.
     */
    private JButton jBDisciplinasDesvincular;
    private JButton jBDisciplinasVincular;
    private JButton jBDocentesDesvincular;
    private JButton jBDocentesVincular;
    private JList<String> jLDisciplinasDisponivel;
    private JList<String> jLDisciplinasVinculado;
    private JList<String> jLDocentesDisponivel;
    private JList<String> jLDocentesVinculado;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JTabbedPane jTPDocentesDisciplinas;
}
