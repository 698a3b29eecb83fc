/*
 * Asks the user to confirm cancelling the current discipline operation, and only on a Yes answer
 * passes the screen's cancel button to the controller's notify method.
 */
package br.com.alleria.arme.disciplina.event;

import br.com.alleria.arme.disciplina.controller.ControllerJFDisciplinas;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventCancelarDisciplina")
public class EventCancelar {
    
    private ControllerJFDisciplinas controleJFDisciplinas;
    private JFDisciplinas telaDisciplinas;
    
    /**
     * Stores the controller and the screen. cancelar uses both, so init must run before it.
     */
    public void init(ControllerJFDisciplinas controleJFDisciplinas, JFDisciplinas telaDisciplinas) {
        this.controleJFDisciplinas = controleJFDisciplinas;
        this.telaDisciplinas = telaDisciplinas;
    } 
    
    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaDisciplinas, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        // A No answer or a closed dialog does nothing, so the operation stays open.
        if(confirmar == JOptionPane.YES_OPTION) {
            controleJFDisciplinas.notify(telaDisciplinas.getjBCancelar());
        }       
    }
}
