package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoNota;

import java.util.ArrayList;
import java.util.List;

public interface IAlunosNotasFaltasTableModel {

				List<Aluno> alunos = new ArrayList<Aluno>();
				List<AlunoNota> notas = new ArrayList<AlunoNota>();
				List<boolean[]> celulasEditaveis = new ArrayList<boolean[]>();
				String[] colunas = {
								"Aluno(a)", "1° AV", "2° AV", "3° AV", "MD", "F",
								"1° AV", "2° AV", "3° AV", "MD", "F",
								"1° AV", "2° AV", "3° AV", "MD", "F",
								"1° AV", "2° AV", "3° AV", "MD", "F",
								"RF", "TP", "MF", "TF", "Aprovação" };

}
