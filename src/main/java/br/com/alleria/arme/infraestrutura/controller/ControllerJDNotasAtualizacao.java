/*
 * Shows the release-notes dialog. init builds it over the main window, writes the version label
 * and an HTML notes body, wires the OK button, then centers and shows the dialog. Pressing OK
 * disposes it.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.util.ApplicationUtils;
import br.com.alleria.arme.infraestrutura.view.JDNotasAtualizacao;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;

import org.springframework.stereotype.Component;

@Component
public class ControllerJDNotasAtualizacao implements ActionListener {

    private JDNotasAtualizacao telaNotasAtualizacao;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Only the OK button is listened to. It disposes the dialog rather than hiding it, so a
        // later init builds a new one.
        if (ae.getSource() == telaNotasAtualizacao.getjBOK()) {
            telaNotasAtualizacao.dispose();
        }
    }

    private void addEvents() {
        this.telaNotasAtualizacao.getjBOK().addActionListener(this);
    }

    public void init(JFPrincipal telaPrincipal) throws FileNotFoundException {
        this.telaNotasAtualizacao = new JDNotasAtualizacao(telaPrincipal, true);
        this.telaNotasAtualizacao.getjLVersao().setText("Versão: " + ApplicationUtils.version);
        this.telaNotasAtualizacao.getjEPConteudo().setText("<h2>Aluno</h2>"
                + "<ul style=\"text-align: justify;\">"
                + "<li>Corrige problemas de preenchimento dos campos durante o cadastro de um(a) aluno(a).</li>"
                + "</ul>");
        addEvents();
        // Centered and shown only after the listener is attached, so OK works as soon as the
        // dialog appears.
        telaNotasAtualizacao.setLocationRelativeTo(null);
        telaNotasAtualizacao.setVisible(true);
    }

}
