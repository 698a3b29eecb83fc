/*
 * Tests the controller's current connection through the facade and, when the test succeeds, offers
 * to make it the default. Only after the user accepts is the default stored and the Conectar
 * button passed to the controller's notify, so a declined offer leaves the form untouched.
 * Failures, whether a null result or an exception, are shown as error dialogs.
 */
package br.com.alleria.arme.conexao.event;

import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.conexao.view.JDConexoes;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventConectarConexao")
public class EventConectar {

    @Autowired
    private Facade fachada;

    private ControllerJDConexoes controllerJDConexoes;
    private JDConexoes telaConexoes;

    public void init(final ControllerJDConexoes controllerJDConexoes,
            final JDConexoes telaConexoes) {
        this.controllerJDConexoes = controllerJDConexoes;
        this.telaConexoes = telaConexoes;
    }

    public void conectar() {
        try {
            Conexao conexao = controllerJDConexoes.getConexao();
            // A null result means no connection, which is reported as an error. Exceptions from
            // the attempt end up in the catch below.
            if (fachada.conectar(conexao) != null) {
                int confirmar = JOptionPane.showConfirmDialog(telaConexoes,
                        "Conexão estabelecida com sucesso!\nDeseja definir a conexão como padrão?",
                        "Confirmação", JOptionPane.YES_NO_OPTION);
                if (confirmar == JOptionPane.YES_OPTION) {
                    fachada.definirPadrao(conexao);
                    // Notifying after definirPadrao means the list refresh triggered by this event
                    // runs only after the new default is stored. If definirPadrao throws, no
                    // notification happens and only the error dialog appears.
                    controllerJDConexoes.notify(telaConexoes.getjBConectar());
                    JOptionPane.showMessageDialog(telaConexoes, "Dados gravados com sucesso!\nReinicie o sistema para que a modificações surtam efeito!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(telaConexoes, "Erro! Não foi possível estabelecer a conexão!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaConexoes, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
