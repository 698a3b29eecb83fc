/*
 * Asks the user to confirm cancelling the current payment-plan operation and, on yes, notifies the
 * controller with the screen's cancel button as the event source. Spring builds the bean with no
 * arguments, so init must supply the controller and screen before cancelar runs.
 */
package br.com.alleria.arme.planoPagamento.event;

import br.com.alleria.arme.planoPagamento.controller.ControllerJFPlanoPagamento;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventCancelarPlanoPagamento")
public class EventCancelar {

    private ControllerJFPlanoPagamento controleJFPlanoPagamento;
    private JFPlanosPagamento telaPlanoPagamento;

    public void init(ControllerJFPlanoPagamento controleJFPlanoPagamento, JFPlanosPagamento telaPlanoPagamento) {
        this.controleJFPlanoPagamento = controleJFPlanoPagamento;
        this.telaPlanoPagamento = telaPlanoPagamento;
    }

    public EventCancelar() {
    }

    public void cancelar() {
        // Choosing No or closing the dialog leaves the controller unnotified.
        Integer confirmar = JOptionPane.showConfirmDialog(this.telaPlanoPagamento, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        if (confirmar == JOptionPane.YES_OPTION) {
            controleJFPlanoPagamento.notify(telaPlanoPagamento.getjBCancelar());
        }
    }

}
