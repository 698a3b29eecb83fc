/*
 * Maps the institution's registration record to a JPA entity: text columns for name, address,
 * CNPJ, contact details and the e-mail credentials, a byte array for the logo image, and a
 * many-to-one link to an AnoLetivo. Almost every accessor reads or writes one field directly. The
 * two exceptions are getNumero, which replaces null with empty text, and getUf, which derives a
 * state code from estado through Pessoa.
 */
package br.com.alleria.arme.instituicao.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.infraestrutura.model.Pessoa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * The institution (always id 1): address, contact, the SMTP account (email and senha), logo and the current school year.
 */
@Entity
public class Instituicao extends AbstractEntity implements Serializable {

    private String nome;
    private String slogan;
    private String logradouro;
    private String numero;
    private String bairro;
    private String cidade;
    private String estado;
    private String cep;
    private String cnpj;
    private String telefone;
    private String email;
    private String senha;
    private String portariaAutorizacao;
    @ManyToOne
    private AnoLetivo anoLetivo;
    private byte[] logo;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    /** Empty text where no number was typed (the record seeded at start has none): its callers trim it. */
    public String getNumero() {
        return numero == null ? "" : numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getPortariaAutorizacao() {
        return portariaAutorizacao;
    }

    public void setPortariaAutorizacao(String portariaAutorizacao) {
        this.portariaAutorizacao = portariaAutorizacao;
    }

    public AnoLetivo getAnoLetivo() {
        return anoLetivo;
    }

    public void setAnoLetivo(AnoLetivo anoLetivo) {
        this.anoLetivo = anoLetivo;
    }

    /**
     * Returns the stored array itself, so a caller that changes its bytes changes this entity's
     * logo.
     */
    public byte[] getLogo() {
        return logo;
    }

    /**
     * Keeps the caller's array as given; passing null clears the logo.
     */
    public void setLogo(byte[] logo) {
        this.logo = logo;
    }

    /**
     * The two-letter code of estado, which holds the state's full name.
     */
    public String getUf() {
        // Passes the stored name unchanged, including null, so what comes back for a missing or
        // unrecognised state is decided by Pessoa.uf.
        return Pessoa.uf(estado);
    }
}
