/*
 * Marks the controller's current bank-details record as the default one through the Facade's
 * definirPadrao, after the user confirms. It then notifies the controller with the default button
 * and shows a success message. Spring injects the Facade; the controller and screen must be handed
 * over by init before padrao is called.
 */
package br.com.alleria.arme.dadosBancarios.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Evento padrão conta bancária para a tela de dados bancários.
 *
 */
@Component(value = "eventPadraoDadosBancarios")
public class EventPadrao {

    private ControllerJFDadosBancarios controllerJFDadosBancarios;
    private JFDadosBancarios telaDadosBancarios;
    @Autowired
    private Facade fachada;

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
     * Define uma conta bancária como padrão.
     */
    public void padrao() {
        int confirmar = JOptionPane.showConfirmDialog(
                telaDadosBancarios,
                "Deseja tornar padrão os dados bancários selecionado?",
                "Confirmação",
                JOptionPane.YES_NO_OPTION);

        // Only Yes proceeds; No or closing the dialog returns without touching the record.
        if (confirmar == JOptionPane.YES_OPTION) {
            try {
                // Inside one try, a throw from definirPadrao skips the notify and the success
                // dialog, and the error dialog shows the exception message instead.
                fachada.definirPadrao(controllerJFDadosBancarios.getdB());
                controllerJFDadosBancarios.notify(telaDadosBancarios.getjBPadrao());
                // The success text is the same one EventGravar uses.
                JOptionPane.showMessageDialog(
                        telaDadosBancarios,
                        "Dados gravados com sucesso!",
                        "Confirmação",
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(
                        telaDadosBancarios,
                        "Erro! " + ex.getMessage(),
                        "Erro",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
