/*
 * Asks the user to confirm cancelling the current operation on the bank-details screen and, on
 * Yes, reports the cancel button to the controller. init must supply the controller and screen
 * first.
 */
package br.com.alleria.arme.dadosBancarios.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

/**
 * Evento cancelar todas as alterações para a tela de dados bancários.
 *
 */
@Component(value = "eventCancelarDadosBancarios")

public class EventCancelar {

    private ControllerJFDadosBancarios controllerJFDadosBancarios;
    private JFDadosBancarios telaDadosBancarios;

    /**
     * Método init.
     *
     * @param controllerJFDadosBancarios
     * @param telaDadosBancarios
     */
    public void init(ControllerJFDadosBancarios controllerJFDadosBancarios, JFDadosBancarios telaDadosBancarios) {
        this.controllerJFDadosBancarios = controllerJFDadosBancarios;
        this.telaDadosBancarios = telaDadosBancarios;
    }

    /**
     * Cancelar a operação em andamento.
     */
    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(
                telaDadosBancarios,
                "Deseja cancelar a operação?",
                "Confirmação",
                JOptionPane.YES_NO_OPTION);

        // The int result is boxed into an Integer and unboxed again here. No and closing the
        // dialog both return other values, so the screen is left unchanged.
        if (confirmar == JOptionPane.YES_OPTION) {
            controllerJFDadosBancarios.notify(telaDadosBancarios.getjBCancelar());
        }
    }
}
