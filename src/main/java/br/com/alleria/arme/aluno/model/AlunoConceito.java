/*
 * Concepts, assessments and absences for one subject, stored as an entity tied to a single
 * Disciplina. Each record holds a concept for each of the two semesters and a final one, an
 * approval result, long-text assessments, and absence counts. Equality first asks AbstractEntity
 * and then also requires equal subjects, while ordering is by subject name ignoring case.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.Conceito;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.OneToOne;

@Entity
public class AlunoConceito extends AbstractEntity implements Serializable, Comparable<AlunoConceito> {
    
    /**
     * The constructor fills this with a new Disciplina, so a fresh record never holds null here
     * and equals and compareTo can call it directly.
     */
    @OneToOne
    private Disciplina disciplina;
    
    @Enumerated
    private Conceito semestre_1_conceito;
    
    @Enumerated
    private Conceito semestre_2_conceito;
    
    @Enumerated
    private Conceito conceito_final;
    
    @Enumerated
    private Aprovacao aprovacao;
    
    /**
     * TEXT columns so assessments are not bound to the default string column length.
     */
    @Column(columnDefinition = "TEXT")
    private String semestre_1_parecer;
    
    @Column(columnDefinition = "TEXT")
    private String semestre_2_parecer;
    
    @Column(columnDefinition = "TEXT")
    private String parecer_final;
    
    /**
     * Absence counts start at -1 rather than 0 or null, so a new record reads -1 until set;
     * totalFaltas is not derived from the two semester counts in this class.
     */
    private Integer semestre_1_faltas = -1;
    
    private Integer semestre_2_faltas = -1;
    
    private Integer totalFaltas = -1;
    
    public AlunoConceito() {
        this.disciplina = new Disciplina();
    }
    
    public Disciplina getDisciplina() {
        return disciplina;
    }

    public void setDisciplina(Disciplina disciplina) {
        this.disciplina = disciplina;
    }

    public Conceito getSemestre_1_conceito() {
        return semestre_1_conceito;
    }

    public void setSemestre_1_conceito(Conceito semestre_1_conceito) {
        this.semestre_1_conceito = semestre_1_conceito;
    }

    public Conceito getSemestre_2_conceito() {
        return semestre_2_conceito;
    }

    public void setSemestre_2_conceito(Conceito semestre_2_conceito) {
        this.semestre_2_conceito = semestre_2_conceito;
    }

    public Conceito getConceito_final() {
        return conceito_final;
    }

    public void setConceito_final(Conceito conceito_final) {
        this.conceito_final = conceito_final;
    }

    public Aprovacao getAprovacao() {
        return aprovacao;
    }

    public void setAprovacao(Aprovacao aprovacao) {
        this.aprovacao = aprovacao;
    }

    public String getSemestre_1_parecer() {
        return semestre_1_parecer;
    }

    public void setSemestre_1_parecer(String semestre_1_parecer) {
        this.semestre_1_parecer = semestre_1_parecer;
    }

    public Integer getSemestre_1_faltas() {
        return semestre_1_faltas;
    }

    public void setSemestre_1_faltas(Integer semestre_1_faltas) {
        this.semestre_1_faltas = semestre_1_faltas;
    }

    public String getSemestre_2_parecer() {
        return semestre_2_parecer;
    }

    public void setSemestre_2_parecer(String semestre_2_parecer) {
        this.semestre_2_parecer = semestre_2_parecer;
    }

    public Integer getSemestre_2_faltas() {
        return semestre_2_faltas;
    }

    public void setSemestre_2_faltas(Integer semestre_2_faltas) {
        this.semestre_2_faltas = semestre_2_faltas;
    }

    public String getParecer_final() {
        return parecer_final;
    }

    public void setParecer_final(String parecer_final) {
        this.parecer_final = parecer_final;
    }

    public Integer getTotalFaltas() {
        return totalFaltas;
    }

    public void setTotalFaltas(Integer totalFaltas) {
        this.totalFaltas = totalFaltas;
    }

    @Override
    public boolean equals(Object o) {
        // Only when AbstractEntity accepts o is it cast and compared by subject, so the cast
        // relies on the superclass having rejected other types.
        if(super.equals(o))
            return this.disciplina.equals(((AlunoConceito) o).getDisciplina());
        return false;
    }

    @Override
    public int compareTo(AlunoConceito o) {
        // Orders by subject name without regard to case, so "artes" sorts before "Matemática"; a
        // subject with a null name throws NullPointerException.
        return this.disciplina.getNome().compareToIgnoreCase(o.getDisciplina().getNome());
    }
}
