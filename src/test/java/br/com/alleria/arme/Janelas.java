package br.com.alleria.arme;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFPrincipal;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Test helper: finds the windows the program shows and clicks buttons that open modal dialogs
 * (which block the click until they close).
 */
public final class Janelas {

    private Janelas() {
    }

    /** Clicks on the event thread without waiting, for a button that opens a modal dialog. */
    public static void clicarSemEsperar(AbstractButton botao) {
        SwingUtilities.invokeLater(botao::doClick);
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

    /** The newest showing window whose class has this simple name, or null. */
    public static Window aberta(String nomeClasse) {
        Window achada = null;
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w.getClass().getSimpleName().equals(nomeClasse)) {
                achada = w;
            }
        }
        return achada;
    }

    /** Waits for the newest showing window of this type. */
    public static <T extends Window> T esperar(Class<T> tipo) {
        esperar(() -> aberta(tipo.getSimpleName()) != null, tipo.getSimpleName() + " não abriu");
        return tipo.cast(aberta(tipo.getSimpleName()));
    }

    /** Opens the main window for UsuarioUtils.usuario, as a login does. */
    public static JFPrincipal principal(ControllerJFPrincipal controller) {
        TesteBase.naTela(() -> {
            controller.init();
            controller.showJFrame();
        });
        return esperar(JFPrincipal.class);
    }

    /** Waits until Dialogos has recorded this message. */
    public static void esperarMensagem(String mensagem) {
        esperar(() -> Dialogos.mensagens.contains(mensagem), "sem a mensagem: " + mensagem + " em " + Dialogos.mensagens);
    }
}
