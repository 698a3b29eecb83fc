/*
 * Handles an e-mail action by delegating to a Spring-injected ControllerJFEnviarEmailProxy,
 * initialised with 0. The two sibling e-mail handlers pass 1 and 2 to the same proxy type. init
 * must run first, and when checkPermision returns false a permission-denied dialog appears over
 * the stored window.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.email.controller.ControllerJFEnviarEmailProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosEmailAluno {

    private JFPrincipal telaPrincipal;


    private final ControllerJFEnviarEmailProxy controllerJFEnviarEmailProxy;

    @Autowired
    public EventPrincipalUtilitariosEmailAluno(ControllerJFEnviarEmailProxy controllerJFEnviarEmailProxy) {
        this.controllerJFEnviarEmailProxy = controllerJFEnviarEmailProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFEnviarEmailProxy.init(0);
    }
    
    public void enviarEmailAluno() {
        // When checkPermision returns true, this method does nothing further itself.
        if (!controllerJFEnviarEmailProxy.checkPermision()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
