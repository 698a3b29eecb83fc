package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.aluno.model.AlunoFrequencia;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Attendance of a lesson: one row per AlunoFrequencia, showing the student's name and absences.
 * Rows are the objects themselves, so an edited Faltas cell is written straight into them.
 */
public class AlunosFrequenciaTableModel extends AbstractTableModel implements IAlunosFrequenciaTableModel {
	private final List<AlunoFrequencia> alunos = new ArrayList<>();
	private final ArrayList<boolean[]> celulasEditaveis = new ArrayList<>();

	public AlunosFrequenciaTableModel() { }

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
		switch (coluna) {
			case 0:
				return alunos.get(linha).getAluno().getNome();
			case 1:
				return alunos.get(linha).getFaltas();
		}
		return null;
	}

	// Only Faltas is written back; text that is not a whole number leaves the value unchanged
	@Override
	public void setValueAt(Object objeto, int linha, int coluna) {
		if (coluna == 1 && objeto != null) {
			try {
				alunos.get(linha).setFaltas(Integer.parseInt(objeto.toString().trim()));
			} catch (NumberFormatException e) { }
		}

		fireTableDataChanged();
	}

	// Rows without flags (added after the last cellEditableTrue/cellEditableFalse) are read-only
	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return linha < celulasEditaveis.size() && celulasEditaveis.get(linha)[coluna];
	}

	public void addElement(AlunoFrequencia aluno) {
		alunos.add(aluno);
		fireTableDataChanged();
	}

	public void addAllElements(List<AlunoFrequencia> alunos) {
		this.alunos.addAll(alunos);
		fireTableDataChanged();
	}

	public void removeAllElements() {
		alunos.removeAll(alunos);
		fireTableDataChanged();
	}

	public void cellEditableTrue() {
		celulasEditaveis.removeAll(celulasEditaveis);
		for (int i = 0; i < getRowCount(); i++)
			celulasEditaveis.add(new boolean[] { false, true });
		fireTableDataChanged();
	}

	public void cellEditableFalse() {
		celulasEditaveis.removeAll(celulasEditaveis);
		for (int i = 0; i < getRowCount(); i++)
			celulasEditaveis.add(new boolean[] { false, false });
		fireTableDataChanged();
	}

}
