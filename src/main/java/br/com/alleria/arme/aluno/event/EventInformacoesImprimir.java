/*
 * Lets the user pick a document for the student in AlunoUtils.aluno from a choice dialog and hands
 * it to the matching injected printer, calling its init before imprimir each time. The window
 * comes from init, which must run before imprimir. Cancelling prints nothing, and any exception
 * from a printer is reported in a generic error dialog and logged.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.suport.ImprimirDeclaracaoTransferencia;
import br.com.alleria.arme.infraestrutura.suport.ImprimirDeclaracaoVinculo;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesImprimirAluno")
public class EventInformacoesImprimir {

    //Dependência
    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    
    //Dependência
    private JFAluno telaAluno;

    @Autowired
    private ImprimirDeclaracaoTransferencia imprimirDeclaracaoTransferencia;

    @Autowired
    private ImprimirDeclaracaoVinculo imprimirDeclaracaoVinculo;

    //Injeção de dependências
    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes,
            JFAluno telaAluno) {

        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    //Imprimir Aluno
    public void imprimir() {

        //Menu de impressão
        String[] opcoes = {"Não Informado", "Declaração de Transferência", "Declaração de Vínculo"};

        //Mostrar menu de impressão
        Object opcao = JOptionPane.showInputDialog(telaAluno, "Escolha uma opção abaixo", "Imprimir",
                JOptionPane.INFORMATION_MESSAGE, null, opcoes, opcoes[0]);

        // showInputDialog returns null when the user cancels or closes the dialog, so nothing is
        // printed and no message appears.
        if (opcao != null) {
            try {
                // The returned object is one of the opcoes strings, so the cast holds and the
                // cases must match those labels exactly; renaming a label without its case sends
                // that choice to default.
                switch ((String) opcao) {
                    case "Declaração de Transferência":

                        //Inicializa a classe para geração do documento
                        imprimirDeclaracaoTransferencia.init();

                        //Imprime a Declaração
                        imprimirDeclaracaoTransferencia.imprimir(AlunoUtils.aluno);
                        break;
                    case "Declaração de Vínculo":

                        //Inicializa a classe para geração do documento
                        imprimirDeclaracaoVinculo.init();

                        //Imprime a Declaração
                        imprimirDeclaracaoVinculo.imprimir(AlunoUtils.aluno);
                        break;
                    // Reached by the preselected first option, which names no document, so
                    // choosing it only shows an invalid-option error.
                    default:
                        JOptionPane.showMessageDialog(telaAluno,
                                "Erro! Opção inválida!", "Erro",
                                JOptionPane.ERROR_MESSAGE);
                        break;
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(telaAluno,
                        "Erro! Não foi possível gerar o documento solicitado!", "Erro",
                        JOptionPane.ERROR_MESSAGE);
                // The log entry has a null message and carries the exception with its stack trace
                // at SEVERE level.
                Logger.getLogger(EventInformacoesImprimir.class.getName()).
                        log(Level.SEVERE, null, ex);
            }
        }
    }
}
