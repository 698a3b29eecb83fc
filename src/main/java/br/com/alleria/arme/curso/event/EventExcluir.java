/*
 * Deletes the controller's current course through the Spring-injected facade once the user
 * confirms. It then notifies the controller with the delete button and reports success. init
 * supplies the controller and screen.
 */
package br.com.alleria.arme.curso.event;

import br.com.alleria.arme.curso.controller.ControllerJFCursos;
import br.com.alleria.arme.curso.view.JFCursos;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventExcluirCurso")
public class EventExcluir {

    private ControllerJFCursos controllerJFCursos;
    private JFCursos telaCursos;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFCursos controllerJFCursos, JFCursos telaCursos) {
        this.controllerJFCursos = controllerJFCursos;
        this.telaCursos = telaCursos;
    }

    public void excluir() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaCursos, "Deseja excluir o curso selecionado?", "Confirmação", JOptionPane.YES_NO_OPTION);

        // Any answer other than yes, including closing the dialog, leaves the course untouched.
        if (confirmar == JOptionPane.YES_OPTION) {
            try {

                // If delete throws, the notify and the success message are skipped, and the
                // exception's message is shown in an error dialog.
                fachada.delete(this.controllerJFCursos.getCurso());

                // Runs only after delete returned normally, so the controller is never notified of
                // a failed deletion.
                this.controllerJFCursos.notify(this.telaCursos.getjBExcluir());
                JOptionPane.showMessageDialog(telaCursos, "Curso excluído com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(telaCursos, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
