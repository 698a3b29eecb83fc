/*
 * Backs a Swing table with an in-memory list of bank account records, one row per record and one
 * column per header in the inherited colunas array. Every add or remove method edits the list,
 * then fires a whole-table change event so attached views reload.
 */
package br.com.alleria.arme.dadosBancarios.tableModel;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DadosBancariosTableModel extends AbstractTableModel implements IDadosBancariosTableModel {
    private final List<DadosBancarios> dadosBancarios = new ArrayList<>();

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return dadosBancarios.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        // Cases must follow the colunas header order; case 6 renders the boolean flag as Sim or
        // Não, and unknown columns give null.
        switch (coluna) {
            case 0:
                return dadosBancarios.get(linha).getBanco();
            case 1:
                return dadosBancarios.get(linha).getAgencia();
            case 2:
                return dadosBancarios.get(linha).getAgenciaDigito();
            case 3:
                return dadosBancarios.get(linha).getNumeroConta();
            case 4:
                return dadosBancarios.get(linha).getNumeroContaDigito();
            case 5:
                return dadosBancarios.get(linha).getCarteira();
            case 6:
                return dadosBancarios.get(linha).isPadrao() ? "Sim" : "Não";
            default:
                return null;
        }
    }

    public void addElement(DadosBancarios dadosBancarios) {
        this.dadosBancarios.add(dadosBancarios);
        // Only this instance's listeners are notified.
        fireTableDataChanged();
    }

    /**
     * The index must lie between 0 and size minus one, or the list throws before any event fires.
     */
    public void removeElement(int posicao) {
        this.dadosBancarios.remove(posicao);
        fireTableDataChanged();
    }

    public void removeElement(DadosBancarios dadosBancarios) {
        // Drops only the first equal record; the event still fires when nothing matched.
        this.dadosBancarios.remove(dadosBancarios);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Removing the list from itself leaves it empty.
        this.dadosBancarios.removeAll(this.dadosBancarios);
        fireTableDataChanged();
    }

}
