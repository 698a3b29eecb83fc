/*
 * Builds a fixed-size report-card dialog for numeric grades. A 26-column table sits inside a panel
 * under four centered term headings divided by vertical bars, and above that panel is a row of
 * edit, save, cancel and print icon buttons. The constructor runs initComponents, which creates
 * the widgets, lays out the panel and then the content pane with GroupLayout, and packs the dialog
 * before the window icon is set. Nothing here reacts to input: the getters expose the buttons and
 * the table so other code can attach listeners and load rows. Save and cancel start disabled.
 */
package br.com.alleria.arme.aluno.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class JDBoletimNota extends JDialog {

    /**
     * Layout and packing finish before the icon is applied, and the icon is resolved from the root
     * of the classpath.
     */
    public JDBoletimNota(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    private void initComponents() {

        jPanel2 = new JPanel();
        jSeparator3 = new JSeparator();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jScrollPane1 = new JScrollPane();
        jTNotas = new JTable();
        jSeparator4 = new JSeparator();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jBImprimir = new JButton();
        jBCancelar = new JButton();
        jBGravar = new JButton();
        jBEditar = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Boletim");
        setResizable(false);

        // Four vertical separators divide the headings row. Their left-to-right order in the
        // layout is jSeparator4, jSeparator1, jSeparator2, jSeparator3, so the numbers in their
        // names do not follow their screen position.
        jSeparator3.setOrientation(SwingConstants.VERTICAL);

        jSeparator1.setOrientation(SwingConstants.VERTICAL);

        jSeparator2.setOrientation(SwingConstants.VERTICAL);

        // Index 0 is the subject. Indexes 1 to 20 are four groups of five columns (three
        // assessments, MD and F). Indexes 21 to 25 are RF, TP, MF, TF and the situation, giving 26
        // columns in all. Headings repeat across groups, so columns must be addressed by index.
        // With no isCellEditable override, DefaultTableModel leaves every cell editable.
        jTNotas.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "Disciplina", "1° AV", "2° AV", "3° AV", "MD", "F", "1° AV", "2° AV", "3° AV", "MD", "F", "1° AV", "2° AV", "3° AV", "MD", "F", "1° AV", "2° AV", "3° AV", "MD", "F", "RF", "TP", "MF", "TF", "Situação"
            }
        ));
        jTNotas.setShowGrid(true);
        jScrollPane1.setViewportView(jTNotas);
        // The column count here is always 26, so index 25 exists. Only the subject and situation
        // columns get a preferred width; the rest keep the TableColumn default, and the user can
        // resize any column.
        if (jTNotas.getColumnModel().getColumnCount() > 0) {
            jTNotas.getColumnModel().getColumn(0).setPreferredWidth(300);
            jTNotas.getColumnModel().getColumn(25).setPreferredWidth(150);
        }

        jSeparator4.setOrientation(SwingConstants.VERTICAL);

        // All four headings share a bold 12-point face, centered inside the 85-pixel width the
        // panel layout assigns to each.
        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 12));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("1° Bimestre");

        jLabel2.setFont(new Font("Segoe UI", Font.BOLD, 12));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("2° Bimestre");

        jLabel3.setFont(new Font("Segoe UI", Font.BOLD, 12));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("3° Bimestre");

        jLabel4.setFont(new Font("Segoe UI", Font.BOLD, 12));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("4° Bimestre");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The panel offers two rows. The headings row chains fixed gaps, 85-pixel labels and
        // 15-pixel separators, for a preferred width of 177 + 85 + 60 + 15 + 36 + 85 + 59 + 15 +
        // 36 + 85 + 58 + 15 + 33 + 85 + 59 + 15 + 210 = 1128 pixels, and its 59-pixel gap before
        // the last separator can stretch. The other row is the scroll pane between 12-pixel
        // margins. The parallel group takes the wider of the two.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(177, 177, 177)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                .addGap(60, 60, 60)
                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                .addGap(36, 36, 36)
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                .addGap(59, 59, 59)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                .addGap(36, 36, 36)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                .addGap(58, 58, 58)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                .addGap(33, 33, 33)
                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 59, Short.MAX_VALUE)
                .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                .addGap(210, 210, 210))
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(jScrollPane1)
                .addGap(12, 12, 12))
        );
        // All eight heading items share one 25-pixel band at the top edge. Below it come a related
        // gap, the scroll pane at a preferred 238 pixels (able to grow), and 13 pixels at the
        // bottom.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        // SVGUtils loads the icons at 16 × 16, except cancel at 16 × 20. The text positions take
        // effect only if a caller later sets button text.
        jBImprimir.setIcon(SVGUtils.getIcon("print.svg",16,16));
        jBImprimir.setToolTipText("Imprimir");
        jBImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg",16,20));
        jBCancelar.setToolTipText("Cancelar");
        // Cancel and save start disabled, so the dialog opens for viewing. Enabling them is left
        // to the code that handles the buttons.
        jBCancelar.setEnabled(false);
        jBCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBGravar.setIcon(SVGUtils.getIcon("save.svg",16,16));
        jBGravar.setToolTipText("Salvar");
        jBGravar.setEnabled(false);
        jBGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBEditar.setIcon(SVGUtils.getIcon("update.svg",16,16));
        jBEditar.setToolTipText("Editar");
        jBEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The content pane holds only the button row and the panel. Horizontally, the panel fills
        // the full width, and the 40-pixel buttons sit 12 pixels in, followed by a container gap
        // that absorbs any extra width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the order is 7 pixels, the 40-pixel buttons, 18 pixels, then the panel
        // taking all remaining height. The panel supplies its own 13-pixel bottom margin.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Fixes the dialog at the packed preferred size, since resizing was turned off.
        pack();
    }

    /**
     * Each getter returns the live component, so listeners and enabled states set through it act
     * on this dialog.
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

    public JButton getjBImprimir() {
        return jBImprimir;
    }

    /**
     * Because the cells are editable, a caller reading values back should first stop any active
     * cell edit; otherwise the last typed value may still sit in the editor instead of the model.
     */
    public JTable getjTNotas() {
        return jTNotas;
    }

    /**
     * These fields are assigned only in initComponents, so they are non-null after the constructor
     * returns.
     */
    private JButton jBCancelar;
    private JButton jBEditar;
    private JButton jBGravar;
    private JButton jBImprimir;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JTable jTNotas;
}
