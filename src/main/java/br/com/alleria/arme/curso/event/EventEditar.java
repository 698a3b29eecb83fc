/*
 * Switches the controller into edit mode, then notifies it with the screen's edit button. init
 * must supply the controller and screen before editar is called.
 */
package br.com.alleria.arme.curso.event;

import br.com.alleria.arme.curso.controller.ControllerJFCursos;
import br.com.alleria.arme.curso.view.JFCursos;

import org.springframework.stereotype.Component;

@Component("eventEditarCurso")
public class EventEditar {
    private ControllerJFCursos controleJFCursos;
    private JFCursos telaCursos;

    public void init(ControllerJFCursos controleJFCursos, JFCursos telaCursos) {
        this.controleJFCursos = controleJFCursos;
        this.telaCursos = telaCursos;
    }

    public void editar() {
        // EventGravar later reads this flag to choose update over save.
        this.controleJFCursos.setEditando(true);
        this.controleJFCursos.notify(this.telaCursos.getjBEditar());
    }
}
