/*
 * Builds the student window as a fixed-size JFrame with an outer tab pane. Its first page carries
 * a seven-button toolbar above an inner tab pane of four form pages; the other three pages each
 * pair a button row with a list table. The constructor calls initComponents, which creates every
 * component, sets borders, masks, combo lists, placeholder table models and enabled flags, lays
 * each panel out with GroupLayout and then packs the frame. The private component fields are the
 * only state. They are written once during construction and afterwards handed out unchanged by the
 * getters. Filling, reading, enabling and reacting to the components all happen through those
 * getters, and they return usable components only after the constructor has finished.
 */
package br.com.alleria.arme.aluno.view;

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
import javax.swing.JLabel;
import javax.swing.JPanel;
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
 * Student record window with four top-level tabs: Informações, Turmas, Ocorrências and Cobranças.
 * Informações is itself split into Informações Pessoais, Endereço, Informações Adicionais and
 * Saúde. This class only builds and lays out components and registers no listeners. Behaviour is
 * attached from outside through the getters.
 */
public class JFAluno extends javax.swing.JFrame {

    /**
     * The components are built before the window icon is set. The icon is read from
     * /images/logo.png at the classpath root.
     */
    public JFAluno() {
        // Every component field is still null until this call assigns it, so a getter only returns
        // a real component once the constructor has returned.
        initComponents();
        // Toolkit.getImage returns at once and may load the image data later, so the icon can
        // appear slightly after the window itself.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Builds and lays out every component. The GEN-BEGIN and GEN-END markers delimit a block that
     * the form designer rewrites, so hand edits inside it are lost when the form is regenerated.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created here before any property or layout call. The later sections
        // can then refer to any field, whatever its place on screen, and GroupLayout never
        // receives an unassigned component.
        jTPAluno = new JTabbedPane();
        jPInformacoes = new JPanel();
        jTPInformacoes = new JTabbedPane();
        jPInformacoesPessoais = new JPanel();
        jTFInformacoesNome = new JTextField();
        jTFInformacoesNumeroMatricula = new JTextField();
        jLFoto = new JLabel();
        jDCInformacoesDataNascimento = new JDateChooser();
        jCBInformacoesSexo = new JComboBox<>();
        jCBInformacoesEstadoCivil = new JComboBox<>();
        jCBInformacoesCorRaca = new JComboBox<>();
        jFTFInformacoesCPF = new JFormattedTextField();
        jTFInformacoesRG = new JTextField();
        jTFInformacoesOrgaoEmissor = new JTextField();
        jDCInformacoesDataEmissao = new JDateChooser();
        jTFInformacoesEmail = new JTextField();
        jFTFInformacoesTelefoneCelular = new JFormattedTextField();
        jTFInformacoesFiliacaoUm = new JTextField();
        jBInformacoesVincularFiliacaoUm = new JButton();
        jBInformacoesDesvincularFiliacaoUm = new JButton();
        jTFInformacoesFiliacaoDois = new JTextField();
        jBInformacoesVincularFiliacaoDois = new JButton();
        jBInformacoesDesvincularFiliacaoDois = new JButton();
        jTFInformacoesResponsavelFinanceiro = new JTextField();
        jBInformacoesVincularResponsavelFinanceiro = new JButton();
        jCBInformacoesResponsavelFinanceiroParentesco = new JComboBox<>();
        jBInformacoesBuscarFoto = new JButton();
        jBInformacoesExcluirFoto = new JButton();
        jPEndereco = new JPanel();
        jTFInformacoesLogradouro = new JTextField();
        jFTFInformacoesNumero = new JFormattedTextField();
        jTFInformacoesBairro = new JTextField();
        jTFInformacoesComplemento = new JTextField();
        jTFInformacoesCidade = new JTextField();
        jCBInformacoesEstado = new JComboBox<>();
        jFTFInformacoesCEP = new JFormattedTextField();
        jFTFInformacoesTelefoneResidencial = new JFormattedTextField();
        jPInformacoesAdicionais = new JPanel();
        jTFInformacoesNacionalidade = new JTextField();
        jCBInformacoesNaturalidadeEstado = new JComboBox<>();
        jTFInformacoesNaturalidadeCidade = new JTextField();
        jTFInformacoesInstituicaoAnterior = new JTextField();
        jCBInformacoesReligiao = new JComboBox<>();
        jTFInformacoesNIS = new JTextField();
        jPResponsavelAlternativo = new JPanel();
        jTFInformacoesResponsavelAlternativoNome = new JTextField();
        jTFInformacoesResponsavelAlternativoParentesco = new JTextField();
        jFTFInformacoesResponsavelAlternativoTelefoneCelular = new JFormattedTextField();
        jTFInformacoesResponsavelAlternativoLogradouro = new JTextField();
        jTFInformacoesResponsavelAlternativoBairro = new JTextField();
        jFTFInformacoesResponsavelAlternativoTelefoneResidencial = new JFormattedTextField();
        jPanel1 = new JPanel();
        jTFInformacoesUsuario = new JTextField();
        jTFInformacoesSenha = new JTextField();
        jPSaude = new JPanel();
        jTFInformacoesHospital = new JTextField();
        jFTFInformacoesHospitalTelefone = new JFormattedTextField();
        jTFInformacoesHospitalEndereco = new JTextField();
        jCBInformacoesTipoSanguineo = new JComboBox<>();
        jTFInformacoesAlergia = new JTextField();
        jTFInformacoesNecessidadesEspeciais = new JTextField();
        // jScrollPane4 is created ahead of its text area, but the area is attached to it only
        // later through setViewportView, and only the scroll pane is added to the Saúde layout.
        jScrollPane4 = new JScrollPane();
        jTAInformacoesOutrasInformacoes = new JTextArea();
        jBInformacoesBuscar = new JButton();
        jBInformacoesInserir = new JButton();
        jBInformacoesEditar = new JButton();
        jBInformacoesGravar = new JButton();
        jBInformacoesExcluir = new JButton();
        jBInformacoesCancelar = new JButton();
        jBInformacoesImprimir = new JButton();
        jPTurmas = new JPanel();
        jBTurmasInserir = new JButton();
        jBTurmasOpcoes = new JButton();
        jBTurmasBoletim = new JButton();
        jBTurmasHistorico = new JButton();
        jScrollPane2 = new JScrollPane();
        jTTurmasListaTurmas = new JTable();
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
        jPCobrancas = new JPanel();
        jBCobrancasReceber = new JButton();
        jBCobrancasEstornar = new JButton();
        jBCobrancasImprimir = new JButton();
        jCBCobrancasAnoLetivo = new JComboBox<>();
        jCBCobrancasSituacao = new JComboBox<>();
        jScrollPane3 = new JScrollPane();
        jTCobrancasListaCobrancas = new JTable();

        // DISPOSE_ON_CLOSE releases only this window when it is closed. It does not end the
        // application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The title is fixed and does not change with the student shown.
        setTitle("Alunos");
        // Minimum, maximum and current size are all 712 x 537, and resizing is off, so the window
        // keeps one size. The tab pane and the content-pane layout below repeat the same numbers.
        setMaximumSize(new Dimension(712, 537));
        setMinimumSize(new Dimension(712, 537));
        setResizable(false);
        // pack() at the end of initComponents replaces this size with one computed from the
        // content pane's preferred size plus the frame decorations, so this call mainly sets the
        // size used before packing.
        setSize(new Dimension(712, 537));

        jTPAluno.setMaximumSize(new Dimension(712, 537));
        jTPAluno.setMinimumSize(new Dimension(712, 537));
        // With all three sizes equal, the tab pane reports 712 x 537 whatever its contents need.
        // The content-pane layout at the end then places it at exactly that preferred size.
        jTPAluno.setPreferredSize(new Dimension(712, 537));

        // <editor-fold defaultstate="collapsed" desc="Informações Pessoais">
        // Every input starts disabled. When the window opens, the only enabled controls are the
        // Buscar and Inserir buttons on the Informações tab.
        jTFInformacoesNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        // A disabled text field cannot take focus or typing and is painted in the look-and-feel's
        // disabled colours, but setText still changes its content. The window can therefore show a
        // loaded record while every input stays read-only.
        jTFInformacoesNome.setEnabled(false);
        // An opaque field paints its own background rectangle instead of letting the panel show
        // through. Most inputs below repeat this call next to their setEnabled(false).
        jTFInformacoesNome.setOpaque(true);

        // Filled by the application; even in edit mode it stays disabled.
        jTFInformacoesNumeroMatricula.setBorder(BorderFactory.createTitledBorder("N° Matrícula"));
        jTFInformacoesNumeroMatricula.setEnabled(false);
        jTFInformacoesNumeroMatricula.setOpaque(true);

        // Style 0 is Font.PLAIN. The label gets an icon and no text, so this font only shows if
        // text is set on it later.
        jLFoto.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // The icon is centred horizontally. JLabel centres vertically by default, so the 36 x 36
        // icon sits in the middle of the 125 x 165 box the layout gives the label.
        jLFoto.setHorizontalAlignment(SwingConstants.CENTER);
        jLFoto.setIcon(SVGUtils.getIcon("person.svg", 36, 36));
        // The etched border outlines the whole photo area, so its 125 x 165 bounds stay visible
        // even while only the small icon is shown.
        jLFoto.setBorder(BorderFactory.createEtchedBorder());

        // The white background is set on the chooser panel itself. setOpaque(true) below is what
        // makes it paint that colour.
        jDCInformacoesDataNascimento.setBackground(new java.awt.Color(255, 255, 255));
        // Style 1 is Font.BOLD. Only the Nome, Data de Nascimento and Sexo titles get this
        // explicit bold Segoe UI 12 font; every other titled border uses the look-and-feel
        // default. If Segoe UI is missing, Java substitutes its default logical font.
        jDCInformacoesDataNascimento.setBorder(BorderFactory.createTitledBorder(null, "Data de Nascimento", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        // The pattern is a two-digit day, a two-digit month and a four-digit year separated by
        // slashes. Upper-case MM is the month; lower-case mm would be minutes.
        jDCInformacoesDataNascimento.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataNascimento.setEnabled(false);
        jDCInformacoesDataNascimento.setOpaque(true);

        // Every fixed combo starts on "Não Informado" at index 0, the value the controllers select
        // when they clear the form.
        jCBInformacoesSexo.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Feminino", "Masculino" }));
        jCBInformacoesSexo.setBorder(BorderFactory.createTitledBorder(null, "Sexo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jCBInformacoesSexo.setEnabled(false);
        jCBInformacoesSexo.setOpaque(true);

        // Selecting by index depends on this order: Casado(a) is index 2 and Viúvo(a) is index 5.
        // Inserting an entry shifts every later index, while code that selects by text keeps
        // working.
        jCBInformacoesEstadoCivil.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Solteiro(a)", "Casado(a)", "Separado(a)", "Divorciado(a)", "Viúvo(a)" }));
        jCBInformacoesEstadoCivil.setBorder(BorderFactory.createTitledBorder("Estado Civil"));
        jCBInformacoesEstadoCivil.setEnabled(false);
        jCBInformacoesEstadoCivil.setOpaque(true);

        // Six entries, indices 0 to 5. As with every fixed list here, getSelectedItem() returns
        // the entry text itself, accents and slashes included.
        jCBInformacoesCorRaca.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Branca", "Preta", "Parda", "Amarela", "Indígena" }));
        jCBInformacoesCorRaca.setBorder(BorderFactory.createTitledBorder("Cor / Raça"));
        jCBInformacoesCorRaca.setEnabled(false);
        jCBInformacoesCorRaca.setOpaque(true);

        // CPF is a masked JFormattedTextField, while RG and Órgão Emissor beside it are plain
        // JTextField inputs with no format rule.
        jFTFInformacoesCPF.setBorder(BorderFactory.createTitledBorder("CPF"));
        try {
            // The controller compares the empty text with "   .   .   -  ", so the mask must
            // keep exactly this shape.
            jFTFInformacoesCPF.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
        } catch (ParseException ex) {
            // If the mask cannot be parsed, the stack trace is printed and construction continues
            // without this mask on the field. The pattern is a constant, so this branch only
            // matters if the pattern text is edited.
            ex.printStackTrace();
        }
        jFTFInformacoesCPF.setEnabled(false);
        // With the default COMMIT_OR_REVERT, a half-typed CPF such as 123.456 would be replaced by
        // the last committed value when focus leaves. PERSIST keeps the text exactly as typed and
        // does not commit it, so getValue() may lag behind, and readers must use getText(), which
        // includes the mask's dots, hyphen and unfilled spaces.
        jFTFInformacoesCPF.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesCPF.setOpaque(true);

        // RG is free text, so the format of the number is whatever the user types.
        jTFInformacoesRG.setBorder(BorderFactory.createTitledBorder("RG"));
        jTFInformacoesRG.setEnabled(false);
        jTFInformacoesRG.setOpaque(true);

        jTFInformacoesOrgaoEmissor.setBorder(BorderFactory.createTitledBorder("Órgão Emissor"));
        jTFInformacoesOrgaoEmissor.setEnabled(false);
        jTFInformacoesOrgaoEmissor.setOpaque(true);

        jDCInformacoesDataEmissao.setBackground(new java.awt.Color(255, 255, 255));
        // Unlike Data de Nascimento, this title uses the default border font.
        jDCInformacoesDataEmissao.setBorder(BorderFactory.createTitledBorder("Data de Emissão"));
        jDCInformacoesDataEmissao.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataEmissao.setEnabled(false);
        jDCInformacoesDataEmissao.setOpaque(true);

        // E-mail is a plain text field; nothing here checks its format.
        jTFInformacoesEmail.setBorder(BorderFactory.createTitledBorder("E-mail"));
        jTFInformacoesEmail.setEnabled(false);
        jTFInformacoesEmail.setOpaque(true);

        jFTFInformacoesTelefoneCelular.setBorder(BorderFactory.createTitledBorder("Telefone Celular"));
        try {
            // The mask takes eleven digits: two inside the parentheses, one on its own, then two
            // groups of four. For example, the digits 11987654321 display as (11) 9 8765-4321,
            // sixteen characters in all.
            jFTFInformacoesTelefoneCelular.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) # ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesTelefoneCelular.setEnabled(false);
        // PERSIST works as on CPF: partly typed numbers stay on screen and must be read with
        // getText().
        jFTFInformacoesTelefoneCelular.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesTelefoneCelular.setOpaque(true);

        // The filiação and responsável financeiro fields only show the name of the linked
        // responsável. They are filled through the Vincular buttons and never typed into.
        jTFInformacoesFiliacaoUm.setBorder(BorderFactory.createTitledBorder("Filiação"));
        jTFInformacoesFiliacaoUm.setEnabled(false);
        jTFInformacoesFiliacaoUm.setOpaque(true);

        // The link buttons carry only an icon, named by the tooltip: 10 x 10 for Vincular and 10 x
        // 12 for Desvincular. The layout makes each button 25 x 25.
        jBInformacoesVincularFiliacaoUm.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesVincularFiliacaoUm.setToolTipText("Vincular");
        jBInformacoesVincularFiliacaoUm.setEnabled(false);

        // Desvincular starts disabled like every other input, so outside code must enable it
        // before a link can be removed.
        jBInformacoesDesvincularFiliacaoUm.setIcon(SVGUtils.getIcon("delete.svg", 10, 12));
        jBInformacoesDesvincularFiliacaoUm.setToolTipText("Desvincular");
        jBInformacoesDesvincularFiliacaoUm.setEnabled(false);

        // The second filiação row mirrors the first: one field plus its own Vincular and
        // Desvincular pair. Anything done for one row has to be repeated with the Dois components.
        jTFInformacoesFiliacaoDois.setBorder(BorderFactory.createTitledBorder("Filiação"));
        jTFInformacoesFiliacaoDois.setEnabled(false);
        jTFInformacoesFiliacaoDois.setOpaque(true);

        jBInformacoesVincularFiliacaoDois.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesVincularFiliacaoDois.setToolTipText("Vincular");
        jBInformacoesVincularFiliacaoDois.setEnabled(false);

        jBInformacoesDesvincularFiliacaoDois.setIcon(SVGUtils.getIcon("delete.svg", 10, 12));
        jBInformacoesDesvincularFiliacaoDois.setToolTipText("Desvincular");
        jBInformacoesDesvincularFiliacaoDois.setEnabled(false);

        jTFInformacoesResponsavelFinanceiro.setBorder(BorderFactory.createTitledBorder("Responsável Financeiro"));
        jTFInformacoesResponsavelFinanceiro.setEnabled(false);
        jTFInformacoesResponsavelFinanceiro.setOpaque(true);

        // The responsável financeiro row has only a Vincular button and no Desvincular button,
        // unlike the two filiação rows.
        jBInformacoesVincularResponsavelFinanceiro.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesVincularResponsavelFinanceiro.setToolTipText("Vincular");
        jBInformacoesVincularResponsavelFinanceiro.setEnabled(false);

        // Ten entries, indices 0 to 9, with Outro(a) last at index 9. This Parentesco is a fixed
        // list, whereas the responsável alternativo's Parentesco is free text.
        jCBInformacoesResponsavelFinanceiroParentesco.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Pai", "Mãe", "Avô", "Avó", "Tio(a)", "Irmão(ã)", "Padrasto", "Madrasta", "Outro(a)" }));
        jCBInformacoesResponsavelFinanceiroParentesco.setBorder(BorderFactory.createTitledBorder("Parentesco"));
        jCBInformacoesResponsavelFinanceiroParentesco.setEnabled(false);
        jCBInformacoesResponsavelFinanceiroParentesco.setOpaque(true);

        // The two photo buttons have no tooltip, unlike the other icon buttons. find.svg is the
        // same icon the Vincular buttons use.
        jBInformacoesBuscarFoto.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesBuscarFoto.setEnabled(false);

        jBInformacoesExcluirFoto.setIcon(SVGUtils.getIcon("delete.svg", 10, 12));
        jBInformacoesExcluirFoto.setEnabled(false);

        // GroupLayout needs every component added to both the horizontal and the vertical group. A
        // component placed on only one axis makes the layout throw IllegalStateException when the
        // panel is laid out.
        GroupLayout jPInformacoesPessoaisLayout = new GroupLayout(jPInformacoesPessoais);
        // A GroupLayout is bound to the container passed to its constructor. Installing it on a
        // different panel makes it throw IllegalArgumentException, so the constructor argument and
        // the setLayout target must match.
        jPInformacoesPessoais.setLayout(jPInformacoesPessoaisLayout);
        // The left block is 543 px wide: its fourth column (Nº Matrícula, Cor / Raça, Data de
        // Emissão, Telefone Celular, Parentesco) starts at 409 and takes any spare width. The photo
        // column on the right is the same as in the employee window.
        jPInformacoesPessoaisLayout.setHorizontalGroup(
            jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesNome, GroupLayout.PREFERRED_SIZE, 403, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jTFInformacoesNumeroMatricula, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jDCInformacoesDataNascimento, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jCBInformacoesSexo, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jCBInformacoesEstadoCivil, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jCBInformacoesCorRaca, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jFTFInformacoesCPF, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jTFInformacoesRG, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jTFInformacoesOrgaoEmissor, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jDCInformacoesDataEmissao, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesEmail, GroupLayout.PREFERRED_SIZE, 403, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jFTFInformacoesTelefoneCelular, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesFiliacaoUm, GroupLayout.PREFERRED_SIZE, 204, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jBInformacoesVincularFiliacaoUm, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jBInformacoesDesvincularFiliacaoUm, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jTFInformacoesFiliacaoDois, GroupLayout.DEFAULT_SIZE, 209, Short.MAX_VALUE)
                        .addGap(6, 6, 6)
                        .addComponent(jBInformacoesVincularFiliacaoDois, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jBInformacoesDesvincularFiliacaoDois, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesResponsavelFinanceiro, GroupLayout.PREFERRED_SIZE, 372, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jBInformacoesVincularResponsavelFinanceiro, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jCBInformacoesResponsavelFinanceiroParentesco, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)))
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLFoto, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addGap(40, 40, 40)
                        .addComponent(jBInformacoesBuscarFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addComponent(jBInformacoesExcluirFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)))
                .addGap(12, 12, 12))
        );
        // Six 40 px rows separated by unrelated gaps. The 25 px link buttons are bottom-aligned
        // with the field they belong to.
        jPInformacoesPessoaisLayout.setVerticalGroup(
            jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jTFInformacoesNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesNumeroMatricula, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jDCInformacoesDataNascimento, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBInformacoesSexo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBInformacoesEstadoCivil, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBInformacoesCorRaca, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jFTFInformacoesCPF, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesRG, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesOrgaoEmissor, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jDCInformacoesDataEmissao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jTFInformacoesEmail, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jFTFInformacoesTelefoneCelular, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jTFInformacoesFiliacaoUm, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesVincularFiliacaoUm, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesDesvincularFiliacaoUm, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesFiliacaoDois, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesVincularFiliacaoDois, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesDesvincularFiliacaoDois, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jTFInformacoesResponsavelFinanceiro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesVincularResponsavelFinanceiro, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBInformacoesResponsavelFinanceiroParentesco, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jLFoto, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jBInformacoesBuscarFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesExcluirFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Inner tab indices follow the addTab calls: 0 Informações Pessoais, 1 Endereço, 2
        // Informações Adicionais and 3 Saúde. Code that selects a page by index depends on this
        // order.
        jTPInformacoes.addTab("Informações Pessoais", jPInformacoesPessoais);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Endereço">
        jTFInformacoesLogradouro.setBorder(BorderFactory.createTitledBorder("Logradouro"));
        jTFInformacoesLogradouro.setEnabled(false);
        jTFInformacoesLogradouro.setOpaque(true);

        // N° is a formatted field so the mask below caps its length. Logradouro, Bairro,
        // Complemento and Cidade are unlimited free text.
        jFTFInformacoesNumero.setBorder(BorderFactory.createTitledBorder("N°"));
        try {
            // * accepts any single character, up to five positions, as in 12A.
            jFTFInformacoesNumero.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("*****")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesNumero.setEnabled(false);
        // With PERSIST, a shorter entry keeps the placeholder spaces in the unused positions. For
        // example, typing 12A leaves getText() returning 12A followed by two spaces, so readers
        // may need to trim it.
        jFTFInformacoesNumero.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesNumero.setOpaque(true);

        jTFInformacoesBairro.setBorder(BorderFactory.createTitledBorder("Bairro"));
        jTFInformacoesBairro.setEnabled(false);
        jTFInformacoesBairro.setOpaque(true);

        jTFInformacoesComplemento.setBorder(BorderFactory.createTitledBorder("Complemento"));
        jTFInformacoesComplemento.setEnabled(false);
        jTFInformacoesComplemento.setOpaque(true);

        jTFInformacoesCidade.setBorder(BorderFactory.createTitledBorder("Cidade"));
        jTFInformacoesCidade.setEnabled(false);
        jTFInformacoesCidade.setOpaque(true);

        // As in the employee window, only this state combo is editable. The Naturalidade combo
        // holds the same list but only accepts list items.
        jCBInformacoesEstado.setEditable(true);
        // Because the combo is editable, getSelectedItem() can return typed text that is not one
        // of these 28 entries (Não Informado plus 27 names, indices 0 to 27).
        jCBInformacoesEstado.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Acre", "Alagoas", "Amapá", "Amazonas", "Bahia", "Ceará",
            "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná",
            "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"}));
        jCBInformacoesEstado.setBorder(BorderFactory.createTitledBorder("Estado"));
        jCBInformacoesEstado.setEnabled(false);
        jCBInformacoesEstado.setOpaque(true);

        jFTFInformacoesCEP.setBorder(BorderFactory.createTitledBorder("CEP"));
        try {
            // Eight digits shown as five, a hyphen and three, nine characters in all, so 12345678
            // displays as 12345-678.
            jFTFInformacoesCEP.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#####-###")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesCEP.setEnabled(false);
        jFTFInformacoesCEP.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesCEP.setOpaque(true);

        jFTFInformacoesTelefoneResidencial.setBorder(BorderFactory.createTitledBorder("Telefone Residencial"));
        try {
            // The landline mask takes ten digits, two of them in parentheses, for fourteen
            // characters. The digits 1133334444 display as (11) 3333-4444.
            jFTFInformacoesTelefoneResidencial.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesTelefoneResidencial.setEnabled(false);
        jFTFInformacoesTelefoneResidencial.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesTelefoneResidencial.setOpaque(true);

        GroupLayout jPEnderecoLayout = new GroupLayout(jPEndereco);
        jPEndereco.setLayout(jPEnderecoLayout);
        // The first two rows share a column. Logradouro (preferred 447) plus Número (50) sit in a
        // fixed-size parallel group with Complemento below them, so both rows line up, and Cidade
        // and Bairro start 7 px to the right with preferred width 167. The third row (Estado 165,
        // CEP 165, Telefone 162) is left-aligned and narrower than the rows above.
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
                                .addComponent(jTFInformacoesLogradouro, GroupLayout.DEFAULT_SIZE, 447, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jFTFInformacoesNumero, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)))
                        .addGap(7, 7, 7)
                        .addGroup(jPEnderecoLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jTFInformacoesCidade, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                            .addComponent(jTFInformacoesBairro))))
                .addGap(12, 12, 12))
        );
        // Three 40 px rows, 13 px from the top, with unrelated gaps between them. Bairro and
        // Número are baseline-aligned with each other and bottom-aligned with Logradouro. The
        // trailing container gap takes any spare height.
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
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Endereço is inner tab index 1.
        jTPInformacoes.addTab("Endereço", jPEndereco);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Informações Adicionais">
        jTFInformacoesNacionalidade.setBorder(BorderFactory.createTitledBorder("Nacionalidade"));
        // Nacionalidade is free text, while the state of birth below it is chosen from a list.
        jTFInformacoesNacionalidade.setEnabled(false);
        jTFInformacoesNacionalidade.setOpaque(true);

        // This combo is not editable, so setSelectedItem with a value missing from these 28
        // entries leaves the selection unchanged. Loading a stored state name that does not match
        // an entry exactly, accents included, therefore keeps the previous selection.
        jCBInformacoesNaturalidadeEstado.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Acre", "Alagoas", "Amapá", "Amazonas",
            "Bahia", "Ceará", "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná",
            "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"}));
        jCBInformacoesNaturalidadeEstado.setBorder(BorderFactory.createTitledBorder("Naturalidade (Estado)"));
        jCBInformacoesNaturalidadeEstado.setEnabled(false);
        jCBInformacoesNaturalidadeEstado.setOpaque(true);

        jTFInformacoesNaturalidadeCidade.setBorder(BorderFactory.createTitledBorder("Naturalidade (Cidade)"));
        jTFInformacoesNaturalidadeCidade.setEnabled(false);
        jTFInformacoesNaturalidadeCidade.setOpaque(true);

        jTFInformacoesInstituicaoAnterior.setBorder(BorderFactory.createTitledBorder("Instituição Anterior"));
        jTFInformacoesInstituicaoAnterior.setEnabled(false);
        jTFInformacoesInstituicaoAnterior.setOpaque(true);

        // Eleven entries, indices 0 to 10, with Outra at index 9 and Sem Religião last at index
        // 10.
        jCBInformacoesReligiao.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Católica", "Evangélica", "Espírita", "Umbanda", "Candomblé", "Judaica", "Islâmica", "Budista", "Outra", "Sem Religião" }));
        jCBInformacoesReligiao.setBorder(BorderFactory.createTitledBorder("Religião"));
        jCBInformacoesReligiao.setEnabled(false);
        jCBInformacoesReligiao.setOpaque(true);

        // NIS is an unmasked text field, so any length or characters can be typed.
        jTFInformacoesNIS.setBorder(BorderFactory.createTitledBorder("NIS"));
        jTFInformacoesNIS.setEnabled(false);
        jTFInformacoesNIS.setOpaque(true);

        // jPResponsavelAlternativo groups the contact who is not linked as a responsável.
        jPResponsavelAlternativo.setBorder(BorderFactory.createTitledBorder(null, "Responsável Alternativo", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION));

        jTFInformacoesResponsavelAlternativoNome.setBorder(BorderFactory.createTitledBorder("Nome"));
        jTFInformacoesResponsavelAlternativoNome.setEnabled(false);
        jTFInformacoesResponsavelAlternativoNome.setOpaque(true);

        // Parentesco here is free text, unlike the responsável financeiro's Parentesco combo with
        // its fixed list of ten.
        jTFInformacoesResponsavelAlternativoParentesco.setBorder(BorderFactory.createTitledBorder("Parentesco"));
        jTFInformacoesResponsavelAlternativoParentesco.setEnabled(false);
        jTFInformacoesResponsavelAlternativoParentesco.setOpaque(true);

        jFTFInformacoesResponsavelAlternativoTelefoneCelular.setBorder(BorderFactory.createTitledBorder("Telefone Celular"));
        try {
            // This is the same eleven-digit mobile mask as the student's own Telefone Celular, so
            // both fields read back in the same sixteen-character shape.
            jFTFInformacoesResponsavelAlternativoTelefoneCelular.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) # ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesResponsavelAlternativoTelefoneCelular.setEnabled(false);
        // PERSIST again keeps partly typed text, so getText() is the reliable read.
        jFTFInformacoesResponsavelAlternativoTelefoneCelular.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesResponsavelAlternativoTelefoneCelular.setOpaque(true);

        jTFInformacoesResponsavelAlternativoLogradouro.setBorder(BorderFactory.createTitledBorder("Logradouro"));
        jTFInformacoesResponsavelAlternativoLogradouro.setEnabled(false);
        jTFInformacoesResponsavelAlternativoLogradouro.setOpaque(true);

        jTFInformacoesResponsavelAlternativoBairro.setBorder(BorderFactory.createTitledBorder("Bairro"));
        jTFInformacoesResponsavelAlternativoBairro.setEnabled(false);
        jTFInformacoesResponsavelAlternativoBairro.setOpaque(true);

        jFTFInformacoesResponsavelAlternativoTelefoneResidencial.setBorder(BorderFactory.createTitledBorder("Telefone Residencial"));
        try {
            // This is the same ten-digit landline mask as the student's Telefone Residencial.
            jFTFInformacoesResponsavelAlternativoTelefoneResidencial.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesResponsavelAlternativoTelefoneResidencial.setEnabled(false);
        jFTFInformacoesResponsavelAlternativoTelefoneResidencial.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesResponsavelAlternativoTelefoneResidencial.setOpaque(true);

        GroupLayout jPResponsavelAlternativoLayout = new GroupLayout(jPResponsavelAlternativo);
        jPResponsavelAlternativo.setLayout(jPResponsavelAlternativoLayout);
        // Two rows in three columns: Nome and Logradouro take 320 px, Parentesco and Bairro 164
        // px, and both telephone fields start at a preferred 150 px and take any spare width.
        // Container gaps pad both sides inside the titled border.
        jPResponsavelAlternativoLayout.setHorizontalGroup(
            jPResponsavelAlternativoLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPResponsavelAlternativoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPResponsavelAlternativoLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPResponsavelAlternativoLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesResponsavelAlternativoNome, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesResponsavelAlternativoParentesco, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jFTFInformacoesResponsavelAlternativoTelefoneCelular, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                    .addGroup(jPResponsavelAlternativoLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesResponsavelAlternativoLogradouro, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesResponsavelAlternativoBairro, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jFTFInformacoesResponsavelAlternativoTelefoneResidencial, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // There is no leading gap, so the first row sits directly under the border's title.
        // Between the rows is one unrelated gap; a container gap closes the bottom.
        jPResponsavelAlternativoLayout.setVerticalGroup(
            jPResponsavelAlternativoLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPResponsavelAlternativoLayout.createSequentialGroup()
                .addGroup(jPResponsavelAlternativoLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesResponsavelAlternativoNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesResponsavelAlternativoParentesco, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFInformacoesResponsavelAlternativoTelefoneCelular, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPResponsavelAlternativoLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesResponsavelAlternativoLogradouro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesResponsavelAlternativoBairro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFInformacoesResponsavelAlternativoTelefoneResidencial, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // jPanel1 groups the Usuário and Senha fields under a centred title. Both are generated
        // by the application and stay disabled even while editing.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Dados para uso no aplicativo ou site", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION));

        jTFInformacoesUsuario.setBorder(BorderFactory.createTitledBorder("Usuário"));
        jTFInformacoesUsuario.setEnabled(false);
        jTFInformacoesUsuario.setOpaque(true);

        jTFInformacoesSenha.setBorder(BorderFactory.createTitledBorder("Senha"));
        jTFInformacoesSenha.setEnabled(false);
        jTFInformacoesSenha.setOpaque(true);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Usuário and Senha are 150 px each and left-aligned. The trailing container gap absorbs
        // the remaining width of the titled panel.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTFInformacoesUsuario, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTFInformacoesSenha, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // A single 40 px row whose top touches the border title, as in the Responsável Alternativo
        // panel.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesUsuario, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesSenha, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPInformacoesAdicionaisLayout = new GroupLayout(jPInformacoesAdicionais);
        jPInformacoesAdicionais.setLayout(jPInformacoesAdicionaisLayout);
        // The first two rows use 336 px and 164 px fixed fields. Naturalidade (Cidade) and NIS
        // have no sizes given, so they fill what is left of the row. Both titled subpanels span
        // the full width between the 12 px margins.
        jPInformacoesAdicionaisLayout.setHorizontalGroup(
            jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesNacionalidade, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jCBInformacoesNaturalidadeEstado, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesNaturalidadeCidade))
                    .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesInstituicaoAnterior, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jCBInformacoesReligiao, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesNIS))
                    .addComponent(jPResponsavelAlternativo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        // The first two rows are baseline-aligned, so text in the fields and in the combo lines
        // up. Each titled subpanel is held at its preferred height, and the final container gap
        // takes any spare height.
        jPInformacoesAdicionaisLayout.setVerticalGroup(
            jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jTFInformacoesNacionalidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBInformacoesNaturalidadeEstado, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesNaturalidadeCidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jTFInformacoesInstituicaoAnterior, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBInformacoesReligiao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesNIS, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jPResponsavelAlternativo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Informações Adicionais is inner tab index 2.
        jTPInformacoes.addTab("Informações Adicionais", jPInformacoesAdicionais);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Saúde">
        jTFInformacoesHospital.setBorder(BorderFactory.createTitledBorder("Hospital"));
        jTFInformacoesHospital.setEnabled(false);
        jTFInformacoesHospital.setOpaque(true);

        jFTFInformacoesHospitalTelefone.setBorder(BorderFactory.createTitledBorder("Telefone do Hospital"));
        try {
            // This is the same ten-digit landline mask as Telefone Residencial.
            jFTFInformacoesHospitalTelefone.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesHospitalTelefone.setEnabled(false);
        jFTFInformacoesHospitalTelefone.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesHospitalTelefone.setOpaque(true);

        jTFInformacoesHospitalEndereco.setBorder(BorderFactory.createTitledBorder("Endereço do Hospital"));
        jTFInformacoesHospitalEndereco.setEnabled(false);
        jTFInformacoesHospitalEndereco.setOpaque(true);

        // Nine entries, indices 0 to 8. The Rh sign is part of each entry's text, so "A+" and "A-"
        // are separate values.
        jCBInformacoesTipoSanguineo.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-" }));
        jCBInformacoesTipoSanguineo.setBorder(BorderFactory.createTitledBorder("Tipo Sanguíneo"));
        jCBInformacoesTipoSanguineo.setEnabled(false);
        jCBInformacoesTipoSanguineo.setOpaque(true);

        jTFInformacoesAlergia.setBorder(BorderFactory.createTitledBorder("Alergia"));
        jTFInformacoesAlergia.setEnabled(false);
        jTFInformacoesAlergia.setOpaque(true);

        jTFInformacoesNecessidadesEspeciais.setBorder(BorderFactory.createTitledBorder("Necessidades Especiais"));
        jTFInformacoesNecessidadesEspeciais.setEnabled(false);
        jTFInformacoesNecessidadesEspeciais.setOpaque(true);

        // Columns and rows only set the area's preferred size, 20 columns by 5 rows. The Saúde
        // layout stretches the surrounding scroll pane to fill the remaining height.
        jTAInformacoesOutrasInformacoes.setColumns(20);
        // Line wrap makes the area follow the viewport width, so long text wraps instead of
        // scrolling sideways. Word wrap, set two lines below, breaks at spaces rather than
        // mid-word.
        jTAInformacoesOutrasInformacoes.setLineWrap(true);
        jTAInformacoesOutrasInformacoes.setRows(5);
        jTAInformacoesOutrasInformacoes.setWrapStyleWord(true);
        jTAInformacoesOutrasInformacoes.setBorder(BorderFactory.createTitledBorder("Outras Informações"));
        jTAInformacoesOutrasInformacoes.setEnabled(false);
        // A component can have only one parent, so this area must reach the panel through
        // jScrollPane4 alone; adding it to a layout directly would take it out of the scroll pane.
        jScrollPane4.setViewportView(jTAInformacoesOutrasInformacoes);

        GroupLayout jPSaudeLayout = new GroupLayout(jPSaude);
        jPSaude.setLayout(jPSaudeLayout);
        // Hospital starts at a preferred 506 px and takes spare width, beside a 165 px telephone
        // field. Tipo Sanguíneo is 165 px with Alergia filling the rest, and Endereço do Hospital,
        // Necessidades Especiais and the text area span the full width.
        jPSaudeLayout.setHorizontalGroup(
            jPSaudeLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPSaudeLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPSaudeLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPSaudeLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesHospital, GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jFTFInformacoesHospitalTelefone, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jTFInformacoesHospitalEndereco)
                    .addGroup(jPSaudeLayout.createSequentialGroup()
                        .addComponent(jCBInformacoesTipoSanguineo, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesAlergia))
                    .addComponent(jTFInformacoesNecessidadesEspeciais)
                    .addComponent(jScrollPane4))
                .addGap(12, 12, 12))
        );
        // Four 40 px rows with unrelated gaps, then the text area's scroll pane grows to fill
        // everything down to a 13 px bottom margin.
        jPSaudeLayout.setVerticalGroup(
            jPSaudeLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPSaudeLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPSaudeLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesHospital, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFInformacoesHospitalTelefone, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jTFInformacoesHospitalEndereco, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPSaudeLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jCBInformacoesTipoSanguineo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFInformacoesAlergia, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jTFInformacoesNecessidadesEspeciais, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        // Saúde is inner tab index 3, the last inner page.
        jTPInformacoes.addTab("Saúde", jPSaude);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Botões de Informações">
        // Buscar and Inserir are the two buttons enabled when the window opens.
        jBInformacoesBuscar.setIcon(SVGUtils.getIcon("find.svg", 16, 16));
        // The text positions put any button text under the icon. These buttons are given no text,
        // so the settings only take effect if text is set later.
        jBInformacoesBuscar.setToolTipText("Buscar");
        jBInformacoesBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The field is named Inserir but its tooltip reads Cadastrar, and the user only ever sees
        // the tooltip.
        jBInformacoesInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBInformacoesInserir.setToolTipText("Cadastrar");
        jBInformacoesInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Editar, Gravar, Excluir, Cancelar and Imprimir all start disabled. Only Buscar and
        // Inserir are usable until outside code changes the flags.
        jBInformacoesEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBInformacoesEditar.setToolTipText("Editar");
        jBInformacoesEditar.setEnabled(false);
        jBInformacoesEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBInformacoesGravar.setToolTipText("Salvar");
        jBInformacoesGravar.setEnabled(false);
        jBInformacoesGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The delete icon is 14 x 16, narrower than the 16 x 16 icons beside it.
        jBInformacoesExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBInformacoesExcluir.setToolTipText("Excluir");
        jBInformacoesExcluir.setEnabled(false);
        jBInformacoesExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The cancel icon is 16 x 20, taller than the others in the toolbar.
        jBInformacoesCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBInformacoesCancelar.setToolTipText("Cancelar");
        jBInformacoesCancelar.setEnabled(false);
        jBInformacoesCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesImprimir.setIcon(SVGUtils.getIcon("print.svg", 16, 16));
        jBInformacoesImprimir.setToolTipText("Imprimir");
        jBInformacoesImprimir.setEnabled(false);
        jBInformacoesImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);

        GroupLayout jPInformacoesLayout = new GroupLayout(jPInformacoes);
        jPInformacoes.setLayout(jPInformacoesLayout);
        // The toolbar is seven 40 px buttons starting 12 px from the left, in the order Buscar,
        // Inserir, Editar, Gravar, Excluir, Cancelar, Imprimir. The inner tab pane takes the full
        // width.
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
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBInformacoesImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The toolbar row sits 7 px from the top with a 7 px gap below it, so the inner tab pane
        // starts 54 px down (7 + 40 + 7) and takes all remaining height.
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
                    .addComponent(jBInformacoesCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBInformacoesImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addComponent(jTPInformacoes))
        );

        // Tab indices follow the order of addTab: 0 Informações, 1 Turmas, 2 Ocorrências and
        // 3 Cobranças.
        jTPAluno.addTab("Informações", jPInformacoes);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Turmas">
        // All Turmas buttons start disabled; they are turned on once a student is loaded.
        jBTurmasInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        // The Inserir button here is labelled Matricular and uses the same add icon as the
        // Informações Inserir button.
        jBTurmasInserir.setToolTipText("Matricular");
        jBTurmasInserir.setEnabled(false);
        jBTurmasInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBTurmasInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Opções reuses update.svg, the icon of the Editar buttons.
        jBTurmasOpcoes.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBTurmasOpcoes.setToolTipText("Opções");
        jBTurmasOpcoes.setEnabled(false);
        jBTurmasOpcoes.setHorizontalTextPosition(SwingConstants.CENTER);
        jBTurmasOpcoes.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Boletim and Histórico, the next button, differ only by icon and tooltip.
        jBTurmasBoletim.setIcon(SVGUtils.getIcon("reader.svg", 16, 16));
        jBTurmasBoletim.setToolTipText("Boletim");
        jBTurmasBoletim.setEnabled(false);
        jBTurmasBoletim.setHorizontalTextPosition(SwingConstants.CENTER);
        jBTurmasBoletim.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBTurmasHistorico.setIcon(SVGUtils.getIcon("school.svg", 16, 16));
        jBTurmasHistorico.setToolTipText("Histórico");
        jBTurmasHistorico.setEnabled(false);
        jBTurmasHistorico.setHorizontalTextPosition(SwingConstants.CENTER);
        jBTurmasHistorico.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Placeholder model; the controller replaces it with AlunoMatriculaTableModel.
        jTTurmasListaTurmas.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Ano Letivo", "Série / Ano", "Curso", "Data da Matrícula", "Aprovação" }) {
            // Each column has its own flag and every flag is false, so no cell can be edited. The
            // array has one entry per column, five here; a column added to the header without a
            // matching flag would throw ArrayIndexOutOfBoundsException when its editability is
            // asked for.
            boolean[] canEdit = new boolean[]{ false, false, false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // columnIndex is the model's column index, so reordering columns on screen does
                // not change which flag applies.
                return canEdit[columnIndex];
            }
        });
        // setShowGrid(true) draws both horizontal and vertical cell lines.
        jTTurmasListaTurmas.setShowGrid(true);
        // The table sits in jScrollPane2; the scroll pane shows the column header and scrolls the
        // rows.
        jScrollPane2.setViewportView(jTTurmasListaTurmas);

        GroupLayout jPTurmasLayout = new GroupLayout(jPTurmas);
        jPTurmas.setLayout(jPTurmasLayout);
        // The scroll pane starts at a preferred 683 px (12 + 683 + 12 = 707) and takes spare
        // width. A zero-minimum gap after the four 40 px buttons keeps them at the left.
        jPTurmasLayout.setHorizontalGroup(
            jPTurmasLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPTurmasLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPTurmasLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE)
                    .addGroup(jPTurmasLayout.createSequentialGroup()
                        .addComponent(jBTurmasInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBTurmasOpcoes, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBTurmasBoletim, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBTurmasHistorico, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(12, 12, 12))
        );
        // The button row is 40 px at 7 px from the top, then the table's scroll pane (preferred
        // 420 px, growing with spare height) and a 13 px bottom margin.
        jPTurmasLayout.setVerticalGroup(
            jPTurmasLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPTurmasLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPTurmasLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jBTurmasInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBTurmasOpcoes, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBTurmasBoletim, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBTurmasHistorico, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        // Turmas is outer tab index 1.
        jTPAluno.addTab("Turmas", jPTurmas);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Ocorrências">
        // Every Ocorrências button stays off until it is enabled from outside.
        jBOcorrenciasInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        // The five Ocorrências buttons reuse the Informações icons and tooltips (add, update,
        // save, delete at 14 x 16, cancel at 16 x 20), but they are separate components with their
        // own enabled state.
        jBOcorrenciasInserir.setToolTipText("Cadastrar");
        jBOcorrenciasInserir.setEnabled(false);
        jBOcorrenciasInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBOcorrenciasEditar.setToolTipText("Editar");
        jBOcorrenciasEditar.setEnabled(false);
        jBOcorrenciasEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBOcorrenciasGravar.setToolTipText("Salvar");
        jBOcorrenciasGravar.setEnabled(false);
        jBOcorrenciasGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBOcorrenciasExcluir.setToolTipText("Excluir");
        jBOcorrenciasExcluir.setEnabled(false);
        jBOcorrenciasExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBOcorrenciasCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBOcorrenciasCancelar.setToolTipText("Cancelar");
        jBOcorrenciasCancelar.setEnabled(false);
        jBOcorrenciasCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBOcorrenciasCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Placeholder model; the controller replaces it with AlunoOcorrenciaTableModel.
        jTOcorrenciasListaOcorrencias.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Data", "Motivo", "Descrição" }) {
            // One flag per column, all false, for the three columns Data, Motivo and Descrição;
            // the array length must keep matching the column count.
            boolean[] canEdit = new boolean[]{ false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // This returns the flag for the model column index, so every cell reports false.
                return canEdit[columnIndex];
            }
        });
        // Grid lines are on, as in the other two lists.
        jTOcorrenciasListaOcorrencias.setShowGrid(true);
        jScrollPane1.setViewportView(jTOcorrenciasListaOcorrencias);

        // The occurrence date uses the same white, opaque, dd/MM/yyyy setup as the two date
        // choosers on Informações Pessoais.
        jDCOcorrenciasData.setBackground(new java.awt.Color(255, 255, 255));
        jDCOcorrenciasData.setBorder(BorderFactory.createTitledBorder("Data da Ocorrência"));
        jDCOcorrenciasData.setDateFormatString("dd/MM/yyyy");
        jDCOcorrenciasData.setEnabled(false);
        jDCOcorrenciasData.setOpaque(true);

        // Five entries, indices 0 to 4, with Outros last at index 4.
        jCBOcorrenciasMotivo.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Ausência na instituição", "Ausência em reunião", "Mal comportamento", "Outros" }));
        jCBOcorrenciasMotivo.setBorder(BorderFactory.createTitledBorder("Motivo"));
        jCBOcorrenciasMotivo.setEnabled(false);
        jCBOcorrenciasMotivo.setOpaque(true);

        // Unlike Outras Informações, this area has no line wrap. A long line extends sideways and
        // the scroll pane shows a horizontal scroll bar.
        jTAOcorrenciasDescricao.setColumns(20);
        jTAOcorrenciasDescricao.setRows(5);
        jTAOcorrenciasDescricao.setBorder(BorderFactory.createTitledBorder("Descricao"));
        jTAOcorrenciasDescricao.setEnabled(false);
        // The description area is attached only through jScrollPane5, which is the component
        // placed in the layout.
        jScrollPane5.setViewportView(jTAOcorrenciasDescricao);

        GroupLayout jPOcorrenciasLayout = new GroupLayout(jPOcorrencias);
        jPOcorrencias.setLayout(jPOcorrenciasLayout);
        // The list and the description area span the full width (description preferred 683 px).
        // The five 40 px buttons and the Data (125 px) plus Motivo (200 px) row share a left
        // column, and a zero-minimum gap after them pushes spare width to the right.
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
                    .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        // The occurrence list is fixed at 268 px tall rather than growing. The Data and Motivo row
        // sits in a fixed-size group, and the description scroll pane is held at its preferred
        // height, which comes from the area's 5 rows. Spare height therefore collects after the 13
        // px bottom margin.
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

        // Ocorrências is outer tab index 2.
        jTPAluno.addTab("Ocorrências", jPOcorrencias);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Cobranças">
        // All Cobranças controls start disabled; they are turned on once a student is loaded.
        jBCobrancasReceber.setIcon(SVGUtils.getIcon("dollar.svg", 14, 16));
        // The receive icon is 14 x 16.
        jBCobrancasReceber.setToolTipText("Receber");
        jBCobrancasReceber.setEnabled(false);
        jBCobrancasReceber.setHorizontalTextPosition(SwingConstants.CENTER);
        jBCobrancasReceber.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The estornar icon is 12 x 16, the narrowest in this toolbar.
        jBCobrancasEstornar.setIcon(SVGUtils.getIcon("back.svg", 12, 16));
        jBCobrancasEstornar.setToolTipText("Estornar");
        jBCobrancasEstornar.setEnabled(false);
        jBCobrancasEstornar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBCobrancasEstornar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // This print button is separate from Informações Imprimir and has its own enabled state.
        jBCobrancasImprimir.setIcon(SVGUtils.getIcon("print.svg", 16, 16));
        jBCobrancasImprimir.setToolTipText("Imprimir");
        jBCobrancasImprimir.setEnabled(false);
        jBCobrancasImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBCobrancasImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The controllers rebuild this list ("Todos" followed by the years of the student's
        // matrículas), reading the selected item first, so it must never start empty.
        jCBCobrancasAnoLetivo.setModel(new DefaultComboBoxModel<>(new String[]{ "Todos" }));
        jCBCobrancasAnoLetivo.setBorder(BorderFactory.createTitledBorder("Ano Letivo"));
        jCBCobrancasAnoLetivo.setEnabled(false);
        jCBCobrancasAnoLetivo.setOpaque(true);

        // "Aberto" and "Pago" are the two situações a cobrança can have; "Todos" shows both.
        jCBCobrancasSituacao.setModel(new DefaultComboBoxModel<>(new String[]{ "Todos", "Aberto", "Pago" }));
        jCBCobrancasSituacao.setBorder(BorderFactory.createTitledBorder("Situação"));
        jCBCobrancasSituacao.setEnabled(false);
        jCBCobrancasSituacao.setOpaque(true);

        // Placeholder model; the controller replaces it with AlunoCobrancaTableModel. Several rows
        // may be selected at once for printing.
        jTCobrancasListaCobrancas.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "N° Título", "Parcela", "Serviço", "Valor Serviço", "Valor Pago", "Vencimento", "Pagamento", "Situação" }) {
            // Eight columns, eight false flags; as in the other two lists, the array must grow
            // with the header.
            boolean[] canEdit = new boolean[]{ false, false, false, false, false, false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // This returns the flag for the model column, so no cell is ever editable.
                return canEdit[columnIndex];
            }
        });
        // The grid is drawn as in the Turmas and Ocorrências lists.
        jTCobrancasListaCobrancas.setShowGrid(true);
        jScrollPane3.setViewportView(jTCobrancasListaCobrancas);

        GroupLayout jPCobrancasLayout = new GroupLayout(jPCobrancas);
        jPCobrancas.setLayout(jPCobrancasLayout);
        // The three 40 px buttons sit at the left, and a zero-minimum gap that takes all spare
        // width pushes the two 150 px combos to the right margin. The scroll pane below starts at
        // a preferred 683 px.
        jPCobrancasLayout.setHorizontalGroup(
            jPCobrancasLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPCobrancasLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPCobrancasLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE)
                    .addGroup(jPCobrancasLayout.createSequentialGroup()
                        .addComponent(jBCobrancasReceber, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBCobrancasEstornar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBCobrancasImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jCBCobrancasAnoLetivo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jCBCobrancasSituacao, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addGap(12, 12, 12))
        );
        // The buttons and the two combos share one 40 px row, bottom-aligned. The list takes the
        // remaining height (preferred 420 px) above a 13 px margin.
        jPCobrancasLayout.setVerticalGroup(
            jPCobrancasLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPCobrancasLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPCobrancasLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jBCobrancasReceber, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCobrancasEstornar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBCobrancasImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBCobrancasAnoLetivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBCobrancasSituacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        // Cobranças is outer tab index 3, the last outer page.
        jTPAluno.addTab("Cobranças", jPCobrancas);
        // </editor-fold>

        // Both axes hold the tab pane at its preferred size, 712 wide and 537 tall.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // On the horizontal axis the tab pane is pinned at 712 px, with no gaps on either side.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jTPAluno, GroupLayout.PREFERRED_SIZE, 712, GroupLayout.PREFERRED_SIZE)
        );
        // The zero gap after the tab pane leaves no bottom margin, so the content pane's preferred
        // height is exactly 537 px.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jTPAluno, GroupLayout.PREFERRED_SIZE, 537, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        // pack() must come after every layout is installed, because it asks the content pane for
        // its preferred size. It sets the final frame size to that size plus the decorations,
        // replacing the setSize call at the top.
        pack();
    }// </editor-fold>//GEN-END:initComponents


    // <editor-fold defaultstate="collapsed" desc="Getters">
    // Each getter returns the live component itself. The panels, scroll panes and tab panes have
    // no getters.
    public JButton getjBInformacoesBuscar() {
        // Each getter returns the same instance on every call. Listeners added through it stay for
        // the window's lifetime, and adding the same listener twice makes it fire twice.
        return jBInformacoesBuscar;
    }

    public JButton getjBInformacoesInserir() {
        return jBInformacoesInserir;
    }

    public JButton getjBInformacoesEditar() {
        return jBInformacoesEditar;
    }

    public JButton getjBInformacoesGravar() {
        return jBInformacoesGravar;
    }

    public JButton getjBInformacoesExcluir() {
        return jBInformacoesExcluir;
    }

    public JButton getjBInformacoesCancelar() {
        return jBInformacoesCancelar;
    }

    public JButton getjBInformacoesImprimir() {
        return jBInformacoesImprimir;
    }

    /**
     * The photo buttons start disabled, and this getter is the only way to reach them.
     */
    public JButton getjBInformacoesBuscarFoto() {
        return jBInformacoesBuscarFoto;
    }

    public JButton getjBInformacoesExcluirFoto() {
        return jBInformacoesExcluirFoto;
    }

    /**
     * The filiação Um and Dois buttons are separate components, so each Vincular and Desvincular
     * pair must be wired on its own.
     */
    public JButton getjBInformacoesVincularFiliacaoUm() {
        return jBInformacoesVincularFiliacaoUm;
    }

    public JButton getjBInformacoesDesvincularFiliacaoUm() {
        return jBInformacoesDesvincularFiliacaoUm;
    }

    public JButton getjBInformacoesVincularFiliacaoDois() {
        return jBInformacoesVincularFiliacaoDois;
    }

    public JButton getjBInformacoesDesvincularFiliacaoDois() {
        return jBInformacoesDesvincularFiliacaoDois;
    }

    public JButton getjBInformacoesVincularResponsavelFinanceiro() {
        return jBInformacoesVincularResponsavelFinanceiro;
    }

    public JButton getjBTurmasInserir() {
        return jBTurmasInserir;
    }

    public JButton getjBTurmasOpcoes() {
        return jBTurmasOpcoes;
    }

    public JButton getjBTurmasBoletim() {
        return jBTurmasBoletim;
    }

    public JButton getjBTurmasHistorico() {
        return jBTurmasHistorico;
    }

    public JButton getjBOcorrenciasInserir() {
        return jBOcorrenciasInserir;
    }

    public JButton getjBOcorrenciasEditar() {
        return jBOcorrenciasEditar;
    }

    public JButton getjBOcorrenciasGravar() {
        return jBOcorrenciasGravar;
    }

    public JButton getjBOcorrenciasExcluir() {
        return jBOcorrenciasExcluir;
    }

    public JButton getjBOcorrenciasCancelar() {
        return jBOcorrenciasCancelar;
    }

    public JButton getjBCobrancasReceber() {
        return jBCobrancasReceber;
    }

    public JButton getjBCobrancasEstornar() {
        return jBCobrancasEstornar;
    }

    public JButton getjBCobrancasImprimir() {
        return jBCobrancasImprimir;
    }

    /**
     * Unlike JFFuncionario (getJCBInformacoesSexo), this name keeps the lower-case j after get,
     * which is how the aluno controllers call it.
     */
    public JComboBox<String> getjCBInformacoesSexo() {
        return jCBInformacoesSexo;
    }

    public JComboBox<String> getjCBInformacoesEstadoCivil() {
        return jCBInformacoesEstadoCivil;
    }

    public JComboBox<String> getjCBInformacoesCorRaca() {
        return jCBInformacoesCorRaca;
    }

    public JComboBox<String> getjCBInformacoesResponsavelFinanceiroParentesco() {
        return jCBInformacoesResponsavelFinanceiroParentesco;
    }

    public JComboBox<String> getjCBInformacoesEstado() {
        // This combo is editable, so getSelectedItem() on it may return typed text, unlike the
        // other combos here.
        return jCBInformacoesEstado;
    }

    public JComboBox<String> getjCBInformacoesNaturalidadeEstado() {
        return jCBInformacoesNaturalidadeEstado;
    }

    public JComboBox<String> getjCBInformacoesReligiao() {
        return jCBInformacoesReligiao;
    }

    public JComboBox<String> getjCBInformacoesTipoSanguineo() {
        return jCBInformacoesTipoSanguineo;
    }

    public JComboBox<String> getjCBOcorrenciasMotivo() {
        return jCBOcorrenciasMotivo;
    }

    public JComboBox<String> getjCBCobrancasAnoLetivo() {
        return jCBCobrancasAnoLetivo;
    }

    public JComboBox<String> getjCBCobrancasSituacao() {
        return jCBCobrancasSituacao;
    }

    public JDateChooser getjDCInformacoesDataNascimento() {
        return jDCInformacoesDataNascimento;
    }

    public JDateChooser getjDCInformacoesDataEmissao() {
        return jDCInformacoesDataEmissao;
    }

    public JDateChooser getjDCOcorrenciasData() {
        return jDCOcorrenciasData;
    }

    public JFormattedTextField getjFTFInformacoesCPF() {
        // The text read from this field carries the mask literals, because focus loss keeps the
        // text unparsed.
        return jFTFInformacoesCPF;
    }

    public JFormattedTextField getjFTFInformacoesTelefoneCelular() {
        return jFTFInformacoesTelefoneCelular;
    }

    public JFormattedTextField getjFTFInformacoesNumero() {
        // The text read from N° keeps placeholder spaces in positions left unfilled.
        return jFTFInformacoesNumero;
    }

    public JFormattedTextField getjFTFInformacoesCEP() {
        return jFTFInformacoesCEP;
    }

    public JFormattedTextField getjFTFInformacoesTelefoneResidencial() {
        return jFTFInformacoesTelefoneResidencial;
    }

    public JFormattedTextField getjFTFInformacoesResponsavelAlternativoTelefoneCelular() {
        return jFTFInformacoesResponsavelAlternativoTelefoneCelular;
    }

    public JFormattedTextField getjFTFInformacoesResponsavelAlternativoTelefoneResidencial() {
        return jFTFInformacoesResponsavelAlternativoTelefoneResidencial;
    }

    public JFormattedTextField getjFTFInformacoesHospitalTelefone() {
        return jFTFInformacoesHospitalTelefone;
    }

    public JLabel getjLFoto() {
        // The label starts with the person icon; setting another icon on the returned label
        // changes what the photo box shows.
        return jLFoto;
    }

    public JTextArea getjTAInformacoesOutrasInformacoes() {
        // Word-wrapped text area; its scroll pane is not exposed.
        return jTAInformacoesOutrasInformacoes;
    }

    public JTextArea getjTAOcorrenciasDescricao() {
        return jTAOcorrenciasDescricao;
    }

    public JTable getjTTurmasListaTurmas() {
        // This returns the table carrying the placeholder DefaultTableModel; calling setModel on
        // it swaps the model while keeping the table, its scroll pane and its grid setting.
        return jTTurmasListaTurmas;
    }

    public JTable getjTOcorrenciasListaOcorrencias() {
        return jTOcorrenciasListaOcorrencias;
    }

    public JTable getjTCobrancasListaCobrancas() {
        return jTCobrancasListaCobrancas;
    }

    public JTextField getjTFInformacoesNome() {
        return jTFInformacoesNome;
    }

    public JTextField getjTFInformacoesNumeroMatricula() {
        // Nº Matrícula is disabled at start like the other inputs; its text is set only through
        // this reference.
        return jTFInformacoesNumeroMatricula;
    }

    public JTextField getjTFInformacoesRG() {
        return jTFInformacoesRG;
    }

    public JTextField getjTFInformacoesOrgaoEmissor() {
        return jTFInformacoesOrgaoEmissor;
    }

    public JTextField getjTFInformacoesEmail() {
        return jTFInformacoesEmail;
    }

    public JTextField getjTFInformacoesFiliacaoUm() {
        return jTFInformacoesFiliacaoUm;
    }

    public JTextField getjTFInformacoesFiliacaoDois() {
        return jTFInformacoesFiliacaoDois;
    }

    public JTextField getjTFInformacoesResponsavelFinanceiro() {
        return jTFInformacoesResponsavelFinanceiro;
    }

    public JTextField getjTFInformacoesLogradouro() {
        return jTFInformacoesLogradouro;
    }

    public JTextField getjTFInformacoesBairro() {
        return jTFInformacoesBairro;
    }

    public JTextField getjTFInformacoesComplemento() {
        return jTFInformacoesComplemento;
    }

    public JTextField getjTFInformacoesCidade() {
        return jTFInformacoesCidade;
    }

    public JTextField getjTFInformacoesNacionalidade() {
        return jTFInformacoesNacionalidade;
    }

    public JTextField getjTFInformacoesNaturalidadeCidade() {
        return jTFInformacoesNaturalidadeCidade;
    }

    public JTextField getjTFInformacoesInstituicaoAnterior() {
        return jTFInformacoesInstituicaoAnterior;
    }

    public JTextField getjTFInformacoesNIS() {
        return jTFInformacoesNIS;
    }

    public JTextField getjTFInformacoesResponsavelAlternativoNome() {
        return jTFInformacoesResponsavelAlternativoNome;
    }

    public JTextField getjTFInformacoesResponsavelAlternativoParentesco() {
        return jTFInformacoesResponsavelAlternativoParentesco;
    }

    public JTextField getjTFInformacoesResponsavelAlternativoLogradouro() {
        return jTFInformacoesResponsavelAlternativoLogradouro;
    }

    public JTextField getjTFInformacoesResponsavelAlternativoBairro() {
        return jTFInformacoesResponsavelAlternativoBairro;
    }

    public JTextField getjTFInformacoesUsuario() {
        // Usuário and Senha are plain text fields reached only through these two getters.
        return jTFInformacoesUsuario;
    }

    public JTextField getjTFInformacoesSenha() {
        return jTFInformacoesSenha;
    }

    public JTextField getjTFInformacoesHospital() {
        return jTFInformacoesHospital;
    }

    public JTextField getjTFInformacoesHospitalEndereco() {
        return jTFInformacoesHospitalEndereco;
    }

    public JTextField getjTFInformacoesAlergia() {
        return jTFInformacoesAlergia;
    }

    public JTextField getjTFInformacoesNecessidadesEspeciais() {
        return jTFInformacoesNecessidadesEspeciais;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Declaração das variáveis">
    private JButton jBCobrancasEstornar;
    /**
     * Each of these fields is assigned exactly once, inside initComponents, and is never
     * reassigned afterwards.
     */
    private JButton jBCobrancasImprimir;
    private JButton jBCobrancasReceber;
    private JButton jBInformacoesBuscar;
    private JButton jBInformacoesBuscarFoto;
    private JButton jBInformacoesCancelar;
    private JButton jBInformacoesDesvincularFiliacaoDois;
    private JButton jBInformacoesDesvincularFiliacaoUm;
    private JButton jBInformacoesEditar;
    private JButton jBInformacoesExcluir;
    private JButton jBInformacoesExcluirFoto;
    private JButton jBInformacoesGravar;
    private JButton jBInformacoesImprimir;
    private JButton jBInformacoesInserir;
    private JButton jBInformacoesVincularFiliacaoDois;
    private JButton jBInformacoesVincularFiliacaoUm;
    private JButton jBInformacoesVincularResponsavelFinanceiro;
    private JButton jBOcorrenciasCancelar;
    private JButton jBOcorrenciasEditar;
    private JButton jBOcorrenciasExcluir;
    private JButton jBOcorrenciasGravar;
    private JButton jBOcorrenciasInserir;
    private JButton jBTurmasBoletim;
    private JButton jBTurmasHistorico;
    private JButton jBTurmasInserir;
    private JButton jBTurmasOpcoes;
    private JComboBox<String> jCBCobrancasAnoLetivo;
    private JComboBox<String> jCBCobrancasSituacao;
    private JComboBox<String> jCBInformacoesCorRaca;
    private JComboBox<String> jCBInformacoesEstado;
    private JComboBox<String> jCBInformacoesEstadoCivil;
    private JComboBox<String> jCBInformacoesNaturalidadeEstado;
    private JComboBox<String> jCBInformacoesReligiao;
    private JComboBox<String> jCBInformacoesResponsavelFinanceiroParentesco;
    private JComboBox<String> jCBInformacoesSexo;
    private JComboBox<String> jCBInformacoesTipoSanguineo;
    private JComboBox<String> jCBOcorrenciasMotivo;
    private JDateChooser jDCInformacoesDataEmissao;
    private JDateChooser jDCInformacoesDataNascimento;
    private JDateChooser jDCOcorrenciasData;
    private JFormattedTextField jFTFInformacoesCEP;
    private JFormattedTextField jFTFInformacoesCPF;
    private JFormattedTextField jFTFInformacoesHospitalTelefone;
    private JFormattedTextField jFTFInformacoesNumero;
    private JFormattedTextField jFTFInformacoesResponsavelAlternativoTelefoneCelular;
    private JFormattedTextField jFTFInformacoesResponsavelAlternativoTelefoneResidencial;
    private JFormattedTextField jFTFInformacoesTelefoneCelular;
    private JFormattedTextField jFTFInformacoesTelefoneResidencial;
    /**
     * jLFoto is both the photo box and the holder of the placeholder icon.
     */
    private JLabel jLFoto;
    private JPanel jPCobrancas;
    private JPanel jPEndereco;
    private JPanel jPInformacoes;
    private JPanel jPInformacoesAdicionais;
    private JPanel jPInformacoesPessoais;
    private JPanel jPOcorrencias;
    private JPanel jPResponsavelAlternativo;
    private JPanel jPSaude;
    private JPanel jPTurmas;
    /**
     * jPanel1 is the titled panel that holds Usuário and Senha inside Informações Adicionais.
     */
    private JPanel jPanel1;
    /**
     * The scroll panes by number: 1 holds the Ocorrências list, 2 the Turmas list, 3 the Cobranças
     * list, 4 Outras Informações and 5 the ocorrência description.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JTextArea jTAInformacoesOutrasInformacoes;
    private JTextArea jTAOcorrenciasDescricao;
    private JTable jTCobrancasListaCobrancas;
    private JTextField jTFInformacoesAlergia;
    private JTextField jTFInformacoesBairro;
    private JTextField jTFInformacoesCidade;
    private JTextField jTFInformacoesComplemento;
    private JTextField jTFInformacoesEmail;
    private JTextField jTFInformacoesFiliacaoDois;
    private JTextField jTFInformacoesFiliacaoUm;
    private JTextField jTFInformacoesHospital;
    private JTextField jTFInformacoesHospitalEndereco;
    private JTextField jTFInformacoesInstituicaoAnterior;
    private JTextField jTFInformacoesLogradouro;
    private JTextField jTFInformacoesNacionalidade;
    private JTextField jTFInformacoesNaturalidadeCidade;
    private JTextField jTFInformacoesNecessidadesEspeciais;
    private JTextField jTFInformacoesNIS;
    private JTextField jTFInformacoesNome;
    private JTextField jTFInformacoesNumeroMatricula;
    private JTextField jTFInformacoesOrgaoEmissor;
    private JTextField jTFInformacoesResponsavelAlternativoBairro;
    private JTextField jTFInformacoesResponsavelAlternativoLogradouro;
    private JTextField jTFInformacoesResponsavelAlternativoNome;
    private JTextField jTFInformacoesResponsavelAlternativoParentesco;
    private JTextField jTFInformacoesResponsavelFinanceiro;
    private JTextField jTFInformacoesRG;
    private JTextField jTFInformacoesSenha;
    private JTextField jTFInformacoesUsuario;
    private JTable jTOcorrenciasListaOcorrencias;
    /**
     * jTPAluno is the outer tab pane placed in the content pane; jTPInformacoes is nested inside
     * its first page.
     */
    private JTabbedPane jTPAluno;
    private JTabbedPane jTPInformacoes;
    private JTable jTTurmasListaTurmas;
    // </editor-fold>
}
