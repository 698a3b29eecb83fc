/*
 * Spring Data repository for Funcionario keyed by Long, adding single-field lookups, a substring
 * search and two filtered lists.
 */
package br.com.alleria.arme.funcionario.repository;

import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.projection.FuncionarioIdNome;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.EntityGraph;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface FuncionarioRepository extends JpaRepository<Funcionario, Long> {

    /**
     * Overrides the inherited findById so one load also fetches turmas with anoLetivo, turma,
     * curso and disciplinas, plus ocorrencias; FuncionarioService reads these collections from
     * this result.
     */
    @Override
    @EntityGraph(attributePaths = { "turmas", "turmas.anoLetivo", "turmas.turma", "turmas.turma.curso", "turmas.disciplinas", "ocorrencias" })
    Optional<Funcionario> findById(Long id);

    /**
     * Single-result derived queries: no match gives null.
     */
    Funcionario findByNome(String nome);

    Funcionario findByCpf(String cpf);

    Funcionario findByRg(String rg);

    Funcionario findByEmail(String email);

    /**
     * Native SQL matching either column as a substring, so an empty argument matches every
     * non-null value; the two selected columns map onto the FuncionarioIdNome getters.
     */
    @Query(value = "SELECT f.id, f.nome FROM funcionario AS f WHERE nome LIKE CONCAT('%', ?1, '%') OR cpf LIKE CONCAT('%', ?2, '%')", nativeQuery = true)
    List<FuncionarioIdNome> findByNomeContainingOrCpfContaining(String nome, String cpf);

    /**
     * Null emails also fail the <> '' comparison, so only non-empty emails are returned.
     */
    @Query("FROM Funcionario WHERE email <> ''")
    List<Funcionario> findWithEmail();
    
    @Query("FROM Funcionario WHERE docente = true")
    List<Funcionario> findAllDocentes();

}
