/*
 * Removes the occurrence selected in the ocorrencias controller from the shared employee's
 * occurrence collection, then persists the whole employee through the facade's update. A
 * permission check and a yes/no confirmation come first. The facade is injected through the
 * constructor and held in a final field. The controller and window come from init, which must run
 * before excluir.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioOcorrencias;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventOcorrenciasExcluirFuncionario")
public class EventOcorrenciasExcluir {

    private ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias;
    private JFFuncionario telaFuncionario;

    private final Facade fachada;

    @Autowired
    public EventOcorrenciasExcluir(Facade fachada) {
        this.fachada = fachada;
    }

    public void init(ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioOcorrencias = controllerJFFuncionarioOcorrencias;
        this.telaFuncionario = telaFuncionario;
    }

    public void excluir() {
        if (UsuarioUtils.usuario.getPermissoes().isFuncionario_excluir_ocorrencia()) {
            Integer confirmar = JOptionPane.showConfirmDialog(telaFuncionario, "Deseja excluir a ocorrência selecionada?",
                    "Confirmação", JOptionPane.YES_NO_OPTION);
            if (confirmar == JOptionPane.YES_OPTION) {
                // atualizado becomes true only after update returns. An exception thrown later, by
                // a notification or the success dialog, therefore does not put the occurrence
                // back.
                boolean atualizado = false;
                try {
                    // The removal happens in memory first. If the update that follows throws, the
                    // occurrence is put back before the error is shown.
                    FuncionarioUtils.funcionario.getOcorrencias().remove(controllerJFFuncionarioOcorrencias.getOcorrencia());
                    fachada.update(FuncionarioUtils.funcionario);
                    atualizado = true;

                    controllerJFFuncionarioOcorrencias.notify(telaFuncionario.getjBOcorrenciasExcluir());
                    controllerJFFuncionarioOcorrencias.getControllerJFFuncionario().getControllerJFFuncionarioOcorrencias().notify(telaFuncionario.getjBOcorrenciasExcluir());
                    JOptionPane.showMessageDialog(telaFuncionario, "Ocorrência excluída com sucesso!", "Confirmação",
                            JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    if (!atualizado) {
                        // add puts the object back into the collection, but in an ordered
                        // collection it may not return to its former position.
                        FuncionarioUtils.funcionario.getOcorrencias().add(controllerJFFuncionarioOcorrencias.getOcorrencia());
                    }
                    JOptionPane.showMessageDialog(telaFuncionario, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaFuncionario, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
