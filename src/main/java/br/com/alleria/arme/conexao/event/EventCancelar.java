/*
 * Asks for confirmation before abandoning the current connection edit. On yes, it passes the
 * Cancelar button to the controller's notify as the event.
 */
package br.com.alleria.arme.conexao.event;

import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.conexao.view.JDConexoes;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component(value = "eventCancelarConexao")
public class EventCancelar {

    private ControllerJDConexoes controllerJDConexoes;
    private JDConexoes telaConexoes;

    public void init(final ControllerJDConexoes controllerJDConexoes, final JDConexoes telaConexoes) {
        this.controllerJDConexoes = controllerJDConexoes;
        this.telaConexoes = telaConexoes;
    }

    public void cancelar() {
        int confirmar = JOptionPane.showConfirmDialog(telaConexoes,
                "Deseja cancelar a operação?", "Confirmação",
                JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the dialog, leaves the form as it is.
        if (confirmar == JOptionPane.YES_OPTION) {
            controllerJDConexoes.notify(this.telaConexoes.getjBCancelar());
        }
    }

}
