/*
 * Builds the guardian record window as a fixed-size frame whose outer tab pane holds three panels,
 * the first of which nests its own three-tab pane of form fields. The constructor runs
 * initComponents, which creates every component, sets borders, masks, combo lists and enabled
 * states, then gives each panel a GroupLayout and finally packs the frame. Nearly every input
 * starts disabled, and the masked fields keep unfinished text when they lose focus, so outside
 * code decides when editing starts and must handle partial input when it reads them. The two
 * tables get read-only placeholder models, and the public getters hand out the live components so
 * outside code can read, fill and enable them.
 */
package br.com.alleria.arme.responsavel.view;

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
 * Guardian record window with three top-level tabs: Informações, Ocorrências and Vínculos.
 * Informações is itself split into Informações Pessoais, Endereço and Informações Adicionais. This
 * class only builds and lays out components and registers no listeners. Behaviour is attached from
 * outside through the getters.
 */
public class JFResponsavel extends javax.swing.JFrame {

    /**
     * The components are built before the window icon is set. The icon is read from
     * /images/logo.png at the classpath root.
     */
    public JFResponsavel() {
        // initComponents has to run before anything touches the component fields, because each of
        // them stays null until it is assigned there.
        initComponents();
        // Toolkit.getImage loads the image lazily, so a missing or broken file does not throw
        // here; the problem only shows when the icon is drawn.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Builds and lays out every component. The GEN-BEGIN and GEN-END markers delimit a block that
     * the form designer rewrites, so hand edits inside it are lost when the form is regenerated.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is constructed before any property or layout call, so the layout groups
        // further down can refer to any field in any order without finding it still null.
        jTPCadastroResponsaveis = new JTabbedPane();
        // jPInformacoes holds the Informações toolbar above the nested jTPInformacoes tab pane,
        // and it becomes the first tab of the outer pane.
        jPInformacoes = new JPanel();
        jTPInformacoes = new JTabbedPane();
        // jPInformacoesPessoais, jPEndereco and jPInformacoesAdicionais become the three tabs of
        // jTPInformacoes, in the order their addTab calls run further down.
        jPInformacoesPessoais = new JPanel();
        jTFInformacoesNome = new JTextField();
        // The photo area is a plain JLabel that shows an icon. Its two small buttons, for finding
        // and deleting the photo, are created a few steps below and sit under it in the layout.
        jLInformacoesFoto = new JLabel();
        // The combo boxes are typed as JComboBox<String> through the diamond, which matches the
        // String arrays their DefaultComboBoxModel receives below.
        jCBInformacoesSexo = new JComboBox<>();
        jCBInformacoesEstadoCivil = new JComboBox<>();
        jCBInformacoesProfissao = new JComboBox<>();
        // The JFormattedTextField instances are created bare; each one gets its MaskFormatter
        // later through setFormatterFactory, inside its own try block.
        jFTFInformacoesCPF = new JFormattedTextField();
        jTFInformacoesRG = new JTextField();
        jTFInformacoesOrgaoEmissor = new JTextField();
        jTFInformacoesEmail = new JTextField();
        jFTFInformacoesTelefoneCelular = new JFormattedTextField();
        jTFInformacoesLocalTrabalho = new JTextField();
        jFTFInformacoesTelefoneTrabalho = new JFormattedTextField();
        // JDateChooser comes from the JCalendar library and combines a date text editor with a
        // button that opens a calendar pop-up.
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
        // jPanel1 is the titled group for Usuário and Senha at the bottom of the Informações
        // Adicionais tab.
        jPanel1 = new JPanel();
        jTFInformacoesUsuario = new JTextField();
        jPFInformacoesSenha = new JPasswordField();
        // The six Informações toolbar buttons are created in a different order from the one they
        // show on screen. Only the sequential group in the jPInformacoes layout decides their
        // positions.
        jBInformacoesEditar = new JButton();
        jBInformacoesBuscar = new JButton();
        jBInformacoesCancelar = new JButton();
        jBInformacoesGravar = new JButton();
        jBInformacoesInserir = new JButton();
        jBInformacoesExcluir = new JButton();
        // jPOcorrencias holds the five Ocorrências buttons, the occurrence table, the date and
        // reason fields and the description area.
        jPOcorrencias = new JPanel();
        jBOcorrenciasInserir = new JButton();
        jBOcorrenciasEditar = new JButton();
        jBOcorrenciasGravar = new JButton();
        jBOcorrenciasExcluir = new JButton();
        jBOcorrenciasCancelar = new JButton();
        // jScrollPane1 wraps the occurrence table. A JTable shows its column header only when it
        // sits in a scroll pane viewport, and the scroll pane also lets long lists scroll.
        jScrollPane1 = new JScrollPane();
        jTOcorrenciasListaOcorrencias = new JTable();
        jDCOcorrenciasData = new JDateChooser();
        jCBOcorrenciasMotivo = new JComboBox<>();
        // jScrollPane5 wraps the occurrence description text area, so long text scrolls inside the
        // fixed box.
        jScrollPane5 = new JScrollPane();
        jTAOcorrenciasDescricao = new JTextArea();
        // jPAlunosVinculados is the panel for the Vínculos tab: a single Visualizar button above
        // the linked-students table.
        jPAlunosVinculados = new JPanel();
        jBAlunosVinculadosVisualizar = new JButton();
        // jScrollPane2 wraps the linked-students table, for the same header and scrolling reasons
        // as the occurrence table.
        jScrollPane2 = new JScrollPane();
        jTAlunosVinculadosListaAlunos = new JTable();

        // DISPOSE_ON_CLOSE releases only this window when it is closed. It does not end the
        // application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The title text is shown in the frame's title bar and is the same for every mode the
        // window is used in.
        setTitle("Responsáveis");
        // Same fixed 712 x 537 size as the employee window. The tab pane and the content-pane
        // layout below repeat the same numbers, and all of them must change together.
        setMaximumSize(new Dimension(712, 537));
        // With the minimum and maximum equal to the size and resizing turned off just below, the
        // user cannot change the window's dimensions.
        setMinimumSize(new Dimension(712, 537));
        setResizable(false);
        // pack at the end of this method recomputes the frame size from the content pane's
        // preferred size, so this value is replaced before the window is ever shown.
        setSize(new Dimension(712, 537));

        // The content-pane layout at the end passes 712 and 537 as explicit sizes with
        // PREFERRED_SIZE bounds, which pins the tab pane even apart from these three calls.
        jTPCadastroResponsaveis.setMaximumSize(new Dimension(712, 537));
        jTPCadastroResponsaveis.setMinimumSize(new Dimension(712, 537));
        jTPCadastroResponsaveis.setPreferredSize(new Dimension(712, 537));

        // Only Nome, Sexo and Data de Nascimento get the bold titled border.
        jTFInformacoesNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        // Every input starts disabled. When the window opens, the only enabled controls are the
        // Buscar and Inserir buttons on the Informações tab.
        jTFInformacoesNome.setEnabled(false);
        // setOpaque(true) makes the field paint its whole background instead of letting the panel
        // show through. Every input below repeats it.
        jTFInformacoesNome.setOpaque(true);

        // Font style 0 is Font.PLAIN. The label is given no text, so it shows only the icon set
        // next.
        jLInformacoesFoto.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLInformacoesFoto.setHorizontalAlignment(SwingConstants.CENTER);
        // person.svg is the initial picture. The centre alignment set above keeps it in the middle
        // of the 125 by 165 area that the layout gives this label.
        jLInformacoesFoto.setIcon(SVGUtils.getIcon("person.svg", 36, 36));
        // The etched border outlines the whole photo area even while it shows only the small
        // initial icon.
        jLInformacoesFoto.setBorder(BorderFactory.createEtchedBorder());

        // "Não Informado" comes first: clean() in InformacoesEstadoCampos selects it.
        jCBInformacoesSexo.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Feminino", "Masculino" }));
        // Style 1 in the Font constructor is Font.BOLD. That sets this title apart from the plain
        // titles made by the one-argument createTitledBorder used for most other fields.
        jCBInformacoesSexo.setBorder(BorderFactory.createTitledBorder(null, "Sexo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jCBInformacoesSexo.setEnabled(false);
        jCBInformacoesSexo.setOpaque(true);

        // Six fixed entries with "Não Informado" at index 0. The combo is not editable, so the
        // selected item is always one of these six strings.
        jCBInformacoesEstadoCivil.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Solteiro(a)", "Casado(a)", "Separado(a)", "Divorciado(a)", "Viúvo(a)" }));
        jCBInformacoesEstadoCivil.setBorder(BorderFactory.createTitledBorder("Estado Civil"));
        jCBInformacoesEstadoCivil.setEnabled(false);
        jCBInformacoesEstadoCivil.setOpaque(true);

        // The profession is stored as free text (getSelectedItem().toString()) and shown again with
        // setSelectedItem, so the combo is editable. The only fixed entry is the "Não Informado"
        // default that clean() selects.
        jCBInformacoesProfissao.setEditable(true);
        // Because the combo is editable, getSelectedItem can return typed text that is not in this
        // one-entry model, and setSelectedItem shows any value even when it is absent from the
        // list.
        jCBInformacoesProfissao.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado" }));
        jCBInformacoesProfissao.setBorder(BorderFactory.createTitledBorder("Profissão"));
        jCBInformacoesProfissao.setEnabled(false);
        jCBInformacoesProfissao.setOpaque(true);

        jFTFInformacoesCPF.setBorder(BorderFactory.createTitledBorder("CPF"));
        // The MaskFormatter constructor throws ParseException only for a malformed mask. If that
        // happens, this block prints the trace and the field is left with no formatter, so it
        // accepts free text.
        try {
            // ControllerJFResponsavel compares the text with the empty mask "   .   .   -  ".
            jFTFInformacoesCPF.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###.###.###-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesCPF.setEnabled(false);
        // PERSIST neither commits nor reverts the text when focus leaves. If 12345 has been typed,
        // the field keeps showing "123.45 .   -  " with the placeholder spaces, so code that reads
        // it must cope with a half-filled mask.
        jFTFInformacoesCPF.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesCPF.setOpaque(true);

        // RG is a plain JTextField with no mask, so any length and any characters are accepted.
        jTFInformacoesRG.setBorder(BorderFactory.createTitledBorder("RG"));
        jTFInformacoesRG.setEnabled(false);
        jTFInformacoesRG.setOpaque(true);

        jTFInformacoesOrgaoEmissor.setBorder(BorderFactory.createTitledBorder("Órgão Emissor"));
        jTFInformacoesOrgaoEmissor.setEnabled(false);
        jTFInformacoesOrgaoEmissor.setOpaque(true);

        // E-mail is also plain text. No format check is attached to it here.
        jTFInformacoesEmail.setBorder(BorderFactory.createTitledBorder("E-mail"));
        jTFInformacoesEmail.setEnabled(false);
        jTFInformacoesEmail.setOpaque(true);

        jFTFInformacoesTelefoneCelular.setBorder(BorderFactory.createTitledBorder("Telefone Celular"));
        try {
            // Mobile mask: two area-code digits, one digit, then eight more, 11 digits in all.
            // Each # accepts only a digit and the other characters are fixed literals.
            jFTFInformacoesTelefoneCelular.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) # ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesTelefoneCelular.setEnabled(false);
        // Same PERSIST behaviour as CPF: a partly typed number stays visible with its placeholder
        // spaces after the field loses focus.
        jFTFInformacoesTelefoneCelular.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesTelefoneCelular.setOpaque(true);

        // Local de Trabalho shares a row with Telefone do Trabalho and takes the same width as
        // E-mail above it.
        jTFInformacoesLocalTrabalho.setBorder(BorderFactory.createTitledBorder("Local de Trabalho"));
        jTFInformacoesLocalTrabalho.setEnabled(false);
        jTFInformacoesLocalTrabalho.setOpaque(true);

        jFTFInformacoesTelefoneTrabalho.setBorder(BorderFactory.createTitledBorder("Telefone do Trabalho"));
        try {
            // Same ten-digit mask as the residential phone.
            jFTFInformacoesTelefoneTrabalho.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // Like every other input, the work phone starts disabled and is not enabled anywhere in
        // this class.
        jFTFInformacoesTelefoneTrabalho.setEnabled(false);
        jFTFInformacoesTelefoneTrabalho.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesTelefoneTrabalho.setOpaque(true);

        // The explicit white background gives the date chooser a fixed colour instead of the
        // look-and-feel default.
        jDCInformacoesDataNascimento.setBackground(new java.awt.Color(255, 255, 255));
        jDCInformacoesDataNascimento.setBorder(BorderFactory.createTitledBorder(null, "Data de Nascimento", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        // Upper-case MM is the month and lower-case mm would be minutes. The pattern gives a
        // two-digit day, a two-digit month and a four-digit year, the same as the other two date
        // choosers.
        jDCInformacoesDataNascimento.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataNascimento.setEnabled(false);
        jDCInformacoesDataNascimento.setOpaque(true);

        jDCInformacoesDataEmissao.setBackground(new java.awt.Color(255, 255, 255));
        // Data de Emissão uses the plain, non-bold titled border, like most fields apart from
        // Nome, Sexo and Data de Nascimento.
        jDCInformacoesDataEmissao.setBorder(BorderFactory.createTitledBorder("Data de Emissão"));
        jDCInformacoesDataEmissao.setDateFormatString("dd/MM/yyyy");
        jDCInformacoesDataEmissao.setEnabled(false);
        jDCInformacoesDataEmissao.setOpaque(true);

        // The find-photo button starts disabled. Nothing in this class enables it; that is left to
        // the code that receives it through its getter.
        jBInformacoesBuscarFoto.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBInformacoesBuscarFoto.setEnabled(false);

        // The delete-photo button also starts disabled. It sits beside the find button under the
        // photo, and both are 25 px square in the layout.
        jBInformacoesExcluirFoto.setIcon(SVGUtils.getIcon("delete.svg", 10, 12));
        jBInformacoesExcluirFoto.setEnabled(false);

        // A GroupLayout can only lay out the container it was created with, so the constructor
        // argument and the setLayout target must be the same panel. Each panel below repeats this
        // pairing.
        GroupLayout jPInformacoesPessoaisLayout = new GroupLayout(jPInformacoesPessoais);
        // Worked widths: the fixed row is 130 + 125 + 136 with two related gaps, then a related
        // gap and a fourth column of at least 134. The photo column is the wider of 7 + 125 = 132
        // and 40 + 25 + 7 + 25 = 97, so 132. On the vertical axis the left block is 13 + five 40
        // px rows + four unrelated gaps, and the right is 165 + 7 + 25 = 197.
        jPInformacoesPessoais.setLayout(jPInformacoesPessoaisLayout);
        // Left of the photo: Nome on its own row, then three rows of fixed 130/125/136 columns
        // with a stretching fourth column, and a last row with Local de Trabalho beside Telefone
        // do Trabalho. The photo column is the same as in the employee window.
        jPInformacoesPessoaisLayout.setHorizontalGroup(
            jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesNome)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(jTFInformacoesEmail)
                            .addComponent(jTFInformacoesLocalTrabalho)
                            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                                .addComponent(jDCInformacoesDataNascimento, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jCBInformacoesSexo, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jCBInformacoesEstadoCivil, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                                .addComponent(jFTFInformacoesCPF, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jTFInformacoesRG, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jTFInformacoesOrgaoEmissor, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jCBInformacoesProfissao, 0, 134, Short.MAX_VALUE)
                            .addComponent(jDCInformacoesDataEmissao, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                            .addComponent(jFTFInformacoesTelefoneCelular)
                            .addComponent(jFTFInformacoesTelefoneTrabalho))))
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
        // Five 40 px rows with unrelated gaps on the left; the 165 px photo and its 25 px buttons
        // on the right. The trailing container gap takes up the rest of the tab height.
        jPInformacoesPessoaisLayout.setVerticalGroup(
            jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jDCInformacoesDataNascimento, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBInformacoesSexo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBInformacoesEstadoCivil, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCBInformacoesProfissao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jFTFInformacoesCPF, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesRG, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFInformacoesOrgaoEmissor, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jDCInformacoesDataEmissao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jTFInformacoesEmail, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jFTFInformacoesTelefoneCelular, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jTFInformacoesLocalTrabalho, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jFTFInformacoesTelefoneTrabalho, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPInformacoesPessoaisLayout.createSequentialGroup()
                        .addComponent(jLInformacoesFoto, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addGroup(jPInformacoesPessoaisLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jBInformacoesBuscarFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBInformacoesExcluirFoto, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(160, Short.MAX_VALUE))
        );

        // addTab appends, so this panel is index 0 of the inner tab pane, Endereço is index 1 and
        // Informações Adicionais is index 2.
        jTPInformacoes.addTab("Informações Pessoais", jPInformacoesPessoais);

        // Logradouro is the only field on the Endereço tab with a stretching width. Its 447 px
        // preferred width can grow to fill the row.
        jTFInformacoesLogradouro.setBorder(BorderFactory.createTitledBorder("Logradouro"));
        jTFInformacoesLogradouro.setEnabled(false);
        jTFInformacoesLogradouro.setOpaque(true);

        jTFInformacoesBairro.setBorder(BorderFactory.createTitledBorder("Bairro"));
        jTFInformacoesBairro.setEnabled(false);
        jTFInformacoesBairro.setOpaque(true);

        // Número is a masked formatted field, unlike the plain text fields around it, and is
        // pinned at 50 px wide in the layout.
        jFTFInformacoesNumero.setBorder(BorderFactory.createTitledBorder("N°"));
        try {
            // * accepts any single character, so the house number may contain letters, as in 12A.
            jFTFInformacoesNumero.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("*****")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesNumero.setEnabled(false);
        // With PERSIST and a five-character mask, typing 12 leaves "12" followed by three
        // placeholder spaces in the text after focus leaves.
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
            // Residential mask: two area-code digits plus eight, 10 digits in all, one digit fewer
            // than the mobile mask.
            jFTFInformacoesTelefoneResidencial.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesTelefoneResidencial.setEnabled(false);
        jFTFInformacoesTelefoneResidencial.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesTelefoneResidencial.setOpaque(true);

        jFTFInformacoesCEP.setBorder(BorderFactory.createTitledBorder("CEP"));
        try {
            // CEP mask of eight digits with a fixed hyphen: typing 12345678 displays as 12345-678.
            jFTFInformacoesCEP.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#####-###")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFInformacoesCEP.setToolTipText("");
        jFTFInformacoesCEP.setEnabled(false);
        // Like CPF and the phones, CEP keeps a partly typed value on focus loss instead of
        // reverting it.
        jFTFInformacoesCEP.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFInformacoesCEP.setOpaque(true);

        // Index 0 is the "Não Informado" default, followed by the 27 units in alphabetical order.
        // The same list is repeated for Naturalidade.
        jCBInformacoesEstado.setEditable(true);
        jCBInformacoesEstado.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Acre", "Alagoas", "Amapá", "Amazonas", "Bahia", "Ceará",
            "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná",
            "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"}));
        // This Estado combo is editable, unlike Naturalidade (Estado), so typed text that is not
        // one of the 28 entries can become the selection here.
        jCBInformacoesEstado.setBorder(BorderFactory.createTitledBorder("Estado"));
        jCBInformacoesEstado.setEnabled(false);
        jCBInformacoesEstado.setOpaque(true);

        // Columns: row three is Estado 165, CEP 165 and Telefone Residencial 162 with related
        // gaps. Above it, Logradouro stretches from 447 beside Número at 50. Complemento spans
        // their combined width, and Cidade and Bairro share a right column of at least 167 after a
        // 7 px gap.
        GroupLayout jPEnderecoLayout = new GroupLayout(jPEndereco);
        jPEndereco.setLayout(jPEnderecoLayout);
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
        // Vertical: 13 px top, then Logradouro, Bairro and Número as one 40 px row, Complemento
        // and Cidade as the next, Estado, CEP and phone as the third, with unrelated gaps between
        // the rows. A trailing gap of at least 264 fills the rest.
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

        // Endereço becomes index 1 of the inner tab pane.
        jTPInformacoes.addTab("Endereço", jPEndereco);

        // Nacionalidade is free text with no list or mask, set 336 px wide in the layout so it
        // lines up with the first Filiação field below.
        jTFInformacoesNacionalidade.setBorder(BorderFactory.createTitledBorder("Nacionalidade"));
        jTFInformacoesNacionalidade.setEnabled(false);
        jTFInformacoesNacionalidade.setOpaque(true);

        // Same 28 entries as the Estado list above. Any change must be made in both places.
        jCBInformacoesNaturalidadeEstado.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Acre", "Alagoas", "Amapá", "Amazonas",
            "Bahia", "Ceará", "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná",
            "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"}));
        // This combo is not editable, unlike the Estado combo on Endereço, so its selection is
        // always one of the 28 listed names.
        jCBInformacoesNaturalidadeEstado.setBorder(BorderFactory.createTitledBorder("Naturalidade (Estado)"));
        jCBInformacoesNaturalidadeEstado.setEnabled(false);
        jCBInformacoesNaturalidadeEstado.setOpaque(true);

        // The city of birth is free text, unlike the state of birth combo to its left, and
        // stretches from 166 px to fill the row.
        jTFInformacoesNaturalidadeCidade.setBorder(BorderFactory.createTitledBorder("Naturalidade (Cidade)"));
        jTFInformacoesNaturalidadeCidade.setEnabled(false);
        jTFInformacoesNaturalidadeCidade.setOpaque(true);

        // Both filiation fields carry the same "Filiação" title and differ only by position:
        // FiliacaoUm on the left at 336 px, FiliacaoDois stretching to the right edge.
        jTFInformacoesFiliacaoUm.setBorder(BorderFactory.createTitledBorder("Filiação"));
        jTFInformacoesFiliacaoUm.setEnabled(false);
        jTFInformacoesFiliacaoUm.setOpaque(true);

        jTFInformacoesFiliacaoDois.setBorder(BorderFactory.createTitledBorder("Filiação"));
        jTFInformacoesFiliacaoDois.setEnabled(false);
        jTFInformacoesFiliacaoDois.setOpaque(true);

        // jPanel1 groups the Usuário and Senha fields under a centred title. Both stay disabled:
        // InformacoesEstadoCampos only fills them.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Dados para uso no aplicativo ou site", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION));

        // Usuário is plain text in a 150 px box inside jPanel1, next to Senha.
        jTFInformacoesUsuario.setBorder(BorderFactory.createTitledBorder("Usuário"));
        jTFInformacoesUsuario.setEnabled(false);
        jTFInformacoesUsuario.setOpaque(true);

        // JPasswordField draws echo characters instead of the real text, and its contents are read
        // as a char array through getPassword.
        jPFInformacoesSenha.setBorder(BorderFactory.createTitledBorder("Senha"));
        jPFInformacoesSenha.setEnabled(false);
        jPFInformacoesSenha.setOpaque(true);

        // Horizontal: a container gap, then Usuário and Senha at 150 px each with a related gap.
        // The trailing container gap grows without limit, so the two fields stay at the left
        // whatever the panel width.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTFInformacoesUsuario, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPFInformacoesSenha, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertical: the panel's preferred height is one 40 px row plus the default container gaps
        // above and below and its titled border insets. The Informações Adicionais layout uses
        // exactly that preferred height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFInformacoesUsuario, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPFInformacoesSenha, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Row widths: Nacionalidade 336, Naturalidade (Estado) 164 and Naturalidade (Cidade)
        // stretching from 166, with related gaps. jPanel1 spans the full width between the 12 px
        // margins.
        GroupLayout jPInformacoesAdicionaisLayout = new GroupLayout(jPInformacoesAdicionais);
        jPInformacoesAdicionais.setLayout(jPInformacoesAdicionaisLayout);
        jPInformacoesAdicionaisLayout.setHorizontalGroup(
            jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPInformacoesAdicionaisLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesFiliacaoUm, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesFiliacaoDois))
                    .addGroup(jPInformacoesAdicionaisLayout.createSequentialGroup()
                        .addComponent(jTFInformacoesNacionalidade, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jCBInformacoesNaturalidadeEstado, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTFInformacoesNaturalidadeCidade, GroupLayout.DEFAULT_SIZE, 166, Short.MAX_VALUE)))
                .addGap(12, 12, 12))
        );
        // Vertical: 13 px top, the Nacionalidade row at 40, an unrelated gap, the Filiação row at
        // 40, a fixed 13 px gap, jPanel1 at its preferred height, then a trailing gap of at least
        // 210 that absorbs the remaining height.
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
                .addGap(13, 13, 13)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(210, Short.MAX_VALUE))
        );

        // Informações Adicionais becomes index 2 of the inner tab pane.
        jTPInformacoes.addTab("Informações Adicionais", jPInformacoesAdicionais);

        // The toolbar buttons are icon-only: no text is set, so the tooltip alone names the
        // action. The text-position settings would place any label centred below the icon.
        jBInformacoesEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBInformacoesEditar.setToolTipText("Editar");
        jBInformacoesEditar.setEnabled(false);
        jBInformacoesEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Buscar and Inserir are the two buttons enabled when the window opens.
        jBInformacoesBuscar.setIcon(SVGUtils.getIcon("find.svg", 16, 16));
        // Buscar is left enabled by default, like Inserir, so a record can be searched for before
        // any other action.
        jBInformacoesBuscar.setToolTipText("Buscar");
        jBInformacoesBuscar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesBuscar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Cancelar starts disabled, like Editar, Gravar and Excluir, and the window code never
        // enables it itself.
        jBInformacoesCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBInformacoesCancelar.setToolTipText("Cancelar");
        jBInformacoesCancelar.setEnabled(false);
        jBInformacoesCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        // The tooltip reads "Salvar" although the field is named Gravar. The tooltip is the only
        // wording the user sees.
        jBInformacoesGravar.setToolTipText("Salvar");
        jBInformacoesGravar.setEnabled(false);
        jBInformacoesGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBInformacoesInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        // The Inserir button's tooltip reads "Cadastrar". The button stays enabled from the start.
        jBInformacoesInserir.setToolTipText("Cadastrar");
        jBInformacoesInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Excluir starts disabled, so nothing can be deleted until outside code enables this
        // button.
        jBInformacoesExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBInformacoesExcluir.setToolTipText("Excluir");
        jBInformacoesExcluir.setEnabled(false);
        jBInformacoesExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBInformacoesExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // final does not change the layout. The variable is used only inside this method, like the
        // other layout variables.
        final GroupLayout jPInformacoesLayout = new GroupLayout(jPInformacoes);
        jPInformacoes.setLayout(jPInformacoesLayout);
        // Toolbar order: Buscar, Inserir, Editar, Gravar, Excluir, Cancelar. The inner tab pane
        // takes the full width under it.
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
        // Vertical: 7 px, then the 40 px toolbar row with its buttons aligned on their bottom
        // edge, 7 px, then jTPInformacoes at its default sizes, which lets it take all the
        // remaining height.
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

        // Tab indices follow the order of addTab: 0 is Informações, 1 is Ocorrências and 2 is
        // Vínculos.
        jTPCadastroResponsaveis.addTab("Informações", jPInformacoes);

        // Every Ocorrências button starts disabled until it is enabled from outside.
        jBOcorrenciasInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        // Unlike Inserir on the Informações toolbar, this Inserir starts disabled along with the
        // other four Ocorrências buttons.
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
        // The Ocorrências save button uses the same save.svg icon and "Salvar" tooltip as its
        // Informações counterpart.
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

        // Read-only placeholder; ControllerJFResponsavelOcorrencias replaces the model.
        jTOcorrenciasListaOcorrencias.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Data", "Motivo", "Descrição"}) {
            // One entry per column, all false, so no table cell can be edited in place.
            boolean[] canEdit = new boolean[]{ false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // JTable only asks about visible columns, so columnIndex stays within 0 to 2 for
                // this three-column placeholder.
                return canEdit[columnIndex];
            }
        });
        // setShowGrid(true) draws both horizontal and vertical cell lines in the occurrence table.
        jTOcorrenciasListaOcorrencias.setShowGrid(true);
        // Placing the table in the viewport is what makes its Data, Motivo and Descrição header
        // appear above the rows.
        jScrollPane1.setViewportView(jTOcorrenciasListaOcorrencias);

        jDCOcorrenciasData.setBackground(new java.awt.Color(255, 255, 255));
        jDCOcorrenciasData.setBorder(BorderFactory.createTitledBorder("Data da Ocorrência"));
        // The occurrence date uses the same dd/MM/yyyy pattern as the two dates on Informações
        // Pessoais.
        jDCOcorrenciasData.setDateFormatString("dd/MM/yyyy");
        jDCOcorrenciasData.setEnabled(false);
        jDCOcorrenciasData.setOpaque(true);

        // "Não Informado" at index 0 is what OcorrenciasEstadoCampos selects when it clears.
        jCBOcorrenciasMotivo.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Ausência na instituição", "Ausência em reunião", "Mal comportamento", "Outros" }));
        // Motivo is not editable, so the reason is always one of its five fixed strings.
        jCBOcorrenciasMotivo.setBorder(BorderFactory.createTitledBorder("Motivo"));
        jCBOcorrenciasMotivo.setEnabled(false);
        jCBOcorrenciasMotivo.setOpaque(true);

        // Twenty columns and five rows set the text area's preferred size. The layout sizes its
        // scroll pane at that preferred height, so these numbers decide how tall the description
        // box is.
        jTAOcorrenciasDescricao.setColumns(20);
        jTAOcorrenciasDescricao.setRows(5);
        jTAOcorrenciasDescricao.setBorder(BorderFactory.createTitledBorder("Descricao"));
        // The description area starts disabled, which blocks typing until outside code enables it.
        jTAOcorrenciasDescricao.setEnabled(false);
        jScrollPane5.setViewportView(jTAOcorrenciasDescricao);

        GroupLayout jPOcorrenciasLayout = new GroupLayout(jPOcorrencias);
        jPOcorrencias.setLayout(jPOcorrenciasLayout);
        // Horizontal: both scroll panes stretch between the 12 px margins, with the description
        // preferring 683, so 12 + 683 + 12 = 707. The zero-minimum gap after the button and date
        // rows absorbs spare width and keeps them at the left.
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
        // Vertical: 7 + 40 for the buttons, a related gap, the table fixed at 268, an unrelated
        // gap, the 40 px date and reason row, an unrelated gap, the description at its preferred
        // height, then 13. Nothing on this tab grows when there is spare height.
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

        // Ocorrências becomes index 1 of the outer tab pane.
        jTPCadastroResponsaveis.addTab("Ocorrências", jPOcorrencias);

        // Visualizar opens the selected student's record. It starts disabled; only a click on a
        // row of the list enables it (VinculosEstadoBotoes).
        jBAlunosVinculadosVisualizar.setIcon(SVGUtils.getIcon("reader.svg", 16, 16));
        jBAlunosVinculadosVisualizar.setToolTipText("Visualizar");
        // Visualizar has a single tooltip and no text, like the other icon buttons.
        jBAlunosVinculadosVisualizar.setEnabled(false);
        jBAlunosVinculadosVisualizar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBAlunosVinculadosVisualizar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Read-only placeholder with the single "Aluno" column; ControllerJFResponsavelVinculos
        // replaces the model.
        jTAlunosVinculadosListaAlunos.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Aluno" }) {
            // A single false entry for the single "Aluno" column, so the placeholder table cannot
            // be edited in place.
            boolean[] canEdit = new boolean[]{ false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // With one column, JTable only ever asks about index 0.
                return canEdit[columnIndex];
            }
        });
        jTAlunosVinculadosListaAlunos.setShowGrid(true);
        // The scroll pane viewport is what shows the "Aluno" header and lets a long student list
        // scroll.
        jScrollPane2.setViewportView(jTAlunosVinculadosListaAlunos);

        GroupLayout jPAlunosVinculadosLayout = new GroupLayout(jPAlunosVinculados);
        jPAlunosVinculados.setLayout(jPAlunosVinculadosLayout);
        // Horizontal: the table's scroll pane stretches from 683 between the 12 px margins, and
        // the 40 px Visualizar button sits at the left above it.
        jPAlunosVinculadosLayout.setHorizontalGroup(
            jPAlunosVinculadosLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPAlunosVinculadosLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPAlunosVinculadosLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE)
                    .addComponent(jBAlunosVinculadosVisualizar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12))
        );
        // Vertical: 7 + 40 for the button, a related gap, the table at 430 or more, then 13. Only
        // the table grows with extra height.
        jPAlunosVinculadosLayout.setVerticalGroup(
            jPAlunosVinculadosLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPAlunosVinculadosLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addComponent(jBAlunosVinculadosVisualizar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        // Vínculos becomes index 2 of the outer tab pane.
        jTPCadastroResponsaveis.addTab("Vínculos", jPAlunosVinculados);

        // Both axes hold the tab pane at its preferred size, 712 wide and 537 tall.
        GroupLayout layout = new GroupLayout(getContentPane());
        // The content pane gets its own GroupLayout, bound to getContentPane rather than to the
        // frame.
        getContentPane().setLayout(layout);
        // Both the minimum and maximum are set to the 712 px preferred width, so the tab pane can
        // neither grow nor shrink horizontally.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jTPCadastroResponsaveis, GroupLayout.PREFERRED_SIZE, 712, GroupLayout.PREFERRED_SIZE)
        );
        // The zero gap after the tab pane adds no space below it, so the content height is exactly
        // the 537 px the tab pane is given.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jTPCadastroResponsaveis, GroupLayout.PREFERRED_SIZE, 537, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        // pack sizes the frame to fit the content pane's preferred size plus the frame's own
        // decorations, which replaces the size set at the start.
        pack();
    }// </editor-fold>//GEN-END:initComponents


    // <editor-fold defaultstate="collapsed" desc="Getters">
    /**
     * Each getter returns the live component itself, so callers change this window directly.
     */
    public JButton getjBAlunosVinculadosVisualizar() {
        return jBAlunosVinculadosVisualizar;
    }

    /**
     * Buscar is one of the two buttons enabled when the window opens.
     */
    public JButton getjBInformacoesBuscar() {
        return jBInformacoesBuscar;
    }

    /**
     * The find-photo button is returned disabled, as it was built; enabling it is left to the
     * caller.
     */
    public JButton getjBInformacoesBuscarFoto() {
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

    /**
     * The caller can put a real model on this table through setModel, which replaces the read-only
     * single-column placeholder.
     */
    public JTable getjTAlunosVinculadosListaAlunos() {
        return jTAlunosVinculadosListaAlunos;
    }

    /**
     * The occurrence table is returned with its three-column read-only placeholder model until a
     * caller sets another one.
     */
    public JTable getjTOcorrenciasListaOcorrencias() {
        return jTOcorrenciasListaOcorrencias;
    }

    /**
     * Lower-case j after get, as the callers in responsavel.controller spell it (JFFuncionario
     * uses getJCBInformacoesSexo).
     */
    public JComboBox<String> getjCBInformacoesSexo() {
        return jCBInformacoesSexo;
    }

    /**
     * The Estado combo is editable, so getSelectedItem on it may return typed text that is not one
     * of its 28 entries.
     */
    public JComboBox<String> getjCBInformacoesEstado() {
        return jCBInformacoesEstado;
    }

    public JComboBox<String> getjCBInformacoesEstadoCivil() {
        return jCBInformacoesEstadoCivil;
    }

    public JComboBox<String> getjCBInformacoesNaturalidadeEstado() {
        return jCBInformacoesNaturalidadeEstado;
    }

    /**
     * getSelectedItem on this editable combo may return typed text rather than one of its entries.
     */
    public JComboBox<String> getjCBInformacoesProfissao() {
        return jCBInformacoesProfissao;
    }

    public JDateChooser getjDCInformacoesDataEmissao() {
        return jDCInformacoesDataEmissao;
    }

    /**
     * JDateChooser returns its value through getDate and accepts a new one through setDate.
     */
    public JDateChooser getjDCInformacoesDataNascimento() {
        return jDCInformacoesDataNascimento;
    }

    public JFormattedTextField getjFTFInformacoesCEP() {
        return jFTFInformacoesCEP;
    }

    /**
     * getText returns the masked text including punctuation and, for unfinished input, placeholder
     * spaces, because focus loss keeps partial text.
     */
    public JFormattedTextField getjFTFInformacoesCPF() {
        return jFTFInformacoesCPF;
    }

    /**
     * The number field's mask accepts any character in each of its five positions, so its text is
     * not limited to digits.
     */
    public JFormattedTextField getjFTFInformacoesNumero() {
        return jFTFInformacoesNumero;
    }

    public JFormattedTextField getjFTFInformacoesTelefoneCelular() {
        return jFTFInformacoesTelefoneCelular;
    }

    /**
     * The residential phone's text carries the "(##) ####-####" punctuation and placeholder
     * spaces, like the other masked phones.
     */
    public JFormattedTextField getjFTFInformacoesTelefoneResidencial() {
        return jFTFInformacoesTelefoneResidencial;
    }

    public JFormattedTextField getjFTFInformacoesTelefoneTrabalho() {
        return jFTFInformacoesTelefoneTrabalho;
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

    public JTextField getjTFInformacoesFiliacaoDois() {
        return jTFInformacoesFiliacaoDois;
    }

    public JTextField getjTFInformacoesFiliacaoUm() {
        return jTFInformacoesFiliacaoUm;
    }

    public JTextField getjTFInformacoesLocalTrabalho() {
        return jTFInformacoesLocalTrabalho;
    }

    public JTextField getjTFInformacoesLogradouro() {
        return jTFInformacoesLogradouro;
    }

    public JTextField getjTFInformacoesNacionalidade() {
        return jTFInformacoesNacionalidade;
    }

    public JTextField getjTFInformacoesNaturalidadeCidade() {
        return jTFInformacoesNaturalidadeCidade;
    }

    /**
     * Nome is the first row of Informações Pessoais and starts disabled, like every other text
     * field this class returns.
     */
    public JTextField getjTFInformacoesNome() {
        return jTFInformacoesNome;
    }

    public JTextField getjTFInformacoesOrgaoEmissor() {
        return jTFInformacoesOrgaoEmissor;
    }

    public JTextField getjTFInformacoesRG() {
        return jTFInformacoesRG;
    }

    public JTextField getjTFInformacoesUsuario() {
        return jTFInformacoesUsuario;
    }

    /**
     * JPasswordField exposes its contents as a char array through getPassword.
     */
    public JPasswordField getjPFInformacoesSenha() {
        return jPFInformacoesSenha;
    }

    /**
     * Motivo is not editable, so its selection is always one of the five fixed reasons.
     */
    public JComboBox<String> getjCBOcorrenciasMotivo() {
        return jCBOcorrenciasMotivo;
    }

    /**
     * This date chooser uses the same dd/MM/yyyy pattern as the two on Informações Pessoais.
     */
    public JDateChooser getjDCOcorrenciasData() {
        return jDCOcorrenciasData;
    }

    /**
     * The description area is returned disabled and sits inside jScrollPane5, which is not exposed
     * by any getter.
     */
    public JTextArea getjTAOcorrenciasDescricao() {
        return jTAOcorrenciasDescricao;
    }

    /**
     * The photo label is returned with its initial person.svg icon and etched border.
     */
    public JLabel getjLInformacoesFoto() {
        return jLInformacoesFoto;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Declaração das variáveis">
    private JButton jBAlunosVinculadosVisualizar;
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
    private JComboBox<String> jCBInformacoesEstado;
    private JComboBox<String> jCBInformacoesEstadoCivil;
    private JComboBox<String> jCBInformacoesNaturalidadeEstado;
    private JComboBox<String> jCBInformacoesProfissao;
    private JComboBox<String> jCBInformacoesSexo;
    private JComboBox<String> jCBOcorrenciasMotivo;
    private JDateChooser jDCInformacoesDataEmissao;
    private JDateChooser jDCInformacoesDataNascimento;
    private JDateChooser jDCOcorrenciasData;
    private JFormattedTextField jFTFInformacoesCEP;
    private JFormattedTextField jFTFInformacoesCPF;
    private JFormattedTextField jFTFInformacoesNumero;
    private JFormattedTextField jFTFInformacoesTelefoneCelular;
    private JFormattedTextField jFTFInformacoesTelefoneResidencial;
    private JFormattedTextField jFTFInformacoesTelefoneTrabalho;
    private JLabel jLInformacoesFoto;
    private JPanel jPAlunosVinculados;
    private JPanel jPEndereco;
    private JPasswordField jPFInformacoesSenha;
    private JPanel jPInformacoes;
    private JPanel jPInformacoesAdicionais;
    private JPanel jPInformacoesPessoais;
    private JPanel jPOcorrencias;
    /**
     * jPanel1, the scroll panes, the tab panes and the tab panels have no getters, so outside code
     * reaches only the inputs, buttons and tables inside them.
     */
    private JPanel jPanel1;
    /**
     * The three scroll panes are only containers for the two tables and the description area.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane5;
    private JTextArea jTAOcorrenciasDescricao;
    private JTable jTAlunosVinculadosListaAlunos;
    private JTextField jTFInformacoesBairro;
    private JTextField jTFInformacoesCidade;
    private JTextField jTFInformacoesComplemento;
    private JTextField jTFInformacoesEmail;
    private JTextField jTFInformacoesFiliacaoDois;
    private JTextField jTFInformacoesFiliacaoUm;
    private JTextField jTFInformacoesLocalTrabalho;
    private JTextField jTFInformacoesLogradouro;
    private JTextField jTFInformacoesNacionalidade;
    private JTextField jTFInformacoesNaturalidadeCidade;
    private JTextField jTFInformacoesNome;
    private JTextField jTFInformacoesOrgaoEmissor;
    private JTextField jTFInformacoesRG;
    private JTextField jTFInformacoesUsuario;
    private JTable jTOcorrenciasListaOcorrencias;
    /**
     * The outer tab pane holds Informações, Ocorrências and Vínculos. It is laid out at a fixed
     * 712 by 537 in the content pane.
     */
    private JTabbedPane jTPCadastroResponsaveis;
    private JTabbedPane jTPInformacoes;
    // </editor-fold>
}
