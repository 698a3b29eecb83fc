/*
 * Spring Data JPA repository for Contrato entities with Long ids, using only the inherited CRUD
 * and query methods.
 */
package br.com.alleria.arme.contrato.repository;

import br.com.alleria.arme.contrato.model.Contrato;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ContratoRepository extends JpaRepository<Contrato, Long> {
    
}
