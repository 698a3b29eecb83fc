package br.com.alleria.arme.remessa.tableModel;

import br.com.alleria.arme.infraestrutura.model.Titulo;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are static, so every TitulosTableModel shares this list, which is separate from
 * the search model's list.
 */
public interface ITitulosTableModel {
    List<Titulo> titulos = new ArrayList<>();

    String[] colunas = new String[] { "N\u00b0 Título", "Aluno", "Responsável", "Parcela", "Registrado" };
}
