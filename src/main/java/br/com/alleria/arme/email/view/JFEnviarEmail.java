package br.com.alleria.arme.email.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Tela de Envio de E-mail.
 * Esta tela serve para enviar e-mail para Alunos, Responsáveis e Funcionários.
 * @see JFrame
 */
public class JFEnviarEmail extends javax.swing.JFrame {

    /**
     * Construtor padrão.
     */
    public JFEnviarEmail() {
        // This builds and sizes the whole form. The constructor never calls setVisible, so the
        // caller decides when the frame appears.
        initComponents();

        // Criando a imagem do Logo
        Image imLogo = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png"));
        
        // Ajustando o Logo
        setIconImage(imLogo);
    }

    /**
     * Este método é chamado de dentro do construtor para inicializar o formulário.
     *
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any is configured, since the layouts below refer to
        // several of them together.
        jTPEnviarEmail = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTDestinatariosLista = new javax.swing.JTable();
        jCBDestinatariosMarcarTodos = new javax.swing.JCheckBox();
        jBDestinatariosCancelar = new javax.swing.JButton();
        jBDestinatariosAvancar = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jTFMensagemRemetente = new javax.swing.JTextField();
        jTFMensagemAssunto = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTPMensagemCorpo = new javax.swing.JTextPane();
        jBMensagemCancelar = new javax.swing.JButton();
        jBMensagemVoltar = new javax.swing.JButton();
        jBMensagemEnviar = new javax.swing.JButton();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu2 = new javax.swing.JMenu();
        jMAluno = new javax.swing.JMenu();
        jMIAlunoNome = new javax.swing.JMenuItem();
        jMIAlunoNumeroMatricula = new javax.swing.JMenuItem();
        jMIAlunoDataNascimento = new javax.swing.JMenuItem();
        jMIAlunoSexo = new javax.swing.JMenuItem();
        jMIAlunoEstadoCivil = new javax.swing.JMenuItem();
        jMIAlunoCorRaca = new javax.swing.JMenuItem();
        jMAlunoResponsavelFinanceiro = new javax.swing.JMenu();
        jMIAlunoResponsavelFinanceiroNome = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroDataNascimento = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroSexo = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroEstadoCivil = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroProfissao = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroLocalTrabalho = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroTelefoneTrabalho = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroCPF = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroRG = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroOrgaoEmissor = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroDataEmissao = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroEmail = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroTelefoneCelular = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoResponsavelFinanceiroLogradouro = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroNumero = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroBairro = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroComplemento = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroCidade = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroEstado = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroUF = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroCEP = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroTelefoneResidencial = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoResponsavelFinanceiroNacionalidade = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroNaturalidadeEstado = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroNaturalidadeCidade = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroUsuario = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroSenha = new javax.swing.JMenuItem();
        jMIAlunoResponsavelFinanceiroParentesco = new javax.swing.JMenuItem();
        jMIAlunoCPF = new javax.swing.JMenuItem();
        jMIAlunoRG = new javax.swing.JMenuItem();
        jMIAlunoOrgaoEmissor = new javax.swing.JMenuItem();
        jMIAlunoDataEmissao = new javax.swing.JMenuItem();
        jMAlunoFiliacaoUm = new javax.swing.JMenu();
        jMIAlunoFiliacaoUmNome = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmDataNascimento = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmSexo = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmEstadoCivil = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmProfissao = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmLocalTrabalho = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmTelefoneTrabalho = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmCPF = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmRG = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmOrgaoEmissor = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmDataEmissao = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmEmail = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmTelefoneCelular = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoFiliacaoUmLogradouro = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmNumero = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmBairro = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmComplemento = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmCidade = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmEstado = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmUF = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmCEP = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmTelefoneResidencial = new javax.swing.JMenuItem();
        jSeparator6 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoFiliacaoUmNacionalidade = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmNaturalidadeEstado = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmNaturalidadeCidade = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmUsuario = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoUmSenha = new javax.swing.JMenuItem();
        jMAlunoFiliacaoDois = new javax.swing.JMenu();
        jMIAlunoFiliacaoDoisNome = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisDataNascimento = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisSexo = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisEstadoCivil = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisProfissao = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisLocalTrabalho = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisTelefoneTrabalho = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisCPF = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisRG = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisOrgaoEmissor = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisDataEmissao = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisEmail = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisTelefoneCelular = new javax.swing.JMenuItem();
        jSeparator7 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoFiliacaoDoisLogradouro = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisNumero = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisBairro = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisComplemento = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisCidade = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisEstado = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisUF = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisCEP = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisTelefoneResidencial = new javax.swing.JMenuItem();
        jSeparator8 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoFiliacaoDoisNacionalidade = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisNaturalidadeEstado = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisNaturalidadeCidade = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisUsuario = new javax.swing.JMenuItem();
        jMIAlunoFiliacaoDoisSenha = new javax.swing.JMenuItem();
        jMIAlunoEmail = new javax.swing.JMenuItem();
        jMIAlunoTelefoneCelular = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoLogradouro = new javax.swing.JMenuItem();
        jMIAlunoNumero = new javax.swing.JMenuItem();
        jMIAlunoBairro = new javax.swing.JMenuItem();
        jMIAlunoComplemento = new javax.swing.JMenuItem();
        jMIAlunoCidade = new javax.swing.JMenuItem();
        jMIAlunoEstado = new javax.swing.JMenuItem();
        jMIAlunoUF = new javax.swing.JMenuItem();
        jMIAlunoCEP = new javax.swing.JMenuItem();
        jMIAlunoTelefoneResidencial = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        jMIAlunoNacionalidade = new javax.swing.JMenuItem();
        jMIAlunoNaturalidadeEstado = new javax.swing.JMenuItem();
        jMIAlunoNaturalidadeCidade = new javax.swing.JMenuItem();
        jMIAlunoUsuario = new javax.swing.JMenuItem();
        jMIAlunoSenha = new javax.swing.JMenuItem();
        jMFuncionario = new javax.swing.JMenu();
        jMIFuncionarioNome = new javax.swing.JMenuItem();
        jMIFuncionarioDataNascimento = new javax.swing.JMenuItem();
        jMIFuncionarioSexo = new javax.swing.JMenuItem();
        jMIFuncionarioEstadoCivil = new javax.swing.JMenuItem();
        jMIFuncionarioApelido = new javax.swing.JMenuItem();
        jMIFuncionarioCPF = new javax.swing.JMenuItem();
        jMIFuncionarioRG = new javax.swing.JMenuItem();
        jMIFuncionarioOrgaoEmissor = new javax.swing.JMenuItem();
        jMIFuncionarioDataEmissao = new javax.swing.JMenuItem();
        jMIFuncionarioEmail = new javax.swing.JMenuItem();
        jMIFuncionarioTelefoneCelular = new javax.swing.JMenuItem();
        jSeparator11 = new javax.swing.JPopupMenu.Separator();
        jMIFuncionarioLogradouro = new javax.swing.JMenuItem();
        jMIFuncionarioNumero = new javax.swing.JMenuItem();
        jMIFuncionarioBairro = new javax.swing.JMenuItem();
        jMIFuncionarioComplemento = new javax.swing.JMenuItem();
        jMIFuncionarioCidade = new javax.swing.JMenuItem();
        jMIFuncionarioEstado = new javax.swing.JMenuItem();
        jMIFuncionarioUF = new javax.swing.JMenuItem();
        jMIFuncionarioCEP = new javax.swing.JMenuItem();
        jMIFuncionarioTelefoneResidencial = new javax.swing.JMenuItem();
        jSeparator12 = new javax.swing.JPopupMenu.Separator();
        jMIFuncionarioNacionalidade = new javax.swing.JMenuItem();
        jMIFuncionarioNaturalidadeEstado = new javax.swing.JMenuItem();
        jMIFuncionarioNaturalidadeCidade = new javax.swing.JMenuItem();
        jMIFuncionarioUsuario = new javax.swing.JMenuItem();
        jMIFuncionarioSenha = new javax.swing.JMenuItem();
        jMResponsavel = new javax.swing.JMenu();
        jMIResponsavelNome = new javax.swing.JMenuItem();
        jMIResponsavelDataNascimento = new javax.swing.JMenuItem();
        jMIResponsavelSexo = new javax.swing.JMenuItem();
        jMIResponsavelEstadoCivil = new javax.swing.JMenuItem();
        jMIResponsavelProfissao = new javax.swing.JMenuItem();
        jMIResponsavelLocalTrabalho = new javax.swing.JMenuItem();
        jMIResponsavelTelefoneTrabalho = new javax.swing.JMenuItem();
        jMIResponsavelCPF = new javax.swing.JMenuItem();
        jMIResponsavelRG = new javax.swing.JMenuItem();
        jMIResponsavelOrgaoEmissor = new javax.swing.JMenuItem();
        jMIResponsavelDataEmissao = new javax.swing.JMenuItem();
        jMIResponsavelEmail = new javax.swing.JMenuItem();
        jMIResponsavelTelefoneCelular = new javax.swing.JMenuItem();
        jSeparator9 = new javax.swing.JPopupMenu.Separator();
        jMIResponsavelLogradouro = new javax.swing.JMenuItem();
        jMIResponsavelNumero = new javax.swing.JMenuItem();
        jMIResponsavelBairro = new javax.swing.JMenuItem();
        jMIResponsavelComplemento = new javax.swing.JMenuItem();
        jMIResponsavelCidade = new javax.swing.JMenuItem();
        jMIResponsavelEstado = new javax.swing.JMenuItem();
        jMIResponsavelUF = new javax.swing.JMenuItem();
        jMIResponsavelCEP = new javax.swing.JMenuItem();
        jMIResponsavelTelefoneResidencial = new javax.swing.JMenuItem();
        jSeparator10 = new javax.swing.JPopupMenu.Separator();
        jMIResponsavelNacionalidade = new javax.swing.JMenuItem();
        jMIResponsavelNaturalidadeEstado = new javax.swing.JMenuItem();
        jMIResponsavelNaturalidadeCidade = new javax.swing.JMenuItem();
        jMIResponsavelUsuario = new javax.swing.JMenuItem();
        jMIResponsavelSenha = new javax.swing.JMenuItem();

        // Closing the window disposes only this frame; the application keeps running, and window
        // listeners receive windowClosed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("E-mail");
        // The frame cannot be resized, so the sizes set by the layouts below are what the user
        // sees after pack.
        setResizable(false);

        // The list starts with no rows and two headers, Nome and E-mail. The model is a
        // DefaultTableModel, so code that fills the list can cast getModel() to DefaultTableModel
        // and call addRow with a name and an address.
        jTDestinatariosLista.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nome", "E-mail"
            }
        ) {
            // There is one flag per column, in the same order as the headers Nome and E-mail.
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Both flags are false, so the user can edit no cell of the list. The array is
                // indexed by column, so if a third column is added to the model without a third
                // flag here, this call throws ArrayIndexOutOfBoundsException for that column.
                return canEdit [columnIndex];
            }
        });
        jTDestinatariosLista.setShowGrid(true);
        // The column headers appear only because the table sits in a JScrollPane; a JTable added
        // straight to the panel would show no header row.
        jScrollPane1.setViewportView(jTDestinatariosLista);
        // This guards against a model with no columns but then assumes exactly two: with a single
        // column, getColumn(1) would throw.
        if (jTDestinatariosLista.getColumnModel().getColumnCount() > 0) {
            // Column borders cannot be dragged, so the widths of Nome and E-mail are left to the
            // table's auto-resize mode.
            jTDestinatariosLista.getColumnModel().getColumn(0).setResizable(false);
            jTDestinatariosLista.getColumnModel().getColumn(1).setResizable(false);
        }

        jCBDestinatariosMarcarTodos.setText("Marcar Todos");

        jBDestinatariosCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 12, 16));
        jBDestinatariosCancelar.setText("Cancelar");
        jBDestinatariosCancelar.setToolTipText("");

        jBDestinatariosAvancar.setIcon(SVGUtils.getIcon("next.svg", 10, 14));
        jBDestinatariosAvancar.setText("Avançar");
        // The text is placed left of the icon, so the picture from next.svg follows the word
        // Avançar.
        jBDestinatariosAvancar.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jCBDestinatariosMarcarTodos))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 576, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jBDestinatariosCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jBDestinatariosAvancar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(12, 12, 12))
        );
        // Vertically every size is fixed: 13 + 25 (checkbox) + 13 + 437 (list) + 13 + 30 (buttons)
        // + 13 = 544 px. The two buttons share a baseline so their labels line up.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addComponent(jCBDestinatariosMarcarTodos, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 437, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBDestinatariosCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDestinatariosAvancar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(13, 13, 13))
        );

        // Tabs are indexed in the order they are added: Destinatários is 0, and Mensagem, added
        // further down, is 1. Reordering these calls changes the index of each tab.
        jTPEnviarEmail.addTab("Destinatários", jPanel1);

        // Font style 0 is Font.PLAIN, and 1, used for the border titles, is Font.BOLD. A font name
        // that is not installed falls back to the default logical font without error.
        jTFMensagemRemetente.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jTFMensagemRemetente.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Remetente", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 1, 12))); // NOI18N
        // The user cannot type a sender. Its text is set from code through
        // getjTFMensagemRemetente(), and setText still works on a disabled field.
        jTFMensagemRemetente.setEnabled(false);
        // The field is not opaque, so the panel background shows behind it and behind its titled
        // border.
        jTFMensagemRemetente.setOpaque(false);

        jTFMensagemAssunto.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jTFMensagemAssunto.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Assunto", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 1, 12))); // NOI18N
        jTFMensagemAssunto.setOpaque(false);

        // The titled border is on the text pane inside the scroll pane, not on the scroll pane.
        // The title Mensagem is therefore part of the scrolled content and moves out of view when
        // the text scrolls down.
        jTPMensagemCorpo.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Mensagem", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 1, 12))); // NOI18N
        jScrollPane2.setViewportView(jTPMensagemCorpo);

        jBMensagemCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 12, 16));
        jBMensagemCancelar.setText("Cancelar");
        jBMensagemCancelar.setToolTipText("");

        jBMensagemVoltar.setIcon(SVGUtils.getIcon("back.svg", 10, 14));
        jBMensagemVoltar.setText("Voltar");

        jBMensagemEnviar.setIcon(SVGUtils.getIcon("confirm.svg", 14, 14));
        jBMensagemEnviar.setText("Enviar");
        // The text is placed left of the icon, so the picture from confirm.svg follows the word
        // Enviar.
        jBMensagemEnviar.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Horizontally Remetente keeps a fixed 300 px, while Assunto prefers 269 px and takes any
        // extra width. Cancelar sits at the left, and the flexible gap pushes Voltar and Enviar,
        // each 100 px, to the right edge.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jTFMensagemRemetente, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTFMensagemAssunto, javax.swing.GroupLayout.DEFAULT_SIZE, 269, Short.MAX_VALUE))
                    .addComponent(jScrollPane2)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(jBMensagemCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jBMensagemVoltar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBMensagemEnviar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(12, 12, 12))
        );
        // Vertically the two fields are fixed at 40 px, and the false argument keeps their row
        // from stretching. The message area prefers 422 px and is the only part that grows, so it
        // takes any extra height the tabbed pane gives this panel. UNRELATED gaps come from the
        // look and feel, so unlike the first tab, this panel's total height depends on it.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jTFMensagemRemetente, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFMensagemAssunto, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 422, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBMensagemCancelar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBMensagemVoltar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBMensagemEnviar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(13, 13, 13))
        );

        // This is the second tab, index 1.
        jTPEnviarEmail.addTab("Mensagem", jPanel2);

        // This is the keyword menu. This class adds no listener to any of its items, and the
        // fields are private, so code elsewhere reaches each item only through its getter.
        jMenu2.setText("Palavras-Chave");

        jMAluno.setText("Aluno");

        // Every item is its own JMenuItem even where labels repeat. Nome appears in six sections,
        // so a listener cannot tell sections apart by getText() and must compare the item itself.
        // A Swing component has only one parent, so adding an item to a second menu would take it
        // out of the first.
        jMIAlunoNome.setText("Nome");
        jMAluno.add(jMIAlunoNome);

        jMIAlunoNumeroMatricula.setText("Número Matrícula");
        jMAluno.add(jMIAlunoNumeroMatricula);

        jMIAlunoDataNascimento.setText("Data de Nascimento");
        jMAluno.add(jMIAlunoDataNascimento);

        jMIAlunoSexo.setText("Sexo");
        jMAluno.add(jMIAlunoSexo);

        jMIAlunoEstadoCivil.setText("Estado Civíl");
        jMAluno.add(jMIAlunoEstadoCivil);

        jMIAlunoCorRaca.setText("Cor / Raça");
        jMAluno.add(jMIAlunoCorRaca);

        // This is a submenu of Aluno. Its position inside Aluno depends on when it is added to
        // jMAluno, not on when its items are filled.
        jMAlunoResponsavelFinanceiro.setText("Responsável Financeiro");

        jMIAlunoResponsavelFinanceiroNome.setText("Nome");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroNome);

        jMIAlunoResponsavelFinanceiroDataNascimento.setText("Data de Nascimento");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroDataNascimento);

        jMIAlunoResponsavelFinanceiroSexo.setText("Sexo");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroSexo);

        jMIAlunoResponsavelFinanceiroEstadoCivil.setText("Estado Civíl");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroEstadoCivil);

        jMIAlunoResponsavelFinanceiroProfissao.setText("Profissão");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroProfissao);

        jMIAlunoResponsavelFinanceiroLocalTrabalho.setText("Local de Trabalho");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroLocalTrabalho);

        jMIAlunoResponsavelFinanceiroTelefoneTrabalho.setText("Telefone do Trabalho");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroTelefoneTrabalho);

        jMIAlunoResponsavelFinanceiroCPF.setText("CPF");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroCPF);

        jMIAlunoResponsavelFinanceiroRG.setText("RG");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroRG);

        jMIAlunoResponsavelFinanceiroOrgaoEmissor.setText("Órgão Emissor");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroOrgaoEmissor);

        jMIAlunoResponsavelFinanceiroDataEmissao.setText("Data de Emissão");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroDataEmissao);

        jMIAlunoResponsavelFinanceiroEmail.setText("E-mail");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroEmail);

        jMIAlunoResponsavelFinanceiroTelefoneCelular.setText("Telefone Celular");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroTelefoneCelular);
        // Each separator is a separate instance because a component can have only one parent;
        // adding jSeparator3 to another menu would remove it from this one. That is why there are
        // twelve separators, two per section.
        jMAlunoResponsavelFinanceiro.add(jSeparator3);

        jMIAlunoResponsavelFinanceiroLogradouro.setText("Logradouro");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroLogradouro);

        jMIAlunoResponsavelFinanceiroNumero.setText("Número");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroNumero);

        jMIAlunoResponsavelFinanceiroBairro.setText("Bairro");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroBairro);

        jMIAlunoResponsavelFinanceiroComplemento.setText("Complemento");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroComplemento);

        jMIAlunoResponsavelFinanceiroCidade.setText("Cidade");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroCidade);

        jMIAlunoResponsavelFinanceiroEstado.setText("Estado");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroEstado);

        jMIAlunoResponsavelFinanceiroUF.setText("UF");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroUF);

        jMIAlunoResponsavelFinanceiroCEP.setText("CEP");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroCEP);

        jMIAlunoResponsavelFinanceiroTelefoneResidencial.setText("Telefone Residencial");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroTelefoneResidencial);
        jMAlunoResponsavelFinanceiro.add(jSeparator4);

        jMIAlunoResponsavelFinanceiroNacionalidade.setText("Nacionalidade");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroNacionalidade);

        jMIAlunoResponsavelFinanceiroNaturalidadeEstado.setText("Naturalidade - Estado");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroNaturalidadeEstado);

        jMIAlunoResponsavelFinanceiroNaturalidadeCidade.setText("Naturalidade - Cidade");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroNaturalidadeCidade);

        jMIAlunoResponsavelFinanceiroUsuario.setText("Usuário");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroUsuario);

        jMIAlunoResponsavelFinanceiroSenha.setText("Senha");
        jMAlunoResponsavelFinanceiro.add(jMIAlunoResponsavelFinanceiroSenha);

        // Adding the submenu here places it after Cor / Raça and before the Parentesco item.
        jMAluno.add(jMAlunoResponsavelFinanceiro);

        jMIAlunoResponsavelFinanceiroParentesco.setText("Responsável Financeiro - Parentesco");
        // Parentesco is added to jMAluno itself, not to the Responsável Financeiro submenu, which
        // is why its label repeats the submenu name.
        jMAluno.add(jMIAlunoResponsavelFinanceiroParentesco);

        jMIAlunoCPF.setText("CPF");
        jMAluno.add(jMIAlunoCPF);

        jMIAlunoRG.setText("RG");
        jMAluno.add(jMIAlunoRG);

        jMIAlunoOrgaoEmissor.setText("Órgão Emissor");
        jMAluno.add(jMIAlunoOrgaoEmissor);

        jMIAlunoDataEmissao.setText("Data de Emissão");
        jMAluno.add(jMIAlunoDataEmissao);

        // This submenu has the same items, in the same order, as the Responsável Financeiro
        // submenu.
        jMAlunoFiliacaoUm.setText("Filiação Um");

        jMIAlunoFiliacaoUmNome.setText("Nome");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmNome);

        jMIAlunoFiliacaoUmDataNascimento.setText("Data de Nascimento");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmDataNascimento);

        jMIAlunoFiliacaoUmSexo.setText("Sexo");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmSexo);

        jMIAlunoFiliacaoUmEstadoCivil.setText("Estado Civíl");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmEstadoCivil);

        jMIAlunoFiliacaoUmProfissao.setText("Profissão");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmProfissao);

        jMIAlunoFiliacaoUmLocalTrabalho.setText("Local de Trabalho");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmLocalTrabalho);

        jMIAlunoFiliacaoUmTelefoneTrabalho.setText("Telefone do Trabalho");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmTelefoneTrabalho);

        jMIAlunoFiliacaoUmCPF.setText("CPF");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmCPF);

        jMIAlunoFiliacaoUmRG.setText("RG");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmRG);

        jMIAlunoFiliacaoUmOrgaoEmissor.setText("Órgão Emissor");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmOrgaoEmissor);

        jMIAlunoFiliacaoUmDataEmissao.setText("Data de Emissão");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmDataEmissao);

        jMIAlunoFiliacaoUmEmail.setText("E-mail");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmEmail);

        jMIAlunoFiliacaoUmTelefoneCelular.setText("Telefone Celular");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmTelefoneCelular);
        jMAlunoFiliacaoUm.add(jSeparator5);

        jMIAlunoFiliacaoUmLogradouro.setText("Logradouro");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmLogradouro);

        jMIAlunoFiliacaoUmNumero.setText("Número");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmNumero);

        jMIAlunoFiliacaoUmBairro.setText("Bairro");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmBairro);

        jMIAlunoFiliacaoUmComplemento.setText("Complemento");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmComplemento);

        jMIAlunoFiliacaoUmCidade.setText("Cidade");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmCidade);

        jMIAlunoFiliacaoUmEstado.setText("Estado");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmEstado);

        jMIAlunoFiliacaoUmUF.setText("UF");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmUF);

        jMIAlunoFiliacaoUmCEP.setText("CEP");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmCEP);

        jMIAlunoFiliacaoUmTelefoneResidencial.setText("Telefone Residencial");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmTelefoneResidencial);
        jMAlunoFiliacaoUm.add(jSeparator6);

        jMIAlunoFiliacaoUmNacionalidade.setText("Nacionalidade");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmNacionalidade);

        jMIAlunoFiliacaoUmNaturalidadeEstado.setText("Naturalidade - Estado");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmNaturalidadeEstado);

        jMIAlunoFiliacaoUmNaturalidadeCidade.setText("Naturalidade - Cidade");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmNaturalidadeCidade);

        jMIAlunoFiliacaoUmUsuario.setText("Usuário");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmUsuario);

        jMIAlunoFiliacaoUmSenha.setText("Senha");
        jMAlunoFiliacaoUm.add(jMIAlunoFiliacaoUmSenha);

        // Filiação Um is placed after Data de Emissão in the Aluno section.
        jMAluno.add(jMAlunoFiliacaoUm);

        // This submenu has the same items as Filiação Um and is added right after it.
        jMAlunoFiliacaoDois.setText("Filiação Dois");

        jMIAlunoFiliacaoDoisNome.setText("Nome");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisNome);

        jMIAlunoFiliacaoDoisDataNascimento.setText("Data de Nascimento");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisDataNascimento);

        jMIAlunoFiliacaoDoisSexo.setText("Sexo");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisSexo);

        jMIAlunoFiliacaoDoisEstadoCivil.setText("Estado Civíl");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisEstadoCivil);

        jMIAlunoFiliacaoDoisProfissao.setText("Profissão");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisProfissao);

        jMIAlunoFiliacaoDoisLocalTrabalho.setText("Local de Trabalho");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisLocalTrabalho);

        jMIAlunoFiliacaoDoisTelefoneTrabalho.setText("Telefone do Trabalho");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisTelefoneTrabalho);

        jMIAlunoFiliacaoDoisCPF.setText("CPF");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisCPF);

        jMIAlunoFiliacaoDoisRG.setText("RG");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisRG);

        jMIAlunoFiliacaoDoisOrgaoEmissor.setText("Órgão Emissor");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisOrgaoEmissor);

        jMIAlunoFiliacaoDoisDataEmissao.setText("Data de Emissão");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisDataEmissao);

        jMIAlunoFiliacaoDoisEmail.setText("E-mail");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisEmail);

        jMIAlunoFiliacaoDoisTelefoneCelular.setText("Telefone Celular");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisTelefoneCelular);
        jMAlunoFiliacaoDois.add(jSeparator7);

        jMIAlunoFiliacaoDoisLogradouro.setText("Logradouro");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisLogradouro);

        jMIAlunoFiliacaoDoisNumero.setText("Número");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisNumero);

        jMIAlunoFiliacaoDoisBairro.setText("Bairro");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisBairro);

        jMIAlunoFiliacaoDoisComplemento.setText("Complemento");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisComplemento);

        jMIAlunoFiliacaoDoisCidade.setText("Cidade");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisCidade);

        jMIAlunoFiliacaoDoisEstado.setText("Estado");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisEstado);

        jMIAlunoFiliacaoDoisUF.setText("UF");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisUF);

        jMIAlunoFiliacaoDoisCEP.setText("CEP");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisCEP);

        jMIAlunoFiliacaoDoisTelefoneResidencial.setText("Telefone Residencial");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisTelefoneResidencial);
        jMAlunoFiliacaoDois.add(jSeparator8);

        jMIAlunoFiliacaoDoisNacionalidade.setText("Nacionalidade");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisNacionalidade);

        jMIAlunoFiliacaoDoisNaturalidadeEstado.setText("Naturalidade - Estado");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisNaturalidadeEstado);

        jMIAlunoFiliacaoDoisNaturalidadeCidade.setText("Naturalidade - Cidade");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisNaturalidadeCidade);

        jMIAlunoFiliacaoDoisUsuario.setText("Usuário");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisUsuario);

        jMIAlunoFiliacaoDoisSenha.setText("Senha");
        jMAlunoFiliacaoDois.add(jMIAlunoFiliacaoDoisSenha);

        jMAluno.add(jMAlunoFiliacaoDois);

        // Aluno's own contact and address items resume here, after the three submenus.
        jMIAlunoEmail.setText("E-mail");
        jMAluno.add(jMIAlunoEmail);

        jMIAlunoTelefoneCelular.setText("Telefone Celular");
        jMAluno.add(jMIAlunoTelefoneCelular);
        jMAluno.add(jSeparator1);

        jMIAlunoLogradouro.setText("Logradouro");
        jMAluno.add(jMIAlunoLogradouro);

        jMIAlunoNumero.setText("Número");
        jMAluno.add(jMIAlunoNumero);

        jMIAlunoBairro.setText("Bairro");
        jMAluno.add(jMIAlunoBairro);

        jMIAlunoComplemento.setText("Complemento");
        jMAluno.add(jMIAlunoComplemento);

        jMIAlunoCidade.setText("Cidade");
        jMAluno.add(jMIAlunoCidade);

        jMIAlunoEstado.setText("Estado");
        jMAluno.add(jMIAlunoEstado);

        jMIAlunoUF.setText("UF");
        jMAluno.add(jMIAlunoUF);

        jMIAlunoCEP.setText("CEP");
        jMAluno.add(jMIAlunoCEP);

        jMIAlunoTelefoneResidencial.setText("Telefone Residencial");
        jMAluno.add(jMIAlunoTelefoneResidencial);
        jMAluno.add(jSeparator2);

        jMIAlunoNacionalidade.setText("Nacionalidade");
        jMAluno.add(jMIAlunoNacionalidade);

        jMIAlunoNaturalidadeEstado.setText("Naturalidade - Estado");
        jMAluno.add(jMIAlunoNaturalidadeEstado);

        jMIAlunoNaturalidadeCidade.setText("Naturalidade - Cidade");
        jMAluno.add(jMIAlunoNaturalidadeCidade);

        jMIAlunoUsuario.setText("Usuário");
        jMAluno.add(jMIAlunoUsuario);

        jMIAlunoSenha.setText("Senha");
        jMAluno.add(jMIAlunoSenha);

        // Sections appear in the order they are added: Aluno, Funcionário, Responsável.
        jMenu2.add(jMAluno);

        // Funcionário has Apelido and lacks Profissão, Local de Trabalho and Telefone do Trabalho,
        // which the other person sections have.
        jMFuncionario.setText("Funcionário");

        jMIFuncionarioNome.setText("Nome");
        jMFuncionario.add(jMIFuncionarioNome);

        jMIFuncionarioDataNascimento.setText("Data de Nascimento");
        jMFuncionario.add(jMIFuncionarioDataNascimento);

        jMIFuncionarioSexo.setText("Sexo");
        jMFuncionario.add(jMIFuncionarioSexo);

        jMIFuncionarioEstadoCivil.setText("Estado Civíl");
        jMFuncionario.add(jMIFuncionarioEstadoCivil);

        jMIFuncionarioApelido.setText("Apelido");
        jMFuncionario.add(jMIFuncionarioApelido);

        jMIFuncionarioCPF.setText("CPF");
        jMFuncionario.add(jMIFuncionarioCPF);

        jMIFuncionarioRG.setText("RG");
        jMFuncionario.add(jMIFuncionarioRG);

        jMIFuncionarioOrgaoEmissor.setText("Órgão Emissor");
        jMFuncionario.add(jMIFuncionarioOrgaoEmissor);

        jMIFuncionarioDataEmissao.setText("Data de Emissão");
        jMFuncionario.add(jMIFuncionarioDataEmissao);

        jMIFuncionarioEmail.setText("E-mail");
        jMFuncionario.add(jMIFuncionarioEmail);

        jMIFuncionarioTelefoneCelular.setText("Telefone Celular");
        jMFuncionario.add(jMIFuncionarioTelefoneCelular);
        jMFuncionario.add(jSeparator11);

        jMIFuncionarioLogradouro.setText("Logradouro");
        jMFuncionario.add(jMIFuncionarioLogradouro);

        jMIFuncionarioNumero.setText("Número");
        jMFuncionario.add(jMIFuncionarioNumero);

        jMIFuncionarioBairro.setText("Bairro");
        jMFuncionario.add(jMIFuncionarioBairro);

        jMIFuncionarioComplemento.setText("Complemento");
        jMFuncionario.add(jMIFuncionarioComplemento);

        jMIFuncionarioCidade.setText("Cidade");
        jMFuncionario.add(jMIFuncionarioCidade);

        jMIFuncionarioEstado.setText("Estado");
        jMFuncionario.add(jMIFuncionarioEstado);

        jMIFuncionarioUF.setText("UF");
        jMFuncionario.add(jMIFuncionarioUF);

        jMIFuncionarioCEP.setText("CEP");
        jMFuncionario.add(jMIFuncionarioCEP);

        jMIFuncionarioTelefoneResidencial.setText("Telefone Residencial");
        jMFuncionario.add(jMIFuncionarioTelefoneResidencial);
        jMFuncionario.add(jSeparator12);

        jMIFuncionarioNacionalidade.setText("Nacionalidade");
        jMFuncionario.add(jMIFuncionarioNacionalidade);

        jMIFuncionarioNaturalidadeEstado.setText("Naturalidade - Estado");
        jMFuncionario.add(jMIFuncionarioNaturalidadeEstado);

        jMIFuncionarioNaturalidadeCidade.setText("Naturalidade - Cidade");
        jMFuncionario.add(jMIFuncionarioNaturalidadeCidade);

        jMIFuncionarioUsuario.setText("Usuário");
        jMFuncionario.add(jMIFuncionarioUsuario);

        jMIFuncionarioSenha.setText("Senha");
        jMFuncionario.add(jMIFuncionarioSenha);

        jMenu2.add(jMFuncionario);

        // This section has the same items, in the same order, as the Responsável Financeiro
        // submenu under Aluno.
        jMResponsavel.setText("Responsável");

        jMIResponsavelNome.setText("Nome");
        jMResponsavel.add(jMIResponsavelNome);

        jMIResponsavelDataNascimento.setText("Data de Nascimento");
        jMResponsavel.add(jMIResponsavelDataNascimento);

        jMIResponsavelSexo.setText("Sexo");
        jMResponsavel.add(jMIResponsavelSexo);

        jMIResponsavelEstadoCivil.setText("Estado Civíl");
        jMResponsavel.add(jMIResponsavelEstadoCivil);

        jMIResponsavelProfissao.setText("Profissão");
        jMResponsavel.add(jMIResponsavelProfissao);

        jMIResponsavelLocalTrabalho.setText("Local de Trabalho");
        jMResponsavel.add(jMIResponsavelLocalTrabalho);

        jMIResponsavelTelefoneTrabalho.setText("Telefone do Trabalho");
        jMResponsavel.add(jMIResponsavelTelefoneTrabalho);

        jMIResponsavelCPF.setText("CPF");
        jMResponsavel.add(jMIResponsavelCPF);

        jMIResponsavelRG.setText("RG");
        jMResponsavel.add(jMIResponsavelRG);

        jMIResponsavelOrgaoEmissor.setText("Órgão Emissor");
        jMResponsavel.add(jMIResponsavelOrgaoEmissor);

        jMIResponsavelDataEmissao.setText("Data de Emissão");
        jMResponsavel.add(jMIResponsavelDataEmissao);

        jMIResponsavelEmail.setText("E-mail");
        jMResponsavel.add(jMIResponsavelEmail);

        jMIResponsavelTelefoneCelular.setText("Telefone Celular");
        jMResponsavel.add(jMIResponsavelTelefoneCelular);
        jMResponsavel.add(jSeparator9);

        jMIResponsavelLogradouro.setText("Logradouro");
        jMResponsavel.add(jMIResponsavelLogradouro);

        jMIResponsavelNumero.setText("Número");
        jMResponsavel.add(jMIResponsavelNumero);

        jMIResponsavelBairro.setText("Bairro");
        jMResponsavel.add(jMIResponsavelBairro);

        jMIResponsavelComplemento.setText("Complemento");
        jMResponsavel.add(jMIResponsavelComplemento);

        jMIResponsavelCidade.setText("Cidade");
        jMResponsavel.add(jMIResponsavelCidade);

        jMIResponsavelEstado.setText("Estado");
        jMResponsavel.add(jMIResponsavelEstado);

        jMIResponsavelUF.setText("UF");
        jMResponsavel.add(jMIResponsavelUF);

        jMIResponsavelCEP.setText("CEP");
        jMResponsavel.add(jMIResponsavelCEP);

        jMIResponsavelTelefoneResidencial.setText("Telefone Residencial");
        jMResponsavel.add(jMIResponsavelTelefoneResidencial);
        jMResponsavel.add(jSeparator10);

        jMIResponsavelNacionalidade.setText("Nacionalidade");
        jMResponsavel.add(jMIResponsavelNacionalidade);

        jMIResponsavelNaturalidadeEstado.setText("Naturalidade - Estado");
        jMResponsavel.add(jMIResponsavelNaturalidadeEstado);

        jMIResponsavelNaturalidadeCidade.setText("Naturalidade - Cidade");
        jMResponsavel.add(jMIResponsavelNaturalidadeCidade);

        jMIResponsavelUsuario.setText("Usuário");
        jMResponsavel.add(jMIResponsavelUsuario);

        jMIResponsavelSenha.setText("Senha");
        jMResponsavel.add(jMIResponsavelSenha);

        jMenu2.add(jMResponsavel);

        // The menu bar holds only the Palavras-Chave menu.
        jMenuBar1.add(jMenu2);

        // The menu bar is set before pack so that its height is counted in the frame size.
        setJMenuBar(jMenuBar1);

        // The tabbed pane fills the whole content pane on both axes.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jTPEnviarEmail)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jTPEnviarEmail)
        );

        // This sizes the frame to the preferred sizes computed above. The tabbed pane takes the
        // larger of its two panels plus its tab strip, and the frame adds the menu bar and its
        // decorations.
        pack();
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jBDestinatariosAvancar;
    private javax.swing.JButton jBDestinatariosCancelar;
    private javax.swing.JButton jBMensagemCancelar;
    private javax.swing.JButton jBMensagemEnviar;
    private javax.swing.JButton jBMensagemVoltar;
    private javax.swing.JCheckBox jCBDestinatariosMarcarTodos;
    private javax.swing.JMenu jMAluno;
    private javax.swing.JMenu jMAlunoFiliacaoDois;
    private javax.swing.JMenu jMAlunoFiliacaoUm;
    private javax.swing.JMenu jMAlunoResponsavelFinanceiro;
    private javax.swing.JMenu jMFuncionario;
    private javax.swing.JMenuItem jMIAlunoBairro;
    private javax.swing.JMenuItem jMIAlunoCEP;
    private javax.swing.JMenuItem jMIAlunoCPF;
    private javax.swing.JMenuItem jMIAlunoCidade;
    private javax.swing.JMenuItem jMIAlunoComplemento;
    private javax.swing.JMenuItem jMIAlunoCorRaca;
    private javax.swing.JMenuItem jMIAlunoDataEmissao;
    private javax.swing.JMenuItem jMIAlunoDataNascimento;
    private javax.swing.JMenuItem jMIAlunoEmail;
    private javax.swing.JMenuItem jMIAlunoEstado;
    private javax.swing.JMenuItem jMIAlunoEstadoCivil;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisBairro;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisCEP;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisCPF;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisCidade;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisComplemento;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisDataEmissao;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisDataNascimento;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisEmail;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisEstado;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisEstadoCivil;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisLocalTrabalho;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisLogradouro;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisNacionalidade;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisNaturalidadeCidade;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisNaturalidadeEstado;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisNome;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisNumero;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisOrgaoEmissor;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisProfissao;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisRG;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisSenha;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisSexo;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisTelefoneCelular;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisTelefoneResidencial;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisTelefoneTrabalho;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisUF;
    private javax.swing.JMenuItem jMIAlunoFiliacaoDoisUsuario;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmBairro;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmCEP;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmCPF;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmCidade;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmComplemento;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmDataEmissao;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmDataNascimento;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmEmail;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmEstado;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmEstadoCivil;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmLocalTrabalho;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmLogradouro;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmNacionalidade;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmNaturalidadeCidade;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmNaturalidadeEstado;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmNome;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmNumero;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmOrgaoEmissor;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmProfissao;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmRG;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmSenha;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmSexo;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmTelefoneCelular;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmTelefoneResidencial;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmTelefoneTrabalho;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmUF;
    private javax.swing.JMenuItem jMIAlunoFiliacaoUmUsuario;
    private javax.swing.JMenuItem jMIAlunoLogradouro;
    private javax.swing.JMenuItem jMIAlunoNacionalidade;
    private javax.swing.JMenuItem jMIAlunoNaturalidadeCidade;
    private javax.swing.JMenuItem jMIAlunoNaturalidadeEstado;
    private javax.swing.JMenuItem jMIAlunoNome;
    private javax.swing.JMenuItem jMIAlunoNumero;
    private javax.swing.JMenuItem jMIAlunoNumeroMatricula;
    private javax.swing.JMenuItem jMIAlunoOrgaoEmissor;
    private javax.swing.JMenuItem jMIAlunoRG;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroBairro;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroCEP;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroCPF;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroCidade;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroComplemento;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroDataEmissao;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroDataNascimento;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroEmail;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroEstado;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroEstadoCivil;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroLocalTrabalho;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroLogradouro;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroNacionalidade;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroNaturalidadeCidade;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroNaturalidadeEstado;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroNome;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroNumero;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroOrgaoEmissor;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroParentesco;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroProfissao;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroRG;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroSenha;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroSexo;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroTelefoneCelular;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroTelefoneResidencial;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroTelefoneTrabalho;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroUF;
    private javax.swing.JMenuItem jMIAlunoResponsavelFinanceiroUsuario;
    private javax.swing.JMenuItem jMIAlunoSenha;
    private javax.swing.JMenuItem jMIAlunoSexo;
    private javax.swing.JMenuItem jMIAlunoTelefoneCelular;
    private javax.swing.JMenuItem jMIAlunoTelefoneResidencial;
    private javax.swing.JMenuItem jMIAlunoUF;
    private javax.swing.JMenuItem jMIAlunoUsuario;
    private javax.swing.JMenuItem jMIFuncionarioApelido;
    private javax.swing.JMenuItem jMIFuncionarioBairro;
    private javax.swing.JMenuItem jMIFuncionarioCEP;
    private javax.swing.JMenuItem jMIFuncionarioCPF;
    private javax.swing.JMenuItem jMIFuncionarioCidade;
    private javax.swing.JMenuItem jMIFuncionarioComplemento;
    private javax.swing.JMenuItem jMIFuncionarioDataEmissao;
    private javax.swing.JMenuItem jMIFuncionarioDataNascimento;
    private javax.swing.JMenuItem jMIFuncionarioEmail;
    private javax.swing.JMenuItem jMIFuncionarioEstado;
    private javax.swing.JMenuItem jMIFuncionarioEstadoCivil;
    private javax.swing.JMenuItem jMIFuncionarioLogradouro;
    private javax.swing.JMenuItem jMIFuncionarioNacionalidade;
    private javax.swing.JMenuItem jMIFuncionarioNaturalidadeCidade;
    private javax.swing.JMenuItem jMIFuncionarioNaturalidadeEstado;
    private javax.swing.JMenuItem jMIFuncionarioNome;
    private javax.swing.JMenuItem jMIFuncionarioNumero;
    private javax.swing.JMenuItem jMIFuncionarioOrgaoEmissor;
    private javax.swing.JMenuItem jMIFuncionarioRG;
    private javax.swing.JMenuItem jMIFuncionarioSenha;
    private javax.swing.JMenuItem jMIFuncionarioSexo;
    private javax.swing.JMenuItem jMIFuncionarioTelefoneCelular;
    private javax.swing.JMenuItem jMIFuncionarioTelefoneResidencial;
    private javax.swing.JMenuItem jMIFuncionarioUF;
    private javax.swing.JMenuItem jMIFuncionarioUsuario;
    private javax.swing.JMenuItem jMIResponsavelBairro;
    private javax.swing.JMenuItem jMIResponsavelCEP;
    private javax.swing.JMenuItem jMIResponsavelCPF;
    private javax.swing.JMenuItem jMIResponsavelCidade;
    private javax.swing.JMenuItem jMIResponsavelComplemento;
    private javax.swing.JMenuItem jMIResponsavelDataEmissao;
    private javax.swing.JMenuItem jMIResponsavelDataNascimento;
    private javax.swing.JMenuItem jMIResponsavelEmail;
    private javax.swing.JMenuItem jMIResponsavelEstado;
    private javax.swing.JMenuItem jMIResponsavelEstadoCivil;
    private javax.swing.JMenuItem jMIResponsavelLocalTrabalho;
    private javax.swing.JMenuItem jMIResponsavelLogradouro;
    private javax.swing.JMenuItem jMIResponsavelNacionalidade;
    private javax.swing.JMenuItem jMIResponsavelNaturalidadeCidade;
    private javax.swing.JMenuItem jMIResponsavelNaturalidadeEstado;
    private javax.swing.JMenuItem jMIResponsavelNome;
    private javax.swing.JMenuItem jMIResponsavelNumero;
    private javax.swing.JMenuItem jMIResponsavelOrgaoEmissor;
    private javax.swing.JMenuItem jMIResponsavelProfissao;
    private javax.swing.JMenuItem jMIResponsavelRG;
    private javax.swing.JMenuItem jMIResponsavelSenha;
    private javax.swing.JMenuItem jMIResponsavelSexo;
    private javax.swing.JMenuItem jMIResponsavelTelefoneCelular;
    private javax.swing.JMenuItem jMIResponsavelTelefoneResidencial;
    private javax.swing.JMenuItem jMIResponsavelTelefoneTrabalho;
    private javax.swing.JMenuItem jMIResponsavelUF;
    private javax.swing.JMenuItem jMIResponsavelUsuario;
    private javax.swing.JMenu jMResponsavel;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator10;
    private javax.swing.JPopupMenu.Separator jSeparator11;
    private javax.swing.JPopupMenu.Separator jSeparator12;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    private javax.swing.JPopupMenu.Separator jSeparator7;
    private javax.swing.JPopupMenu.Separator jSeparator8;
    private javax.swing.JPopupMenu.Separator jSeparator9;
    private javax.swing.JTable jTDestinatariosLista;
    private javax.swing.JTextField jTFMensagemAssunto;
    private javax.swing.JTextField jTFMensagemRemetente;
    private javax.swing.JTabbedPane jTPEnviarEmail;
    private javax.swing.JTextPane jTPMensagemCorpo;
    // End of variables declaration//GEN-END:variables

    /**
     * Recupera seção de palavras-chave do Aluno.
     * @return JMenu - seção de palavras-chave do Aluno.
     */
    public JMenu getjMAluno() {
        // This returns the live menu that sits in the menu bar, not a copy, so changes to it show
        // in the keyword menu at once.
        return jMAluno;
    }

