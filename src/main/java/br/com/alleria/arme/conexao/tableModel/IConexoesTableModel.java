package br.com.alleria.arme.conexao.tableModel;

import br.com.alleria.arme.conexao.model.Conexao;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are implicitly public, static and final. This list is therefore one instance
 * shared by every implementer, and final fixes only the reference, not the list's contents.
 */
public interface IConexoesTableModel {
    static List<Conexao> conexoes = new ArrayList<>();
    static String[] colunas = {"Nome", "Endereço do Servidor", "Usuário", "Padrão"};
}
