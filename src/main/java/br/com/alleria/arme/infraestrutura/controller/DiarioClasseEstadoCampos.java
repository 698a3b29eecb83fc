/*
 * Observes the same kind of Subject as the button-state observer. After a delete or an event from
 * the period combo box, it reloads the lesson table model from the subject's getAulas list; other
 * events are ignored.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;

import org.springframework.stereotype.Component;

@Component("estadoCamposDiarioClasse")
public class DiarioClasseEstadoCampos implements Observer {
    private Subject subject;
    private JFDiarioClasse telaDiarioClasse;

    public void init(Subject subject, JFDiarioClasse telaDiarioClasse) {
        this.subject = subject;
        this.subject.add(this);
        this.telaDiarioClasse = telaDiarioClasse;
    }

    @Override
    public void update(Object objet, Object event) {
        if (event == Event.DELETE) {
            update();
        } else if (event == telaDiarioClasse.getjCBPeriodo()) {
            update();
        }
    }

    /**
     * The model is cleared before refilling so its rows match getAulas exactly; the subject passed
     * to init must be a ControllerJFDiarioClasse, or the cast fails.
     */
    private void update() {
        ((ControllerJFDiarioClasse) subject).getAulasTM().removeAllElements();
        ((ControllerJFDiarioClasse) subject).getAulasTM()
                .addAllElements(((ControllerJFDiarioClasse) subject).getAulas());
    }
}
