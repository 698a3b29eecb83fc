/*
 * Holds one calendar event as a JPA entity: a name, start and end times, an audience given as a
 * Destinatarios constant, a highlight colour string, and many-to-one links to a course, a class
 * and the author user. The getters and setters only store and return fields and check nothing. A
 * null field, or an end before the start, is accepted as it is. Ordering looks at dataHoraInicio
 * alone.
 */
package br.com.alleria.arme.calendarioAcademico.model;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.enums.Destinatarios;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.model.Usuario;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;

/**
 * An event of the academic calendar. Sorts by its start.
 */
@Entity
public class Evento extends AbstractEntity implements Comparable<Evento>, Serializable {

    private String nome;
    private LocalDateTime dataHoraInicio;
    private LocalDateTime dataHoraTermino;
    /**
     * The constant is stored by its name, not its ordinal. Reordering Destinatarios keeps existing
     * rows valid, but renaming a constant leaves rows holding the old name unmappable.
     */
    @Enumerated(EnumType.STRING)
    private Destinatarios visibilidade;
    private String corDestaque;
    @ManyToOne
    private Curso curso;
    @ManyToOne
    private Turma turma;
    @ManyToOne
    private Usuario autor;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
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

    public Destinatarios getVisibilidade() {
        return visibilidade;
    }

    public void setVisibilidade(Destinatarios visibilidade) {
        this.visibilidade = visibilidade;
    }

    public String getCorDestaque() {
        return corDestaque;
    }

    public void setCorDestaque(String corDestaque) {
        this.corDestaque = corDestaque;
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

    public Usuario getAutor() {
        return autor;
    }

    public void setAutor(Usuario autor) {
        this.autor = autor;
    }

    /**
     * Two events with the same start compare as 0 whatever else differs. A null start on either
     * side throws NullPointerException.
     */
    @Override
    public int compareTo(Evento o) {
        return this.dataHoraInicio.compareTo(o.dataHoraInicio);
    }
}
