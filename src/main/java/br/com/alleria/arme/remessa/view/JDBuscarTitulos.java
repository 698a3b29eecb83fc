/*
 * Dialog for searching títulos: student and responsável text fields, a due-date range, a search
 * button, a confirm button, a "mark all" checkbox and a read-only five-column result table. It
 * holds no behaviour and registers no listeners. Outside code gets the components through the
 * getters to attach actions, read the filters and fill the table. The constructor builds every
 * component and the layout before the getters are usable, then sets the window icon.
 */
package br.com.alleria.arme.remessa.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import com.toedter.calendar.JDateChooser;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public class JDBuscarTitulos extends JDialog {

    private JButton jBBuscar;
    private JButton jBConfirmar;
    private JCheckBox jCBMarcarTodos;
    private JDateChooser jDCVencimentoFinal;
    private JDateChooser jDCVencimentoInicial;
    private JScrollPane jScrollPane1;
    private JTextField jTFAluno;
    private JTextField jTFResponsavel;
    private JTable jTTitulosLista;
    
    /**
     * parent owns the dialog; with modal true, showing it blocks input to the parent until it is
     * closed.
     */
    public JDBuscarTitulos(Frame parent, boolean modal) {
        super(parent, modal);
        // Must run first: it creates every component the getters return, and until then those
        // fields are null.
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTTitulosLista = new JTable();
        jCBMarcarTodos = new JCheckBox();
        jTFAluno = new JTextField();
        jTFResponsavel = new JTextField();
        jDCVencimentoInicial = new JDateChooser();
        jDCVencimentoFinal = new JDateChooser();
        jBConfirmar = new JButton();
        jBBuscar = new JButton();

        // Closing disposes the dialog, so each search needs a new instance.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Títulos");
        setResizable(false);

        // Starts with zero rows and five headers in display order; rows come from outside code
        // through getjTTitulosLista().getModel(), which is a DefaultTableModel.
        jTTitulosLista.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "N\u00b0 Título", "Aluno", "Responsável", "Parcela", "Serviço"
                }
        ) {

            // One flag per model column, indexed like the headers; all are false, so no cell can
            // be edited in place.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // columnIndex is the model index, 0 to 4 here; a column added to the model without
                // a matching flag here throws ArrayIndexOutOfBoundsException.
                return canEdit[columnIndex];
            }
        });
        jTTitulosLista.setShowGrid(true);
        jScrollPane1.setViewportView(jTTitulosLista);
        // Always true, since the model defines five columns; preferred widths add up to
        // 65+250+250+50+204 = 819 pixels, and fixing resizability keeps them from being dragged.
        if (jTTitulosLista.getColumnModel().getColumnCount() > 0) {
            jTTitulosLista.getColumnModel().getColumn(0).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(0).setPreferredWidth(65);
            jTTitulosLista.getColumnModel().getColumn(1).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(1).setPreferredWidth(250);
            jTTitulosLista.getColumnModel().getColumn(2).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(2).setPreferredWidth(250);
            jTTitulosLista.getColumnModel().getColumn(3).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(3).setPreferredWidth(50);
            jTTitulosLista.getColumnModel().getColumn(4).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(4).setPreferredWidth(204);
        }

        // Style 0 is Font.PLAIN, so the checkbox label is plain Tahoma at 12 points.
        jCBMarcarTodos.setFont(new java.awt.Font("Tahoma", 0, 12));
        jCBMarcarTodos.setText("Marcar Todos");

        // The titled border puts the field label inside the border, so no separate JLabel is
        // needed; opaque false lets the container background show around the title.
        jTFAluno.setBorder(BorderFactory.createTitledBorder("Aluno (Nome ou CPF)"));
        jTFAluno.setOpaque(false);

        jTFResponsavel.setBorder(BorderFactory.createTitledBorder("Responsável (Nome ou CPF)"));
        jTFResponsavel.setOpaque(false);

        jDCVencimentoInicial.setBorder(BorderFactory.createTitledBorder("Vencimento Inicial"));
        // Both choosers show and parse dates as two-digit day, two-digit month, four-digit year.
        jDCVencimentoInicial.setDateFormatString("dd/MM/yyyy");

        jDCVencimentoFinal.setBorder(BorderFactory.createTitledBorder("Vencimento Final"));
        jDCVencimentoFinal.setDateFormatString("dd/MM/yyyy");

        jBConfirmar.setIcon(SVGUtils.getIcon("confirm.svg", 16, 16));
        jBConfirmar.setToolTipText("Confirmar");

        // The search icon is 10x10 so it fits the 30-pixel-wide search button; the confirm icon is
        // 16x16 in a 40-pixel button.
        jBBuscar.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBBuscar.setToolTipText("Buscar");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal layout has three stacked rows. The confirm button sits 12 pixels in. The
        // filter row runs 250+250+125+125+30 = 780 pixels plus four related gaps. The checkbox is
        // pushed right by a stretchable leading gap. The table's scroll pane is inset 12 pixels on
        // each side.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addGap(12, 12, 12)
                                                                .addComponent(jBConfirmar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addContainerGap()
                                                                .addComponent(jTFAluno, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jTFResponsavel, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jDCVencimentoInicial, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jDCVencimentoFinal, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jBBuscar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)))
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                .addGap(0, 0, Short.MAX_VALUE)
                                                .addComponent(jCBMarcarTodos))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(12, 12, 12)
                                                .addComponent(jScrollPane1)))
                                .addGap(12, 12, 12))
        );
        // Vertical layout: 7-pixel top gap, 40-pixel confirm button, then the 40-pixel filter row.
        // The 30-pixel search button is aligned to the row's bottom. Next come the 25-pixel
        // checkbox and the table, with 13-pixel gaps between them. The table prefers 405 pixels
        // and is the only part allowed to grow.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addComponent(jBConfirmar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(jTFAluno, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(jTFResponsavel, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(jDCVencimentoInicial, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(jDCVencimentoFinal, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(jBBuscar, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                                .addGap(13, 13, 13)
                                .addComponent(jCBMarcarTodos, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                .addGap(13, 13, 13)
                                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                                .addGap(13, 13, 13))
        );
        // Sizes the window to the layout's preferred sizes; with resizing off, this is its final
        // size, so the table keeps its 405-pixel preferred height.
        pack();
    }


    /**
     * The getters expose the live components, so outside code wires buttons and checkbox and reads
     * the filters directly; nothing here copies or validates them.
     */
    public JButton getjBBuscar() {
        return jBBuscar;
    }

    public JButton getjBConfirmar() {
        return jBConfirmar;
    }

    public JCheckBox getjCBMarcarTodos() {
        return jCBMarcarTodos;
    }

    public JDateChooser getjDCVencimentoFinal() {
        return jDCVencimentoFinal;
    }

    /**
     * getDate on either chooser may return null when no date is chosen, so callers reading the
     * range must handle an empty bound.
     */
    public JDateChooser getjDCVencimentoInicial() {
        return jDCVencimentoInicial;
    }

    public JTextField getjTFAluno() {
        return jTFAluno;
    }

    public JTextField getjTFResponsavel() {
        return jTFResponsavel;
    }

    /**
     * Callers cast getModel() to DefaultTableModel to add rows; the override only blocks editing,
     * so adding and removing rows still works.
     */
    public JTable getjTTitulosLista() {
        return jTTitulosLista;
    }

}
