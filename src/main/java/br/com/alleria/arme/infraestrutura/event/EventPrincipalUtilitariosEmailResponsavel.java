/*
 * Handles an e-mail action through a Spring-injected ControllerJFEnviarEmailProxy, initialised
 * with 2 while the sibling handlers pass 0 and 1. init must run first: it stores the window used
 * as the dialog parent and initialises the proxy before checkPermision is asked.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.email.controller.ControllerJFEnviarEmailProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosEmailResponsavel {

    private JFPrincipal telaPrincipal;


    private final ControllerJFEnviarEmailProxy controllerJFEnviarEmailProxy;

    @Autowired
    public EventPrincipalUtilitariosEmailResponsavel(ControllerJFEnviarEmailProxy controllerJFEnviarEmailProxy) {
        this.controllerJFEnviarEmailProxy = controllerJFEnviarEmailProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFEnviarEmailProxy.init(2);
    }
    
    public void enviarEmailResponsavel() {
        // When checkPermision returns true, this method does nothing more itself.
        if (!controllerJFEnviarEmailProxy.checkPermision()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
