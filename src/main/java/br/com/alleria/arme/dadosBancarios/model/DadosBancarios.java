/*
 * Holds one bank account of the institution as a JPA entity: the bank, the branch and the account
 * number (each with its check digit in a separate field), the convenio, variacao and carteira
 * codes, a remessa counter and the padrao flag. Every member is a plain getter and setter pair
 * with no validation. Nothing in this class limits padrao to a single account. Ordering looks at
 * the bank name only.
 */
package br.com.alleria.arme.dadosBancarios.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * A bank account of the institution; one of them is the default (padrao). Sorts by bank.
 */
@Entity
public class DadosBancarios extends AbstractEntity implements Comparable<DadosBancarios>, Serializable {

    private String banco;
    private String agencia;
    /**
     * Numbers and check digits are Strings, so leading zeros are kept as entered.
     */
    private String agenciaDigito;
    private String numeroConta;
    private String numeroContaDigito;
    private String convenio;
    private String variacao;
    private String carteira;
    /**
     * This is an Integer, not an int, so an account never given a number reads back null rather
     * than 0. Any increment has to deal with that first.
     */
    private Integer numeroRemessa;
    /**
     * A primitive boolean, so an account that was never set reads false.
     */
    private boolean padrao;

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getAgenciaDigito() {
        return agenciaDigito;
    }

    public void setAgenciaDigito(String agenciaDigito) {
        this.agenciaDigito = agenciaDigito;
    }

    public String getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(String numeroConta) {
        this.numeroConta = numeroConta;
    }

    public String getNumeroContaDigito() {
        return numeroContaDigito;
    }

    public void setNumeroContaDigito(String numeroContaDigito) {
        this.numeroContaDigito = numeroContaDigito;
    }

    public String getConvenio() {
        return convenio;
    }

    public void setConvenio(String convenio) {
        this.convenio = convenio;
    }

    public String getVariacao() {
        return variacao;
    }

    public void setVariacao(String variacao) {
        this.variacao = variacao;
    }

    public String getCarteira() {
        return carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public Integer getNumeroRemessa() {
        return numeroRemessa;
    }

    public void setNumeroRemessa(Integer numeroRemessa) {
        this.numeroRemessa = numeroRemessa;
    }

    public boolean isPadrao() {
        return padrao;
    }

    public void setPadrao(boolean padrao) {
        this.padrao = padrao;
    }

    /**
     * Accounts at the same bank compare as 0 whatever their numbers, with case ignored. A null
     * banco throws NullPointerException.
     */
    @Override
    public int compareTo(DadosBancarios o) {
        return this.banco.compareToIgnoreCase(o.banco);
    }
}
