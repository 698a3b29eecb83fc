/*
 * Starts entry of a new discipline in the history disciplines form if the user has the
 * aluno_editar_turma permission, and otherwise shows a permission error. init supplies the
 * controller and dialog and must run first.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDisciplinas;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventHistoricoDisciplinasInserirAluno")
public class EventHistoricoDisciplinasInserir {

    private ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas;
    private JDHistorico telaHistoricoEscolar;

    public void init(ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDisciplinas = controllerJDHistoricoDisciplinas;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void inserir() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {
            // Clearing the editing flag and installing a blank discipline make
            // EventHistoricoDisciplinasGravar take its save path with this new object. The
            // disciplines controller is then notified, and so is the data controller through the
            // history controller, with the insert button as the source.
            controllerJDHistoricoDisciplinas.setEditando(false);
            controllerJDHistoricoDisciplinas.setDisciplina(new AlunoHistoricoDadosDisciplina());
            controllerJDHistoricoDisciplinas.notify(telaHistoricoEscolar.getjBDisciplinasInserir());
            controllerJDHistoricoDisciplinas.getControllerJDHistorico().getControllerDados().notify(telaHistoricoEscolar.getjBDisciplinasInserir());
        } else {
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
