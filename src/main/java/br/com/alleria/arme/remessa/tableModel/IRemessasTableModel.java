package br.com.alleria.arme.remessa.tableModel;

import br.com.alleria.arme.remessa.model.Remessa;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are static, so every RemessaTableModel instance shares this one list.
 */
public interface IRemessasTableModel {
    List<Remessa> remessas = new ArrayList<>();

    String[] colunas = new String[] {
        "Instituição Financeira", "Descrição", "Qtd. Títulos", "Data"
    };
}
