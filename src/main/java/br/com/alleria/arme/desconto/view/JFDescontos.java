/*
 * Builds the discounts frame: a row of five icon buttons, a row with name, value and type inputs,
 * and a scrolling table below. It holds no logic; each component is created once in initComponents
 * and exposed through getters, so a controller can attach listeners and compare event sources by
 * reference. Only the insert button starts enabled; the inputs and the other buttons start
 * disabled.
 */
package br.com.alleria.arme.desconto.view;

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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public class JFDescontos extends JFrame {

    private JButton jBCancelar;
    private JButton jBEditar;
    private JButton jBExcluir;
    private JButton jBGravar;
    private JButton jBInserir;
    private JComboBox<String> jCBTipo;
    private JFormattedTextField jFTFValor;
    private JScrollPane jScrollPane4;
    private JTextField jTFNome;
    private JTable jTListaDescontos;

    /**
     * Sets the window icon from the classpath images folder once the components exist.
     */
    public JFDescontos() {
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Creates the components, configures them, lays them out and packs the frame.
     */
    private void initComponents() {

        jScrollPane4 = new JScrollPane();
        jTListaDescontos = new JTable();
        jBInserir = new JButton();
        jBEditar = new JButton();
        jBGravar = new JButton();
        jBExcluir = new JButton();
        jBCancelar = new JButton();
        jTFNome = new JTextField();
        jFTFValor = new JFormattedTextField();
        jCBTipo = new JComboBox<>();

        // Closing disposes only this frame, not the whole application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Descontos");
        setResizable(false);

        // Initial model with three empty, non-editable columns. Setting another model later, as
        // the controller does, rebuilds the columns from that model, since JTable creates columns
        // from its model by default, so the widths set below no longer apply.
        jTListaDescontos.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Nome do Desconto", "Tipo", "Valor"
                }
        ) {
            // One flag per column, indexed by columnIndex; all are false, so no cell can be edited
            // in place.
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTListaDescontos.setShowGrid(true);
        jScrollPane4.setViewportView(jTListaDescontos);
        // Guards against a model without columns; this one has three.
        if (jTListaDescontos.getColumnModel().getColumnCount() > 0) {
            jTListaDescontos.getColumnModel().getColumn(0).setResizable(false);
            jTListaDescontos.getColumnModel().getColumn(0).setPreferredWidth(374);
            jTListaDescontos.getColumnModel().getColumn(1).setResizable(false);
            jTListaDescontos.getColumnModel().getColumn(1).setPreferredWidth(75);
            jTListaDescontos.getColumnModel().getColumn(2).setResizable(false);
            jTListaDescontos.getColumnModel().getColumn(2).setPreferredWidth(75);
        }

        // Icons are drawn from SVG files at the given width and height in pixels.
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

        // Font style 1 is bold; the titled border draws the label into the field's frame.
        jTFNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jTFNome.setEnabled(false);
        jTFNome.setOpaque(false);

        jFTFValor.setBorder(BorderFactory.createTitledBorder(null, "Valor", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        // The "#0.00" pattern shows at least one integer digit and always two decimals, so 5
        // becomes 5.00; the decimal separator follows the default locale, and the controller
        // replaces a comma with a dot before parsing.
        jFTFValor.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0.00"))));
        jFTFValor.setText("0");
        jFTFValor.setEnabled(false);
        jFTFValor.setFocusLostBehavior(JFormattedTextField.REVERT);
        jFTFValor.setOpaque(false);

        // Editable, so the user may type a value other than the three listed, and getSelectedItem
        // then returns the typed text.
        jCBTipo.setEditable(true);
        // The first item is a placeholder that the service rejects, comparing without regard to
        // case.
        jCBTipo.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado", "Porcentagem (%)", "Real (R$)"}));
        jCBTipo.setBorder(BorderFactory.createTitledBorder(null, "Tipo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBTipo.setEnabled(false);
        jCBTipo.setOpaque(false);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally: a 12-pixel left margin; the five buttons are 40 wide in a row with related
        // spacing, and the rest of that row stays empty; below, the name field stretches, value is
        // fixed at 100 and type keeps its preferred width; the table has its default minimum,
        // prefers 523 and may grow, followed by a 12-pixel right margin.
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
                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(jTFNome)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jFTFValor, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jCBTipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE))
                                                .addGap(12, 12, 12))))
        );
        // Vertically: 7 pixels on top, a 40-high button row, a related gap, a 40-high input row, a
        // wider unrelated gap, the table at a fixed 395, then 13 pixels at the bottom; each row is
        // baseline-aligned.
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
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jFTFValor, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jCBTipo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 395, GroupLayout.PREFERRED_SIZE)
                                .addGap(13, 13, 13))
        );

        // Sizes the frame to the layout's preferred sizes; since the frame can't be resized, this
        // is its final size.
        pack();
    }

    /**
     * Each getter returns the single instance made in initComponents, so reference checks against
     * event sources hold.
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

    public JComboBox<String> getjCBTipo() {
        return jCBTipo;
    }

    public JFormattedTextField getjFTFValor() {
        return jFTFValor;
    }

    public JTextField getjTFNome() {
        return jTFNome;
    }

    /**
     * The controller replaces this table's model and reads its selected row through this getter.
     */
    public JTable getjTListaDescontos() {
        return jTListaDescontos;
    }

}
