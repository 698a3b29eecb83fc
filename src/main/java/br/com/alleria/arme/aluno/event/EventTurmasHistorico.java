/*
 * Passes the turmas controller and frame stored by init on to ControllerJDHistorico.init each time
 * historico is called, so init must run before historico.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistorico;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoTurmas;
import br.com.alleria.arme.aluno.view.JFAluno;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventTurmasHistoricoAluno")
public class EventTurmasHistorico {

    private ControllerJFAlunoTurmas controllerJFAlunoTurmas;
    private JFAluno telaAluno;
    private final ControllerJDHistorico controllerJDHistorico;

    @Autowired
    public EventTurmasHistorico(ControllerJDHistorico controllerJDHistorico) {
        this.controllerJDHistorico = controllerJDHistorico;
    }

    public void init(ControllerJFAlunoTurmas controllerJFAlunoTurmas, JFAluno telaAluno) {
        this.controllerJFAlunoTurmas = controllerJFAlunoTurmas;
        this.telaAluno = telaAluno;
    }

    public void historico() {
        // No check on the enrollment's contents is made. The history controller receives the whole
        // turmas controller, not the student controller.
        controllerJDHistorico.init(controllerJFAlunoTurmas, telaAluno);
    }

}
