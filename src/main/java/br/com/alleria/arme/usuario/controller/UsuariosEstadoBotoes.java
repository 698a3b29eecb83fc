/*
 * Observer that switches the user screen's Inserir, Editar, Gravar, Cancelar and Permissões
 * buttons and its user list on or off to match the action just taken. `init` must run first: it
 * registers this object with the subject and keeps the screen whose controls are compared and
 * toggled. Each notification's event is compared by identity with the screen's controls, and the
 * matching case applies a fixed on/off pattern through the private `update`.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import org.springframework.stereotype.Component;

@Component(value = "estadoBotoesUsuarios")
public class UsuariosEstadoBotoes implements Observer {
    
    private JFUsuarios telaUsuarios;
    private Subject subject;
    
    /**
     * Must be called before any notification, since `update` reads `telaUsuarios` and would throw
     * a NullPointerException while it is still unset.
     */
    public void init(Subject subject, JFUsuarios telaUsuarios) {
        this.subject = subject;
        this.subject.add(this);
        this.telaUsuarios = telaUsuarios;
    }
    
    @Override       
    public void update(Object objeto, Object evento) {
        if(evento == telaUsuarios.getjBInserir()) {
            update(false, false, true, true, false, false);
        }
        if(evento == telaUsuarios.getjBEditar()) {
            // Editing the logged-in user (`UsuarioUtils.usuario`) leaves Permissões off, so nobody
            // can open their own permissions from here; editing anyone else turns it on.
            if(((Usuario)objeto).equals(UsuarioUtils.usuario))
                update(false, false, true, true, false, false);
            else
                update(false, false, true, true, true, false);
        }
        if(evento == telaUsuarios.getjBGravar()) {
            update(true, false, false, false, false, true);
        }
        if(evento == telaUsuarios.getjBCancelar()) {
            update(true, false, false, false, false, true);
            // Besides restoring the idle pattern, Cancelar drops the list selection, so no user
            // stays highlighted after the edit is abandoned.
            telaUsuarios.getjTListaUsuarios().clearSelection();
        }
        if(evento == telaUsuarios.getjTListaUsuarios()) {
            update(true, true, false, false, false, true);
        }
    }
    
    /**
     * Arguments are positional, in the order Inserir, Editar, Gravar, Cancelar, Permissões, list;
     * for example (true, true, false, false, false, true) is the state after a list click.
     */
    private void update(boolean inserir, boolean editar, boolean gravar, boolean cancelar, boolean permissoes, boolean listaUsuarios) {
        telaUsuarios.getjBInserir().setEnabled(inserir);
        telaUsuarios.getjBEditar().setEnabled(editar);
        telaUsuarios.getjBGravar().setEnabled(gravar);
        telaUsuarios.getjBCancelar().setEnabled(cancelar);
        telaUsuarios.getjBPermissoes().setEnabled(permissoes);
        telaUsuarios.getjTListaUsuarios().setEnabled(listaUsuarios);
    }
    
}
