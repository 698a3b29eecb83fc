/*
 * After a yes/no confirmation, clears the logo on the controller's current Instituicao and
 * notifies the controller with the screen's remove-logo button. init must supply the controller
 * and screen before excluirLogo runs.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component(value = "eventExcluirLogoInstituicao")
public class EventExcluirLogo {

    private ControllerJFInstituicao controllerJFInstituicao;
    private JFInstituicao telaInstituicao;
    
    public void init(ControllerJFInstituicao controllerJFInstituicao,
            JFInstituicao telaInstituicao) {
        this.controllerJFInstituicao = controllerJFInstituicao;
        this.telaInstituicao = telaInstituicao;
    }

    public void excluirLogo() {

        Integer confirmar = JOptionPane.showConfirmDialog(telaInstituicao, "Deseja remover o logo da instituição?",
                "Confirmação", JOptionPane.YES_NO_OPTION);

        // 0 is YES_OPTION; the logo is nulled before notify so the controller sees the cleared
        // value when it reacts, and declining changes nothing.
        if (confirmar == 0) {
            controllerJFInstituicao.getInstituicao().setLogo(null);
            controllerJFInstituicao.notify(telaInstituicao.getjBExcluirLogo());
        }

    }
}
