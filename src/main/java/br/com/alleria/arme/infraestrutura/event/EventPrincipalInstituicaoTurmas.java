/*
 * Handles the main window's turmas action through a Spring-injected ControllerJFTurmasProxy. If
 * the proxy's permission check fails, it shows a permission-denied dialog. Call init first so the
 * dialog has its parent window and the proxy is initialised.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.turma.controller.ControllerJFTurmasProxy;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalInstituicaoTurmas {

    private JFPrincipal telaPrincipal;

    private final ControllerJFTurmasProxy controllerJFTurmasProxy;

    @Autowired
    public EventPrincipalInstituicaoTurmas(ControllerJFTurmasProxy controllerJFTurmasProxy) {
        this.controllerJFTurmasProxy = controllerJFTurmasProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFTurmasProxy.init();
    }
    
    public void turmas() {
        // A true result from checkPermission leaves this method with nothing else to do.
        if (!controllerJFTurmasProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
