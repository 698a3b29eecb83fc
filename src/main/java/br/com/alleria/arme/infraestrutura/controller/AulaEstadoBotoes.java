/*
 * Observer that enables the lesson dialog's save button and student table once a lesson is loaded
 * for editing or a period is chosen. It must be registered through init before the subject
 * notifies. Any other event leaves both controls unchanged.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JDAula;

import org.springframework.stereotype.Component;

@Component(value = "estadoBotoesAula")
public class AulaEstadoBotoes implements Observer {

    private Subject subject;
    private JDAula telaAula;

    public void init(Subject subject, JDAula telaAula) {
        this.subject = subject;
        this.subject.add(this);
        this.telaAula = telaAula;
    }

    @Override
    public void update(Object object, Object event) {
        // Events are matched by identity: either the Event.UPDATE constant or the period combo
        // instance itself.
        if (event == Event.UPDATE) {
            update(true, true);
        }
        if (event == this.telaAula.getjCBPeriodo()) {
            update(true, true);
        }
    }

    private void update(boolean save, boolean studentsList) {
        this.telaAula.getjBGravar().setEnabled(save);
        this.telaAula.getjTListaAlunos().setEnabled(studentsList);
    }

}
