/*
 * Spring Data repository for Aluno. It holds derived single-field finders, an entity-graph
 * override of findById that fetches related data in the same load, and JPQL or native queries that
 * search across matriculas, cobrancas and the responsible party.
 */
package br.com.alleria.arme.aluno.repository;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.projection.AlunoIdNome;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.EntityGraph;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface AlunoRepository extends JpaRepository<Aluno, Long> {
	
	/**
	 * Overrides the inherited lookup so every listed association path loads together with the
	 * Aluno, rather than lazily on later access.
	 */
	@Override
	@EntityGraph(attributePaths = {"responsavelFinanceiro", "filiacaoUm", "filiacaoDois", "matriculas",
			"matriculas.curso", "matriculas.turma", "matriculas.notas", "matriculas.notas.disciplina",
			"matriculas.notas.disciplina.curso", "matriculas.conceitos", "matriculas.conceitos.disciplina",
			"matriculas.conceitos.disciplina.curso", "matriculas.cobrancas", "matriculas.cobrancas.anoLetivo",
			"matriculas.cobrancas.usuario", "historico", "historico.informacoes", "historico.informacoes.disciplinas",
			"ocorrencias"})
	Optional<Aluno> findById(Long id);
	
	/**
	 * Derived single-result finders return null when nothing matches and throw when more than one
	 * row matches.
	 */
	Aluno findByNome(String nome);
	
	Aluno findByCpf(String cpf);
	
	Aluno findByRg (String rg);
	
	@Query("FROM Aluno AS a INNER JOIN a.matriculas AS am "
			+ "INNER JOIN am.cobrancas AS amc ON amc.id = ?1")
	Aluno findByCobranca (Long id);
	
	Aluno findByEmail (String email);
	
	/**
	 * Rows whose email is NULL are left out too, since a SQL comparison with NULL is never true.
	 */
	@Query("FROM Aluno WHERE email <> ''")
	List<Aluno> findWithEmail ();
	
	/**
	 * Native SQL selects only id and nome, which are mapped onto AlunoIdNome by column name. A row
	 * matches if either parameter appears anywhere in its field, so "ana" matches "Mariana".
	 */
	@Query(value = "SELECT a.id, a.nome FROM aluno AS a "
			+ "WHERE nome LIKE CONCAT('%', ?1, '%') "
			+ "OR cpf LIKE CONCAT('%', ?2, '%')", nativeQuery = true)
	List<AlunoIdNome> findByNomeContainingOrCpfContaining(String nome, String cpf);
	
	/**
	 * The course and class ids are checked in the ON clause of the last join, not in a WHERE
	 * clause.
	 */
	@Query("FROM Aluno AS a INNER JOIN a.matriculas AS am INNER JOIN am.curso AS amc INNER JOIN am.turma AS amt "
			+ "ON amc.id = ?1 AND amt.id = ?2")
	List<Aluno> findByCursoAndTurma(Long cursoId, Long turmaId);
	
	/**
	 * Spring Data expands %?1% into a LIKE pattern with wildcards on both ends. The student must
	 * match parameter 1 by name or cpf, and the responsible party must match parameter 2.
	 */
	@Query("FROM Aluno AS a INNER JOIN a.responsavelFinanceiro AS r "
			+ "ON (a.nome LIKE %?1% OR a.cpf LIKE %?1%) "
			+ "AND (r.nome LIKE %?2% OR r.cpf LIKE %?2%)")
	List<Aluno> findByAlunoAndResponsavel(String aluno, String responsavel);

}
