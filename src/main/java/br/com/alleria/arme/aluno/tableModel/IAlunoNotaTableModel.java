package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoNota;

import java.util.ArrayList;
import java.util.List;

public interface IAlunoNotaTableModel {
    List<AlunoNota> notas = new ArrayList<>();
    ArrayList<boolean[]> celulasEditaveis = new ArrayList<>();
    String colunas[] = {"Disciplina",
        "1° AV",
        "2° AV",
        "3° AV",
        "MD",
        "F",
        "1° AV",
        "2° AV",
        "3° AV",
        "MD",
        "F",
        "1° AV",
        "2° AV",
        "3° AV",
        "MD",
        "F",
        "1° AV",
        "2° AV",
        "3° AV",
        "MD",
        "F",
        "RF",
        "TP",
        "MF",
        "TF",
        "Aprovação"};
}
