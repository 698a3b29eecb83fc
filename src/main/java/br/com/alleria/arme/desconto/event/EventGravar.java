/*
 * Persists the controller's current discount, choosing an update when the editing flag is set by
 * EventEditar and a save when it was cleared by EventInserir. Only after the facade call returns
 * does it notify with the save button, letting the observers clear, lock and reload the screen,
 * and show a success message.
 */
package br.com.alleria.arme.desconto.event;

import br.com.alleria.arme.desconto.controller.ControllerJFDescontos;
import br.com.alleria.arme.desconto.view.JFDescontos;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventGravarDesconto")
public class EventGravar {

    private ControllerJFDescontos controllerJFDescontos;
    private JFDescontos telaDescontos;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFDescontos controllerJFDescontos, JFDescontos telaDescontos) {
        this.controllerJFDescontos = controllerJFDescontos;
        this.telaDescontos = telaDescontos;
    }

    public void gravar() {

        try {
            if (controllerJFDescontos.isEditando()) {
                fachada.update(controllerJFDescontos.getDesconto());
            } else {
                fachada.save(controllerJFDescontos.getDesconto());
            }

            controllerJFDescontos.notify(telaDescontos.getjBGravar());
            JOptionPane.showMessageDialog(telaDescontos, "Dados gravados com sucesso!",
                    "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaDescontos, "Erro! " + ex.getMessage(),
                    "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
