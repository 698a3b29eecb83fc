/*
 * Deletes the bank-details record held by the controller after the user confirms, then tells the
 * controller that the delete button acted and shows a success message. Spring injects the Facade,
 * while the controller and screen are set through init, which must run before excluir.
 */
package br.com.alleria.arme.dadosBancarios.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Evento excluir conta bancária para a tela de dados bancários.
 *
 */
@Component(value = "eventExcluirDadosBancarios")
public class EventExcluir {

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
     * Deleta um conta bancária para o cliente.
     */
    public void excluir() {
        int confirmar = JOptionPane.showConfirmDialog(
                telaDadosBancarios,
                "Deseja excluir os dados bancários selecionado?",
                "Confirmação",
                JOptionPane.YES_NO_OPTION);

        if (confirmar == JOptionPane.YES_OPTION) {
            // The steps run in order inside one try. If the delete throws, the controller is not
            // notified and no success message appears. An exception from notify also lands in the
            // error dialog, even though the delete has already run.
            try {
                fachada.delete(controllerJFDadosBancarios.getdB());
                controllerJFDadosBancarios.notify(telaDadosBancarios.getjBExcluir());
                JOptionPane.showMessageDialog(
                        telaDadosBancarios,
                        "Dados bancários excluído com sucesso!",
                        "Confirmação",
                        JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception ex) {
                // The error dialog shows the exception's own message after the "Erro!" prefix.
                JOptionPane.showMessageDialog(
                        telaDadosBancarios,
                        "Erro! " + ex.getMessage(),
                        "Erro",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
