/*
 * Switches the ocorrências section into edit mode. It sets the ocorrências controller's editando
 * flag and notifies that controller, then the informações and vínculos controllers, with the
 * ocorrências editar button as the event. When the permission check fails, only an error dialog is
 * shown.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelOcorrencias;
import br.com.alleria.arme.responsavel.view.JFResponsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventOcorrenciasEditarResponsavel")
public class EventOcorrenciasEditar {

    private ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias;
    private JFResponsavel telaResponsavel;

    public void init(ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelOcorrencias = controllerJFResponsavelOcorrencias;
        this.telaResponsavel = telaResponsavel;
    }

    /**
     * Requires the responsavel_editar_ocorrencia permission.
     */
    public void editar(){
        if(UsuarioUtils.usuario.getPermissoes().isResponsavel_editar_ocorrencia()){
            // This flag belongs to the ocorrências controller and is separate from the informações
            // controller's editando flag.
            controllerJFResponsavelOcorrencias.setEditando(true);
            controllerJFResponsavelOcorrencias.notify(telaResponsavel.getjBOcorrenciasEditar());
            controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelInformacoes().notify(telaResponsavel.getjBOcorrenciasEditar());
            // VinculosEstadoBotoes reacts to this event by disabling the visualizar button and the
            // students list and by clearing the list's selection.
            controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBOcorrenciasEditar());
        } else {
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
