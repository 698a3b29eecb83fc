/*
 * Serves the concepts-and-absences action of the main window. A constructor-injected proxy is
 * initialized in init, which also records the main window. conceitosFaltas asks the proxy for
 * permission and, on refusal, shows a "permission denied" error dialog over that window.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFConceitosFaltasProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAcademicoConceitosFaltas {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFConceitosFaltasProxy controllerJFConceitosFaltasProxy;
    
    @Autowired
    public EventPrincipalAcademicoConceitosFaltas(ControllerJFConceitosFaltasProxy controllerJFConceitosFaltasProxy) {
        this.controllerJFConceitosFaltasProxy = controllerJFConceitosFaltasProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // Call init before conceitosFaltas, because telaPrincipal stays null until here.
        this.controllerJFConceitosFaltasProxy.init();
    }
    
    public void conceitosFaltas(){
        // Only a false result produces output from this class; a true result does nothing here.
        if (!controllerJFConceitosFaltasProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
