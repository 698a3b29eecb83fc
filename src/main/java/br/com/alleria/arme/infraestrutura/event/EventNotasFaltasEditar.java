/*
 * Spring-managed handler that makes the grades and absences table editable; init must run first to
 * supply the controller and screen that editar uses.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import org.springframework.stereotype.Component;

@Component("eventEditarNotasFaltas")
public class EventNotasFaltasEditar {

    private ControllerJFNotasFaltas controllerJFNotasFaltas;
    private JFNotasFaltas telaNotas;

    public void init(ControllerJFNotasFaltas controllerJFNotasFaltas,
            JFNotasFaltas telaNotas) {
        this.controllerJFNotasFaltas = controllerJFNotasFaltas;
        this.telaNotas = telaNotas;
    }

    public void editar() {
        // Cells become editable before the controller is notified with the edit button, so the
        // notified code sees an editable table.
        controllerJFNotasFaltas.getAlunosTM().cellEditableTrue();
        controllerJFNotasFaltas.notify(telaNotas.getjBEditar());
    }

}
