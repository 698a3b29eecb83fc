/*
 * Lets the user switch accounts: trocarUuario disposes the stored main window, then reinitialises
 * the injected login controller and shows its frame.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFLogin;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalTrocarUsuario {

    private JFPrincipal telaPrincipal;
    
    @Autowired
    private ControllerJFLogin controllerJFLogin;

    /**
     * Must run before trocarUuario, or telaPrincipal stays null and dispose throws
     * NullPointerException.
     */
    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }
    
    public void trocarUuario() {
        telaPrincipal.dispose();
        controllerJFLogin.init();
        controllerJFLogin.showJFrame();
    }
}
