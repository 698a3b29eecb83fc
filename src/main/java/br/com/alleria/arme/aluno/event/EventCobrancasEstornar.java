/*
 * Reverses the payment of the controller's current charge after four checks: the user's
 * permission, a yes/no confirmation, that the charge is paid, and that it was paid at the
 * institution itself. The charge's fields are reset in memory and the whole current student is
 * saved through the facade. Then the controller is notified with the reverse button as source.
 * init must run before estornar so the controller and window are set.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoCobrancas;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.enums.LocalPagamento;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventCobrancasEstornar")
public class EventCobrancasEstornar {

    private ControllerJFAlunoCobrancas controllerJFAlunoCobrancas;
    private JFAluno telaAluno;
    private final Facade fachada;

    @Autowired
    public EventCobrancasEstornar(Facade fachada) {
        this.fachada = fachada;
    }

    public void init(ControllerJFAlunoCobrancas controllerJFAlunoCobrancas, JFAluno telaAluno) {
        this.controllerJFAlunoCobrancas = controllerJFAlunoCobrancas;
        this.telaAluno = telaAluno;
    }

    public void estornar() {
        // The permission comes from the logged-in user held statically in UsuarioUtils. Without
        // it, only an error dialog is shown.
        if (UsuarioUtils.usuario.getPermissoes().isAluno_estornar_cobranca()) {
            Integer confirmar = JOptionPane.showConfirmDialog(telaAluno, "Deseja estornar o pagamento do título selecionado?", "Confirmar", JOptionPane.YES_NO_OPTION);
            // showConfirmDialog returns 0 for yes. No, or closing the dialog, ends without
            // changes.
            if (confirmar == 0) {
                AlunoCobranca ac = controllerJFAlunoCobrancas.getCobranca();
                // Only charges whose status is "Pago", ignoring case, can be reversed.
                if (ac.getSituacao().equalsIgnoreCase("Pago")) {
                    // A payment whose location is anything other than PROPRIA_INSTITUICAO is
                    // refused.
                    if (ac.getLocalPagamento().equals(LocalPagamento.PROPRIA_INSTITUICAO)) {
                        // Clearing the received amount and date and setting the status to "Aberto"
                        // puts the charge back into the state that receber accepts. The current
                        // user is recorded on the charge.
                        ac.setValorRecebido(null);
                        ac.setRecebimento(null);
                        ac.setSituacao("Aberto");
                        ac.setUsuario(UsuarioUtils.usuario);
                        // The charge is saved by updating the whole student that owns it, held
                        // statically in AlunoUtils.
                        fachada.update(AlunoUtils.aluno);
                        // The view is notified only after the save returns, with the button as
                        // event source.
                        controllerJFAlunoCobrancas.notify(telaAluno.getjBCobrancasEstornar());
                        JOptionPane.showMessageDialog(telaAluno, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        JOptionPane.showMessageDialog(telaAluno, "Erro! Não é possível estornar o pagamento de títulos que não foram pagos na instituição!", "Erro", JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    JOptionPane.showMessageDialog(telaAluno, "Erro! O título selecionado ainda não está pago!", "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
