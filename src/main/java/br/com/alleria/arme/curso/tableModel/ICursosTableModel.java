package br.com.alleria.arme.curso.tableModel;

import br.com.alleria.arme.curso.model.Curso;

import java.util.ArrayList;
import java.util.List;

public interface ICursosTableModel {

    /**
     * Interface fields are implicitly static and final, so every implementer shares this single
     * list.
     */
    List<Curso> cursos = new ArrayList<>();
    String[] colunas = new String[] {"Nome", "Média", "Duração aula(m)"};
}
