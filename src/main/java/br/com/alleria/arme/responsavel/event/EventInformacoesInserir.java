/*
 * Starts creating a new responsavel when the user has the responsavel_inserir permission, and
 * otherwise shows a permission error. It clears the editando flag, replaces the shared
 * ResponsavelUtils.responsavel with a new Responsavel, and notifies the informações, vínculos and
 * ocorrências controllers with the inserir button as the event.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesInserirResponsavel")
public class EventInformacoesInserir {

    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;

    public void init(ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelInformacoes = controllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void inserir(){
        if(UsuarioUtils.usuario.getPermissoes().isResponsavel_inserir()){
            // With editando false, the next gravar calls save rather than update.
            controllerJFResponsavelInformacoes.setEditando(false);
            // The replacement must come before the notifications, since observers such as
            // VinculosEstadoCampos rebuild their lists from this shared object.
            ResponsavelUtils.responsavel = new Responsavel();
            controllerJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesInserir());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBInformacoesInserir());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelOcorrencias().notify(telaResponsavel.getjBInformacoesInserir());
        } else {
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
