/*
 * Swing table model that shows a list of payment plans, one row per plan, under the columns named
 * in IPlanosPagamentoTableModel. Every add or remove changes the private list and then calls
 * fireTableDataChanged, so an attached JTable redraws all rows.
 */
package br.com.alleria.arme.planoPagamento.tableModel;

import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PlanosPagamentoTableModel extends AbstractTableModel implements IPlanosPagamentoTableModel {
    private final List<PlanoPagamento> planosPagamento = new ArrayList<>();

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return planosPagamento.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        // Column indexes follow the colunas array: 0 is the name, 1 the course name, 2 parcelas, 3
        // mensalidade and 4 anuidade; any other index yields null.
        switch (coluna) {
            case 0:
                return planosPagamento.get(linha).getNome();
            case 1:
                return planosPagamento.get(linha).getCurso().getNome();
            case 2:
                return planosPagamento.get(linha).getParcelas();
            case 3:
                return planosPagamento.get(linha).getMensalidade();
            case 4:
                return planosPagamento.get(linha).getAnuidade();
            default:
                return null;
        }
    }

    public void addElement(PlanoPagamento planoPagamento) {
        planosPagamento.add(planoPagamento);
        fireTableDataChanged();
    }

    public void removeElement(Integer posicao) {
        // remove by index, not by object
        if (posicao != null && posicao >= 0 && posicao < planosPagamento.size()) {
            // intValue forces the List.remove(int) overload. A null or out-of-range position
            // changes nothing but still fires a refresh.
            planosPagamento.remove(posicao.intValue());
        }
        fireTableDataChanged();
    }

    public void removeElement(PlanoPagamento planoPagamento) {
        // Removes the first element equal to the given plan, if any, and fires a refresh either
        // way.
        planosPagamento.remove(planoPagamento);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Removing the list from itself empties it, leaving zero rows.
        planosPagamento.removeAll(planosPagamento);
        fireTableDataChanged();
    }
}
