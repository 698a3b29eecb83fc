/*
 * Holds one named discount as a JPA entity, with tipo as free text and valor as a Double that may
 * be null. Nothing here ties valor to tipo or bounds its range. Ordering is by nome with case
 * ignored, and a null nome throws NullPointerException.
 */
package br.com.alleria.arme.desconto.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * A discount, as a percentage or in reais. Sorts by name.
 */
@Entity
public class Desconto extends AbstractEntity implements Comparable<Desconto>, Serializable {

    private String nome;
    private String tipo;
    private Double valor;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public int compareTo(Desconto o) {
        return this.nome.compareToIgnoreCase(o.nome);
    }
}
