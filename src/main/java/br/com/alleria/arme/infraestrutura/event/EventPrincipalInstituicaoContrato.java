/*
 * Backs the institution contract action of the main window. init keeps the window and initializes
 * the constructor-injected proxy. contrato shows a "permission denied" error when the proxy
 * refuses.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.contrato.controller.ControllerJFContratoProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalInstituicaoContrato {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFContratoProxy controllerJFContratoProxy;
    
    @Autowired
    public EventPrincipalInstituicaoContrato(ControllerJFContratoProxy controllerJFContratoProxy) {
        this.controllerJFContratoProxy = controllerJFContratoProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // Call init before contrato, because telaPrincipal is assigned only here.
        this.controllerJFContratoProxy.init();
    }
    
    public void contrato(){
        // Only the refused case is handled here; a true result returns without any output.
        if (!controllerJFContratoProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
