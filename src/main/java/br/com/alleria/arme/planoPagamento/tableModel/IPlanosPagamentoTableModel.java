/*
 * Column titles, in display order, for the payment-plan table model.
 */
package br.com.alleria.arme.planoPagamento.tableModel;

public interface IPlanosPagamentoTableModel {

    String colunas[] = {"Nome do Plano", "Curso", "Parcelas", "Mensalidade", "Anuidade"};

}
