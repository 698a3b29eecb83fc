/*
 * Spring-managed handler that starts adding a lesson: init stores the class-diary controller and
 * screen, and inserir later hands that controller and a new, empty Aula to the injected proxy
 * controller.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJDAulaProxy;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.turma.model.Aula;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventDiarioClasseInserir")
public class EventDiarioClasseInserir {

    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    @Autowired
    private ControllerJDAulaProxy controllerJDAulaProxy;

    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse,
            JFDiarioClasse telaDiarioClasse) {

        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }

    public void inserir() {
        // Requires init first, or a null controller is passed; each call builds a fresh Aula, so
        // nothing carries over between insertions.
        controllerJDAulaProxy.init(controllerJFDiarioClasse, new Aula());
    }

}
