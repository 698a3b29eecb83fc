/*
 * Declares the three column headers, in display order, used by the class table model.
 */
package br.com.alleria.arme.funcionario.tableModel;

public interface ITurmasDisciplinasTurmasTableModel {
    String[] colunas = {"Ano Letivo", "Curso", "Turma"};
}
