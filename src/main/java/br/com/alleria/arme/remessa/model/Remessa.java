/*
 * JPA entity for one remittance. It holds the financial institution name, a description, the
 * generation timestamp, a number, a linked bank-data record, a linked user and the titles it
 * carries. The titles are cascaded and orphan-removed, so saving or deleting a Remessa also saves
 * or deletes its titles. Remittances sort by generation timestamp through compareTo.
 */
package br.com.alleria.arme.remessa.model;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.usuario.model.Usuario;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
public class Remessa extends AbstractEntity implements Comparable<Remessa>, Serializable {

    private String instituicaoFinanceira;
    private String descricao;
    private LocalDateTime dataHoraGeracao;
    private Integer numero;

    /**
     * Starts as an empty instance, so getDadosBancarios returns non-null until a setter passes
     * null; the same holds for usuario below.
     */
    @OneToOne
    private DadosBancarios dadosBancarios = new DadosBancarios();

    @OneToOne
    private Usuario usuario = new Usuario();

    /**
     * With CascadeType.ALL and orphanRemoval, removing a Titulo from this set deletes that row on
     * flush. The set is lazy, so reading it needs an open session or a prior fetch such as the
     * repository's findById graph. NotFound IGNORE skips dangling references instead of failing.
     * The LinkedHashSet keeps insertion order.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<Titulo> titulos = new LinkedHashSet<>();

    /**
     * numero defaults to 0 rather than null.
     */
    public Remessa() {
        this.numero = 0;
    }

    public String getInstituicaoFinanceira() {
        return this.instituicaoFinanceira;
    }

    public void setInstituicaoFinanceira(String instituicaoFinanceira) {
        this.instituicaoFinanceira = instituicaoFinanceira;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public LocalDateTime getDataHoraGeracao() {
        return dataHoraGeracao;
    }

    public void setDataHoraGeracao(LocalDateTime dataHoraGeracao) {
        this.dataHoraGeracao = dataHoraGeracao;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public DadosBancarios getDadosBancarios() {
        return this.dadosBancarios;
    }

    public void setDadosBancarios(DadosBancarios dadosBancarios) {
        this.dadosBancarios = dadosBancarios;
    }

    public Usuario getUsuario() {
        return this.usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Set<Titulo> getTitulos() {
        return titulos;
    }

    public void setTitulos(Set<Titulo> titulos) {
        this.titulos = titulos;
    }

    @Override
    public int compareTo(Remessa remessa) {
        // Sorts ascending by generation time. Both instances need a non-null dataHoraGeracao,
        // otherwise this throws NullPointerException.
        return this.dataHoraGeracao.compareTo(remessa.dataHoraGeracao);
    }
}
