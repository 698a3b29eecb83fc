/*
 * Builds the return-file window: a fixed-size frame with one tab of import records, holding an
 * institution filter, a date filter, a search button and an import button, and a second tab
 * listing titles. All widgets are created and laid out with GroupLayout in initComponents, which
 * the constructor calls before setting the icon. The frame has no behaviour of its own; getters
 * expose the buttons, filters, tables and tab pane so other code can attach listeners and fill the
 * tables.
 */
package br.com.alleria.arme.retorno.view;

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
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableModel;

@SuppressWarnings("serial")
public class JFRetorno extends JFrame {
        
    /**
     * Every field is assigned only inside initComponents, so none is set before the constructor
     * has run it.
     */
    private JButton jBInformacoesBuscar;
    private JButton jBInformacoesImportar;
    private JComboBox<String> jCBInformacoesInstituicaoFinanceira;
    private JDateChooser jDCInformacoesDataImportacao;
    private JPanel jPInformacoes;
    private JPanel jPTitulos;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable jTInformacoesLista;
    private JTabbedPane jTPRetorno;
    private JTable jTTiulosLista;

    public JFRetorno() {
        initComponents();
        // Loads the window icon from the classpath path /images/logo.png once the widgets are
        // built.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    private void initComponents() {

        jTPRetorno = new JTabbedPane();
        jPInformacoes = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTInformacoesLista = new JTable();
        jCBInformacoesInstituicaoFinanceira = new JComboBox<>();
        jDCInformacoesDataImportacao = new JDateChooser();
        jBInformacoesBuscar = new JButton();
        jBInformacoesImportar = new JButton();
        jPTitulos = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTTiulosLista = new JTable();

        // DISPOSE_ON_CLOSE releases only this window when it is closed, leaving the rest of the
        // application running; with resizing disabled, the size stays whatever pack computes at
        // the end.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Arquivo de Retorno");
        setResizable(false);

        // Empty model with four column headers; rows are added later by code that reaches the
        // table through its getter.
        jTInformacoesLista.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "Data", "Instituição Financeira", "Qtd. Títulos", "Valor Total"
            }
        ) {
            // One flag per column, all false, so no cell can be edited; isCellEditable indexes
            // this array by column, so adding a column without a flag here throws
            // ArrayIndexOutOfBoundsException when that column is queried.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTInformacoesLista);
        // The model defines four columns, so this guard holds and getColumn(0) to getColumn(3) are
        // valid; preferred widths total 75 + 295 + 75 + 75 = 520 pixels, inside the 592-pixel
        // scroll pane.
        if (jTInformacoesLista.getColumnModel().getColumnCount() > 0) {
            jTInformacoesLista.getColumnModel().getColumn(0).setResizable(false);
            jTInformacoesLista.getColumnModel().getColumn(0).setPreferredWidth(75);
            jTInformacoesLista.getColumnModel().getColumn(1).setResizable(false);
            jTInformacoesLista.getColumnModel().getColumn(1).setPreferredWidth(295);
            jTInformacoesLista.getColumnModel().getColumn(2).setResizable(false);
            jTInformacoesLista.getColumnModel().getColumn(2).setPreferredWidth(75);
            jTInformacoesLista.getColumnModel().getColumn(3).setResizable(false);
            jTInformacoesLista.getColumnModel().getColumn(3).setPreferredWidth(75);
        }

        jCBInformacoesInstituicaoFinanceira.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Index 0 is a placeholder ahead of the three institution names; those three strings are
        // the same ones EventInformacoesImportar compares when choosing a processor.
        jCBInformacoesInstituicaoFinanceira.setModel(new DefaultComboBoxModel<>(new String[] { "Não Informado", "Banco do Brasil", "Bradesco", "Caixa Econômica Federal" }));
        jCBInformacoesInstituicaoFinanceira.setBorder(BorderFactory.createTitledBorder("Instituição Financeira"));

        jDCInformacoesDataImportacao.setBorder(BorderFactory.createTitledBorder("Data Importação"));
        // Dates are shown and typed as day, month and four-digit year.
        jDCInformacoesDataImportacao.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataImportacao.setFont(new Font("Tahoma", 0, 12)); // NOI18N

        // The search icon is drawn at 10x10 inside the 30-pixel search button, the import icon at
        // 16x16 inside its 40-pixel button.
        jBInformacoesBuscar.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesBuscar.setToolTipText("Buscar");

        jBInformacoesImportar.setIcon(SVGUtils.getIcon("import.svg", 16, 16));
        jBInformacoesImportar.setToolTipText("Importar");

        GroupLayout jPInformacoesLayout = new GroupLayout(jPInformacoes);
        jPInformacoes.setLayout(jPInformacoesLayout);
        // Three horizontal rows share a 12-pixel left margin: the filters and search button with a
        // stretchable gap after them, the table scroll pane at a preferred 592 pixels with 12 on
        // the right, and the import button alone.
        jPInformacoesLayout.setHorizontalGroup(
            jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jCBInformacoesInstituicaoFinanceira, PREFERRED_SIZE, 200, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jDCInformacoesDataImportacao, PREFERRED_SIZE, 125, PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jBInformacoesBuscar, PREFERRED_SIZE, 30, PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jScrollPane1, DEFAULT_SIZE, 592, Short.MAX_VALUE)
                    .addGap(12, 12, 12))
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jBInformacoesImportar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addContainerGap(-1, Short.MAX_VALUE))
        );
        // Top to bottom: 7 gap, the 40-pixel import button, 7 gap, the filter row, 13 gap, the
        // table at a preferred 441, 13 gap, for 7 + 40 + 7 + 40 + 13 + 441 + 13 = 561 pixels; the
        // 30-pixel search button is trailing-aligned with the 40-pixel date chooser, so their
        // bottoms line up.
        jPInformacoesLayout.setVerticalGroup(
            jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPInformacoesLayout.createSequentialGroup()
                    .addGap(7, 7, 7)
                    .addComponent(jBInformacoesImportar, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                    .addGap(7, 7, 7)
                    .addGroup(jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jCBInformacoesInstituicaoFinanceira, PREFERRED_SIZE, 40, PREFERRED_SIZE)
                        .addGroup(jPInformacoesLayout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jBInformacoesBuscar, PREFERRED_SIZE, 30, PREFERRED_SIZE)
                            .addComponent(jDCInformacoesDataImportacao, PREFERRED_SIZE, 40, PREFERRED_SIZE)))
                    .addGap(13, 13, 13)
                    .addComponent(jScrollPane1, DEFAULT_SIZE, 441, Short.MAX_VALUE)
                    .addGap(13, 13, 13))
        );

        jTPRetorno.addTab("Informações", jPInformacoes);

        jTTiulosLista.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "N° Título", "Aluno", "Responsável", "Parcela", "Valor"
            }
        ) {
            // Same read-only pattern as the first table, here with five flags for five columns.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTTiulosLista);
        // The five preferred widths sum to 65 + 203 + 202 + 50 + 75 = 595 pixels.
        if (jTTiulosLista.getColumnModel().getColumnCount() > 0) {
            jTTiulosLista.getColumnModel().getColumn(0).setResizable(false);
            jTTiulosLista.getColumnModel().getColumn(0).setPreferredWidth(65);
            jTTiulosLista.getColumnModel().getColumn(1).setResizable(false);
            jTTiulosLista.getColumnModel().getColumn(1).setPreferredWidth(203);
            jTTiulosLista.getColumnModel().getColumn(2).setResizable(false);
            jTTiulosLista.getColumnModel().getColumn(2).setPreferredWidth(202);
            jTTiulosLista.getColumnModel().getColumn(3).setResizable(false);
            jTTiulosLista.getColumnModel().getColumn(3).setPreferredWidth(50);
            jTTiulosLista.getColumnModel().getColumn(4).setResizable(false);
            jTTiulosLista.getColumnModel().getColumn(4).setPreferredWidth(75);
        }

        GroupLayout jPTitulosLayout = new GroupLayout(jPTitulos);
        jPTitulos.setLayout(jPTitulosLayout);
        // 12 + 592 + 12 = 616 pixels wide, matching the table row of the first tab.
        jPTitulosLayout.setHorizontalGroup(
            jPTitulosLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPTitulosLayout.createSequentialGroup()
                    .addGap(12, 12, 12)
                    .addComponent(jScrollPane2, DEFAULT_SIZE, 592, Short.MAX_VALUE)
                    .addGap(12, 12, 12))
        );
        // 13 + 535 + 13 = 561 pixels, the same preferred height as the first tab, so both tabs ask
        // for the same space.
        jPTitulosLayout.setVerticalGroup(
            jPTitulosLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPTitulosLayout.createSequentialGroup()
                    .addGap(13, 13, 13)
                    .addComponent(jScrollPane2, DEFAULT_SIZE, 535, Short.MAX_VALUE)
                    .addGap(13, 13, 13))
        );

        jTPRetorno.addTab("Títulos", jPTitulos);

        // The tabbed pane is the only child of the content pane and fills it in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jTPRetorno)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jTPRetorno)
        );

        // Sizes the frame to the preferred sizes computed above; since resizing is disabled, this
        // is its final size.
        pack();
    }

    /**
     * Getters return the live components held in the fields, so listeners and model changes made
     * by callers act directly on this window.
     */
    public JButton getjBInformacoesBuscar() {
        return jBInformacoesBuscar;
    }

    public JButton getjBInformacoesImportar() {
        return jBInformacoesImportar;
    }    

    public JComboBox<String> getjCBInformacoesInstituicaoFinanceira() {
        return jCBInformacoesInstituicaoFinanceira;
    }

    public JDateChooser getjDCInformacoesDataImportacao() {
        return jDCInformacoesDataImportacao;
    }

    public JTable getjTInformacoesLista() {
        return jTInformacoesLista;
    }

    public JTable getjTTiulosLista() {
        return jTTiulosLista;
    }

    public JTabbedPane getjTPRetorno() {
        return jTPRetorno;
    }    
}
