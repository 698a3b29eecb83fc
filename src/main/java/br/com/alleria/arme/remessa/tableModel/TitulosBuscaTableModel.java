/*
 * Swing table model for a title search list. Each row is a Titulo and shows the charge id, the
 * student name, the responsible person's name, the installment as number/total, and the service.
 * Rows live in a private list in insertion order. Each mutator fires a full data-changed event.
 */
package br.com.alleria.arme.remessa.tableModel;

import br.com.alleria.arme.infraestrutura.model.Titulo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Every column needs cobranca, aluno and responsavel to be non-null.
 */
public class TitulosBuscaTableModel extends AbstractTableModel implements ITitulosBuscaTableModel {
    /**
     * Row i of the table is element i of this list.
     */
    private final List<Titulo> titulos = new ArrayList<>();

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return titulos.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        switch (coluna) {
        case 0:
            // Shows the id of the title's cobranca, not an id of the Titulo itself.
            return titulos.get(linha).getCobranca().getId();

        case 1:
            return titulos.get(linha).getAluno().getNome();

        case 2:
            return titulos.get(linha).getResponsavel().getNome();

        case 3:
            // Concatenates the installment and the total, so installment 3 of 12 appears as
            // "3/12".
            return titulos.get(linha).getCobranca().getParcela() + "/"
                + titulos.get(linha).getCobranca().getTotalParcelas();

        case 4:
            return titulos.get(linha).getCobranca().getServico();
        }
        // Column indexes other than 0–4 yield null.
        return null;
    }

    public void addElement(Titulo titulo) {
        titulos.add(titulo);
        fireTableDataChanged();
    }

    /**
     * Removes by position; an out-of-range index throws IndexOutOfBoundsException.
     */
    public void removeElement(int index) {
        titulos.remove(index);
        fireTableDataChanged();
    }

    public void removeElement(Titulo titulo) {
        // Removes the first equal Titulo. If nothing matches, the list is unchanged but listeners
        // are still notified.
        titulos.remove(titulo);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Removing the list from itself leaves it empty.
        titulos.removeAll(titulos);
        fireTableDataChanged();
    }
}
