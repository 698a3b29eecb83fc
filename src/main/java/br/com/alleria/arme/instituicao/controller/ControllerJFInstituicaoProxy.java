/*
 * Shows the institution window centered on screen only when the permissions of
 * UsuarioUtils.usuario allow it, and returns whether it was shown; init must have created the
 * window first.
 */
package br.com.alleria.arme.instituicao.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFInstituicaoProxy extends ControllerJFInstituicao {

    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isInstituicao()) {
            this.telaInstituicao.setLocationRelativeTo(null);
            this.telaInstituicao.setVisible(true);
            return true;
        } else {
            return false;
        }
    }
}
