/*
 * Offers a print menu for the student's charges and produces one of four documents through
 * injected printer components: a payment receipt, an income tax declaration, the selected charges,
 * or every charge in the controller's list. Each printer's init is called right before its
 * imprimir. Table row indexes are used directly as positions in the controller's charges list,
 * which relies on the table showing that list in the same order. Failures are shown as error
 * dialogs and logged, not thrown to the caller.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoCobrancas;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.suport.ImprimirCobranca;
import br.com.alleria.arme.infraestrutura.suport.ImprimirComprovantePagamento;
import br.com.alleria.arme.infraestrutura.suport.ImprimirDeclaracaoImpostoRenda;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.DocumentException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventCobrancasImprimirAluno")
public class EventCobrancasImprimir {

    private ControllerJFAlunoCobrancas controllerJFAlunoCobrancas;
    private JFAluno telaAluno;
    @Autowired
    private ImprimirComprovantePagamento imprimirComprovantePagamento;
    @Autowired
    private ImprimirDeclaracaoImpostoRenda imprimirDeclaracaoImpostoRenda;
    @Autowired
    private ImprimirCobranca imprimirCobranca;

    public void init(ControllerJFAlunoCobrancas controllerJFAlunoCobrancas, JFAluno telaAluno) {
        this.controllerJFAlunoCobrancas = controllerJFAlunoCobrancas;
        this.telaAluno = telaAluno;
    }

    /**
     * The chosen label is compared with the same strings opcao offers. A label edited in one place
     * but not the other falls through to the default branch.
     */
    public void imprimir() {
        // A null choice means the dialog was cancelled, and nothing happens.
        Object opcao = opcao();
        if (opcao != null) {
            try {
                // opcao only returns one of its String options or null, so the cast holds.
                switch ((String) opcao) {
                    case "Comprovate de Pagamento":
                        comprovantePagamento();
                        break;
                    case "Declaração para Imposto de Renda":
                        declaracaoImpostoRenda();
                        break;
                    case "Título(s) Selecionado(s)":
                        titulosSelecionados();
                        break;
                    case "Todos os Títulos":
                        todosTitulos();
                        break;
                    // Also reached by the preselected "Não Informado" entry.
                    default:
                        JOptionPane.showMessageDialog(telaAluno, "Erro! Opcão inválida!", "Erro", JOptionPane.ERROR_MESSAGE);
                        break;
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(telaAluno, "Erro! Não foi possível gerar o documento solicitado!", "Erro", JOptionPane.ERROR_MESSAGE);
                Logger.getLogger(EventCobrancasImprimir.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private Object opcao() {
        // The first entry is a placeholder and the default selection.
        String[] opcoes = {"Não Informado", "Comprovate de Pagamento", "Declaração para Imposto de Renda", "Título(s) Selecionado(s)", "Todos os Títulos"};
        return JOptionPane.showInputDialog(telaAluno, "Escolha uma opcao abaixo", "Imprimir", JOptionPane.INFORMATION_MESSAGE, null, opcoes, opcoes[0]);
    }

    private void comprovantePagamento() throws DocumentException, BadElementException, IOException {
        // getSelectedRow returns -1 when no row is selected.
        Integer linha = telaAluno.getjTCobrancasListaCobrancas().getSelectedRow();
        if (linha != -1) {
            // The receipt is built from the controller's current charge, not from the row index
            // read above. Only charges with status "Pago" get a receipt.
            if (controllerJFAlunoCobrancas.getCobranca().getSituacao().equalsIgnoreCase("Pago")) {
                try {
                    imprimirComprovantePagamento.init();
                    imprimirComprovantePagamento.imprimir(AlunoUtils.aluno, controllerJFAlunoCobrancas.getCobranca());
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                    Logger.getLogger(EventCobrancasImprimir.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                JOptionPane.showMessageDialog(telaAluno, "Erro! O título ainda não foi pago!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Nenhum título foi selecionado!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void declaracaoImpostoRenda() throws DocumentException, BadElementException, IOException {
        // Both combo boxes need a selection here, because toString is called on the selected items
        // without a null check.
        String anoLetivo = telaAluno.getjCBCobrancasAnoLetivo().getSelectedItem().toString();
        String situacao = telaAluno.getjCBCobrancasSituacao().getSelectedItem().toString();
        // The declaration needs one specific year and the status "Pago". With those filters, the
        // controller's list holds only that year's paid charges.
        if (!anoLetivo.equalsIgnoreCase("Todos") && situacao.equalsIgnoreCase("Pago")) {
            // An empty list means no paid charges for the chosen year.
            if (controllerJFAlunoCobrancas.getCobrancas().size() > 0) {
                try {
                    imprimirDeclaracaoImpostoRenda.init();
                    imprimirDeclaracaoImpostoRenda.imprimir(AlunoUtils.aluno, controllerJFAlunoCobrancas.getCobrancas());
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                    Logger.getLogger(EventCobrancasImprimir.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                JOptionPane.showMessageDialog(telaAluno, "Erro! Não foram encontrados títulos pagos para gerar o documento solicitado!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Ano letívo e/ou situação inválido(s)!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void titulosSelecionados() {
        try {
            // getSelectedRows gives an empty array when nothing is selected.
            int linhas[] = telaAluno.getjTCobrancasListaCobrancas().getSelectedRows();
            if (linhas.length != 0) {
                imprimirCobranca.init();
                imprimirCobranca.imprimir(cobrancas(linhas));
            } else {
                JOptionPane.showMessageDialog(telaAluno, "Erro! Nenhum título foi selecionado!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(EventCobrancasImprimir.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void todosTitulos() {
        try {
            // This is the list as currently filtered by the combos, not every charge the student
            // has.
            List<AlunoCobranca> cobrancas = controllerJFAlunoCobrancas.getCobrancas();
            if (cobrancas.size() > 0) {
                imprimirCobranca.init();
                imprimirCobranca.imprimir(cobrancas);
            } else {
                JOptionPane.showMessageDialog(telaAluno, "Erro! Não existem títulos para serem impressos!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(EventCobrancasImprimir.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Maps row indexes to charges by position. For example, rows {0, 2} give the first and third
     * charges in the list. An index past the end throws IndexOutOfBoundsException, which
     * titulosSelecionados reports.
     */
    private List<AlunoCobranca> cobrancas(int[] linhas) {
        List<AlunoCobranca> cobrancas = new ArrayList<>();
        for (int i = 0; i < linhas.length; i++) {
            cobrancas.add(controllerJFAlunoCobrancas.getCobrancas().get(linhas[i]));
        }
        return cobrancas;
    }

}
