package br.com.alleria.arme.funcionario.tableModel;

import br.com.alleria.arme.funcionario.model.FuncionarioTurma;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are implicitly public static final: the list is one shared instance across all
 * implementing models, and its contents can still change.
 */
public interface ITurmasDisciplinasTurmasTableModel {
    List<FuncionarioTurma> turmas = new ArrayList<>();
    /**
     * Index 0 is the year, 1 the course and 2 the class name, as read in getValueAt.
     */
    String[] colunas = {"Ano Letivo", "Curso", "Turma"};
}
