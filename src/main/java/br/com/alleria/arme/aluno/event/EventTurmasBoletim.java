/*
 * Opens the report-card dialogs for the enrollment selected in ControllerJFAlunoTurmas: the grades
 * dialog when the enrollment has notas, and the concepts dialog when it has conceitos. The two
 * checks are independent, so an enrollment with both opens both dialogs in turn and one with
 * neither opens nothing. The dialog controllers come in through the constructor, while the turmas
 * controller and the frame come from init, which must run first.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimConceitos;
import br.com.alleria.arme.aluno.controller.ControllerJDBoletimNotas;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoTurmas;
import br.com.alleria.arme.aluno.view.JFAluno;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventTurmasBoletimAluno")
public class EventTurmasBoletim {

    private ControllerJFAlunoTurmas controllerJFAlunoTurmas;
    private JFAluno telaAluno;
    private final ControllerJDBoletimNotas controllerJDBoletimNotas;
    private final ControllerJDBoletimConceitos controllerJDBoletimConceitos;

    @Autowired
    public EventTurmasBoletim(ControllerJDBoletimNotas controllerJDBoletimNotas, ControllerJDBoletimConceitos controllerJDBoletimConceitos) {
        this.controllerJDBoletimNotas = controllerJDBoletimNotas;
        this.controllerJDBoletimConceitos = controllerJDBoletimConceitos;
    }

    public void init(ControllerJFAlunoTurmas controllerJFAlunoTurmas, JFAluno telaAluno) {
        this.controllerJFAlunoTurmas = controllerJFAlunoTurmas;
        this.telaAluno = telaAluno;
    }

    public void boletim() {
        // getMatricula() must return an enrollment here; a null would throw before either dialog
        // opens.
        if (!controllerJFAlunoTurmas.getMatricula().getNotas().isEmpty()) {
            controllerJDBoletimNotas.init(controllerJFAlunoTurmas.getControllerJFAluno(), telaAluno);
        }

        if (!controllerJFAlunoTurmas.getMatricula().getConceitos().isEmpty()) {
            controllerJDBoletimConceitos.init(controllerJFAlunoTurmas.getControllerJFAluno(), telaAluno);
        }
    }
}
