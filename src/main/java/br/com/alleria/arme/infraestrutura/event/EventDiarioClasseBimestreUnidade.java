/*
 * Reacts to a change of the bimester combo in the class diary window. It stores the chosen
 * Bimestre on the controller and replaces the controller's lesson list with the selected class's
 * lessons for the current discipline and that bimester. init must run first, and the controller's
 * class must be set, because its id is read without a null check.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.turma.model.Turma;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventDiarioClasseBimestreUnidade")
public class EventDiarioClasseBimestreUnidade {
    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, JFDiarioClasse telaDiarioClasse){
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }
    
    public void bimestreUnidade(){
        String strBimestreUnidade = telaDiarioClasse.getjCBBimestreUnidade().getSelectedItem().toString();
        
        if(strBimestreUnidade.equalsIgnoreCase("Não Informado") == false){
            // These are independent ifs; text matching no label leaves the earlier bimester on the
            // controller, while the lesson filter below still compares against the raw text.
            if(strBimestreUnidade.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_1))){
                controllerJFDiarioClasse.setBimestreUnidade(Bimestre.BIMESTRE_1);
            }
            
            if(strBimestreUnidade.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_2))){
                controllerJFDiarioClasse.setBimestreUnidade(Bimestre.BIMESTRE_2);
            }
            
            if(strBimestreUnidade.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_3))){
                controllerJFDiarioClasse.setBimestreUnidade(Bimestre.BIMESTRE_3);
            }
            
            if(strBimestreUnidade.equalsIgnoreCase(Bimestre.toString(Bimestre.BIMESTRE_4))){
                controllerJFDiarioClasse.setBimestreUnidade(Bimestre.BIMESTRE_4);
            }
            
            // The class is reloaded through the Facade by id, and its lessons are taken from that
            // fresh copy rather than from the controller's instance.
            Turma turma = fachada.findTurmaById(controllerJFDiarioClasse.getTurma().getId());
           
            
            // Lessons are matched by comparing each lesson bimester's text form with the selected
            // text, ignoring case; choosing the second bimester keeps only lessons whose label
            // equals that text. The result is a new list handed to setAulas.
            controllerJFDiarioClasse.setAulas(
                    turma.getAulas()
                    .stream()
                    .filter(a -> a.getDisciplina().equals(controllerJFDiarioClasse.getDisciplina()))
                    .filter(a -> Bimestre.toString(a.getBimestre()).equalsIgnoreCase(strBimestreUnidade))
                    
                    .sorted()
                    .collect(Collectors.toList()));
        }
        else{
            controllerJFDiarioClasse.setBimestreUnidade(null);     
            // Here the existing list is emptied in place instead of being replaced.
            controllerJFDiarioClasse.getAulas().removeAll(controllerJFDiarioClasse.getAulas());
        }
        
        
        // Notification runs in both branches, so the window is refreshed after the lessons are set
        // or cleared.
        controllerJFDiarioClasse.notify(telaDiarioClasse.getjCBBimestreUnidade());
    }
}
