/*
 * Builds a fixed-size Swing window for maintaining payment plans. It has a row of five action
 * buttons, an etched form panel and a read-only table listing plans. The constructor creates,
 * styles and lays out every component in initComponents, then sets the window icon. No listeners
 * are attached in this class, so it supplies only the components: other code reaches the buttons,
 * fields and table through the getters and decides when each is enabled. At construction only the
 * Inserir button is enabled, and every form input is disabled; nothing in this class turns them
 * back on.
 */
package br.com.alleria.arme.planoPagamento.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public class JFPlanosPagamento extends JFrame {
    
    /**
     * Calls initComponents before anything else, because every component field stays null until
     * that method assigns it. The icon is set afterwards on the already-built frame.
     */
    public JFPlanosPagamento() {
        initComponents();
        
        // The leading slash makes getResource resolve from the classpath root rather than from
        // this class's package, so the image must sit directly under an images folder on the
        // classpath.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/Logo_Icon.png")));
    }
    
    /**
     * Instantiates all components first, then configures each one, then builds the inner panel's
     * layout, then the table model, then the content pane layout, and finally packs. The layout
     * groups refer to the component fields, so those fields must be assigned before the groups are
     * built.
     */
    private void initComponents() {

        jBEditar = new JButton();
        jBGravar = new JButton();
        jBExcluir = new JButton();
        jBCancelar = new JButton();
        jBInserir = new JButton();
        jPanel1 = new JPanel();
        jLabel6 = new JLabel();
        jTFNome = new JTextField();
        jLabel7 = new JLabel();
        jFTFAnoLetivo = new JFormattedTextField();
        jLabel8 = new JLabel();
        jCBParcelas = new JComboBox<>();
        jLabel9 = new JLabel();
        jCBCurso = new JComboBox<>();
        jLabel5 = new JLabel();
        jFTFMensalidade = new JFormattedTextField();
        jLabel10 = new JLabel();
        jFTFAnuidade = new JFormattedTextField();
        jScrollPane5 = new JScrollPane();
        jTListaPlanos = new JTable();

        // DISPOSE_ON_CLOSE releases only this frame when it is closed, rather than ending the
        // application. With resizing off, the size computed by pack at the end of initComponents
        // is the size the window keeps.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Cadastro de Planos de Pagamentos");
        setResizable(false);

        // In this Font constructor a style of 0 is Font.PLAIN and 1 is Font.BOLD. All inputs and
        // buttons use the plain style, while the field captions use bold.
        jBEditar.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jBEditar.setIcon(new ImageIcon(getClass().getResource("/images/Editar.png"))); // NOI18N
        jBEditar.setText("Editar");
        jBEditar.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        // With the content area left unfilled, only the icon, the caption and the soft bevel
        // border are drawn. The CENTER and BOTTOM text positions place the caption under the icon,
        // and the same styling is repeated for all five buttons.
        jBEditar.setContentAreaFilled(false);
        // Editar, Gravar, Excluir and Cancelar all start disabled.
        jBEditar.setEnabled(false);
        jBEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBGravar.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jBGravar.setIcon(new ImageIcon(getClass().getResource("/images/Gravar.png"))); // NOI18N
        jBGravar.setText("Gravar");
        jBGravar.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jBGravar.setContentAreaFilled(false);
        jBGravar.setEnabled(false);
        jBGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBExcluir.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jBExcluir.setIcon(new ImageIcon(getClass().getResource("/images/Excluir.png"))); // NOI18N
        jBExcluir.setText("Excluir");
        jBExcluir.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jBExcluir.setContentAreaFilled(false);
        jBExcluir.setEnabled(false);
        jBExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBCancelar.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jBCancelar.setIcon(new ImageIcon(getClass().getResource("/images/Cancelar.png"))); // NOI18N
        jBCancelar.setText("Cancelar");
        jBCancelar.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jBCancelar.setContentAreaFilled(false);
        jBCancelar.setEnabled(false);
        jBCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInserir.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jBInserir.setIcon(new ImageIcon(getClass().getResource("/images/Inserir.png"))); // NOI18N
        jBInserir.setText("Inserir");
        jBInserir.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        // Unlike the other four buttons, Inserir is never disabled here, so it is the only action
        // available when the window first opens.
        jBInserir.setContentAreaFilled(false);
        jBInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        jLabel6.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel6.setText("Nome do Plano de Pagamento");

        jTFNome.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // The matte border draws only a 1-pixel black bottom edge, so the field looks like an
        // underline. Turning opacity off lets the panel background show through, and every input
        // in the form repeats this pattern.
        jTFNome.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        jTFNome.setEnabled(false);
        jTFNome.setOpaque(false);

        jLabel7.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel7.setText("Ano Letivo");

        jFTFAnoLetivo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        jFTFAnoLetivo.setEnabled(false);
        jFTFAnoLetivo.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jFTFAnoLetivo.setOpaque(false);

        jLabel8.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel8.setText("Parcelas");

        jCBParcelas.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Index 0 holds the placeholder "Não Informado", so for every later entry the selected
        // index equals the number of installments it shows, for example index 3 is "3". The list
        // stops at 12.
        jCBParcelas.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jCBParcelas.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        jCBParcelas.setEnabled(false);

        jLabel9.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel9.setText("Curso");

        jCBCurso.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Only the placeholder entry is present. Any real course names have to be supplied through
        // getjCBCurso.
        jCBCurso.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado" }));
        jCBCurso.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        jCBCurso.setEnabled(false);

        jLabel5.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("Mensalidade");

        jFTFMensalidade.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        // The pattern "#0.00" always shows at least one integer digit and exactly two decimals,
        // for example 5 as 5.00 and 1234.5 as 1234.50. DecimalFormat built from a pattern uses the
        // default locale's symbols, so the decimal separator can be a comma rather than a period.
        jFTFMensalidade.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0.00"))));
        // The initial text is assigned after the formatter factory has been installed.
        jFTFMensalidade.setText("0.00");
        jFTFMensalidade.setEnabled(false);
        jFTFMensalidade.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jFTFMensalidade.setOpaque(false);

        jLabel10.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel10.setText("Anuidade");

        jFTFAnuidade.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        // This field has no formatter factory and cannot take focus, so a user can neither click
        // into it nor tab into it. Its text changes only when code sets it.
        jFTFAnuidade.setText("0.00");
        jFTFAnuidade.setEnabled(false);
        jFTFAnuidade.setFocusable(false);
        jFTFAnuidade.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jFTFAnuidade.setOpaque(false);

        // The horizontal layout has two rows. The first pairs name with academic year; the second
        // lines up course, installments, monthly fee and annual fee. Groups created with resizable
        // false stay at their preferred width, so the fixed widths hold: 107 for the installments
        // caption, 75 for the monthly fee field and 115 for the annual fee field and the year
        // caption. The name and course columns absorb any extra width.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jCBCurso, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jCBParcelas, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jFTFMensalidade, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jFTFAnuidade, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jTFNome))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jFTFAnoLetivo)
                            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // Each caption is 25 pixels tall and sits directly on top of its 25-pixel input, with zero
        // gap between them. An UNRELATED gap separates the name/year row from the four-field row
        // below it.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jFTFAnoLetivo, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(jFTFMensalidade, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(jFTFAnuidade, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(jCBParcelas, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // Five columns and no rows. The canEdit flags are all false, so isCellEditable always
        // returns false and the table is view-only. A column index outside 0 to 4 would overrun
        // the array, so adding a model column also means adding a flag.
        jTListaPlanos.setModel(new DefaultTableModel(new Object[][] { }, new String[] { "Nome do Plano", "Curso", "Parcelas", "Mensalidade", "Anuidade" }) {
            boolean[] canEdit = new boolean [] { false, false, false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTListaPlanos);
        // A JTable creates its columns from the model by default, so five columns exist at this
        // point, and the guard only skips the width setup if the model had none. The fixed widths
        // sum to 174 + 170 + 50 + 75 + 55 = 524, which matches the 524-pixel preferred width the
        // scroll pane gets in the content layout below.
        if (jTListaPlanos.getColumnModel().getColumnCount() > 0) {
            jTListaPlanos.getColumnModel().getColumn(0).setResizable(false);
            jTListaPlanos.getColumnModel().getColumn(0).setPreferredWidth(174);
            jTListaPlanos.getColumnModel().getColumn(1).setResizable(false);
            jTListaPlanos.getColumnModel().getColumn(1).setPreferredWidth(170);
            jTListaPlanos.getColumnModel().getColumn(2).setResizable(false);
            jTListaPlanos.getColumnModel().getColumn(2).setPreferredWidth(50);
            jTListaPlanos.getColumnModel().getColumn(3).setResizable(false);
            jTListaPlanos.getColumnModel().getColumn(3).setPreferredWidth(75);
            jTListaPlanos.getColumnModel().getColumn(4).setResizable(false);
            jTListaPlanos.getColumnModel().getColumn(4).setPreferredWidth(55);
        }

        // Horizontally, the panel and the table share one non-resizable parallel group, so both
        // take the same width. The five buttons are 80 pixels wide each, set in a row below them
        // with related gaps, and the trailing gap can stretch from 0 up to Short.MAX_VALUE.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 524, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // Vertically, the buttons come first at 50 pixels tall, with the four disabled ones
        // baseline-aligned. The form panel follows at exactly its preferred height, and then the
        // table's scroll pane, which prefers 371 pixels and is the only part allowed to grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 371, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes of its layout. Because the frame is not
        // resizable, this becomes its permanent size.
        pack();
    }

    /**
     * Each getter returns the field itself rather than a copy. Whatever a caller changes, such as
     * enabled state, text or model, shows up directly in this window.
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
     * Until a caller adds entries, this combo box holds only the placeholder item at index 0.
     */
    public JComboBox<String> getjCBCurso() {
        return jCBCurso;
    }

    /**
     * The selected index maps directly to the installment count from 1 to 12, and index 0 means
     * none has been chosen.
     */
    public JComboBox<String> getjCBParcelas() {
        return jCBParcelas;
    }

    public JFormattedTextField getjFTFAnoLetivo() {
        return jFTFAnoLetivo;
    }

    /**
     * The returned field is not focusable and has no number formatter, unlike the monthly fee
     * field.
     */
    public JFormattedTextField getjFTFAnuidade() {
        return jFTFAnuidade;
    }

    /**
     * Values typed or set here are displayed with the two-decimal pattern installed in
     * initComponents.
     */
    public JFormattedTextField getjFTFMensalidade() {
        return jFTFMensalidade;
    }

    public JTextField getjTFNome() {
        return jTFNome;
    }

    /**
     * The table's model is a DefaultTableModel subclass, so unless a caller replaces it, casting
     * getModel() to DefaultTableModel allows addRow and setRowCount. Its cells can never be edited
     * through the table.
     */
    public JTable getjTListaPlanos() {
        return jTListaPlanos;
    }
    
    /**
     * These fields are assigned only in initComponents, which the constructor calls first, so they
     * are non-null once construction finishes.
     */
    private JButton jBEditar;
    private JButton jBGravar;
    private JButton jBExcluir;
    private JButton jBCancelar;
    private JButton jBInserir;
    private JComboBox<String> jCBCurso;
    private JComboBox<String> jCBParcelas;
    private JFormattedTextField jFTFAnoLetivo;
    private JFormattedTextField jFTFAnuidade;
    private JFormattedTextField jFTFMensalidade;
    /**
     * The caption labels and the layout containers have no getters. Their text and placement are
     * fixed in initComponents.
     */
    private JLabel jLabel10;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane5;
    private JTextField jTFNome;
    private JTable jTListaPlanos;
}
