/*
 * Asks the user to confirm cancelling a history-data operation and, on yes, passes the screen's
 * cancel button first to the history-data controller and then to the disciplines controller
 * reached through it.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDados;
import br.com.alleria.arme.aluno.view.JDHistorico;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventHistoricoDadosCancelar")
public class EventHistoricoDadosCancelar {

    private ControllerJDHistoricoDados controllerJDHistoricoDados;
    private JDHistorico telaHistoricoEscolar;

    /**
     * Must run before cancelar, which uses both fields without null checks.
     */
    public void init(ControllerJDHistoricoDados controllerJDHistoricoDados, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDados = controllerJDHistoricoDados;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaHistoricoEscolar, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        // Zero is JOptionPane.YES_OPTION; choosing No or closing the dialog leaves everything
        // untouched.
        if (confirmar == 0) {
            controllerJDHistoricoDados.notify(telaHistoricoEscolar.getjBDadosCancelar());
            controllerJDHistoricoDados.getControllerJDHistorico().getControllerDisciplinas().notify(telaHistoricoEscolar.getjBDadosCancelar());
        }
    }
}
