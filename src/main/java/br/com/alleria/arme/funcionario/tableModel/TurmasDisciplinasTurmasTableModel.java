/*
 * Swing table model that lists an employee's class assignments (FuncionarioTurma), one row each,
 * showing school year, course and class name. Rows are added or removed through the public
 * methods. Each of these fires a full data-changed event so a bound JTable refreshes.
 */
package br.com.alleria.arme.funcionario.tableModel;

import br.com.alleria.arme.funcionario.model.FuncionarioTurma;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TurmasDisciplinasTurmasTableModel extends AbstractTableModel implements ITurmasDisciplinasTurmasTableModel {
    private final List<FuncionarioTurma> turmas = new ArrayList<>();
  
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
        // Each column walks the assignment's object graph: column 0 reads the school year's ano,
        // column 1 the class's course name and column 2 the class name. A null ano letivo, turma
        // or curso on a row makes that lookup throw NullPointerException.
        switch(coluna){
            case 0:
                return turmas.get(linha).getAnoLetivo().getAno();
            case 1:
                return turmas.get(linha).getTurma().getCurso().getNome();
            case 2:
                return turmas.get(linha).getTurma().getNome();
            default:
                return null;
        }
    }
    
    public void addElement(FuncionarioTurma turma){
        turmas.add(turma);
        fireTableDataChanged();
    }
    
    /**
     * Removal by position: for rows [A, B, C], index 1 leaves [A, C]. A null or out-of-range index
     * changes nothing but still fires the event.
     */
    public void removeElement(Integer index){
        // remove by position, not by object equality
        if (index != null && index >= 0 && index < turmas.size()) {
            turmas.remove(index.intValue());
        }
        fireTableDataChanged();
    }
    
    public void removeElement(FuncionarioTurma turma){
        // Matches by equals and removes only the first match.
        turmas.remove(turma);
        fireTableDataChanged();
    }
    
    public void removeAllElements(){
        // Clears every row, so the table shows as empty.
        turmas.removeAll(turmas);
        fireTableDataChanged();
    }

}
