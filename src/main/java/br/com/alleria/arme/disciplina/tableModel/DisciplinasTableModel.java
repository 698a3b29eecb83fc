/*
 * Swing table model that shows a list of Disciplina rows in three columns, with headers taken from
 * the colunas constant of IDisciplinasTableModel. Each add or remove method changes the backing
 * list and then fires a full data-changed event so that an attached JTable redraws.
 */
package br.com.alleria.arme.disciplina.tableModel;

import br.com.alleria.arme.disciplina.model.Disciplina;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DisciplinasTableModel extends AbstractTableModel implements IDisciplinasTableModel {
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
        // The column order must match colunas: 0 is the name, 1 the curso's name and 2 the carga
        // horária. Any other index gives null.
        switch(coluna) {
            case 0: return disciplinas.get(linha).getNome();
            case 1: return disciplinas.get(linha).getCurso().getNome();
            case 2: return disciplinas.get(linha).getCargaHoraria();
            default: return null;
        }       
    }
    
    public void addElement(Disciplina disciplina) {
        disciplinas.add(disciplina);
        fireTableDataChanged();
    }
    
    /**
     * Removing by index throws IndexOutOfBoundsException outside 0..size-1. The Disciplina
     * overload removes the first equal element and does nothing if it is absent.
     */
    public void removeElement(int posicao) {
        disciplinas.remove(posicao);
        fireTableDataChanged();
    }
    
    public void removeElement(Disciplina disciplina) {
        disciplinas.remove(disciplina);
        fireTableDataChanged();
    }
    
    public void removeAllElements() {
        disciplinas.removeAll(disciplinas);
        fireTableDataChanged();
    }

}
