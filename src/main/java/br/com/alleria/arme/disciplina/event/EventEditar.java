/*
 * Switches the controller into edit mode and then notifies it with the screen's edit button. init
 * must supply the controller and the screen before editar is called.
 */
package br.com.alleria.arme.disciplina.event;

import br.com.alleria.arme.disciplina.controller.ControllerJFDisciplinas;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;

import org.springframework.stereotype.Component;

@Component("eventEditarDisciplina")
public class EventEditar {
    
    private ControllerJFDisciplinas controleJFDisciplinas;
    private JFDisciplinas telaDisciplinas;
    
    public void init(ControllerJFDisciplinas controleJFDisciplinas, JFDisciplinas telaDisciplinas) {
        this.controleJFDisciplinas = controleJFDisciplinas;
        this.telaDisciplinas = telaDisciplinas;
    } 
    
    public void editar() {  
        // The flag is set before notify so that EventGravar later calls update instead of save.
        controleJFDisciplinas.setEditando(true);
        controleJFDisciplinas.notify(telaDisciplinas.getjBEditar());
    }
}
