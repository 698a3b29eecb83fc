/*
 * Adapts a list of student charges to a Swing table for enrollment views, with one row per charge.
 * Column names and the column count come from the colunas array of the implemented interface.
 * Cells are read on demand by getValueAt, and each add or remove method edits the list and then
 * calls fireTableDataChanged so attached tables reload every row.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoCobranca;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class AlunoCobrancaMatriculaTableModel extends AbstractTableModel
    implements IAlunoCobrancaMatriculaTableModel {
    private final List<AlunoCobranca> cobrancas = new ArrayList<>();

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return cobrancas.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        switch (coluna) {
            case 0:
                // Servico
                return cobrancas.get(linha).getServico();
            // Shows the installment as its number over the total, so installment 2 of 10 gives
            // "2/10".
            case 1:
                // Parcela
                return cobrancas.get(linha).getParcela() + "/" + cobrancas.get(linha).getTotalParcelas();
            case 2:
                // Vencimento
                return cobrancas.get(linha).getVencimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            case 3:
                // Desconto
                if(cobrancas.get(linha).getDesconto() != null) {
                    return cobrancas.get(linha).getDesconto().getTipo().contains("Real")
                        ? cobrancas.get(linha).getDesconto().getValor()
                        : cobrancas.get(linha).getDesconto().getValor() + "%";
                }
                return "";
            case 4:
                // Valor
                return cobrancas.get(linha).getValorServico();
            case 5:
                // Situacao
                return cobrancas.get(linha).getSituacao();
            default:
                return null;
        }
    }

    public void addElement(AlunoCobranca cobranca) {
        cobrancas.add(cobranca); fireTableDataChanged();
    }

    /**
     * A null or out-of-range index removes nothing, but listeners are still notified. The int cast
     * selects removal by position rather than remove(Object), which would look for an equal
     * Integer.
     */
    public void removeElement(Integer index) {
        if (index != null && index >= 0 && index < cobrancas.size()) {
            cobrancas.remove((int) index);
        }
        fireTableDataChanged();
    }

    /**
     * Removes only the first entry equal to the given charge.
     */
    public void removeElement(AlunoCobranca cobranca) {
        cobrancas.remove(cobranca); fireTableDataChanged();
    }

    public void removeAllElements() {
        cobrancas.removeAll(cobrancas); fireTableDataChanged();
    }
}
