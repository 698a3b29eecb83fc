package br.com.alleria.arme.disciplina.tableModel;

import br.com.alleria.arme.disciplina.model.Disciplina;

import java.util.ArrayList;
import java.util.List;

public interface IDisciplinasTableModel {
    
    /**
     * Interface fields are implicitly static final, so this one list is shared by all table
     * models.
     */
    List<Disciplina> disciplinas = new ArrayList<>();
    String[] colunas = {"Nome da Disciplina", "Curso", "Carga Horária"};
    
}
