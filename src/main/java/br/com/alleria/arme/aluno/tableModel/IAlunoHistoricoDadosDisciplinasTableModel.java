package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;

import java.util.ArrayList;
import java.util.List;

public interface IAlunoHistoricoDadosDisciplinasTableModel {

    // Atributos
    List<AlunoHistoricoDadosDisciplina> disciplinas = new ArrayList<>();
    String[] colunas = {"Disciplina", "Média Final", "Carga Horária", "Base Nacional Comum"};

}
