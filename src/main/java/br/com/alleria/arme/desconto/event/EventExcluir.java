/*
 * Deletes the controller's current discount after a yes answer to a confirmation dialog, then
 * notifies with the delete button so the fields and list refresh. The notification and the success
 * message run only if the facade delete returns normally.
 */
package br.com.alleria.arme.desconto.event;

import br.com.alleria.arme.desconto.controller.ControllerJFDescontos;
import br.com.alleria.arme.desconto.view.JFDescontos;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventExcluirDesconto")
public class EventExcluir {

    private ControllerJFDescontos controleJFDescontos;
    private JFDescontos telaDescontos;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFDescontos controleJFDescontos, JFDescontos telaDescontos) {
        this.controleJFDescontos = controleJFDescontos;
        this.telaDescontos = telaDescontos;
    }

    public void excluir() {

        int confirmar = JOptionPane.showConfirmDialog(telaDescontos, "Deseja excluir o desconto selecionado?",
                "Confirmação", JOptionPane.YES_NO_OPTION);

        if (confirmar == JOptionPane.YES_OPTION) {
            try {
                // Acts on whatever discount the controller currently holds, so a selection must
                // have set it beforehand.
                fachada.delete(controleJFDescontos.getDesconto());
                controleJFDescontos.notify(telaDescontos.getjBExcluir());
                JOptionPane.showMessageDialog(telaDescontos, "Desconto excluído com sucesso!",
                        "Confirmação", JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(telaDescontos, "Erro! " + ex.getMessage(),
                        "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
