/*
 * Prepares a new occurrence when the user has the inserir-ocorrencia permission. It clears the
 * ocorrencias edit flag, gives the controller a fresh FuncionarioOcorrencia as the selected
 * occurrence, and notifies the ocorrencias and informacoes controllers. Without the permission it
 * only shows a permission-denied error. The cleared flag sends the next EventOcorrenciasGravar
 * call down its save path, which adds this object to the employee's occurrences.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioOcorrencias;
import br.com.alleria.arme.funcionario.model.FuncionarioOcorrencia;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventOcorrenciasInserirFuncionario")
public class EventOcorrenciasInserir {

    private ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias;
    private JFFuncionario telaFuncionario;

    public void init(ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioOcorrencias = controllerJFFuncionarioOcorrencias;
        this.telaFuncionario = telaFuncionario;
    }

    public void inserir() {
        if (UsuarioUtils.usuario.getPermissoes().isFuncionario_inserir_ocorrencia()) {
            controllerJFFuncionarioOcorrencias.setEditando(false);
            // Set before the notifications, so getOcorrencia already returns the new object while
            // they run.
            controllerJFFuncionarioOcorrencias.setOcorrencia(new FuncionarioOcorrencia());
            controllerJFFuncionarioOcorrencias.notify(telaFuncionario.getjBOcorrenciasInserir());
            controllerJFFuncionarioOcorrencias.getControllerJFFuncionario().getControllerJFFuncionarioInformacoes().notify(telaFuncionario.getjBOcorrenciasInserir());
        } else {
            JOptionPane.showMessageDialog(telaFuncionario, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
