/*
 * Cancels the current operation after a yes/no confirmation. A responsavel that already has an id
 * is reloaded from the Facade, which drops unsaved changes to the shared
 * ResponsavelUtils.responsavel. Then the informações, vínculos and ocorrências controllers are
 * each notified with the cancel button as the event.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesCancelarResponsavel")
public class EventInformacoesCancelar {

    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;
    @Autowired private Facade fachada;

    public void init(ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelInformacoes = controllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void cancelar(){
        Integer confirmar = JOptionPane.showConfirmDialog(telaResponsavel, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);

        // 0 is JOptionPane.YES_OPTION, so choosing No or closing the dialog does nothing.
        if(confirmar == 0){
            // A null id means the responsavel was never persisted, so there is nothing to reload
            // and the in-memory object is kept. The reload happens before the notifications so
            // that observers such as VinculosEstadoBotoes see the restored state.
            if(ResponsavelUtils.responsavel.getId() != null){
                ResponsavelUtils.responsavel = fachada.findResponsavelById(ResponsavelUtils.responsavel.getId());
            }
            controllerJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesCancelar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBInformacoesCancelar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelOcorrencias().notify(telaResponsavel.getjBInformacoesCancelar());
        }
    }


}
