/*
 * Builds a fixed-size Swing window for employee records, made of an outer tabbed pane with three
 * tabs: "Informações", "Turmas e Disciplinas" and "Ocorrências". The "Informações" tab stacks a
 * row of six action buttons above a nested tabbed pane with personal, address and additional-data
 * panels; the second tab holds two read-only tables; the third tab has its own button row, a list
 * table and entry fields. The constructor runs initComponents, which creates every component,
 * configures it, places it with GroupLayout, adds the panels as tabs and packs the frame; after
 * that the constructor sets the window icon. No listeners are attached here: every input starts
 * disabled, only the search and insert buttons of the "Informações" toolbar start enabled, and the
 * getters hand the components to other code that fills, reads and toggles them.
 */
package br.com.alleria.arme.funcionario.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import com.toedter.calendar.JDateChooser;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Every field is assigned once, inside initComponents, and the constructor finishes that call
 * before returning, so no getter returns null on a constructed instance. The frame keeps no data
 * of its own; the state of a record lives entirely in the component values.
 */
public class JFFuncionario extends javax.swing.JFrame {

    public JFFuncionario() {
        initComponents();
        // The leading slash makes getResource search from the root of the class path rather than
        // from this class's package, so the logo must sit at images/logo.png there.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Runs in a fixed order: all components are instantiated at the top, then each one is
     * configured, each panel gets its GroupLayout, each panel becomes a tab, and finally pack is
     * called. A layout can only refer to components that already exist, so new components belong
     * in the creation block before any layout that names them.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The outer tabbed pane is the only child of the content pane. jPInformacoes in turn holds
        // the toolbar buttons and the nested jTPInformacoes, whose three panels are
        // jPInformacoesPessoais, jPEndereco and jPInformacoesAdicionais; jPanel1 is the
        // credentials box inside the additional-data panel.
        jTPCadastroProfessores = new JTabbedPane();
        jPInformacoes = new JPanel();
        jTPInformacoes = new JTabbedPane();
        jPInformacoesPessoais = new JPanel();
        jTFInformacoesNome = new JTextField();
        jLInformacoesFoto = new JLabel();
        jCBInformacoesSexo = new JComboBox<>();
        jCBInformacoesEstadoCivil = new JComboBox<>();
        jTFInformacoesApelido = new JTextField();
        jFTFInformacoesCPF = new JFormattedTextField();
        jTFInformacoesRG = new JTextField();
        jTFInformacoesOrgaoEmissor = new JTextField();
        jTFInformacoesEmail = new JTextField();
        jFTFInformacoesTelefoneCelular = new JFormattedTextField();
        jDCInformacoesDataNascimento = new JDateChooser();
        jDCInformacoesDataEmissao = new JDateChooser();
        jBInformacoesBuscarFoto = new JButton();
        jBInformacoesExcluirFoto = new JButton();
        jPEndereco = new JPanel();
        jTFInformacoesLogradouro = new JTextField();
        jTFInformacoesBairro = new JTextField();
        jFTFInformacoesNumero = new JFormattedTextField();
        jTFInformacoesCidade = new JTextField();
        jTFInformacoesComplemento = new JTextField();
        jFTFInformacoesTelefoneResidencial = new JFormattedTextField();
        jFTFInformacoesCEP = new JFormattedTextField();
        jCBInformacoesEstado = new JComboBox<>();
        jPInformacoesAdicionais = new JPanel();
        jTFInformacoesNacionalidade = new JTextField();
        jCBInformacoesNaturalidadeEstado = new JComboBox<>();
        jTFInformacoesNaturalidadeCidade = new JTextField();
        jTFInformacoesFiliacaoUm = new JTextField();
        jTFInformacoesFiliacaoDois = new JTextField();
        jTFInformacoesEscolaridade = new JTextField();
        jCBInformacoesDocente = new JComboBox<>();
        jDCInformacoesDataAdmissao = new JDateChooser();
        jDCInformacoesDataRescisao = new JDateChooser();
        jPanel1 = new JPanel();
        jTFInformacoesUsuario = new JTextField();
        jPFInformacoesSenha = new JPasswordField();
        jBInformacoesEditar = new JButton();
        jBInformacoesBuscar = new JButton();
        jBInformacoesCancelar = new JButton();
        jBInformacoesGravar = new JButton();
        jBInformacoesInserir = new JButton();
        jBInformacoesExcluir = new JButton();
        jPanel2 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTTurmasDisciplinasTurmas = new JTable();
        jScrollPane3 = new JScrollPane();
        jTTurmasDisciplinasDisciplinas = new JTable();
        jPOcorrencias = new JPanel();
        jBOcorrenciasInserir = new JButton();
        jBOcorrenciasEditar = new JButton();
        jBOcorrenciasGravar = new JButton();
        jBOcorrenciasExcluir = new JButton();
        jBOcorrenciasCancelar = new JButton();
        jScrollPane1 = new JScrollPane();
        jTOcorrenciasListaOcorrencias = new JTable();
        jDCOcorrenciasData = new JDateChooser();
        jCBOcorrenciasMotivo = new JComboBox<>();
        jScrollPane5 = new JScrollPane();
        jTAOcorrenciasDescricao = new JTextArea();

        // DISPOSE_ON_CLOSE releases only this window when it is closed and leaves the rest of the
        // application running, unlike EXIT_ON_CLOSE, which would end the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Funcionários");
        // The frame's minimum, maximum and current sizes all equal 712 by 537, and resizing is
        // turned off. The tabbed pane below gets the same three sizes, and the content-pane layout
        // at the end places it at exactly 712 by 537, so a new window size has to be changed in
        // all of these places together.
        setMaximumSize(new Dimension(712, 537));
        setMinimumSize(new Dimension(712, 537));
        setResizable(false);
        setSize(new Dimension(712, 537));

        jTPCadastroProfessores.setMaximumSize(new Dimension(712, 537));
        jTPCadastroProfessores.setMinimumSize(new Dimension(712, 537));
        jTPCadastroProfessores.setPreferredSize(new Dimension(712, 537));

        // Only the Nome, Sexo and Data de Nascimento borders receive an explicit font. Style 1 is
        // Font.BOLD, so those three titles render bold in Segoe UI 12, while every other titled
        // border uses the look-and-feel default.
        jTFInformacoesNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        // Every input in the form is created disabled, which keeps the form read-only until other
        // code enables the fields through the getters, for example when the insert or edit action
        // starts.
        jTFInformacoesNome.setEnabled(false);
        jTFInformacoesNome.setOpaque(true);

        jLInformacoesFoto.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLInformacoesFoto.setHorizontalAlignment(SwingConstants.CENTER);
        // The label starts with a 36 by 36 placeholder icon centred inside an etched border. The
        // personal-data layout gives the label a 125 by 165 box, so a photo set through
        // getjLInformacoesFoto shows at its own size inside that box rather than being scaled.
        jLInformacoesFoto.setIcon(SVGUtils.getIcon("person.svg", 36, 36));
        jLInformacoesFoto.setBorder(BorderFactory.createEtchedBorder());

        // DefaultComboBoxModel selects the first element of a non-empty array, so "Não Informado"
        // (index 0) is the initial choice. "Feminino" is index 1 and "Masculino" is index 2; any
        // code that stores the selected index depends on this order.
        jCBInformacoesSexo.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Feminino", "Masculino" }));
        jCBInformacoesSexo.setBorder(BorderFactory.createTitledBorder(null, "Sexo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jCBInformacoesSexo.setEnabled(false);
        jCBInformacoesSexo.setOpaque(true);

        // Six entries, with "Não Informado" at index 0 as the default and "Viúvo(a)" at index 5.
        jCBInformacoesEstadoCivil.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Solteiro(a)", "Casado(a)", "Separado(a)", "Divorciado(a)", "Viúvo(a)" }));
        jCBInformacoesEstadoCivil.setBorder(BorderFactory.createTitledBorder("Estado Civil"));
        jCBInformacoesEstadoCivil.setEnabled(false);
        jCBInformacoesEstadoCivil.setOpaque(true);

        jTFInformacoesApelido.setBorder(BorderFactory.createTitledBorder("Apelido"));
        jTFInformacoesApelido.setEnabled(false);
        jTFInformacoesApelido.setOpaque(true);

        jFTFInformacoesCPF.setBorder(BorderFactory.createTitledBorder("CPF"));
        // In a MaskFormatter each '#' accepts one digit and the dots and dash are inserted
        // literals, so typing 12345678901 shows "123.456.789-01". The constructor throws
        // ParseException only for a malformed mask; the catch prints it, and the field then stays
        // without a formatter.
        try {
            jFTFInformacoesCPF.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesCPF.setEnabled(false);
        // PERSIST keeps whatever was typed when focus leaves, even if the mask is not complete,
        // and does not commit it to the value. Reading code should therefore expect getText to
        // contain partly filled masks, with the unfilled positions shown as the placeholder
        // character (a space by default), and should not rely on getValue having been updated.
        jFTFInformacoesCPF.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesCPF.setOpaque(true);

        jTFInformacoesRG.setBorder(BorderFactory.createTitledBorder("RG"));
        jTFInformacoesRG.setEnabled(false);
        jTFInformacoesRG.setOpaque(true);

        jTFInformacoesOrgaoEmissor.setBorder(BorderFactory.createTitledBorder("Órgão Emissor"));
        jTFInformacoesOrgaoEmissor.setEnabled(false);
        jTFInformacoesOrgaoEmissor.setOpaque(true);

        jTFInformacoesEmail.setBorder(BorderFactory.createTitledBorder("E-mail"));
        jTFInformacoesEmail.setEnabled(false);
        jTFInformacoesEmail.setOpaque(true);

        jFTFInformacoesTelefoneCelular.setBorder(BorderFactory.createTitledBorder("Telefone Celular"));
        try {
            // Eleven digits make a mobile number: 11987654321 is shown as "(11) 9 8765-4321", with
            // the single digit after the area code in its own group. The residential field further
            // down uses the ten-digit pattern "(##) ####-####".
            jFTFInformacoesTelefoneCelular.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) # ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesTelefoneCelular.setEnabled(false);
        jFTFInformacoesTelefoneCelular.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesTelefoneCelular.setOpaque(true);

        // A white background is set explicitly on each date chooser so that it matches the opaque
        // text fields around it.
        jDCInformacoesDataNascimento.setBackground(new java.awt.Color(255, 255, 255));
        jDCInformacoesDataNascimento.setBorder(BorderFactory.createTitledBorder(null, "Data de Nascimento", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        // With this pattern the fifth of March 2001 is shown as 05/03/2001; the same pattern is
        // repeated on every date chooser in the form.
        jDCInformacoesDataNascimento.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataNascimento.setEnabled(false);
        jDCInformacoesDataNascimento.setOpaque(true);

        jDCInformacoesDataEmissao.setBackground(new java.awt.Color(255, 255, 255));
        jDCInformacoesDataEmissao.setBorder(BorderFactory.createTitledBorder("Data de Emissão"));
        jDCInformacoesDataEmissao.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataEmissao.setEnabled(false);
        jDCInformacoesDataEmissao.setOpaque(true);

        // The photo buttons get smaller icons (10 by 10 and 10 by 12) than the toolbar buttons
        // because the layout sizes them at 25 by 25 under the photo label.
        jBInformacoesBuscarFoto.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesBuscarFoto.setEnabled(false);

        jBInformacoesExcluirFoto.setIcon(SVGUtils.getIcon("delete.svg", 10, 12));
        jBInformacoesExcluirFoto.setEnabled(false);

        // GroupLayout requires every component to appear in both the horizontal and the vertical
        // group; a component added to only one axis makes the layout throw IllegalStateException
        // when the panel is laid out. Any new field therefore has to be added to both groups
        // below.
        GroupLayout jPInformacoesPessoaisLayout = new GroupLayout(jPInformacoesPessoais);
        jPInformacoesPessoais.setLayout(jPInformacoesPessoaisLayout);
        // Horizontally there is a 12 px margin on each side, a left block of form fields and a
        // right column with the photo label (7 px in) and its two buttons (40 px in). The email
        // field sits in a non-resizable parallel group, so it stretches to the width of the row
        // above it: 130 for the birth date, 125 for sex and 136 for civil status, plus two related
        // gaps.
        jPInformacoesPessoaisLayout.setHorizontalGroup(
            jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesNome)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(jTFInformacoesEmail, Alignment.LEADING)
                            .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.TRAILING)
                                    .addComponent(jTFInformacoesOrgaoEmissor, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(Alignment.LEADING, jPInformacoesPessoaisLayout.createSequentialGroup()
                                        .addComponent(jDCInformacoesDataNascimento, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jCBInformacoesSexo, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jCBInformacoesEstadoCivil, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                                    .addComponent(jFTFInformacoesCPF, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                    .addGap(7, 7, 7)
                                    .addComponent(jTFInformacoesRG, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jTFInformacoesApelido)
                            .addComponent(jDCInformacoesDataEmissao, javax.swing.GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                            .addComponent(jFTFInformacoesTelefoneCelular))))
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLInformacoesFoto, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addGap(40, 40, 40)
                        .addComponent(jBInformacoesBuscarFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addComponent(jBInformacoesExcluirFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)))
                .addGap(12, 12, 12))
        );
        // Vertically the left block is four 40 px rows separated by UNRELATED gaps, while the
        // right column is the 165 px photo, a 7 px gap and the 25 px buttons. The trailing
        // container gap, at least 211 px and free to grow, absorbs the rest of the tab's height,
        // so the fields stay at the top when the tab is taller than they are.
        jPInformacoesPessoaisLayout.setVerticalGroup(
            jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jCBInformacoesSexo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jCBInformacoesEstadoCivil, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jTFInformacoesApelido, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                            .addComponent(jDCInformacoesDataNascimento, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jFTFInformacoesCPF, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesRG, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesOrgaoEmissor, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jDCInformacoesDataEmissao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jTFInformacoesEmail, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jFTFInformacoesTelefoneCelular, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jLInformacoesFoto, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jBInformacoesBuscarFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesExcluirFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(211, Short.MAX_VALUE))
        );

        // Sub-tabs are added in order, so "Informações Pessoais" is index 0, "Endereço" index 1
        // and "Informações Adicionais" index 2 in jTPInformacoes.
        jTPInformacoes.addTab("Informações Pessoais", jPInformacoesPessoais);

        jTFInformacoesLogradouro.setBorder(BorderFactory.createTitledBorder("Logradouro"));
        jTFInformacoesLogradouro.setEnabled(false);
        jTFInformacoesLogradouro.setOpaque(true);

        jTFInformacoesBairro.setBorder(BorderFactory.createTitledBorder("Bairro"));
        jTFInformacoesBairro.setEnabled(false);
        jTFInformacoesBairro.setOpaque(true);

        jFTFInformacoesNumero.setBorder(BorderFactory.createTitledBorder("N°"));
        try {
            // In a MaskFormatter '*' accepts any character, so the number field takes up to five
            // characters of any kind, for example "120B" followed by one unfilled placeholder
            // position.
            jFTFInformacoesNumero.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("*****")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesNumero.setEnabled(false);
        jFTFInformacoesNumero.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesNumero.setOpaque(true);

        jTFInformacoesCidade.setBorder(BorderFactory.createTitledBorder("Cidade"));
        jTFInformacoesCidade.setEnabled(false);
        jTFInformacoesCidade.setOpaque(true);

        jTFInformacoesComplemento.setBorder(BorderFactory.createTitledBorder("Complemento"));
        jTFInformacoesComplemento.setEnabled(false);
        jTFInformacoesComplemento.setOpaque(true);

        jFTFInformacoesTelefoneResidencial.setBorder(BorderFactory.createTitledBorder("Telefone Residencial"));
        try {
            // Ten digits form a landline number: 1134567890 is shown as "(11) 3456-7890".
            jFTFInformacoesTelefoneResidencial.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesTelefoneResidencial.setEnabled(false);
        jFTFInformacoesTelefoneResidencial.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesTelefoneResidencial.setOpaque(true);

        jFTFInformacoesCEP.setBorder(BorderFactory.createTitledBorder("CEP"));
        try {
            // Eight digits with a dash after the fifth: 12345678 is shown as "12345-678".
            jFTFInformacoesCEP.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#####-###")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesCEP.setToolTipText("");
        jFTFInformacoesCEP.setEnabled(false);
        jFTFInformacoesCEP.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesCEP.setOpaque(true);

        // This is the only editable combo box in the form. A user can type a state that is not in
        // the list; getSelectedItem then returns the typed string, and getSelectedIndex returns -1
        // because the item is not in the model.
        jCBInformacoesEstado.setEditable(true);
        // 28 entries: "Não Informado" at index 0, then the 27 federative units in alphabetical
        // order. The naturalidade combo further down repeats the same list, so both arrays must
        // change together if indexes are stored or compared between them.
        jCBInformacoesEstado.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Acre", "Alagoas", "Amapá", "Amazonas", "Bahia", "Ceará",
            "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná",
            "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"}));
        jCBInformacoesEstado.setBorder(BorderFactory.createTitledBorder("Estado"));
        jCBInformacoesEstado.setEnabled(false);
        jCBInformacoesEstado.setOpaque(true);

        GroupLayout jPEnderecoLayout = new GroupLayout(jPEndereco);
        jPEndereco.setLayout(jPEnderecoLayout);
        // First row: Logradouro (default 447 px, growable) with the 50 px Número, then Bairro on
        // the right. Second row: Complemento, which stretches across the non-resizable group to
        // the width of Logradouro plus Número, and Cidade (default 167 px) on the right. Third
        // row: Estado and CEP at 165 px each and the residential phone at 162 px.
        jPEnderecoLayout.setHorizontalGroup(
            jPEnderecoLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPEnderecoLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPEnderecoLayout.createSequentialGroup()
                        .addComponent(jCBInformacoesEstado, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jFTFInformacoesCEP, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jFTFInformacoesTelefoneResidencial, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPEnderecoLayout.createSequentialGroup()
                        .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(jTFInformacoesComplemento, Alignment.TRAILING)
                            .addGroup(jPEnderecoLayout.createSequentialGroup()
                                .addComponent(jTFInformacoesLogradouro, javax.swing.GroupLayout.DEFAULT_SIZE, 447, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jFTFInformacoesNumero, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)))
                        .addGap(7, 7, 7)
                        .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jTFInformacoesCidade, javax.swing.GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                            .addComponent(jTFInformacoesBairro))))
                .addGap(12, 12, 12))
        );
        // Three 40 px rows with UNRELATED gaps between them; the trailing gap of at least 264 px
        // takes up the spare height, keeping the address fields at the top of the tab.
        jPEnderecoLayout.setVerticalGroup(
            jPEnderecoLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPEnderecoLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jTFInformacoesLogradouro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jTFInformacoesBairro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jFTFInformacoesNumero, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jTFInformacoesComplemento, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesCidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jCBInformacoesEstado, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFInformacoesCEP, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFInformacoesTelefoneResidencial, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(264, Short.MAX_VALUE))
        );

        jTPInformacoes.addTab("Endereço", jPEndereco);

        jTFInformacoesNacionalidade.setBorder(BorderFactory.createTitledBorder("Nacionalidade"));
        jTFInformacoesNacionalidade.setEnabled(false);
        jTFInformacoesNacionalidade.setOpaque(true);

        // Not editable, unlike jCBInformacoesEstado, so its selection is always one of the 28
        // listed strings, with index 0 "Não Informado" as the default.
        jCBInformacoesNaturalidadeEstado.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Acre", "Alagoas", "Amapá", "Amazonas",
            "Bahia", "Ceará", "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná",
            "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"}));
        jCBInformacoesNaturalidadeEstado.setBorder(BorderFactory.createTitledBorder("Naturalidade (Estado)"));
        jCBInformacoesNaturalidadeEstado.setEnabled(false);
        jCBInformacoesNaturalidadeEstado.setOpaque(true);

        jTFInformacoesNaturalidadeCidade.setBorder(BorderFactory.createTitledBorder("Naturalidade (Cidade)"));
        jTFInformacoesNaturalidadeCidade.setEnabled(false);
        jTFInformacoesNaturalidadeCidade.setOpaque(true);

        // Both filiação fields carry the same "Filiação" title. They can only be told apart by
        // position: FiliacaoUm is in the left column beside FiliacaoDois, on the second row of the
        // additional-data panel.
        jTFInformacoesFiliacaoUm.setBorder(BorderFactory.createTitledBorder("Filiação"));
        jTFInformacoesFiliacaoUm.setEnabled(false);
        jTFInformacoesFiliacaoUm.setOpaque(true);

        jTFInformacoesFiliacaoDois.setBorder(BorderFactory.createTitledBorder("Filiação"));
        jTFInformacoesFiliacaoDois.setEnabled(false);
        jTFInformacoesFiliacaoDois.setOpaque(true);

        jTFInformacoesEscolaridade.setBorder(BorderFactory.createTitledBorder("Escolaridade"));
        jTFInformacoesEscolaridade.setEnabled(false);
        jTFInformacoesEscolaridade.setOpaque(true);

        // Three choices: index 0 "Não Informado" (the default), index 1 "Sim", index 2 "Não".
        jCBInformacoesDocente.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Sim", "Não" }));
        jCBInformacoesDocente.setBorder(BorderFactory.createTitledBorder("Docente"));
        jCBInformacoesDocente.setEnabled(false);
        jCBInformacoesDocente.setOpaque(true);

        jDCInformacoesDataAdmissao.setBackground(new java.awt.Color(255, 255, 255));
        jDCInformacoesDataAdmissao.setBorder(BorderFactory.createTitledBorder("Data Admissão"));
        jDCInformacoesDataAdmissao.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataAdmissao.setEnabled(false);
        jDCInformacoesDataAdmissao.setOpaque(true);

        jDCInformacoesDataRescisao.setBackground(new java.awt.Color(255, 255, 255));
        jDCInformacoesDataRescisao.setBorder(BorderFactory.createTitledBorder("Data Rescisão"));
        jDCInformacoesDataRescisao.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataRescisao.setEnabled(false);
        jDCInformacoesDataRescisao.setOpaque(true);

        // The two credential fields are grouped in this box under a centred title, which separates
        // them from the personal data around them.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Dados para uso no aplicativo ou site", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION));

        jTFInformacoesUsuario.setBorder(BorderFactory.createTitledBorder("Usuário"));
        jTFInformacoesUsuario.setEnabled(false);
        jTFInformacoesUsuario.setOpaque(true);

        // JPasswordField masks what is typed; its content is read through getPassword, which
        // returns a char array, rather than through the deprecated getText.
        jPFInformacoesSenha.setBorder(BorderFactory.createTitledBorder("Senha"));
        jPFInformacoesSenha.setEnabled(false);
        jPFInformacoesSenha.setOpaque(true);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Usuário and Senha are each fixed at 150 px, starting after the default container gap;
        // the trailing container gap can grow, so extra width stays empty on the right.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTFInformacoesUsuario, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPFInformacoesSenha, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesUsuario, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPFInformacoesSenha, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPInformacoesAdicionaisLayout = new GroupLayout(jPInformacoesAdicionais);
        jPInformacoesAdicionais.setLayout(jPInformacoesAdicionaisLayout);
        // Rows: Nacionalidade 336 px, Naturalidade estado 164 px, then the city field taking the
        // rest. Filiação one and Escolaridade share a non-resizable left column (default 336 px)
        // beside Filiação two and the two date choosers (164 px plus the rest). The docente combo
        // is fixed at 125 px, followed by a gap of 0 to 553 px so that its row needs no more than
        // the other rows' width (125 + 553 = 678) and does not stretch the combo. jPanel1 spans
        // the full width.
        jPInformacoesAdicionaisLayout.setHorizontalGroup(
            jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                        .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(jTFInformacoesEscolaridade, Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 336, Short.MAX_VALUE)
                            .addComponent(jTFInformacoesFiliacaoUm, Alignment.LEADING))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                                .addComponent(jDCInformacoesDataAdmissao, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jDCInformacoesDataRescisao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addComponent(jTFInformacoesFiliacaoDois)))
                    .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                        .addComponent(jCBInformacoesDocente, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 553, Short.MAX_VALUE))
                    .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesNacionalidade, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jCBInformacoesNaturalidadeEstado, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesNaturalidadeCidade)))
                .addGap(12, 12, 12))
        );
        // Four 40 px field rows, a 13 px gap, then the credentials box at its preferred height;
        // the trailing container gap of at least 108 px absorbs whatever height is left.
        jPInformacoesAdicionaisLayout.setVerticalGroup(
            jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jTFInformacoesNacionalidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesNaturalidadeCidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBInformacoesNaturalidadeEstado, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesFiliacaoUm, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesFiliacaoDois, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesEscolaridade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jDCInformacoesDataAdmissao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jDCInformacoesDataRescisao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jCBInformacoesDocente, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(108, Short.MAX_VALUE))
        );

        jTPInformacoes.addTab("Informações Adicionais", jPInformacoesAdicionais);

        // Toolbar icons are 16 px; the cancel icon is 16 by 20 and the delete icon 14 by 16. The
        // tooltip is the only label each button has, so it is what identifies the action to the
        // user.
        jBInformacoesEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16 ));
        jBInformacoesEditar.setToolTipText("Editar");
        // Editar, Gravar, Excluir and Cancelar start disabled, while Buscar and Inserir are left
        // enabled, so searching for a record or starting a new one are the only actions available
        // when the window opens.
        jBInformacoesEditar.setEnabled(false);
        jBInformacoesEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesBuscar.setIcon(SVGUtils.getIcon("find.svg", 16, 16 ));
        jBInformacoesBuscar.setToolTipText("Buscar");
        jBInformacoesBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20 ));
        jBInformacoesCancelar.setToolTipText("Cancelar");
        jBInformacoesCancelar.setEnabled(false);
        jBInformacoesCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16 ));
        jBInformacoesGravar.setToolTipText("Salvar");
        jBInformacoesGravar.setEnabled(false);
        jBInformacoesGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16 ));
        jBInformacoesInserir.setToolTipText("Cadastrar");
        jBInformacoesInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16 ));
        jBInformacoesExcluir.setToolTipText("Excluir");
        jBInformacoesExcluir.setEnabled(false);
        jBInformacoesExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The nested tabbed pane takes the full width. The six buttons follow in the order Buscar,
        // Inserir, Editar, Gravar, Excluir, Cancelar, each 40 by 40 with a 12 px left margin and
        // related gaps, and a growable gap fills the rest of the row.
        final GroupLayout jPInformacoesLayout = new GroupLayout(jPInformacoes);
        jPInformacoes.setLayout(jPInformacoesLayout);
        jPInformacoesLayout.setHorizontalGroup(
            jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jTPInformacoes)
            .addGroup(jPInformacoesLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(jBInformacoesBuscar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBInformacoesInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBInformacoesEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBInformacoesGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBInformacoesExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBInformacoesCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // A 7 px gap above and below the button row; the nested tabbed pane is added with default
        // sizing, so it takes all the remaining height of the outer tab.
        jPInformacoesLayout.setVerticalGroup(
            jPInformacoesLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPInformacoesLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jBInformacoesBuscar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBInformacoesInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBInformacoesEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBInformacoesGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBInformacoesExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBInformacoesCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addComponent(jTPInformacoes))
        );

        // Outer tabs are added in order, so "Informações" is index 0, "Turmas e Disciplinas" index
        // 1 and "Ocorrências" index 2 in jTPCadastroProfessores.
        jTPCadastroProfessores.addTab("Informações", jPInformacoes);

        // The model starts with no rows and three columns. isCellEditable reads canEdit by column
        // index, and every entry is false, so no cell can be edited from the table. A new column
        // needs a matching new entry in canEdit; otherwise isCellEditable indexes past the end of
        // the array. Rows are added by other code through the model, which is a DefaultTableModel
        // subclass.
        jTTurmasDisciplinasTurmas.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Ano Letivo", "Curso", "Turma"}) {
            boolean[] canEdit = new boolean[]{ false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTTurmasDisciplinasTurmas.setShowGrid(true);
        jScrollPane2.setViewportView(jTTurmasDisciplinasTurmas);
        // The column model is built automatically from the table model when the model is set, so
        // with three columns this branch runs. It fixes the preferred widths at 100, 300 and 300
        // px and stops the user from resizing each column.
        if (jTTurmasDisciplinasTurmas.getColumnModel().getColumnCount() > 0) {
            jTTurmasDisciplinasTurmas.getColumnModel().getColumn(0).setResizable(false);
            jTTurmasDisciplinasTurmas.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTTurmasDisciplinasTurmas.getColumnModel().getColumn(1).setResizable(false);
            jTTurmasDisciplinasTurmas.getColumnModel().getColumn(1).setPreferredWidth(300);
            jTTurmasDisciplinasTurmas.getColumnModel().getColumn(2).setResizable(false);
            jTTurmasDisciplinasTurmas.getColumnModel().getColumn(2).setPreferredWidth(300);
        }

        // A one-column model built on the same pattern: canEdit holds a single false, so the
        // "Disciplina" column is read-only and the table starts empty.
        jTTurmasDisciplinasDisciplinas.setModel(new DefaultTableModel(new Object [][]{}, new String [] { "Disciplina"}) {
            boolean[] canEdit = new boolean[]{ false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTTurmasDisciplinasDisciplinas.setShowGrid(true);
        jScrollPane3.setViewportView(jTTurmasDisciplinasDisciplinas);
        if (jTTurmasDisciplinasDisciplinas.getColumnModel().getColumnCount() > 0) {
            jTTurmasDisciplinasDisciplinas.getColumnModel().getColumn(0).setResizable(false);
        }

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Both scroll panes share 12 px margins; the disciplinas pane has a default width of 683
        // px, is growable, and the turmas pane aligns to it.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE)
                    .addComponent(jScrollPane2))
                .addGap(12, 12, 12))
        );
        // The turmas table gets a fixed 281 px height, and the disciplinas table below it takes
        // the remaining height (default 187 px) down to a 13 px bottom margin.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 281, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        jTPCadastroProfessores.addTab("Turmas e Disciplinas", jPanel2);

        jBOcorrenciasInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16 ));
        jBOcorrenciasInserir.setToolTipText("Cadastrar");
        // Unlike the "Informações" toolbar, every button on this tab starts disabled, including
        // Inserir, so nothing can be done with occurrences until other code enables these buttons.
        jBOcorrenciasInserir.setEnabled(false);
        jBOcorrenciasInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16 ));
        jBOcorrenciasEditar.setToolTipText("Editar");
        jBOcorrenciasEditar.setEnabled(false);
        jBOcorrenciasEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16 ));
        jBOcorrenciasGravar.setToolTipText("Salvar");
        jBOcorrenciasGravar.setEnabled(false);
        jBOcorrenciasGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16 ));
        jBOcorrenciasExcluir.setToolTipText("Excluir");
        jBOcorrenciasExcluir.setEnabled(false);
        jBOcorrenciasExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20 ));
        jBOcorrenciasCancelar.setToolTipText("Cancelar");
        jBOcorrenciasCancelar.setEnabled(false);
        jBOcorrenciasCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Read-only on the same pattern as the other tables: three columns (Data, Motivo,
        // Descrição), all false in canEdit, and no rows at start. Column widths are left at their
        // defaults here.
        jTOcorrenciasListaOcorrencias.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Data", "Motivo", "Descrição"}) {
            boolean[] canEdit = new boolean[]{ false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTOcorrenciasListaOcorrencias.setShowGrid(true);
        jScrollPane1.setViewportView(jTOcorrenciasListaOcorrencias);

        jDCOcorrenciasData.setBackground(new java.awt.Color(255, 255, 255));
        jDCOcorrenciasData.setBorder(BorderFactory.createTitledBorder("Data da Ocorrência"));
        jDCOcorrenciasData.setDateFormatString("dd/MM/yyyy");
        jDCOcorrenciasData.setEnabled(false);
        jDCOcorrenciasData.setOpaque(true);

        // Five reasons, with index 0 "Não Informado" as the default and "Outros" at index 4 as the
        // last choice.
        jCBOcorrenciasMotivo.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Ausência na instituição", "Ausência em reunião", "Mal comportamento", "Outros" }));
        jCBOcorrenciasMotivo.setBorder(BorderFactory.createTitledBorder("Motivo"));
        jCBOcorrenciasMotivo.setEnabled(false);
        jCBOcorrenciasMotivo.setOpaque(true);

        // Twenty columns by five rows set the text area's preferred size. The layout adds its
        // scroll pane at preferred height, so the description box stays at five lines tall and
        // longer text scrolls.
        jTAOcorrenciasDescricao.setColumns(20);
        jTAOcorrenciasDescricao.setRows(5);
        jTAOcorrenciasDescricao.setBorder(BorderFactory.createTitledBorder("Descricao"));
        jTAOcorrenciasDescricao.setEnabled(false);
        // The titled border belongs to the text area itself, not to the scroll pane, so the title
        // is inside the scrolling viewport.
        jScrollPane5.setViewportView(jTAOcorrenciasDescricao);

        GroupLayout jPOcorrenciasLayout = new GroupLayout(jPOcorrencias);
        jPOcorrencias.setLayout(jPOcorrenciasLayout);
        // The list's scroll pane and the description pane (default 683 px) span the full width
        // between 12 px margins. The button row and the date/motivo row keep fixed widths (40 px
        // buttons; 125 px date and 200 px motivo), padded by a growable gap.
        jPOcorrenciasLayout.setHorizontalGroup(
            jPOcorrenciasLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPOcorrenciasLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPOcorrenciasLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(jPOcorrenciasLayout.createSequentialGroup()
                        .addGroup(jPOcorrenciasLayout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPOcorrenciasLayout.createSequentialGroup()
                                .addComponent(jBOcorrenciasInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jBOcorrenciasEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jBOcorrenciasGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jBOcorrenciasExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jBOcorrenciasCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPOcorrenciasLayout.createSequentialGroup()
                                .addComponent(jDCOcorrenciasData, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jCBOcorrenciasMotivo, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        // From the top: a 7 px gap, the 40 px button row, the 268 px list, the 40 px date and
        // motivo row in a non-resizable group, the description pane at its preferred height and a
        // 13 px bottom margin.
        jPOcorrenciasLayout.setVerticalGroup(
            jPOcorrenciasLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPOcorrenciasLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPOcorrenciasLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jBOcorrenciasInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBOcorrenciasEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBOcorrenciasGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBOcorrenciasExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBOcorrenciasCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 268, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPOcorrenciasLayout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jDCOcorrenciasData, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBOcorrenciasMotivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );

        jTPCadastroProfessores.addTab("Ocorrências", jPOcorrencias);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The outer tabbed pane is the content pane's only component, pinned at 712 px wide and
        // 537 px tall, with no gap after it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jTPCadastroProfessores, GroupLayout.PREFERRED_SIZE, 712, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jTPCadastroProfessores, GroupLayout.PREFERRED_SIZE, 537, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        // pack runs last so that the frame is sized from the preferred sizes of the finished
        // layouts, which all of the calls above have set up.
        pack();
    }// </editor-fold>//GEN-END:initComponents


    // <editor-fold defaultstate="collapsed" desc="Getters">
    public JButton getjBInformacoesBuscar() {
        // Each getter returns the field's own component, so anything a caller does through it,
        // such as enabling it, setting its text or changing its selection, shows on screen at
        // once. Panels, scroll panes and tabbed panes have no getters and can only be reached from
        // inside the class.
        return jBInformacoesBuscar;
    }

    public JButton getjBInformacoesBuscarFoto() {
        // The photo buttons start disabled and are 25 px squares beneath the photo label; other
        // code enables them together with the form fields.
        return jBInformacoesBuscarFoto;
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

    public JButton getjBInformacoesExcluirFoto() {
        return jBInformacoesExcluirFoto;
    }

    public JButton getjBInformacoesGravar() {
        return jBInformacoesGravar;
    }

    public JButton getjBInformacoesInserir() {
        return jBInformacoesInserir;
    }

    public JButton getjBOcorrenciasCancelar() {
        return jBOcorrenciasCancelar;
    }

    public JButton getjBOcorrenciasEditar() {
        return jBOcorrenciasEditar;
    }

    public JButton getjBOcorrenciasExcluir() {
        return jBOcorrenciasExcluir;
    }

    public JButton getjBOcorrenciasGravar() {
        return jBOcorrenciasGravar;
    }

    public JButton getjBOcorrenciasInserir() {
        return jBOcorrenciasInserir;
    }

    public JTable getjTTurmasDisciplinasDisciplinas() {
        // The table's model is a DefaultTableModel subclass, so callers can cast getModel() to
        // DefaultTableModel and add or clear rows without replacing the model and losing the
        // read-only behaviour.
        return jTTurmasDisciplinasDisciplinas;
    }

    public JTable getjTTurmasDisciplinasTurmas() {
        return jTTurmasDisciplinasTurmas;
    }

    public JTable getjTOcorrenciasListaOcorrencias() {
        // Same as the other tables: cast the model to DefaultTableModel to fill the Data, Motivo
        // and Descrição rows in that column order.
        return jTOcorrenciasListaOcorrencias;
    }

    public JComboBox<String> getJCBInformacoesSexo() {
        return jCBInformacoesSexo;
    }

    public JComboBox<String> getjCBInformacoesDocente() {
        return jCBInformacoesDocente;
    }

    public JComboBox<String> getjCBInformacoesEstado() {
        // Because this combo is editable, reading code should use getSelectedItem rather than the
        // index, which is -1 for a typed state that is not in the list.
        return jCBInformacoesEstado;
    }

    public JComboBox<String> getjCBInformacoesEstadoCivil() {
        return jCBInformacoesEstadoCivil;
    }

    public JComboBox<String> getjCBInformacoesNaturalidadeEstado() {
        return jCBInformacoesNaturalidadeEstado;
    }

    public JDateChooser getjDCInformacoesDataAdmissao() {
        return jDCInformacoesDataAdmissao;
    }

    public JDateChooser getjDCInformacoesDataEmissao() {
        return jDCInformacoesDataEmissao;
    }

    public JDateChooser getjDCInformacoesDataNascimento() {
        return jDCInformacoesDataNascimento;
    }

    public JDateChooser getjDCInformacoesDataRescisao() {
        return jDCInformacoesDataRescisao;
    }

    public JFormattedTextField getjFTFInformacoesCEP() {
        // Formatted fields are read through getText because of the PERSIST focus policy; the
        // returned text includes the mask literals, such as the dash in "12345-678".
        return jFTFInformacoesCEP;
    }

    public JFormattedTextField getjFTFInformacoesCPF() {
        return jFTFInformacoesCPF;
    }

    public JFormattedTextField getjFTFInformacoesTelefoneCelular() {
        return jFTFInformacoesTelefoneCelular;
    }

    public JFormattedTextField getjFTFInformacoesTelefoneResidencial() {
        return jFTFInformacoesTelefoneResidencial;
    }

    public JTextField getjTFInformacoesApelido() {
        return jTFInformacoesApelido;
    }

    public JTextField getjTFInformacoesBairro() {
        return jTFInformacoesBairro;
    }

    public JTextField getjTFInformacoesCidade() {
        return jTFInformacoesCidade;
    }

    public JTextField getjTFInformacoesComplemento() {
        return jTFInformacoesComplemento;
    }

    public JTextField getjTFInformacoesEmail() {
        return jTFInformacoesEmail;
    }

    public JTextField getjTFInformacoesEscolaridade() {
        return jTFInformacoesEscolaridade;
    }

    public JTextField getjTFInformacoesLogradouro() {
        return jTFInformacoesLogradouro;
    }

    public JTextField getjTFInformacoesFiliacaoDois() {
        return jTFInformacoesFiliacaoDois;
    }

    public JTextField getjTFInformacoesNacionalidade() {
        return jTFInformacoesNacionalidade;
    }

    public JTextField getjTFInformacoesNaturalidadeCidade() {
        return jTFInformacoesNaturalidadeCidade;
    }

    public JTextField getjTFInformacoesNome() {
        return jTFInformacoesNome;
    }

    public JFormattedTextField getjFTFInformacoesNumero() {
        return jFTFInformacoesNumero;
    }

    public JPasswordField getjPFInformacoesSenha() {
        // Read the password with getPassword, which returns a char array that the caller can clear
        // after use.
        return jPFInformacoesSenha;
    }

    public JTextField getjTFInformacoesOrgaoEmissor() {
        return jTFInformacoesOrgaoEmissor;
    }

    public JTextField getjTFInformacoesFiliacaoUm() {
        return jTFInformacoesFiliacaoUm;
    }

    public JTextField getjTFInformacoesRG() {
        return jTFInformacoesRG;
    }

    public JTextField getjTFInformacoesUsuario() {
        return jTFInformacoesUsuario;
    }

    public JComboBox<String> getjCBOcorrenciasMotivo() {
        return jCBOcorrenciasMotivo;
    }

    public JDateChooser getjDCOcorrenciasData() {
        return jDCOcorrenciasData;
    }

    public JTextArea getjTAOcorrenciasDescricao() {
        return jTAOcorrenciasDescricao;
    }

    public JLabel getjLInformacoesFoto() {
        // Setting an icon on this label replaces the 36 px placeholder given in initComponents.
        return jLInformacoesFoto;
    }
// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Declaração das variáveis">
    private JButton jBInformacoesBuscar;
    private JButton jBInformacoesBuscarFoto;
    private JButton jBInformacoesCancelar;
    private JButton jBInformacoesEditar;
    private JButton jBInformacoesExcluir;
    private JButton jBInformacoesExcluirFoto;
    private JButton jBInformacoesGravar;
    private JButton jBInformacoesInserir;
    private JButton jBOcorrenciasCancelar;
    private JButton jBOcorrenciasEditar;
    private JButton jBOcorrenciasExcluir;
    private JButton jBOcorrenciasGravar;
    private JButton jBOcorrenciasInserir;
    private JComboBox<String> jCBInformacoesDocente;
    /**
     * Editable combo box for the address state; its value may be free text.
     */
    private JComboBox<String> jCBInformacoesEstado;
    private JComboBox<String> jCBInformacoesEstadoCivil;
    private JComboBox<String> jCBInformacoesNaturalidadeEstado;
    private JComboBox<String> jCBInformacoesSexo;
    private JComboBox<String> jCBOcorrenciasMotivo;
    private JDateChooser jDCInformacoesDataAdmissao;
    private JDateChooser jDCInformacoesDataEmissao;
    private JDateChooser jDCInformacoesDataNascimento;
    private JDateChooser jDCInformacoesDataRescisao;
    private JDateChooser jDCOcorrenciasData;
    private JFormattedTextField jFTFInformacoesCEP;
    private JFormattedTextField jFTFInformacoesCPF;
    private JFormattedTextField jFTFInformacoesNumero;
    private JFormattedTextField jFTFInformacoesTelefoneCelular;
    private JFormattedTextField jFTFInformacoesTelefoneResidencial;
    /**
     * Photo area of the personal-data panel, sized 125 by 165 by its layout.
     */
    private JLabel jLInformacoesFoto;
    private JPanel jPEndereco;
    /**
     * Password field of the credentials box inside jPanel1.
     */
    private JPasswordField jPFInformacoesSenha;
    private JPanel jPInformacoes;
    private JPanel jPInformacoesAdicionais;
    private JPanel jPInformacoesPessoais;
    private JPanel jPOcorrencias;
    /**
     * Titled box holding the Usuário and Senha fields, placed at the bottom of the additional-data
     * panel.
     */
    private JPanel jPanel1;
    /**
     * Panel of the "Turmas e Disciplinas" tab, holding the two read-only tables.
     */
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    /**
     * Scroll pane around the occurrence description text area.
     */
    private JScrollPane jScrollPane5;
    private JTextArea jTAOcorrenciasDescricao;
    private JTextField jTFInformacoesApelido;
    private JTextField jTFInformacoesBairro;
    private JTextField jTFInformacoesCidade;
    private JTextField jTFInformacoesComplemento;
    private JTextField jTFInformacoesEmail;
    private JTextField jTFInformacoesEscolaridade;
    private JTextField jTFInformacoesFiliacaoDois;
    private JTextField jTFInformacoesFiliacaoUm;
    private JTextField jTFInformacoesLogradouro;
    private JTextField jTFInformacoesNacionalidade;
    private JTextField jTFInformacoesNaturalidadeCidade;
    private JTextField jTFInformacoesNome;
    private JTextField jTFInformacoesOrgaoEmissor;
    private JTextField jTFInformacoesRG;
    private JTextField jTFInformacoesUsuario;
    private JTable jTOcorrenciasListaOcorrencias;
    /**
     * Outer tabbed pane and the content pane's only child, fixed at 712 by 537.
     */
    private JTabbedPane jTPCadastroProfessores;
    /**
     * Nested tabbed pane below the "Informações" toolbar, holding the personal, address and
     * additional-data panels.
     */
    private JTabbedPane jTPInformacoes;
    private JTable jTTurmasDisciplinasDisciplinas;
    private JTable jTTurmasDisciplinasTurmas;
    // </editor-fold>
}
