/*
 * Spring component that forwards the dialog's jBDesmarcarTodos button to the controller's notify
 * when desmarcarTodos runs, so the controller can tell which button acted.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJDPermissoes;
import br.com.alleria.arme.usuario.view.JDPermissoes;

import org.springframework.stereotype.Component;

@Component("eventDesmarcarTodosPermissoes")
public class EventPermissoesDesmarcarTodos {

    private ControllerJDPermissoes controleJDPermissoes;
    private JDPermissoes telaPermissoes;

    public EventPermissoesDesmarcarTodos() {
    }

    /**
     * Must be called before desmarcarTodos, because both fields stay null until then and the call
     * would throw NullPointerException.
     */
    public void init(ControllerJDPermissoes controleJDPermissoes, JDPermissoes telaPermissoes) {
        this.controleJDPermissoes = controleJDPermissoes;
        this.telaPermissoes = telaPermissoes;
    }

    public void desmarcarTodos() {         
        // notify
        controleJDPermissoes.notify(telaPermissoes.getjBDesmarcarTodos());
    }
}
