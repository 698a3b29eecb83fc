/*
 * Swing table model that shows a list of connections, one per row, with name, address, user and a
 * "Sim"/"Não" default flag. Column names and count come from the colunas array, and every mutator
 * fires a full data-change event so attached tables repaint.
 */
package br.com.alleria.arme.conexao.tableModel;

import br.com.alleria.arme.conexao.model.Conexao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ConexoesTableModel extends AbstractTableModel implements IConexoesTableModel{
    private final List<Conexao> conexoes = new ArrayList<>();

    @Override
    public String getColumnName(int coluna){
        return colunas[coluna];
    }
    
    @Override
    public int getRowCount(){
        return conexoes.size();
    }
    
    @Override
    public int getColumnCount(){
        return colunas.length;
    }
    
    @Override
    public Object getValueAt(int linha, int coluna){
        switch(coluna){
            case 0: return conexoes.get(linha).getNome();
            case 1: return conexoes.get(linha).getEndereco();
            case 2: return conexoes.get(linha).getUsuario();
            // Columns past index 3 fall through to null, leaving the cell blank.
            case 3: return conexoes.get(linha).isPadrao() ? "Sim" : "Não";
        }
        return null;
    }
    
    public void addElement(Conexao conexao){
        conexoes.add(conexao);
        fireTableDataChanged();
    }
 
    public void removeElement(int posicao){
        conexoes.remove(posicao);
        fireTableDataChanged();
    }
    
    /**
     * Removes only the first entry equal by equals; the event fires even when nothing matched.
     */
    public void removeElement(Conexao conexao){
        conexoes.remove(conexao);
        fireTableDataChanged();
    }
     
    public void removeAllElements(){
        // Passing the list to its own removeAll empties it.
        conexoes.removeAll(conexoes);
        fireTableDataChanged();      
    }
}
