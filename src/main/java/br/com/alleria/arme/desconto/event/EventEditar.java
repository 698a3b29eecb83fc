/*
 * Switches the screen into edit mode: it sets the controller's editing flag, which EventGravar
 * later reads to choose update over save, then notifies with the edit button. The flag is set
 * before notifying so any observer reacting to the event already sees edit mode.
 */
package br.com.alleria.arme.desconto.event;

import br.com.alleria.arme.desconto.controller.ControllerJFDescontos;
import br.com.alleria.arme.desconto.view.JFDescontos;

import org.springframework.stereotype.Component;

@Component("eventEditarDesconto")
public class EventEditar {

    private ControllerJFDescontos controleJFDescontos;
    private JFDescontos telaDescontos;

    public void init(ControllerJFDescontos controleJFDescontos, JFDescontos telaDescontos) {
        this.controleJFDescontos = controleJFDescontos;
        this.telaDescontos = telaDescontos;
    }

    public void editar() {
        controleJFDescontos.setEditando(true);
        controleJFDescontos.notify(telaDescontos.getjBEditar());
    }
}
