/*
 * Puts a gate in front of the permissions dialog. init is passed to the parent unchanged, and
 * checkPermission shows the dialog centred only when UsuarioUtils.usuario holds the
 * usuario_permissoes flag.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import org.springframework.stereotype.Component;

@Component
public class ControllerJDPermissoesProxy extends ControllerJDPermissoes{

	@Override
	public void init(ControllerJFUsuarios controllerJFUsuarios, JFUsuarios telaUsuarios, Usuario usuario) {
		super.init(controllerJFUsuarios, telaUsuarios, usuario);
	}
	
	/**
	 * Must run after init, since telaPermissoes is null until then; when the flag is off, it
	 * returns false and shows nothing.
	 */
	public boolean checkPermission() {
		if(UsuarioUtils.usuario.getPermissoes().isUsuario_permissoes()) {
			// A null argument to setLocationRelativeTo centres the dialog on the screen.
			super.telaPermissoes.setLocationRelativeTo(null);
			super.telaPermissoes.setVisible(true);
			return true;
		}else {
			return false;
		}
	}

}
