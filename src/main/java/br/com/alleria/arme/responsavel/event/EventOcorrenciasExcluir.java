/*
 * Deletes the occurrence selected in the ocorrências controller from the shared
 * ResponsavelUtils.responsavel and persists the change by updating the whole responsavel through
 * the Facade. The Facade arrives through constructor injection and is final, so it is set once the
 * bean exists. The controller and screen still come from init, which must run before excluir.
 * Success notifies the ocorrências, informações and vínculos controllers, while failure restores
 * the occurrence when needed and shows the exception message.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelOcorrencias;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventOcorrenciasExcluirResponsavel")
public class EventOcorrenciasExcluir {

    private ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias;
    private JFResponsavel telaResponsavel;
    private final Facade fachada;

    @Autowired
    public EventOcorrenciasExcluir(Facade fachada) {
        this.fachada = fachada;
    }

    public void init(ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelOcorrencias = controllerJFResponsavelOcorrencias;
        this.telaResponsavel = telaResponsavel;
    }

    /**
     * Requires the responsavel_excluir_ocorrencia permission and a YES answer, which is 0. The
     * selected occurrence is removed from the shared responsavel, and the whole responsavel is
     * then persisted with update.
     */
    public void excluir(){
        if(UsuarioUtils.usuario.getPermissoes().isResponsavel_excluir_ocorrencia()){
            Integer confirmar = JOptionPane.showConfirmDialog(telaResponsavel, "Deseja excluir a ocorrência selecionada?", "Confirmação", JOptionPane.YES_NO_OPTION);

            if(confirmar == 0){
                // This becomes true only once update has returned. A failure after that point,
                // such as an exception from a notification or the success dialog, leaves it true,
                // so the catch keeps the removal, which the store already holds.
                boolean atualizado = false;
                try {
                    // remove matches the occurrence returned by getOcorrencia against the
                    // collection's elements, and update runs even if nothing was removed.
                    ResponsavelUtils.responsavel.getOcorrencias().remove(controllerJFResponsavelOcorrencias.getOcorrencia());
                    fachada.update(ResponsavelUtils.responsavel);
                    atualizado = true;
                    // The three controllers are notified and success is shown only after update
                    // returns. If update fails the occurrence is put back before the error message is shown.
                    controllerJFResponsavelOcorrencias.notify(telaResponsavel.getjBOcorrenciasExcluir());
                    controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelInformacoes().notify(telaResponsavel.getjBOcorrenciasExcluir());
                    controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBOcorrenciasExcluir());
                    JOptionPane.showMessageDialog(telaResponsavel, "Ocorrência excluída com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex){
                    if(!atualizado){
                        // The rollback uses add, so the occurrence is back in the collection but
                        // not necessarily at its former position.
                        ResponsavelUtils.responsavel.getOcorrencias().add(controllerJFResponsavelOcorrencias.getOcorrencia());
                    }
                    JOptionPane.showMessageDialog(telaResponsavel, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
