/*
 * A Swing dialog that builds a two-tab student enrollment form. The "Turma" tab shows the student,
 * enrollment number, course, class, school year, status and date, and the "Pagamento" tab shows a
 * read-only table of charges, discount buttons, a due-day selector and navigation buttons. The
 * constructor runs initComponents, which creates, configures and lays out every component, and
 * then sets the window icon. The class registers no listeners and keeps no state beyond its
 * components, so outside code fills the fields, enables controls, attaches actions and switches
 * tabs through the getters at the end.
 */
package br.com.alleria.arme.aluno.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Holds only Swing components, each assigned once in initComponents and never reassigned, so a
 * reference taken from a getter stays valid for the dialog's lifetime.
 */
public class JDMatricularAluno extends JDialog {

    private JButton jBPagamentoCancelar;
    private JButton jBPagamentoConcluir;
    private JButton jBPagamentoDescontoInserir;
    private JButton jBPagamentoDescontoRemover;
    private JButton jBPagamentoVoltar;
    private JButton jBTurmaAvancar;
    private JButton jBTurmaCancelar;
    private JComboBox<String> jCBPagamentoVencimento;
    private JComboBox<String> jCBTurmaAnoLetivo;
    private JComboBox<String> jCBTurmaCurso;
    private JComboBox<String> jCBTurmaTurma;
    private JFormattedTextField jFTFTurmaDataMatricula;
    /**
     * Plain heading label that reads "Desconto" above the insert and remove buttons on the payment
     * tab; it has no getter.
     */
    private JLabel jLabel14;
    private JPanel jPPagamento;
    private JPanel jPTurma;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator1;
    private JTextField jTFPagamentoMatricula;
    private JTextField jTFPagamentoNome;
    private JTextField jTFPagamentoTurmaSituacao;
    private JTextField jTFTurmaMatricula;
    private JTextField jTFTurmaNome;
    private JTextField jTFTurmaSituacao;
    private JTabbedPane jTPMatricula;
    private JTable jTPagamentoListaCobrancas;

