/*
 * JPA entity recording one imported bank return file: the bank, import date, importing user, total
 * value and the titles it changed. Because the titles relation cascades every operation, saving or
 * deleting a Retorno saves or deletes its Titulo entities as well. Instances order by import date,
 * ascending, through compareTo.
 */
package br.com.alleria.arme.retorno.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.usuario.model.Usuario;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * An imported bank return file and the titles it changed. Sorts by import date.
 */
@Entity
public class Retorno extends AbstractEntity implements Comparable<Retorno>, Serializable {

    private String instituicaoFinanceira;
    private LocalDate dataImportacao;
    @ManyToOne
    private Usuario usuario;
    private Double valorTotal;
    /**
     * A LinkedHashSet keeps titles in the order they were added, so iteration follows insertion.
     */
    @OneToMany(cascade = {CascadeType.ALL})
    private Set<Titulo> titulos = new LinkedHashSet<>();

    public String getInstituicaoFinanceira() {
        return instituicaoFinanceira;
    }

    public void setInstituicaoFinanceira(String instituicaoFinanceira) {
        this.instituicaoFinanceira = instituicaoFinanceira;
    }

    public LocalDate getDataImportacao() {
        return dataImportacao;
    }

    public void setDataImportacao(LocalDate dataImportacao) {
        this.dataImportacao = dataImportacao;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Set<Titulo> getTitulos() {
        return titulos;
    }

    /**
     * The given set itself becomes the held one, replacing the default empty set.
     */
    public void setTitulos(Set<Titulo> titulos) {
        this.titulos = titulos;
    }

    @Override
    public int compareTo(Retorno o) {
        // An earlier date sorts first and equal dates give zero; a null date on either side throws
        // NullPointerException, so every Retorno being sorted needs one.
        return this.dataImportacao.compareTo(o.dataImportacao);
    }
}
