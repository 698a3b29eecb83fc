package br.com.alleria.arme.turma.tableModel;

import br.com.alleria.arme.turma.model.Turma;

import java.util.ArrayList;
import java.util.List;

public interface ITurmasTableModel {
    /**
     * Interface fields are static and final, so every TurmasTableModel shares this one list.
     */
    public static List<Turma> turmas = new ArrayList<>();
    public static String[] colunas = new String[]{"Nome", "Curso", "Período", "Capacidade"};
}
