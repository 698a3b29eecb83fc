/*
 * Enables and disables the discipline screen's buttons and list in response to events from a
 * Subject. init must run first: it registers this observer with the subject and stores the screen
 * that update dereferences. Each event is compared by identity with a screen component, and the
 * matching branch passes six flags to the private update, which applies them in order to inserir,
 * editar, gravar, excluir, cancelar and the list.
 */
package br.com.alleria.arme.disciplina.controller;

import br.com.alleria.arme.disciplina.view.JFDisciplinas;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesDisciplina")
public class EstadoBotoes implements Observer {

    private Subject subject;
    private JFDisciplinas telaDisciplinas;

    public void init(Subject subject, JFDisciplinas telaDisciplinas) {
        this.subject = subject;
        this.subject.add(this);
        this.telaDisciplinas = telaDisciplinas;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaDisciplinas.getjBInserir()) {
            update(false, false, true, false, true, false);
        } else if (evento == telaDisciplinas.getjBEditar()) {
            update(false, false, true, false, true, false);
        } else if (evento == telaDisciplinas.getjBGravar()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaDisciplinas.getjBExcluir()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaDisciplinas.getjBCancelar()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaDisciplinas.getjTListaDisciplinas()) {
            // Selecting in the list enables inserir, editar, excluir and the list itself, leaving
            // gravar and cancelar off until an insert or edit starts; an event matching no
            // component changes nothing.
            update(true, true, false, true, false, true);
        }
    }

    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean listaDisciplinas) {
        telaDisciplinas.getjBInserir().setEnabled(inserir);
        telaDisciplinas.getjBEditar().setEnabled(editar);
        telaDisciplinas.getjBGravar().setEnabled(gravar);
        telaDisciplinas.getjBExcluir().setEnabled(excluir);
        telaDisciplinas.getjBCancelar().setEnabled(cancelar);
        telaDisciplinas.getjTListaDisciplinas().setEnabled(listaDisciplinas);
    }

}
