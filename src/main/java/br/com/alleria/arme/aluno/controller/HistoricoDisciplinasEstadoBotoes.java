/*
 * Keeps the enabled state of the history screen's disciplines buttons and disciplines list in step
 * with user actions, in the same way as the data-side observer. init registers this object with a
 * subject and stores the screen. Each notification matches the event against the disciplines
 * components and applies one enable pattern.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesHistoricoDisciplinasAluno")
public class HistoricoDisciplinasEstadoBotoes implements Observer {

    private Subject subject;

    private JDHistorico telaHistoricoEscolar;

    public void init(Subject subject, JDHistorico telaHistoricoEscolar) {

        this.subject = subject;
        this.subject.add(this);

        this.telaHistoricoEscolar = telaHistoricoEscolar;

    }

    @Override
    public void update(Object objeto, Object evento) {

        // The event is compared by reference with each component, and an event that matches no
        // branch changes nothing. Insert and edit enable only Gravar and Cancelar and lock the
        // list.
        if (evento == telaHistoricoEscolar.getjBDisciplinasInserir()) {

            update(false, false, true, false, true, false);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasEditar()) {

            update(false, false, true, false, true, false);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasGravar()) {

            update(true, false, false, false, false, true);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasExcluir()) {

            update(true, false, false, false, false, true);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasCancelar()) {

            update(true, false, false, false, false, true);

        } else if (evento == telaHistoricoEscolar.getjTDisciplinasLista()) {

            // A selection in the disciplines list enables Inserir, Editar and Excluir, and keeps
            // the list enabled.
            update(true, true, false, true, false, true);

        }

    }

    /**
     * Arguments map in order to Inserir, Editar, Gravar, Excluir, Cancelar and the list. For
     * example, (true, false, false, false, false, true) leaves only Inserir and the list enabled.
     */
    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar,
            boolean lista) {

        telaHistoricoEscolar.getjBDisciplinasInserir().setEnabled(inserir);
        telaHistoricoEscolar.getjBDisciplinasEditar().setEnabled(editar);
        telaHistoricoEscolar.getjBDisciplinasGravar().setEnabled(gravar);
        telaHistoricoEscolar.getjBDisciplinasExcluir().setEnabled(excluir);
        telaHistoricoEscolar.getjBDisciplinasCancelar().setEnabled(cancelar);

        telaHistoricoEscolar.getjTDisciplinasLista().setEnabled(lista);

    }

}
