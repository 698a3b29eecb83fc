/*
 * Subclass that shows the return screen centered on the display, but only when the logged-in
 * user's permissions have troca_arquivos set, and reports whether it did. telaRetorno must already
 * exist, so init has to be called first.
 */
package br.com.alleria.arme.retorno.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFRetornoProxy extends ControllerJFRetorno {
    
    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isTroca_arquivos()) {
            
            telaRetorno.setLocationRelativeTo(null);
            telaRetorno.setVisible(true);

            return true;
        }
        
        return false;
    }
}
