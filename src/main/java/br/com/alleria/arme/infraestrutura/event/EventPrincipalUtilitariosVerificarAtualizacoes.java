/*
 * Gates the main window's check-for-updates action. init stores the window and initializes the
 * update-check controller proxy. verificarAtualizacoes shows an error dialog when the proxy's
 * checkPermission returns false, and otherwise returns without further action.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFVerificarAtualizacoesProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosVerificarAtualizacoes {
    /**
     * The dialog parent. It is null until init runs, and in that case JOptionPane centers the
     * error on a default frame.
     */
    private JFPrincipal telaPrincipal;
    private final ControllerJFVerificarAtualizacoesProxy controllerJFVerificarAtualizacoesProxy;
    
    @Autowired
    public EventPrincipalUtilitariosVerificarAtualizacoes(ControllerJFVerificarAtualizacoesProxy controllerJFVerificarAtualizacoesProxy) {
        this.controllerJFVerificarAtualizacoesProxy = controllerJFVerificarAtualizacoesProxy;
    }

    public void init(JFPrincipal jFPrincipal) {
        telaPrincipal = jFPrincipal;
        
        this.controllerJFVerificarAtualizacoesProxy.init();
    }
    
    public void verificarAtualizacoes() {
        if(!this.controllerJFVerificarAtualizacoesProxy.checkPermission()) {
            JOptionPane.showMessageDialog(this.telaPrincipal,"Erro! Permissão negada!","Erro",JOptionPane.ERROR_MESSAGE);
        }
    }
}
