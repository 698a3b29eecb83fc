/*
 * Shows the inherited telaFuncionario window only when the current user's permissions allow
 * isFuncionario, and reports the outcome as a boolean.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFFuncionarioProxy extends ControllerJFFuncionario {

	public boolean checkPermission() {
		if (UsuarioUtils.usuario.getPermissoes().isFuncionario()) {
			// Passing null centers the window on the screen.
			telaFuncionario.setLocationRelativeTo(null);
			telaFuncionario.setVisible(true);
			return true;
		} else {
			return false;
		}
	}
}
