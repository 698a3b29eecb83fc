package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

/**
 * Observer that enables the discount buttons of the enrollment dialog. Inserir is usable only while
 * the charges carry no discount, and Remover only while some charge carries one, so a discount is
 * never applied twice and Remover never meets a charge without a discount.
 */
@Component("estadoBotoesMatricularAluno")
public class MatricularEstadoBotoes implements Observer {

    private Subject subject;
    private JDMatricularAluno telaMatricularAluno;

    public MatricularEstadoBotoes() {
    }

    /**
     * The subject must be a ControllerJDMatricularAluno, since update reads its charges.
     */
    public void init(Subject subject, JDMatricularAluno telaMatricularAluno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaMatricularAluno = telaMatricularAluno;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaMatricularAluno.getjCBTurmaTurma()) {
            update();
        } else if (evento == telaMatricularAluno.getjBPagamentoDescontoInserir()) {
            update();
        } else if (evento == telaMatricularAluno.getjBPagamentoDescontoRemover()) {
            // Remover notifies even when the user answers No, so the state is read from the
            // charges instead of being assumed.
            update();
        }
    }

    private void update() {
        boolean cobrancas = !((ControllerJDMatricularAluno) subject).getCobrancas().isEmpty();
        boolean desconto = ((ControllerJDMatricularAluno) subject).getCobrancas().stream()
                .anyMatch(cobranca -> cobranca.getDesconto() != null);
        update(cobrancas && !desconto, desconto);
    }

    private void update(boolean inserir, boolean remover) {
        telaMatricularAluno.getjBPagamentoDescontoInserir().setEnabled(inserir);
        telaMatricularAluno.getjBPagamentoDescontoRemover().setEnabled(remover);
    }
}
