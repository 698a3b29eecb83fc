/*
 * Puts the payment-plan controller into edit mode and notifies it with the screen's edit button;
 * init must set the controller and screen first.
 */
package br.com.alleria.arme.planoPagamento.event;

import br.com.alleria.arme.planoPagamento.controller.ControllerJFPlanoPagamento;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import org.springframework.stereotype.Component;

@Component("eventEditarPlanoPagamento")
public class EventEditar {

    private ControllerJFPlanoPagamento controleJFPlanoPagamento;
    private JFPlanosPagamento telaPlanoPagamento;

    public void init(ControllerJFPlanoPagamento controleJFPlanoPagamento, JFPlanosPagamento telaPlanoPagamento) {
        this.controleJFPlanoPagamento = controleJFPlanoPagamento;
        this.telaPlanoPagamento = telaPlanoPagamento;
    }

    public EventEditar() {
    }

    public void editar() {
        // The flag is set before notify so that the controller, and later EventGravar, see edit
        // mode and take the update path.
        controleJFPlanoPagamento.setEditando(true);
        controleJFPlanoPagamento.notify(telaPlanoPagamento.getjBEditar());
    }

}
