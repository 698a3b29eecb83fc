/*
 * Observer that clears, fills and enables the user screen's name, login, password and status
 * fields as the user moves through insert, edit, save and cancel. After a save or cancel it also
 * rebuilds the user list from the facade. `init` must be given a subject that is a
 * `ControllerJFUsuarios`, because the reload casts it to reach that controller's list and table
 * model. Events are matched by identity in an else-if chain, so at most one branch runs per
 * notification.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "estadoCamposUsuarios")
public class UsuariosEstadoCampos implements Observer {
    
    private Subject subject;
    private JFUsuarios telaUsuarios;
    
    @Autowired
    private Facade fachada;
    
    public void init(Subject subject, JFUsuarios telaUsuarios) {
        this.subject = subject;
        this.subject.add(this);
        this.telaUsuarios = telaUsuarios;
    }
    
    @Override       
    public void update(Object objeto, Object evento) {
        if(evento == telaUsuarios.getjBInserir()) {
            clean();
            enabled();
        } else if(evento == telaUsuarios.getjBEditar()) {
            // The cast assumes the subject passes the selected `Usuario` as the object for Editar
            // and list events.
            fill((Usuario)objeto);
            enabled((Usuario)objeto);
        } else if(evento == telaUsuarios.getjBGravar()) {
            clean();
            disabled();
            update();
        } else if(evento == telaUsuarios.getjBCancelar()) {
            clean();
            disabled();
            update();
        } else if(evento == telaUsuarios.getjTListaUsuarios()) {
            fill((Usuario)objeto);
            disabled();
        }
    }
    
    private void enabled() {
       update(true, true, true, true);
    }
    
    /**
     * For the logged-in user's own record, name, login and password are editable and status is
     * locked, so an account cannot deactivate itself. For any other user, only status is editable.
     */
    private void enabled(Usuario usuario) {
        if(usuario.equals(UsuarioUtils.usuario))        
            update(true, true, true, false);
        else
            update(false, false, false, true);
    }
    
    private void disabled() {
        update(false, false, false, false);
    }
    
    private void clean() {
        // Blank text fields, and the status combo is reset to its "Não Informado" entry.
        update("", "", "", "Não Informado");
    }
    
    private void fill(Usuario usuario) {
        // Maps the boolean status to the combo's labels: true selects "Ativado" and false selects
        // "Desativado".
        update(usuario.getNome(), usuario.getUsuario(), usuario.getSenha(), usuario.isSituacao() ? "Ativado" : "Desativado");
    }
    
    /**
     * Arguments are positional, in the order name, login, password, status.
     */
    public void update(boolean nome, boolean usuario, boolean senha, boolean situacao) {
        telaUsuarios.getjTFNome().setEnabled(nome);
        telaUsuarios.getjTFUsuario().setEnabled(usuario);
        telaUsuarios.getjPFSenha().setEnabled(senha);
        telaUsuarios.getjCBSituacao().setEnabled(situacao);
    }
    
    public void update(String nome, String usuario, String senha, String situacao) {
        telaUsuarios.getjTFNome().setText(nome);
        telaUsuarios.getjTFUsuario().setText(usuario);
        telaUsuarios.getjPFSenha().setText(senha);
        telaUsuarios.getjCBSituacao().setSelectedItem(situacao);
    }
    
    /**
     * Empties the controller's list and its table model, then refills both from the same stream in
     * the same order, so each model row matches the list element at the same index.
     */
    private void update() {
        ((ControllerJFUsuarios)subject).getUsuarios().removeAll(((ControllerJFUsuarios)subject).getUsuarios());
        ((ControllerJFUsuarios)subject).getUsuariosTM().removeAllElements();
        
        // Users whose login is "arme", compared without regard to case, are never listed. The rest
        // are put in natural order, which requires `Usuario` to be Comparable or `sorted()` throws
        // ClassCastException.
        fachada.findAllUsuarios().stream().filter((usuario) -> (!usuario.getUsuario().equalsIgnoreCase("arme"))).sorted().forEach((usuario) -> {
            ((ControllerJFUsuarios)subject).getUsuarios().add(usuario);          
            ((ControllerJFUsuarios)subject).getUsuariosTM().addElement(usuario);
        });
    }
    
}
