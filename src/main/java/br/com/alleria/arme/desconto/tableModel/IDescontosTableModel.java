package br.com.alleria.arme.desconto.tableModel;

import br.com.alleria.arme.desconto.model.Desconto;

import java.util.ArrayList;
import java.util.List;

public interface IDescontosTableModel {

    /**
     * Interface fields are static and final, so one list is shared by every implementing model.
     */
    List<Desconto> descontos = new ArrayList<>();
    String[] colunas = {"Nome", "Valor", "Tipo"};

}
