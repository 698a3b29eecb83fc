/*
 * Wraps the grades-and-absences action of the main window. init stores the window and initializes
 * a proxy received through the constructor. notasFaltas shows a "permission denied" error when the
 * proxy's permission check fails.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltasProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAcademicoNotasFaltas {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFNotasFaltasProxy controllerJFNotasFaltasProxy;
    
    @Autowired
    public EventPrincipalAcademicoNotasFaltas(ControllerJFNotasFaltasProxy controllerJFNotasFaltasProxy) {
        this.controllerJFNotasFaltasProxy = controllerJFNotasFaltasProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // Call init first, because telaPrincipal is the dialog parent and starts out null.
        this.controllerJFNotasFaltasProxy.init();
    }
    
    public void notasFaltas(){
        // A true result produces no dialog here, and nothing else happens in this class.
        if (!controllerJFNotasFaltasProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
