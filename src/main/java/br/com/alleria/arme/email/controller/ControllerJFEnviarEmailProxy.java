package br.com.alleria.arme.email.controller;

import br.com.alleria.arme.usuario.model.Usuario;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFEnviarEmailProxy extends ControllerJFEnviarEmail
{
	@Override
	public void init(Usuario usuario, Integer pessoa)
	{
		super.init(usuario, pessoa);
	}
	
	public boolean checkPermision()
	{
		if(usuario.getPermissoes().isEnviar_email())
		{
			telaEnviarEmail.setLocationRelativeTo(null);
			telaEnviarEmail.setVisible(true);
			return true;
		}
		return false;
	}
}
