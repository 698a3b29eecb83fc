/*
 * Data access for Turma. findById is overridden with an entity graph so a single lookup also loads
 * the academic year, course, teachers with their nested relations, and lessons with their
 * attendance. Two JPQL queries find a class by name within a year and course, and all classes of a
 * year.
 */
package br.com.alleria.arme.turma.repository;

import br.com.alleria.arme.turma.model.Turma;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.EntityGraph;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TurmaRepository extends JpaRepository<Turma, Long> {

    @Override
    @EntityGraph(attributePaths = {"anoLetivo", "curso", "docentes",
        "docentes.ocorrencias", "docentes.turmas", "docentes.turmas.anoLetivo",
        "docentes.turmas.turma", "docentes.turmas.disciplinas", "aulas", "aulas.docente", "aulas.disciplina", "aulas.frequencia",
        "aulas.frequencia.aluno"})
    public Optional<Turma> findById(Long id);

    /**
     * The positional parameters ?1 to ?3 bind in order to name, academic year id and course id, so
     * argument order matters.
     */
    @Query("FROM Turma AS t INNER JOIN t.anoLetivo AS al INNER JOIN t.curso AS c ON t.nome = ?1 AND al.id = ?2 AND c.id = ?3")
    public Turma findByNome(String nome, Long anoletivo_id, Long curso_id);

    @Query("FROM Turma AS t INNER JOIN t.anoLetivo AS al ON al.id = ?1")
    public List<Turma> findByAnoLetivo(Long id);

}
