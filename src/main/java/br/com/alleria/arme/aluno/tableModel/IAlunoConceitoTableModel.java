/*
 * Declares colunas, eleven column headers in order; "Conceito", "Parecer" and "F" repeat, so
 * header text alone does not identify a column.
 */
package br.com.alleria.arme.aluno.tableModel;

public interface IAlunoConceitoTableModel {

    String colunas[] = {"Disciplina",
        "Conceito",
        "Parecer",
        "F",
        "Conceito",
        "Parecer",
        "F",
        "CF",
        "PF",
        "TF",
        "Aprovação"};
}
