/*
 * Saves the controller's current bank-details record through the Facade, choosing update or insert
 * by the controller's editing flag. It then notifies the controller with the save button and
 * confirms to the user. No confirmation dialog is shown before saving.
 */
package br.com.alleria.arme.dadosBancarios.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Evento gravar conta bancária para a tela de dados bancários.
 *
 */
@Component(value = "eventGravarDadosBancarios")
public class EventGravar {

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
     * Gravar dados bancários.
     */
    public void gravar() {
        try {
            // EventEditar sets this flag to true, and EventInserir sets it to false while placing
            // a new DadosBancarios in the controller. After Inserir the record goes to save; after
            // Editar it goes to update.
            if (controllerJFDadosBancarios.isEditando()) {
                fachada.update(controllerJFDadosBancarios.getdB());
            } else {
                fachada.save(controllerJFDadosBancarios.getdB());
            }
            controllerJFDadosBancarios.notify(telaDadosBancarios.getjBGravar());
            JOptionPane.showMessageDialog(
                    telaDadosBancarios,
                    "Dados gravados com sucesso!",
                    "Confirmação",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            // Any failure from the Facade or from notify ends here, so the success message is
            // skipped.
            JOptionPane.showMessageDialog(
                    telaDadosBancarios,
                    "Erro! " + ex.getMessage(),
                    "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }
}
