/*
 * Handles the generate-remessa action by delegating to a Spring-injected ControllerJFRemessaProxy.
 * If the proxy's permission check fails, it shows a permission-denied dialog. init must run first
 * to store the dialog parent window and initialise the proxy.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaProxy;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosGerarArquivoRemessa {

    private JFPrincipal telaPrincipal;


    private final ControllerJFRemessaProxy controllerJFRemessaProxy;

    @Autowired
    public EventPrincipalUtilitariosGerarArquivoRemessa(ControllerJFRemessaProxy controllerJFRemessaProxy) {
        this.controllerJFRemessaProxy = controllerJFRemessaProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFRemessaProxy.init();
    }
    
    public void gerarRemessa() {
        // A true result from checkPermission leaves this method with no further action.
        if (!controllerJFRemessaProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
