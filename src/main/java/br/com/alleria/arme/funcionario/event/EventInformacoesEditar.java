/*
 * Switches the informacoes panel into edit mode when the logged-in user's permissions allow
 * editing employees, and otherwise shows a permission-denied error. EventInformacoesGravar later
 * reads the editando flag set here to choose update over save. The ocorrencias controller is
 * notified of the same button so both panels react.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesEditarFuncionario")
public class EventInformacoesEditar {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void editar() {
        if (UsuarioUtils.usuario.getPermissoes().isFuncionario_editar()) {
            // Set before the notifications, so isEditando already returns true while the
            // controllers handle the button.
            controllerJFFuncionarioInformacoes.setEditando(true);
            controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesEditar());
            controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioOcorrencias().notify(telaFuncionario.getjBInformacoesEditar());
        } else {
            JOptionPane.showMessageDialog(telaFuncionario, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
