/*
 * Tests the login and main windows by driving their Swing components: logging in as arme and
 * switching user, refusing a wrong password and an unknown user, checking that each menu item and
 * button opens its window, and checking that a user with no permissions is refused on each gated
 * item. A click that may open a modal dialog is queued with clicarSemEsperar so the test thread is
 * not blocked. Meanwhile the Dialogos thread answers those dialogs and records their messages,
 * which the tests then read. Each test disposes the windows it opened, because janela and aberta
 * pick the newest showing window of a class.
 */
package br.com.alleria.arme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.dadosBancarios.repository.DadosBancariosRepository;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFLogin;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFPrincipal;
import br.com.alleria.arme.infraestrutura.view.JFLogin;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.Window;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

class InicioTest extends TesteBase {

    @Autowired
    private ControllerJFLogin controllerJFLogin;
    @Autowired
    private ControllerJFPrincipal controllerJFPrincipal;
    @Autowired
    private BCryptPasswordEncoder encoder;
    @Autowired
    private DadosBancariosRepository dadosBancarios;

    @Test
    void programaSobeEInstituicaoExiste() {
        // Institution 1 must exist; instituicao and curso in TesteBase read it by that id.
        assertNotNull(fachada.findInstituicaoById(1L));
    }

    /** Types user and password in a fresh login window and clicks Entrar. */
    private JFLogin entrar(String usuario, String senha) {
        // naTela waits until the window has been built and shown, so janela finds this login
        // window and not one from a queued event.
        naTela(() -> {
            controllerJFLogin.init();
            controllerJFLogin.showJFrame();
        });
        JFLogin login = janela(JFLogin.class);
        naTela(() -> {
            login.getjTFUsuario().setText(usuario);
            login.getjPFSenha().setText(senha);
        });
        // Queued after the field edits above, so the click reads the typed values; it does not
        // wait, because a failed login shows a modal message.
        clicarSemEsperar(login.getjBTEntrar());
        return login;
    }

    @Test
    void armeEntraNaJanelaPrincipalETrocarUsuarioVoltaAoLogin() {
        JFLogin login = entrar("arme", "30032020");
        // Success shows as the login window being disposed, which makes it no longer displayable.
        esperar(() -> !login.isDisplayable(), "o login não fechou");
        JFPrincipal principal = janela(JFPrincipal.class);
        assertEquals("Funcionário(a): Administrador", principal.getjLFuncionario().getText());

        // clicar waits for the click to finish, so the main window is already disposed when it is
        // checked; the login window it reopens is closed next.
        clicar(principal.getjBTrocarUsuario());
        assertFalse(principal.isDisplayable());
        naTela(janela(JFLogin.class)::dispose);
    }

    @Test
    void senhaErradaEUsuarioDesconhecidoSaoRecusados() {
        // The random login name keeps reruns from colliding, and the password is stored as a
        // BCrypt hash of "certa".
        Usuario usuario = new Usuario();
        usuario.setNome("Teste");
        usuario.setUsuario("u" + UUID.randomUUID());
        usuario.setSenha(encoder.encode("certa"));
        fachada.save(usuario);

        // The password does not match the hash, so the message is recorded and the login window
        // stays on screen.
        JFLogin login = entrar(usuario.getUsuario(), "errada");
        esperarMensagem("Erro! Senha inválida!");
        assertTrue(login.isShowing());
        naTela(login::dispose);

        // This random name was never saved, so no user can have it.
        JFLogin outro = entrar("ninguem" + UUID.randomUUID(), "certa");
        esperarMensagem("Usuário não encontrado!");
        naTela(outro::dispose);
    }

    /**
     * The main window, with what Arquivo > Instituição and Dados Bancários leave behind: the help
     * dialogs read the institution's number and the remittance window the default bank data.
     */
    private JFPrincipal principal() {
        instituicao(fachada);
        // A default bank record is created only when none exists, so repeated runs add at most
        // one.
        if (fachada.findAllDadosBancarios().stream().noneMatch(DadosBancarios::isPadrao)) {
            DadosBancarios banco = new DadosBancarios();
            banco.setBanco("Bradesco");
            banco.setPadrao(true);
            dadosBancarios.save(banco);
        }
        // Opens the window for whatever UsuarioUtils.usuario holds at that moment;
        // semPermissaoCadaItemERecusado replaces it before calling.
        return abrirPrincipal(controllerJFPrincipal);
    }

