/*
 * Column headers shared by DisciplinasTableModel, listed in display order.
 */
package br.com.alleria.arme.disciplina.tableModel;

import br.com.alleria.arme.disciplina.model.Disciplina;

public interface IDisciplinasTableModel {
    
    String[] colunas = {"Nome da Disciplina", "Curso", "Carga Horária"};
    
}
