/*
 * After confirmation, removes the discount from every installment held by the enrollment
 * controller, first undoing its effect on the value, and then asks the controller to refresh. init
 * must supply the controller and the dialog before remover runs.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDMatricularAluno;
import br.com.alleria.arme.aluno.view.JDMatricularAluno;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventMatricularRemoverAluno")
public class EventMatricularRemover {
    
    private ControllerJDMatricularAluno controllerJDMatricularAluno;
    private JDMatricularAluno telaMatricularAluno;
    
    public EventMatricularRemover() {}
    
    public void init(ControllerJDMatricularAluno controllerJDMatricularAluno, JDMatricularAluno telaMatricularAluno) {
        this.controllerJDMatricularAluno = controllerJDMatricularAluno;
        this.telaMatricularAluno = telaMatricularAluno;
    }
    
    public void remover() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaMatricularAluno, "Deseja remover todos os descontos?", "Confirmação", JOptionPane.YES_NO_OPTION);
        if (confirmar == 0) {
            // Restaura o valor original de cada parcela antes de retirar o desconto
            controllerJDMatricularAluno.getCobrancas().forEach(cobranca -> {
                // Undoes the per-installment reduction of a fixed discount, so 90 + 10 restores
                // 100.
                if (cobranca.getDesconto().getTipo().contains("Real")) {
                    cobranca.setValorServico(cobranca.getValorServico() + cobranca.getDesconto().getValor());
                }
                
                if (cobranca.getDesconto().getTipo().contains("Porcentagem")) {
                    // Undoes a percentage reduction, so 90 * 100 / (100 - 10) restores 100.
                    cobranca.setValorServico(cobranca.getValorServico() * 100 / (100 - cobranca.getDesconto().getValor()));
                }
                
                cobranca.setDesconto(null);
            });
        }
        
        // This runs whether or not the user confirmed, so the view is refreshed either way.
        controllerJDMatricularAluno.notify(telaMatricularAluno.getjBPagamentoDescontoRemover());        
    }    
}
