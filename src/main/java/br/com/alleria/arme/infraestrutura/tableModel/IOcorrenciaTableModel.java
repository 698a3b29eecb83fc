package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.infraestrutura.model.Ocorrencia;

import java.util.ArrayList;
import java.util.List;

public interface IOcorrenciaTableModel {

	static final List<Ocorrencia> ocorrencias = new ArrayList<>();
		
	static final String[] colunas = new String[] {"Data", "Motivo", "Descrição"};

}
