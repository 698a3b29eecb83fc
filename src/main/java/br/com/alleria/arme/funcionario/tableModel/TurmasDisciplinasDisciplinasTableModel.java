/*
 * Swing table model that lists subjects (Disciplina) in a single column. Callers add and remove
 * rows through the public methods, and each method fires a full data-changed event so a bound
 * JTable redraws. Column names and column count come from the interface's colunas array.
 */
package br.com.alleria.arme.funcionario.tableModel;

import br.com.alleria.arme.disciplina.model.Disciplina;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TurmasDisciplinasDisciplinasTableModel extends AbstractTableModel implements ITurmasDisciplinasDisciplinasTableModel {
    /**
     * Row store where row index equals list position, so a removal shifts every later row up by
     * one.
     */
    private final List<Disciplina> disciplinas = new ArrayList<>();
  
    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return disciplinas.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        // Only column 0 exists and shows the subject's name; any other column index yields null.
        switch(coluna){
            case 0:
                return disciplinas.get(linha).getNome();
            default:
                return null;
        }
    }
    
    public void addElements(Disciplina disciplina){
        disciplinas.add(disciplina);
        fireTableDataChanged();
    }
    
    /**
     * A null index or one outside 0 to size-1, such as 3 in a two-row table, leaves the list
     * untouched, but listeners are notified either way.
     */
    public void removeElement(Integer index){
        // remove by position, not by object equality
        if (index != null && index >= 0 && index < disciplinas.size()) {
            disciplinas.remove(index.intValue());
        }
        fireTableDataChanged();
    }
    
    public void removeElement(Disciplina disciplina){
        // Matches by equals and removes only the first equal element; when nothing matches, the
        // rows stay as they are.
        disciplinas.remove(disciplina);
        fireTableDataChanged();
    }
    
    public void removeAllElements(){
        // Empties the list, so getRowCount returns 0 afterwards.
        disciplinas.removeAll(disciplinas);
        fireTableDataChanged();
    }
    
}
