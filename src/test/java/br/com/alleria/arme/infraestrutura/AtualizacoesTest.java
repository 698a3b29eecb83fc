/*
 * Checks the main window's Verificar Atualizações item against a local server from
 * ServidorAtualizacoes, and checks the update-notes dialog. iniciar starts that server and points
 * the proxy's enderecoAtualizacoes field at it by reflection; enderecoPadrao resets the field
 * after each test. The check runs three rounds in order: same version, newer version declined, and
 * server stopped.
 */
package br.com.alleria.arme.infraestrutura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFPrincipal;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFVerificarAtualizacoesProxy;
import br.com.alleria.arme.infraestrutura.util.ApplicationUtils;
import br.com.alleria.arme.infraestrutura.view.JDNotasAtualizacao;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import atualizacoes.ServidorAtualizacoes;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Verificar Atualizações and the update notes, against the stand-in update server of stubs/ on a free
 * local port.
 */
class AtualizacoesTest extends TesteBase {

    @Autowired
    private ControllerJFPrincipal controllerJFPrincipal;
    @Autowired
    private ControllerJFVerificarAtualizacoesProxy verificarAtualizacoes;

    private HttpServer iniciar(String versao, File pasta) throws Exception {
        HttpServer servidor = ServidorAtualizacoes.iniciar(0, versao, pasta);
        // The port the server actually bound is read back from getAddress, so the address matches
        // the running server.
        ReflectionTestUtils.setField(verificarAtualizacoes, "enderecoAtualizacoes", "http://127.0.0.1:" + servidor.getAddress().getPort());
        return servidor;
    }

    @AfterEach
    void enderecoPadrao() {
        ReflectionTestUtils.setField(verificarAtualizacoes, "enderecoAtualizacoes", "https://updates.example");
    }

    @Test
    void verificarAtualizacoesContraOSubstituto(@TempDir File release) throws Exception {
        JFPrincipal principal = abrirPrincipal(controllerJFPrincipal);
        HttpServer servidor = iniciar(ApplicationUtils.version, release);
        // Clicked without waiting, and the test then waits for the message text. When the server
        // offers the running version, the answer is that the system is up to date.
        clicarSemEsperar(principal.getjMIVerificarAtualizacoes());
        esperarMensagem("Seu sistema está atualizado!");
        servidor.stop(0);

        servidor = iniciar("99.0.0", release);
        // 99.0.0 is offered and NO_OPTION is scripted, so the update is declined. Even so,
        // version.txt under ARME/ARME-Version-master already holds 99.0.0 once the question
        // appears.
        Dialogos.resposta = JOptionPane.NO_OPTION;
        clicarSemEsperar(principal.getjMIVerificarAtualizacoes());
        esperarMensagem("Há atualizações disponíveis! Deseja atualizar agora?");
        assertEquals("99.0.0", Files.readString(Path.of("ARME", "ARME-Version-master", "version.txt")).trim());
        servidor.stop(0);

        // The server is gone: the download fails.
        Dialogos.resposta = null;
        // With no scripted answer and no server, the attempt ends in the installation error, and
        // JFVerificarAtualizacoes must close by itself.
        clicarSemEsperar(principal.getjMIVerificarAtualizacoes());
        esperarMensagem("Erro! Não foi possível instalar a atualização! Por favor, contate o suporte técnico!");
        esperar(() -> aberta("JFVerificarAtualizacoes") == null, "a janela de atualização ficou aberta");
        naTela(principal::dispose);
    }

    @Test
    void notasDaAtualizacaoMostramAVersao() {
        JFPrincipal principal = abrirPrincipal(controllerJFPrincipal);
        JDNotasAtualizacao notas = abrirModal(principal.getjMINotasAtualizacao(), JDNotasAtualizacao.class);
        // The label reads Versão: followed by ApplicationUtils.version, and OK must dispose the
        // dialog.
        assertEquals("Versão: " + ApplicationUtils.version, notas.getjLVersao().getText());
        clicar(notas.getjBOK());
        assertFalse(notas.isDisplayable());
        naTela(principal::dispose);
    }
}
