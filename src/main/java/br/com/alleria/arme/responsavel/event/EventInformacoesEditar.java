/*
 * Puts the responsavel shown on the screen into edit mode when the logged-in user has the
 * responsavel_editar permission, and otherwise shows a permission error. On success it sets the
 * editando flag and notifies the informações, vínculos and ocorrências controllers, in that order,
 * with the editar button as the event.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.view.JFResponsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesEditarResponsavel")
public class EventInformacoesEditar {

    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;

    public void init(ControllerJFResponsavelInformacoes ControllerJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelInformacoes = ControllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void editar(){
        if(UsuarioUtils.usuario.getPermissoes().isResponsavel_editar()){
            // The flag is set before notifying and is later read by EventInformacoesGravar to
            // choose update instead of save.
            controllerJFResponsavelInformacoes.setEditando(true);
            controllerJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesEditar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBInformacoesEditar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelOcorrencias().notify(telaResponsavel.getjBInformacoesEditar());
        } else {
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
