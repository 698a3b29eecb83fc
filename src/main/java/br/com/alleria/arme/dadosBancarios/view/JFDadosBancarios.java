/*
 * Builds a fixed-size Swing window for entering and listing bank account data. It holds a
 * read-only table of accounts, an editable bank combo box, masked or numeric text fields for
 * branch, account, check digits, portfolio, variation, agreement and remittance number, and a row
 * of six icon buttons. The constructor runs initComponents first and then sets the window icon.
 * Every input field starts disabled, and so does every button except the insert button. The class
 * attaches no listeners and loads no rows; it hands out each control through a getter, so filling,
 * enabling and reacting to them happens through those references.
 */
package br.com.alleria.arme.dadosBancarios.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import javax.swing.text.NumberFormatter;

/**
 * Extends JFrame directly, so each instance is a separate top-level window rather than a panel
 * embedded elsewhere.
 */
public class JFDadosBancarios extends javax.swing.JFrame {
   public JFDadosBancarios() {
      initComponents();
      // The icon is set after initComponents, which has already called pack; the image comes from
      // the classpath resource /images/logo.png.
      setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
   }
   
   @SuppressWarnings("unchecked") 
   private void initComponents() {
      jPDadosBancarios = new JPanel();
      jScrollPane6 = new JScrollPane();
      jTListaDadosBancarios = new JTable();
      jCBBanco = new JComboBox<>();
      jFTFAgencia = new JFormattedTextField();
      jFTFAgenciaDigito = new JFormattedTextField();
      jFTFNumeroConta = new JFormattedTextField();
      jFTFNumeroContaDigito = new JFormattedTextField();
      jFTFNumeroRemessa = new JFormattedTextField();
      jFTFCarteira = new JFormattedTextField();
      jFTFVariacao = new JFormattedTextField();
      jFTFConvenio = new JFormattedTextField();
      jBPadrao = new JButton();
      jBCancelar = new JButton();
      jBExcluir = new JButton();
      jBGravar = new JButton();
      jBEditar = new JButton();
      jBInserir = new JButton();

      // DISPOSE_ON_CLOSE releases only this frame when it is closed, so closing it does not end
      // the running application.
      setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      setTitle("Dados Bancários");
      setResizable(false);

      // The model starts with zero rows and seven columns. Two columns share the title "Digito":
      // column 2 is the branch check digit and column 4 is the account check digit. Code that adds
      // rows must supply values in this column order.
      jTListaDadosBancarios.setModel(new DefaultTableModel(
              new Object[][]{ },
              new String[] {
                      "Banco", "Agência", "Digito", "N° da Conta", "Digito", "Carteira", "Padrão"}
      ){
         // All seven entries are false, so no cell can be edited in the table. The array is
         // indexed by model column, so adding a column without extending it makes isCellEditable
         // throw ArrayIndexOutOfBoundsException for that column.
         boolean[] canEdit = new boolean[]{ false, false, false, false, false, false, false };
         @Override
         public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit[columnIndex];
         }
      });
      jTListaDadosBancarios.setShowGrid(true);
      jScrollPane6.setViewportView(jTListaDadosBancarios);
      // The model above defines seven columns, so this guard is true and the column indexes 0 to 6
      // exist. Preferred widths sum to 176+55+50+110+50+55+50 = 546 pixels, and disabling resizing
      // keeps the user from dragging column borders.
      if (jTListaDadosBancarios.getColumnModel().getColumnCount() > 0) {
         jTListaDadosBancarios.getColumnModel().getColumn(0).setResizable(false);
         jTListaDadosBancarios.getColumnModel().getColumn(0).setPreferredWidth(176);
         jTListaDadosBancarios.getColumnModel().getColumn(1).setResizable(false);
         jTListaDadosBancarios.getColumnModel().getColumn(1).setPreferredWidth(55);
         jTListaDadosBancarios.getColumnModel().getColumn(2).setResizable(false);
         jTListaDadosBancarios.getColumnModel().getColumn(2).setPreferredWidth(50);
         jTListaDadosBancarios.getColumnModel().getColumn(3).setResizable(false);
         jTListaDadosBancarios.getColumnModel().getColumn(3).setPreferredWidth(110);
         jTListaDadosBancarios.getColumnModel().getColumn(4).setResizable(false);
         jTListaDadosBancarios.getColumnModel().getColumn(4).setPreferredWidth(50);
         jTListaDadosBancarios.getColumnModel().getColumn(5).setResizable(false);
         jTListaDadosBancarios.getColumnModel().getColumn(5).setPreferredWidth(55);
         jTListaDadosBancarios.getColumnModel().getColumn(6).setResizable(false);
         jTListaDadosBancarios.getColumnModel().getColumn(6).setPreferredWidth(50);
      }

