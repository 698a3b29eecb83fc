/*
 * Persists the responsavel held by ControllerJFResponsavel through the Facade, choosing update or
 * save from the informações controller's editando flag. After persistence succeeds, the
 * informações, vínculos and ocorrências controllers are notified with the gravar button as the
 * event and a success message is shown. Any exception instead produces an error dialog with its
 * message.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesGravarResponsavel")
public class EventInformacoesGravar {

    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;
    @Autowired private Facade fachada;

    public void init(ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelInformacoes = controllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void gravar(){
        try {
            // editando is set true by EventInformacoesEditar and false by EventInformacoesInserir,
            // so whichever of them ran last decides between update and save.
            if(controllerJFResponsavelInformacoes.isEditando()){
                fachada.update(controllerJFResponsavelInformacoes.getControllerJFResponsavel().getResponsavel());
            } else {
                fachada.save(controllerJFResponsavelInformacoes.getControllerJFResponsavel().getResponsavel());
            }
            // This is reached only if the Facade call returned, so a failed save or update skips
            // every notification.
            controllerJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesGravar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBInformacoesGravar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelOcorrencias().notify(telaResponsavel.getjBInformacoesGravar());
            JOptionPane.showMessageDialog(telaResponsavel, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex){
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
