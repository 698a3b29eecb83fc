/*
 * Service that saves Email entities by delegating to the injected EmailRepository.
 */
package br.com.alleria.arme.email.service;

import br.com.alleria.arme.email.model.Email;
import br.com.alleria.arme.email.repository.EmailRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmailService
{
	@Autowired
	private EmailRepository emailRepository;
	
	public Email save(Email email)
	{
		// Callers should keep the returned instance, since Spring Data may return a merged copy
		// instead of the argument.
		return emailRepository.save(email);
	}	
	
}
