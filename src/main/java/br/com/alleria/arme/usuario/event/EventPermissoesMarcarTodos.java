/*
 * Spring component that, when marcarTodos runs, hands the dialog's jBMarcarTodos button to the
 * controller's notify, which dispatches on the button it receives.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJDPermissoes;
import br.com.alleria.arme.usuario.view.JDPermissoes;

import org.springframework.stereotype.Component;

@Component("eventMarcarTodosPermissoes")
public class EventPermissoesMarcarTodos {

    private ControllerJDPermissoes controleJDPermissoes;
    private JDPermissoes telaPermissoes;

    public EventPermissoesMarcarTodos() {
    }

    /**
     * Wires controller and dialog; without this call the fields are null and marcarTodos throws
     * NullPointerException.
     */
    public void init(ControllerJDPermissoes controleJDPermissoes, JDPermissoes telaPermissoes) {
        this.controleJDPermissoes = controleJDPermissoes;
        this.telaPermissoes = telaPermissoes;
    }

    public void marcarTodos() {         
        // notify
        controleJDPermissoes.notify(telaPermissoes.getjBMarcarTodos());
    }
}
