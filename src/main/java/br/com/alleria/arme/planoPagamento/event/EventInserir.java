/*
 * Prepares the controller for a new payment plan: it leaves edit mode, replaces the held plan with
 * an empty PlanoPagamento, and notifies the controller with the insert button.
 */
package br.com.alleria.arme.planoPagamento.event;

import br.com.alleria.arme.planoPagamento.controller.ControllerJFPlanoPagamento;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import org.springframework.stereotype.Component;

@Component("eventInserirPlanoPagamento")
public class EventInserir {

    private ControllerJFPlanoPagamento controleJFPlanoPagamento;
    private JFPlanosPagamento telaPlanoPagamento;

    public void init(ControllerJFPlanoPagamento controleJFPlanoPagamento, JFPlanosPagamento telaPlanoPagamento) {
        this.controleJFPlanoPagamento = controleJFPlanoPagamento;
        this.telaPlanoPagamento = telaPlanoPagamento;
    }

    public EventInserir() {
    }

    public void inserir() {
        // Clearing the flag makes EventGravar call save instead of update for this new plan.
        controleJFPlanoPagamento.setEditando(false);
        controleJFPlanoPagamento.setPlanoPagamento(new PlanoPagamento());
        controleJFPlanoPagamento.notify(telaPlanoPagamento.getjBInserir());
    }

}
