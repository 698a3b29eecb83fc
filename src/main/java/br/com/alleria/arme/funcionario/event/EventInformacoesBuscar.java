/*
 * Relays a search request: the caller stores a window controller and the employee window via init,
 * and buscar later passes both to the injected search controller's init. init must run before
 * buscar, or null values are handed on.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJDBuscarFuncionario;
import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.view.JFFuncionario;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesBuscarFuncionario")
public class EventInformacoesBuscar {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;
    
    /**
     * Injected by Spring, unlike the two fields above, which only init sets.
     */
    @Autowired private ControllerJDBuscarFuncionario controllerJDBuscarFuncionario;
    
    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario){
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void buscar(){        
        controllerJDBuscarFuncionario.init(controllerJFFuncionarioInformacoes, telaFuncionario);
    }

}
