/*
 * Shows the subjects frame, centered on screen, only when the logged-in user's permissions allow
 * subjects, and returns whether it was shown.
 */
package br.com.alleria.arme.disciplina.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFDisciplinasProxy extends ControllerJFDisciplinas {
    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isDisciplinas()) {
            telaDisciplinas.setLocationRelativeTo(null);
            telaDisciplinas.setVisible(true);
            return true;
        }
        return false;
    }
}
