/*
 * Handles an e-mail action through a Spring-injected ControllerJFEnviarEmailProxy, initialised
 * with 1 where the sibling handlers use 0 and 2. init must be called first so the proxy is
 * initialised and the dialog parent is stored for the permission-denied message shown when
 * checkPermision returns false.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.email.controller.ControllerJFEnviarEmailProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosEmailFuncionario {

    private JFPrincipal telaPrincipal;


    private final ControllerJFEnviarEmailProxy controllerJFEnviarEmailProxy;

    @Autowired
    public EventPrincipalUtilitariosEmailFuncionario(ControllerJFEnviarEmailProxy controllerJFEnviarEmailProxy) {
        this.controllerJFEnviarEmailProxy = controllerJFEnviarEmailProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFEnviarEmailProxy.init(1);
    }
    
    public void enviarEmailFuncionario() {
        // A true result leaves all remaining work to whatever the proxy itself does.
        if (!controllerJFEnviarEmailProxy.checkPermision()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
