/*
 * Adds a permission gate to the remittance controller: it shows the inherited frame centred only
 * when the logged-in user has the isTroca_arquivos permission, and reports whether it did. init
 * must already have created the frame.
 */
package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFRemessaProxy extends ControllerJFRemessa {

	public boolean checkPermission() {
		if (UsuarioUtils.usuario.getPermissoes().isTroca_arquivos()) {
			this.telaRemessa.setLocationRelativeTo(null);
			this.telaRemessa.setVisible(true);
			return true;
		}
		return false;
	}

}
