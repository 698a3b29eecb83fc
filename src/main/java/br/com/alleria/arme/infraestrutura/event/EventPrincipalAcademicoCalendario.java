/*
 * Backs the academic calendar action of the main window. The proxy controller arrives through
 * constructor injection. init stores the main window and initializes the proxy, and the action
 * asks the proxy for permission, showing an error dialog when it is refused.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJFCalendarioAcademicoProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAcademicoCalendario {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFCalendarioAcademicoProxy controllerJFCalendarioAcademicoProxy;
    
    @Autowired
    public EventPrincipalAcademicoCalendario(ControllerJFCalendarioAcademicoProxy controllerJFCalendarioAcademicoProxy) {
        this.controllerJFCalendarioAcademicoProxy = controllerJFCalendarioAcademicoProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // init must run before calendarioAcademico, because the window used as the dialog parent
        // is set only here.
        this.controllerJFCalendarioAcademicoProxy.init();
    }
    
    public void calendarioAcademico(){
        // A true result shows nothing from this class; any further work on success rests with the
        // proxy.
        if (!controllerJFCalendarioAcademicoProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
