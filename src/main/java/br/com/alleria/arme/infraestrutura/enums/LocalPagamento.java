/*
 * Two payment-location options, each keeping a fixed display label assigned once by the
 * constructor and returned by getDescription.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum LocalPagamento {
    PROPRIA_INSTITUICAO("Própria Instituição"),
    LOTERICA_AGENCIA_INTERNET("Casas Lotérias / Agências Bancárias / Internet Banking");
    
    private final String description;

    LocalPagamento(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
    
    
    
}
