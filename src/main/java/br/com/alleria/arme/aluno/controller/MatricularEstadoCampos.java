package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

/**
 * Observer that rebuilds the charges table of the enrollment dialog from the controller's charge
 * list whenever the charges are generated, discounted or given new due dates.
 */
@Component("estadoCamposMatricularAluno")
public class MatricularEstadoCampos implements Observer {

    private Subject subject;
    private JDMatricularAluno telaMatricularAluno;

    public MatricularEstadoCampos() {
    }

    /**
     * The subject must be a ControllerJDMatricularAluno, or the casts in update throw
     * ClassCastException.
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
            update();
        } else if (evento == telaMatricularAluno.getjCBPagamentoVencimento()) {
            update();
        }
    }

    /**
     * Rows are added in list order, so row i of the table is charge i of the controller.
     */
    private void update() {
        ((ControllerJDMatricularAluno) subject).getCobrancasTM().removeAllElements();
        ((ControllerJDMatricularAluno) subject).getCobrancas().forEach(cobranca -> {
            ((ControllerJDMatricularAluno) subject).getCobrancasTM().addElement(cobranca);
        });
    }
}
