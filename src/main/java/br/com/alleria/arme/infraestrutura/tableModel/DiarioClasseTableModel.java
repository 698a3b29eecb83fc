/*
 * Adapts a list of Aula lessons into a four-column Swing table whose headers come from the
 * inherited colunas constant; callers fill rows with addAllElements and clear them with
 * removeAllElements, each of which fires a full data-changed event.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.turma.model.Aula;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DiarioClasseTableModel extends AbstractTableModel implements IDiarioClasseTableModel {
	private final List<Aula> aulas = new ArrayList<>();

	@Override
	public int getRowCount() {
		return aulas.size();
	}

	@Override
	public int getColumnCount() {
		return colunas.length;
	}

	@Override
	public String getColumnName(int column) {
		return colunas[column];
	}

	@Override
	public Object getValueAt(int row, int column) {
		switch (column) {
		case 0:
			// Only the day/month/year of the start is shown; the time of day is dropped.
			return aulas.get(row).getDataHoraInicio().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		case 1:
			// A lesson without a docente yields an empty cell rather than a NullPointerException.
			return aulas.get(row).getDocente() != null ? aulas.get(row).getDocente().getNome() : null;
		case 2:
			return aulas.get(row).getCampoEixo();
		case 3:
			// Counts frequency entries with nonzero faltas, so one student with 2 faltas adds 1,
			// not 2.
			return aulas.get(row).getFrequencia().stream().filter(a -> a.getFaltas() != 0).count();
		default:
			return null;
		}
	}

	public void addAllElements(List<Aula> aulasParam) {
		aulas.addAll(aulasParam);
		fireTableDataChanged();
	}

	public void removeAllElements() {
		aulas.removeAll(aulas);
		fireTableDataChanged();
	}

}
