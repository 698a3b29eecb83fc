/*
 * Shows the calendar window only when the permissions of UsuarioUtils.usuario allow the academic
 * calendar, and returns whether it was shown; init must have run first so the window exists.
 */
package br.com.alleria.arme.calendarioAcademico.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFCalendarioAcademicoProxy extends ControllerJFCalendarioAcademico {
    
    public boolean checkPermission() {
        if(UsuarioUtils.usuario.getPermissoes().isCalendario_academico()) {
            telaCalendarioAcademico.setLocationRelativeTo(null);
            telaCalendarioAcademico.setVisible(true);
            return true;
        }
        return false;
    }
}
