/*
 * Handles the Editar button. If the logged-in user holds the `usuario_editar` permission, it puts
 * the users controller into editing mode and notifies its observers with Editar as the event;
 * otherwise it shows a permission-denied dialog and changes nothing.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJFUsuarios;
import br.com.alleria.arme.usuario.util.UsuarioUtils;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

/**
 * Evento - Botão Editar em Tela de Usuario.
 * 
 */
@Component(value = "eventEditarUsuarios")
public class EventUsuariosEditar {
    
    private ControllerJFUsuarios controleJFUsuarios;
    private JFUsuarios telaUsuarios;
    
    public void init(ControllerJFUsuarios controleJFUsuarios, JFUsuarios telaUsuarios) {
        this.controleJFUsuarios = controleJFUsuarios;
        this.telaUsuarios = telaUsuarios;
    }
    
    public void editar() {
        // The check uses the permissions of the logged-in user, not those of the user selected in
        // the list.
        if(UsuarioUtils.usuario.getPermissoes().isUsuario_editar()) {
            // Set before notifying so that a later Gravar takes the update path instead of
            // inserting a new record.
            controleJFUsuarios.setEditando(true);
            controleJFUsuarios.notify(telaUsuarios.getjBEditar());
        } else 
            JOptionPane.showMessageDialog(telaUsuarios, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
    }
    
}
