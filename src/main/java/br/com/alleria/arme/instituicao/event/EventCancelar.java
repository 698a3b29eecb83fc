/*
 * Asks the user to confirm cancelling and, only on a yes answer, notifies the shared controller
 * with the screen's cancel button, leaving the actual cancelling to the controller. init must run
 * before cancelar, since both fields start null.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component(value = "eventCancelarInstituicao")
public class EventCancelar {

    private ControllerJFInstituicao controllerJFInstituicao;
    private JFInstituicao telaInstituicao;
    
    public void init(ControllerJFInstituicao controllerJFInstituicao,
            JFInstituicao telaInstituicao) {
        this.controllerJFInstituicao = controllerJFInstituicao;
        this.telaInstituicao = telaInstituicao;
    }

    public void cancelar() {

        Integer confirmar = JOptionPane.showConfirmDialog(telaInstituicao, "Deseja cancelar a operação?",
                "Confirmação", JOptionPane.YES_NO_OPTION);

        // showConfirmDialog returns 0 (YES_OPTION) only for yes; answering no or closing the
        // dialog skips the notification.
        if (confirmar == 0) {
            controllerJFInstituicao.notify(telaInstituicao.getjBCancelar());
        }

    }
    
}
