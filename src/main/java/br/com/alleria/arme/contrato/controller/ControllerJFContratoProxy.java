/*
 * Shows the contract window centred on screen only when the logged-in user's permissions allow
 * contracts, and returns whether it was shown; init must have run first.
 */
package br.com.alleria.arme.contrato.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFContratoProxy extends ControllerJFContrato {
    public boolean checkPermission() {
        if(UsuarioUtils.usuario.getPermissoes().isContrato()) {
            telaContrato.setLocationRelativeTo(null);
            telaContrato.setVisible(true);
            return true;
        }
        return false;
    }
}
