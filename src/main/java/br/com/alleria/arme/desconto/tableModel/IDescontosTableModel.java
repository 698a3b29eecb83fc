/*
 * Header names; order must match DescontosTableModel.getValueAt column indexes.
 */
package br.com.alleria.arme.desconto.tableModel;

public interface IDescontosTableModel {

    String[] colunas = {"Nome", "Valor", "Tipo"};

}
