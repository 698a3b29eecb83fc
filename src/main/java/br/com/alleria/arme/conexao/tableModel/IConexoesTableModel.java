/*
 * Shares four column header names as one constant array.
 */
package br.com.alleria.arme.conexao.tableModel;

public interface IConexoesTableModel {
    static String[] colunas = {"Nome", "Endereço do Servidor", "Usuário", "Padrão"};
}