    /**
     * Recupera seção de palavras-chave do Funcionário.
     * @return JMenu - seção de palavras-chave do Funcionário.
     */
    public JMenu getjMFuncionario() {
        return jMFuncionario;
    }

    /**
     * Recupera seção de palavras-chave do Responsável.
     * @return JMenu - seção de palavras-chave do Responsável.
     */
    public JMenu getjMResponsavel() {
        return jMResponsavel;
    }

    /**
     * Recupera item de palavra-chave Bairro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Bairro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoBairro() {
        return jMIAlunoBairro;
    }

    /**
     * Recupera item de palavra-chave CEP da seção de Aluno.
     * @return JMenuItem - item de palavra-chave CEP da seção de Aluno.
     */
    public JMenuItem getjMIAlunoCEP() {
        return jMIAlunoCEP;
    }

    /**
     * Recupera item de palavra-chave CPF da seção de Aluno.
     * @return JMenuItem - item de palavra-chave CPF da seção de Aluno.
     */
    public JMenuItem getjMIAlunoCPF() {
        return jMIAlunoCPF;
    }

    /**
     * Recupera item de palavra-chave Cidade da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Cidade da seção de Aluno.
     */
    public JMenuItem getjMIAlunoCidade() {
        return jMIAlunoCidade;
    }

