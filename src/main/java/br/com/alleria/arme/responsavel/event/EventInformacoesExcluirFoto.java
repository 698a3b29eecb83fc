/*
 * After a yes/no confirmation, clears the photo of the shared ResponsavelUtils.responsavel and
 * notifies only the informações controller, with the excluir foto button as the event. No Facade
 * call is made, so the removal stays in memory.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesExcluirFotoResponsavel")
public class EventInformacoesExcluirFoto {

    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;

    public void init(ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelInformacoes = controllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void excluirFoto(){
        Integer confirmar = JOptionPane.showConfirmDialog(telaResponsavel, "Deseja excluir a foto do responsável?", "Confirmação", JOptionPane.YES_NO_OPTION);

        // 0 is JOptionPane.YES_OPTION; on any other answer the photo is kept and no observer is
        // notified.
        if(confirmar == 0){
            ResponsavelUtils.responsavel.setFoto(null);
            controllerJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesExcluirFoto());
        }
    }
}
