/*
 * Spring Data JPA repository for PlanoPagamento with Long ids, adding two JPQL queries that filter
 * through the anoLetivo and curso associations.
 */
package br.com.alleria.arme.planoPagamento.repository;

import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface PlanoPagamentoRepository extends JpaRepository<PlanoPagamento, Long> {

    /**
     * Positional parameters bind in order: name, ano letivo id, then curso id. The service uses
     * this lookup to detect duplicate names within one year and course.
     */
    @Query("FROM PlanoPagamento AS pp INNER JOIN pp.anoLetivo AS al INNER JOIN pp.curso AS c ON pp.nome = ?1 AND al.id = ?2 AND c.id = ?3")
    PlanoPagamento findByNome(String nome, Long anoletivo_id, Long curso_id);

    @Query("FROM PlanoPagamento AS pp INNER JOIN pp.anoLetivo AS al ON al.id = ?1")
    List<PlanoPagamento> findByAnoLetivo(Long anoletivo_id);

}
