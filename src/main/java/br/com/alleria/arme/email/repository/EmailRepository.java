/*
 * Spring Data JPA repository with the standard persistence operations for Email entities keyed by
 * Long.
 */
package br.com.alleria.arme.email.repository;

import br.com.alleria.arme.email.model.Email;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EmailRepository extends JpaRepository<Email, Long>
{

}
