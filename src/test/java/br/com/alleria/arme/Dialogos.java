package br.com.alleria.arme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers the program's modal dialogs as a user would. It records each message that a
 * JOptionPane shows, answers confirmations with the first option (Sim/OK) or with the answer set,
 * and approves a JFileChooser with the file set.
 */
public final class Dialogos {

    public static final List<String> mensagens = Collections.synchronizedList(new ArrayList<>());
    /** Answer to the next option or input dialogs; null answers with the first option. */
    public static volatile Object resposta;
    /** Answers to the next dialogs, one each in turn, taken before resposta. */
    public static final Queue<Object> respostas = new ConcurrentLinkedQueue<>();
    /** File the next file chooser approves. */
    public static volatile File arquivo;

    static {
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(100);
                    SwingUtilities.invokeAndWait(Dialogos::responder);
                } catch (Exception ex) {
                    // keep watching
                }
            }
        }, "dialogos");
        t.setDaemon(true);
        t.start();
    }

    private Dialogos() {
    }

    public static void limpar() {
        mensagens.clear();
        resposta = null;
        respostas.clear();
        arquivo = null;
    }

    public static String ultima() {
        return mensagens.isEmpty() ? null : mensagens.get(mensagens.size() - 1);
    }

    private static void responder() {
        for (Window w : Window.getWindows()) {
            if (!(w instanceof JDialog) || !w.isShowing()) {
                continue;
            }
            JOptionPane pane = procurar(w, JOptionPane.class);
            if (pane != null) {
                mensagens.add(String.valueOf(pane.getMessage()));
                Object resposta = respostas.isEmpty() ? Dialogos.resposta : respostas.poll();
                if (pane.getWantsInput()) {
                    Object[] valores = pane.getSelectionValues();
                    pane.setInputValue(resposta != null ? resposta : valores != null ? valores[0] : "");
                    pane.setValue(JOptionPane.OK_OPTION);
                } else if (pane.getOptions() != null) {
                    pane.setValue(resposta != null ? resposta : pane.getOptions()[0]);
                } else {
                    pane.setValue(resposta != null ? resposta : JOptionPane.OK_OPTION);
                }
                w.dispose();
                continue;
            }
            JFileChooser chooser = procurar(w, JFileChooser.class);
            if (chooser != null && arquivo != null) {
                chooser.setSelectedFile(arquivo);
                chooser.approveSelection();
            }
        }
    }

    private static <T> T procurar(Component c, Class<T> tipo) {
        if (tipo.isInstance(c)) {
            return tipo.cast(c);
        }
        if (c instanceof Container) {
            for (Component filho : ((Container) c).getComponents()) {
                T achado = procurar(filho, tipo);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }
}
