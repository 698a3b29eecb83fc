/*
 * Spring component whose editar passes the dialog's jBEditar button to the controller's notify;
 * the controller identifies the action by that button.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJDPermissoes;
import br.com.alleria.arme.usuario.view.JDPermissoes;

import org.springframework.stereotype.Component;

@Component("eventEditarPermissoes")
public class EventPermissoesEditar {

    private ControllerJDPermissoes controleJDPermissoes;
    private JDPermissoes telaPermissoes;

    public EventPermissoesEditar() {
    }

    /**
     * Sets the collaborators once; editar depends on both being non-null, so this runs first.
     */
    public void init(ControllerJDPermissoes controleJDPermissoes, JDPermissoes telaPermissoes) {
        this.controleJDPermissoes = controleJDPermissoes;
        this.telaPermissoes = telaPermissoes;
    }

    public void editar() {         
        // notify
        controleJDPermissoes.notify(telaPermissoes.getjBEditar());
    }
}
