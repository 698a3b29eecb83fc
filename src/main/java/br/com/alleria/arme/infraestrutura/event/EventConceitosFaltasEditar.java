/*
 * Puts the grades-and-absences student table into edit mode: once init has supplied the controller
 * and screen, editar() makes the table model's cells editable and notifies the controller with the
 * Editar button as source.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFConceitosFaltas;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;

import org.springframework.stereotype.Component;

@Component
public class EventConceitosFaltasEditar {
    
    private ControllerJFConceitosFaltas controllerJFConceitosFaltas;
    private JFConceitosFaltas telaConceitos;
    
    public void init(ControllerJFConceitosFaltas controllerJFConceitosFaltas, JFConceitosFaltas telaConceitos) {
        this.controllerJFConceitosFaltas = controllerJFConceitosFaltas;
        this.telaConceitos = telaConceitos;
    }
    
    public void editar() {
        // Coluna e linhas editáveis
        controllerJFConceitosFaltas.getAlunosTM().cellEditableTrue();
        // EventConceitosFaltasGravar reverses this with cellEditableFalse after a successful save.
        controllerJFConceitosFaltas.notify(telaConceitos.getjBEditar());
    }    
}
