/*
 * Keeps the enabled state of the history screen's data buttons and data list in step with user
 * actions. init registers this object with a subject and stores the screen, then each update
 * notification compares the event with the screen's components and applies one fixed enable
 * pattern. Events from the disciplines buttons also drive these data controls.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesHistoricoDadosAluno")
public class HistoricoDadosEstadoBotoes implements Observer {

    private Subject subject;

    private JDHistorico telaHistoricoEscolar;

    /**
     * Must run before the subject sends any notification, because update reads the stored screen's
     * components.
     */
    public void init(Subject subject, JDHistorico telaHistoricoEscolar) {

        this.subject = subject;
        this.subject.add(this);

        this.telaHistoricoEscolar = telaHistoricoEscolar;

    }

    @Override
    public void update(Object objeto, Object evento) {

        // Matching is by reference identity, so the event must be the very component instance the
        // screen returns. An event that matches no branch leaves every control unchanged.
        if (evento == telaHistoricoEscolar.getjBDadosInserir()) {

            // Insert mode: only Gravar and Cancelar are enabled, and the list is disabled.
            update(false, false, true, false, true, false, false);

        } else if (evento == telaHistoricoEscolar.getjBDadosEditar()) {

            update(false, false, true, false, true, false, false);

        } else if (evento == telaHistoricoEscolar.getjBDadosGravar()) {

            update(true, false, false, false, false, true, true);

        } else if (evento == telaHistoricoEscolar.getjBDadosExcluir()) {

            update(true, false, false, false, false, true, true);

        } else if (evento == telaHistoricoEscolar.getjBDadosCancelar()) {

            update(true, false, false, false, false, true, true);

        } else if (evento == telaHistoricoEscolar.getjTDadosLista()) {

            // Selecting in the data list enables everything except Gravar and Cancelar.
            update(true, true, false, true, false, true, true);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasInserir()) {

            // While a discipline is being inserted or edited, every data control, including the
            // list, is disabled.
            update(false, false, false, false, false, false, false);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasEditar()) {

            update(false, false, false, false, false, false, false);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasGravar()) {

            update(true, false, false, false, false, true, true);

        } else if (evento == telaHistoricoEscolar.getjBDisciplinasCancelar()) {

            update(true, false, false, false, false, true, true);

        }

    }

    /**
     * Arguments map in order to Inserir, Editar, Gravar, Excluir, Cancelar, Imprimir and the list.
     * For example, (true, false, false, false, false, true, true) leaves only Inserir, Imprimir
     * and the list enabled.
     */
    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar,
            boolean imprimir, boolean lista) {

        telaHistoricoEscolar.getjBDadosInserir().setEnabled(inserir);
        telaHistoricoEscolar.getjBDadosEditar().setEnabled(editar);
        telaHistoricoEscolar.getjBDadosGravar().setEnabled(gravar);
        telaHistoricoEscolar.getjBDadosExcluir().setEnabled(excluir);
        telaHistoricoEscolar.getjBDadosCancelar().setEnabled(cancelar);
        telaHistoricoEscolar.getjBDadosImprimir().setEnabled(imprimir);

        telaHistoricoEscolar.getjTDadosLista().setEnabled(lista);

    }

}
