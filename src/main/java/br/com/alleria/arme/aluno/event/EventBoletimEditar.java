/*
 * Switches the report card into edit mode when the user holds the student-edit permission, and
 * otherwise shows a permission-denied error. The user comes from init, which must run before
 * editar.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletim;
import br.com.alleria.arme.aluno.view.JDBoletim;
import br.com.alleria.arme.usuario.model.Usuario;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component(value = "eventBoletimEditarAluno")
public class EventBoletimEditar {

    private ControllerJDBoletim controleJDBoletim;

    private JDBoletim telaBoletim;
    
    private Usuario usuario;

    public void init(ControllerJDBoletim controleJDBoletim, JDBoletim telaBoletim, Usuario usuario) {
        this.controleJDBoletim = controleJDBoletim;
        this.telaBoletim = telaBoletim;
        this.usuario = usuario;
    }

    public void editar() {
        if (this.usuario.getPermissoes().isAluno_editar()) {
            // This is the inverse of the button pattern that cancelar and gravar restore
            // afterwards.
            this.controleJDBoletim.setEnabledButtons(false, true, true, false, true);
        } else {
            // Message type 0 is the error icon.
            JOptionPane.showMessageDialog(this.telaBoletim, "Erro! Permissão negada!", "Erro", 0);
        }
    }
}
