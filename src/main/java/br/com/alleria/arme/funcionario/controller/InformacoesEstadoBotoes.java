/*
 * Observer that sets the enabled state of the employee screen's eight information buttons
 * according to which button the subject reports as the event. init must run before any
 * notification, since it stores the screen and registers with the subject. Each event is compared
 * by reference to a button, which maps to a fixed set of eight flags applied by the private
 * update. Events matching no button leave every state unchanged.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("informacoesEstadoBotoesFuncionario")
public class InformacoesEstadoBotoes implements Observer {

	private Subject subject;
	private JFFuncionario telaFuncionario;

	public void init(Subject subject, JFFuncionario telaFuncionario) {
		this.subject = subject;
		this.subject.add(this);
		this.telaFuncionario = telaFuncionario;
	}

	@Override
	public void update(Object objeto, Object evento) {
		// Identity comparison, so evento must be the same button object the getter returns.
		if (evento == telaFuncionario.getjBInformacoesBuscar()) {
			update(true, true, true, false, true, false, false, false);

		} else if (evento == telaFuncionario.getjBInformacoesInserir()) {
			update(false, false, false, true, false, true, false, false);

		} else if (evento == telaFuncionario.getjBInformacoesEditar()) {
			update(false, false, false, true, false, true, true, true);

		} else if (evento == telaFuncionario.getjBInformacoesGravar()) {
			update(true, true, true, false, true, false, false, false);

		} else if (evento == telaFuncionario.getjBInformacoesExcluir()) {
			update(true, true, false, false, false, false, false, false);

		} else if (evento == telaFuncionario.getjBInformacoesCancelar()) {
			// The cast requires the subject to be a ControllerJFFuncionarioInformacoes, or it
			// throws ClassCastException. While editing, it restores the state used after Gravar,
			// with Editar and Excluir on; otherwise only Buscar and Inserir stay enabled.
			if (((ControllerJFFuncionarioInformacoes) subject).isEditando()) {
				update(true, true, true, false, true, false, false, false);
			} else {
				update(true, true, false, false, false, false, false, false);
			}

		} else if (evento == telaFuncionario.getjBOcorrenciasInserir()) {
			// Opening an occurrence disables all eight information buttons until it is saved or
			// cancelled.
			update(false, false, false, false, false, false, false, false);
			
		} else if (evento == telaFuncionario.getjBOcorrenciasEditar()) {
			update(false, false, false, false, false, false, false, false);
			
		} else if (evento == telaFuncionario.getjBOcorrenciasGravar()) {
			update(true, true, true, false, true, false, false, false);
			
		} else if (evento == telaFuncionario.getjBOcorrenciasCancelar()) {
			update(true, true, true, false, true, false, false, false);
		}
	}

	/**
	 * Flags map in order to the setters below. For example, Editar turns on Gravar, Cancelar and
	 * both photo buttons, and turns the rest off.
	 */
	private void update(boolean buscar, boolean inserir, boolean editar, boolean gravar, boolean excluir,
			boolean cancelar, boolean buscarFoto, boolean excluirFoto) {
		telaFuncionario.getjBInformacoesBuscar().setEnabled(buscar);
		telaFuncionario.getjBInformacoesInserir().setEnabled(inserir);
		telaFuncionario.getjBInformacoesEditar().setEnabled(editar);
		telaFuncionario.getjBInformacoesGravar().setEnabled(gravar);
		telaFuncionario.getjBInformacoesExcluir().setEnabled(excluir);
		telaFuncionario.getjBInformacoesCancelar().setEnabled(cancelar);
		telaFuncionario.getjBInformacoesBuscarFoto().setEnabled(buscarFoto);
		telaFuncionario.getjBInformacoesExcluirFoto().setEnabled(excluirFoto);
	}

}
