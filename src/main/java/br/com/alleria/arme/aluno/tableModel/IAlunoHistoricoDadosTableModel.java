/*
 * Holds four column header labels, from "Ano Letivo" to "Situação", as an implicitly static final
 * constant.
 */
package br.com.alleria.arme.aluno.tableModel;

public interface IAlunoHistoricoDadosTableModel {

    // Atributos
    String[] colunas = {"Ano Letivo", "Curso / Turma", "Instituição", "Situação"};

}
