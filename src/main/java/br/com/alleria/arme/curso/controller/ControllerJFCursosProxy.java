/*
 * Shows the course window centred on screen only when the logged-in user's permissions allow
 * courses, returning whether it was shown; init must have run first.
 */
package br.com.alleria.arme.curso.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFCursosProxy extends ControllerJFCursos {

    public boolean checkPermission() {
        if(UsuarioUtils.usuario.getPermissoes().isCursos()) {
            telaCursos.setLocationRelativeTo(null);
            telaCursos.setVisible(true);
            return true;
        }
        return false;
    }
    
}
