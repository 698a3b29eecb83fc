/*
 * Puts the history-data dialog into edit mode for the selected entry. This needs the
 * aluno_editar_turma permission and an entry that was not generated automatically. init must set
 * the controller and dialog before editar runs.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDados;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventHistoricoDadosEditarAluno")
public class EventHistoricoDadosEditar {

    private ControllerJDHistoricoDados controllerJDHistoricoDados;
    private JDHistorico telaHistoricoEscolar;

    public void init(ControllerJDHistoricoDados controllerJDHistoricoDados, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDados = controllerJDHistoricoDados;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void editar() {
        // Editing history data uses the same permission flag as editing a class.
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {
            if (!controllerJDHistoricoDados.getHistoricoDado().isGeradoAutomaticamente()) {
                // The editing flag is set before notify, so the controller is already in edit mode
                // when it handles the button event.
                controllerJDHistoricoDados.setEditando(true);
                controllerJDHistoricoDados.notify(telaHistoricoEscolar.getjBDadosEditar());
                // Disables the tab at index 1 of the history tabbed pane while editing.
                telaHistoricoEscolar.getjTPHistorico().setEnabledAt(1, false);
            } else {
                JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Não é possível editar os dados gerados pelo sistema!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
