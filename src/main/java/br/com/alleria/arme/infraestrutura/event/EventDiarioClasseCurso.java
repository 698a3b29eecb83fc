/*
 * Reacts to a course choice in the class diary window by storing the course on the controller and
 * refilling the class combo. init binds the controller and window and must run before curso is
 * called; the Facade is injected by Spring.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventDiarioClasseCurso")
public class EventDiarioClasseCurso {
    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse,
            JFDiarioClasse telaDiarioClasse){
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }
    
    /**
     * Choosing a course refills the class combo with that course's classes, sorted, and enables it.
     * "Não Informado" only disables the combo and leaves the controller's course unchanged.
     */
    public void curso(){
        String strCurso = telaDiarioClasse.getjCBCurso().getSelectedItem().toString();
        
        if(strCurso.equalsIgnoreCase("Não Informado") == false){
            // The lookup is scoped by the institution's academic-year id, so the same course name
            // can resolve differently from one year to the next.
            Curso curso = fachada.findCursoByNome(
                                strCurso, 
                                controllerJFDiarioClasse.getInstituicao().getAnoLetivo().getId()
                    );
            
            controllerJFDiarioClasse.setCurso(curso);
            telaDiarioClasse.getjCBTurma().removeAllItems();
            telaDiarioClasse.getjCBTurma().addItem("Não Informado");
            // Collecting into a list and streaming it again does not change the result; the
            // classes still come out filtered by course and in natural order.
            fachada.findAllTurmas()
                    .stream()
                    .filter(t -> t.getCurso().equals(curso))
                    .collect(Collectors.toList())
                    .stream()
                    .sorted()
                    .forEach(t -> 
                        telaDiarioClasse.getjCBTurma().addItem(t.getNome())
                    );
            telaDiarioClasse.getjCBTurma().setEnabled(true);
        }
        else{
            telaDiarioClasse.getjCBTurma().setEnabled(false);
        }
        
        // Runs in both branches, so the class combo always ends on the placeholder.
        telaDiarioClasse.getjCBTurma().setSelectedItem("Não Informado");
    }
}
