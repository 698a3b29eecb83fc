/*
 * Gates the main window's process-return-file action. init stores the window and initializes the
 * return-file controller proxy. processarArquivo shows an error dialog on that window when the
 * proxy's checkPermission returns false, and otherwise does nothing here.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.retorno.controller.ControllerJFRetornoProxy;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosProcessarArquivoRetorno {
    /**
     * Stays null until init runs; JOptionPane then falls back to a default frame as parent.
     */
    private JFPrincipal telaPrincipal;
    private final ControllerJFRetornoProxy controllerJFRetornoProxy;
    
    @Autowired
    public EventPrincipalUtilitariosProcessarArquivoRetorno(ControllerJFRetornoProxy controllerJFRetornoProxy) {
        this.controllerJFRetornoProxy = controllerJFRetornoProxy;
    }

    public void init(JFPrincipal jFPrincipal) {
        telaPrincipal = jFPrincipal;
        
        this.controllerJFRetornoProxy.init();
    }
    
    public void processarArquivo() {
        if(!this.controllerJFRetornoProxy.checkPermission()) {
            JOptionPane.showMessageDialog(this.telaPrincipal,"Erro! Permissão negada!","Erro",JOptionPane.ERROR_MESSAGE);
        }
    }
}
