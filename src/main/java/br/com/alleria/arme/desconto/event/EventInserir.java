/*
 * Starts a new discount entry: it clears the editing flag so a later save creates rather than
 * updates, gives the controller a fresh Desconto as the object being edited, and notifies with the
 * insert button. Both the flag and the object are set before notifying, so observers and
 * EventGravar see the new state.
 */
package br.com.alleria.arme.desconto.event;

import br.com.alleria.arme.desconto.controller.ControllerJFDescontos;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.desconto.view.JFDescontos;

import org.springframework.stereotype.Component;

@Component("eventInserirDesconto")
public class EventInserir {

    private ControllerJFDescontos controleJFDescontos;
    private JFDescontos telaDescontos;

    public void init(ControllerJFDescontos controleJFDescontos, JFDescontos telaDescontos) {
        this.controleJFDescontos = controleJFDescontos;
        this.telaDescontos = telaDescontos;
    }

    public void inserir() {
        controleJFDescontos.setEditando(false);
        controleJFDescontos.setDesconto(new Desconto());
        controleJFDescontos.notify(telaDescontos.getjBInserir());
    }
}
