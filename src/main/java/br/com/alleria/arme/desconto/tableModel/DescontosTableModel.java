/*
 * Swing table model over its own list of discounts, showing name, value and type in the column
 * order of IDescontosTableModel.colunas. Every change fires a full data-changed event, so the
 * table redraws all rows.
 */
package br.com.alleria.arme.desconto.tableModel;

import br.com.alleria.arme.desconto.model.Desconto;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DescontosTableModel extends AbstractTableModel implements IDescontosTableModel {
    private final List<Desconto> descontos = new ArrayList<>();
    
    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return descontos.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        // Indexes follow colunas: 0 Nome, 1 Valor, 2 Tipo; any other index gives null.
        switch (coluna) {
            case 0:
                return descontos.get(linha).getNome();
            case 1:
                return descontos.get(linha).getValor();
            case 2:
                return descontos.get(linha).getTipo();
            default:
                return null;
        }
    }
    
    public void addElement(Desconto desconto) {
        descontos.add(desconto);
        fireTableDataChanged();
    }
    
    /**
     * A null or out-of-range position removes nothing, but the change event still fires.
     */
    public void removeElement(Integer posicao) {
        //Remove pelo índice, não pelo objeto Integer
        if (posicao != null && posicao >= 0 && posicao < descontos.size()) {
            descontos.remove(posicao.intValue());
        }
        fireTableDataChanged();
    }
    
    /**
     * Removes the first element equal to the given discount, as decided by Desconto.equals.
     */
    public void removeElement(Desconto desconto) {
        descontos.remove(desconto);
        fireTableDataChanged();
    }
    
    public void removeAllElements() {
        descontos.removeAll(descontos);
        fireTableDataChanged();
    }
    
}
