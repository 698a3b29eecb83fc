/*
 * Declares the colunas constant: eight header labels, in column order, for implementing table
 * models.
 */
package br.com.alleria.arme.aluno.tableModel;

public interface IAlunoCobrancaTableModel {

    String colunas[] = {
        "N° Título", 
        "Parcela", 
        "Serviço", 
        "Valor Serviço", 
        "Valor Pago", 
        "Vencimento", 
        "Pagamento", 
        "Situação"};
}
