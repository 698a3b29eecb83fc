/*
 * Shows one row per past school year of a student in a read-only Swing table: year, course and
 * class, institution, and approval status. addElement and the removal methods change the backing
 * list and then refresh the whole table.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class AlunoHistoricoDadosTableModel extends AbstractTableModel implements IAlunoHistoricoDadosTableModel
{
	private final List<AlunoHistoricoDados> historicos = new ArrayList<>();

	@Override
	public String getColumnName(int coluna)
	{
		return colunas[coluna];
	}

	@Override
	public int getRowCount()
	{
		return historicos.size();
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
				return historicos.get(linha).getAnoLetivo();
			case 1:
				return historicos.get(linha).getCursoTurma();
			case 2:
				return historicos.get(linha).getInstituicao();
			case 3:
				// The approval enum is converted to text and passed through StringUtils.capitalize
				// before display.
				return StringUtils.capitalize(historicos.get(linha).getAprovacao().toString());
			default:
				return null;
		}
	}
	
	public void addElement(AlunoHistoricoDados ah)
	{
		this.historicos.add(ah);
		this.fireTableDataChanged();
	}
	public void removeElement(int posicao)
	{
		// Removes by index, so the rows after it shift up by one.
		this.historicos.remove(posicao);
		this.fireTableDataChanged();
	}
	public void removeAllElements()
	{
		// Removing the list from itself clears every row.
		this.historicos.removeAll(historicos);
		this.fireTableDataChanged();
	}
}
