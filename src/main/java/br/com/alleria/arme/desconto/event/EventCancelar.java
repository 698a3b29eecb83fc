/*
 * Asks the user to confirm a cancel and, only on a yes answer, notifies the controller with the
 * cancel button so the observers reset the screen; "no" or closing the dialog leaves everything
 * untouched. init must supply the controller and screen before cancelar is called.
 */
package br.com.alleria.arme.desconto.event;

import br.com.alleria.arme.desconto.controller.ControllerJFDescontos;
import br.com.alleria.arme.desconto.view.JFDescontos;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventCancelarDesconto")
public class EventCancelar {

    private ControllerJFDescontos controleJFDescontos;
    private JFDescontos telaDescontos;

    public void init(ControllerJFDescontos controleJFDescontos, JFDescontos telaDescontos) {
        this.controleJFDescontos = controleJFDescontos;
        this.telaDescontos = telaDescontos;
    }

    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaDescontos, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        if (confirmar == JOptionPane.YES_OPTION) {
            controleJFDescontos.notify(telaDescontos.getjBCancelar());
        }
    }
}
