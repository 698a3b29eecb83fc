/*
 * Connects the main application window to its feature handlers. init builds a JFPrincipal frame,
 * fills its version and user labels, and registers this object as the ActionListener of 28 menu
 * items and 5 buttons; showJFrame then displays the frame maximized. Every click arrives in
 * actionPerformed, which finds the clicked component by reference comparison and forwards the
 * click to one injected handler bean. It first hands that handler the frame through init, then
 * calls its action method. The frame lives in telaPrincipal, which every method uses without a
 * null check, so init must run before showJFrame or any click.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoCalendario;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoConceitosFaltas;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoDiarioClasse;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoNotasFaltas;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAjudaNotasAtualizacao;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAjudaRelatarProblema;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAjudaSugestao;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAjudaSuporte;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAluno;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalFuncionario;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoContrato;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoCursos;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoDadosBancarios;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoDescontos;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoDisciplinas;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoInformacoes;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoPlanosPagamento;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoTurmas;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalRelatoriosBoletins;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalRelatoriosRelacaoAlunos;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalResponsavel;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalSair;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalTrocarUsuario;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosBackupSistema;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosEmailAluno;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosEmailFuncionario;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosEmailResponsavel;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosGerarArquivoRemessa;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosProcessarArquivoRetorno;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosUsuariosSistema;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosVerificarAtualizacoes;
import br.com.alleria.arme.infraestrutura.util.ApplicationUtils;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Spring creates a single instance of this controller by default, so the one telaPrincipal field
 * is shared by every click routed through it.
 */
@Component
public class ControllerJFPrincipal implements ActionListener {
    /**
     * Set only by init and null until then. A second init replaces it with a fresh frame, after
     * which clicks on the older frame's components match no branch in actionPerformed and are
     * ignored.
     */
    private JFPrincipal telaPrincipal;

    /**
     * Name of the active Spring profile; init compares it, ignoring case, with development to
     * decide whether the version label gets a DEV suffix.
     */
    @Value("${spring.profiles.active}")
    private String activeProfile;
    /**
     * These handlers are injected by Spring after construction, so none of them is usable from a
     * constructor; each is reached from one branch of actionPerformed, except the user-switch and
     * exit handlers, which are reached from two.
     */
    @Autowired
    private EventPrincipalInstituicaoContrato evtInstituicaoContrato;
    @Autowired
    private EventPrincipalInstituicaoCursos evtInstituicaoCursos;
    @Autowired
    private EventPrincipalInstituicaoDadosBancarios evtInstituicaoDadosBancarios;
    @Autowired
    private EventPrincipalInstituicaoDescontos evtInstituicaoDescontos;
    @Autowired
    private EventPrincipalInstituicaoDisciplinas evtInstituicaoDisciplinas;
    @Autowired
    private EventPrincipalInstituicaoInformacoes evtInstituicaoInformacoes;
    @Autowired
    private EventPrincipalInstituicaoPlanosPagamento evtInstituicaoPlanosPagamento;
    @Autowired
    private EventPrincipalInstituicaoTurmas evtInstituicaoTurmas;
    @Autowired
    private EventPrincipalAcademicoCalendario evtCalendario;
    @Autowired
    private EventPrincipalAcademicoConceitosFaltas evtConceitosFaltas;
    @Autowired
    private EventPrincipalAcademicoDiarioClasse evtDiarioClasse;
    @Autowired
    private EventPrincipalAcademicoNotasFaltas evtNotasFaltas;
    @Autowired
    private EventPrincipalRelatoriosBoletins evtBoletins;
    @Autowired
    private EventPrincipalRelatoriosRelacaoAlunos evtRelacaoAlunos;
    @Autowired
    private EventPrincipalUtilitariosBackupSistema evtBackupSistema;
    @Autowired
    private EventPrincipalUtilitariosEmailAluno evtEnviarEmailAluno;
    @Autowired
    private EventPrincipalUtilitariosEmailFuncionario evtEnviarEmailFuncionario;
    @Autowired
    private EventPrincipalUtilitariosEmailResponsavel evtEnviarEmailResponsavel;
    @Autowired
    private EventPrincipalUtilitariosGerarArquivoRemessa evtGerarArquivoRemessa;
    @Autowired
    private EventPrincipalUtilitariosProcessarArquivoRetorno evtProcessarArquivoRetorno;
    @Autowired
    private EventPrincipalUtilitariosUsuariosSistema evtUsuariosSistema;
    @Autowired
    private EventPrincipalUtilitariosVerificarAtualizacoes evtVerificarAtualizacoes;
    @Autowired
    private EventPrincipalAjudaNotasAtualizacao evtNotasAtualizacao;
    @Autowired
    private EventPrincipalAjudaRelatarProblema evtRelatarProblema;
    @Autowired
    private EventPrincipalAjudaSugestao evtSugestao;
    @Autowired
    private EventPrincipalAjudaSuporte evtSuporte;
    @Autowired
    private EventPrincipalAluno evtAluno;
    @Autowired
    private EventPrincipalResponsavel evtResponsavel;
    @Autowired
    private EventPrincipalFuncionario evtFuncionario;
    @Autowired
    private EventPrincipalTrocarUsuario evtTrocarUsuario;
    @Autowired
    private EventPrincipalSair evtSair;

