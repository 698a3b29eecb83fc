package br.com.alleria.arme.dadosBancarios.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;

import org.springframework.stereotype.Component;

/**
 * Evento editar conta bancária para a tela de dados bancários.
 *
 */
@Component(value = "eventEditarDadosBancarios")
public class EventEditar {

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
     * Editar um conta bancária para o cliente.
     */
    public void editar() {
        // The flag must be true before saving, since EventGravar reads it to call update, which
        // requires the record to already exist.
        controllerJFDadosBancarios.setEditando(true);
        // The edit button tells the controller which action happened.
        controllerJFDadosBancarios.notify(telaDadosBancarios.getjBEditar());
    }
}
