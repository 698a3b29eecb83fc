/*
 * Cancels editing on the concepts and absences screen after a yes/no confirmation and reloads its
 * student list from storage. The selected course and class names are resolved against the school
 * year of the institution with id 1. The controller's student list is then emptied in place and
 * refilled with every student of that course and class, each fetched again by id and sorted.
 * Finally cell editing is turned off and the controller is notified with the cancel button.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFConceitosFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventConceitosFaltasCancelar {

    private ControllerJFConceitosFaltas controllerJFConceitosFaltas;
    private JFConceitosFaltas telaConceitos;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFConceitosFaltas controllerJFConceitosFaltas, JFConceitosFaltas telaConceitos) {
        this.controllerJFConceitosFaltas = controllerJFConceitosFaltas;
        this.telaConceitos = telaConceitos;
    }

    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaConceitos, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        // showConfirmDialog returns 0 only for YES_OPTION, so choosing No or closing the dialog
        // changes nothing.
        if (confirmar == 0) {
            // Both combo boxes need a selected item here, since toString is called on it directly.
            // The selected names are passed to the lookups as they are.
            String strCurso = telaConceitos.getjCBCurso().getSelectedItem().toString();
            String strTurma = telaConceitos.getjCBTurma().getSelectedItem().toString();
            AnoLetivo anoletivo = fachada.findInstituicaoById(1L).getAnoLetivo();
            Curso curso = fachada.findCursoByNome(strCurso, anoletivo.getId());
            Turma turma = fachada.findTurmaByNome(strTurma, anoletivo.getId(), curso.getId());
            controllerJFConceitosFaltas.getAlunos().removeAll(controllerJFConceitosFaltas.getAlunos());
            fachada.findAlunosByCursoAndTurma(curso.getId(), turma.getId())
                    .stream()
                    .map(aluno -> fachada.findAlunoById(aluno.getId()))
                    .sorted()
                    .forEach(aluno -> controllerJFConceitosFaltas.getAlunos().add(aluno));
            controllerJFConceitosFaltas.getAlunosTM().cellEditableFalse();
            controllerJFConceitosFaltas.notify(telaConceitos.getjBCancelar());
        }
    }

}
