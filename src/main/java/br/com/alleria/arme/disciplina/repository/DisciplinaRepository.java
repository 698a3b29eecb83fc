/*
 * Spring Data JPA repository for Disciplina with Long ids that adds two JPQL queries to the
 * inherited CRUD methods.
 */
package br.com.alleria.arme.disciplina.repository;

import br.com.alleria.arme.disciplina.model.Disciplina;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DisciplinaRepository extends JpaRepository<Disciplina, Long> {
    
    /**
     * Parameters bind by position: ?1 is the name, ?2 the anoLetivo id and ?3 the curso id.
     */
    @Query("FROM Disciplina AS d INNER JOIN d.anoLetivo AS al INNER JOIN d.curso AS c ON d.nome = ?1 AND al.id = ?2 AND c.id = ?3")
    Disciplina findByNome(String nome, Long anoLetivo_id, Long curso_id);
    /**
     * Filters disciplines by the joined anoLetivo id.
     */
    @Query("FROM Disciplina AS d INNER JOIN d.anoLetivo AS al On al.id = ?1")
    List<Disciplina> findByAnoLetivo(Long anoLetivo_id);
    
}
