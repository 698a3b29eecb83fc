package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelProxy;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Menu action for responsáveis. The permission check and any follow-up belong to the proxy; this
 * class only reports a refusal.
 */
@Component
public class EventPrincipalResponsavel {

    private JFPrincipal telaPrincipal;


    private final ControllerJFResponsavelProxy controllerJFResponsavelProxy;

    @Autowired
    public EventPrincipalResponsavel(ControllerJFResponsavelProxy controllerJFResponsavelProxy) {
        this.controllerJFResponsavelProxy = controllerJFResponsavelProxy;
    }

    /**
     * Must run before responsavel() so the error dialog has an owner frame.
     */
    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFResponsavelProxy.init();
    }
    
    public void responsavel() {
        // If the check passes, this class does nothing more.
        if (!controllerJFResponsavelProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
