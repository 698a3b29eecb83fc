/*
 * Reacts to a course choice on the lesson dialog by storing that course on the controller and
 * refilling the class combo with the course's classes. init must run first to bind the controller
 * and dialog.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.controller.ControllerJDAula;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JDAula;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventAulaCurso")
public class EventAulaCurso {
    @Autowired
    private Facade fachada;
    
    private ControllerJDAula controllerJDAula;
    private JDAula telaAula;
    
    public void init(ControllerJDAula controllerJDAula, JDAula telaAula){
        this.controllerJDAula = controllerJDAula;
        this.telaAula = telaAula;
    }
    
    public void curso(){
        String strCurso = telaAula.getjCBCurso().getSelectedItem().toString();
        
        if (strCurso.equalsIgnoreCase("Não Informado") == false) {
            // The course is looked up by its displayed name together with the institution's
            // academic-year id.
            Curso curso = fachada.findCursoByNome(strCurso, controllerJDAula.getInstituicao().getAnoLetivo().getId());

            controllerJDAula.setCurso(curso);
            telaAula.getjCBTurma().removeAllItems();
            telaAula.getjCBTurma().addItem("Não Informado");

            // All classes are fetched and filtered in memory to the chosen course, then added in
            // their natural order after the placeholder entry.
            fachada.findAllTurmas()
                    .stream()
                    .filter(t -> t.getCurso().equals(curso)).sorted()
                    .forEach(t -> telaAula.getjCBTurma().addItem(t.getNome()));
            telaAula.getjCBTurma().setEnabled(true);
        }
        else {
            // Unlike the diary version, the placeholder also clears the controller's course.
            controllerJDAula.setCurso(null);
            
            telaAula.getjCBTurma().setEnabled(false);
        }
        
        // Runs in both branches, so the class selection always returns to the placeholder.
        telaAula.getjCBTurma().setSelectedItem("Não Informado");
    }
}
