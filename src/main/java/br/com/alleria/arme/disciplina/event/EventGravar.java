/*
 * Persists the controller's current discipline through the injected Facade. It chooses update or
 * save from the editing flag that EventEditar or EventInserir set earlier. On success it notifies
 * the controller with the screen's save button and shows a confirmation.
 */
package br.com.alleria.arme.disciplina.event;

import br.com.alleria.arme.disciplina.controller.ControllerJFDisciplinas;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventGravarDisciplina")
public class EventGravar {
    
    private ControllerJFDisciplinas controleJFDisciplinas;
    private JFDisciplinas telaDisciplinas;
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDisciplinas controleJFDisciplinas, JFDisciplinas telaDisciplinas) {
        this.controleJFDisciplinas = controleJFDisciplinas;
        this.telaDisciplinas = telaDisciplinas;
    } 
    
    public void gravar() {       
        try {
            // The flag is true after editar and false after inserir. For example, inserir followed
            // by gravar calls save on the fresh Disciplina.
            if(controleJFDisciplinas.isEditando()) {
                fachada.update(controleJFDisciplinas.getDisciplina());
            } else {
                fachada.save(controleJFDisciplinas.getDisciplina());
            }
            // This is reached only if save or update returned normally. Any exception skips notify
            // and appears in an error dialog.
            controleJFDisciplinas.notify(telaDisciplinas.getjBGravar());
            JOptionPane.showMessageDialog(telaDisciplinas, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE); 
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaDisciplinas, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }    
    }
}
