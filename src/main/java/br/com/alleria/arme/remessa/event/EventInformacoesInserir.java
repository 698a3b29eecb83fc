/*
 * Puts the informações controller into insert mode with a blank Remessa, using the controller and
 * window that init supplied.
 */
package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.remessa.controller.ControllerJFRemessaInformacoes;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.view.JFRemessa;

import org.springframework.stereotype.Component;

@Component("eventInformacoesInserirRemessa")
public class EventInformacoesInserir {
    
    private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
    private JFRemessa telaRemessa;

    public void init(ControllerJFRemessaInformacoes controllerJFRemessaInformacoes, JFRemessa telaRemessa) {
        this.controllerJFRemessaInformacoes = controllerJFRemessaInformacoes;
        this.telaRemessa = telaRemessa;
    }
    
    public void inserir() {
        // Clearing the editing flag makes a later gravar save this remessa rather than update it.
        controllerJFRemessaInformacoes.setEditando(false);
        controllerJFRemessaInformacoes.setRemessa(new Remessa());
        controllerJFRemessaInformacoes.notify(telaRemessa.getjBInformacoesInserir());
        // The second tab of jTBRemessa (index 1) is disabled while the new remessa is set up.
        telaRemessa.getjTBRemessa().setEnabledAt(1, false);
    }
    
}
