/*
 * Spring Data JPA repository for AnoLetivo entities with Long ids.
 */
package br.com.alleria.arme.instituicao.repository;

import br.com.alleria.arme.instituicao.model.AnoLetivo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AnoLetivoRepository extends JpaRepository<AnoLetivo, Long> {

        /**
         * Query derived from the method name; returns null when no AnoLetivo has that ano, and
         * throws if several do.
         */
        public AnoLetivo findByAno(Integer ano);
	
}
