/*
 * Presents a student's charges in a Swing table with receipt details, with one row per charge.
 * Column names and the column count come from the colunas array of the implemented interface.
 * getValueAt builds each cell from that row's charge when it is read. Every mutator changes the
 * backing list and then fires a full data change so views reload all rows.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoCobranca;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class AlunoCobrancaTableModel extends AbstractTableModel
        implements IAlunoCobrancaTableModel {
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
                // Id
                return cobrancas.get(linha).getId();
            // Shows the installment as its number over the total, so installment 3 of 12 gives
            // "3/12".
            case 1:
                // Parcela
                return cobrancas.get(linha).getParcela() + "/" + cobrancas.get(linha).getTotalParcelas();
            case 2:
                // Servico
                return cobrancas.get(linha).getServico();
            case 3:
                // Valor
                return cobrancas.get(linha).getValorServico();
            case 4:
                // Valor recebido
                return cobrancas.get(linha).getValorRecebido();
            case 5:
                // Vencimento
                return cobrancas.get(linha).getVencimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            // A charge with no receipt date yields a null cell rather than a formatted date.
            case 6:
                // Recebimento
                return cobrancas.get(linha).getRecebimento() != null
                        ? cobrancas.get(linha).getRecebimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                        : null;
            case 7:
                // Situacao
                return cobrancas.get(linha).getSituacao();
            default:
                return null;
        }
    }

    public void addElement(AlunoCobranca cobranca) {
        cobrancas.add(cobranca);
        fireTableDataChanged();
    }

    /**
     * Appends the given charges after the existing rows in their iteration order, then notifies
     * listeners once for the whole batch.
     */
    public void addAllElements(List<AlunoCobranca> cobrancas) {
        this.cobrancas.addAll(cobrancas);
        fireTableDataChanged();
    }

    /**
     * A null or out-of-range index leaves the list unchanged but still notifies listeners. The int
     * cast selects removal by position, not by an equal Integer.
     */
    public void removeElement(Integer index) {
        if (index != null && index >= 0 && index < cobrancas.size()) {
            cobrancas.remove((int) index);
        }
        fireTableDataChanged();
    }

    public void removeElement(AlunoCobranca cobranca) {
        cobrancas.remove(cobranca);
        fireTableDataChanged();
    }

    /**
     * Empties the list, so the table reports zero rows afterwards.
     */
    public void removeAllElements() {
        cobrancas.removeAll(cobrancas);
        fireTableDataChanged();
    }
}
