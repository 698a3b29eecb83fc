/*
 * Spring Data repository for Curso with Long ids. It adds two JPQL queries that filter courses by
 * the id of their linked academic year.
 */
package br.com.alleria.arme.curso.repository;

import br.com.alleria.arme.curso.model.Curso;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CursoRepository extends JpaRepository<Curso, Long> {

    /**
     * ?1 binds the name and ?2 the year id. The name is compared with =, while setNome stores
     * names upper-cased.
     */
    @Query("FROM Curso AS c INNER JOIN c.anoLetivo AS al ON c.nome = ?1 AND al.id = ?2")
    Curso findByNome(String nome, Long anoLetivo_id);

    @Query("FROM Curso AS c INNER JOIN c.anoLetivo AS al ON al.id = ?1")
    List<Curso> findByAnoLetivo(Long anoLetivo_id);

}
