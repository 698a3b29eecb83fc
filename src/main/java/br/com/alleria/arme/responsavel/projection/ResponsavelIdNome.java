package br.com.alleria.arme.responsavel.projection;

/**
 * Projection de responsável - Informações: id, nome.
 */

public interface ResponsavelIdNome {

    /**
     * These getters match the id and nome columns selected by the native search query.
     */
    public Long getId();
    public String getNome();
}
