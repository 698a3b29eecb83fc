/*
 * Persistent count of absences for one student, held as a many-to-one link to Aluno plus an
 * Integer; compareTo hands ordering over to Aluno's own comparison.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * A student's absences in one lesson. Sorts by the student's name.
 */
@Entity
public class AlunoFrequencia extends AbstractEntity implements Comparable<AlunoFrequencia>, Serializable {

    @ManyToOne
    private Aluno aluno;
    private Integer faltas;

    public AlunoFrequencia() {
    }

    public AlunoFrequencia(Integer faltas, Aluno aluno) {
        this.faltas = faltas;
        this.aluno = aluno;
    }

    public Aluno getAluno() {
        return aluno;
    }

    public void setAluno(Aluno aluno) {
        this.aluno = aluno;
    }

    public Integer getFaltas() {
        return faltas;
    }

    public void setFaltas(Integer faltas) {
        this.faltas = faltas;
    }

    /**
     * this.aluno must be non-null; two records for the same student compare as equal whatever
     * their faltas.
     */
    @Override
    public int compareTo(AlunoFrequencia o) {
        return this.aluno.compareTo(o.aluno);
    }
}
