/*
 * Shows the discounts window centered on screen only when the current user's permissions allow
 * discounts, returning whether it was shown; init must run first.
 */
package br.com.alleria.arme.desconto.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFDescontosProxy extends ControllerJFDescontos {

    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isDescontos()) {
            telaDescontos.setLocationRelativeTo(null);
            telaDescontos.setVisible(true);
            return true;
        }
        return false;
    }

}
