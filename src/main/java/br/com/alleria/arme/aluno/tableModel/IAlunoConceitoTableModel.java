package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoConceito;

import java.util.ArrayList;
import java.util.List;

public interface IAlunoConceitoTableModel {
    List<AlunoConceito> conceitos = new ArrayList<>();
    ArrayList<boolean[]> celulasEditaveis = new ArrayList<>();

    String colunas[] = {"Disciplina",
        "Conceito",
        "Parecer",
        "F",
        "Conceito",
        "Parecer",
        "F",
        "CF",
        "PF",
        "TF",
        "Aprovação"};
}
