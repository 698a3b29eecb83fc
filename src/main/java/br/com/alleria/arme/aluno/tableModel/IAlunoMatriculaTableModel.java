/*
 * Declares colunas: five header labels, in column order, for implementing table models.
 */
package br.com.alleria.arme.aluno.tableModel;

public interface IAlunoMatriculaTableModel {

    String colunas[] = {"Ano Letivo", "Série / Ano", "Curso", "Data da Matrícula", "Aprovação"};
}
