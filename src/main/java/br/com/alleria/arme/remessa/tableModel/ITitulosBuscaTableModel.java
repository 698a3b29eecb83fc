/*
 * Column headers for TitulosBuscaTableModel, indexed in the same order as its getValueAt.
 */
package br.com.alleria.arme.remessa.tableModel;

public interface ITitulosBuscaTableModel {
    
    String[] colunas = new String[] { "N\u00b0 Título", "Aluno", "Responsável", "Parcela", "Serviço" };
}
