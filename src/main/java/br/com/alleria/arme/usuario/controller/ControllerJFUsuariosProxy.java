/*
 * Shows the users screen centred only when UsuarioUtils.usuario holds the usuarios_sistema flag;
 * init must run first, because it builds telaUsuarios.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFUsuariosProxy extends ControllerJFUsuarios {

	public boolean checkPermission() {
		if(UsuarioUtils.usuario.getPermissoes().isUsuarios_sistema()) {
			super.telaUsuarios.setLocationRelativeTo(null);
			super.telaUsuarios.setVisible(true);
			return true;
		}else {
			return false;
		}
	}
}