      // Because the combo is editable, the user can type a bank name that is not in the list, so
      // the selected item can be any string and not just one of the four entries. "Não Informado"
      // is first and is therefore selected initially.
      jCBBanco.setEditable(true);
      jCBBanco.setFont(new Font("Tahoma", Font.PLAIN, 12));
      jCBBanco.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado", "Banco do Brasil", "Bradesco", "Caixa Econômica Federal"}));
      // A font style of 1 is Font.BOLD. The other titled fields built the same way share this bold
      // 12-point title, except the two that use the plain createTitledBorder(String) overload.
      jCBBanco.setBorder(BorderFactory.createTitledBorder(null, "Banco", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
      jCBBanco.setEnabled(false);
      jCBBanco.setOpaque(false);

      jFTFAgencia.setBorder(BorderFactory.createTitledBorder(null, "Agência", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
      try {
         // In a MaskFormatter, '#' accepts one digit, so the branch must be exactly five digits,
         // for example 01234. A ParseException here can only come from a malformed mask string. If
         // one is thrown, it is printed and the field keeps running without this formatter.
         jFTFAgencia.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#####")));
      } catch (ParseException ex) {
         ex.printStackTrace();
      }
      jFTFAgencia.setEnabled(false);
      // PERSIST keeps whatever text is typed when focus leaves, without committing or reverting
      // it. As a result getValue can differ from getText until commitEdit succeeds, and incomplete
      // masked input stays visible rather than being erased.
      jFTFAgencia.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFAgencia.setOpaque(false);

      // This border uses the default title font instead of the bold Segoe UI used by most other
      // fields.
      jFTFAgenciaDigito.setBorder(BorderFactory.createTitledBorder("Digito"));
      try {
         // The mask "#" allows exactly one digit for the branch check digit.
         jFTFAgenciaDigito.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#")));
      } catch (ParseException ex) {
         ex.printStackTrace();
      }
      jFTFAgenciaDigito.setEnabled(false);
      jFTFAgenciaDigito.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFAgenciaDigito.setOpaque(false);

      jFTFNumeroConta.setBorder(BorderFactory.createTitledBorder(null, "Conta", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
      // The integer NumberFormat follows the default locale and groups thousands, so 123456
      // displays with a separator such as 123.456 or 123,456. Unlike the masked fields, it has no
      // fixed length, and a decimal entry is parsed as an integer.
      jFTFNumeroConta.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberFormat.getIntegerInstance())));
      jFTFNumeroConta.setEnabled(false);
      jFTFNumeroConta.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFNumeroConta.setOpaque(false);

      jFTFNumeroContaDigito.setBorder(BorderFactory.createTitledBorder(null, "Digito", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
      try {
         // In a mask, '*' accepts any character, so the account check digit can be a letter such
         // as X as well as a digit.
         jFTFNumeroContaDigito.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("*")));
      } catch (ParseException ex) {
         ex.printStackTrace();
      }
      jFTFNumeroContaDigito.setEnabled(false);
      jFTFNumeroContaDigito.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFNumeroContaDigito.setOpaque(false);

      jFTFNumeroRemessa.setBorder(BorderFactory.createTitledBorder(null, "N° Remessa", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
      // DecimalFormat("#0") uses no grouping, so a remittance number of 1500 shows as 1500, unlike
      // the grouped account field. An empty entry still formats as at least one digit, for example
      // 0.
      jFTFNumeroRemessa.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
      jFTFNumeroRemessa.setEnabled(false);
      jFTFNumeroRemessa.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFNumeroRemessa.setOpaque(false);

      jFTFCarteira.setBorder(BorderFactory.createTitledBorder(null, "Carteira", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
      try {
         // "***" requires exactly three characters of any kind for the portfolio code.
         jFTFCarteira.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("***")));
      } catch (ParseException ex) {
         ex.printStackTrace();
      }
      jFTFCarteira.setEnabled(false);
      jFTFCarteira.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFCarteira.setOpaque(false);

      jFTFVariacao.setBorder(BorderFactory.createTitledBorder("Variação"));
      try {
         // The variation takes exactly three digits. Like the branch digit field, it uses the
         // plain-font border overload.
         jFTFVariacao.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###")));
      } catch (ParseException ex) {
         ex.printStackTrace();
      }
      jFTFVariacao.setEnabled(false);
      jFTFVariacao.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFVariacao.setOpaque(false);

      jFTFConvenio.setBorder(BorderFactory.createTitledBorder(null, "Convênio", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
      try {
         // The agreement field takes exactly seven digits, for example 1234567.
         jFTFConvenio.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#######")));
      } catch (ParseException ex) {
         ex.printStackTrace();
      }
      jFTFConvenio.setEnabled(false);
      jFTFConvenio.setFocusLostBehavior(JFormattedTextField.PERSIST);
      jFTFConvenio.setOpaque(false);

      // The horizontal layout has two rows between 12-pixel margins. The top row has the bank
      // combo (250), the branch field, then branch digit (60), account (107) and account digit
      // (60). Under them sit agreement (143) plus variation (100), the portfolio field (100) and
      // the remittance field (100). The table spans the full width. The branch field has no fixed
      // width and shares a non-resizable group with the 100-pixel portfolio field.
      GroupLayout jPDadosBancariosLayout = new GroupLayout(jPDadosBancarios);
      jPDadosBancarios.setLayout(jPDadosBancariosLayout);
      jPDadosBancariosLayout.setHorizontalGroup(
              jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                      .addGroup(jPDadosBancariosLayout.createSequentialGroup()
                              .addGap(12,12,12)
                              .addGroup(jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                      .addComponent(jScrollPane6)
                                      .addGroup(jPDadosBancariosLayout.createSequentialGroup()
                                              .addGroup(jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                      .addGroup(jPDadosBancariosLayout.createSequentialGroup()
                                                              .addComponent(jFTFConvenio, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)
                                                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                              .addComponent(jFTFVariacao, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                                      )
                                                      .addComponent(jCBBanco, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                                              )//addGroup

                                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                                              .addGroup(jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                      .addComponent(jFTFAgencia)
                                                      .addComponent(jFTFCarteira, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                              )

                                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE)

                                              .addGroup(jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                      .addGroup(jPDadosBancariosLayout.createSequentialGroup()
                                                                      .addComponent(jFTFAgenciaDigito, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                      .addComponent(jFTFNumeroConta, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                                                                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                      .addComponent(jFTFNumeroContaDigito, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                      )
                                                      .addComponent(jFTFNumeroRemessa, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                              )
                                      )//addGroup
                              )//addGroup
                              .addGap(12,12,12)
                      )//addGroup
      );//LeftTORight

      // The vertical layout stacks the first field row, an unrelated gap, the second field row,
      // another unrelated gap, the table and a 13-pixel bottom gap. All fields are 40 pixels tall
      // and share a baseline within their row. The table's preferred height is 406, and it may
      // grow up to Short.MAX_VALUE. There is no gap above the first row, so spacing above the
      // panel comes from the outer layout.
      jPDadosBancariosLayout.setVerticalGroup(
              jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                      .addGroup(jPDadosBancariosLayout.createSequentialGroup()

                              .addGroup(jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                      .addComponent(jCBBanco, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jFTFAgenciaDigito, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jFTFNumeroConta, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jFTFNumeroContaDigito, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jFTFAgencia, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              )//addGroup

                              .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

                              .addGroup(jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                      .addComponent(jFTFConvenio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addGroup(jPDadosBancariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                              .addComponent(jFTFVariacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                              .addComponent(jFTFCarteira, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                              .addComponent(jFTFNumeroRemessa, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      )//addGroup
                              )//addGroup

                              .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

                              .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 406, Short.MAX_VALUE)
                              .addGap(13, 13, 13)
                      )//addGroup
      );//UpToDown

      // The two numbers passed to SVGUtils.getIcon differ between buttons, but every button is
      // laid out at a fixed 40-pixel square. Only the insert button is left enabled, so it is the
      // one action available when the window opens.
      jBPadrao.setIcon(SVGUtils.getIcon("dollar.svg",14,16)); 
      jBPadrao.setToolTipText("Tornar Padrão");
      jBPadrao.setEnabled(false);
      jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg",16,20)); 
      jBCancelar.setToolTipText("Cancelar");
      jBCancelar.setEnabled(false);
      jBExcluir.setIcon(SVGUtils.getIcon("delete.svg",14,16)); 
      jBExcluir.setToolTipText("Excluir");
      jBExcluir.setEnabled(false);
      jBGravar.setIcon(SVGUtils.getIcon("save.svg",16,16)); 
      jBGravar.setToolTipText("Salvar");
      jBGravar.setEnabled(false);
      jBEditar.setIcon(SVGUtils.getIcon("update.svg",16,16)); 
      jBEditar.setToolTipText("Editar");
      jBEditar.setEnabled(false);
      jBInserir.setIcon(SVGUtils.getIcon("add.svg",16,16)); 
      jBInserir.setToolTipText("Cadastrar");

      // The content pane places the six buttons in a row at a 12-pixel left margin, in order
      // insert, edit, save, delete, cancel, default. Each button is 40 wide with related gaps
      // between them, and the data panel sits underneath at its own preferred width.
      GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
              layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                      .addComponent(jPDadosBancarios, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                      .addGroup(layout.createSequentialGroup()
                              .addGap(12,12,12)
                              .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                              .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                              .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                              .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                              .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                              .addComponent(jBPadrao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                      )//addGroup
      );//LeftToRight

      // Vertically there is a 7-pixel top gap, the 40-pixel button row, and a flexible related gap
      // above the panel, which is held at its preferred height. The sequence is aligned TRAILING,
      // so any extra height is absorbed by that flexible gap.
      layout.setVerticalGroup(
              layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                      .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                              .addGap(7,7,7)
                              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                      .addComponent(jBPadrao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              )//addGroup

                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                              .addComponent(jPDadosBancarios, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                      )//addGroup
      );//UpToDown

      // pack sizes the frame from the preferred sizes computed by both layouts, so it must run
      // after the layout groups are set. Because setResizable(false) was called earlier, this
      // packed size is the size the user sees.
      pack();
   }
   /**
    * Each getter returns the component field itself rather than a copy. Enabling, filling or
    * adding listeners through it changes the displayed window directly, and calling the getters
    * before the constructor finishes is not possible from outside, since the constructor builds
    * every field first.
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

   public JButton getjBPadrao() {
      return jBPadrao;
   }

   /**
    * The combo is typed as String, but because it is editable the typed text is what
    * getSelectedItem reports after editing, not necessarily one of the listed names.
    */
   public JComboBox<String> getjCBBanco() {
      return jCBBanco;
   }

   /**
    * The formatted-field getters expose fields whose value may lag behind their text because of
    * the PERSIST focus-lost policy set above; reading getText or calling commitEdit first avoids
    * reading a stale value.
    */
   public JFormattedTextField getjFTFAgencia() {
      return jFTFAgencia;
   }

   public JFormattedTextField getjFTFAgenciaDigito() {
      return jFTFAgenciaDigito;
   }

   public JFormattedTextField getjFTFCarteira() {
      return jFTFCarteira;
   }

   public JFormattedTextField getjFTFConvenio() {
      return jFTFConvenio;
   }

   public JFormattedTextField getjFTFNumeroConta() {
      return jFTFNumeroConta;
   }

   public JFormattedTextField getjFTFNumeroContaDigito() {
      return jFTFNumeroContaDigito;
   }

   public JFormattedTextField getjFTFNumeroRemessa() {
      return jFTFNumeroRemessa;
   }

   public JFormattedTextField getjFTFVariacao() {
      return jFTFVariacao;
   }

   /**
    * The table's model is the anonymous DefaultTableModel built in initComponents. Rows are added
    * to it in the seven-column order Banco, Agência, Digito, N° da Conta, Digito, Carteira,
    * Padrão.
    */
   public JTable getjTListaDadosBancarios() {
      return jTListaDadosBancarios;
   }

   /**
    * Every component field is assigned only in initComponents, which the constructor calls before
    * anything else, so the fields are never null once an instance exists.
    */
   private JButton jBCancelar;
   private JButton jBEditar;
   private JButton jBExcluir;
   private JButton jBGravar;
   private JButton jBInserir;
   private JButton jBPadrao;
   private JComboBox<String> jCBBanco;
   private JFormattedTextField jFTFAgencia;
   private JFormattedTextField jFTFAgenciaDigito;
   private JFormattedTextField jFTFCarteira;
   private JFormattedTextField jFTFConvenio;
   private JFormattedTextField jFTFNumeroConta;
   private JFormattedTextField jFTFNumeroContaDigito;
   private JFormattedTextField jFTFNumeroRemessa;
   private JFormattedTextField jFTFVariacao;
   private JPanel jPDadosBancarios;
   /**
    * The scroll pane wraps the account table, and its layout settings give the table the height
    * that grows with the panel.
    */
   private JScrollPane jScrollPane6;
   private JTable jTListaDadosBancarios;
}
