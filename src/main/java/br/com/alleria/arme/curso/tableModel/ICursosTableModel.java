/*
 * Shared column headers for a course table: name, average and lesson duration.
 */
package br.com.alleria.arme.curso.tableModel;

public interface ICursosTableModel {

    String[] colunas = new String[] {"Nome", "Média", "Duração aula(m)"};
}
