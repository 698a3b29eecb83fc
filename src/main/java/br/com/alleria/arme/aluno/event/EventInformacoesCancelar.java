/*
 * Asks the user to confirm cancelling the operation on the JFAluno informações panel. On a yes, it
 * hands the cancel button to the informações controller and then to the turmas, ocorrências and
 * cobranças controllers reached through the parent ControllerJFAluno. init supplies the controller
 * and screen, so it has to run before cancelar.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.view.JFAluno;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component(value = "eventInformacoesCancelar")
public class EventInformacoesCancelar {

    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    /**
     * Método responsável por chamar tratar o evento cancelar operation no Panel informações do JFAluno.
     */
    public void cancelar() {

        Integer confirmar = JOptionPane.showConfirmDialog(telaAluno, "Deseja cancelar a operação?", "Confirmação",
                JOptionPane.YES_NO_OPTION);

        // Only a yes answer continues; a no, or closing the dialog, notifies no controller at all.
        if (confirmar == JOptionPane.YES_OPTION) {
            // All four notify calls receive the same button as their source, in this fixed order.
            controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesCancelar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoTurmas().notify(telaAluno.getjBInformacoesCancelar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoOcorrencias().notify(telaAluno.getjBInformacoesCancelar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoCobrancas().notify(telaAluno.getjBInformacoesCancelar());
        }

    }

}
