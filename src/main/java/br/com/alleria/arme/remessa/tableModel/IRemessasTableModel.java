/*
 * Column headers for RemessaTableModel; their order must match its getValueAt cases.
 */
package br.com.alleria.arme.remessa.tableModel;

public interface IRemessasTableModel {

    String[] colunas = new String[] {
        "Instituição Financeira", "Descrição", "Qtd. Títulos", "Data"
    };
}
