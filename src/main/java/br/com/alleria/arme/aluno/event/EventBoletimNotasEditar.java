/*
 * Enters edit mode in the grades report card dialog only when the user in UsuarioUtils.usuario has
 * the student edit permission. A denied user gets an error dialog and the dialog state is left as
 * it was. The buttons set here are the inverse of those restored by save and cancel.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimNotas;
import br.com.alleria.arme.aluno.view.JDBoletimNota;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventBoletimNotasEditarAluno")
public class EventBoletimNotasEditar {

    private ControllerJDBoletimNotas controleJDBoletim;
    private JDBoletimNota telaBoletim;

    public void init(ControllerJDBoletimNotas controleJDBoletim, JDBoletimNota telaBoletim) {
        this.controleJDBoletim = controleJDBoletim;
        this.telaBoletim = telaBoletim;
    }

    public void editar() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar()) {
            controleJDBoletim.setEditando(true);
            controleJDBoletim.setEnabledButtons(false, true, true, false, true);
        } else {
            JOptionPane.showMessageDialog(telaBoletim, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
