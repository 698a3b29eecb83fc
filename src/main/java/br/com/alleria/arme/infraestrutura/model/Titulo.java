/*
 * Persistent record tying a student, a responsible party and a charge to an occurrence text.
 * Equality and ordering depend only on the charge and delegate to AlunoCobranca's own equals and
 * compareTo.
 */
package br.com.alleria.arme.infraestrutura.model;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.responsavel.model.Responsavel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class Titulo extends AbstractEntity implements Serializable, Comparable<Titulo> {

    private String ocorrencia;

    /**
     * Each association starts as a new empty object, so its getter returns non-null unless a
     * setter later stores null.
     */
    @OneToOne
    private Aluno aluno = new Aluno();
    @OneToOne
    private Responsavel responsavel = new Responsavel();
    @OneToOne
    private AlunoCobranca cobranca = new AlunoCobranca();

    public String getOcorrencia() {
        return ocorrencia;
    }
    public void setOcorrencia(String ocorrencia) {
        this.ocorrencia = ocorrencia;
    }
    public Aluno getAluno() {
        return aluno;
    }
    public void setAluno(Aluno aluno) {
        this.aluno = aluno;
    }
    public Responsavel getResponsavel() {
        return responsavel;
    }
    public void setResponsavel(Responsavel responsavel) {
        this.responsavel = responsavel;
    }
    public AlunoCobranca getCobranca() {
        return cobranca;
    }
    /**
     * Replaces the charge, which is the only field equals and compareTo consult.
     */
    public void setTitulo(AlunoCobranca cobranca) {
        this.cobranca = cobranca;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Titulo)) {
            return false;
        }
        // Throws NullPointerException if this cobranca is null; ocorrencia, aluno and responsavel
        // never affect equality.
        return this.cobranca.equals(((Titulo) o).getCobranca());
    }

    @Override
    public int compareTo(Titulo t) {
        return this.cobranca.compareTo(t.getCobranca());
    }

}
