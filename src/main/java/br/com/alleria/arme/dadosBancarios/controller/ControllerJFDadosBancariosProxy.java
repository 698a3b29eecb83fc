/*
 * Shows the bank-details screen centred on the display only when the logged-in user's permissions
 * allow it and returns whether it was shown; init must already have created the screen.
 */
package br.com.alleria.arme.dadosBancarios.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFDadosBancariosProxy extends ControllerJFDadosBancarios
{
    public boolean checkPermission()
    {        
        if(UsuarioUtils.usuario.getPermissoes().isDados_bancarios()) 
        {
            telaDadosBancarios.setLocationRelativeTo(null);
            telaDadosBancarios.setVisible(true);
            return true;
        }
        
        return false;
    }
}
