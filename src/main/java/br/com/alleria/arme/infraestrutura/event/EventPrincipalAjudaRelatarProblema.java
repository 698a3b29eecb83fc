/*
 * Spring-managed handler that passes the main window to the problem-report controller, so its
 * dialog opens over that window.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJDRelatarProblema;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAjudaRelatarProblema {

    private JFPrincipal telaPrincipal;
    @Autowired
    private ControllerJDRelatarProblema controllerJDRelatarProblema;

    /**
     * Call this before relatarProblema, or the controller receives a null window.
     */
    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    public void relatarProblema() {
        controllerJDRelatarProblema.init(telaPrincipal);
    }

}
