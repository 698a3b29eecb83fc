/*
 * Reacts to a change in the discipline combo. It resolves the chosen discipline for the
 * controller's academic year and course and stores it on the controller. It then rebuilds the
 * controller's student list with the students of the current course and class who hold at least
 * one grade in that discipline. Finally it notifies the controller, passing the combo as the
 * source. It depends on curso and turma already being set on the controller, since their ids are
 * read without a null check.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventDisciplinaNotasFaltas")
public class EventNotasFaltasDisciplina {

    private ControllerJFNotasFaltas controllerJFNotasFaltas;
    private JFNotasFaltas telaNotas;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFNotasFaltas controleJFNotas, JFNotasFaltas telaNotas) {
        this.controllerJFNotasFaltas = controleJFNotas;
        this.telaNotas = telaNotas;
    }

    public void disciplina() {

        Object strDisciplina = telaNotas.getjCBDisciplina().getSelectedItem();

        // getSelectedItem can return null, for example when the combo has no items, so null is
        // handled the same way as the placeholder.
        if ((strDisciplina != null) && (!strDisciplina.toString().equalsIgnoreCase("Não Informado"))) {

            Disciplina disciplina = fachada.findDisciplinaByNome(strDisciplina.toString(), controllerJFNotasFaltas.getInstituicao().getAnoLetivo().getId(), controllerJFNotasFaltas.getCurso().getId());
            controllerJFNotasFaltas.setDisciplina(disciplina);

            // Emptied in place, so the controller keeps the same list object while it is refilled.
            controllerJFNotasFaltas.getAlunos().removeAll(controllerJFNotasFaltas.getAlunos());

            // Each student is reloaded by id, and the filter reads enrollments and grades from
            // that reloaded object. A student with two enrollments, where only the second holds a
            // grade for this discipline, is kept: the inner count for the second enrollment is 1 >
            // 0, so the outer count is 1 > 0. A student with no such grade is dropped.
            fachada.findAlunosByCursoAndTurma(controllerJFNotasFaltas.getCurso().getId(), controllerJFNotasFaltas.getTurma().getId()).stream()
                    .map((aluno) -> {
                        return fachada.findAlunoById(aluno.getId());
                    })
                    .filter((aluno) -> {
                        return (aluno.getMatriculas().stream()
                                .filter((matricula) -> {
                                    return (matricula.getNotas()
                                            .stream()
                                            .filter((nota) -> {
                                                return (nota.getDisciplina().equals(disciplina));
                                            })
                                            .count() > 0);
                                })
                                .count() > 0);
                    })
                    .sorted()
                    .forEach((aluno) -> {
                        controllerJFNotasFaltas.getAlunos().add(aluno);
                    });

            controllerJFNotasFaltas.notify(telaNotas.getjCBDisciplina());

        } else {
            // The placeholder or empty case clears the discipline and empties the list but does
            // not notify the controller.
            controllerJFNotasFaltas.setDisciplina(null);
            controllerJFNotasFaltas.getAlunos().removeAll(controllerJFNotasFaltas.getAlunos());
        }
    }
    
}
