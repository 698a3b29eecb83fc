/*
 * Shows the payment-plan window only if the current user has the payment-plan permission, and
 * reports whether it did.
 */
package br.com.alleria.arme.planoPagamento.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFPlanoPagamentoProxy extends ControllerJFPlanoPagamento{
	
	public boolean checkPermission(){
        // The window comes from the inherited init, which must have run first; without the
        // permission the window is left as it is and false is returned.
        if (UsuarioUtils.usuario.getPermissoes().isPlanos_pagamento()) {
            telaPlanosPagamento.setLocationRelativeTo(null);
            telaPlanosPagamento.setVisible(true);
            return true;
        }
        
        return false;
	}
}
