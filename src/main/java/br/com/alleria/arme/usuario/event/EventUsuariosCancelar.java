/*
 * Spring component that asks for a yes/no confirmation in a Swing dialog parented on the users
 * window. Only on yes does it pass that window's jBCancelar button to the controller's notify.
 * init must run first.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJFUsuarios;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventCancelarUsuarios")
public class EventUsuariosCancelar {
    
    private ControllerJFUsuarios controleJFUsuarios;
    private JFUsuarios telaUsuarios;

    public EventUsuariosCancelar() { }
    
    public void init(ControllerJFUsuarios controleJFUsuarios, JFUsuarios telaUsuarios) {
        this.controleJFUsuarios = controleJFUsuarios;
        this.telaUsuarios = telaUsuarios;
    }
    
    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaUsuarios, 
                "Deseja cancelar a operação?",
                "Confirmação", JOptionPane.YES_NO_OPTION);

        // showConfirmDialog returns 0 (YES_OPTION) for yes, 1 for no and -1 when the dialog is
        // closed, so the last two leave the controller unnotified.
        if (confirmar == 0) {
            // notify
            controleJFUsuarios.notify(telaUsuarios.getjBCancelar());
        }
    }
    
}
