/*
 * Prepares the history data form for a new record if the logged-in user has the aluno_editar_turma
 * permission, and otherwise shows a permission error. init must run first to supply the controller
 * and the dialog.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventHistoricoDadosInserirAluno")
public class EventHistoricoDadosInserir {

    private ControllerJDHistoricoDados controllerJDHistoricoDados;
    private JDHistorico telaHistoricoEscolar;

    public void init(ControllerJDHistoricoDados controllerJDHistoricoDados, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDados = controllerJDHistoricoDados;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void inserir() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {
            // Clearing the editing flag makes EventHistoricoDadosGravar take its save path, and
            // the blank AlunoHistoricoDados is the record that save will append. After the
            // controller is notified, the second tab of the history tabbed pane is disabled.
            controllerJDHistoricoDados.setEditando(false);
            controllerJDHistoricoDados.setHistoricoDado(new AlunoHistoricoDados());
            controllerJDHistoricoDados.notify(telaHistoricoEscolar.getjBDadosInserir());
            telaHistoricoEscolar.getjTPHistorico().setEnabledAt(1, false);
        } else {
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
