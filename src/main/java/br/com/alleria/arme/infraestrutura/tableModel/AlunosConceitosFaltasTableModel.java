/*
 * Swing table model that pairs each student with their concept record by list position and shows
 * name, concept, opinion and absences for two semesters, the final concept and opinion, the total
 * absences and approval in eleven columns. Rows enter through addElement or addAllElements, and
 * every removal deletes the same index from both lists so the pairing stays aligned. Editable
 * cells are a separate per-row flag list that only cellEditableTrue or cellEditableFalse rebuild,
 * so one of them must run after rows change and before the table asks isCellEditable. Reading the
 * total-absences column also stores the computed total in the record.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.Conceito;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class AlunosConceitosFaltasTableModel extends AbstractTableModel implements IAlunosConceitosFaltasTableModel{

	private List<Aluno> alunos;
	private List<AlunoConceito> conceitos;
	/**
	 * One boolean array per row, indexed by column, holding whether that cell may be edited.
	 */
	private List<boolean[]> celulasEditaveis;
	
	private final String[] columns = {
		"NOME",
		"CONCEITO 1º",
		"PARECER 1º",
		"FALTAS 1º",
		"CONCEITO 2º",
		"PARECER 2º",
		"FALTAS 2º",
		"CONCEITO FINAL",
		"PARECER FINAL",
		"FALTAS TOTAIS",
		"APROVAÇÃO"
	};
	
	public AlunosConceitosFaltasTableModel(){	
		alunos = new ArrayList<Aluno>();
		conceitos = new ArrayList<AlunoConceito>();
		celulasEditaveis = new ArrayList<boolean[]>();
	}
	
	public String getColumnName(int column){
		return columns[column];
	}
	
	public int getRowCount() {
		return alunos.size();
	}

	public int getColumnCount() {
		return columns.length; 
	}

	public Object getValueAt(int row, int column) {
		switch (column) {
		case 0: return alunos.get(row).getNome();
		// A concept shows as its enum text, " - " and its description, and an unset concept shows
		// as an empty string.
		case 1: return conceitos.get(row).getSemestre_1_conceito() != null ? conceitos.get(row).getSemestre_1_conceito().toString() + " - " + conceitos.get(row).getSemestre_1_conceito().getDescricao() : "";
		case 2: return conceitos.get(row).getSemestre_1_parecer();
		case 3: return verificarCampo(conceitos.get(row).getSemestre_1_faltas());
		case 4: return conceitos.get(row).getSemestre_2_conceito() != null ? conceitos.get(row).getSemestre_2_conceito().toString() + " - " + conceitos.get(row).getSemestre_2_conceito().getDescricao() : "";
		case 5: return conceitos.get(row).getSemestre_2_parecer();
		case 6: return verificarCampo(conceitos.get(row).getSemestre_2_faltas());
		case 7: return conceitos.get(row).getConceito_final() != null ? conceitos.get(row).getConceito_final().toString() + " - " + conceitos.get(row).getConceito_final().getDescricao() : "";
		case 8: return conceitos.get(row).getParecer_final();
		case 9: return totalFaltas(row);
		case 10: return StringUtils.capitalize(conceitos.get(row).getAprovacao().toString());
		}
		
		return null;
	}
	
	public boolean isCellEditable(int row, int column) {
		// Needs a flag array for this row, built by cellEditableTrue or cellEditableFalse after
		// the row was added.
		return celulasEditaveis.get(row)[column];
	}
	
	public void setValueAt(Object value, int row, int column) {
		switch (column) {
		case 1: conceitos.get(row).setSemestre_1_conceito(Conceito.toEnum(value.toString())); break;
		case 2: conceitos.get(row).setSemestre_1_parecer(value.toString()); break;
		// The value must be a String, and a typed "-" becomes "-1", so the count is stored as -1,
		// the not-informed marker that verificarCampo shows again as "-".
		case 3: conceitos.get(row).setSemestre_1_faltas(Integer.parseInt(((String) value).replace("-", "-1"))); break;
		case 4: conceitos.get(row).setSemestre_2_conceito(Conceito.toEnum(value.toString())); break;
		case 5: conceitos.get(row).setSemestre_2_parecer(value.toString()); break;
		case 6: conceitos.get(row).setSemestre_2_faltas(Integer.parseInt(((String) value).replace("-", "-1"))); break;
		case 7: conceitos.get(row).setConceito_final(Conceito.toEnum(value.toString())); break;
		case 8: conceitos.get(row).setParecer_final(value.toString()); break;
		case 10: conceitos.get(row).setAprovacao(Aprovacao.toEnum(value.toString())); break;
		}
		
		// Fires a full refresh for every column, including columns this switch does not handle.
		fireTableDataChanged();
	}
	
	public void addElement(Aluno aluno, AlunoConceito conceito){
		alunos.add(aluno);
		conceitos.add(conceito);
		fireTableDataChanged();
	}
	
	public void addAllElements(List<Aluno> alunos, List<AlunoConceito> conceitos){
		this.alunos.addAll(alunos);
		this.conceitos.addAll(conceitos);
		fireTableDataChanged();
	}
	
	public void removeElement(Aluno aluno){
		// The position found through the Aluno's equals is also used to remove the matching
		// concept record.
		Integer index = alunos.indexOf(aluno);
		
		if (index >= 0) {
			// intValue makes the remove(int) overload run instead of remove(Object).
			alunos.remove(index.intValue());
			conceitos.remove(index.intValue());
		}
		fireTableDataChanged();
	}
	
	public void removeElement(Integer index){
		if (index != null && index >= 0 && index < alunos.size()) {
			alunos.remove(index.intValue()); 
			conceitos.remove(index.intValue());
		}
		fireTableDataChanged();
	}
	
	public void removeAllElements(){
		alunos.removeAll(alunos);
		conceitos.removeAll(conceitos);
		fireTableDataChanged();
	}
	
	public void cellEditableTrue(){
		celulasEditaveis.removeAll(celulasEditaveis);
		
		for (int i = 0; i < getRowCount(); i++) {
			// Only the concept, opinion and approval columns are editable, while name, absences
			// and total absences stay read-only.
			celulasEditaveis.add(new boolean[]{false, true, true, false, true, true, false, true, true, false, true});
		}
		
		fireTableDataChanged();
	}

	public void cellEditableFalse(){
		celulasEditaveis.removeAll(celulasEditaveis);
		
		for (int i = 0; i < getRowCount(); i++) {
			celulasEditaveis.add(new boolean[]{false, false, false, false, false, false, false, false, false, false, false});
		}
		
		fireTableDataChanged();
	}
	
	// -1 means no absences informed; it is shown as "-"
	private Object totalFaltas(Integer row){
		// Starts at the -1 marker, and the first informed semester adds one extra to cancel it.
		// With 3 and 2 absences: -1 + (3+1) = 3, then 3 + 2 = 5. With only the second informed, at
		// 4: -1 + (4+1) = 4. If neither is informed it stays -1 and shows "-".
		Integer totalFaltas = -1;
		
		if(!verificarCampo(conceitos.get(row).getSemestre_1_faltas()).equalsIgnoreCase("-")){
			totalFaltas += totalFaltas == -1 ? conceitos.get(row).getSemestre_1_faltas() + 1: conceitos.get(row).getSemestre_1_faltas();
		}
		
		if(!verificarCampo(conceitos.get(row).getSemestre_2_faltas()).equalsIgnoreCase("-")){
			totalFaltas += totalFaltas == -1 ? conceitos.get(row).getSemestre_2_faltas() + 1: conceitos.get(row).getSemestre_2_faltas();
		}
		
		// Stores the total in the record, so the record's total absences are only updated when
		// this column is read.
		conceitos.get(row).setTotalFaltas(totalFaltas);
		
		return verificarCampo(totalFaltas);
	}
	
	/**
	 * Negative Integers and values that are not Integers display as "-", and other values display
	 * as their number text.
	 */
	private String verificarCampo(Object campo){
		try {
			if(((Integer) campo).intValue() < 0)
				return "-";
			
			return campo.toString();
		} catch (ClassCastException e) {
			return "-";
		}
	}

}
