/*
 * Shared column headers for bank account tables, read by index.
 */
package br.com.alleria.arme.dadosBancarios.tableModel;

public interface IDadosBancariosTableModel {
    final String[] colunas = {"Banco" , "Agência", "Digito" ,"N° da Conta" , "Digito", "Carteira", "Padrão"};

}
