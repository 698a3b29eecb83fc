/*
 * Spring Data repository for Remessa. findById is overridden with an entity graph that loads the
 * titles together with each title's aluno, responsavel and cobranca, which the title table models
 * read.
 */
package br.com.alleria.arme.remessa.repository;

import br.com.alleria.arme.remessa.model.Remessa;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.EntityGraph;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface RemessaRepository extends JpaRepository<Remessa, Long> {
    @Override
    @EntityGraph(attributePaths = {
        "titulos",
        "titulos.aluno",
        "titulos.responsavel",
        "titulos.cobranca"
    })
    Optional<Remessa> findById(Long id);

    /**
     * BETWEEN includes both ends, so this returns the institution's remittances generated from the
     * given instant up to the database's current time.
     */
    @Query("FROM Remessa WHERE instituicaoFinanceira = ?1 AND dataHoraGeracao BETWEEN ?2 AND NOW()")
    List<Remessa> findByInstituicaoAndData(String instituicao, LocalDateTime data);
}
