/*
 * Shows a student's past disciplines in a read-only Swing table with headers from the inherited
 * colunas array. Rows change only through the element methods, and each of them fires a full table
 * refresh.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class AlunoHistoricoDadosDisciplinaTableModel extends AbstractTableModel implements IAlunoHistoricoDadosDisciplinasTableModel
{
	private final List<AlunoHistoricoDadosDisciplina> disciplinas = new ArrayList<>();

	@Override
	public String getColumnName(int coluna)
	{
		return colunas[coluna];
	}

	@Override
	public int getRowCount()
	{
		return disciplinas.size();
	}

	@Override
	public int getColumnCount()
	{
		return colunas.length;
	}

	@Override
	public Object getValueAt(int linha, int coluna)
	{
		switch(coluna)
		{
			case 0:
				return disciplinas.get(linha).getDisciplina();
			case 1:
				// A missing or negative final average shows as "-", so this column can hold either
				// numbers or text.
				return (disciplinas.get(linha).getMediaFinal() != null && disciplinas.get(linha).getMediaFinal() >= 0) ? disciplinas.get(linha).getMediaFinal() : "-";
			case 2:
				return disciplinas.get(linha).getCargaHoraria();
			case 3:
				return disciplinas.get(linha).getBaseNacionalComum();
			default:
				return null;
		}
	}
	
	public void addElement(AlunoHistoricoDadosDisciplina ahdd)
	{
		this.disciplinas.add(ahdd);
		this.fireTableDataChanged();
	}
	public void removeElement(int posicao)
	{
		// Removes by index, and later rows move up one position.
		this.disciplinas.remove(posicao);
		this.fireTableDataChanged();
	}
	public void removeAllElements()
	{
		// Removing the list from itself empties it.
		this.disciplinas.removeAll(disciplinas);
		this.fireTableDataChanged();
	}
}
