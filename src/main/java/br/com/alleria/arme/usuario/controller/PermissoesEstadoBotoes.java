/*
 * Observer that switches the four permission-dialog buttons. Once init has registered it on a
 * subject, it compares the event with the dialog's buttons. Editar enables every button except
 * Editar itself, and Confirmar enables only Editar. Marcar and Desmarcar leave the buttons
 * unchanged.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.usuario.view.JDPermissoes;

import org.springframework.stereotype.Component;

@Component("estadoBotoesPermissoes")
public class PermissoesEstadoBotoes implements Observer {

	// responsavel por monitorar o sujeito
	private Subject subject;

	private JDPermissoes telaPermissoes;

	/**
	 * Called once per dialog, because the controller rebuilds both the dialog and its observer
	 * list on each init.
	 */
	public void init(Subject subject, JDPermissoes telaPermissoes) {
		// inicialização
		this.subject = subject;

		// add como observador
		this.subject.add(this);

		this.telaPermissoes = telaPermissoes;
	}

	@Override
	public void update(Object objeto, Object evento) {

		// Matched by reference, so only the exact button instances of the current dialog trigger a
		// change.
		if (evento == telaPermissoes.getjBEditar()) {
			update(false, true, true, true);
		} else if (evento == telaPermissoes.getjBConfirmar()) {
			update(true, false, false, false);
		} else if (evento == telaPermissoes.getjBMarcarTodos() || evento == telaPermissoes.getjBDesmarcarTodos()) {
		}
	}

	/**
	 * Arguments follow the order Editar, Confirmar, Marcar, Desmarcar. For example, (false, true,
	 * true, true) locks Editar while editing is open.
	 */
	private void update(boolean editar, boolean confirmar, boolean marcarTodos, boolean desmarcarTodos) {
		telaPermissoes.getjBEditar().setEnabled(editar);
		telaPermissoes.getjBConfirmar().setEnabled(confirmar);
		telaPermissoes.getjBMarcarTodos().setEnabled(marcarTodos);
		telaPermissoes.getjBDesmarcarTodos().setEnabled(desmarcarTodos);
	}
}
