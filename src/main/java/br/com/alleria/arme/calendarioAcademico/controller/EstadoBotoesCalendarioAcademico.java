/*
 * Enables and disables the calendar window's buttons and event table in response to notifications
 * from the subject it registers with in init. A deletion or a calendar change leaves only insert
 * and the list usable. A click on the table also enables edit and delete, and any other event
 * leaves the controls as they are.
 */
package br.com.alleria.arme.calendarioAcademico.controller;

import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component
public class EstadoBotoesCalendarioAcademico implements Observer {
    
    private Subject subject;
    private JFCalendarioAcademico telaCalendarioAcademico;
    
    public void init(Subject subject, JFCalendarioAcademico telaCalendarioAcademico) {
        this.subject = subject;
        this.subject.add(this);
        this.telaCalendarioAcademico = telaCalendarioAcademico;
    }

    @Override
    public void update(Object object, Object event) {
        // Events are compared by identity, either with the Event constant or with the exact
        // calendar and table components of the window given to init.
        if(event == Event.DELETE) {
            update(true, false, false, true);
        }
        else if(event == telaCalendarioAcademico.getjCCalendario()) {
            update(true, false, false, true);
        }
        else if(event == telaCalendarioAcademico.getjTListaEventos()) {
            update(true, true, true, true);
        }
    }
    
    /**
     * The arguments map in order to the insert, edit and delete buttons and the event table.
     */
    private void update(boolean insert, boolean update, boolean delete, boolean eventsList) {
        telaCalendarioAcademico.getjBInserir().setEnabled(insert);
        telaCalendarioAcademico.getjBEditar().setEnabled(update);
        telaCalendarioAcademico.getjBExcluir().setEnabled(delete);
        telaCalendarioAcademico.getjTListaEventos().setEnabled(eventsList);
    }
}
