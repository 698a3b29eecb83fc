/*
 * Maps one school year to a JPA entity holding its year number, count of school days and start and
 * end dates, and orders instances by ano alone, so sorted collections list years in ascending
 * order.
 */
package br.com.alleria.arme.instituicao.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Entity;

/**
 * A school year. Sorts by year.
 */
@Entity
public class AnoLetivo extends AbstractEntity implements Comparable<AnoLetivo>, Serializable {

    private Integer ano;
    private Integer diasLetivos;
    private LocalDate inicio;
    private LocalDate termino;

    public Integer getAno() {
        return ano;
    }

    public void setAno(Integer ano) {
        this.ano = ano;
    }

    public Integer getDiasLetivos() {
        return diasLetivos;
    }

    public void setDiasLetivos(Integer diasLetivos) {
        this.diasLetivos = diasLetivos;
    }

    public LocalDate getInicio() {
        return inicio;
    }

    public void setInicio(LocalDate inicio) {
        this.inicio = inicio;
    }

    public LocalDate getTermino() {
        return termino;
    }

    public void setTermino(LocalDate termino) {
        this.termino = termino;
    }

    @Override
    public int compareTo(AnoLetivo o) {
        // Delegates to Integer.compareTo, so 2023 sorts before 2024; two rows with the same ano
        // compare as 0, so a TreeSet keeps only one of them, and a null ano on either side throws
        // NullPointerException.
        return this.ano.compareTo(o.ano);
    }
}
