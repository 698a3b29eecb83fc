/*
 * One subject line inside a history entry, with subject name, workload, final average and a
 * national-core label; names are stored in upper case, equality requires AbstractEntity equality
 * plus the same name ignoring case, and rows sort by name.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class AlunoHistoricoDadosDisciplina extends AbstractEntity implements Serializable, Comparable<AlunoHistoricoDadosDisciplina> {
    
    private Integer cargaHoraria;
    
    private Double mediaFinal;
    private String disciplina;
    
    private String baseNacionalComum;
    
    public AlunoHistoricoDadosDisciplina (){}

    public String getDisciplina() {
        return disciplina;
    }

    public void setDisciplina(String disciplina) {
        // Upper-cases the name, so a null argument throws NullPointerException, and names read
        // back from this setter are always upper case.
        this.disciplina = disciplina.toUpperCase();
    }

    public Double getMediaFinal() {
        return mediaFinal;
    }

    public void setMediaFinal(Double mediaFinal) {
        this.mediaFinal = mediaFinal;
    }

    /**
     * Unboxes the Integer field into int, so calling this while cargaHoraria is null throws
     * NullPointerException.
     */
    public int getCargaHoraria() {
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
    
    @Override
    public boolean equals(Object o) {
        // Subject names compared ignoring case once AbstractEntity accepts o; the cast relies on
        // that check having ruled out other types.
        if(super.equals(o))
            return this.disciplina.equalsIgnoreCase(((AlunoHistoricoDadosDisciplina) o).getDisciplina());
        return false;
    }

    @Override
    public int compareTo(AlunoHistoricoDadosDisciplina o) {
        // Case-sensitive, but names set through setDisciplina are upper case, so the order matches
        // alphabetical order for them; a null name throws NullPointerException.
        return this.disciplina.compareTo(o.getDisciplina());
    }
}
