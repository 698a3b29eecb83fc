/*
 * JPA entity for a course, holding its name, average, formula, class length, evaluation method and
 * one linked academic year. Names are stored upper-cased, and courses sort by name ignoring case.
 */
package br.com.alleria.arme.curso.model;

import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.OneToOne;

@Entity
public class Curso extends AbstractEntity implements Comparable<Curso>, Serializable {

    private String nome;
    private Double media;
    private String formula;
    private Integer duracaoAula;
    /**
     * Stored as the constant's name rather than its ordinal, so reordering the enum does not
     * change how saved rows are read.
     */
    @Enumerated(EnumType.STRING)
    private MetodoAvaliacao metodoAvaliacao;
    @OneToOne
    private AnoLetivo anoLetivo;

    /**
     * Every new course starts with an empty AnoLetivo, so getAnoLetivo returns non-null unless
     * setAnoLetivo is later given null.
     */
    public Curso() {
        anoLetivo = new AnoLetivo();
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        // Upper-cases on write, so "Matemática" is kept as "MATEMÁTICA". A null name throws
        // NullPointerException here.
        this.nome = nome.toUpperCase();
    }

    public Double getMedia() {
        return media;
    }

    public void setMedia(Double media) {
        this.media = media;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public AnoLetivo getAnoLetivo() {
        return anoLetivo;
    }

    public void setAnoLetivo(AnoLetivo anoLetivo) {
        this.anoLetivo = anoLetivo;
    }

    public Integer getDuracaoAula() {
        return duracaoAula;
    }

    public void setDuracaoAula(Integer duracaoAula) {
        this.duracaoAula = duracaoAula;
    }

    public MetodoAvaliacao getMetodoAvaliacao() {
        return metodoAvaliacao;
    }

    public void setMetodoAvaliacao(MetodoAvaliacao metodoAvaliacao) {
        this.metodoAvaliacao = metodoAvaliacao;
    }

    @Override
    public int compareTo(Curso o) {
        // Compares names ignoring case. If either course has no name set, this throws
        // NullPointerException.
        return this.nome.compareToIgnoreCase(o.nome);
    }
}