    /**
     * Recupera item de palavra-chave Complemento da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Complemento da seção de Aluno.
     */
    public JMenuItem getjMIAlunoComplemento() {
        return jMIAlunoComplemento;
    }

    /**
     * Recupera item de palavra-chave Cor/Raça da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Cor/Raça da seção de Aluno.
     */
    public JMenuItem getjMIAlunoCorRaca() {
        return jMIAlunoCorRaca;
    }

    /**
     * Recupera item de palavra-chave Data de Emissão da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Emissão da seção de Aluno.
     */
    public JMenuItem getjMIAlunoDataEmissao() {
        return jMIAlunoDataEmissao;
    }

    /**
     * Recupera item de palavra-chave Data de Nascimento da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Nascimento da seção de Aluno.
     */
    public JMenuItem getjMIAlunoDataNascimento() {
        return jMIAlunoDataNascimento;
    }

    /**
     * Recupera item de palavra-chave E-mail da seção de Aluno.
     * @return JMenuItem - item de palavra-chave E-mail da seção de Aluno.
     */
    public JMenuItem getjMIAlunoEmail() {
        return jMIAlunoEmail;
    }

    /**
     * Recupera item de palavra-chave Estado da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Estado da seção de Aluno.
     */
    public JMenuItem getjMIAlunoEstado() {
        return jMIAlunoEstado;
    }

