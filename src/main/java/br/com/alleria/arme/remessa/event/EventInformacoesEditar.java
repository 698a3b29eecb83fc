package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.remessa.controller.ControllerJFRemessaInformacoes;
import br.com.alleria.arme.remessa.view.JFRemessa;

import org.springframework.stereotype.Component;

/**
 * Switches the Informações tab into edit mode.
 */
@Component("eventInformacoesEditarRemessa")
public class EventInformacoesEditar {
    private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
    private JFRemessa telaRemessa;

    // Construtor Padrão das Classes de Event
    public EventInformacoesEditar() {
    }

    /**
     * Método para iniciar a classe
     * @param controllerJFRemessaInformacoes O Objeto de Negócio da Interface
     * @param telaRemessa Objeto que representa a Interface Gráfica
     */
    public void init(ControllerJFRemessaInformacoes controllerJFRemessaInformacoes, JFRemessa telaRemessa) {
        this.controllerJFRemessaInformacoes = controllerJFRemessaInformacoes;
        this.telaRemessa = telaRemessa;
    }

    /**
     * Método para habilitar o modo de edição das informações da remessa
     */
    public void editar() {
        // The editing flag is set before notifying. The field observer then enables Descrição and
        // locks the search fields.
        controllerJFRemessaInformacoes.setEditando(true);
        controllerJFRemessaInformacoes.notify(telaRemessa.getjBInformacoesEditar());
        // Bloquear a segunda aba durante a edição
        telaRemessa.getjTBRemessa().setEnabledAt(1, false);
    }
}
