/*
 * Maps a payment plan to a JPA entity tied to one AnoLetivo and one Curso. It holds its
 * installment text and its monthly and yearly amounts as Double, and orders plans by nome without
 * regard to case.
 */
package br.com.alleria.arme.planoPagamento.model;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * A payment plan of a course in a school year. Sorts by name.
 */
@Entity
public class PlanoPagamento extends AbstractEntity implements Comparable<PlanoPagamento>, Serializable {

    private String nome;
    @ManyToOne
    private AnoLetivo anoLetivo;
    @ManyToOne
    private Curso curso;
    /**
     * parcelas is text rather than a number, so the entity itself places no limit on its content.
     */
    private String parcelas;
    private Double mensalidade;
    private Double anuidade;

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

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public Double getMensalidade() {
        return mensalidade;
    }

    public void setMensalidade(Double mensalidade) {
        this.mensalidade = mensalidade;
    }

    public Double getAnuidade() {
        return anuidade;
    }

    public void setAnuidade(Double anuidade) {
        this.anuidade = anuidade;
    }

    @Override
    public int compareTo(PlanoPagamento o) {
        // compareToIgnoreCase makes "Plano A" and "plano a" compare as 0, so a TreeSet keeps only
        // one of them; a null nome on either side throws NullPointerException.
        return this.nome.compareToIgnoreCase(o.nome);
    }
}
