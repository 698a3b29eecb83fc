/*
 * Persists the controller's current course, using update when the controller's editing flag is
 * true and save otherwise. It then notifies the controller with the save button and shows a
 * success message. Any exception from the facade is caught and shown in an error dialog.
 */
package br.com.alleria.arme.curso.event;

import br.com.alleria.arme.curso.controller.ControllerJFCursos;
import br.com.alleria.arme.curso.view.JFCursos;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventGravarCurso")
public class EventGravar {
    private ControllerJFCursos controleJFCursos;
    private JFCursos telaCursos;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFCursos controleJFCursos, JFCursos telaCursos) {
        this.controleJFCursos = controleJFCursos;
        this.telaCursos = telaCursos;
    }

    public void gravar() {
        try {
            // EventEditar sets this flag to true and EventInserir sets it to false, so whichever
            // ran last decides the branch.
            if (this.controleJFCursos.isEditando()) {
                fachada.update(this.controleJFCursos.getCurso());
            } else {
                fachada.save(this.controleJFCursos.getCurso());
            }

            // Reached only when the save or update did not throw.
            this.controleJFCursos.notify(this.telaCursos.getjBGravar());
            JOptionPane.showMessageDialog(telaCursos, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaCursos, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
