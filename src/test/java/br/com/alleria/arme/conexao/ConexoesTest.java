/*
 * Drives the connections dialog starting from a missing connections file. It inserts a connection
 * and checks that cancelling an edit keeps the typed text while the list is clicked. It then shows
 * the error for an unknown database and makes the working connection the only default. The real
 * connections.txt in the working directory is read first and written back in finally, so the test
 * needs that file to exist and leaves it as it found it.
 */
package br.com.alleria.arme.conexao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.conexao.view.JDConexoes;
import br.com.alleria.arme.infraestrutura.view.JFLogin;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ConexoesTest extends TesteBase {

    @Autowired
    private ControllerJDConexoes controllerJDConexoes;

    /**
     * Inserir, then the fields, then Gravar. Server, user and password are fixed; only the name
     * and the database vary.
     */
    private void inserir(JDConexoes tela, String nome, String banco) {
        clicar(tela.getjBInserir());
        naTela(() -> {
            tela.getjTFNome().setText(nome);
            tela.getjTFEnderecoServidor().setText("localhost");
            tela.getjTFBancoDados().setText(banco);
            tela.getjTFUsuario().setText("arme");
            tela.getjPFSenha().setText("arme");
        });
        clicar(tela.getjBGravar());
    }

    /** The connections dialog that the support login opens from the login window. */
    @Test
    void insereConectaEDefinePadrao() throws Exception {
        Path arquivo = Path.of("connections.txt");
        // readAllBytes throws when the file is absent, so the test stops before anything is
        // deleted.
        byte[] original = Files.readAllBytes(arquivo);
        // as on a first run, there is no connections file until the first connection is saved
        Files.delete(arquivo);
        try {
            JFLogin login = new JFLogin();
            naTela(() -> controllerJDConexoes.init(login));
            // Queued with invokeLater rather than run through naTela, so the test thread goes on
            // and janela picks the dialog up once it is shown.
            SwingUtilities.invokeLater(controllerJDConexoes::showJFrame);
            JDConexoes tela = janela(JDConexoes.class);
            // The database name comes from ARME_TESTE_BANCO, or is arme_test when that variable is
            // unset.
            inserir(tela, "Servidor Novo", System.getenv().getOrDefault("ARME_TESTE_BANCO", "arme_test"));
            clicarNaLinha(tela.getjTListaConexoes(), 0, "Servidor Novo");
            clicar(tela.getjBEditar());
            naTela(() -> tela.getjTFNome().setText("Servidor Editado"));
            // the list is disabled while editing, so a click on it keeps what was typed
            clicarEm(tela.getjTListaConexoes());
            assertEquals("Servidor Editado", tela.getjTFNome().getText());
            clicar(tela.getjBCancelar());
            // a database that isn't there is reported
            inserir(tela, "Servidor Errado", "banco_inexistente");
            clicarNaLinha(tela.getjTListaConexoes(), 0, "Servidor Errado");
            clicar(tela.getjBConectar());
            esperarMensagem("Erro! Não foi possível estabelecer a conexão!");
            clicarNaLinha(tela.getjTListaConexoes(), 0, "Servidor Novo");
            clicar(tela.getjBConectar());
            esperarMensagem("Dados gravados com sucesso!\nReinicie o sistema para que a modificações surtam efeito!");
            // After the successful connection, the default is the connection just used and no
            // other connection is marked as default.
            Conexao padrao = fachada.findAllConexoes().stream().filter(Conexao::isPadrao).findFirst().get();
            assertEquals("Servidor Novo", padrao.getNome());
            assertTrue(fachada.findAllConexoes().stream().filter(Conexao::isPadrao).count() == 1);
            naTela(() -> {
                tela.dispose();
                login.dispose();
            });
        } finally {
            // Runs even when an assertion fails, so the original file always goes back.
            Files.write(arquivo, original);
        }
    }
}
