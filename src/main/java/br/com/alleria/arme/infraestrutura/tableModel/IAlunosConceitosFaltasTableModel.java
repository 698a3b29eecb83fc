/*
 * Declares shared constants for a concept-based grades and absences table, including its eleven
 * column headers.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoConceito;

import java.util.ArrayList;
import java.util.List;

public interface IAlunosConceitosFaltasTableModel {

	/**
	 * Interface fields are implicitly public static final, so these lists are single instances
	 * shared by every implementer.
	 */
	List<Aluno> alunos = new ArrayList<Aluno>();
	List<AlunoConceito> conceitos = new ArrayList<AlunoConceito>();
	List<boolean[]> celulasEditaveis = new ArrayList<boolean[]>();
	String[] columns = { "Aluno(a)", "Conceito", "Parecer", "F", "Conceito", "Parecer", "F", "Conceito Final",
								 "Parecer Final", "TF", "Aprovação" };
}
