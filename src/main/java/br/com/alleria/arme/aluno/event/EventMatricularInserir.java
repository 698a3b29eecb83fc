/*
 * Applies a discount to every installment currently held by the enrollment controller. inserir
 * asks for a discount kind, then lists only the discounts whose tipo contains the matching word,
 * and hands the chosen name to one of two helpers. Each helper sums the installment values,
 * reduces the total, splits it evenly back over the installments, records the chosen Desconto on
 * each one and asks the controller to refresh through notify. Both init and the Spring-wired
 * Facade must be in place before inserir runs.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDMatricularAluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventMatricularInserirAluno")
public class EventMatricularInserir {
    
    private ControllerJDMatricularAluno controllerJDMatricularAluno;
    private JDMatricularAluno telaMatricularAluno;
    @Autowired
    private Facade fachada;
    
    public EventMatricularInserir() {}

    public void init(ControllerJDMatricularAluno controllerJDMatricularAluno, JDMatricularAluno telaMatricularAluno) {
        this.controllerJDMatricularAluno = controllerJDMatricularAluno;
        this.telaMatricularAluno = telaMatricularAluno;
    }

    public void inserir() {
        List<Desconto> descontos = fachada.findAllDescontos();
        String[] tipos = {"Porcentagem (%)", "Real (R$)"};
        // Holds the names of discounts of the chosen kind; only one branch fills it, so kinds
        // never mix.
        List opcoes = new ArrayList();
        String opcao;

        opcao = (String) JOptionPane.showInputDialog(
                telaMatricularAluno,
                "Selecione o tipo de desconto",
                "Inserir desconto",
                JOptionPane.INFORMATION_MESSAGE,
                null,
                tipos,
                tipos[0]
        );

        // Null means the first dialog was cancelled or closed.
        if (opcao == null) {
            return;
        }

        if (opcao.contains("Real")) {
            descontos.forEach(desconto -> {
                if (desconto.getTipo().contains("Real")) {
                    opcoes.add(desconto.getNome());
                }
            });

            // When there is no discount of this kind, an error is shown instead of an empty choice
            // list.
            if (opcoes.size() > 0) {
                opcao = (String) JOptionPane.showInputDialog(
                        telaMatricularAluno,
                        "Selecione o desconto",
                        "Inserir desconto",
                        JOptionPane.INFORMATION_MESSAGE,
                        null,
                        opcoes.toArray(),
                        opcoes.toArray()[0]
                );

                // A cancelled second dialog leaves the installments untouched.
                if (opcao != null) {
                    inserirDescontoReal(descontos, opcao);
                }

            } else {
                JOptionPane.showMessageDialog(telaMatricularAluno, "Erro! Nenhum desconto cadastrado nessa categoria!", "Erro", JOptionPane.ERROR_MESSAGE);

            }

        } else if (opcao.contains("Porcentagem")) {
            descontos.forEach(desconto -> {
                if (desconto.getTipo().contains("Porcentagem")) {
                    opcoes.add(desconto.getNome());
                }
            });

            if (opcoes.size() > 0) {
                opcao = (String) JOptionPane.showInputDialog(
                        telaMatricularAluno,
                        "Selecione o desconto",
                        "Inserir desconto",
                        JOptionPane.INFORMATION_MESSAGE,
                        null,
                        opcoes.toArray(),
                        opcoes.toArray()[0]
                );

                if (opcao != null) {
                    inserirDescontoPorcentagem(descontos, opcao);
                }

            } else {
                JOptionPane.showMessageDialog(telaMatricularAluno, "Erro! Nenhum desconto cadastrado nessa categoria!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Example: three installments of 100 and a discount of 10 give 300 - 10 * 3 = 270, so each
     * installment becomes 90. Installments of unequal value come out equal, because the reduced
     * total is averaged.
     */
    private void inserirDescontoReal(List<Desconto> descontos, String opcao) {
        Double totalParcelas = 0.00;

        for (AlunoCobranca ac : controllerJDMatricularAluno.getCobrancas()) {
            totalParcelas += ac.getValorServico();
        }

        // O desconto em reais é aplicado a cada parcela
        for (Desconto d : descontos) {
            if (d.getNome().equalsIgnoreCase(opcao)) {
                totalParcelas -= (d.getValor() * controllerJDMatricularAluno.getCobrancas().size());
                break;
            }
        }

        // If no discount name matches, the total is only averaged back, with no reduction.
        Double parcela = totalParcelas / controllerJDMatricularAluno.getCobrancas().size();

        controllerJDMatricularAluno.getCobrancas().forEach(cobranca -> {
            // Stores the first discount whose name equals the choice exactly, or null if none
            // does.
            cobranca.setDesconto(descontos.stream().filter(d -> d.getNome().equals(opcao)).findFirst().orElse(null));
            cobranca.setValorServico(parcela);
        });

        controllerJDMatricularAluno.notify(telaMatricularAluno.getjBPagamentoDescontoInserir());
    }

    /**
     * The percentage is taken from the whole total. For example, three installments of 100 with a
     * 10 percent discount give 300 - 300 * 10 / 100 = 270, so each installment becomes 90.
     */
    private void inserirDescontoPorcentagem(List<Desconto> descontos, String opcao) {
        Double totalParcelas = 0.00;

        for (AlunoCobranca ac : controllerJDMatricularAluno.getCobrancas()) {
            totalParcelas += ac.getValorServico();
        }

        for (Desconto d : descontos) {
            if (d.getNome().equalsIgnoreCase(opcao)) {
                totalParcelas -= (totalParcelas * d.getValor()) / 100;
                break;
            }
        }

        Double parcela = totalParcelas / controllerJDMatricularAluno.getCobrancas().size();

        controllerJDMatricularAluno.getCobrancas().forEach(cobranca -> {
            cobranca.setDesconto(descontos.stream().filter(d -> d.getNome().equals(opcao)).findFirst().orElse(null));
            cobranca.setValorServico(parcela);
        });

        // The insert button is passed to notify as the source of the change.
        controllerJDMatricularAluno.notify(telaMatricularAluno.getjBPagamentoDescontoInserir());
    }
}
