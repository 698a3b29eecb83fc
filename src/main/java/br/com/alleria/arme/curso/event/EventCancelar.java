/*
 * Asks the user to confirm cancelling. Only on a yes answer does it hand the screen's cancel
 * button to the controller's notify. init must run before cancelar, because both fields start
 * null.
 */
package br.com.alleria.arme.curso.event;

import br.com.alleria.arme.curso.controller.ControllerJFCursos;
import br.com.alleria.arme.curso.view.JFCursos;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventCancelarCurso")
public class EventCancelar {
    private ControllerJFCursos controleJFCursos;
    private JFCursos telaCursos;

    public void init(ControllerJFCursos controleJFCursos, JFCursos telaCursos) {
        this.controleJFCursos = controleJFCursos;
        this.telaCursos = telaCursos;
    }

    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaCursos, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);

        // Choosing no or closing the dialog returns a different code, so the controller is not
        // notified.
        if (confirmar == JOptionPane.YES_OPTION) {
            this.controleJFCursos.notify(this.telaCursos.getjBCancelar());
        }
    }
}
