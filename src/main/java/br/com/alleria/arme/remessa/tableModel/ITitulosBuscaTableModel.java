package br.com.alleria.arme.remessa.tableModel;

import br.com.alleria.arme.infraestrutura.model.Titulo;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are static, so every TitulosBuscaTableModel shares this one list.
 */
public interface ITitulosBuscaTableModel {
    List<Titulo> titulos = new ArrayList<>();
    
    String[] colunas = new String[] { "N\u00b0 Título", "Aluno", "Responsável", "Parcela", "Serviço" };
}
