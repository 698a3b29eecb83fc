/*
 * Observer that reloads the calendar screen's event table whenever its subject reports a save,
 * update or delete, or passes the screen's calendar component as the event. init must be called
 * first: it registers with the subject and stores the screen that the calendar check reads. The
 * subject must be a ControllerJFCalendarioAcademico, because the refresh casts it to reach both
 * the table model and the current event list.
 */
package br.com.alleria.arme.calendarioAcademico.controller;

import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component
public class EstadoCamposCalendarioAcademico implements Observer {

    private Subject subject;
    private JFCalendarioAcademico telaCalendarioAcademico;

    public void init(Subject subject, JFCalendarioAcademico telaCalendarioAcademico) {
        this.subject = subject;
        this.subject.add(this);
        this.telaCalendarioAcademico = telaCalendarioAcademico;
    }

    @Override
    public void update(Object object, Object event) {
        // Events are compared by reference, so the calendar branch matches only that exact
        // component instance. The enum constants also compare safely with ==.
        if (event == Event.SAVE) {
            this.update();
        } else if (event == Event.UPDATE) {
            this.update();
        } else if (event == Event.DELETE) {
            this.update();
        } else if (event == this.telaCalendarioAcademico.getjCCalendario()) {
            this.update();
        }
    }

    /**
     * The model is cleared before refilling, so each reload shows exactly the controller's current
     * list and never appends duplicates.
     */
    private void update() {
        ((ControllerJFCalendarioAcademico) this.subject).getEventosTM().removeAllElements();
        ((ControllerJFCalendarioAcademico) this.subject).getEventosTM().addAllElements(((ControllerJFCalendarioAcademico) this.subject).getEventos());
    }

}
