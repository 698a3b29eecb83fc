/*
 * Exposes a mutable list of Ocorrencia records as a three-column Swing table of date, reason and
 * description. Each mutator changes the list and then fires a full data-changed event so attached
 * tables reload.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.infraestrutura.model.Ocorrencia;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract class OcorrenciaTableModel extends AbstractTableModel implements IOcorrenciaTableModel {
	private final List<Ocorrencia> ocorrencias = new ArrayList<>();

	@Override
	public String getColumnName(int coluna) {
		return colunas[coluna];
	}

	@Override
	public int getRowCount() {
		return ocorrencias.size();
	}

	@Override
	public int getColumnCount() {
		return colunas.length;
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		switch (coluna) {
		case 0:
			return ocorrencias.get(linha).getData().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		case 1:
			return ocorrencias.get(linha).getMotivo();
		case 2:
			return ocorrencias.get(linha).getDescricao();
		default:
			return null;
		}
	}

	public void addElement(Ocorrencia ocorrencia) {
		ocorrencias.add(ocorrencia);
		fireTableDataChanged();
	}
	
	public void removeElement(Integer posicao) {
		// Null or out-of-range positions change nothing, but listeners are still notified.
		if (posicao != null && posicao >= 0 && posicao < ocorrencias.size()) {
			// intValue() selects the index overload; remove(Integer) would remove by equality
			// instead.
			ocorrencias.remove(posicao.intValue());
		}
		fireTableDataChanged();
	}
	
	public void removeElement(Ocorrencia ocorrencia) {
		// Removes the first equal element; with no match the list stays unchanged.
		ocorrencias.remove(ocorrencia);
		fireTableDataChanged();
	}
	
	public void removeAllElements() {
		ocorrencias.removeAll(ocorrencias);
		fireTableDataChanged();
	}

}
