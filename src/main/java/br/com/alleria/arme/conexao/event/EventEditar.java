/*
 * Switches the controller to edit mode and notifies it with the Editar button so the form opens
 * for changes.
 */
package br.com.alleria.arme.conexao.event;

import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.conexao.view.JDConexoes;

import org.springframework.stereotype.Component;

@Component(value = "eventEditarConexao")
public class EventEditar {

    private ControllerJDConexoes controllerJDConexoes;
    private JDConexoes telaConexoes;

    public void init(final ControllerJDConexoes controllerJDConexoes, final JDConexoes telaConexoes) {
        this.controllerJDConexoes = controllerJDConexoes;
        this.telaConexoes = telaConexoes;
    }

    public void editar() {
        // The flag set here is what makes EventGravar call update instead of save.
        controllerJDConexoes.setEditando(true);
        controllerJDConexoes.notify(telaConexoes.getjBEditar());
    }

}
