/*
 * Asks the user to confirm cancelling with a yes/no dialog over the history screen; on yes, it
 * notifies two controllers, passing the screen's cancel button as the argument. Call init first,
 * because cancelar reads both fields and would fail on nulls otherwise.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDisciplinas;
import br.com.alleria.arme.aluno.view.JDHistorico;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventHistoricoDisciplinasCancelarAluno")
public class EventHistoricoDisciplinasCancelar {
    
    private ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas;
    private JDHistorico telaHistoricoEscolar;
    
    public void init(ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDisciplinas = controllerJDHistoricoDisciplinas;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }
    
    public void cancelar() {        
        Integer confirmar = JOptionPane.showConfirmDialog(telaHistoricoEscolar, "Deseja cancelar a operação?",
            "Confirmação", JOptionPane.YES_NO_OPTION);
        // Only YES_OPTION counts as confirmation, so choosing No or closing the dialog
        // (CLOSED_OPTION) does nothing.
        if (confirmar == JOptionPane.YES_OPTION) {
            controllerJDHistoricoDisciplinas.notify(telaHistoricoEscolar.getjBDisciplinasCancelar());
            // The data controller is reached through the history controller and is notified after
            // the disciplines controller, with the same button.
            controllerJDHistoricoDisciplinas.getControllerJDHistorico().getControllerDados().notify(telaHistoricoEscolar.getjBDisciplinasCancelar());
        }
    }
    
}
