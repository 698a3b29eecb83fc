package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoCobranca;

import java.util.ArrayList;
import java.util.List;

public interface IAlunoCobrancaTableModel {
    List<AlunoCobranca> cobrancas = new ArrayList<>();

    String colunas[] = {
        "N° Título", 
        "Parcela", 
        "Serviço", 
        "Valor Serviço", 
        "Valor Pago", 
        "Vencimento", 
        "Pagamento", 
        "Situação"};
}
