/*
 * The six payment methods; the order of the constants fixes each ordinal.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum FormaPagamento {
    DINHEIRO,
    CARTAO_DEBITO,
    CARTAO_CREDITO,
    CHEQUE,
    TRANSFERENCIA,
    PIX
}
