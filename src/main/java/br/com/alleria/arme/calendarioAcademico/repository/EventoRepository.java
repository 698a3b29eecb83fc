/*
 * Spring Data repository for Evento keyed by Long; it declares nothing, so callers use inherited
 * JpaRepository operations.
 */
package br.com.alleria.arme.calendarioAcademico.repository;

import br.com.alleria.arme.calendarioAcademico.model.Evento;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EventoRepository extends JpaRepository<Evento, Long> {
}
