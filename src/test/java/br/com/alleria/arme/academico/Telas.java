package br.com.alleria.arme.academico;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/** Test helpers for windows that the academic jobs open. */
final class Telas {

    private Telas() {
    }

    /**
     * Runs acao later on the event thread (it opens a modal dialog, so it does not return until the
     * dialog closes) and waits for the dialog of that type to show.
     */
    static <W extends Window> W abrirModal(Runnable acao, Class<W> tipo) throws InterruptedException {
        SwingUtilities.invokeLater(acao);
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    return tipo.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(tipo.getSimpleName() + " não abriu");
    }

    /** The window of that type that opened last and shows. */
    static <W extends Window> W janela(Class<W> tipo) {
        W achada = null;
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                achada = tipo.cast(w);
            }
        }
        if (achada == null) {
            throw new AssertionError(tipo.getSimpleName() + " não abriu");
        }
        return achada;
    }

    static List<Object> itens(JComboBox<?> combo) {
        List<Object> itens = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            itens.add(combo.getItemAt(i));
        }
        return itens;
    }

    /** Selects the row and clicks it, as the user does with the mouse. Call on the event thread. */
    static void clicarLinha(JTable tabela, int linha) {
        tabela.setRowSelectionInterval(linha, linha);
        tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                5, tabela.getCellRect(linha, 0, true).y + 5, 1, false));
    }

    static Date data(LocalDateTime dataHora) {
        return Date.from(dataHora.atZone(ZoneId.systemDefault()).toInstant());
    }
}
