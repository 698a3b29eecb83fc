/*
 * Puts the occurrences panel into edit mode when the user may edit employee occurrences, then
 * notifies the ocorrencias and informacoes controllers with the edit button. Without that
 * permission it only shows a permission-denied error. The flag set here makes
 * EventOcorrenciasGravar take its update path, which replaces the selected occurrence in the
 * employee's collection.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioOcorrencias;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventOcorrenciasEditarFuncionario")
public class EventOcorrenciasEditar {

    private ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias;
    private JFFuncionario telaFuncionario;

    public void init(ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioOcorrencias = controllerJFFuncionarioOcorrencias;
        this.telaFuncionario = telaFuncionario;
    }

    public void editar() {
        if (UsuarioUtils.usuario.getPermissoes().isFuncionario_editar_ocorrencia()) {
            // Set before the notifications, so isEditando already returns true while they run.
            controllerJFFuncionarioOcorrencias.setEditando(true);
            controllerJFFuncionarioOcorrencias.notify(telaFuncionario.getjBOcorrenciasEditar());
            controllerJFFuncionarioOcorrencias.getControllerJFFuncionario().getControllerJFFuncionarioInformacoes().notify(telaFuncionario.getjBOcorrenciasEditar());
        } else {
            JOptionPane.showMessageDialog(telaFuncionario, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
