package br.com.alleria.arme.dadosBancarios.tableModel;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;

import java.util.ArrayList;
import java.util.List;

public interface IDadosBancariosTableModel {
    // Shared by every table model instance
    final List<DadosBancarios> dadosBancarios = new ArrayList<>();
    /**
     * Order must match getValueAt's cases; the two "Digito" headers differ only by position.
     */
    final String[] colunas = {"Banco" , "Agência", "Digito" ,"N° da Conta" , "Digito", "Carteira", "Padrão"};

}
