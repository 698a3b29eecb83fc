/*
 * Adds date, reason and TEXT description columns to the generated id, and each mapped subclass
 * repeats them in its own table.
 */
package br.com.alleria.arme.infraestrutura.model;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * An incident of a student, guardian or employee. Incidents sort by date.
 */
@MappedSuperclass
public abstract class Ocorrencia extends AbstractEntity implements Comparable<Ocorrencia>, Serializable {

    private LocalDate data;
    private String motivo;
    @Column(columnDefinition = "TEXT")
    private String descricao;

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public int compareTo(Ocorrencia o) {
        // Only data is compared, so two incidents on the same day return 0 even when their ids
        // differ, and a sorted set keeps just one of them. A null data on either side throws
        // NullPointerException.
        return this.data.compareTo(o.data);
    }
}
