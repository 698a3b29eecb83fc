/*
 * Clears the shared controller's editing flag, then notifies it with the screen's insert button,
 * so the controller handles that notification with editando false; EventEditar does the opposite
 * by setting the flag to true. init must be called before inserir.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import org.springframework.stereotype.Component;

@Component(value = "eventInserirInstituicao")
public class EventInserir {

    private ControllerJFInstituicao controllerJFInstituicao;
    private JFInstituicao telaInstituicao;
    
    public void init(ControllerJFInstituicao controllerJFInstituicao,
            JFInstituicao telaInstituicao) {
        this.controllerJFInstituicao = controllerJFInstituicao;
        this.telaInstituicao = telaInstituicao;
    }

    public void inserir() {
        controllerJFInstituicao.setEditando(false);
        controllerJFInstituicao.notify(telaInstituicao.getjBInserir());
    }
    
}
