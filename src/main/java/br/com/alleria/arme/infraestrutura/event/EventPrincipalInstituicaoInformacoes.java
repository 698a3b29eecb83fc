/*
 * Handles the main window's instituição informações action by delegating to a Spring-injected
 * ControllerJFInstituicaoProxy. If the proxy's permission check fails, it shows a
 * permission-denied dialog. init must run first because it stores the dialog parent window and
 * initialises the proxy.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicaoProxy;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalInstituicaoInformacoes {

    private JFPrincipal telaPrincipal;

    private final ControllerJFInstituicaoProxy controllerJFInstituicaoProxy;

    @Autowired
    public EventPrincipalInstituicaoInformacoes(ControllerJFInstituicaoProxy controllerJFInstituicaoProxy) {
        this.controllerJFInstituicaoProxy = controllerJFInstituicaoProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFInstituicaoProxy.init();
    }
    
    public void informacoes() {
        // On a true result from checkPermission, this method takes no further action itself.
        if (!controllerJFInstituicaoProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
