/*
 * Gates the grades window on the logged-in user's grades-and-absences insert permission. It
 * centres and shows the frame and returns true only when the permission is set, and it needs init
 * to have created the frame.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFNotasFaltasProxy extends ControllerJFNotasFaltas {
	
	public boolean checkPermission(){
		
		if (UsuarioUtils.usuario.getPermissoes().isInserir_notas_faltas()){
			this.telaNotas.setLocationRelativeTo(null);
			this.telaNotas.setVisible(true);
			return true;
		} else {
			return false;
		}
		
	}
	
}
