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

    /** The connections dialog that the support login opens from the login window. */
    @Test
    void insereConectaEDefinePadrao() throws Exception {
        Path arquivo = Path.of("connections.txt");
        byte[] original = Files.readAllBytes(arquivo);
        // as on a first run, there is no connections file until the first connection is saved
        Files.delete(arquivo);
        try {
            JFLogin login = new JFLogin();
            naTela(() -> controllerJDConexoes.init(login));
            SwingUtilities.invokeLater(controllerJDConexoes::showJFrame);
            JDConexoes tela = janela(JDConexoes.class);
            clicar(tela.getjBInserir());
            naTela(() -> {
                tela.getjTFNome().setText("Servidor Novo");
                tela.getjTFEnderecoServidor().setText("localhost");
                tela.getjTFBancoDados().setText(System.getenv().getOrDefault("ARME_TESTE_BANCO", "arme_test"));
                tela.getjTFUsuario().setText("arme");
                tela.getjPFSenha().setText("arme");
            });
            clicar(tela.getjBGravar());
            clicarNaLinha(tela.getjTListaConexoes(), 0, "Servidor Novo");
            clicar(tela.getjBEditar());
            naTela(() -> tela.getjTFNome().setText("Servidor Editado"));
            // the list is disabled while editing, so a click on it keeps what was typed
            clicarEm(tela.getjTListaConexoes());
            assertEquals("Servidor Editado", tela.getjTFNome().getText());
            clicar(tela.getjBCancelar());
            clicarNaLinha(tela.getjTListaConexoes(), 0, "Servidor Novo");
            clicar(tela.getjBConectar());
            esperarMensagem("Dados gravados com sucesso!\nReinicie o sistema para que a modificações surtam efeito!");
            Conexao padrao = fachada.findAllConexoes().stream().filter(Conexao::isPadrao).findFirst().get();
            assertEquals("Servidor Novo", padrao.getNome());
            assertTrue(fachada.findAllConexoes().stream().filter(Conexao::isPadrao).count() == 1);
            naTela(() -> {
                tela.dispose();
                login.dispose();
            });
        } finally {
            Files.write(arquivo, original);
        }
    }
}
