/*
 * Holds six fixed column header labels, in display order, as an implicitly public static final
 * array.
 */
package br.com.alleria.arme.aluno.tableModel;

public interface IAlunoCobrancaMatriculaTableModel {

    // Atributos
    String[] colunas = {"Serviço", "Parcela", "Vencimento", "Desconto", "Valor", "Situação"};

}
