/*
 * Declares the one-entry header array that the subject table model reads for its only column.
 */
package br.com.alleria.arme.funcionario.tableModel;

import br.com.alleria.arme.disciplina.model.Disciplina;

public interface ITurmasDisciplinasDisciplinasTableModel {
    String[] colunas = {"Disciplina"};
}
