/*
 * Reacts to a change of the bimester combo on the lesson dialog. It stores the chosen Bimestre on
 * the controller and rebuilds the controller's attendance list from the students of the selected
 * course and class. init must run before bimestreUnidade, because the controller and dialog fields
 * stay null until then; the Facade is injected by Spring. The controller's course and class must
 * already be set, since their ids are read without a null check.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.model.AlunoFrequencia;
import br.com.alleria.arme.infraestrutura.controller.ControllerJDAula;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JDAula;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventAulaBimestreUnidade")
public class EventAulaBimestreUnidade {
    @Autowired private Facade fachada;
    
    private ControllerJDAula controllerJDAula;
    private JDAula telaAula;
    
    public void init(ControllerJDAula controllerJDAula, JDAula telaAula){
        this.controllerJDAula = controllerJDAula;
        this.telaAula = telaAula;
    }
    
    public void bimestreUnidade(){
        String strBimestre = telaAula.getjCBBimestreUnidade().getSelectedItem().toString();
        
        // Choosing the placeholder text takes the else branch, which clears the bimester and the
        // list but does not notify or touch cell editing.
        if(strBimestre.equalsIgnoreCase("Não Informado") == false){
            // The checks are independent ifs, so text matching none of the four labels leaves the
            // controller's previous bimester in place while the list is still rebuilt.
            if(strBimestre.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_1))){
                controllerJDAula.setBimestre(Bimestre.BIMESTRE_1);
            }
            
            if(strBimestre.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_2))){
                controllerJDAula.setBimestre(Bimestre.BIMESTRE_2);
            }
            
            if(strBimestre.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_3))){
                controllerJDAula.setBimestre(Bimestre.BIMESTRE_3);
            }
            
            if(strBimestre.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_4))){
                controllerJDAula.setBimestre(Bimestre.BIMESTRE_4);
            }
            
            
            // The list is emptied and refilled in place rather than replaced, so anything holding
            // this same list object sees the new rows.
            controllerJDAula.getFrequencia().removeAll(controllerJDAula.getFrequencia());
            // A student is kept only if, after being reloaded by id, at least one enrollment has a
            // grade whose discipline equals the controller's discipline. Sorting uses the
            // students' natural order, and each survivor is wrapped with an initial value of 0.
            controllerJDAula.getFrequencia().addAll(
                    fachada.findAlunosByCursoAndTurma(
                            controllerJDAula.getCurso().getId(), 
                            controllerJDAula.getTurma().getId())
            .stream()
            .filter(a -> fachada.findAlunoById(a.getId()).getMatriculas()
                    .stream()
                    .filter(m -> m.getNotas()
                            .stream()
                            .filter(n -> n.getDisciplina().equals(controllerJDAula.getDisciplina())).count() > 0
                    ).count() > 0
            )
            .sorted()
            .map(a -> new AlunoFrequencia(0, a))
            .collect(Collectors.toList()));
            
            
            controllerJDAula.notify(telaAula.getjCBBimestreUnidade());
            controllerJDAula.getFrequenciaTM().cellEditableTrue();
        }
        else{
            controllerJDAula.setBimestre(null);
            controllerJDAula.getFrequencia().removeAll(controllerJDAula.getFrequencia());
        }
    }
}
