/*
 * Opens the responsável search for the second filiação on the JFAluno informações panel. Spring
 * injects the search controller, but init has to supply the informações controller and the screen
 * before vincularFiliacaoDois runs.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBuscarResponsavel;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.view.JFAluno;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventInformacoesVincularFiliacaoDois")
public class EventInformacoesVincularFiliacaoDois {

    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;

    @Autowired
    private ControllerJDBuscarResponsavel controllerJDBuscarResponsavel;

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    /**
     * Método responsável por tratar o evento vincular filiacao dois no panel informações do JFAluno.
     */
    public void vincularFiliacaoDois() {

        // The value 2 is the only argument that differs from the filiação um event (1) and the
        // responsável financeiro event (0).
        controllerJDBuscarResponsavel.init(controllerJFAlunoInformacoes, telaAluno, 2);

    }

}
