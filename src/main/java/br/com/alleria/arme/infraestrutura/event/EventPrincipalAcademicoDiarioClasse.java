/*
 * Drives the class-diary action of the main window. init keeps the main window and initializes the
 * constructor-injected proxy. diarioClasse then checks permission through the proxy and reports a
 * refusal in an error dialog.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasseProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAcademicoDiarioClasse {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFDiarioClasseProxy controllerJFDiarioClasseProxy;
    
    @Autowired
    public EventPrincipalAcademicoDiarioClasse(ControllerJFDiarioClasseProxy controllerJFDiarioClasseProxy) {
        this.controllerJFDiarioClasseProxy = controllerJFDiarioClasseProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // Must happen before diarioClasse, which uses both the proxy and the stored window.
        this.controllerJFDiarioClasseProxy.init();
    }
    
    public void diarioClasse(){
        // When permission is granted this method does nothing further; any follow-up is up to the
        // proxy.
        if (!controllerJFDiarioClasseProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
