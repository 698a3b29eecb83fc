/*
 * Holds one subject as a JPA entity, linked many-to-one to a school year and a course, with an
 * Integer cargaHoraria and a baseNacionalComum string. The JFDisciplinas form offers "Não
 * Informado", "Sim" and "Não" for that string, but this class accepts any text.
 */
package br.com.alleria.arme.disciplina.model;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * A subject of a course in a school year. Sorts by name.
 */
@Entity
public class Disciplina extends AbstractEntity implements Comparable<Disciplina>, Serializable {

    private String nome;
    @ManyToOne
    private AnoLetivo anoLetivo;
    @ManyToOne
    private Curso curso;
    /**
     * This is an Integer, so it may be null even though the form field starts at 0.
     */
    private Integer cargaHoraria;
    private String baseNacionalComum;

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

    public Integer getCargaHoraria() {
        return cargaHoraria;
    }

    public void setCargaHoraria(Integer cargaHoraria) {
        this.cargaHoraria = cargaHoraria;
    }

    public String getBaseNacionalComum() {
        return baseNacionalComum;
    }

    public void setBaseNacionalComum(String baseNacionalComum) {
        this.baseNacionalComum = baseNacionalComum;
    }

    /**
     * Subjects whose names differ only in case compare as 0, even across courses or years. A null
     * nome throws NullPointerException.
     */
    @Override
    public int compareTo(Disciplina o) {
        return this.nome.compareToIgnoreCase(o.nome);
    }
}
