/*
 * Handles the discounts action of the main window. Unlike the sibling handlers, the proxy is
 * injected into a field, so it is set only after construction. init stores the window and
 * initializes that proxy, and descontos reports a refused permission in an error dialog.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.desconto.controller.ControllerJFDescontosProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalInstituicaoDescontos {
    
    private JFPrincipal telaPrincipal;
    
    @Autowired
    private ControllerJFDescontosProxy controllerJFDescontosProxy;
    
    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // Needs the field-injected proxy to be present already, so init cannot run before Spring
        // has filled it.
        this.controllerJFDescontosProxy.init();
    }
    
    public void descontos(){
        // A true result leaves this method without any dialog.
        if (!controllerJFDescontosProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
