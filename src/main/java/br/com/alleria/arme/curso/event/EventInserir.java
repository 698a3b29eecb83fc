/*
 * Prepares the controller for a new course: it clears edit mode, installs a fresh Curso, then
 * notifies the controller with the insert button.
 */
package br.com.alleria.arme.curso.event;

import br.com.alleria.arme.curso.controller.ControllerJFCursos;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.curso.view.JFCursos;

import org.springframework.stereotype.Component;

@Component("eventInserirCurso")
public class EventInserir {
    private ControllerJFCursos controleJFCursos;
    private JFCursos telaCursos;

    public void init(ControllerJFCursos controleJFCursos, JFCursos telaCursos) {
        this.controleJFCursos = controleJFCursos;
        this.telaCursos = telaCursos;
    }

    public void inserir() {
        // With the flag false, a later EventGravar call saves instead of updating.
        this.controleJFCursos.setEditando(false);
        // Curso's constructor also creates an empty AnoLetivo, so the new course starts with a
        // non-null year.
        this.controleJFCursos.setCurso(new Curso());
        this.controleJFCursos.notify(this.telaCursos.getjBInserir());
    }
}