    /**
     * Recupera item de palavra-chave Estado Civíl da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Estado Civíl da seção de Aluno.
     */
    public JMenuItem getjMIAlunoEstadoCivil() {
        return jMIAlunoEstadoCivil;
    }

    /**
     * Recupera item de palavra-chave Bairro da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Bairro da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisBairro() {
        return jMIAlunoFiliacaoDoisBairro;
    }

    /**
     * Recupera item de palavra-chave CEP da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave CEP da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisCEP() {
        return jMIAlunoFiliacaoDoisCEP;
    }

    /**
     * Recupera item de palavra-chave CPF da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave CPF da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisCPF() {
        return jMIAlunoFiliacaoDoisCPF;
    }

    /**
     * Recupera item de palavra-chave Cidade da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Cidade da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisCidade() {
        return jMIAlunoFiliacaoDoisCidade;
    }

    /**
     * Recupera item de palavra-chave Complemento da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Complemento da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisComplemento() {
        return jMIAlunoFiliacaoDoisComplemento;
    }

    /**
     * Recupera item de palavra-chave Data de Emissão da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Emissão da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisDataEmissao() {
        return jMIAlunoFiliacaoDoisDataEmissao;
    }

    /**
     * Recupera item de palavra-chave Data de Nascimento da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Nascimento da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisDataNascimento() {
        return jMIAlunoFiliacaoDoisDataNascimento;
    }

    /**
     * Recupera item de palavra-chave E-mail da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave E-mail da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisEmail() {
        return jMIAlunoFiliacaoDoisEmail;
    }

    /**
     * Recupera item de palavra-chave Estado da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Estado da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisEstado() {
        return jMIAlunoFiliacaoDoisEstado;
    }

    /**
     * Recupera item de palavra-chave Estado Civíl da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Estado Civíl da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisEstadoCivil() {
        return jMIAlunoFiliacaoDoisEstadoCivil;
    }

    /**
     * Recupera item de palavra-chave Local de Trabalho da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Local de Trabalho da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisLocalTrabalho() {
        return jMIAlunoFiliacaoDoisLocalTrabalho;
    }

    /**
     * Recupera item de palavra-chave Logradouro da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Logradouro da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisLogradouro() {
        return jMIAlunoFiliacaoDoisLogradouro;
    }

    /**
     * Recupera item de palavra-chave Nacionalidade da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Nacionalidade da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisNacionalidade() {
        return jMIAlunoFiliacaoDoisNacionalidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Cidade da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Cidade da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisNaturalidadeCidade() {
        return jMIAlunoFiliacaoDoisNaturalidadeCidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Estado da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Estado da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisNaturalidadeEstado() {
        return jMIAlunoFiliacaoDoisNaturalidadeEstado;
    }

    /**
     * Recupera item de palavra-chave Nome da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Nome da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisNome() {
        return jMIAlunoFiliacaoDoisNome;
    }

    /**
     * Recupera item de palavra-chave Número da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Número da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisNumero() {
        return jMIAlunoFiliacaoDoisNumero;
    }

    /**
     * Recupera item de palavra-chave Órgão Emissor da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Órgão Emissor da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisOrgaoEmissor() {
        return jMIAlunoFiliacaoDoisOrgaoEmissor;
    }

    /**
     * Recupera item de palavra-chave Profissão da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Profissão da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisProfissao() {
        return jMIAlunoFiliacaoDoisProfissao;
    }

    /**
     * Recupera item de palavra-chave R.G. da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave R.G. da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisRG() {
        return jMIAlunoFiliacaoDoisRG;
    }

    /**
     * Recupera item de palavra-chave Senha da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Senha da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisSenha() {
        return jMIAlunoFiliacaoDoisSenha;
    }

    /**
     * Recupera item de palavra-chave Sexo da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Sexo da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisSexo() {
        return jMIAlunoFiliacaoDoisSexo;
    }

    /**
     * Recupera item de palavra-chave Telefone Celular da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Celular da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisTelefoneCelular() {
        return jMIAlunoFiliacaoDoisTelefoneCelular;
    }

    /**
     * Recupera item de palavra-chave Telefone Residencial da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Residencial da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisTelefoneResidencial() {
        return jMIAlunoFiliacaoDoisTelefoneResidencial;
    }

    /**
     * Recupera item de palavra-chave Telefone do Trabalho da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone do Trabalho da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisTelefoneTrabalho() {
        return jMIAlunoFiliacaoDoisTelefoneTrabalho;
    }

    /**
     * Recupera item de palavra-chave UF da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave UF da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisUF() {
        return jMIAlunoFiliacaoDoisUF;
    }

    /**
     * Recupera item de palavra-chave Usuário da seção de Filiação Dois de Aluno.
     * @return JMenuItem - item de palavra-chave Usuário da seção de Filiação Dois de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoDoisUsuario() {
        return jMIAlunoFiliacaoDoisUsuario;
    }

    /**
     * Recupera item de palavra-chave Bairro da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Bairro da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmBairro() {
        return jMIAlunoFiliacaoUmBairro;
    }

    /**
     * Recupera item de palavra-chave CEP da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave CEP da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmCEP() {
        return jMIAlunoFiliacaoUmCEP;
    }

    /**
     * Recupera item de palavra-chave CPF da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave CPF da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmCPF() {
        return jMIAlunoFiliacaoUmCPF;
    }

    /**
     * Recupera item de palavra-chave Cidade da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Cidade da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmCidade() {
        return jMIAlunoFiliacaoUmCidade;
    }

    /**
     * Recupera item de palavra-chave Complemento da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Complemento da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmComplemento() {
        return jMIAlunoFiliacaoUmComplemento;
    }

    /**
     * Recupera item de palavra-chave Data de Emissão da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Emissão da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmDataEmissao() {
        return jMIAlunoFiliacaoUmDataEmissao;
    }

    /**
     * Recupera item de palavra-chave Data de Nascimento da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Nascimento da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmDataNascimento() {
        return jMIAlunoFiliacaoUmDataNascimento;
    }

    /**
     * Recupera item de palavra-chave E-mail da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave E-mail da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmEmail() {
        return jMIAlunoFiliacaoUmEmail;
    }

    /**
     * Recupera item de palavra-chave Estado da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Estado da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmEstado() {
        return jMIAlunoFiliacaoUmEstado;
    }

    /**
     * Recupera item de palavra-chave Estado Civíl da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Estado Civíl da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmEstadoCivil() {
        return jMIAlunoFiliacaoUmEstadoCivil;
    }

    /**
     * Recupera item de palavra-chave Local de Trabalho da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Local de Trabalho da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmLocalTrabalho() {
        return jMIAlunoFiliacaoUmLocalTrabalho;
    }

    /**
     * Recupera item de palavra-chave Logradouro da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Logradouro da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmLogradouro() {
        return jMIAlunoFiliacaoUmLogradouro;
    }

    /**
     * Recupera item de palavra-chave Nacionalidade da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Nacionalidade da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmNacionalidade() {
        return jMIAlunoFiliacaoUmNacionalidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Cidade da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Cidade da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmNaturalidadeCidade() {
        return jMIAlunoFiliacaoUmNaturalidadeCidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Estado da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Estado da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmNaturalidadeEstado() {
        return jMIAlunoFiliacaoUmNaturalidadeEstado;
    }

    /**
     * Recupera item de palavra-chave Nome da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Nome da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmNome() {
        return jMIAlunoFiliacaoUmNome;
    }

    /**
     * Recupera item de palavra-chave Número da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Número da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmNumero() {
        return jMIAlunoFiliacaoUmNumero;
    }

    /**
     * Recupera item de palavra-chave Órgão Emissor da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Órgão Emissor da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmOrgaoEmissor() {
        return jMIAlunoFiliacaoUmOrgaoEmissor;
    }

    /**
     * Recupera item de palavra-chave Profissão da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Profissão da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmProfissao() {
        return jMIAlunoFiliacaoUmProfissao;
    }

    /**
     * Recupera item de palavra-chave R.G. da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave R.G. da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmRG() {
        return jMIAlunoFiliacaoUmRG;
    }

    /**
     * Recupera item de palavra-chave Senha da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Senha da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmSenha() {
        return jMIAlunoFiliacaoUmSenha;
    }

    /**
     * Recupera item de palavra-chave Sexo da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Sexo da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmSexo() {
        return jMIAlunoFiliacaoUmSexo;
    }

    /**
     * Recupera item de palavra-chave Telefone Celular da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Celular da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmTelefoneCelular() {
        return jMIAlunoFiliacaoUmTelefoneCelular;
    }

    /**
     * Recupera item de palavra-chave Telefone Residencial da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Residencial da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmTelefoneResidencial() {
        return jMIAlunoFiliacaoUmTelefoneResidencial;
    }

    /**
     * Recupera item de palavra-chave Telefone do Trabalho da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone do Trabalho da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmTelefoneTrabalho() {
        return jMIAlunoFiliacaoUmTelefoneTrabalho;
    }

    /**
     * Recupera item de palavra-chave UF da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave UF da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmUF() {
        return jMIAlunoFiliacaoUmUF;
    }

    /**
     * Recupera item de palavra-chave Usuário da seção de Filiação Um de Aluno.
     * @return JMenuItem - item de palavra-chave Usuário da seção de Filiação Um de Aluno.
     */
    public JMenuItem getjMIAlunoFiliacaoUmUsuario() {
        return jMIAlunoFiliacaoUmUsuario;
    }

