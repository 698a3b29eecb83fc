/*
 * Records payment at the institution for the controller's current charge. After a permission check
 * it asks for a payment form and the amount handed over, and rejects amounts below the service
 * value. It then marks the charge paid, saves the student and shows the change due. The steps run
 * as receber, formaPagamento, valorRecebido, then finalizarPagamento, which calls
 * atualizarCobranca before computing the change and offering to print a receipt. init must run
 * first to set the controller and window.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoCobrancas;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.enums.FormaPagamento;
import br.com.alleria.arme.infraestrutura.enums.LocalPagamento;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.ImprimirComprovantePagamento;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventCobrancasReceberAluno")
public class EventCobrancasReceber {

    private ControllerJFAlunoCobrancas controllerJFAlunoCobrancas;
    private JFAluno telaAluno;
    private final Facade fachada;
    private final ImprimirComprovantePagamento imprimirComprovantePagamento;

    @Autowired
    public EventCobrancasReceber(Facade fachada, ImprimirComprovantePagamento imprimirComprovantePagamento) {
        this.fachada = fachada;
        this.imprimirComprovantePagamento = imprimirComprovantePagamento;
    }

    public void init(ControllerJFAlunoCobrancas controllerJFAlunoCobrancas, JFAluno telaAluno) {
        this.controllerJFAlunoCobrancas = controllerJFAlunoCobrancas;
        this.telaAluno = telaAluno;
    }

    public void receber() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_receber_cobranca()) {
            AlunoCobranca ac = controllerJFAlunoCobrancas.getCobranca();
            // Any status other than "Pago", ignoring case, can be received.
            if (!ac.getSituacao().equalsIgnoreCase("Pago")) {
                String formaPagamento = formaPagamento();
                // Cancelling the payment form dialog ends the flow without a message.
                if (formaPagamento != null) {
                    Double valorRecebido = valorRecebido();
                    // valorRecebido returns 0.0 on cancel or bad input, so that case fails this
                    // check unless the service value is 0 or less.
                    if (valorRecebido >= ac.getValorServico()) {
                        finalizarPagamento(ac, formaPagamento, valorRecebido);
                    } else {
                        JOptionPane.showMessageDialog(telaAluno, "Erro! Valor inválido!", "Erro", JOptionPane.ERROR_MESSAGE);
                    }
                }
            } else {
                JOptionPane.showMessageDialog(telaAluno, "Erro! Pagamento já foi efetuado!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private String formaPagamento() {
        // The options are the FormaPagamento constants. atualizarCobranca turns their text back
        // with valueOf, so toString must return the constant name.
        Object forma = JOptionPane.showInputDialog(telaAluno, "Forma de pagamento", "Receber", JOptionPane.INFORMATION_MESSAGE, null, FormaPagamento.values(), FormaPagamento.values()[0]);
        // null when the dialog is cancelled
        return forma != null ? forma.toString() : null;
    }

    private Double valorRecebido() {
        try {
            String valor = JOptionPane.showInputDialog(telaAluno, "Valor recebido: ", "Receber", JOptionPane.INFORMATION_MESSAGE);
            // A comma is accepted as the decimal separator, so "50,5" parses as 50.5. Cancelling
            // yields null, and the resulting NullPointerException becomes 0.0 like any unparsable
            // text.
            return Double.parseDouble(valor.replace(",", "."));
        } catch (NumberFormatException | NullPointerException e) {
            return 0.0;
        }
    }

    private void finalizarPagamento(AlunoCobranca cobranca, String formaPagamento, Double valorRecebido) {
        try {
            atualizarCobranca(cobranca, formaPagamento);
            // The change is computed only after atualizarCobranca returns. A failed save skips the
            // change and the receipt, and is shown as an error instead.
            Double troco = calcularTroco(cobranca, valorRecebido);
            // The change is printed with default double formatting. For example, 100.0 received
            // for 80.0 shows "R$ 20.0".
            JOptionPane.showMessageDialog(telaAluno, "Pagamento realizado com sucesso!\nTroco: R$ " + troco, "Confirmação", JOptionPane.INFORMATION_MESSAGE);
            Integer confirmacao = JOptionPane.showConfirmDialog(telaAluno, "Deseja imprimir o comprovante de pagamento?", "Confirmação", JOptionPane.YES_NO_OPTION);
            // Printing is optional, and 0 is the yes button.
            if (confirmacao == 0) {
                imprimirComprovantePagamento.init();
                imprimirComprovantePagamento.imprimir(AlunoUtils.aluno, cobranca);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(EventCobrancasReceber.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private double calcularTroco(AlunoCobranca ac, Double valorRecebido) {
        // The result is never negative here, because receber only proceeds when the amount
        // received is at least the service value.
        return valorRecebido - ac.getValorServico();
    }

    private void atualizarCobranca(AlunoCobranca cobranca, String formaPagamento) {
        cobranca.setFormaPagamento(FormaPagamento.valueOf(formaPagamento));
        cobranca.setLocalPagamento(LocalPagamento.PROPRIA_INSTITUICAO);
        // The stored amount received is the service value, not the amount handed over. The
        // difference appears only as change.
        cobranca.setValorRecebido(cobranca.getValorServico());
        // The receipt date uses the São Paulo zone, so the day does not depend on the machine's
        // default zone.
        cobranca.setRecebimento(LocalDate.now(ZoneId.of("America/Sao_Paulo")));
        // If the save throws, only the status is restored. The other fields set above keep their
        // new values.
        String situacaoAnterior = cobranca.getSituacao();
        cobranca.setSituacao("Pago");
        cobranca.setUsuario(UsuarioUtils.usuario);
        try {
            fachada.update(AlunoUtils.aluno);
        } catch (RuntimeException ex) {
            cobranca.setSituacao(situacaoAnterior);
            // Rethrowing lets finalizarPagamento show the error, skip the change and receipt, and
            // skip the notify below.
            throw ex;
        }
        controllerJFAlunoCobrancas.notify(telaAluno.getjBCobrancasReceber());
    }

}
