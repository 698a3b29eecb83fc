/*
 * Starts a new-discipline operation: clears the editing flag, gives the controller a fresh
 * Disciplina and notifies it with the screen's insert button.
 */
package br.com.alleria.arme.disciplina.event;

import br.com.alleria.arme.disciplina.controller.ControllerJFDisciplinas;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;

import org.springframework.stereotype.Component;

@Component("eventInserirDisciplina")
public class EventInserir {
    
    private ControllerJFDisciplinas controleJFDisciplinas;
    private JFDisciplinas telaDisciplinas;
    
    public void init(ControllerJFDisciplinas controleJFDisciplinas, JFDisciplinas telaDisciplinas) {
        this.controleJFDisciplinas = controleJFDisciplinas;
        this.telaDisciplinas = telaDisciplinas;
    } 
    
    public void inserir() {
        // Resetting the flag matters because an earlier editar leaves it true, which would make
        // gravar call update on the new object.
        controleJFDisciplinas.setEditando(false);
        controleJFDisciplinas.setDisciplina(new Disciplina());
        controleJFDisciplinas.notify(telaDisciplinas.getjBInserir());
    }
}
