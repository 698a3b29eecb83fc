/*
 * Deletes the shared employee record through the facade after a permission check and a yes/no
 * confirmation. It then notifies the informacoes, turmas-disciplinas and ocorrencias controllers
 * with the delete button and reports success. init has to run first so that the dialog parent and
 * the controller are set.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesExcluirFuncionario")
public class EventInformacoesExcluir {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void excluir() {
        // Without the excluir permission the user gets an error and no confirmation is asked.
        if (UsuarioUtils.usuario.getPermissoes().isFuncionario_excluir()) {
            Integer confirmar = JOptionPane.showConfirmDialog(telaFuncionario, "Deseja excluir o funcionário?",
                    "Confirmação", JOptionPane.YES_NO_OPTION);
            if (confirmar == JOptionPane.YES_OPTION) {
                // The catch shows the message of any exception thrown by the delete or by the
                // notifications. If the delete itself throws, no controller is notified and no
                // success message appears. If a notification throws after the delete, the success
                // message is skipped.
                try {
                    fachada.delete(FuncionarioUtils.funcionario);
                    controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesExcluir());
                    controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioTurmasDisciplinas().notify(telaFuncionario.getjBInformacoesExcluir());
                    controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioOcorrencias().notify(telaFuncionario.getjBInformacoesExcluir());
                    JOptionPane.showMessageDialog(telaFuncionario, "Funcionário excluído com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(telaFuncionario, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaFuncionario, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
