/*
 * Relays a search request from the responsible-information screen to the search dialog controller:
 * init stores the screen and its controller, and buscar hands both to the injected dialog
 * controller.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.responsavel.controller.ControllerJDBuscarResponsavel;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesBuscarResponsavel")
public class EventInformacoesBuscar {

    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;

    @Autowired
    private ControllerJDBuscarResponsavel controllerJDBuscarResponsavel;

    /**
     * Must be called before buscar, or buscar passes null for both fields.
     */
    public void init(ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes, JFResponsavel telaResponsavel) {
        this.controllerJFResponsavelInformacoes = controllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void buscar() {
        // Each call reruns the dialog controller's init with the stored pair; this method does
        // nothing else.
        controllerJDBuscarResponsavel.init(controllerJFResponsavelInformacoes, telaResponsavel);
    }
    
}
