package br.com.alleria.arme;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.Random;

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

    /** Clicks without waiting, for a button that opens a modal window. */
    protected static void clicarDepois(AbstractButton botao) {
        SwingUtilities.invokeLater(botao::doClick);
    }

    /** Waits up to 15 s for a showing window of the given type; the newest if there are several. */
    protected static <T extends Window> T janela(Class<T> tipo) {
        for (int i = 0; i < 150; i++) {
            T achada = null;
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    achada = tipo.cast(w);
                }
            }
            if (achada != null) {
                return achada;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                throw new IllegalStateException(ex);
            }
        }
        throw new IllegalStateException("Janela não abriu: " + tipo.getSimpleName());
    }

    /** Sends a mouse click to a component (a table or list row already selected), as the mouse does. */
    protected static void clicarEm(Component c) {
        naTela(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    /** A valid CPF, formatted as the windows' mask, random enough to be unique in a run. */
    protected static String cpf() {
        Random r = new Random();
        StringBuilder d = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            d.append(r.nextInt(10));
        }
        for (int tamanho = 9; tamanho <= 10; tamanho++) {
            int soma = 0;
            for (int i = 0; i < tamanho; i++) {
                soma += (d.charAt(i) - '0') * (tamanho + 1 - i);
            }
            d.append(soma * 10 % 11 % 10);
        }
        return d.substring(0, 3) + "." + d.substring(3, 6) + "." + d.substring(6, 9) + "-" + d.substring(9);
    }

    /** A guardian with the address a student's financial guardian needs (not saved). */
    protected static Responsavel responsavel(String nome) {
        Responsavel r = new Responsavel();
        r.setNome(nome);
        r.setDataNascimento(LocalDate.of(1980, 5, 1));
        r.setSexo("Feminino");
        r.setCpf(cpf());
        r.setLogradouro("Rua A");
        r.setNumero("10");
        r.setBairro("Centro");
        r.setCidade("Natal");
        r.setEstado("Rio Grande do Norte");
        r.setCep("59000-000");
        return r;
    }

    /** Selects and clicks the table's first row whose column coluna shows texto, as a user would. */
    protected static void clicarNaLinha(JTable tabela, int coluna, String texto) {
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

    /** The showing window of the given class that opened last, or null (no wait). */
    protected static <T extends Window> T janelaAberta(Class<T> tipo) {
        T achada = null;
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                achada = tipo.cast(w);
            }
        }
        return achada;
    }
}
