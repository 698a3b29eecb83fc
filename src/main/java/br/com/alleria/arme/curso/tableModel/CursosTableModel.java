/*
 * Swing table model backed by an in-memory list of courses. Each row is one Curso, shown as name,
 * average and class length. Every add or remove fires a full data-changed event so attached tables
 * redraw.
 */
package br.com.alleria.arme.curso.tableModel;

import br.com.alleria.arme.curso.model.Curso;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class CursosTableModel extends AbstractTableModel implements ICursosTableModel {
    /**
     * A table row index is the index in this list.
     */
    private final List<Curso> cursos = new ArrayList<>();

    @Override
    public String getColumnName(int coluna) {
        // colunas comes from ICursosTableModel, and getColumnCount uses its length.
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return cursos.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        switch (coluna) {
            case 0:
                return cursos.get(linha).getNome();
            case 1:
                return cursos.get(linha).getMedia();
            case 2:
                return cursos.get(linha).getDuracaoAula();
            // Column indexes past 2 yield null, so any extra column in colunas shows blank.
            default:
                return null;
        }
    }

    public void addElement(Curso curso) {
        this.cursos.add(curso);
        fireTableDataChanged();
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException before the event fires.
     */
    public void removeElement(int posicao) {
        this.cursos.remove(posicao);
        fireTableDataChanged();
    }

    public void removeElement(Curso curso) {
        // Removes only the first equal element. If none matches, the list is unchanged but the
        // event still fires.
        this.cursos.remove(curso);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        // Passing the list to its own removeAll empties it.
        this.cursos.removeAll(this.cursos);
        fireTableDataChanged();
    }
}
