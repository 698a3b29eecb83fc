/*
 * Puts the history disciplines form into editing mode. This requires the user's aluno_editar_turma
 * permission and a selected record that was not generated automatically. The disciplines
 * controller is notified, and so is the data controller through the history controller, both with
 * the edit button as the source.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDisciplinas;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventHistoricoDisciplinasEditarAluno")
public class EventHistoricoDisciplinasEditar {

    private ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas;
    private JDHistorico telaHistoricoEscolar;

    public void init(ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDisciplinas = controllerJDHistoricoDisciplinas;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void editar() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {
            // A system-generated record is refused before the flag is touched, so the editing
            // state stays unchanged and no notifications are sent.
            if (!controllerJDHistoricoDisciplinas.getHistoricoDado().isGeradoAutomaticamente()) {
                // A true flag makes EventHistoricoDisciplinasGravar replace the discipline in the
                // record instead of adding it.
                controllerJDHistoricoDisciplinas.setEditando(true);
                controllerJDHistoricoDisciplinas.notify(telaHistoricoEscolar.getjBDisciplinasEditar());
                controllerJDHistoricoDisciplinas.getControllerJDHistorico().getControllerDados().notify(telaHistoricoEscolar.getjBDisciplinasEditar());
            } else {
                JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Não é possível editar os dados gerados pelo sistema!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
