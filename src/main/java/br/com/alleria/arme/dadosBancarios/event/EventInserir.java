package br.com.alleria.arme.dadosBancarios.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancarios;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;

import org.springframework.stereotype.Component;

/**
 * Evento inserir conta bancária para a tela de dados bancários.
 *
 */
@Component(value = "eventInserirDadosBancarios")
public class EventInserir {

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
     * Inserir um nova conta bancária para o cliente.
     */
    public void inserir() {
        // Clears the edit flag so the next gravar calls save instead of update.
        controllerJFDadosBancarios.setEditando(false);
        // A fresh object replaces the selected one, so the next save creates a new record rather
        // than writing to the one selected before.
        controllerJFDadosBancarios.setdB(new DadosBancarios());
        controllerJFDadosBancarios.notify(telaDadosBancarios.getjBInserir());
    }
}
