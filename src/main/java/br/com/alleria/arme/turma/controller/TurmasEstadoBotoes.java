/*
 * Switches the turmas screen's buttons and list between an idle state and an editing state,
 * depending on which component fired the event. It acts only after init has registered it with the
 * subject and stored the screen. Inserir and Editar enter editing, with Editar also enabling
 * Vinculos. Gravar, Excluir and Cancelar all return to the same idle state. A list selection
 * enables Editar and Excluir.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.turma.view.JFTurmas;

import org.springframework.stereotype.Component;

@Component("estadoBotoesTurma")
public class TurmasEstadoBotoes implements Observer {

    private Subject subject;
    private JFTurmas telaTurmas;

    /**
     * Must run before the first notification, because update reads the screen's components through
     * telaTurmas.
     */
    public void init(Subject subject, JFTurmas telaTurmas) {
        this.subject = subject;
        this.subject.add(this);
        this.telaTurmas = telaTurmas;
    }

    /**
     * The event is matched by identity against the screen's own component instances. An event
     * matching none of them leaves every button as it is.
     */
    public void update(Object objeto, Object evento) {
        if (evento == telaTurmas.getjBInserir()) {
            update(false, false, true, false, true, false, false);
        } else if (evento == telaTurmas.getjBEditar()) {
            update(false, false, true, false, true, true, false);
        } else if (evento == telaTurmas.getjBGravar()) {
            update(true, false, false, false, false, false, true);
        } else if (evento == telaTurmas.getjBExcluir()) {
            update(true, false, false, false, false, false, true);
        } else if (evento == telaTurmas.getjBCancelar()) {
            update(true, false, false, false, false, false, true);
            // Cancel also drops the list selection, so no turma stays highlighted once the screen
            // is idle again.
            telaTurmas.getjTListaTurmas().clearSelection();
        } else if (evento == telaTurmas.getjTListaTurmas()) {
            update(true, true, false, true, false, false, true);
        }
    }

    /**
     * Arguments follow the seven components below in order. For example, a list selection passes
     * (true, true, false, true, false, false, true), which enables Inserir, Editar, Excluir and
     * the list.
     */
    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean vinculos, boolean listaTurmas) {
        telaTurmas.getjBInserir().setEnabled(inserir);
        telaTurmas.getjBEditar().setEnabled(editar);
        telaTurmas.getjBGravar().setEnabled(gravar);
        telaTurmas.getjBExcluir().setEnabled(excluir);
        telaTurmas.getjBCancelar().setEnabled(cancelar);
        telaTurmas.getjBVinculos().setEnabled(vinculos);
        telaTurmas.getjTListaTurmas().setEnabled(listaTurmas);
    }

}
