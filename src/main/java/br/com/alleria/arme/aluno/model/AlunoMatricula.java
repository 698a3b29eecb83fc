/*
 * Persistent enrolment of a student for a school year, course and class, owning three collections
 * of child rows: grades, concepts and charges. Each collection cascades every operation and
 * removes orphans, so saving or deleting the enrolment saves or deletes its children, and a child
 * taken out of its set is deleted. The sets start as LinkedHashSets, which keep insertion order in
 * memory, and compareTo orders enrolments by school year.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * A student's enrolment in a class for one school year, with its grades, concepts and charges. Sorts by school year.
 */
@Entity
public class AlunoMatricula extends AbstractEntity implements Comparable<AlunoMatricula>, Serializable {

    @ManyToOne
    private AnoLetivo anoLetivo;
    @ManyToOne
    private Curso curso;
    @ManyToOne
    private Turma turma;
    /**
     * NotFound IGNORE tells Hibernate to skip, rather than fail on, a link whose target row is
     * missing when the set is loaded; the same holds for the two sets below.
     */
    @OneToMany(cascade = {CascadeType.ALL}, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<AlunoNota> notas = new LinkedHashSet<>();
    @OneToMany(cascade = {CascadeType.ALL}, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<AlunoConceito> conceitos = new LinkedHashSet<>();
    @OneToMany(cascade = {CascadeType.ALL}, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<AlunoCobranca> cobrancas = new LinkedHashSet<>();
    /**
     * Stored as the constant name, so renaming an Aprovacao constant stops it matching existing
     * rows, while reordering the constants does not.
     */
    @Enumerated(EnumType.STRING)
    private Aprovacao aprovacao;
    private LocalDateTime dataHoraMatricula;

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

    public Turma getTurma() {
        return turma;
    }

    public void setTurma(Turma turma) {
        this.turma = turma;
    }

    public Set<AlunoNota> getNotas() {
        return notas;
    }

    public void setNotas(Set<AlunoNota> notas) {
        this.notas = notas;
    }

    public Set<AlunoConceito> getConceitos() {
        return conceitos;
    }

    public void setConceitos(Set<AlunoConceito> conceitos) {
        this.conceitos = conceitos;
    }

    public Set<AlunoCobranca> getCobrancas() {
        return cobrancas;
    }

    /**
     * For a managed entity Hibernate tracks the set instance it loaded, and with orphanRemoval a
     * different instance put here makes it throw at flush; changing the contents of the set from
     * getCobrancas keeps the tracked instance.
     */
    public void setCobrancas(Set<AlunoCobranca> cobrancas) {
        this.cobrancas = cobrancas;
    }

    public Aprovacao getAprovacao() {
        return aprovacao;
    }

    public void setAprovacao(Aprovacao aprovacao) {
        this.aprovacao = aprovacao;
    }

    public LocalDateTime getDataHoraMatricula() {
        return dataHoraMatricula;
    }

    public void setDataHoraMatricula(LocalDateTime dataHoraMatricula) {
        this.dataHoraMatricula = dataHoraMatricula;
    }

    /**
     * this.anoLetivo must be non-null; the order is whatever AnoLetivo.compareTo defines, and two
     * enrolments of the same school year compare as equal.
     */
    @Override
    public int compareTo(AlunoMatricula o) {
        return this.anoLetivo.compareTo(o.anoLetivo);
    }
}
