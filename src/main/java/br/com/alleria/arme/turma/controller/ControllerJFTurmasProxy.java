/*
 * Shows the class window, centred, only when the logged-in user's permissions allow access to
 * classes, and returns whether it was shown; init must already have created the frame.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFTurmasProxy extends ControllerJFTurmas {

    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isTurmas()) {
            this.telaTurmas.setLocationRelativeTo(null);
            this.telaTurmas.setVisible(true);
            return true;
        }
        return false;
    }
}
