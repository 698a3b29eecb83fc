/*
 * Asks the user which kind of school history to print, then passes the current student and the
 * data controller's history records to the ImprimirHistorico component. The choice comes from a
 * selection dialog, and the printer's init is called right before each print. Any exception is
 * shown to the user as a fixed message and logged at SEVERE.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDados;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.suport.ImprimirHistorico;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventHistoricoDadosImprimirAluno")
public class EventHistoricoDadosImprimir {

    private ControllerJDHistoricoDados controllerJDHistoricoDados;
    private JDHistorico telaHistoricoEscolar;

    @Autowired
    private ImprimirHistorico imprimirHistorico;

    public void init(ControllerJDHistoricoDados controllerJDHistoricoDados, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDados = controllerJDHistoricoDados;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void imprimir() {
        try {
            // showInputDialog returns null when the dialog is cancelled or closed, and that skips
            // printing.
            Object opcao = opcaoHistorico();
            if (opcao != null) {
                // The match is a substring test on the chosen label. "Não Informado" matches
                // neither branch and prints nothing. Each label contains at most one of the two
                // phrases, so at most one print runs.
                if (opcao.toString().contains("Ensino Fundamental")) {
                    imprimirHistorico.init();
                    imprimirHistorico.imprimirHistoricoEnsinoFundamental(AlunoUtils.aluno, controllerJDHistoricoDados.getHistoricoDados());
                }
                if (opcao.toString().contains("Ensino Médio")) {
                    imprimirHistorico.init();
                    imprimirHistorico.imprimirHistoricoEnsinoMedio(AlunoUtils.aluno, controllerJDHistoricoDados.getHistoricoDados());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Não foi possível gerar o histórico escolar do aluno!", "Erro", JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(EventHistoricoDadosImprimir.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The first option is preselected, so accepting the dialog without changing it picks the
     * choice that prints nothing.
     */
    private Object opcaoHistorico() {
        String[] opcoes = {"Não Informado", "Ensino Fundamental", "Ensino Médio"};
        return JOptionPane.showInputDialog(telaHistoricoEscolar, "Selecione o tipo do histórico", "Imprimir Histórico", JOptionPane.INFORMATION_MESSAGE, null, opcoes, opcoes[0]);
    }

}
