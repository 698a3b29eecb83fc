/*
 * Observer that subscribes itself to a Subject and keeps the event dialog it was given; its update
 * callback takes no action on any notification.
 */
package br.com.alleria.arme.calendarioAcademico.controller;

import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component
public class EstadoBotoesEvento implements Observer{

    private Subject subject;
    private JDEvento telaEvento;

    /**
     * Must run before any notification can reach this instance, because it performs the
     * registration with the subject.
     */
    public void init(Subject subject, JDEvento telaEvento) {
        this.subject = subject;
        this.subject.add(this);
        this.telaEvento = telaEvento; 
    }
        
    @Override
    public void update(Object object, Object event) {
        
    }
    
}
