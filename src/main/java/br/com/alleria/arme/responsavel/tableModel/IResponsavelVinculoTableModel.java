/*
 * Holds the column header for the table of a Responsavel's linked Aluno records, with one column,
 * "Aluno".
 */
package br.com.alleria.arme.responsavel.tableModel;

import br.com.alleria.arme.aluno.model.Aluno;

public interface IResponsavelVinculoTableModel {
    
    public static String[] colunas = new String[] {"Aluno"};

}
