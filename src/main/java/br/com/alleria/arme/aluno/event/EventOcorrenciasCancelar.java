/*
 * Asks the user to confirm cancelling the occurrences edit on the student window. On yes, it
 * notifies the occurrences controller, then the information, classes and charges controllers
 * reached through the parent student controller, each with the occurrences cancel button as
 * source. init must run first.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoOcorrencias;
import br.com.alleria.arme.aluno.view.JFAluno;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

/**
 * Evento para cancelar a edição de ocorrências.
 *
 */
@Component("eventOcorrenciasCancelarAluno")
public class EventOcorrenciasCancelar {
    
    private ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias;
    private JFAluno telaAluno;

    public void init(ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias, JFAluno telaAluno) {
        this.controllerJFAlunoOcorrencias = controllerJFAlunoOcorrencias;
        this.telaAluno = telaAluno;
    }
 
    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaAluno, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        // showConfirmDialog returns 0 for YES_OPTION. Choosing No gives 1 and closing the dialog
        // gives -1, and both leave everything untouched.
        if(confirmar == 0) {
            controllerJFAlunoOcorrencias.notify(telaAluno.getjBOcorrenciasCancelar());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoInformacoes().notify(telaAluno.getjBOcorrenciasCancelar());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoTurmas().notify(telaAluno.getjBOcorrenciasCancelar());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoCobrancas().notify(telaAluno.getjBOcorrenciasCancelar());
        }
    }

}
