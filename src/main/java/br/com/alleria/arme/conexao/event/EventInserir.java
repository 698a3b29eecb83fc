/*
 * Starts creating a connection: it clears the edit flag, gives the controller a fresh Conexao and
 * notifies it with the Inserir button.
 */
package br.com.alleria.arme.conexao.event;

import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.conexao.view.JDConexoes;

import org.springframework.stereotype.Component;

@Component(value = "eventInserirConexao")
public class EventInserir {

    private ControllerJDConexoes controllerJDConexoes;
    private JDConexoes telaConexoes;

    public void init(final ControllerJDConexoes controllerJDConexoes, final JDConexoes telaConexoes) {
        this.controllerJDConexoes = controllerJDConexoes;
        this.telaConexoes = telaConexoes;
    }

    public void inserir() {
        // With the flag false, EventGravar later calls save rather than update, and the new
        // Conexao replaces any connection selected before.
        controllerJDConexoes.setEditando(false);
        controllerJDConexoes.setConexao(new Conexao());
        controllerJDConexoes.notify(this.telaConexoes.getjBInserir());
    }
}
