package br.com.alleria.arme.responsavel.tableModel;

import br.com.alleria.arme.aluno.model.Aluno;

import java.util.ArrayList;
import java.util.List;

public interface IResponsavelVinculoTableModel {
    
    /**
     * Interface fields are implicitly static final. This is one shared mutable list for every
     * implementer.
     */
    public static List<Aluno> alunos = new ArrayList(); 
    /**
     * Single column header.
     */
    public static String[] colunas = new String[] {"Aluno"};

}
