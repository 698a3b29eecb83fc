/*
 * Loads the aulas shown in the class diary for the chosen period. For a real period it reloads the
 * turma and converts the combo text to a Semestre (CONCEITO) or a Bimestre (NOTA), storing it in
 * the controller. It then sets the controller's aula list to the turma's aulas for the current
 * disciplina and that period, sorted. Otherwise both period fields are cleared and the list
 * emptied. Either way the controller is notified with the period combo as source.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.turma.model.Turma;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventDiarioClassePeriodo")
public class EventDiarioClassePeriodo {
    
    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, JFDiarioClasse telaDiarioClasse) {
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }
    
    public void periodo() {
        Object periodo = telaDiarioClasse.getjCBPeriodo().getSelectedItem();
        // Null occurs while the combo is emptied and refilled by the disciplina handler; null and
        // the placeholder both lead to the clearing branch.
        if(periodo != null && !periodo.toString().equalsIgnoreCase("Não Informado")) {
            // The turma is read again by id rather than taken from the controller, and its aulas
            // are the source for the list.
            Turma turma = fachada.findTurmaById(controllerJFDiarioClasse.getTurma().getId());
            if(controllerJFDiarioClasse.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                // Salva o semestre no controller aplicação
                controllerJFDiarioClasse.setSemestre(Semestre.toEnum(periodo.toString()));
                // Exibe a lista de aulas
                controllerJFDiarioClasse.setAulas(turma.getAulas().stream()
                        .filter(a -> a.getDisciplina().equals(controllerJFDiarioClasse.getDisciplina()))
                        .filter(a -> a.getSemestre() == controllerJFDiarioClasse.getSemestre()).sorted()
                        .collect(Collectors.toList()));
            }
            if(controllerJFDiarioClasse.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                // Salva o bimestre no controller aplicação
                controllerJFDiarioClasse.setBimestre(Bimestre.toEnum(periodo.toString()));
                // Exibe a lista de aulas
                controllerJFDiarioClasse.setAulas(turma.getAulas().stream()
                        .filter(a -> a.getDisciplina().equals(controllerJFDiarioClasse.getDisciplina()))
                        .filter(a -> a.getBimestre() == controllerJFDiarioClasse.getBimestre()).sorted()
                        .collect(Collectors.toList()));
            }
        } else {
            // Both period fields are nulled whatever the course's method; removeAll with the list
            // itself empties it in place.
            controllerJFDiarioClasse.setSemestre(null);
            controllerJFDiarioClasse.setBimestre(null);
            controllerJFDiarioClasse.getAulas().removeAll(controllerJFDiarioClasse.getAulas());
        }
        // The notify sits outside the if/else, so the view is told about the cleared state too.
        controllerJFDiarioClasse.notify(telaDiarioClasse.getjCBPeriodo());
    }    
}
