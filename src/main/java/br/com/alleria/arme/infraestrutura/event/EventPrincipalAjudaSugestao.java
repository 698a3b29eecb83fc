/*
 * Spring-managed handler that passes the main window to the suggestion controller, so its dialog
 * opens over that window.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJDSugestao;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAjudaSugestao {

    private JFPrincipal telaPrincipal;
    @Autowired
    private ControllerJDSugestao controllerJDSugestao;

    /**
     * Call this before sugestao, or the controller receives a null window.
     */
    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    public void sugestao() {
        controllerJDSugestao.init(telaPrincipal);
    }

}
