/*
 * Shows the grades-and-absences window only if the logged-in user's permissions allow inserting
 * grades and absences; init must run before checkPermission.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFConceitosFaltasProxy extends ControllerJFConceitosFaltas {
    /**
     * Returns true and shows the window when permitted; otherwise returns false and leaves it
     * hidden. It reads the static UsuarioUtils.usuario, which must already be set.
     */
    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isInserir_notas_faltas()) {
            telaConceitos.setLocationRelativeTo(null);
            telaConceitos.setVisible(true);
            return true;
        }
        return false;
    }
}
