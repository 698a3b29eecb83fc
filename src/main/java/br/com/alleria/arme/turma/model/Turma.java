/*
 * Persists a class (turma) as a JPA entity: its name, school year, course, capacity, period,
 * teaching staff and lessons. Lessons belong to the turma and are saved and deleted with it.
 * Docentes are shared entities that only ride along on merge. compareTo orders turmas by name,
 * ignoring case.
 */
package br.com.alleria.arme.turma.model;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A class of a course in a school year, with its teachers and lessons. Sorts by name.
 */
@Entity
public class Turma extends AbstractEntity implements Comparable<Turma>, Serializable {

    private String nome;
    /**
     * Many turmas share one AnoLetivo and one Curso. Neither link cascades.
     */
    @ManyToOne
    private AnoLetivo anoLetivo;
    @ManyToOne
    private Curso curso;
    /**
     * Uses Integer rather than int, so a turma can be saved with no capacity at all (null).
     */
    private Integer capacidade;
    private String periodo;
    /**
     * Gravar on the turma also stores its docentes' links (FuncionarioTurma and their disciplinas).
     */
    @ManyToMany(cascade = {CascadeType.MERGE})
    private Set<Funcionario> docentes = new LinkedHashSet<>();
    /**
     * Cascade ALL plus orphanRemoval means removing an Aula from this set deletes that lesson row
     * on flush. Deleting the turma deletes all of its lessons.
     */
    @OneToMany(cascade = {CascadeType.ALL}, orphanRemoval = true)
    private Set<Aula> aulas = new LinkedHashSet<>();

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public AnoLetivo getAnoLetivo() {
        return anoLetivo;
    }

    public void setAnoLetivo(AnoLetivo anoLetivo) {
        this.anoLetivo = anoLetivo;
    }

    public Curso getCurso() {
        return curso;
    }

    public void setCurso(Curso curso) {
        this.curso = curso;
    }

    public Integer getCapacidade() {
        return capacidade;
    }

    public void setCapacidade(Integer capacidade) {
        this.capacidade = capacidade;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public Set<Funcionario> getDocentes() {
        return docentes;
    }

    public void setDocentes(Set<Funcionario> docentes) {
        this.docentes = docentes;
    }

    public Set<Aula> getAulas() {
        return aulas;
    }

    public void setAulas(Set<Aula> aulas) {
        this.aulas = aulas;
    }

    @Override
    public int compareTo(Turma o) {
        // Needs nome set on both sides. The match ignores case, so "Turma A" and "turma a" compare
        // as 0.
        return this.nome.compareToIgnoreCase(o.nome);
    }
}
