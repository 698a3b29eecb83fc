/*
 * Deletes the shared ResponsavelUtils.responsavel through the Facade after a permission check and
 * a yes/no confirmation. It then notifies the informações, vínculos and ocorrências controllers
 * with the excluir button as the event and shows a success message. Without permission only an
 * error dialog is shown, and the confirmation is never asked.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesExcluirResponsavel")
public class EventInformacoesExcluir {

    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;
    @Autowired private Facade fachada;

    public void init(ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelInformacoes = controllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void excluir(){
        if(UsuarioUtils.usuario.getPermissoes().isResponsavel_excluir()){
            Integer confirmar = JOptionPane.showConfirmDialog(telaResponsavel, "Deseja excluir o responsável?", "Confirmação", JOptionPane.YES_NO_OPTION);

            // 0 is JOptionPane.YES_OPTION, so any other answer leaves the responsavel untouched.
            if (confirmar == 0) {
                try {
                    // The notifications run only after delete returns, and if delete throws, the
                    // catch skips them and the success message. The shared responsavel is not
                    // replaced here, so observers such as VinculosEstadoCampos rebuild from the
                    // deleted object.
                    fachada.delete(ResponsavelUtils.responsavel);
                    controllerJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesExcluir());
                    controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBInformacoesExcluir());
                    controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelOcorrencias().notify(telaResponsavel.getjBInformacoesExcluir());
                    JOptionPane.showMessageDialog(telaResponsavel, "Responsável excluído com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(telaResponsavel, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
