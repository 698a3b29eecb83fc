/*
 * Gates the main window's system-users action. init stores the window and initializes the users
 * controller proxy. usuariosSistema shows an error dialog when the proxy's checkPermission returns
 * false, and otherwise does nothing here.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.usuario.controller.ControllerJFUsuariosProxy;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosUsuariosSistema {
    private JFPrincipal telaPrincipal;
    private final ControllerJFUsuariosProxy controllerJFUsuariosProxy;
    
    @Autowired
    public EventPrincipalUtilitariosUsuariosSistema(ControllerJFUsuariosProxy controllerJFUsuariosProxy) {
        this.controllerJFUsuariosProxy = controllerJFUsuariosProxy;
    }

    /**
     * Must run before usuariosSistema; a second call replaces the window and runs the proxy's init
     * again.
     */
    public void init(JFPrincipal jFPrincipal) {
        telaPrincipal = jFPrincipal;
        
        this.controllerJFUsuariosProxy.init();
    }
    
    public void usuariosSistema() {
        if(!this.controllerJFUsuariosProxy.checkPermission()) {
            JOptionPane.showMessageDialog(this.telaPrincipal,"Erro! Permissão negada!","Erro",JOptionPane.ERROR_MESSAGE);
        }
    }
}
