package br.com.alleria.arme;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFPrincipal;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.model.Pessoa;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.CPFUtils;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Starts the program (ArmeApplication) on the test database that .ci/run creates (arme_test, or the
 * one named by the environment variable ARME_TESTE_BANCO), with the arme user logged in. Also holds
 * the helpers that reach the program's windows and make test data.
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

    // ---- windows ----

    /** Runs r on the event thread and waits for it, as a click does. */
    public static void naTela(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static void clicar(AbstractButton botao) {
        naTela(botao::doClick);
    }

    /** Clicks on the event thread without waiting, for a button that opens a modal dialog. */
    public static void clicarSemEsperar(AbstractButton botao) {
        SwingUtilities.invokeLater(botao::doClick);
    }

    /** Clicks a button that opens a modal dialog and returns the dialog once it shows. */
    public static <T extends Window> T abrirModal(AbstractButton botao, Class<T> tipo) {
        clicarSemEsperar(botao);
        return janela(tipo);
    }

    /** Waits up to 20 s for the condition; fails with the message if it never holds. */
    public static void esperar(BooleanSupplier condicao, String mensagem) {
        long fim = System.currentTimeMillis() + 20_000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError(mensagem);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The newest showing window whose class has this simple name, or null (no wait). */
    public static Window aberta(String nomeClasse) {
        Window achada = null;
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w.getClass().getSimpleName().equals(nomeClasse)) {
                achada = w;
            }
        }
        return achada;
    }

    /** Waits for a showing window of this type; the newest if there are several. */
    public static <T extends Window> T janela(Class<T> tipo) {
        esperar(() -> aberta(tipo.getSimpleName()) != null, tipo.getSimpleName() + " não abriu");
        return tipo.cast(aberta(tipo.getSimpleName()));
    }

    /** Opens the main window for UsuarioUtils.usuario, as a login does. */
    public static JFPrincipal abrirPrincipal(ControllerJFPrincipal controller) {
        naTela(() -> {
            controller.init();
            controller.showJFrame();
        });
        return janela(JFPrincipal.class);
    }

    /** Waits until Dialogos has recorded this message. */
    public static void esperarMensagem(String mensagem) {
        esperar(() -> Dialogos.mensagens.contains(mensagem), "sem a mensagem: " + mensagem + " em " + Dialogos.mensagens);
    }

    /** Sends a mouse click to a component (a table or list row already selected), as the mouse does. */
    public static void clicarEm(Component c) {
        naTela(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    /** Selects the table's row and clicks it, as the user does with the mouse. */
    public static void clicarLinha(JTable tabela, int linha) {
        naTela(() -> {
            tabela.setRowSelectionInterval(linha, linha);
            clicarEm(tabela);
        });
    }

    /** Selects and clicks the table's first row whose column shows the value. */
    public static void clicarNaLinha(JTable tabela, int coluna, Object valor) {
        naTela(() -> {
            for (int i = 0; i < tabela.getRowCount(); i++) {
                if (String.valueOf(valor).equals(String.valueOf(tabela.getValueAt(i, coluna)))) {
                    clicarLinha(tabela, i);
                    return;
                }
            }
            throw new IllegalStateException(valor + " não está na tabela");
        });
    }

    /** The text of every page of a PDF file that the program wrote, a line break after each. */
    public static String textoPdf(String arquivo) throws IOException {
        PdfReader pdf = new PdfReader(arquivo);
        StringBuilder texto = new StringBuilder();
        for (int pagina = 1; pagina <= pdf.getNumberOfPages(); pagina++) {
            texto.append(PdfTextExtractor.getTextFromPage(pdf, pagina)).append('\n');
        }
        pdf.close();
        return texto.toString();
    }

    /** The day as a date chooser gives it when the user picks it: midnight in the JVM's time zone. */
    public static Date data(int ano, int mes, int dia) {
        return Date.from(LocalDate.of(ano, mes, dia).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** Types the text into a formatted field and leaves it: the field commits it, or reverts, and reformats it in the JVM's locale. */
    public static void digitar(JFormattedTextField campo, String texto) {
        campo.setText(texto);
        try {
            campo.commitEdit();
        } catch (ParseException ex) {
            // reverted, as leaving the field does
        }
        campo.setValue(campo.getValue());
    }

    // ---- test data ----

    /** Eight random capital letters, to make names unique. */
    public static String unico() {
        StringBuilder s = new StringBuilder();
        ThreadLocalRandom.current().ints(8, 'A', 'Z' + 1).forEach(c -> s.append((char) c));
        return s.toString();
    }

    /** A random valid CPF, formatted as the windows' mask writes it. */
    public static String cpf() {
        String cpf;
        do {
            cpf = String.format("%011d", ThreadLocalRandom.current().nextLong(100_000_000_000L));
        } while (!CPFUtils.validar(cpf));
        return cpf.replaceAll("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
    }

    /** A person (student, guardian or employee) with a valid CPF and the address a financial guardian needs; not saved. */
    public static <P extends Pessoa> P pessoa(P p, String nome) {
        p.setNome(nome);
        p.setDataNascimento(LocalDate.of(1980, 5, 1));
        p.setSexo("Feminino");
        p.setCpf(cpf());
        p.setLogradouro("RUA A");
        p.setNumero("10");
        p.setBairro("CENTRO");
        p.setCidade("SALVADOR");
        p.setEstado("Bahia");
        p.setCep("40000-000");
        return p;
    }

    /** A NOTA course of the institution's school year (not saved). */
    protected Curso curso(String nome) {
        Curso c = new Curso();
        c.setNome(nome);
        c.setAnoLetivo(fachada.findInstituicaoById(1L).getAnoLetivo());
        c.setMetodoAvaliacao(MetodoAvaliacao.NOTA);
        return c;
    }

    /**
     * Institution 1 with a name, a valid CNPJ and an address, as Arquivo > Instituição leaves it: the
     * headers, the bank slips and files and the help dialogs read them. Fills them when one is blank.
     */
    public static Instituicao instituicao(Facade f) {
        Instituicao i = f.findInstituicaoById(1L);
        if (Stream.of(i.getNome(), i.getCnpj(), i.getNumero(), i.getCep()).anyMatch(StringUtils::isNullOrEmpty)) {
            i.setNome("ESCOLA TESTE");
            i.setCnpj("11.222.333/0001-81");
            i.setLogradouro("RUA A");
            i.setNumero("10");
            i.setBairro("CENTRO");
            i.setCidade("SALVADOR");
            i.setEstado("Bahia");
            i.setCep("40000-000");
            i.setTelefone("(71) 3333-3333");
            f.update(i);
        }
        return i;
    }

    /** A PNG file of this size, for a photo or logo. */
    public static File imagem(int largura, int altura) throws IOException {
        File png = File.createTempFile("imagem", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(largura, altura, BufferedImage.TYPE_INT_RGB), "png", png);
        return png;
    }
}
