package br.com.alleria.arme.planoPagamento.tableModel;

import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;

import java.util.ArrayList;
import java.util.List;

public interface IPlanosPagamentoTableModel {

    /**
     * Interface fields are static, so every table model shares this one list.
     */
    List<PlanoPagamento> planosPagamento = new ArrayList<>();
    String colunas[] = {"Nome do Plano", "Curso", "Parcelas", "Mensalidade", "Anuidade"};

}
