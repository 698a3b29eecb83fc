/*
 * Deletes the controller's current connection after a yes/no confirmation. It then notifies the
 * controller with the Excluir button and reports the outcome in a dialog.
 */
package br.com.alleria.arme.conexao.event;

import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.conexao.view.JDConexoes;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventExcluirConexao")
public class EventExcluir {

    @Autowired
    private Facade fachada;
    private ControllerJDConexoes controllerJDConexoes;
    private JDConexoes telaConexoes;

    public void init(final ControllerJDConexoes controllerJDConexoes, final JDConexoes telaConexoes) {
        this.controllerJDConexoes = controllerJDConexoes;
        this.telaConexoes = telaConexoes;
    }

    public void excluir() {
        // The int result is boxed into an Integer and unboxed again for the comparison below.
        Integer confirmar = JOptionPane.showConfirmDialog(telaConexoes, "Deseja excluir a conexão selecionada?", "Confirmação", JOptionPane.YES_NO_OPTION);
        if (confirmar == JOptionPane.YES_OPTION) {
            try {
                fachada.delete(controllerJDConexoes.getConexao());
                // Sits after delete inside the try, so a failed delete skips both the notification
                // and the success message and shows only the error.
                controllerJDConexoes.notify(telaConexoes.getjBExcluir());
                JOptionPane.showMessageDialog(telaConexoes, "Conexão excluída com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(telaConexoes, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
