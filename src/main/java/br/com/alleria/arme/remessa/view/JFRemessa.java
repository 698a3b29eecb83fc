/*
 * Builds a fixed-size window whose tab pane holds two panels. The first has a toolbar, an editing
 * row, a search row and a list of remessas; the second has a toolbar and a list of títulos. The
 * constructor calls initComponents, which first creates every component, then sets icons,
 * tooltips, starting enabled states, combo models and read-only table models, then lays out each
 * panel with GroupLayout and packs the frame. The window icon is set last. The private fields are
 * assigned only in initComponents, and the getters hand the components out for wiring and for
 * changing their state.
 */
package br.com.alleria.arme.remessa.view;

import static javax.swing.GroupLayout.DEFAULT_SIZE;
import static javax.swing.GroupLayout.PREFERRED_SIZE;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import com.toedter.calendar.JDateChooser;

import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableModel;

/**
 * Two-tab window for bank remittance files. The Informações tab lists, edits and generates
 * remessas; the Títulos tab holds the titles of the selected remessa. It holds no behaviour, and
 * callers attach listeners through the getters.
 */
@SuppressWarnings("serial")
public class JFRemessa extends JFrame {

    /**
     * Each field is assigned exactly once, inside initComponents, and is non-null as soon as the
     * constructor returns.
     */
    private JButton jBInformacoesBuscar;
    private JButton jBInformacoesCancelar;
    private JButton jBInformacoesEditar;
    private JButton jBInformacoesExcluir;
    private JButton jBInformacoesGerar;
    private JButton jBInformacoesGravar;
    private JButton jBInformacoesInserir;
    private JButton jBTitulosExcluir;
    private JButton jBTitulosGravar;
    private JButton jBTitulosInserir;
    private JComboBox<String> jCBInformacoesBuscaInstituicaoFinanceira;
    private JComboBox<String> jCBInformacoesInstituicaoFinanceira;
    /**
     * Only the search row has a date field; the editing row has no date component.
     */
    private JDateChooser jDCInformacoesBuscaDataGeracao;
    private JPanel jPInformacoes;
    private JPanel jPTitulos;
    /**
     * jScrollPane1 holds the Informações table and jScrollPane2 the Títulos table; the layouts
     * size these panes, and the tables fill them.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * Tabs are indexed in the order they are added below: 0 for Informações, 1 for Títulos.
     */
    private JTabbedPane jTBRemessa;
    private JTextField jTFInformacoesDescricao;
    private JTable jTInformacoesLista;
    private JTable jTTitulosLista;

