package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;

import java.util.ArrayList;
import java.util.List;

public interface IAlunoHistoricoDadosTableModel {

    // Atributos
    List<AlunoHistoricoDados> historicos = new ArrayList<>();
    String[] colunas = {"Ano Letivo", "Curso / Turma", "Instituição", "Situação"};

}
