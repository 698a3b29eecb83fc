/*
 * Shows a student's enrollments in a read-only Swing table. It reads the year, class and course
 * names from the related objects, shows the enrollment timestamp as a day/month/year date and
 * capitalizes the approval status. The backing list changes only through the element methods, and
 * each of them fires a full refresh.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class AlunoMatriculaTableModel extends AbstractTableModel implements IAlunoMatriculaTableModel
{
	private final List<AlunoMatricula> matriculas = new ArrayList<>();

	@Override
	public String getColumnName(int coluna)
	{
		return colunas[coluna];
	}

	@Override
	public int getRowCount()
	{
		return matriculas.size();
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
				return matriculas.get(linha).getAnoLetivo().getAno();
			case 1:
				return matriculas.get(linha).getTurma().getNome();
			case 2:
				return matriculas.get(linha).getCurso().getNome();
			case 3:
				// Only the date part of the enrollment timestamp is shown, as day/month/year with
				// slashes.
				return matriculas.get(linha).getDataHoraMatricula().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
			case 4:
				return StringUtils.capitalize(matriculas.get(linha).getAprovacao().toString());
			default:
				return null;
		}
	}
	
	public void addElement(AlunoMatricula m)
	{
		this.matriculas.add(m);
		this.fireTableDataChanged();
	}
	public void removeElement(int posicao)
	{
		// This overload removes by index, while the one below removes the first element equal to
		// the given enrollment.
		this.matriculas.remove(posicao);
		this.fireTableDataChanged();
	}
	public void removeElement(AlunoMatricula m)
	{
		this.matriculas.remove(m);
		this.fireTableDataChanged();
	}
	public void removeAllElements()
	{
		// Removing the list from itself clears every row.
		this.matriculas.removeAll(matriculas);
		this.fireTableDataChanged();
	}
}