    public JFRemessa() {
        initComponents();
        // The leading slash makes getResource look up images/logo.png from the classpath root
        // rather than relative to this class's package.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Assigns every component field, so it runs once, from the constructor, before any getter is
     * useful. Its order is create, configure, then lay out, because the layout calls name
     * components that must already exist.
     */
    private void initComponents() {

        jTBRemessa = new JTabbedPane();
        jPInformacoes = new JPanel();
        jBInformacoesInserir = new JButton();
        jBInformacoesEditar = new JButton();
        jBInformacoesGravar = new JButton();
        jBInformacoesExcluir = new JButton();
        jBInformacoesCancelar = new JButton();
        jBInformacoesGerar = new JButton();
        jCBInformacoesInstituicaoFinanceira = new JComboBox<>();
        jTFInformacoesDescricao = new JTextField();
        jCBInformacoesBuscaInstituicaoFinanceira = new JComboBox<>();
        jDCInformacoesBuscaDataGeracao = new JDateChooser();
        jBInformacoesBuscar = new JButton();
        jScrollPane1 = new JScrollPane();
        jTInformacoesLista = new JTable();
        jPTitulos = new JPanel();
        jBTitulosInserir = new JButton();
        jBTitulosGravar = new JButton();
        jBTitulosExcluir = new JButton();
        jScrollPane2 = new JScrollPane();
        jTTitulosLista = new JTable();

        // Closing disposes only this window and does not exit the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Arquivo de Remessa");
        // The fixed size keeps the pixel sizes in the layouts below as the real ones.
        setResizable(false);

        // No button gets text, only an icon and a tooltip, so the tooltip is the only wording a
        // user sees for each action.
        jBInformacoesInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBInformacoesInserir.setToolTipText("Cadastrar");

        // Only Inserir and Buscar start enabled on this tab.
        jBInformacoesEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBInformacoesEditar.setToolTipText("Editar");
        // A disabled button ignores clicks, so any listener attached through its getter does not
        // run until code calls setEnabled(true).
        jBInformacoesEditar.setEnabled(false);

        jBInformacoesGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBInformacoesGravar.setToolTipText("Salvar");
        jBInformacoesGravar.setEnabled(false);

        jBInformacoesExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBInformacoesExcluir.setToolTipText("Excluir");
        jBInformacoesExcluir.setEnabled(false);

        jBInformacoesCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBInformacoesCancelar.setToolTipText("Cancelar");
        jBInformacoesCancelar.setEnabled(false);

        jBInformacoesGerar.setIcon(SVGUtils.getIcon("reader.svg", 16, 16));
        jBInformacoesGerar.setToolTipText("Gerar Arquivo");
        jBInformacoesGerar.setEnabled(false);

        // Style 0 is Font.PLAIN; every input on the editing and search rows uses plain Tahoma 12.
        jCBInformacoesInstituicaoFinanceira.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Index 0 is a placeholder. The bank names are the same strings stored in the bank data,
        // whose default bank the controller selects here. The combo is never enabled for typing.
        jCBInformacoesInstituicaoFinanceira.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado", "Banco do Brasil", "Bradesco", "Caixa Econômica Federal" }));
        // The titled border takes the place of a separate label, so the border's text is the
        // field's only caption.
        jCBInformacoesInstituicaoFinanceira.setBorder(BorderFactory.createTitledBorder("Instituição Financeira"));
        // The combo starts disabled together with Descrição, so nothing can be typed or picked on
        // this row until code enables it.
        jCBInformacoesInstituicaoFinanceira.setEnabled(false);

        jTFInformacoesDescricao.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jTFInformacoesDescricao.setBorder(BorderFactory.createTitledBorder("Descrição"));
        jTFInformacoesDescricao.setEnabled(false);

        jCBInformacoesBuscaInstituicaoFinanceira.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // "Não Informado" is rejected by the search and "Todos" searches every bank.
        jCBInformacoesBuscaInstituicaoFinanceira.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado", "Todos", "Banco do Brasil", "Bradesco", "Caixa Econômica Federal" }));
        // Unlike the form combo, the search combo starts enabled, so a search can run before any
        // record is opened.
        jCBInformacoesBuscaInstituicaoFinanceira.setBorder(BorderFactory.createTitledBorder("Instituição Financeira"));

        jDCInformacoesBuscaDataGeracao.setBorder(BorderFactory.createTitledBorder("Data Geração"));
        // The date shows day first: two-digit day, two-digit month, four-digit year.
        jDCInformacoesBuscaDataGeracao.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesBuscaDataGeracao.setFont(new Font("Tahoma", 0, 12)); // NOI18N

        jBInformacoesBuscar.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesBuscar.setToolTipText("Buscar");

        // The table model starts with no rows and four column names; the anonymous subclass exists
        // only to override isCellEditable.
        jTInformacoesLista.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "Instituição Financeira", "Descrição", "Qtd. Títulos", "Data"
            }
        ) {
            // One flag per column, all false, so the list is read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // columnIndex is a model column index, so the flag array must keep one entry per
                // model column; a fifth column added to this model would make the lookup throw
                // ArrayIndexOutOfBoundsException.
                return canEdit [columnIndex];
            }
        });
        // Inside a scroll pane the table shows its column header, which it would not show if added
        // to the panel directly.
        jScrollPane1.setViewportView(jTInformacoesLista);
        // The guard holds here, since the model's four names make JTable build four columns; it
        // only keeps getColumn from throwing on an empty column model.
        if (jTInformacoesLista.getColumnModel().getColumnCount() > 0) {
            // setResizable(false) stops users dragging column edges, but JTable's auto-resize can
            // still change the widths.
            jTInformacoesLista.getColumnModel().getColumn(0).setResizable(false);
            // Preferred widths sum to 130+275+50+50 = 505 px, less than the 592 px pane. The
            // default auto-resize mode stretches the columns to fill the pane, so these values act
            // as proportions rather than exact widths.
            jTInformacoesLista.getColumnModel().getColumn(0).setPreferredWidth(130);
            jTInformacoesLista.getColumnModel().getColumn(1).setResizable(false);
            jTInformacoesLista.getColumnModel().getColumn(1).setPreferredWidth(275);
            jTInformacoesLista.getColumnModel().getColumn(2).setResizable(false);
            jTInformacoesLista.getColumnModel().getColumn(2).setPreferredWidth(50);
            jTInformacoesLista.getColumnModel().getColumn(3).setResizable(false);
            jTInformacoesLista.getColumnModel().getColumn(3).setPreferredWidth(50);
        }

        // A GroupLayout is bound to the container it is built with and must be set on that same
        // container, which is why the panel is named twice.
        GroupLayout jPInformacoesLayout = new GroupLayout(jPInformacoes);
        jPInformacoes.setLayout(jPInformacoesLayout);
        // Each row starts 12 px in. The table row prefers 12+592+12 = 616 px. The form row is
        // 200 for the bank and the rest for Descrição; the search row is 200+gap+125+gap+30.
        jPInformacoesLayout.setHorizontalGroup(
            jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jBInformacoesInserir, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBInformacoesEditar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBInformacoesGravar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBInformacoesExcluir, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBInformacoesCancelar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBInformacoesGerar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addContainerGap(DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jCBInformacoesInstituicaoFinanceira, PREFERRED_SIZE, 200, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTFInformacoesDescricao)
                    .addGap(12, 12, 12))
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jCBInformacoesBuscaInstituicaoFinanceira, PREFERRED_SIZE, 200, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jDCInformacoesBuscaDataGeracao, PREFERRED_SIZE, 125, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBInformacoesBuscar, PREFERRED_SIZE, 30, PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jScrollPane1, DEFAULT_SIZE, 592, Short.MAX_VALUE)
                    .addGap(12, 12, 12))
        );
        // Toolbar, form row, search row, then the table. The search button is 30 px high and
        // bottom-aligned with the 40 px date chooser. Preferred height is
        // 7+40+7+40+7+40+13+394+13 = 561, the same as the Títulos tab.
        jPInformacoesLayout.setVerticalGroup(
            jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(7, 7, 7)
                    .addGroup(jPInformacoesLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jBInformacoesInserir, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jBInformacoesEditar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jBInformacoesGravar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jBInformacoesExcluir, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jBInformacoesCancelar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jBInformacoesGerar, PREFERRED_SIZE, 40, PREFERRED_SIZE))
                    .addGap(7, 7, 7)
                    .addGroup(jPInformacoesLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jCBInformacoesInstituicaoFinanceira, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jTFInformacoesDescricao, PREFERRED_SIZE, 40, PREFERRED_SIZE))
                    .addGap(7, 7, 7)
                    .addGroup(jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jCBInformacoesBuscaInstituicaoFinanceira, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addGroup(jPInformacoesLayout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jBInformacoesBuscar, PREFERRED_SIZE, 30, PREFERRED_SIZE)
                            .addComponent(jDCInformacoesBuscaDataGeracao, PREFERRED_SIZE, 40, PREFERRED_SIZE)))
                    .addGap(13, 13, 13)
                    .addComponent(jScrollPane1, DEFAULT_SIZE, 394, Short.MAX_VALUE)
                    .addGap(13, 13, 13))
        );

        // Added first, Informações is tab 0 and is the tab shown when the window opens.
        jTBRemessa.addTab("Informações", jPInformacoes);

        // The Títulos toolbar uses the same 40 px icon buttons; its Inserir tooltip reads
        // Adicionar Títulos, not Cadastrar.
        jBTitulosInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBTitulosInserir.setToolTipText("Adicionar Títulos");

        // Only Inserir starts enabled on this tab.
        jBTitulosGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBTitulosGravar.setToolTipText("Salvar");
        jBTitulosGravar.setEnabled(false);

        jBTitulosExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBTitulosExcluir.setToolTipText("Excluir");
        jBTitulosExcluir.setEnabled(false);

        // Starts empty like the Informações table; rows appear only when they are added through
        // this table's model.
        jTTitulosLista.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "N° Título", "Aluno", "Responsável", "Parcela", "Registrado"
            }
        ) {
            // Five read-only columns, one flag per column.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Same lookup as the Informações table, with five flags for the five columns;
                // adding a column without a matching flag would throw here.
                return canEdit [columnIndex];
            }
        });
        // Placing the table in jScrollPane2 gives it a header row, and a vertical scroll bar once
        // its rows exceed the pane's height.
        jScrollPane2.setViewportView(jTTitulosLista);
        if (jTTitulosLista.getColumnModel().getColumnCount() > 0) {
            jTTitulosLista.getColumnModel().getColumn(0).setResizable(false);
            // Preferred widths sum to 65+165+165+50+65 = 510 px; as in the other table,
            // auto-resize spreads the rest of the 592 px pane across the columns.
            jTTitulosLista.getColumnModel().getColumn(0).setPreferredWidth(65);
            jTTitulosLista.getColumnModel().getColumn(1).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(1).setPreferredWidth(165);
            jTTitulosLista.getColumnModel().getColumn(2).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(2).setPreferredWidth(165);
            jTTitulosLista.getColumnModel().getColumn(3).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(3).setPreferredWidth(50);
            jTTitulosLista.getColumnModel().getColumn(4).setResizable(false);
            jTTitulosLista.getColumnModel().getColumn(4).setPreferredWidth(65);
        }

        // Same pattern as the first panel: the layout is created for jPTitulos and then set on it.
        GroupLayout jPTitulosLayout = new GroupLayout(jPTitulos);
        jPTitulos.setLayout(jPTitulosLayout);
        // The same 12+592+12 = 616 width as the Informações tab.
        jPTitulosLayout.setHorizontalGroup(
            jPTitulosLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPTitulosLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jBTitulosInserir, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBTitulosGravar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBTitulosExcluir, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addContainerGap(DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(jPTitulosLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jScrollPane2, DEFAULT_SIZE, 592, Short.MAX_VALUE)
                    .addGap(12, 12, 12))
        );
        // 7+40+13+488+13 = 561, matching the Informações tab height, so switching tabs does not
        // change the needed size.
        jPTitulosLayout.setVerticalGroup(
            jPTitulosLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPTitulosLayout.createSequentialGroup()
                    .addGap(7, 7, 7)
                    .addGroup(jPTitulosLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jBTitulosInserir, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jBTitulosGravar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addComponent(jBTitulosExcluir, PREFERRED_SIZE, 40, PREFERRED_SIZE))
                    .addGap(13, 13, 13)
                    .addComponent(jScrollPane2, DEFAULT_SIZE, 488, Short.MAX_VALUE)
                    .addGap(13, 13, 13))
        );

        // Added second, Títulos is tab 1; the tab pane's preferred size comes from the larger of
        // its panels, and both panels prefer the same size.
        jTBRemessa.addTab("Títulos", jPTitulos);

        // The content pane gets its own GroupLayout, separate from the two panel layouts.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tab pane alone fills the content pane.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jTBRemessa)
        );
        // No gaps are added, and GroupLayout creates none by default, so the tab pane sits flush
        // against the content pane edges.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jTBRemessa)
        );

        // Sizes the frame to the 616 by 561 panels plus the tab strip and frame borders.
        pack();
    }

    /**
     * These getters are the only outside access to the components.
     */
    public JButton getjBInformacoesBuscar() {
        return jBInformacoesBuscar;
    }

    public JButton getjBInformacoesCancelar() {
        return jBInformacoesCancelar;
    }

    public JButton getjBInformacoesEditar() {
        return jBInformacoesEditar;
    }

    public JButton getjBInformacoesExcluir() {
        return jBInformacoesExcluir;
    }

    public JButton getjBInformacoesGerar() {
        return jBInformacoesGerar;
    }

    public JButton getjBInformacoesGravar() {
        return jBInformacoesGravar;
    }

    public JButton getjBInformacoesInserir() {
        return jBInformacoesInserir;
    }

    public JButton getjBTitulosExcluir() {
        return jBTitulosExcluir;
    }

    public JButton getjBTitulosGravar() {
        return jBTitulosGravar;
    }

    public JButton getjBTitulosInserir() {
        return jBTitulosInserir;
    }

    public JComboBox<String> getjCBInformacoesBuscaInstituicaoFinanceira() {
        return jCBInformacoesBuscaInstituicaoFinanceira;
    }

    /**
     * Index 0 is "Não Informado" and the banks follow from index 1; the combo starts disabled, so
     * callers must enable it before a selection can be made.
     */
    public JComboBox<String> getjCBInformacoesInstituicaoFinanceira() {
        return jCBInformacoesInstituicaoFinanceira;
    }

    /**
     * The chooser is created with no date, so its getDate() returns null until a date is picked or
     * set.
     */
    public JDateChooser getjDCInformacoesBuscaDataGeracao() {
        return jDCInformacoesBuscaDataGeracao;
    }

    /**
     * The panels have no getters of their own, so this pane is the way to reach them, through
     * getComponentAt(0) and getComponentAt(1).
     */
    public JTabbedPane getjTBRemessa() {
        return jTBRemessa;
    }

    /**
     * Starts disabled, so typing into it needs setEnabled(true) first.
     */
    public JTextField getjTFInformacoesDescricao() {
        return jTFInformacoesDescricao;
    }

    /**
     * Both tables use DefaultTableModel subclasses, so callers may cast getModel() to
     * DefaultTableModel to add, remove or clear rows.
     */
    public JTable getjTInformacoesLista() {
        return jTInformacoesLista;
    }

    /**
     * The view keeps no link between this table and the Informações table, so the caller must fill
     * it with the títulos that match the chosen remessa.
     */
    public JTable getjTTitulosLista() {
        return jTTitulosLista;
    }
}
