/*
 * Handles a disciplina selection in the class diary screen. It resolves and stores the Disciplina,
 * then fills the period combo according to the course's evaluation method. A CONCEITO course gets
 * two semesters and a NOTA course gets four bimesters, each list preceded by the "Não Informado"
 * placeholder. It sits between the turma handler, which fills the disciplina combo, and the period
 * handler, which reads the period combo.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventDiarioClasseDisciplina")
public class EventDiarioClasseDisciplina {
    
    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, JFDiarioClasse telaDiarioClasse) {
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }
    
    public void disciplina() {
        // Null while the class event empties the combo.
        Object strDisciplina = telaDiarioClasse.getjCBDisciplina().getSelectedItem();
        if(strDisciplina != null && !strDisciplina.toString().equalsIgnoreCase("Não Informado")) {
            Disciplina disciplina = fachada.findDisciplinaByNome(strDisciplina.toString(), 
                    controllerJFDiarioClasse.getInstituicao().getAnoLetivo().getId(), 
                    controllerJFDiarioClasse.getCurso().getId());
            // Salva a disciplina no controller aplicação
            controllerJFDiarioClasse.setDisciplina(disciplina);
            // A combo box período estará habilitada
            telaDiarioClasse.getjCBPeriodo().setEnabled(true);
            // The combo is emptied before refilling so periods from an earlier selection do not
            // accumulate; if the method is neither CONCEITO nor NOTA it stays empty.
            telaDiarioClasse.getjCBPeriodo().removeAllItems();
            // Two independent ifs rather than else-if; the method can match at most one. For
            // example, a NOTA course yields five items: the placeholder plus four bimesters.
            if(controllerJFDiarioClasse.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                Arrays.asList("Não Informado", "1° Semestre", "2° Semestre")
                        .forEach(item -> telaDiarioClasse.getjCBPeriodo().addItem(item));
            }
            if(controllerJFDiarioClasse.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                Arrays.asList("Não Informado", "1° Bimestre", "2° Bimestre", "3° Bimestre", "4° Bimestre")
                        .forEach(item -> telaDiarioClasse.getjCBPeriodo().addItem(item));
            }
        } else 
            telaDiarioClasse.getjCBPeriodo().setEnabled(false);
        // In the else branch the combo keeps its old items and is only disabled. Selecting the
        // placeholder then leaves the period reading as unset, either way.
        telaDiarioClasse.getjCBPeriodo().setSelectedItem("Não Informado");
    }
    
}
