/*
 * Shows the responsável screen, centred on the display, only when the user held in UsuarioUtils
 * has the responsável permission, and returns whether it was shown.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFResponsavelProxy extends ControllerJFResponsavel {
    
    public boolean checkPermission() {
        if(UsuarioUtils.usuario.getPermissoes().isResponsavel()) {
            telaResponsavel.setLocationRelativeTo(null);
            telaResponsavel.setVisible(true);
            return true;
        }
        
        return false;
    }
}
