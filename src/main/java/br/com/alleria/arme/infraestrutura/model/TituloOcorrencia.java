/*
 * Holds description texts for bank occurrence codes, named by bank and code. All three banks map
 * codes 02, 03, 06 and 09 to the same four texts, so a text alone cannot tell which bank it came
 * from.
 */
package br.com.alleria.arme.infraestrutura.model;

public class TituloOcorrencia {

    public static final String BANCO_DO_BRASIL_02 = "Entrada Confirmada";
    public static final String BANCO_DO_BRASIL_03 = "Entrada Rejeitada";
    public static final String BANCO_DO_BRASIL_06 = "Liquidação";
    public static final String BANCO_DO_BRASIL_09 = "Baixa";
    public static final String BRADESCO_02 = "Entrada Confirmada";
    public static final String BRADESCO_03 = "Entrada Rejeitada";
    public static final String BRADESCO_06 = "Liquidação";
    public static final String BRADESCO_09 = "Baixa";
    public static final String CAIXA_02 = "Entrada Confirmada";
    public static final String CAIXA_03 = "Entrada Rejeitada";
    public static final String CAIXA_06 = "Liquidação";
    public static final String CAIXA_09 = "Baixa";

}
