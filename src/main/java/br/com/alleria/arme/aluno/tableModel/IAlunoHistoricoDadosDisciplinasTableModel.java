/*
 * Holds four fixed column header labels, in display order, as an implicitly public static final
 * array.
 */
package br.com.alleria.arme.aluno.tableModel;

public interface IAlunoHistoricoDadosDisciplinasTableModel {

    // Atributos
    String[] colunas = {"Disciplina", "Média Final", "Carga Horária", "Base Nacional Comum"};

}
