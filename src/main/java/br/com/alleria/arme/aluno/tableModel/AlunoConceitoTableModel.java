/*
 * Shows a student's per-discipline grade records in a Swing table whose headers come from the
 * inherited colunas array. getValueAt turns each record into text: a concept becomes "name -
 * description", absence counts go through verificarCampo so negatives show "-", and the total is
 * recomputed and stored back into the record on each read. setValueAt parses edited text back into
 * the record. Editability is kept in a separate per-row flag list that cellEditableTrue or
 * cellEditableFalse must rebuild after the rows change.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.Conceito;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Grades per discipline for one student.
 */
@SuppressWarnings("serial")
public class AlunoConceitoTableModel extends AbstractTableModel implements IAlunoConceitoTableModel
{
	private final List<AlunoConceito> conceitos = new ArrayList<>();
	/**
	 * Holds one flag array per row, indexed by column. Only the two cellEditable methods fill it,
	 * using the row count at that moment, so rows added later have no entry until one of them runs
	 * again.
	 */
	private final ArrayList<boolean[]> celulasEditaveis = new ArrayList<>();

	@Override
	public String getColumnName(int coluna)
	{
		return colunas[coluna];
	}

	@Override
	public int getRowCount()
	{
		return conceitos.size();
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
				return conceitos.get(linha).getDisciplina().getNome();
			case 1:
				// A missing concept shows as an empty cell instead of failing on null; columns 4
				// and 7 follow the same pattern.
				return (conceitos.get(linha).getSemestre_1_conceito() != null) ? conceitos.get(linha).getSemestre_1_conceito().toString() + " - " + conceitos.get(linha).getSemestre_1_conceito().getDescricao() : "";
			case 2:
				return conceitos.get(linha).getSemestre_1_parecer();
			case 3:
				return this.verificarCampo(conceitos.get(linha).getSemestre_1_faltas());
			case 4:
				return (conceitos.get(linha).getSemestre_2_conceito() != null) ? conceitos.get(linha).getSemestre_2_conceito().toString() + " - " + conceitos.get(linha).getSemestre_2_conceito().getDescricao() : "";
			case 5:
				return conceitos.get(linha).getSemestre_2_parecer();
			case 6:
				return this.verificarCampo(conceitos.get(linha).getSemestre_2_faltas());
			case 7:
				return (conceitos.get(linha).getConceito_final() != null) ? conceitos.get(linha).getConceito_final().toString() + " - " + conceitos.get(linha).getConceito_final().getDescricao() : "";
			case 8:
				return conceitos.get(linha).getParecer_final();
			case 9:
				// Reading this column also writes the computed total into the record.
				return this.totalFaltas(linha);
			case 10:
				return StringUtils.capitalize(conceitos.get(linha).getAprovacao().toString());
			default:
				return null;
		}
	}
	@Override
	public void setValueAt(Object valor, int linha, int coluna)
	{
		switch(coluna)
		{
			case 1:
				conceitos.get(linha).setSemestre_1_conceito(Conceito.toEnum(valor.toString()));
				break;
			case 2:
				conceitos.get(linha).setSemestre_1_parecer(valor.toString());
				break;
			case 3:
				// The "-" shown for a missing count is turned into "-1" before parsing, so "-" is
				// stored as -1 and shows as "-" again, while "3" is stored as 3.
				conceitos.get(linha).setSemestre_1_faltas(Integer.parseInt(((String)valor).replace("-", "-1")));
				break;
			case 4:
				conceitos.get(linha).setSemestre_2_conceito(Conceito.toEnum(valor.toString()));
				break;
			case 5:
				conceitos.get(linha).setSemestre_2_parecer(valor.toString());
				break;
			case 6:
				conceitos.get(linha).setSemestre_2_faltas(Integer.parseInt(((String)valor).replace("-", "-1")));
				break;
			case 7:
				conceitos.get(linha).setConceito_final(Conceito.toEnum(valor.toString()));
				break;
			case 8:
				conceitos.get(linha).setParecer_final(valor.toString());
				break;
			case 10:
				conceitos.get(linha).setAprovacao(Aprovacao.toEnum(valor.toString()));
				break;
		}
		// The whole table is refreshed, so the total column, which depends on both semester
		// counts, is redrawn after an edit.
		this.fireTableDataChanged();
	}
	
	@Override
	public boolean isCellEditable(int linha, int coluna)
	{
		// This throws unless a cellEditable method has run since the last row change.
		return celulasEditaveis.get(linha)[coluna];
	}
	public void cellEditableTrue()
	{
		this.celulasEditaveis.removeAll(celulasEditaveis);
		for(int i = 0; i < this.getRowCount(); i++)
		{
			// Columns 1, 2, 4, 5, 7, 8 and 10 become editable; the name, both absence counts and
			// the total stay read-only.
			this.celulasEditaveis.add(new boolean[] {false, true, true, false, true, true, false, true, true, false, true});
		}
		this.fireTableDataChanged();
	}
	public void cellEditableFalse()
	{
		this.celulasEditaveis.removeAll(celulasEditaveis);
		for(int i = 0; i < this.getRowCount(); i++)
		{
			this.celulasEditaveis.add(new boolean[] {false, false, false, false, false, false, false, false, false, false, false});
		}
		this.fireTableDataChanged();
	}
	
	public void addElement(AlunoConceito ac)
	{
		this.conceitos.add(ac);
		this.fireTableDataChanged();
	}
	public void addAllElements(List<AlunoConceito> disciplinas)
	{
		this.conceitos.addAll(disciplinas);
		this.fireTableDataChanged();
	}
	public void removeElement(AlunoConceito ac)
	{
		this.conceitos.remove(ac);
		this.fireTableDataChanged();
	}
	public void removeElement(Integer posicao)
	{
		// The cast selects remove(int), so the row at that index is removed instead of an Integer
		// being searched for as an element.
		this.conceitos.remove((int) posicao);
		this.fireTableDataChanged();
	}
	public void removeAllElements()
	{
		this.conceitos.removeAll(conceitos);
		this.fireTableDataChanged();
	}
	/**
	 * The total starts at -1, meaning no count. The first valid semester adds its value plus one
	 * to cancel that start, and a later one adds its plain value. For example, 3 and 4 give -1+4=3
	 * and then 3+4=7; semester two alone at 4 gives -1+5=4; with neither valid the total stays -1
	 * and shows as "-".
	 */
	private Object totalFaltas(Integer linha)
	{
		Integer totalFaltas = -1;
		if(!this.verificarCampo(this.conceitos.get(linha).getSemestre_1_faltas()).equalsIgnoreCase("-"))
		{
			totalFaltas += (totalFaltas == -1 ? (this.conceitos.get(linha).getSemestre_1_faltas() + 1) : (this.conceitos.get(linha).getSemestre_1_faltas()));
		}
		if(!this.verificarCampo(this.conceitos.get(linha).getSemestre_2_faltas()).equalsIgnoreCase("-"))
		{
			totalFaltas += (totalFaltas == -1 ? (this.conceitos.get(linha).getSemestre_2_faltas() + 1) : (this.conceitos.get(linha).getSemestre_2_faltas()));
		}
		this.conceitos.get(linha).setTotalFaltas(totalFaltas);
		return this.verificarCampo(totalFaltas);
	}
	// Negative or non-integer values are shown as "-"
	private String verificarCampo(Object valor)
	{
		try
		{
			if((Integer)valor < 0)
			{
				return "-";
			}
			else
			{
				return valor.toString();
			}
		}
		catch(ClassCastException e)
		{
			return "-";
		}
	}
}
