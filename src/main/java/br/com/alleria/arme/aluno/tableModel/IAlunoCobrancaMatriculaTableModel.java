package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoCobranca;

import java.util.ArrayList;
import java.util.List;

public interface IAlunoCobrancaMatriculaTableModel {

    // Atributos
    List<AlunoCobranca> cobrancas = new ArrayList<>();
    String[] colunas = {"Serviço", "Parcela", "Vencimento", "Desconto", "Valor", "Situação"};

}
