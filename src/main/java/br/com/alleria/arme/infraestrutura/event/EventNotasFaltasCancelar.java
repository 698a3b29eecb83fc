/*
 * Handles the cancel action of the grades-and-absences screen. After a yes/no confirmation, it
 * reloads from the database the students of the course and class currently shown in the combo
 * boxes and puts them in the controller's student list. It then locks the table cells and notifies
 * the controller, passing the cancel button as the source. init must run before cancelar, because
 * the controller and screen fields start out null.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventCancelarNotasFaltas")
public class EventNotasFaltasCancelar {

    private ControllerJFNotasFaltas controllerJFNotasFaltas;
    private JFNotasFaltas telaNotas;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFNotasFaltas controllerJFNotasFaltas, JFNotasFaltas telaNotas) {
        this.controllerJFNotasFaltas = controllerJFNotasFaltas;

        this.telaNotas = telaNotas;
    }

    public void cancelar() {

        Integer confirmar = JOptionPane.showConfirmDialog(telaNotas, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);

        // showConfirmDialog returns 0 (YES_OPTION) only for "yes". Choosing "no" (1) or closing
        // the dialog (-1) leaves the list and table untouched.
        if (confirmar == 0) {

            String strCurso = telaNotas.getjCBCurso().getSelectedItem().toString();
            String strTurma = telaNotas.getjCBTurma().getSelectedItem().toString();

            // The academic year is read from the institution with id 1, not from the controller's
            // institution as the other handlers do.
            AnoLetivo anoletivo = fachada.findInstituicaoById(1L).getAnoLetivo();
            Curso curso = fachada.findCursoByNome(strCurso, anoletivo.getId());
            Turma turma = fachada.findTurmaByNome(strTurma, anoletivo.getId(), curso.getId());

            // Removing the list from itself empties it in place, so the controller keeps the same
            // list object.
            controllerJFNotasFaltas.getAlunos().removeAll(controllerJFNotasFaltas.getAlunos());

            // Each student found for the course and class is reloaded by id and sorted by its
            // natural ordering before it is added back.
            fachada.findAlunosByCursoAndTurma(curso.getId(), turma.getId()).stream()
                    .map((aluno) -> {
                        return fachada.findAlunoById(aluno.getId());
                    })
                    .sorted()
                    .forEach((aluno) -> {
                        controllerJFNotasFaltas.getAlunos().add(aluno);
                    });

            controllerJFNotasFaltas.getAlunosTM().cellEditableFalse();

            controllerJFNotasFaltas.notify(telaNotas.getjBCancelar());
        }

    }

}
