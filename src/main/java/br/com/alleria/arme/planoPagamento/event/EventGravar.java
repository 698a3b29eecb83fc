/*
 * Persists the controller's current plan, calling update when the controller is in edit mode and
 * save otherwise. It then notifies the controller with the save button and confirms in a dialog.
 * EventEditar sets the edit flag and EventInserir clears it, so whichever of them ran last decides
 * the branch.
 */
package br.com.alleria.arme.planoPagamento.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.planoPagamento.controller.ControllerJFPlanoPagamento;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventGravarPlanoPagamento")
public class EventGravar {

    private ControllerJFPlanoPagamento controleJFPlanoPagamento;
    private JFPlanosPagamento telaPlanoPagamento;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFPlanoPagamento controleJFPlanoPagamento, JFPlanosPagamento telaPlanoPagamento) {
        this.controleJFPlanoPagamento = controleJFPlanoPagamento;
        this.telaPlanoPagamento = telaPlanoPagamento;
    }

    public EventGravar() {
    }

    public void gravar() {
        try {
            if (controleJFPlanoPagamento.isEditando()) {
                fachada.update(controleJFPlanoPagamento.getPlanoPagamento());
            } else {
                fachada.save(controleJFPlanoPagamento.getPlanoPagamento());
            }
            // This is reached only when save or update returned without throwing; a failure skips
            // the notify and shows the exception message instead.
            controleJFPlanoPagamento.notify(telaPlanoPagamento.getjBGravar());
            JOptionPane.showMessageDialog(telaPlanoPagamento, "Dados gravados com sucesso!", "Confirmar",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaPlanoPagamento, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