    /**
     * Passes parent and modal straight to JDialog. The icon is set after initComponents, and the
     * leading slash makes the resource path resolve from the classpath root rather than from this
     * class's package.
     */
    public JDMatricularAluno(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Builds the UI in a fixed order: create every component, configure the Turma ones, lay out
     * and add the Turma tab, do the same for Pagamento, then fill the content pane and pack. Each
     * layout refers to components that must already exist, and pack runs last so the size it
     * computes includes both tabs.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jTPMatricula = new JTabbedPane();
        jPTurma = new JPanel();
        jTFTurmaNome = new JTextField();
        jTFTurmaMatricula = new JTextField();
        jCBTurmaCurso = new JComboBox<>();
        jCBTurmaTurma = new JComboBox<>();
        jFTFTurmaDataMatricula = new JFormattedTextField();
        jBTurmaAvancar = new JButton();
        jBTurmaCancelar = new JButton();
        jTFTurmaSituacao = new JTextField();
        jCBTurmaAnoLetivo = new JComboBox<>();
        jPPagamento = new JPanel();
        jTFPagamentoNome = new JTextField();
        jTFPagamentoMatricula = new JTextField();
        jTFPagamentoTurmaSituacao = new JTextField();
        jScrollPane2 = new JScrollPane();
        jTPagamentoListaCobrancas = new JTable();
        jBPagamentoVoltar = new JButton();
        jBPagamentoConcluir = new JButton();
        jBPagamentoCancelar = new JButton();
        jLabel14 = new JLabel();
        jBPagamentoDescontoInserir = new JButton();
        jBPagamentoDescontoRemover = new JButton();
        jCBPagamentoVencimento = new JComboBox<>();
        jSeparator1 = new JSeparator();

        // Closing the window disposes the dialog instead of only hiding it. Resizing is turned off
        // because the layouts rely on fixed preferred sizes such as the 450 px name field and the
        // 364 px table height.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Matricular Aluno");
        setResizable(false);

        // Formatação de componentes

        jTFTurmaNome.setBorder(BorderFactory.createTitledBorder(null, "Aluno", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        // Disabled text fields cannot be edited by the user, so the name and enrollment number are
        // display-only and must be set through the getters.
        jTFTurmaNome.setEnabled(false);
        jTFTurmaNome.setOpaque(true);

        jTFTurmaMatricula.setBorder(BorderFactory.createTitledBorder(null, "N° Matricula", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jTFTurmaMatricula.setEnabled(false);
        jTFTurmaMatricula.setOpaque(true);

        // Course and class combos are editable but start disabled, so the user cannot type in them
        // or pick from them until outside code enables them.
        jCBTurmaCurso.setEditable(true);
        // A single placeholder item, "Não Informado", is the only choice until outside code swaps
        // in a real model.
        jCBTurmaCurso.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
        jCBTurmaCurso.setBorder(BorderFactory.createTitledBorder(null, "Curso", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBTurmaCurso.setEnabled(false);
        jCBTurmaCurso.setOpaque(true);

        jCBTurmaTurma.setEditable(true);
        jCBTurmaTurma.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
        jCBTurmaTurma.setBorder(BorderFactory.createTitledBorder(null, "Turma", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBTurmaTurma.setEnabled(false);
        jCBTurmaTurma.setOpaque(true);

        // The date field is both non-editable and disabled. The white background keeps it from
        // looking greyed out.
        jFTFTurmaDataMatricula.setEditable(false);
        jFTFTurmaDataMatricula.setBackground(new Color(255, 255, 255));
        jFTFTurmaDataMatricula.setBorder(BorderFactory.createTitledBorder(null, "Data da Matricula", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        // The no-argument DateFormatter uses the default locale's date instance, so setValue
        // expects a java.util.Date and displays it in that locale's format.
        jFTFTurmaDataMatricula.setFormatterFactory(new DefaultFormatterFactory(new DateFormatter()));
        jFTFTurmaDataMatricula.setEnabled(false);
        jFTFTurmaDataMatricula.setOpaque(true);

        jBTurmaAvancar.setIcon(SVGUtils.getIcon("next.svg", 10, 14));
        jBTurmaAvancar.setText("Avançar");
        // "Avançar" starts disabled. Nothing in this class turns it on, so the tab cannot be
        // advanced until outside code enables this button.
        jBTurmaAvancar.setEnabled(false);
        // LEFT alignment combined with LEFT text position puts the label text before the icon, so
        // the "next" arrow trails the word.
        jBTurmaAvancar.setHorizontalAlignment(SwingConstants.LEFT);
        jBTurmaAvancar.setHorizontalTextPosition(SwingConstants.LEFT);

        jBTurmaCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 12, 16));
        jBTurmaCancelar.setText("Cancelar");

        jTFTurmaSituacao.setEditable(false);
        jTFTurmaSituacao.setBackground(new Color(255, 255, 255));
        // Defaults the status to "Cursando". The field is read-only, so only code can change it.
        jTFTurmaSituacao.setText("Cursando");
        jTFTurmaSituacao.setBorder(BorderFactory.createTitledBorder(null, "Situação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jTFTurmaSituacao.setEnabled(false);
        jTFTurmaSituacao.setOpaque(true);

        // School year is the only Turma combo left enabled and non-editable, so it is the one
        // input the user can change on this tab at first.
        jCBTurmaAnoLetivo.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
        jCBTurmaAnoLetivo.setBorder(BorderFactory.createTitledBorder(null, "Ano Letivo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));

        GroupLayout jPTurmaLayout = new GroupLayout(jPTurma);

        jPTurma.setLayout(jPTurmaLayout);

        // Horizontally, a 12 px margin wraps two columns. The left column holds Cancelar (100),
        // the 450 px name field, and a row with the 125 px year combo beside a non-resizable stack
        // (status, date, course, class) that all share one width. The right column holds the
        // enrollment number and Avançar.
        jPTurmaLayout.setHorizontalGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPTurmaLayout.createSequentialGroup().addGap(12, 12, 12).addGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jBTurmaCancelar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addGroup(jPTurmaLayout.createSequentialGroup().addComponent(jCBTurmaAnoLetivo, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(jTFTurmaSituacao, GroupLayout.DEFAULT_SIZE, 175, Short.MAX_VALUE).addComponent(jFTFTurmaDataMatricula).addComponent(jCBTurmaCurso, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jCBTurmaTurma, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))).addComponent(jTFTurmaNome, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTFTurmaMatricula).addComponent(jBTurmaAvancar, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)).addGap(12, 12, 12)));

        // Vertically, rows are 40 px and buttons 30 px. The related gap above the buttons prefers
        // 216 px but can grow to Short.MAX_VALUE, so extra height pushes both buttons to the
        // bottom. Fixed parts sum to 13+40+40+18+40+18+40+18+40+216+30+13 = 526 px, plus one
        // unrelated gap whose size comes from the look and feel.
        jPTurmaLayout.setVerticalGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPTurmaLayout.createSequentialGroup().addGap(13, 13, 13).addGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jTFTurmaNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addComponent(jTFTurmaMatricula, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jCBTurmaCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addComponent(jCBTurmaAnoLetivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)).addGap(18, 18, 18).addComponent(jCBTurmaTurma, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(jTFTurmaSituacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(jFTFTurmaDataMatricula, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 216, Short.MAX_VALUE).addGroup(jPTurmaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jBTurmaCancelar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(jBTurmaAvancar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)).addGap(13, 13, 13)));

        // Added first, so this is tab index 0.
        jTPMatricula.addTab("Turma", jPTurma);

        jTFPagamentoNome.setBorder(BorderFactory.createTitledBorder(null, "Aluno", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jTFPagamentoNome.setEnabled(false);
        jTFPagamentoNome.setOpaque(true);

        jTFPagamentoMatricula.setBorder(BorderFactory.createTitledBorder(null, "N° Matricula", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jTFPagamentoMatricula.setEnabled(false);
        jTFPagamentoMatricula.setOpaque(true);

        // Single display-only field that shows class and status together on the payment tab.
        jTFPagamentoTurmaSituacao.setBorder(BorderFactory.createTitledBorder(null, "Turma e Situação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jTFPagamentoTurmaSituacao.setEnabled(false);
        jTFPagamentoTurmaSituacao.setOpaque(true);

        // Six named columns and no rows at first. Rows have to be added through the model, because
        // the table itself offers no editing.
        jTPagamentoListaCobrancas.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Serviço", "Parcela", "Vencimento", "Desconto", "Valor", "Situação"}) {
            // One flag per column, all false, so every cell is read-only. isCellEditable indexes
            // this array by column, so adding a seventh column without lengthening it would throw
            // ArrayIndexOutOfBoundsException when JTable asks whether a cell is editable.
            boolean[] canEdit = new boolean[]{false, false, false, false, false, false};

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // Placing the table in a scroll pane makes its header show and lets long charge lists
        // scroll inside the fixed 364 px height.
        jScrollPane2.setViewportView(jTPagamentoListaCobrancas);
        // With the model set above, JTable creates its six columns automatically, so this branch
        // runs and locks each column's width against dragging in the header.
        if (jTPagamentoListaCobrancas.getColumnModel().getColumnCount() > 0) {
            jTPagamentoListaCobrancas.getColumnModel().getColumn(0).setResizable(false);
            jTPagamentoListaCobrancas.getColumnModel().getColumn(1).setResizable(false);
            jTPagamentoListaCobrancas.getColumnModel().getColumn(2).setResizable(false);
            jTPagamentoListaCobrancas.getColumnModel().getColumn(3).setResizable(false);
            jTPagamentoListaCobrancas.getColumnModel().getColumn(4).setResizable(false);
            jTPagamentoListaCobrancas.getColumnModel().getColumn(5).setResizable(false);
        }

        jBPagamentoVoltar.setIcon(SVGUtils.getIcon("back.svg", 12, 16));
        jBPagamentoVoltar.setText("Voltar");

        jBPagamentoConcluir.setIcon(SVGUtils.getIcon("confirm.svg", 14, 14));
        jBPagamentoConcluir.setText("Concluir");
        jBPagamentoConcluir.setHorizontalAlignment(SwingConstants.LEFT);
        jBPagamentoConcluir.setHorizontalTextPosition(SwingConstants.LEFT);

        jBPagamentoCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 12, 16));
        jBPagamentoCancelar.setText("Cancelar");

        jLabel14.setText("Desconto");

        // Font style 0 is Font.PLAIN. This sets the discount buttons apart from the bold (style 1)
        // titled borders used elsewhere.
        jBPagamentoDescontoInserir.setFont(new Font("Tahoma", 0, 12));
        jBPagamentoDescontoInserir.setText("Inserir");

        jBPagamentoDescontoRemover.setFont(new Font("Tahoma", 0, 12));
        jBPagamentoDescontoRemover.setText("Remover");

        // Offers due days as the strings "1" to "31", in order, so the selected index is the day
        // minus one. For example, index 9 is "10". Callers that need a number must parse the
        // selected string.
        jCBPagamentoVencimento.setModel(new DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"}));
        jCBPagamentoVencimento.setBorder(BorderFactory.createTitledBorder(null, "Vencimento", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));

        GroupLayout jPPagamentoLayout = new GroupLayout(jPPagamento);

        jPPagamento.setLayout(jPPagamentoLayout);

        // Horizontally, the left stack of name, class/status and table is a non-resizable trailing
        // group, so all three take one width with a 450 px preferred size. Beside it, the discount
        // label, buttons, separator, enrollment number and due-day combo share a column. The
        // bottom row keeps Cancelar on the left and Voltar and Concluir on the right, all 100 px,
        // split by a gap that prefers 250 px and can stretch.
        jPPagamentoLayout.setHorizontalGroup(jPPagamentoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPPagamentoLayout.createSequentialGroup().addGap(12, 12, 12).addGroup(jPPagamentoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(jPPagamentoLayout.createSequentialGroup().addGroup(jPPagamentoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(jTFPagamentoNome, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE).addComponent(jTFPagamentoTurmaSituacao, GroupLayout.Alignment.LEADING).addComponent(jScrollPane2, GroupLayout .Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPPagamentoLayout .createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jBPagamentoDescontoInserir, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jBPagamentoDescontoRemover, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jSeparator1).addComponent(jTFPagamentoMatricula, GroupLayout.Alignment.TRAILING).addComponent(jLabel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jCBPagamentoVencimento, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))).addGroup(jPPagamentoLayout.createSequentialGroup().addComponent(jBPagamentoCancelar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 250, Short.MAX_VALUE).addComponent(jBPagamentoVoltar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBPagamentoConcluir, GroupLayout .PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))).addGap(12, 12, 12)));

        // Vertically, the 364 px table sits beside a stack of 25 px label and buttons, a 10 px
        // separator and the 40 px due-day combo, joined with no gap between the separator and the
        // combo. The stretchable unrelated gap below pushes the three buttons to the bottom.
        jPPagamentoLayout.setVerticalGroup(jPPagamentoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPPagamentoLayout.createSequentialGroup().addGap(13, 13, 13).addGroup(jPPagamentoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTFPagamentoNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addComponent(jTFPagamentoMatricula, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jTFPagamentoTurmaSituacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPPagamentoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPPagamentoLayout.createSequentialGroup().addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jBPagamentoDescontoInserir, GroupLayout .PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jBPagamentoDescontoRemover, GroupLayout .PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout .PREFERRED_SIZE).addGap(0, 0, 0).addComponent(jCBPagamentoVencimento, GroupLayout.PREFERRED_SIZE, 40, GroupLayout .PREFERRED_SIZE)).addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 364, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(jPPagamentoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jBPagamentoVoltar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(jBPagamentoCancelar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(jBPagamentoConcluir, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)).addGap(13, 13, 13)));

        // Added second, so this is tab index 1. Outside code can switch between the tabs by index
        // through getjTPMatricula.
        jTPMatricula.addTab("Pagamento", jPPagamento);

        // The tabbed pane alone fills the content pane on both axes, so the dialog's size is the
        // larger of the two tab panels.
        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTPMatricula));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTPMatricula));

        // Sizes the dialog to its preferred layout. Because resizing is off, this is the size the
        // user sees.
        pack();
    }

    /**
     * Each getter returns the live component, not a copy. The class adds no listeners, so button
     * actions and data loading have to be attached through these accessors.
     */
    public JButton getjBPagamentoCancelar() {
        return jBPagamentoCancelar;
    }

    public JButton getjBPagamentoConcluir() {
        return jBPagamentoConcluir;
    }

    public JButton getjBPagamentoDescontoInserir() {
        return jBPagamentoDescontoInserir;
    }

    public JButton getjBPagamentoDescontoRemover() {
        return jBPagamentoDescontoRemover;
    }

    public JButton getjBPagamentoVoltar() {
        return jBPagamentoVoltar;
    }

    /**
     * This button is returned disabled, so callers must enable it before it can be pressed.
     */
    public JButton getjBTurmaAvancar() {
        return jBTurmaAvancar;
    }

    public JButton getjBTurmaCancelar() {
        return jBTurmaCancelar;
    }

    /**
     * The selected item is a String such as "15", not an Integer.
     */
    public JComboBox<String> getjCBPagamentoVencimento() {
        return jCBPagamentoVencimento;
    }

    /**
     * Returned disabled and editable, with only the placeholder item in its model.
     */
    public JComboBox<String> getjCBTurmaCurso() {
        return jCBTurmaCurso;
    }

    /**
     * Holds "Cursando" until code calls setText on it.
     */
    public JTextField getjTFTurmaSituacao() {
        return jTFTurmaSituacao;
    }

    public JComboBox<String> getjCBTurmaTurma() {
        return jCBTurmaTurma;
    }

    public JComboBox<String> getjCBTurmaAnoLetivo() {
        return jCBTurmaAnoLetivo;
    }

    /**
     * getValue gives the Date last set through setValue. Users cannot edit the field, so only code
     * sets the value.
     */
    public JFormattedTextField getjFTFTurmaDataMatricula() {
        return jFTFTurmaDataMatricula;
    }

    public JTextField getjTFPagamentoNome() {
        return jTFPagamentoNome;
    }

    public JTextField getjTFPagamentoMatricula() {
        return jTFPagamentoMatricula;
    }

    public JTextField getjTFPagamentoTurmaSituacao() {
        return jTFPagamentoTurmaSituacao;
    }

    public JTextField getjTFTurmaMatricula() {
        return jTFTurmaMatricula;
    }

    public JTextField getjTFTurmaNome() {
        return jTFTurmaNome;
    }

    /**
     * The model is the anonymous DefaultTableModel created above. Casting getModel() to
     * DefaultTableModel allows addRow and removeRow, while the editability array stays fixed at
     * six columns.
     */
    public JTable getjTPagamentoListaCobrancas() {
        return jTPagamentoListaCobrancas;
    }

    /**
     * Tab indices follow the addTab order: 0 is "Turma" and 1 is "Pagamento".
     */
    public JTabbedPane getjTPMatricula() {
        return jTPMatricula;
    }

}
