/*
 * Feeds a Swing JTable with one row per Usuario from an in-memory list. Rows are filled with
 * addElement and cleared with removeAllElements, and each call fires a full data-changed event.
 * Cells are read from the Usuario objects on demand.
 */
package br.com.alleria.arme.usuario.tableModel;

import br.com.alleria.arme.usuario.model.Usuario;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Users of the system.
 */
public class UsuariosTableModel extends AbstractTableModel {

    private final List<Usuario> usuarios = new ArrayList<>();

    private static final String[] colunas = {"Nome", "Usuário", "Situação"};

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return usuarios.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        switch (coluna) {
            case 0: return usuarios.get(linha).getNome();
            case 1: return usuarios.get(linha).getUsuario();
            // Turns the boolean into a label: true shows "Ativado" and false shows "Desativado".
            case 2: return usuarios.get(linha).isSituacao() ? "Ativado" : "Desativado";
        }
        // Any column outside 0 to 2 yields a null cell.
        return null;
    }

    public void addElement(Usuario usuario) {
        usuarios.add(usuario);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        usuarios.removeAll(usuarios);
        fireTableDataChanged();
    }
}
