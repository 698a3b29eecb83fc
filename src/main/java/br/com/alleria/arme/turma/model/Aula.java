/*
 * Persists one lesson as a JPA entity: its disciplina, teacher, bimestre and semestre, start and
 * end times, campoEixo, content text and the per-student attendance records. The lesson owns the
 * attendance set, so those records are saved, merged and deleted along with it. compareTo orders
 * lessons chronologically by start time alone.
 */
package br.com.alleria.arme.turma.model;

import br.com.alleria.arme.aluno.model.AlunoFrequencia;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A lesson of a class, with each student's absences. Sorts by its start.
 */
@Entity
public class Aula extends AbstractEntity implements Comparable<Aula>, Serializable {

    /**
     * Many lessons can point at the same disciplina and the same docente. Neither link cascades,
     * so both must already be persisted.
     */
    @ManyToOne
    private Disciplina disciplina;
    @ManyToOne
    private Funcionario docente;
    /**
     * Stored by constant name, not ordinal. Renaming a Bimestre or Semestre constant therefore
     * stops it matching rows saved under the old name.
     */
    @Enumerated(EnumType.STRING)
    private Bimestre bimestre;
    @Enumerated(EnumType.STRING)
    private Semestre semestre;
    /**
     * Start and end are independent fields, and no code here checks that the end comes after the
     * start.
     */
    private LocalDateTime dataHoraInicio;
    private LocalDateTime dataHoraTermino;
    private String campoEixo;
    /**
     * The TEXT column definition lets conteudo hold text longer than the provider's default string
     * column allows.
     */
    @Column(columnDefinition = "TEXT")
    private String conteudo;
    /**
     * Cascade ALL with orphanRemoval means a record taken out of this set is deleted from the
     * database on the next flush, not just unlinked. LinkedHashSet keeps insertion order while the
     * set is in memory.
     */
    @OneToMany(cascade = {CascadeType.ALL}, orphanRemoval = true)
    private Set<AlunoFrequencia> frequencia = new LinkedHashSet<>();

    public Disciplina getDisciplina() {
        return disciplina;
    }

    public void setDisciplina(Disciplina disciplina) {
        this.disciplina = disciplina;
    }

    public Funcionario getDocente() {
        return docente;
    }

    public void setDocente(Funcionario docente) {
        this.docente = docente;
    }

    public Bimestre getBimestre() {
        return bimestre;
    }

    public void setBimestre(Bimestre bimestre) {
        this.bimestre = bimestre;
    }

    public Semestre getSemestre() {
        return semestre;
    }

    public void setSemestre(Semestre semestre) {
        this.semestre = semestre;
    }

    public LocalDateTime getDataHoraInicio() {
        return dataHoraInicio;
    }

    public void setDataHoraInicio(LocalDateTime dataHoraInicio) {
        this.dataHoraInicio = dataHoraInicio;
    }

    public LocalDateTime getDataHoraTermino() {
        return dataHoraTermino;
    }

    public void setDataHoraTermino(LocalDateTime dataHoraTermino) {
        this.dataHoraTermino = dataHoraTermino;
    }

    public String getCampoEixo() {
        return campoEixo;
    }

    public void setCampoEixo(String campoEixo) {
        this.campoEixo = campoEixo;
    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

    public Set<AlunoFrequencia> getFrequencia() {
        return frequencia;
    }

    public void setFrequencia(Set<AlunoFrequencia> frequencia) {
        this.frequencia = frequencia;
    }

    @Override
    public int compareTo(Aula o) {
        // Both lessons need dataHoraInicio set. Two lessons that start at the same moment compare
        // as 0, whatever their other fields.
        return this.dataHoraInicio.compareTo(o.dataHoraInicio);
    }
}
