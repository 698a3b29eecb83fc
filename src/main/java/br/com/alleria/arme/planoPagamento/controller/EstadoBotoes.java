/*
 * Observer that switches the screen's buttons and plan list on or off after each action, matching
 * on the component passed as the event. During an insert or edit only Save and Cancel work. After
 * a save, delete or cancel only Insert and the list work. After a list click Insert, Edit, Delete
 * and the list work.
 */
package br.com.alleria.arme.planoPagamento.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import org.springframework.stereotype.Component;

@Component("estadoBotoesPlanoPagamento")
public class EstadoBotoes implements Observer{
	
	private Subject subject;
	private JFPlanosPagamento telaPlanosPagamento;

	public void init(Subject subject, JFPlanosPagamento telaPlanosPagamento) {
		this.subject = subject;
        // Registers itself on the subject, so the subject's observer list must already exist.
        this.subject.add(this);

        this.telaPlanosPagamento = telaPlanosPagamento;
	}

	@Override
	public void update(Object objeto, Object evento) {
		if (evento == telaPlanosPagamento.getjBInserir()) {
            update(false, false, true, false, true, false);
        }

        else if (evento == telaPlanosPagamento.getjBEditar()) {
            update(false, false, true, false, true, false);
        }

        else if (evento == telaPlanosPagamento.getjBGravar()) {
            update(true, false, false, false, false, true);
        }

        else if (evento == telaPlanosPagamento.getjBExcluir()) {
            update(true, false, false, false, false, true);
        }

        else if (evento == telaPlanosPagamento.getjBCancelar()) {
            update(true, false, false, false, false, true);
            // Cancel also drops the table selection, so no row stays highlighted after the form is
            // cleared.
            telaPlanosPagamento.getjTListaPlanos().clearSelection();
        }

        else if (evento == telaPlanosPagamento.getjTListaPlanos()) {
            update(true, true, false, true, false, true);
        }

	}
	
	/**
	 * Argument order is Insert, Edit, Save, Delete, Cancel, then the list.
	 */
	private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean listaPlanos){
        telaPlanosPagamento.getjBInserir().setEnabled(inserir);
        telaPlanosPagamento.getjBEditar().setEnabled(editar);
        telaPlanosPagamento.getjBGravar().setEnabled(gravar);
        telaPlanosPagamento.getjBExcluir().setEnabled(excluir);
        telaPlanosPagamento.getjBCancelar().setEnabled(cancelar);
        telaPlanosPagamento.getjTListaPlanos().setEnabled(listaPlanos);
    }

}
