package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.turma.model.Aula;

import java.util.ArrayList;
import java.util.List;

public interface IDiarioClasseTableModel {
	
	static final List<Aula> aulas = new ArrayList<>();

	static final String[] colunas = new String[] {"Data", "Docente", "Campo / Eixo", "Ausentes"};

}
