/*
 * Table model listing the students linked to a guardian, one row per Aluno with the name in column
 * 0; the headers and the column count both come from colunas. Each change calls
 * fireTableDataChanged, so an attached JTable redraws all its rows.
 */
package br.com.alleria.arme.responsavel.tableModel;

import br.com.alleria.arme.aluno.model.Aluno;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Students linked to a guardian. Rows stay in the order they are added, which the controller's
 * row-index lookups rely on.
 */
public class ResponsavelVinculoTableModel extends AbstractTableModel implements IResponsavelVinculoTableModel {
    private final List<Aluno> alunos = new ArrayList();

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return alunos.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        // Any column other than 0 shows null, so columns of colunas beyond the first stay blank.
        switch (coluna) {
            case 0:
                return alunos.get(linha).getNome();
        }
        return null;
    }

    public void addElement(Aluno aluno) {
        alunos.add(aluno);
        fireTableDataChanged();
    }

    public void removeAllElements() {
        alunos.removeAll(alunos);
        fireTableDataChanged();
    }
}
