/*
 * Shows the email-sending window only when the logged-in user's permissions allow sending email,
 * returning whether it was shown.
 */
package br.com.alleria.arme.email.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFEnviarEmailProxy extends ControllerJFEnviarEmail
{
	@Override
	public void init(Integer pessoa)
	{
		super.init(pessoa);
	}
	
	public boolean checkPermision()
	{
		if(UsuarioUtils.usuario.getPermissoes().isEnviar_email())
		{
			// Passing null centres the window on the screen.
			telaEnviarEmail.setLocationRelativeTo(null);
			telaEnviarEmail.setVisible(true);
			return true;
		}
		return false;
	}
}