    /**
     * Recupera item de palavra-chave Logradouro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Logradouro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoLogradouro() {
        return jMIAlunoLogradouro;
    }

    /**
     * Recupera item de palavra-chave Nacionalidade da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Nacionalidade da seção de Aluno.
     */
    public JMenuItem getjMIAlunoNacionalidade() {
        return jMIAlunoNacionalidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Cidade da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Cidade da seção de Aluno.
     */
    public JMenuItem getjMIAlunoNaturalidadeCidade() {
        return jMIAlunoNaturalidadeCidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Estado da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Estado da seção de Aluno.
     */
    public JMenuItem getjMIAlunoNaturalidadeEstado() {
        return jMIAlunoNaturalidadeEstado;
    }

    /**
     * Recupera item de palavra-chave Nome da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Nome da seção de Aluno.
     */
    public JMenuItem getjMIAlunoNome() {
        return jMIAlunoNome;
    }

    /**
     * Recupera item de palavra-chave Número da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Número da seção de Aluno.
     */
    public JMenuItem getjMIAlunoNumero() {
        return jMIAlunoNumero;
    }

    /**
     * Recupera item de palavra-chave Número Matrícula da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Número Matrícula da seção de Aluno.
     */
    public JMenuItem getjMIAlunoNumeroMatricula() {
        return jMIAlunoNumeroMatricula;
    }

    /**
     * Recupera item de palavra-chave Órgão Emissor da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Órgão Emissor da seção de Aluno.
     */
    public JMenuItem getjMIAlunoOrgaoEmissor() {
        return jMIAlunoOrgaoEmissor;
    }

    /**
     * Recupera item de palavra-chave R.G. da seção de Aluno.
     * @return JMenuItem - item de palavra-chave R.G. da seção de Aluno.
     */
    public JMenuItem getjMIAlunoRG() {
        return jMIAlunoRG;
    }

    /**
     * Recupera item de palavra-chave Bairro de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Bairro de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroBairro() {
        return jMIAlunoResponsavelFinanceiroBairro;
    }

    /**
     * Recupera item de palavra-chave CEP de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave CEP de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroCEP() {
        return jMIAlunoResponsavelFinanceiroCEP;
    }

    /**
     * Recupera item de palavra-chave CPF de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave CPF de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroCPF() {
        return jMIAlunoResponsavelFinanceiroCPF;
    }

    /**
     * Recupera item de palavra-chave Cidade de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Cidade de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroCidade() {
        return jMIAlunoResponsavelFinanceiroCidade;
    }

    /**
     * Recupera item de palavra-chave Complemento de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Complemento de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroComplemento() {
        return jMIAlunoResponsavelFinanceiroComplemento;
    }

    /**
     * Recupera item de palavra-chave Data de Emissão de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Emissão de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroDataEmissao() {
        return jMIAlunoResponsavelFinanceiroDataEmissao;
    }

    /**
     * Recupera item de palavra-chave Data de Nascimento de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Data de Nascimento de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroDataNascimento() {
        return jMIAlunoResponsavelFinanceiroDataNascimento;
    }

    /**
     * Recupera item de palavra-chave E-mail de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave E-mail de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroEmail() {
        return jMIAlunoResponsavelFinanceiroEmail;
    }

    /**
     * Recupera item de palavra-chave Estado de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Estado de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroEstado() {
        return jMIAlunoResponsavelFinanceiroEstado;
    }

    /**
     * Recupera item de palavra-chave Estado Civíl de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Estado Civíl de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroEstadoCivil() {
        return jMIAlunoResponsavelFinanceiroEstadoCivil;
    }

    /**
     * Recupera item de palavra-chave Local de Trabalho de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Local de Trabalho de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroLocalTrabalho() {
        return jMIAlunoResponsavelFinanceiroLocalTrabalho;
    }

    /**
     * Recupera item de palavra-chave Logradouro de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Logradouro de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroLogradouro() {
        return jMIAlunoResponsavelFinanceiroLogradouro;
    }

    /**
     * Recupera item de palavra-chave Nacionalidade de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Nacionalidade de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroNacionalidade() {
        return jMIAlunoResponsavelFinanceiroNacionalidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Cidade de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Cidade de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroNaturalidadeCidade() {
        return jMIAlunoResponsavelFinanceiroNaturalidadeCidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Estado de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Naturalidade - Estado de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroNaturalidadeEstado() {
        return jMIAlunoResponsavelFinanceiroNaturalidadeEstado;
    }

    /**
     * Recupera item de palavra-chave Nome de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Nome de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroNome() {
        return jMIAlunoResponsavelFinanceiroNome;
    }

    /**
     * Recupera item de palavra-chave Número de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Número de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroNumero() {
        return jMIAlunoResponsavelFinanceiroNumero;
    }

    /**
     * Recupera item de palavra-chave Órgão Emissor de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Órgão Emissor de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroOrgaoEmissor() {
        return jMIAlunoResponsavelFinanceiroOrgaoEmissor;
    }

    /**
     * Recupera item de palavra-chave Parentesco de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Parentesco de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroParentesco() {
        // This item sits directly in the Aluno menu, not in the Responsável Financeiro submenu.
        return jMIAlunoResponsavelFinanceiroParentesco;
    }

    /**
     * Recupera item de palavra-chave Profissão de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Profissão de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroProfissao() {
        return jMIAlunoResponsavelFinanceiroProfissao;
    }

    /**
     * Recupera item de palavra-chave R.G. de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave R.G. de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroRG() {
        return jMIAlunoResponsavelFinanceiroRG;
    }

    /**
     * Recupera item de palavra-chave Senha de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Senha de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroSenha() {
        return jMIAlunoResponsavelFinanceiroSenha;
    }

    /**
     * Recupera item de palavra-chave Sexo de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Sexo de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroSexo() {
        return jMIAlunoResponsavelFinanceiroSexo;
    }

    /**
     * Recupera item de palavra-chave Telefone Celular de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Celular de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroTelefoneCelular() {
        return jMIAlunoResponsavelFinanceiroTelefoneCelular;
    }

    /**
     * Recupera item de palavra-chave Telefone Residencial de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Residencial de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroTelefoneResidencial() {
        return jMIAlunoResponsavelFinanceiroTelefoneResidencial;
    }

    /**
     * Recupera item de palavra-chave Telefone do Trabalho de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone do Trabalho de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroTelefoneTrabalho() {
        return jMIAlunoResponsavelFinanceiroTelefoneTrabalho;
    }

    /**
     * Recupera item de palavra-chave UF de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave UF de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroUF() {
        return jMIAlunoResponsavelFinanceiroUF;
    }

    /**
     * Recupera item de palavra-chave Usuário de Responsável Financeiro da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Usuário de Responsável Financeiro da seção de Aluno.
     */
    public JMenuItem getjMIAlunoResponsavelFinanceiroUsuario() {
        return jMIAlunoResponsavelFinanceiroUsuario;
    }

    /**
     * Recupera item de palavra-chave Senha da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Senha da seção de Aluno.
     */
    public JMenuItem getjMIAlunoSenha() {
        return jMIAlunoSenha;
    }

    /**
     * Recupera item de palavra-chave Sexo da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Sexo da seção de Aluno.
     */
    public JMenuItem getjMIAlunoSexo() {
        return jMIAlunoSexo;
    }

    /**
     * Recupera item de palavra-chave Telefone Celular da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Celular da seção de Aluno.
     */
    public JMenuItem getjMIAlunoTelefoneCelular() {
        return jMIAlunoTelefoneCelular;
    }

    /**
     * Recupera item de palavra-chave Telefone Residencial da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Telefone Residencial da seção de Aluno.
     */
    public JMenuItem getjMIAlunoTelefoneResidencial() {
        return jMIAlunoTelefoneResidencial;
    }

    /**
     * Recupera item de palavra-chave UF da seção de Aluno.
     * @return JMenuItem - item de palavra-chave UF da seção de Aluno.
     */
    public JMenuItem getjMIAlunoUF() {
        return jMIAlunoUF;
    }

    /**
     * Recupera item de palavra-chave Usuário da seção de Aluno.
     * @return JMenuItem - item de palavra-chave Usuário da seção de Aluno.
     */
    public JMenuItem getjMIAlunoUsuario() {
        return jMIAlunoUsuario;
    }

    /**
     * Recupera item de palavra-chave Bairro da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Bairro da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelBairro() {
        return jMIResponsavelBairro;
    }

    /**
     * Recupera item de palavra-chave CEP da seção de Responsável.
     * @return JMenuItem - item de palavra-chave CEP da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelCEP() {
        return jMIResponsavelCEP;
    }

    /**
     * Recupera item de palavra-chave CPF da seção de Responsável.
     * @return JMenuItem - item de palavra-chave CPF da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelCPF() {
        return jMIResponsavelCPF;
    }

    /**
     * Recupera item de palavra-chave Cidade da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Cidade da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelCidade() {
        return jMIResponsavelCidade;
    }

    /**
     * Recupera item de palavra-chave Complemento da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Complemento da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelComplemento() {
        return jMIResponsavelComplemento;
    }

    /**
     * Recupera item de palavra-chave Data de Emissão da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Data de Emissão da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelDataEmissao() {
        return jMIResponsavelDataEmissao;
    }

    /**
     * Recupera item de palavra-chave Data de Nascimento da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Data de Nascimento da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelDataNascimento() {
        return jMIResponsavelDataNascimento;
    }

    /**
     * Recupera item de palavra-chave E-mail da seção de Responsável.
     * @return JMenuItem - item de palavra-chave E-mail da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelEmail() {
        return jMIResponsavelEmail;
    }

    /**
     * Recupera item de palavra-chave Estado da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Estado da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelEstado() {
        return jMIResponsavelEstado;
    }

    /**
     * Recupera item de palavra-chave Estado Civíl da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Estado Civíl da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelEstadoCivil() {
        return jMIResponsavelEstadoCivil;
    }

    /**
     * Recupera item de palavra-chave Local de Trabalho da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Local de Trabalho da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelLocalTrabalho() {
        return jMIResponsavelLocalTrabalho;
    }

    /**
     * Recupera item de palavra-chave Logradouro da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Logradouro da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelLogradouro() {
        return jMIResponsavelLogradouro;
    }

    /**
     * Recupera item de palavra-chave Nacionalidade da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Nacionalidade da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelNacionalidade() {
        return jMIResponsavelNacionalidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Cidade da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Naturalidade - Cidade da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelNaturalidadeCidade() {
        return jMIResponsavelNaturalidadeCidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Estado da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Naturalidade - Estado da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelNaturalidadeEstado() {
        return jMIResponsavelNaturalidadeEstado;
    }

    /**
     * Recupera item de palavra-chave Nome da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Nome da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelNome() {
        return jMIResponsavelNome;
    }

    /**
     * Recupera item de palavra-chave Número da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Número da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelNumero() {
        return jMIResponsavelNumero;
    }

    /**
     * Recupera item de palavra-chave Órgão Emissor da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Órgão Emissor da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelOrgaoEmissor() {
        return jMIResponsavelOrgaoEmissor;
    }

    /**
     * Recupera item de palavra-chave Profissão da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Profissão da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelProfissao() {
        return jMIResponsavelProfissao;
    }

    /**
     * Recupera item de palavra-chave R.G. da seção de Responsável.
     * @return JMenuItem - item de palavra-chave R.G. da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelRG() {
        return jMIResponsavelRG;
    }

    /**
     * Recupera item de palavra-chave Senha da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Senha da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelSenha() {
        return jMIResponsavelSenha;
    }

    /**
     * Recupera item de palavra-chave Sexo da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Sexo da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelSexo() {
        return jMIResponsavelSexo;
    }

    /**
     * Recupera item de palavra-chave Telefone Celular da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Telefone Celular da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelTelefoneCelular() {
        return jMIResponsavelTelefoneCelular;
    }

    /**
     * Recupera item de palavra-chave Telefone Residencial da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Telefone Residencial da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelTelefoneResidencial() {
        return jMIResponsavelTelefoneResidencial;
    }

    /**
     * Recupera item de palavra-chave Telefone do Trabalho da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Telefone do Trabalho da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelTelefoneTrabalho() {
        return jMIResponsavelTelefoneTrabalho;
    }

    /**
     * Recupera item de palavra-chave UF da seção de Responsável.
     * @return JMenuItem - item de palavra-chave UF da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelUF() {
        return jMIResponsavelUF;
    }

    /**
     * Recupera item de palavra-chave Usuário da seção de Responsável.
     * @return JMenuItem - item de palavra-chave Usuário da seção de Responsável.
     */
    public JMenuItem getjMIResponsavelUsuario() {
        return jMIResponsavelUsuario;
    }

    /**
     * Recupera item de palavra-chave Apelido da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Apelido da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioApelido() {
        return jMIFuncionarioApelido;
    }

    /**
     * Recupera item de palavra-chave Bairro da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Bairro da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioBairro() {
        return jMIFuncionarioBairro;
    }

    /**
     * Recupera item de palavra-chave CEP da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave CEP da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioCEP() {
        return jMIFuncionarioCEP;
    }

    /**
     * Recupera item de palavra-chave CPF da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave CPF da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioCPF() {
        return jMIFuncionarioCPF;
    }

    /**
     * Recupera item de palavra-chave Cidade da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Cidade da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioCidade() {
        return jMIFuncionarioCidade;
    }

    /**
     * Recupera item de palavra-chave Complemento da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Complemento da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioComplemento() {
        return jMIFuncionarioComplemento;
    }

    /**
     * Recupera item de palavra-chave Data de Emissão da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Data de Emissão da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioDataEmissao() {
        return jMIFuncionarioDataEmissao;
    }

    /**
     * Recupera item de palavra-chave Data de Nascimento da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Data de Nascimento da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioDataNascimento() {
        return jMIFuncionarioDataNascimento;
    }

    /**
     * Recupera item de palavra-chave E-mail da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave E-mail da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioEmail() {
        return jMIFuncionarioEmail;
    }

    /**
     * Recupera item de palavra-chave Estado da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Estado da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioEstado() {
        return jMIFuncionarioEstado;
    }

    /**
     * Recupera item de palavra-chave Estado Civíl da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Estado Civíl da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioEstadoCivil() {
        return jMIFuncionarioEstadoCivil;
    }

    /**
     * Recupera item de palavra-chave Logradouro da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Logradouro da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioLogradouro() {
        return jMIFuncionarioLogradouro;
    }

    /**
     * Recupera item de palavra-chave Nacionalidade da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Nacionalidade da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioNacionalidade() {
        return jMIFuncionarioNacionalidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Cidade da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Naturalidade - Cidade da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioNaturalidadeCidade() {
        return jMIFuncionarioNaturalidadeCidade;
    }

    /**
     * Recupera item de palavra-chave Naturalidade - Estado da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Naturalidade - Estado da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioNaturalidadeEstado() {
        return jMIFuncionarioNaturalidadeEstado;
    }

    /**
     * Recupera item de palavra-chave Nome da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Nome da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioNome() {
        return jMIFuncionarioNome;
    }

    /**
     * Recupera item de palavra-chave Número da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Número da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioNumero() {
        return jMIFuncionarioNumero;
    }

    /**
     * Recupera item de palavra-chave Órgão Emissor da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Órgão Emissor da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioOrgaoEmissor() {
        return jMIFuncionarioOrgaoEmissor;
    }

    /**
     * Recupera item de palavra-chave R.G. da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave R.G. da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioRG() {
        return jMIFuncionarioRG;
    }

    /**
     * Recupera item de palavra-chave Senha da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Senha da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioSenha() {
        return jMIFuncionarioSenha;
    }

    /**
     * Recupera item de palavra-chave Sexo da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Sexo da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioSexo() {
        return jMIFuncionarioSexo;
    }

    /**
     * Recupera item de palavra-chave Telefone Celular da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Telefone Celular da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioTelefoneCelular() {
        return jMIFuncionarioTelefoneCelular;
    }

    /**
     * Recupera item de palavra-chave Telefone Residencial da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Telefone Residencial da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioTelefoneResidencial() {
        return jMIFuncionarioTelefoneResidencial;
    }

    /**
     * Recupera item de palavra-chave UF da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave UF da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioUF() {
        return jMIFuncionarioUF;
    }

    /**
     * Recupera item de palavra-chave Usuário da seção de Funcionário.
     * @return JMenuItem - item de palavra-chave Usuário da seção de Funcionário.
     */
    public JMenuItem getjMIFuncionarioUsuario() {
        return jMIFuncionarioUsuario;
    }

    /**
     * Recupera Botão de Avançar de Destinatários.
     * @return JButton - Botão de Avançar de Destinatários.
     */
    public JButton getjBDestinatariosAvancar() {
        // This class adds no action listener to any button, so whoever drives the form attaches
        // them through these getters.
        return jBDestinatariosAvancar;
    }

    /**
     * Recupera Botão de Cancelar de Destinatários.
     * @return JButton - Botão de Cancelar de Destinatários.
     */
    public JButton getjBDestinatariosCancelar() {
        return jBDestinatariosCancelar;
    }

    /**
     * Recupera Botão de Cancelar de Mensagem.
     * @return JButton - Botão de Cancelar de Mensagem.
     */
    public JButton getjBMensagemCancelar() {
        return jBMensagemCancelar;
    }

    /**
     * Recupera Botão de Enviar de Mensagem.
     * @return JButton - Botão de Enviar de Mensagem.
     */
    public JButton getjBMensagemEnviar() {
        return jBMensagemEnviar;
    }

    /**
     * Recupera Botão de Voltar de Mensagem.
     * @return JButton - Botão de Voltar de Mensagem.
     */
    public JButton getjBMensagemVoltar() {
        return jBMensagemVoltar;
    }

    /**
     * Recupera CheckBox de Marcar Todos de Destinatários.
     * @return JCheckBox - CheckBox de Marcar Todos de Destinatários.
     */
    public JCheckBox getjCBDestinatariosMarcarTodos() {
        return jCBDestinatariosMarcarTodos;
    }

    /**
     * Recupera Tabela de Destinatários.
     * @return JTable - Tabela de Destinatários.
     */
    public JTable getjTDestinatariosLista() {
        // Unless replaced, the model is the two-column, read-only DefaultTableModel set in
        // initComponents.
        return jTDestinatariosLista;
    }

    /**
     * Recupera TextField de Assunto do E-mail de Mensagem.
     * @return JTextField - TextField de Assunto do E-mail de Mensagem.
     */
    public JTextField getjTFMensagemAssunto() {
        return jTFMensagemAssunto;
    }

    /**
     * Recupera TextField de Remetente do E-mail de Mensagem.
     * @return JTextField - TextField de Remetente do E-mail de Mensagem.
     */
    public JTextField getjTFMensagemRemetente() {
        // The field is disabled, so its content comes only from setText.
        return jTFMensagemRemetente;
    }

    /**
     * Recupera TextPane de Corpo do E-mail de Mensagem.
     * @return JTextPane - TextPane de Corpo do E-mail de Mensagem.
     */
    public JTextPane getjTPMensagemCorpo() {
        return jTPMensagemCorpo;
    }

    /**
     * Recupera TabbedPane de Enviar E-mail.
     * @return JTabbedPane - TabbedPane de Enviar E-mail.
     */
    public JTabbedPane getjTPEnviarEmail() {
        // Tab 0 is Destinatários and tab 1 is Mensagem.
        return jTPEnviarEmail;
    }
}
