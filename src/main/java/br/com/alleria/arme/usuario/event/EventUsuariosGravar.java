/*
 * Persists the controller's current user: it calls `update` when the controller is in editing mode
 * and `save` otherwise. After the write succeeds, it notifies observers with Gravar, which clear
 * the fields, reset the buttons and reload the list, and then confirms to the user. Any exception
 * shows its message in an error dialog and prints the stack trace.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.controller.ControllerJFUsuarios;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventUsuariosGravar {

    private ControllerJFUsuarios controleJFUsuarios;
    private JFUsuarios telaUsuarios;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFUsuarios controleJFUsuarios, JFUsuarios telaUsuarios) {
        this.controleJFUsuarios = controleJFUsuarios;
        this.telaUsuarios = telaUsuarios;
    }

    public void gravar() {
        try {
            // The editing flag is set by EventUsuariosEditar (true) or EventUsuariosInserir
            // (false), so one of those must have run first.
            if (controleJFUsuarios.isEditando()) {
                fachada.update(controleJFUsuarios.getUsuario());
            } else {
                fachada.save(controleJFUsuarios.getUsuario());
            }
            // Reached only if persistence did not throw. On failure the screen stays in edit mode,
            // so the user can correct the data and retry.
            controleJFUsuarios.notify(telaUsuarios.getjBGravar());
            JOptionPane.showMessageDialog(telaUsuarios, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaUsuarios, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            ex.printStackTrace();
        }
    }

}
