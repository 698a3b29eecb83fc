/*
 * Adds the titles gathered in the títulos controller to its Remessa and persists the remessa with
 * a Facade update, reporting the result in a dialog. init must be called first.
 */
package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaTitulos;
import br.com.alleria.arme.remessa.view.JFRemessa;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventTitulosGravarRemessa")
public class EventTitulosGravar {

    private ControllerJFRemessaTitulos controllerJFRemessaTitulos;
    private JFRemessa telaRemessa;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFRemessaTitulos controllerJFRemessaTitulos, JFRemessa telaRemessa) {
        this.controllerJFRemessaTitulos = controllerJFRemessaTitulos;
        this.telaRemessa = telaRemessa;
    }

    public void gravar() {
        try {
            // The titles are appended to the remessa's own collection before the update, so the
            // update writes them with it. How repeated titles are handled depends on that
            // collection's type.
            controllerJFRemessaTitulos.getRemessa().getTitulos().addAll(controllerJFRemessaTitulos.getTitulos());
            fachada.update(controllerJFRemessaTitulos.getRemessa());
            // Notification with the Gravar button happens only when the update did not throw.
            controllerJFRemessaTitulos.notify(telaRemessa.getjBTitulosGravar());
            JOptionPane.showMessageDialog(telaRemessa, "Dados gravados com sucesso!", "Confirmação",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaRemessa, "Erro! " + ex.getMessage(), "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

}
