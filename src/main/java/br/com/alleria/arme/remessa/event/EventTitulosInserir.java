/*
 * Handles title insertion by passing the títulos controller and the JFRemessa window, both set by
 * init, to the injected ControllerJDBuscarTitulos.
 */
package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.remessa.controller.ControllerJDBuscarTitulos;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaTitulos;
import br.com.alleria.arme.remessa.view.JFRemessa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventTitulosInserirRemessa")
public class EventTitulosInserir {

    private ControllerJFRemessaTitulos controllerJFRemessaTitulos;
    private JFRemessa telaRemessa;

    @Autowired
    private ControllerJDBuscarTitulos controllerJDBuscarTitulos;

    public void init(ControllerJFRemessaTitulos controllerJFRemessaTitulos, JFRemessa telaRemessa) {
        this.controllerJFRemessaTitulos = controllerJFRemessaTitulos;
        this.telaRemessa = telaRemessa;
    }

    public void inserir() {
        // This call to the search controller's init is the whole action; no state of this class
        // changes here.
        controllerJDBuscarTitulos.init(controllerJFRemessaTitulos, telaRemessa);

    }

}
