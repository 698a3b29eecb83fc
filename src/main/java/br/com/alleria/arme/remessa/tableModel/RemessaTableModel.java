/*
 * Swing table model listing Remessa objects, one per row, in insertion order. Each row shows the
 * institution, the description, the number of titles and the generation date. Every mutator fires
 * a full data-changed event, so the attached JTable redraws all rows.
 */
package br.com.alleria.arme.remessa.tableModel;

import br.com.alleria.arme.remessa.model.Remessa;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class RemessaTableModel extends AbstractTableModel implements IRemessasTableModel {
    private final List<Remessa> remessas = new ArrayList<>();

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return remessas.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        switch (coluna) {
        case 0:
            return remessas.get(linha).getInstituicaoFinanceira();

        case 1:
            return remessas.get(linha).getDescricao();

        case 2:
            // Calls size on the lazy titulos set, which must already be loaded when the table
            // renders.
            return remessas.get(linha).getTitulos().size();

        case 3:
            // Keeps only the day, month and year, so a remittance generated at 14:30 shows just
            // its date. A null timestamp throws NullPointerException.
            return remessas.get(linha)
                .getDataHoraGeracao()
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        }
        // Any column index outside 0–3 yields null.
        return null;
    }

    public void addElement(Remessa remessa) {
        remessas.add(remessa);
        fireTableDataChanged();
    }

    /**
     * Removes by position; an index outside the list throws IndexOutOfBoundsException.
     */
    public void removeElement(int index) {
        remessas.remove(index);
        fireTableDataChanged();
    }

    /**
     * Removes the first element equal to the argument. When nothing matches, the list is unchanged
     * but the event still fires.
     */
    public void removeElement(Remessa remessa) {
        remessas.remove(remessa);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Passing the list to its own removeAll empties it.
        remessas.removeAll(remessas);
        fireTableDataChanged();
    }
}
