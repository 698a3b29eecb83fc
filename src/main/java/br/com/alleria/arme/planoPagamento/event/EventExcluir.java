/*
 * Deletes the plan the controller currently holds once the user confirms, through the injected
 * Facade. It then notifies the controller with the delete button and reports the outcome in a
 * dialog. The controller and screen come from init, while Spring injects the Facade.
 */
package br.com.alleria.arme.planoPagamento.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.planoPagamento.controller.ControllerJFPlanoPagamento;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventExcluirPlanoPagamento")
public class EventExcluir {

    private ControllerJFPlanoPagamento controleJFPlanoPagamento;
    private JFPlanosPagamento telaPlanoPagamento;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFPlanoPagamento controleJFPlanoPagamento, JFPlanosPagamento telaPlanoPagamento) {
        this.controleJFPlanoPagamento = controleJFPlanoPagamento;
        this.telaPlanoPagamento = telaPlanoPagamento;
    }

    public EventExcluir() {
    }

    public void excluir() {
        Integer confirmar = JOptionPane.showConfirmDialog(this.telaPlanoPagamento, "Deseja excluir o plano de pagamento selecionado?", "Confirmação", JOptionPane.YES_NO_OPTION);
        if (confirmar == JOptionPane.YES_OPTION) {
            try {
                // If delete throws, the notify and the success message are both skipped, so the
                // controller is not told of a removal that did not happen.
                fachada.delete(controleJFPlanoPagamento.getPlanoPagamento());
                controleJFPlanoPagamento.notify(telaPlanoPagamento.getjBExcluir());
                JOptionPane.showMessageDialog(telaPlanoPagamento, "Plano de pagamento excluído com sucesso!", "Confirmar",
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception ex) {
                // Any exception ends here, and its message is shown after the prefix "Erro! ".
                JOptionPane.showMessageDialog(telaPlanoPagamento, "Erro! " + ex.getMessage(), "Erro",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }

}
