/*
 * Checks e-mail sending against an in-memory GreenMail SMTP server. It covers a message to one
 * employee with keywords filled in, the problem report and suggestion sent from the main window,
 * and a failed send while the server is stopped. Before each test the institution gets a sender
 * address and password, and the first test expects that address as the From of what arrives. Each
 * test reads what GreenMail received after the windows are closed, waiting up to ten seconds for
 * the expected count.
 */
package br.com.alleria.arme.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.email.controller.ControllerJFEnviarEmailProxy;
import br.com.alleria.arme.email.repository.EmailRepository;
import br.com.alleria.arme.email.view.JFEnviarEmail;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFPrincipal;
import br.com.alleria.arme.infraestrutura.view.JDRelatarProblema;
import br.com.alleria.arme.infraestrutura.view.JDSugestao;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.instituicao.model.Instituicao;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.UUID;

import javax.mail.internet.MimeMessage;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * E-mail, Relatar um Problema and Sugestão: GreenMail listens where application.properties points
 * (localhost:3025).
 */
class EmailTest extends TesteBase {

    /**
     * Authentication is disabled, so the server does not check the institution's password.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP)
            .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

    @Autowired
    private ControllerJFEnviarEmailProxy controller;
    @Autowired
    private ControllerJFPrincipal controllerJFPrincipal;
    @Autowired
    private EmailRepository emails;

    /**
     * Kept from the setup so the tests can compare the sender address and the client name with
     * what was stored.
     */
    private Instituicao instituicao;

    /**
     * JUnit runs this before each test, so the sender is in place whichever window a test opens
     * first.
     */
    @BeforeEach
    void instituicaoComEmail() {
        // What Arquivo > Instituição stores: the sender account; the address number is left
        // out, as on the record seeded at start, and Relatar um Problema opens all the same.
        instituicao = fachada.findInstituicaoById(1L);
        instituicao.setNome("Escola Teste");
        instituicao.setNumero(null);
        instituicao.setEmail("escola@teste.example");
        instituicao.setSenha("senha");
        fachada.update(instituicao);
    }

    /**
     * The name is "Func " plus a random UUID, and the nickname takes characters 5 to 9, the first
     * five of the UUID: "Func 3f2a9c…" gives "Apelido3f2a9".
     */
    private Funcionario funcionario(String email) {
        Funcionario f = pessoa(new Funcionario(), "Func " + UUID.randomUUID());
        f.setApelido("Apelido" + f.getNome().substring(5, 10));
        f.setEmail(email);
        fachada.save(f);
        return f;
    }

    @Test
    void enviarEmailAFuncionarioComAsPalavrasChavePreenchidas() throws Exception {
        Funcionario comEmail = funcionario(UUID.randomUUID() + "@teste.example");
        // An employee with an empty address; the loop below fails if the recipient list shows that
        // employee.
        Funcionario semEmail = funcionario("");
        naTela(() -> {
            controller.init(1);
            controller.checkPermision();
        });
        JFEnviarEmail tela = janela(JFEnviarEmail.class);
        JTable lista = tela.getjTDestinatariosLista();
        // Ends as the last row whose first column holds the employee's name, or -1 when none does.
        int linha = -1;
        for (int i = 0; i < lista.getRowCount(); i++) {
            assertFalse(semEmail.getNome().equals(lista.getValueAt(i, 0)), "destinatário sem e-mail listado");
            linha = comEmail.getNome().equals(lista.getValueAt(i, 0)) ? i : linha;
        }
        // Copied into an effectively final variable so the lambda can use it.
        int escolhida = linha;
        naTela(() -> lista.setRowSelectionInterval(escolhida, escolhida));
        clicar(tela.getjBDestinatariosAvancar());
        String assunto = "Aviso " + UUID.randomUUID();
        naTela(() -> {
            tela.getjTFMensagemAssunto().setText(assunto);
            // a student's parent (nomeFU) means nothing to an employee and is left out
            tela.getjTPMensagemCorpo().setText("Oi nomeFU");
        });
        // The assertion below expects nomeFU to vanish and these two items to add the name and the
        // nickname, each followed by a space.
        clicar(tela.getjMIFuncionarioNome());
        clicar(tela.getjMIFuncionarioApelido());
        clicar(tela.getjBMensagemEnviar());
        naTela(tela::dispose);

        assertTrue(greenMail.waitForIncomingEmail(10_000, 1));
        // The employee's full address is passed as the domain, and the first message found is the
        // one checked.
        MimeMessage recebida = greenMail.getReceivedMessagesForDomain(comEmail.getEmail())[0];
        assertEquals(assunto, recebida.getSubject());
        assertEquals(instituicao.getEmail(), recebida.getFrom()[0].toString());
        assertEquals("Oi " + comEmail.getNome() + " " + comEmail.getApelido() + " ", recebida.getContent().toString());
        // The sent message is also expected among the stored e-mails, found by its unique subject.
        assertTrue(emails.findAll().stream().anyMatch(e -> assunto.equals(e.getAssunto())));
    }

    @Test
    void relatarProblemaESugestaoChegamAoSuporte() throws Exception {
        JFPrincipal principal = abrirPrincipal(controllerJFPrincipal);
        JDRelatarProblema relato = abrirModal(principal.getjMIRelatarProblema(), JDRelatarProblema.class);
        // The client field shows the institution name set before each test.
        assertEquals("Escola Teste", relato.getjTFCliente().getText());
        naTela(() -> relato.getjTADescricao().setText("Problema X"));
        clicar(relato.getjBEnviar());
        // Once sent, the dialog is no longer displayable, meaning it has been disposed.
        assertFalse(relato.isDisplayable());

        JDSugestao sugestao = abrirModal(principal.getjMISugestao(), JDSugestao.class);
        naTela(() -> sugestao.getjTADescricao().setText("Sugestão Y"));
        clicar(sugestao.getjBEnviar());
        assertFalse(sugestao.isDisplayable());
        naTela(principal::dispose);

        assertTrue(greenMail.waitForIncomingEmail(10_000, 2));
        MimeMessage[] recebidas = greenMail.getReceivedMessagesForDomain("sistema@veltra.example");
        assertEquals("Relatar um Problema", recebidas[0].getSubject());
        // CRLF line endings become LF, so the start and end checks work with either line ending.
        String relatado = recebidas[0].getContent().toString().replace("\r\n", "\n");
        assertTrue(relatado.startsWith("CLIENTE: Escola Teste\n") && relatado.endsWith("DESCRIÇÃO\nProblema X"), relatado);
        assertEquals("Sugestão", recebidas[1].getSubject());
        // The report arrives first and the suggestion second, in the order they were sent.
        assertTrue(recebidas[1].getContent().toString().endsWith("\nSugestão Y"));
    }

    @Test
    void envioQueFalhaMostraOErroEMantemODialogoAberto() {
        // With the server stopped, the send below cannot reach it.
        greenMail.stop();
        JFPrincipal principal = abrirPrincipal(controllerJFPrincipal);
        JDRelatarProblema relato = abrirModal(principal.getjMIRelatarProblema(), JDRelatarProblema.class);
        // clicarSemEsperar is used here, unlike the other clicks, and the test then waits for the
        // error message itself.
        clicarSemEsperar(relato.getjBEnviar());
        esperarMensagem("Erro! Não foi possível enviar o relato do problema! Por favor, contate o suporte técnico!");
        // After the failure the dialog is still on screen, so the test disposes of it.
        assertTrue(relato.isShowing());
        naTela(relato::dispose);
        naTela(principal::dispose);
    }
}
