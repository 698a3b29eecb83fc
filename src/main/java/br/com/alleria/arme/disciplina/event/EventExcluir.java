/*
 * Deletes the controller's current discipline through the Spring-injected Facade after a Yes/No
 * confirmation. It then notifies the controller with the screen's delete button and shows a
 * success message. The controller and the screen come from init.
 */
package br.com.alleria.arme.disciplina.event;

import br.com.alleria.arme.disciplina.controller.ControllerJFDisciplinas;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventExcluirDisciplina")
public class EventExcluir {
    
    private ControllerJFDisciplinas controleJFDisciplinas;
    private JFDisciplinas telaDisciplinas;
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDisciplinas controleJFDisciplinas, JFDisciplinas telaDisciplinas) {
        this.controleJFDisciplinas = controleJFDisciplinas;
        this.telaDisciplinas = telaDisciplinas;
    } 
    
    public void excluir() {
        int confirmar = JOptionPane.showConfirmDialog(telaDisciplinas, "Deseja excluir a disciplina selecionada?", "Confirmação", JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, leaves everything untouched.
        if(confirmar == JOptionPane.YES_OPTION) {
            try { 
               fachada.delete(controleJFDisciplinas.getDisciplina());
               // The notify call and the success message run only when delete returns without
               // throwing. Any exception skips both, and its message is shown in an error dialog
               // instead.
               controleJFDisciplinas.notify(telaDisciplinas.getjBExcluir());
               JOptionPane.showMessageDialog(telaDisciplinas, "Disciplina excluída com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE); 
            } catch(Exception ex) {
                JOptionPane.showMessageDialog(telaDisciplinas, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);  
            }
        }       
    }
}
