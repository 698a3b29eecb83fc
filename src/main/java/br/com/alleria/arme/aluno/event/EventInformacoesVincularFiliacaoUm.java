/*
 * Opens the responsável search for the first filiação on the JFAluno informações panel. Spring
 * injects the search controller, but init has to supply the informações controller and the screen
 * before vincularFiliacaoUm runs.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBuscarResponsavel;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.view.JFAluno;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventInformacoesVincularFiliacaoUm")
public class EventInformacoesVincularFiliacaoUm {

    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;

    @Autowired
    private ControllerJDBuscarResponsavel controllerJDBuscarResponsavel;

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    /**
     * Método responsável por tratar o evento vincular filiacao um no panel informações do JFAluno.
     */
    public void vincularFiliacaoUm() {

        // The value 1 is the only argument that differs from the filiação dois event (2) and the
        // responsável financeiro event (0).
        controllerJDBuscarResponsavel.init(controllerJFAlunoInformacoes, telaAluno, 1);

    }

}