    /** The items and buttons gated by a permission, with the window each opens. */
    private static Map<AbstractButton, String> comPermissao(JFPrincipal p) {
        // LinkedHashMap keeps the items in insertion order, so they are clicked in this order; the
        // values are simple class names, and several items may share one name, such as the three
        // e-mail items.
        Map<AbstractButton, String> itens = new LinkedHashMap<>();
        itens.put(p.getjMIContrato(), "JFContrato");
        itens.put(p.getjMICursos(), "JFCursos");
        itens.put(p.getjMIDadosBancarios(), "JFDadosBancarios");
        itens.put(p.getjMIDescontos(), "JFDescontos");
        itens.put(p.getjMIDisciplinas(), "JFDisciplinas");
        itens.put(p.getjMIInformacoes(), "JFInstituicao");
        itens.put(p.getjMIPlanoPagamento(), "JFPlanosPagamento");
        itens.put(p.getjMITurmas(), "JFTurmas");
        itens.put(p.getjMICalendario(), "JFCalendarioAcademico");
        itens.put(p.getjMIConceitosFaltas(), "JFConceitosFaltas");
        itens.put(p.getjMIDiarioClasse(), "JFDiarioClasse");
        itens.put(p.getjMINotasFaltas(), "JFNotasFaltas");
        itens.put(p.getjMIEnviarEmailAluno(), "JFEnviarEmail");
        itens.put(p.getjMIEnviarEmailFuncionario(), "JFEnviarEmail");
        itens.put(p.getjMIEnviarEmailResponsavel(), "JFEnviarEmail");
        itens.put(p.getjMIGerarArquivoRemessa(), "JFRemessa");
        itens.put(p.getjMIProcessarArquivoRetorno(), "JFRetorno");
        itens.put(p.getjMIUsuariosSistema(), "JFUsuarios");
        itens.put(p.getjBAluno(), "JFAluno");
        itens.put(p.getjBResponsavel(), "JFResponsavel");
        itens.put(p.getjBFuncionario(), "JFFuncionario");
        return itens;
    }

    @Test
    void cadaItemEBotaoAbreSuaJanela() {
        JFPrincipal p = principal();
        Map<AbstractButton, String> itens = comPermissao(p);
        // The help dialogs are added only here; the no-permission test does not expect them to be
        // refused.
        itens.put(p.getjMINotasAtualizacao(), "JDNotasAtualizacao");
        itens.put(p.getjMIRelatarProblema(), "JDRelatarProblema");
        itens.put(p.getjMISugestao(), "JDSugestao");
        itens.forEach((item, janela) -> {
            // Each window is disposed before the next click. For example, after the first e-mail
            // item's JFEnviarEmail is closed, aberta returns null until the second item opens its
            // own window.
            clicarSemEsperar(item);
            esperar(() -> aberta(janela) != null, item.getText() + " não abriu " + janela);
            Window w = aberta(janela);
            naTela(w::dispose);
        });
        // Relatórios ask for the school year first.
        clicarSemEsperar(p.getjMIBoletins());
        clicarSemEsperar(p.getjMIRelacaoAlunos());
        // Both clicks are queued, and each one leads Dialogos to record the year question, so the
        // count must reach 2; @BeforeEach cleared any earlier messages.
        esperar(() -> Dialogos.mensagens.stream().filter("Selecione o ano letivo"::equals).count() == 2, "sem a pergunta do ano letivo");
        naTela(p::dispose);
    }

    @Test
    void semPermissaoCadaItemERecusado() {
        // The user has only a name set, and the test expects every gated item below to deny it.
        Usuario usuario = new Usuario();
        usuario.setNome("Sem Permissão");
        UsuarioUtils.usuario = usuario;
        JFPrincipal p = principal();
        Map<AbstractButton, String> itens = comPermissao(p);
        // A null value means no window is looked for; these items are only expected to be refused.
        itens.put(p.getjMIBoletins(), null);
        itens.put(p.getjMIRelacaoAlunos(), null);
        itens.put(p.getjMIBackupSistema(), null);
        itens.put(p.getjMIVerificarAtualizacoes(), null);
        long abertas = java.util.Arrays.stream(Window.getWindows()).filter(Window::isShowing).count();
        for (AbstractButton item : itens.keySet()) {
            // Sizes are compared rather than contents, because the same denial text repeats for
            // every item and contains would already hold after the first one.
            int antes = Dialogos.mensagens.size();
            clicarSemEsperar(item);
            esperar(() -> Dialogos.mensagens.size() > antes, item.getText() + " sem recusa");
            assertEquals("Erro! Permissão negada!", Dialogos.ultima(), item.getText());
        }
        // The empty task runs only after the events queued by the clicks, so any window a click
        // opened is already showing before the count.
        naTela(() -> { });
        assertEquals(abertas, java.util.Arrays.stream(Window.getWindows()).filter(Window::isShowing).count());
        naTela(p::dispose);
    }
}
