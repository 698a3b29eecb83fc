/*
 * Enables or disables the class-diary window's insert, edit and delete buttons and its lesson
 * table as an observer of a Subject. init registers this observer, and each notification passes an
 * event that update maps to one button state.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;

import org.springframework.stereotype.Component;

@Component("estadoBotoesDiarioClasse")
public class DiarioClasseEstadoBotoes implements Observer {
    private Subject subject;
    private JFDiarioClasse telaDiarioClasse;

    public void init(Subject subject, JFDiarioClasse telaDiarioClasse) {
        this.subject = subject;
        this.subject.add(this);
        this.telaDiarioClasse = telaDiarioClasse;
    }

    @Override
    public void update(Object object, Object event) {
        // After a delete or an event from the period combo box, only insert and the table stay
        // enabled; an event from the lesson table enables all four; any other event leaves the
        // controls unchanged.
        if (event == Event.DELETE) {
            update(true, false, false, true);
        } else if (event == telaDiarioClasse.getjCBPeriodo()) {
            update(true, false, false, true);
        } else if (event == telaDiarioClasse.getjTListaAulas()) {
            update(true, true, true, true);
        }
    }

    private void update(boolean insert, boolean update, boolean delete, boolean lessonList) {
        telaDiarioClasse.getjBInserir().setEnabled(insert);
        telaDiarioClasse.getjBEditar().setEnabled(update);
        telaDiarioClasse.getjBExcluir().setEnabled(delete);
        telaDiarioClasse.getjTListaAulas().setEnabled(lessonList);
    }
}
