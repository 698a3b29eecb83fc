/*
 * Handles the period choice on the lesson dialog by rebuilding the frequency list the dialog
 * edits. The period label is stored on the controller as a semester for concept courses or a
 * bimester for mark courses. The list is then refilled with one entry per student of the course
 * and class who holds a grade entry for the chosen discipline. Afterwards the controller is
 * notified and the frequency table model is made editable. Choosing the placeholder or nothing
 * clears the bimester and empties the list. init must be called first.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.model.AlunoFrequencia;
import br.com.alleria.arme.infraestrutura.controller.ControllerJDAula;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JDAula;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventAulaPeriodo")
public class EventAulaPeriodo {

    @Autowired
    private Facade fachada;

    private ControllerJDAula controllerJDAula;
    private JDAula telaAula;

    public void init(ControllerJDAula controllerJDAula, JDAula telaAula) {
        this.controllerJDAula = controllerJDAula;
        this.telaAula = telaAula;
    }

    public void periodo() {
        final Object periodo = telaAula.getjCBPeriodo().
                getSelectedItem();
        if (periodo != null && !periodo.toString().equalsIgnoreCase("Não Informado")) {
            // removeAll with the list itself empties it in place rather than replacing it, so any
            // holder of this same list object sees the new contents.
            controllerJDAula.getFrequencia().removeAll(controllerJDAula.getFrequencia());
            if (controllerJDAula.getCurso().
                    getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                // "2° Semestre" gives SEMESTRE_2. Every student of the course and class is then
                // fetched again by id. A student is kept only if one of its enrolments has a
                // concept for the chosen discipline. The kept students are sorted by natural order
                // and each is wrapped in an AlunoFrequencia built with 0 as first argument.
                controllerJDAula.setSemestre(Semestre.toEnum(periodo.
                        toString()));
                /**
                 * Carrega os alunos que são candidatos a receber conceitos.
                 */
                controllerJDAula.getFrequencia().
                        addAll(fachada.findAlunosByCursoAndTurma(controllerJDAula.getCurso().
                                getId(), controllerJDAula.getTurma().
                                getId())
                                .stream().filter(a -> fachada.findAlunoById(a.
                                        getId()).getMatriculas().stream().filter(m
                                                -> m.getConceitos().stream().filter(n
                                                        -> n.getDisciplina().
                                                                equals(controllerJDAula.
                                                                        getDisciplina())).
                                                count() > 0).count() > 0).
                                sorted().
                                map(a -> new AlunoFrequencia(0, a)).
                                collect(Collectors.
                                        toList()));
            }
            if (controllerJDAula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                // "3° Bimestre" gives BIMESTRE_3. Students are chosen and wrapped as in the
                // concept branch, but by enrolment notes for the chosen discipline.
                controllerJDAula.setBimestre(Bimestre.toEnum(periodo.
                        toString()));
                /**
                 * Carrega os alunos que são candidatos a receber notas.
                 */
                controllerJDAula.getFrequencia().
                        addAll(fachada.findAlunosByCursoAndTurma(controllerJDAula.getCurso().
                                getId(), controllerJDAula.getTurma().
                                getId())
                                .stream().filter(a -> fachada.findAlunoById(a.
                                        getId()).getMatriculas().
                                        stream().
                                        filter(m -> m.getNotas().
                                                stream().
                                                filter(n -> n.
                                                        getDisciplina().
                                                        equals(controllerJDAula.
                                                                getDisciplina())).
                                                count() > 0).
                                        count() > 0).sorted().
                                map(a -> new AlunoFrequencia(0, a)).
                                collect(Collectors.toList()));
            }
            // The controller is notified only after the list is filled, and cell editing is then
            // switched on in the frequency table model.
            controllerJDAula.notify(telaAula.getjCBPeriodo());
            controllerJDAula.getFrequenciaTM().cellEditableTrue();
        } else {
            // Only the bimester is reset here; the semester value and the table's editable state
            // stay as they were, and the list is emptied in place.
            controllerJDAula.setBimestre(null);
            controllerJDAula.getFrequencia().
                    removeAll(controllerJDAula.getFrequencia());
        }
    }

}