    /**
     * Matches ae.getSource() against each registered component with ==, so the getters must return
     * the same instances that addEvents registered on. The first match wins, and a source that
     * matches nothing is ignored. For example, a click on the Cursos menu item fails the
     * getjMIContrato test, passes getjMICursos, hands the frame to evtInstituicaoCursos and runs
     * cursos(); no later branch is checked.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == telaPrincipal.getjMIContrato()) {
            // Every branch keeps this order: init gives the handler the current frame, then the
            // action method runs, so within one click the action always comes after init.
            evtInstituicaoContrato.init(telaPrincipal);
            evtInstituicaoContrato.contrato();
        } else if (ae.getSource() == telaPrincipal.getjMICursos()) {
            evtInstituicaoCursos.init(telaPrincipal);
            evtInstituicaoCursos.cursos();
        } else if (ae.getSource() == telaPrincipal.getjMIDadosBancarios()) {
            evtInstituicaoDadosBancarios.init(telaPrincipal);
            evtInstituicaoDadosBancarios.dadosBancarios();
        } else if (ae.getSource() == telaPrincipal.getjMIDescontos()) {
            evtInstituicaoDescontos.init(telaPrincipal);
            evtInstituicaoDescontos.descontos();
        } else if (ae.getSource() == telaPrincipal.getjMIDisciplinas()) {
            evtInstituicaoDisciplinas.init(telaPrincipal);
            evtInstituicaoDisciplinas.disciplinas();
        } else if (ae.getSource() == telaPrincipal.getjMIInformacoes()) {
            evtInstituicaoInformacoes.init(telaPrincipal);
            evtInstituicaoInformacoes.informacoes();
        } else if (ae.getSource() == telaPrincipal.getjMIPlanoPagamento()) {
            evtInstituicaoPlanosPagamento.init(telaPrincipal);
            evtInstituicaoPlanosPagamento.planosPagamento();
        } else if (ae.getSource() == telaPrincipal.getjMITurmas()) {
            evtInstituicaoTurmas.init(telaPrincipal);
            evtInstituicaoTurmas.turmas();
        } else if (ae.getSource() == telaPrincipal.getjMITrocarUsuario()) {
            // The getjBTrocarUsuario branch further down leads to these same two calls.
            evtTrocarUsuario.init(telaPrincipal);
            evtTrocarUsuario.trocarUuario();
        } else if (ae.getSource() == telaPrincipal.getjMISair()) {
            // evtSair is the only handler whose init takes no frame; the getjBSair branch repeats
            // these two calls.
            evtSair.init();
            evtSair.sair();
        } else if (ae.getSource() == telaPrincipal.getjMICalendario()) {
            evtCalendario.init(telaPrincipal);
            evtCalendario.calendarioAcademico();
        } else if (ae.getSource() == telaPrincipal.getjMIConceitosFaltas()) {
            evtConceitosFaltas.init(telaPrincipal);
            evtConceitosFaltas.conceitosFaltas();
        } else if (ae.getSource() == telaPrincipal.getjMIDiarioClasse()) {
            evtDiarioClasse.init(telaPrincipal);
            evtDiarioClasse.diarioClasse();
        } else if (ae.getSource() == telaPrincipal.getjMINotasFaltas()) {
            evtNotasFaltas.init(telaPrincipal);
            evtNotasFaltas.notasFaltas();
        } else if (ae.getSource() == telaPrincipal.getjMIBoletins()) {
            evtBoletins.init(telaPrincipal);
            evtBoletins.boletins();
        } else if (ae.getSource() == telaPrincipal.getjMIRelacaoAlunos()) {
            evtRelacaoAlunos.init(telaPrincipal);
            evtRelacaoAlunos.relacaoAlunos();
        } else if (ae.getSource() == telaPrincipal.getjMIBackupSistema()) {
            evtBackupSistema.init(telaPrincipal);
            evtBackupSistema.backupSistema();
        } else if (ae.getSource() == telaPrincipal.getjMIEnviarEmailAluno()) {
            evtEnviarEmailAluno.init(telaPrincipal);
            evtEnviarEmailAluno.enviarEmailAluno();
        } else if (ae.getSource() == telaPrincipal.getjMIEnviarEmailFuncionario()) {
            evtEnviarEmailFuncionario.init(telaPrincipal);
            evtEnviarEmailFuncionario.enviarEmailFuncionario();
        } else if (ae.getSource() == telaPrincipal.getjMIEnviarEmailResponsavel()) {
            evtEnviarEmailResponsavel.init(telaPrincipal);
            evtEnviarEmailResponsavel.enviarEmailResponsavel();
        } else if (ae.getSource() == telaPrincipal.getjMIGerarArquivoRemessa()) {
            evtGerarArquivoRemessa.init(telaPrincipal);
            evtGerarArquivoRemessa.gerarRemessa();
        } else if (ae.getSource() == telaPrincipal.getjMIProcessarArquivoRetorno()) {
            evtProcessarArquivoRetorno.init(telaPrincipal);
            evtProcessarArquivoRetorno.processarArquivo();
        } else if (ae.getSource() == telaPrincipal.getjMIUsuariosSistema()) {
            evtUsuariosSistema.init(telaPrincipal);
            evtUsuariosSistema.usuariosSistema();
        } else if (ae.getSource() == telaPrincipal.getjMIVerificarAtualizacoes()) {
            evtVerificarAtualizacoes.init(telaPrincipal);
            evtVerificarAtualizacoes.verificarAtualizacoes();
        } else if (ae.getSource() == telaPrincipal.getjMINotasAtualizacao()) {
            evtNotasAtualizacao.init(telaPrincipal);
            evtNotasAtualizacao.notasAtualizacao();
        } else if (ae.getSource() == telaPrincipal.getjMIRelatarProblema()) {
            evtRelatarProblema.init(telaPrincipal);
            evtRelatarProblema.relatarProblema();
        } else if (ae.getSource() == telaPrincipal.getjMISugestao()) {
            evtSugestao.init(telaPrincipal);
            evtSugestao.sugestao();
        } else if (ae.getSource() == telaPrincipal.getjMISuporte()) {
            evtSuporte.init(telaPrincipal);
            evtSuporte.suporte();
        } else if (ae.getSource() == telaPrincipal.getjBAluno()) {
            evtAluno.init(telaPrincipal);
            evtAluno.aluno();
        } else if (ae.getSource() == telaPrincipal.getjBResponsavel()) {
            evtResponsavel.init(telaPrincipal);
            evtResponsavel.responsavel();
        } else if (ae.getSource() == telaPrincipal.getjBFuncionario()) {
            evtFuncionario.init(telaPrincipal);
            evtFuncionario.funcionario();
        } else if (ae.getSource() == telaPrincipal.getjBTrocarUsuario()) {
            evtTrocarUsuario.init(telaPrincipal);
            evtTrocarUsuario.trocarUuario();
        } else if (ae.getSource() == telaPrincipal.getjBSair()) {
            evtSair.init();
            evtSair.sair();
        }
    }

    /**
     * Registers this controller on the same 33 components that actionPerformed tests, and the two
     * lists must stay in step. A component tested there but not registered here never delivers a
     * click, and one registered here but not tested there is silently ignored. Called from init
     * once the frame exists.
     */
    private void addEvents() {
        telaPrincipal.getjMIContrato().addActionListener(this);
        telaPrincipal.getjMICursos().addActionListener(this);
        telaPrincipal.getjMIDadosBancarios().addActionListener(this);
        telaPrincipal.getjMIDescontos().addActionListener(this);
        telaPrincipal.getjMIDisciplinas().addActionListener(this);
        telaPrincipal.getjMIInformacoes().addActionListener(this);
        telaPrincipal.getjMIPlanoPagamento().addActionListener(this);
        telaPrincipal.getjMITurmas().addActionListener(this);
        telaPrincipal.getjMITrocarUsuario().addActionListener(this);
        telaPrincipal.getjMISair().addActionListener(this);
        telaPrincipal.getjMICalendario().addActionListener(this);
        telaPrincipal.getjMIConceitosFaltas().addActionListener(this);
        telaPrincipal.getjMIDiarioClasse().addActionListener(this);
        telaPrincipal.getjMINotasFaltas().addActionListener(this);
        telaPrincipal.getjMIBoletins().addActionListener(this);
        telaPrincipal.getjMIRelacaoAlunos().addActionListener(this);
        telaPrincipal.getjMIBackupSistema().addActionListener(this);
        telaPrincipal.getjMIEnviarEmailAluno().addActionListener(this);
        telaPrincipal.getjMIEnviarEmailFuncionario().addActionListener(this);
        telaPrincipal.getjMIEnviarEmailResponsavel().addActionListener(this);
        telaPrincipal.getjMIGerarArquivoRemessa().addActionListener(this);
        telaPrincipal.getjMIProcessarArquivoRetorno().addActionListener(this);
        telaPrincipal.getjMIUsuariosSistema().addActionListener(this);
        telaPrincipal.getjMIVerificarAtualizacoes().addActionListener(this);
        telaPrincipal.getjMIRelatarProblema().addActionListener(this);
        telaPrincipal.getjMINotasAtualizacao().addActionListener(this);
        telaPrincipal.getjMISugestao().addActionListener(this);
        telaPrincipal.getjMISuporte().addActionListener(this);
        telaPrincipal.getjBAluno().addActionListener(this);
        telaPrincipal.getjBResponsavel().addActionListener(this);
        telaPrincipal.getjBFuncionario().addActionListener(this);
        telaPrincipal.getjBTrocarUsuario().addActionListener(this);
        telaPrincipal.getjBSair().addActionListener(this);
    }

    /**
     * Builds and wires the frame. It must run before showJFrame and after a user has been set in
     * UsuarioUtils.usuario, because the user label reads that user's name.
     */
    public void init() {
        telaPrincipal = new JFPrincipal();
        // With version 1.4 and profile Development, the label reads Versão: 1.4 - DEV; any other
        // profile gives just Versão: 1.4. activeProfile must be non-null here.
        telaPrincipal.getjLVersao().setText("Versão: " + ApplicationUtils.version
                + (activeProfile.equalsIgnoreCase("development") ? " - DEV" : ""));
        telaPrincipal.getjLFuncionario().setText("Funcionário(a): " + UsuarioUtils.usuario.getNome());

        // Registered last, once telaPrincipal points at the new frame that actionPerformed
        // compares sources against.
        addEvents();
    }

    public void showJFrame() {
        // The maximized state is set before setVisible, so the frame first appears already filling
        // the screen.
        telaPrincipal.setExtendedState(Frame.MAXIMIZED_BOTH);
        telaPrincipal.setVisible(true);
    }
}
