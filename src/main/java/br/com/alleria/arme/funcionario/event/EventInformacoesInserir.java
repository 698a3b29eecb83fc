/*
 * Starts a new employee when the user has the inserir permission. It clears edit mode, replaces
 * the shared FuncionarioUtils.funcionario with a fresh Funcionario, and notifies the informacoes,
 * turmas-disciplinas and ocorrencias controllers with the insert button. Without the permission it
 * only shows a permission-denied error.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesInserirFuncionario")
public class EventInformacoesInserir {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void inserir() {
        if (UsuarioUtils.usuario.getPermissoes().isFuncionario_inserir()) {
            // Clearing edit mode makes the next EventInformacoesGravar call take its save path
            // rather than update.
            controllerJFFuncionarioInformacoes.setEditando(false);
            // Replaced before the notifications, so any controller that reads
            // FuncionarioUtils.funcionario during notify gets the new object.
            FuncionarioUtils.funcionario = new Funcionario();
            controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesInserir());
            controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioTurmasDisciplinas().notify(telaFuncionario.getjBInformacoesInserir());
            controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioOcorrencias().notify(telaFuncionario.getjBInformacoesInserir());
        } else {
            JOptionPane.showMessageDialog(telaFuncionario, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
