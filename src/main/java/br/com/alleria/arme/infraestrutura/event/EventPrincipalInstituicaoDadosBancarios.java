/*
 * Handles the bank-details action of the main window. A constructor-injected proxy is initialized
 * in init, which also records the window. dadosBancarios shows an error dialog over that window
 * when the proxy's permission check returns false.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancariosProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalInstituicaoDadosBancarios {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFDadosBancariosProxy controllerJFDadosBancariosProxy;
    
    @Autowired
    public EventPrincipalInstituicaoDadosBancarios(ControllerJFDadosBancariosProxy controllerJFDadosBancariosProxy) {
        this.controllerJFDadosBancariosProxy = controllerJFDadosBancariosProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // Run init before dadosBancarios, because the window field starts out null.
        this.controllerJFDadosBancariosProxy.init();
    }
    
    public void dadosBancarios(){
        // When permission is granted, this class takes no further action.
        if (!controllerJFDadosBancariosProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
