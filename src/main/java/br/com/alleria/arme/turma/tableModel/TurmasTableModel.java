/*
 * Adapts an in-memory list of Turma objects to a Swing table: each row is one Turma, and the four
 * columns come from the shared header array. Every mutator changes the list and then fires a full
 * data-changed event, so an attached JTable re-reads the row count and every cell.
 */
package br.com.alleria.arme.turma.tableModel;

import br.com.alleria.arme.turma.model.Turma;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TurmasTableModel extends AbstractTableModel implements ITurmasTableModel{
    /**
     * Backing rows in insertion order; the row index equals the list index.
     */
    private final List<Turma> turmas = new ArrayList<>();
    
    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return turmas.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        // Cases must follow the header order in colunas: 0 is the name, 1 the course name, 2 the
        // period and 3 the capacity.
        switch (coluna) {
            case 0:
                return turmas.get(linha).getNome();
            case 1:
                return turmas.get(linha).getCurso().getNome();
            case 2:
                return turmas.get(linha).getPeriodo();
            case 3:
                return turmas.get(linha).getCapacidade();
            default:
                return null;
        }
    }
    
    public void addElement(Turma turma) {
        turmas.add(turma);
        //Reorganiza a tabela de exibição
        fireTableDataChanged();
    }  

    public void addAllElements(List<Turma> turmasParam){
        turmas.addAll(turmasParam);
        //Reorganiza a tabela de exibição
        fireTableDataChanged();
    }    
    
    /**
     * An int argument picks this index-based overload; an out-of-range index throws before any
     * event fires.
     */
    public void removeElement(int posicao) {
        turmas.remove(posicao);
        //Reorganiza a tabela de exibição
        fireTableDataChanged();
    }
    
    public void removeElement(Turma turma){
        turmas.remove(turma);
        //Reorganiza a tabela de exibição
        fireTableDataChanged();
    }
  
    public void removeAllElements(){
        turmas.removeAll(turmas);
        //Reorganiza a tabela de exibição
        fireTableDataChanged();
    }    
    
}
