package br.com.alleria.arme;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.Window;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Starts the program (ArmeApplication) on the test database that .ci/run creates (arme_test, or the
 * one named by the environment variable ARME_TESTE_BANCO), with the arme user logged in.
 */
@SpringBootTest
public abstract class TesteBase {

    static {
        try (FileWriter conexoes = new FileWriter("connections.txt")) {
            String banco = System.getenv().getOrDefault("ARME_TESTE_BANCO", "arme_test");
            conexoes.write("1\nTeste\nlocalhost\n" + banco + "\narme\narme\ntrue\n");
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Autowired
    protected Facade fachada;

    @BeforeEach
    void logarComoArme() {
        UsuarioUtils.usuario = fachada.findUsuarioByUsuario("arme");
        Dialogos.limpar();
    }

    /** Runs r on the event thread and waits for it, as a click does. */
    protected static void naTela(Runnable r) {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    protected static void clicar(AbstractButton botao) {
        naTela(botao::doClick);
    }

    /** Selects and clicks the table's first row whose column coluna shows texto, as a user would. */
    protected static void clicarLinha(JTable tabela, int coluna, String texto) {
        naTela(() -> {
            for (int i = 0; i < tabela.getRowCount(); i++) {
                if (texto.equals(String.valueOf(tabela.getValueAt(i, coluna)))) {
                    tabela.setRowSelectionInterval(i, i);
                    tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
                    return;
                }
            }
            throw new IllegalStateException(texto + " não está na tabela");
        });
    }

    /** The showing window of the given class that opened last. */
    protected static <T extends Window> T janela(Class<T> tipo) {
        T achada = null;
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                achada = tipo.cast(w);
            }
        }
        return achada;
    }
}
