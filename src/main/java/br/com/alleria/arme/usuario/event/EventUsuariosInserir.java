/*
 * Handles the Inserir button. If the logged-in user holds the `usuario_inserir` permission, it
 * starts a new record in the users controller and notifies observers with Inserir as the event;
 * otherwise it shows a permission-denied dialog.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJFUsuarios;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

/**
 * Evento - Botão Inserir em Tela de Usuario.
 * 
 */
@Component
public class EventUsuariosInserir {
    
    private ControllerJFUsuarios controleJFUsuarios;
    private JFUsuarios telaUsuarios;
    
    public void init(ControllerJFUsuarios controleJFUsuarios, JFUsuarios telaUsuarios) {
        this.controleJFUsuarios = controleJFUsuarios;
        this.telaUsuarios = telaUsuarios;
    }
    
    public void inserir() {
        if(UsuarioUtils.usuario.getPermissoes().isUsuario_inserir()) {
            // Clearing the editing flag and installing an empty `Usuario` means a later Gravar
            // will `save` a new record instead of updating the previous one. Both happen before
            // the notify, so observers see the fresh state.
            controleJFUsuarios.setEditando(false);
            controleJFUsuarios.setUsuario(new Usuario());
            controleJFUsuarios.notify(telaUsuarios.getjBInserir());
        } else 
            JOptionPane.showMessageDialog(telaUsuarios, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
    }
    
}
