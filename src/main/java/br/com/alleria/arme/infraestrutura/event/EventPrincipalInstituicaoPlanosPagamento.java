/*
 * Handles the main window's payment-plans action through a Spring-injected
 * ControllerJFPlanoPagamentoProxy. If the proxy's permission check fails, it shows a
 * permission-denied dialog. init must run before planosPagamento because it sets the dialog parent
 * window and initialises the proxy.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.planoPagamento.controller.ControllerJFPlanoPagamentoProxy;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalInstituicaoPlanosPagamento {

    private JFPrincipal telaPrincipal;

    private final ControllerJFPlanoPagamentoProxy controllerJFPlanoPagamentoProxy;

    @Autowired
    public EventPrincipalInstituicaoPlanosPagamento(ControllerJFPlanoPagamentoProxy controllerJFPlanoPagamentoProxy) {
        this.controllerJFPlanoPagamentoProxy = controllerJFPlanoPagamentoProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFPlanoPagamentoProxy.init();
    }
    
    public void planosPagamento() {
        // When checkPermission returns true, this method does nothing further itself.
        if (!controllerJFPlanoPagamentoProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
