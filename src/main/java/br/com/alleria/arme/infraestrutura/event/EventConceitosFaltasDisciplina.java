/*
 * Handles a change of disciplina on the grades-and-absences screen. It resolves the selected name
 * to a Disciplina and stores it in the controller. It then rebuilds the controller's student list
 * with the course/turma students that hold a conceito for that disciplina. init must run before
 * disciplina(), because both the controller and screen fields start null. The controller must
 * already hold the institution, course and turma used in the lookups.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFConceitosFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventConceitosFaltasDisciplina {
    
    private ControllerJFConceitosFaltas controllerJFConceitosFaltas;
    private JFConceitosFaltas telaConceitos;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFConceitosFaltas controllerJFConceitosFaltas, JFConceitosFaltas telaConceitos) {
        this.controllerJFConceitosFaltas = controllerJFConceitosFaltas;
        this.telaConceitos = telaConceitos;
    }
    
    public void disciplina() {
        Object strDisciplina = telaConceitos.getjCBDisciplina().getSelectedItem();
        // A null selection (the combo is empty) and the "Não Informado" placeholder both count as
        // no choice and take the else branch.
        if(strDisciplina != null && !strDisciplina.toString().equalsIgnoreCase("Não Informado")) {
            // The lookup is scoped by the name plus the current academic year id and course id, so
            // the same name in another course or year does not match.
            Disciplina disciplina = fachada.findDisciplinaByNome(strDisciplina.toString(), 
                    controllerJFConceitosFaltas.getInstituicao().getAnoLetivo().getId(), controllerJFConceitosFaltas.getCurso().getId());
            controllerJFConceitosFaltas.setDisciplina(disciplina);
            // Exibe os alunos
            controllerJFConceitosFaltas.getAlunos().removeAll(controllerJFConceitosFaltas.getAlunos());
            // Each student is reloaded through findAlunoById before the filter reads its
            // matriculas. A student is kept when any matricula has at least one conceito whose
            // disciplina equals the selected one. sorted() uses Aluno's natural order, so it
            // throws ClassCastException if Aluno is not Comparable.
            fachada.findAlunosByCursoAndTurma(controllerJFConceitosFaltas.getCurso().getId(), 
                    controllerJFConceitosFaltas.getTurma().getId()).stream()
                    .map(aluno -> fachada.findAlunoById(aluno.getId()))
                    .filter(aluno -> aluno.getMatriculas().stream()
                            .filter(matricula -> matricula.getConceitos().stream()
                                    .filter(conceito -> conceito.getDisciplina().equals(disciplina)).count() > 0).count() > 0)
                    .sorted()
                    .forEach(aluno -> {
                        controllerJFConceitosFaltas.getAlunos().add(aluno);
                    });
            // The disciplina combo is passed as the notification source, so the controller can
            // tell which control changed.
            controllerJFConceitosFaltas.notify(telaConceitos.getjCBDisciplina());
        } else {
            // With no selection the disciplina is cleared and the list emptied, but no notify is
            // sent in this branch.
            controllerJFConceitosFaltas.setDisciplina(null);
            controllerJFConceitosFaltas.getAlunos().removeAll(controllerJFConceitosFaltas.getAlunos());
        }
    }
}
