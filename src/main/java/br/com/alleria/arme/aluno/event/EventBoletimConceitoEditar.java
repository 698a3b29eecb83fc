/*
 * Switches the concept report card dialog into edit mode when the logged-in user, read from the
 * shared UsuarioUtils.usuario, has the student edit permission. Otherwise it shows a
 * permission-denied error and changes nothing. The button pattern it sets is the inverse of the
 * one set by save and cancel.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimConceitos;
import br.com.alleria.arme.aluno.view.JDBoletimConceito;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component
public class EventBoletimConceitoEditar {

    private ControllerJDBoletimConceitos controllerJDBoletimConceitos;
    private JDBoletimConceito telaBoletim;

    public void init(ControllerJDBoletimConceitos controllerJDBoletimConceitos, JDBoletimConceito telaBoletim) {
        this.controllerJDBoletimConceitos = controllerJDBoletimConceitos;
        this.telaBoletim = telaBoletim;
    }

    public void editar() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar()) {
            controllerJDBoletimConceitos.setEditando(true);
            controllerJDBoletimConceitos.setEnabledButtons(false, true, true, false, true);
        } else {
            JOptionPane.showMessageDialog(telaBoletim, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
