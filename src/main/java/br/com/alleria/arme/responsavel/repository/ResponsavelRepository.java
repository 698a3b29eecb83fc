/*
 * Spring Data JPA repository for Responsavel: exact-match finders, a findById that eagerly fetches
 * collections, a native name-or-CPF substring search returning only id and nome, and a query for
 * records with email.
 */
package br.com.alleria.arme.responsavel.repository;

import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.projection.ResponsavelIdNome;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.EntityGraph;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Repositório de responsável - Entidade Responsavel
 */

@Repository
public interface ResponsavelRepository extends JpaRepository<Responsavel, Long>{

    /**
     * The entity graph loads vinculos and ocorrencias in the same query instead of lazily.
     */
    @Override
    @EntityGraph(attributePaths = {"vinculos", "ocorrencias"})
    public Optional<Responsavel> findById(Long id);
    /**
     * Returns null when nothing matches, and fails if more than one row matches.
     */
    public Responsavel findByNome (String nome);
    public Responsavel findByCpf (String cpf);
    public Responsavel findByRg (String rg);
    public Responsavel findByEmail (String email);

    /**
     * Each parameter is wrapped in % wildcards, so a row matches when either column contains the
     * given text.
     */
    @Query(value = "SELECT r.id, r.nome FROM responsavel AS r WHERE nome LIKE CONCAT('%', ?1, '%') OR cpf LIKE CONCAT('%', ?2, '%')",
            nativeQuery = true)
    public List<ResponsavelIdNome> findByNomeContainingOrCpfContaining(String nome, String cpf);

    /**
     * Rows with a null email are also excluded, since null <> '' is never true in SQL.
     */
    @Query("FROM Responsavel WHERE email <> ''")
    public List<Responsavel> findWithEmail();
}
