/*
 * Lets the user pick a highlight colour for the edited event, stores it on the controller's event
 * as a lowercase hex string, and notifies the controller.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJDEvento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;

import java.awt.Color;

import javax.swing.JColorChooser;

import org.springframework.stereotype.Component;

@Component
public class EventEventoSelecionarCor {
    private ControllerJDEvento controllerJDEvento;
    private JDEvento telaEvento;

    /**
     * Must run before selecionarCor, which uses both references.
     */
    public void init(ControllerJDEvento controllerJDEvento,JDEvento telaEvento ) {
        this.controllerJDEvento = controllerJDEvento;
        this.telaEvento = telaEvento;
    }

	public void selecionarCor() {
        telaEvento.getjCCCorDestaque();
        // Opens modally with green preselected; cancelling returns null, leaving the event
        // unchanged.
        Color cor = JColorChooser.showDialog(telaEvento, "Selecionar Cor",Color.GREEN);
        
        if(cor != null) {
        // The mask drops alpha, so green 0xFF00FF00 becomes "#00ff00".
        controllerJDEvento.getEvento().setCorDestaque(String.format("#%06x", cor.getRGB() & 0xFFFFFF));
        controllerJDEvento.notify(telaEvento.getjBSelecionarCor());
        }

    }
}
