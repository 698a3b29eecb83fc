package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoMatricula;

import java.util.ArrayList;
import java.util.List;

public interface IAlunoMatriculaTableModel {
    List<AlunoMatricula> matriculas = new ArrayList<>();

    String colunas[] = {"Ano Letivo", "Série / Ano", "Curso", "Data da Matrícula", "Aprovação"};
}
