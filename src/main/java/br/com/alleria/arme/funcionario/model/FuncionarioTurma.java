/*
 * JPA entity for one teaching assignment: an employee's class in a given school year and the
 * subjects taught in it. Employees own a set of these. compareTo sorts them by year, then course,
 * then class.
 */
package br.com.alleria.arme.funcionario.model;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
public class FuncionarioTurma extends AbstractEntity implements Comparable<FuncionarioTurma>, Serializable {

    @ManyToOne(fetch = FetchType.LAZY)
    private AnoLetivo		anoLetivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private Turma		turma;
    /**
     * Without mappedBy, this many-to-many gets its own join table, and with no cascade the
     * subjects must already be persisted.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<Disciplina>	disciplinas = new LinkedHashSet<>();

    public FuncionarioTurma() {
	super();
    }

    public AnoLetivo getAnoLetivo() {
	return anoLetivo;
    }

    public void setAnoLetivo(AnoLetivo anoLetivo) {
	this.anoLetivo = anoLetivo;
    }

    public Turma getTurma() {
	return turma;
    }

    public void setTurma(Turma turma) {
	this.turma = turma;
    }

    public Set<Disciplina> getDisciplinas() {
	return disciplinas;
    }

    public void setDisciplinas(Set<Disciplina> disciplinas) {
	this.disciplinas = disciplinas;
    }

    @Override
    public int compareTo(FuncionarioTurma o) {
	// Requires anoLetivo, turma and the turma's course to be non-null on both objects. Example:
	// two assignments in the same year whose courses differ are ordered by course alone, and the
	// classes are never compared.
	if (this.anoLetivo.compareTo(o.getAnoLetivo()) == 0) {
	    if (this.turma.getCurso().compareTo(o.turma.getCurso()) == 0) {
		// The class comparison breaks ties only when year and course are both equal.
		return this.turma.compareTo(o.turma);
	    } else {
		return this.turma.getCurso().compareTo(o.turma.getCurso());
	    }
	} else {
	    return this.anoLetivo.compareTo(o.getAnoLetivo());
	}
    }
}
