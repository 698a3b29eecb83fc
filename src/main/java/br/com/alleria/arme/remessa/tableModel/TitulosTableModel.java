/*
 * Swing table model for the titles of a remittance. Its first four columns match the search model,
 * and the last shows whether the charge is registered as "Sim" or "Não". It adds a bulk append,
 * and index removal that silently ignores bad positions. Each mutator fires a full data-changed
 * event.
 */
package br.com.alleria.arme.remessa.tableModel;

import br.com.alleria.arme.infraestrutura.model.Titulo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TitulosTableModel extends AbstractTableModel implements ITitulosTableModel {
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
            return titulos.get(linha).getCobranca().getId();

        case 1:
            return titulos.get(linha).getAluno().getNome();

        case 2:
            return titulos.get(linha).getResponsavel().getNome();

        case 3:
            // Builds number/total text, for example installment 2 of 10 gives "2/10".
            return titulos.get(linha).getCobranca().getParcela() + "/"
                + titulos.get(linha).getCobranca().getTotalParcelas();

        case 4:
            // Maps the registered flag to the labels "Sim" and "Não".
            return titulos.get(linha).getCobranca().isRegistrado() ? "Sim" : "Não";
        }
        return null;
    }

    public void addElement(Titulo titulo) {
        titulos.add(titulo);
        fireTableDataChanged();
    }

    /**
     * The parameter hides the field, so this is needed to reach the model's list.
     */
    public void addAllElements(List<Titulo> titulos) {
        // Appends in the argument's iteration order after any existing rows; a null list throws
        // NullPointerException.
        this.titulos.addAll(titulos);
        fireTableDataChanged();
    }

    /**
     * A null, negative or too-large index is ignored rather than throwing. intValue is needed
     * because remove(Integer) would resolve to List.remove(Object) and look for an equal element.
     */
    public void removeElement(Integer index) {
        // remove by position, not by object equality
        if (index != null && index >= 0 && index < titulos.size())
            titulos.remove(index.intValue());
        // Fires even when the guard skipped the removal.
        fireTableDataChanged();
    }

    public void removeElement(Titulo titulo) {
        // Uses equals; the first matching Titulo is removed, and a missing one changes nothing.
        titulos.remove(titulo);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Clears every row, equivalent to clear.
        titulos.removeAll(titulos);
        fireTableDataChanged();
    }
}
