package br.com.alleria.arme.funcionario.tableModel;

import br.com.alleria.arme.disciplina.model.Disciplina;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are implicitly public static final, so every implementing model shares this one
 * list.
 */
public interface ITurmasDisciplinasDisciplinasTableModel {
    List<Disciplina> disciplinas = new ArrayList<>();
    /**
     * Header order must match the column indexes in getValueAt.
     */
    String[] colunas = {"Disciplina"};
}
