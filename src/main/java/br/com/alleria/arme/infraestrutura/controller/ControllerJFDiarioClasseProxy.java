/*
 * Adds a permission gate on top of the diary controller. checkPermission centres and shows the
 * frame only when the logged-in user has class-diary permission, and returns whether it did so.
 * init must have run first, so that the frame exists.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFDiarioClasseProxy extends ControllerJFDiarioClasse {
	
	public boolean checkPermission() {
		
		if (UsuarioUtils.usuario.getPermissoes().isDiario_classe()) {
			this.telaDiarioClasse.setLocationRelativeTo(null);
			this.telaDiarioClasse.setVisible(true);
			return true;
		} else
			return false;
		
	}
	
}
