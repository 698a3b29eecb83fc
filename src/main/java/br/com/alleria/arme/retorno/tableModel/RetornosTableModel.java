/*
 * Swing table model showing Retorno rows in the order they were added, one per import, with date,
 * bank, title count and total value. addElement and removeAllElements are the only ways to change
 * the rows, and each fires a full data-changed event so the table redraws.
 */
package br.com.alleria.arme.retorno.tableModel;

import br.com.alleria.arme.retorno.model.Retorno;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Imported return files.
 */
public class RetornosTableModel extends AbstractTableModel {

    private final List<Retorno> retornos = new ArrayList<>();

    /**
     * Headers index the columns; a header added here also needs a matching case in getValueAt, or
     * its cells show null.
     */
    private static final String[] colunas = new String[] {
        "Data", "Instituição Financeira", "Qtd. Títulos", "Valor Total"
    };

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return retornos.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        // Any index outside zero to three falls through and returns null.
        switch (coluna) {
        case 0:
            // dataImportacao must be set.
            return retornos.get(linha)
                .getDataImportacao()
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

        case 1:
            return retornos.get(linha).getInstituicaoFinanceira();

        case 2:
            // Shows how many titles the import changed.
            return retornos.get(linha).getTitulos().size();

        case 3:
            return retornos.get(linha).getValorTotal();
        }
        return null;
    }

    public void addElement(Retorno retorno) {
        retornos.add(retorno);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Removing the list from itself empties it.
        retornos.removeAll(retornos);
        fireTableDataChanged();
    }
}
