/*
 * Column headers for TitulosTableModel, indexed in the same order as its getValueAt.
 */
package br.com.alleria.arme.remessa.tableModel;

public interface ITitulosTableModel {

    String[] colunas = new String[] { "N\u00b0 Título", "Aluno", "Responsável", "Parcela", "Registrado" };
}
