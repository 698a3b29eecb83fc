package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.remessa.controller.ControllerJFRemessaInformacoes;
import br.com.alleria.arme.remessa.view.JFRemessa;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

/**
 * Asks for confirmation before returning the Informações tab to its query state.
 */
@Component("eventInformacoesCancelarRemessa")
public class EventInformacoesCancelar {
    private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
    private JFRemessa telaRemessa;

    // Construtor Padrão das Classes de Event
    public EventInformacoesCancelar() {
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
     * Método para cancelar as operações da página de informações da Remessa
     */
    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaRemessa,
                "Deseja cancelar a operação?",
                "Confirmação",
                JOptionPane.YES_NO_OPTION);

        // Only YES_OPTION (0) proceeds. "No" and closing the dialog (-1) keep the current
        // operation.
        if(confirmar == 0) {
            controllerJFRemessaInformacoes.notify(telaRemessa.getjBInformacoesCancelar());
        }
    }
}
