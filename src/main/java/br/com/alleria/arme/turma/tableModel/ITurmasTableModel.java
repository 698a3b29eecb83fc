/*
 * Holds the four column headers shared by turma table models.
 */
package br.com.alleria.arme.turma.tableModel;

public interface ITurmasTableModel {
    public static String[] colunas = new String[]{"Nome", "Curso", "Período", "Capacidade"};
}
