/*
 * Puts the shared controller into editing state, then notifies it with the screen's edit button;
 * the flag is set first so the controller already sees editando as true when it handles that
 * notification. init must be called before editar.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import org.springframework.stereotype.Component;

@Component(value = "eventEditarInstituicao")
public class EventEditar {

    private ControllerJFInstituicao controllerJFInstituicao;
    private JFInstituicao telaInstituicao;
    
    public void init(ControllerJFInstituicao controllerJFInstituicao,
            JFInstituicao telaInstituicao) {
        this.controllerJFInstituicao = controllerJFInstituicao;
        this.telaInstituicao = telaInstituicao;
    }
    
    public void editar() {
        controllerJFInstituicao.setEditando(true);
        controllerJFInstituicao.notify(telaInstituicao.getjBEditar());
    }
    
}
