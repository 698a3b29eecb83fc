/*
 * Backs the institution courses action of the main window and is registered under an explicit bean
 * name. init stores the window and initializes the proxy received through the constructor. cursos
 * reports a refused permission check in an error dialog.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.curso.controller.ControllerJFCursosProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventPrincipalInstituicaoCursos")
public class EventPrincipalInstituicaoCursos {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFCursosProxy controllerJFCursosProxy;
    
    @Autowired
    public EventPrincipalInstituicaoCursos(ControllerJFCursosProxy controllerJFCursosProxy) {
        this.controllerJFCursosProxy = controllerJFCursosProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // init must come before cursos, which needs the stored window as the dialog parent.
        this.controllerJFCursosProxy.init();
    }
    
    public void cursos(){
        // A true result from the proxy ends the method without showing anything.
        if (!this.controllerJFCursosProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
