/*
 * Observer that rebuilds the student screen's enrollment list whenever one of several information
 * or class buttons is notified. init registers it with a Subject, which update later casts to
 * ControllerJFAlunoTurmas, so the subject passed in must be that controller. Each matching event
 * clears the controller's list and table model, then refills both in sorted order from the shared
 * static student.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoCamposTurmasAluno")
public class TurmasEstadoCampos implements Observer {

    private Subject subject;
    private JFAluno telaAluno;

    public TurmasEstadoCampos() {
    }

    public void init(Subject subject, JFAluno telaAluno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaAluno = telaAluno;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaAluno.getjBInformacoesBuscar()) {
            update();
        } else if (evento == telaAluno.getjBInformacoesInserir()) {
            update();
        } else if (evento == telaAluno.getjBInformacoesEditar()) {
            update();
        } else if (evento == telaAluno.getjBInformacoesExcluir()) {
            update();
        } else if (evento == telaAluno.getjBTurmasInserir()) {
            update();
        } else if (evento == telaAluno.getjBTurmasOpcoes()) {
            update();
        } else if (evento == telaAluno.getjBTurmasBoletim()) {
            update();
        }
    }

    /**
     * Both collections are emptied first so repeated notifications never duplicate rows. sorted()
     * uses the enrollments' natural order, and the list and table model receive the same elements
     * in the same order, which keeps row indexes aligned.
     */
    private void update() {
        ((ControllerJFAlunoTurmas) subject).getMatriculas().removeAll(((ControllerJFAlunoTurmas) subject).getMatriculas());
        ((ControllerJFAlunoTurmas) subject).getMatriculasTM().removeAllElements();
        AlunoUtils.aluno.getMatriculas().stream().sorted().forEach((matricula) -> {
            ((ControllerJFAlunoTurmas) subject).getMatriculas().add(matricula);
            ((ControllerJFAlunoTurmas) subject).getMatriculasTM().addElement(matricula);
        });
    }
}
