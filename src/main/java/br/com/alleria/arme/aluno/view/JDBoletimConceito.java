/*
 * Builds a fixed-size report-card dialog that shows concept grades per subject in a read-only
 * eleven-column table. Above the table sit two centered semester headings with vertical
 * separators, and above those a row of edit, save, cancel and print icon buttons. The constructor
 * runs initComponents, which creates and configures every widget, arranges them with GroupLayout
 * and packs the dialog; only after that is the window icon set. No listeners are attached here:
 * the getters expose the buttons and the table so other code can wire behaviour and load rows.
 * Save and cancel start disabled, while edit and print start enabled.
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
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class JDBoletimConceito extends JDialog {

    /**
     * The whole widget tree is built and packed first, so the dialog already has its final size
     * when the icon is applied. The icon is looked up from the root of the classpath.
     */
    public JDBoletimConceito(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTConceitos = new JTable();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jSeparator4 = new JSeparator();
        jSeparator5 = new JSeparator();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBCancelar = new JButton();
        jBImprimir = new JButton();

        // Closing the window disposes the dialog and releases its native resources, rather than
        // only hiding it.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Boletim");
        setResizable(false);

        // The model starts with no rows, so callers fill it through the table's model. Headings
        // repeat, for example "Conceito" at indexes 1, 4 and 7 and "Parecer" at 2, 5 and 8, so
        // columns have to be addressed by index rather than by heading.
        jTConceitos.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Disciplina", "Conceito", "Parecer", "F", "Conceito", "Parecer", "F", "Conceito Final", "Parecer Final", "TF", "Situação"
            }
        ) {
            // There is one flag per column and every flag is false, so no cell can be edited from
            // the table. The array length must stay equal to the column count, because
            // isCellEditable indexes it directly.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false
            };

            // The answer is the same for every row. A columnIndex past the end of the array would
            // throw ArrayIndexOutOfBoundsException.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTConceitos.setShowGrid(true);
        jScrollPane1.setViewportView(jTConceitos);
        // The model above always yields eleven columns, so indexes 0 to 10 exist here.
        // setResizable(false) stops the user from dragging column borders. The preferred widths
        // sum to 250 + 3 × (125 + 125 + 50) + 150 = 1300 pixels; these are preferred values, which
        // the table's auto-resize mode may still scale to fit the viewport.
        if (jTConceitos.getColumnModel().getColumnCount() > 0) {
            jTConceitos.getColumnModel().getColumn(0).setResizable(false);
            jTConceitos.getColumnModel().getColumn(0).setPreferredWidth(250);
            jTConceitos.getColumnModel().getColumn(1).setResizable(false);
            jTConceitos.getColumnModel().getColumn(1).setPreferredWidth(125);
            jTConceitos.getColumnModel().getColumn(2).setResizable(false);
            jTConceitos.getColumnModel().getColumn(2).setPreferredWidth(125);
            jTConceitos.getColumnModel().getColumn(3).setResizable(false);
            jTConceitos.getColumnModel().getColumn(3).setPreferredWidth(50);
            jTConceitos.getColumnModel().getColumn(4).setResizable(false);
            jTConceitos.getColumnModel().getColumn(4).setPreferredWidth(125);
            jTConceitos.getColumnModel().getColumn(5).setResizable(false);
            jTConceitos.getColumnModel().getColumn(5).setPreferredWidth(125);
            jTConceitos.getColumnModel().getColumn(6).setResizable(false);
            jTConceitos.getColumnModel().getColumn(6).setPreferredWidth(50);
            jTConceitos.getColumnModel().getColumn(7).setResizable(false);
            jTConceitos.getColumnModel().getColumn(7).setPreferredWidth(125);
            jTConceitos.getColumnModel().getColumn(8).setResizable(false);
            jTConceitos.getColumnModel().getColumn(8).setPreferredWidth(125);
            jTConceitos.getColumnModel().getColumn(9).setResizable(false);
            jTConceitos.getColumnModel().getColumn(9).setPreferredWidth(50);
            jTConceitos.getColumnModel().getColumn(10).setResizable(false);
            jTConceitos.getColumnModel().getColumn(10).setPreferredWidth(150);
        }

        // Both semester headings use the same bold 12-point face and are centered inside the fixed
        // 85-pixel width the layout gives them.
        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 12));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("1° Semestre");

        jLabel2.setFont(new Font("Segoe UI", Font.BOLD, 12));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("2° Semestre");

        // The two vertical separators act as dividers in the headings row, and the layout gives
        // each one 15 × 25 pixels.
        jSeparator4.setOrientation(SwingConstants.VERTICAL);

        jSeparator5.setOrientation(SwingConstants.VERTICAL);

	// SVGUtils loads each button icon at 16 × 16; only the cancel icon asks for 16 × 20. The text
	// positions take effect only if a caller later gives a button text, because none is set here.
	jBEditar.setIcon(SVGUtils.getIcon("update.svg",16,16));
        jBEditar.setToolTipText("Editar");
        jBEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBGravar.setIcon(SVGUtils.getIcon("save.svg",16,16));
        jBGravar.setToolTipText("Salvar");
        // Save and cancel start disabled while edit and print are usable, so the dialog opens in a
        // viewing state. Toggling them is left to the code that handles the buttons.
        jBGravar.setEnabled(false);
        jBGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg",16,20));
        jBCancelar.setToolTipText("Cancelar");
        jBCancelar.setEnabled(false);
        jBCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBImprimir.setIcon(SVGUtils.getIcon("print.svg",16,16));
        jBImprimir.setToolTipText("Imprimir");
        jBImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Horizontally, two alternatives share one column: a headings row indented 300 pixels and
        // a button row indented 12 pixels with 40-pixel buttons. A 0 to 317 pixel filler lets that
        // column stretch. Below it, the scroll pane spans the full width between 12-pixel margins.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(300, 300, 300)
                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                .addGap(26, 26, 26)
                                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addGap(56, 56, 56)
                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                .addGap(72, 72, 72)
                                .addComponent(jSeparator5, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(12, 12, 12)
                                .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jBImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 317, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(jScrollPane1)))
                .addGap(12, 12, 12))
        );
        // Vertically, the order is 7 pixels, the 40-pixel buttons, 18 pixels, the 25-pixel
        // headings row, a related gap, the scroll pane at a preferred 237 pixels (able to grow),
        // and 13 pixels. Without the related gap that totals 7 + 40 + 18 + 25 + 237 + 13 = 340
        // pixels.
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
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSeparator5, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        // Sizes the dialog to the preferred sizes computed above. Because resizing is turned off,
        // this is the size the user sees.
        pack();
    }

    /**
     * Each getter returns the live component held in the field, so listeners and enabled states
     * set through it act on this dialog.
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
     * Rows are loaded through this table's model. Since every cell is read-only in the table,
     * values can change only through the model.
     */
    public JTable getjTConceitos() {
        return jTConceitos;
    }

    /**
     * These fields are assigned only in initComponents, which the constructor runs, so they are
     * non-null once construction returns.
     */
    private JButton jBCancelar;
    private JButton jBEditar;
    private JButton jBGravar;
    private JButton jBImprimir;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JTable jTConceitos;
}
