package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.aluno.model.AlunoFrequencia;

import java.util.ArrayList;
import java.util.List;

public interface IAlunosFrequenciaTableModel {

	static final List<AlunoFrequencia> alunos = new ArrayList<>();

	static final ArrayList<boolean[]> celulasEditaveis = new ArrayList<>();

	static final String[] colunas = new String[] {"Nome", "Faltas"};

}
