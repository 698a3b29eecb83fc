/*
 * Observer that enables or disables the course window's buttons and table according to the event
 * source it is notified with. init registers it with the subject and stores the window, and must
 * run before any notification. Each recognised source maps to one fixed set of six flags.
 */
package br.com.alleria.arme.curso.controller;

import br.com.alleria.arme.curso.view.JFCursos;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesCurso")
public class EstadoBotoes implements Observer {

    private Subject subject;
    private JFCursos telaCursos;

    public void init(Subject subject, JFCursos telaCursos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaCursos = telaCursos;
    }
    
    @Override
    public void update(Object objeto, Object evento) {
        // Flag order is inserir, editar, gravar, excluir, cancelar, list. While inserting or
        // editing, only Gravar and Cancelar are on and the list is locked; after saving, deleting
        // or cancelling, only Inserir and the list are on.
        if (evento == telaCursos.getjBInserir()) {
            update(false, false, true, false, true, false);
        } else if (evento == telaCursos.getjBEditar()) {
            update(false, false, true, false, true, false);
        } else if (evento == telaCursos.getjBGravar()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaCursos.getjBExcluir()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaCursos.getjBCancelar()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaCursos.getjTListaCursos()) {
            // A row click enables Inserir, Editar, Excluir and the list, while Gravar and Cancelar
            // stay off.
            update(true, true, false, true, false, true);
        }
    }

    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean listaCursos) {
        telaCursos.getjBInserir().setEnabled(inserir);
        telaCursos.getjBEditar().setEnabled(editar);
        telaCursos.getjBGravar().setEnabled(gravar);
        telaCursos.getjBExcluir().setEnabled(excluir);
        telaCursos.getjBCancelar().setEnabled(cancelar);
        telaCursos.getjTListaCursos().setEnabled(listaCursos);
    }

}
