/*
 * Starts a student search by passing the stored information controller and student frame to the
 * search controller. Spring injects the search controller, while the other two references come
 * from init.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBuscarAluno;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.view.JFAluno;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesBuscarAluno")
public class EventInformacoesBuscar {

    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;
    @Autowired
    private ControllerJDBuscarAluno controllerJDBuscarAluno;

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    public void buscar() {
        // This relies on init having run first; otherwise two null references are passed on. Each
        // call re-runs the search controller's init.
        controllerJDBuscarAluno.init(controllerJFAlunoInformacoes, telaAluno);
    }

}
