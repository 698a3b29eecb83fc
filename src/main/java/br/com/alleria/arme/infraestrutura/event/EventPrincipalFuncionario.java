/*
 * Handles the employee action of the main window. init stores the window and initializes a proxy
 * passed to the constructor. funcionario consults the proxy's permission check and, when it is
 * refused, shows an error dialog over the window.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalFuncionario {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFFuncionarioProxy controllerJFFuncionarioProxy;
    
    @Autowired
    public EventPrincipalFuncionario(ControllerJFFuncionarioProxy controllerJFFuncionarioProxy) {
        this.controllerJFFuncionarioProxy = controllerJFFuncionarioProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // Must run before funcionario, which relies on the window and the proxy set up here.
        this.controllerJFFuncionarioProxy.init();
    }

    public void funcionario(){
        // A granted permission leads to no further action in this class.
        if (!controllerJFFuncionarioProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
