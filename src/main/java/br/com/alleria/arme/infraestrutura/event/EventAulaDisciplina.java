/*
 * Reacts to a discipline being chosen on the lesson dialog. The discipline is looked up by name
 * within the institution's school year and the controller's course, then stored on the controller.
 * The period box is refilled according to the course's evaluation method: semesters for concept
 * grading, bimesters for marks. Choosing the placeholder or nothing clears the discipline and
 * disables the period box. init must run before disciplina, because both collaborators are read
 * from fields it sets.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.controller.ControllerJDAula;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JDAula;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventAulaDisciplina")
public class EventAulaDisciplina {

    @Autowired
    private Facade fachada;

    private ControllerJDAula controllerJDAula;
    private JDAula telaAula;

    public void init(ControllerJDAula controllerJDAula, JDAula telaAula) {
        this.controllerJDAula = controllerJDAula;
        this.telaAula = telaAula;
    }

    public void disciplina() {
        final Object strDisciplina = telaAula.getjCBDisciplina().getSelectedItem();
        /**
         * Procura disciplina
         */
        if (strDisciplina != null && !strDisciplina.toString().equalsIgnoreCase("Não Informado")) {
            final Disciplina disciplina = fachada.findDisciplinaByNome(strDisciplina.toString(), controllerJDAula.getInstituicao().getAnoLetivo().getId(), controllerJDAula.getCurso().getId());
            controllerJDAula.setDisciplina(disciplina);
            telaAula.getjCBPeriodo().setEnabled(true);
            // Old items are removed first, so switching discipline does not pile up period
            // choices.
            telaAula.getjCBPeriodo().removeAllItems();
            /**
             * Popula opções para conceito
             */
            if (controllerJDAula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                Arrays.asList("Não Informado", "1° Semestre", "2° Semestre").forEach(item -> {
                    telaAula.getjCBPeriodo().addItem(item);
                });
            }
            /**
             * Popula opções para nota
             */
            if (controllerJDAula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                Arrays.asList("Não Informado", "1° Bimestre", "2° Bimestre", "3° Bimestre", "4° Bimestre").forEach(item -> {
                    telaAula.getjCBPeriodo().addItem(item);
                });
            }
        } else {
            controllerJDAula.setDisciplina(null);
            telaAula.getjCBPeriodo().setEnabled(false);
        }
        // Both branches end on the placeholder, so after every discipline change a period must be
        // chosen again before students are loaded.
        telaAula.getjCBPeriodo().setSelectedItem("Não Informado");
    }

}
