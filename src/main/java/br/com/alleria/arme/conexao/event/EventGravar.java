/*
 * Stores the controller's current connection, choosing update or save from the controller's edit
 * flag. It then notifies the controller with the Gravar button and confirms success in a dialog;
 * any exception is shown as an error message instead.
 */
package br.com.alleria.arme.conexao.event;

import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.conexao.view.JDConexoes;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventGravarConexao")
public class EventGravar {

    @Autowired
    private Facade fachada;
    private ControllerJDConexoes controllerJDConexoes;
    private JDConexoes telaConexoes;

    public void init(final ControllerJDConexoes controleJDConexoes, final JDConexoes telaConexoes) {
        this.controllerJDConexoes = controleJDConexoes;
        this.telaConexoes = telaConexoes;
    }

    public void gravar(){
        try{
            // EventEditar sets the flag to true and EventInserir sets it to false, so the path
            // follows whichever of those ran last.
            if (controllerJDConexoes.isEditando()) {
                fachada.update(controllerJDConexoes.getConexao());
            } else {
                fachada.save(controllerJDConexoes.getConexao());
            }
            // Reached only when the persistence call returns normally, so a failed save sends no
            // event and the form keeps its editing state.
            controllerJDConexoes.notify(telaConexoes.getjBGravar());
            JOptionPane.showMessageDialog(telaConexoes, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaConexoes, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
