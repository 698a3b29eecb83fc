/*
 * Feeds a Swing JTable with one row per Titulo, kept in an in-memory list that grows only through
 * addElement and empties through removeAllElements. Cells are read live from each Titulo's linked
 * cobranca, aluno and responsavel whenever the table asks for them, so the model copies none of
 * those values. Each change fires a full data-changed event, which makes the table redraw every
 * row.
 */
package br.com.alleria.arme.retorno.tableModel;

import br.com.alleria.arme.infraestrutura.model.Titulo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Titles of an imported return file.
 */
public class TitulosTableModel extends AbstractTableModel {

    private final List<Titulo> titulos = new ArrayList<>();

    private static final String[] colunas = new String[] {
        "N\u00b0 Título", "Aluno", "Responsável", "Parcela", "Valor"
    };

    @Override
    public String getColumnName(int coluna) {
        // coluna must be 0 to 4. The five headers line up with the five cases in getValueAt.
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

    /**
     * Each case dereferences the row's cobranca, aluno or responsavel, so every Titulo added must
     * have all three set.
     */
    @Override
    public Object getValueAt(int linha, int coluna) {
        switch (coluna) {
        case 0:
            // The title number is the cobranca id.
            return titulos.get(linha).getCobranca().getId();

        case 1:
            return titulos.get(linha).getAluno().getNome();

        case 2:
            return titulos.get(linha).getResponsavel().getNome();

        // Builds the installment label by string concatenation. For example, parcela 3 with
        // totalParcelas 12 gives "3/12".
        case 3:
            return titulos.get(linha).getCobranca().getParcela() + "/"
                + titulos.get(linha).getCobranca().getTotalParcelas();

        case 4:
            // The same value the import sums into the Retorno's valorTotal.
            return titulos.get(linha).getCobranca().getValorServico();
        }
        // Any column outside 0 to 4 yields a null cell.
        return null;
    }

    public void addElement(Titulo titulo) {
        titulos.add(titulo);
        // Fired after every single add, so adding n titles causes n full redraws.
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Removing the list from itself empties it.
        titulos.removeAll(titulos);
        fireTableDataChanged();
    }
}
