/*
 * Gates the update check on the logged-in user's verificar_atualizacoes permission: if it is
 * granted, the window is centered and shown, the check starts and true is returned; otherwise
 * nothing is shown and false is returned.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFVerificarAtualizacoesProxy extends ControllerJFVerificarAtualizacoes {

    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isVerificar_atualizacoes()) {
            telaVerificarAtualizacoes.setLocationRelativeTo(null);
            telaVerificarAtualizacoes.setVisible(true);

            run();

            return true;
        }

        return false;
    }
}
