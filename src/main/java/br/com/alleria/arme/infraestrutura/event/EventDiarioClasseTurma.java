/*
 * Handles a turma selection in the class diary. It resolves the turma by name within the current
 * academic year and course and stores it in the controller. It then refills the disciplina combo
 * with the placeholder followed by the sorted names of that course's disciplinas. Without a real
 * selection it only disables the disciplina combo.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.turma.model.Turma;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventDiarioClasseTurma")
public class EventDiarioClasseTurma {
    
    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, JFDiarioClasse telaDiarioClasse) {
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }
    
    public void turma() {
        // Null while the course event empties the combo.
        Object strTurma = telaDiarioClasse.getjCBTurma().getSelectedItem();
        if(strTurma != null && !strTurma.toString().equalsIgnoreCase("Não Informado")) {
            // Like the other handlers, the name lookup is scoped by the institution's academic
            // year id and the course id.
            Turma turma = fachada.findTurmaByNome(strTurma.toString(), controllerJFDiarioClasse.getInstituicao().getAnoLetivo().getId(), controllerJFDiarioClasse.getCurso().getId());
            controllerJFDiarioClasse.setTurma(turma);
            telaDiarioClasse.getjCBDisciplina().removeAllItems();
            telaDiarioClasse.getjCBDisciplina().addItem("Não Informado");
            // Disciplina
            fachada.findDisciplinasByAnoLetivo(turma.getAnoLetivo().getId()).stream()
                .filter(d -> d.getCurso().equals(controllerJFDiarioClasse.getCurso())).collect(Collectors.toList()).stream()
                .sorted().forEach(d -> telaDiarioClasse.getjCBDisciplina().addItem(d.getNome()));
            telaDiarioClasse.getjCBDisciplina().setEnabled(true);
        } else 
            telaDiarioClasse.getjCBDisciplina().setEnabled(false);
        // Resetting to the placeholder lets the disciplina combo read as unset in both branches.
        telaDiarioClasse.getjCBDisciplina().setSelectedItem("Não Informado");
    }
}
