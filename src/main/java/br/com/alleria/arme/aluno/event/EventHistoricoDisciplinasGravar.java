/*
 * Writes the discipline held by the disciplines controller into its history record, then persists
 * the student in AlunoUtils.aluno through the facade. The controller's editing flag, set by the
 * Inserir and Editar events, chooses between adding and replacing the discipline. On success the
 * history screen is reloaded, both controllers are notified with the save button as the source,
 * and a confirmation is shown. Any exception is reported in an error dialog.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDisciplinas;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventHistoricoDisciplinasGravarAluno")
public class EventHistoricoDisciplinasGravar {

    private ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas;
    private JDHistorico telaHistoricoEscolar;

    @Autowired
    private Facade fachada;

    public void init(ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDisciplinas = controllerJDHistoricoDisciplinas;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void gravar() {
        // Both objects are read before the try, so the catch block can still reach them.
        AlunoHistoricoDados ahd = controllerJDHistoricoDisciplinas.getHistoricoDado();
        AlunoHistoricoDadosDisciplina ahdd = controllerJDHistoricoDisciplinas.getDisciplina();
        try {
            if (controllerJDHistoricoDisciplinas.isEditando()) {
                update(AlunoUtils.aluno, ahd, ahdd);
            } else {
                save(AlunoUtils.aluno, ahd, ahdd);
            }
            controllerJDHistoricoDisciplinas.getControllerJDHistorico().recarregar();
            controllerJDHistoricoDisciplinas.notify(telaHistoricoEscolar.getjBDisciplinasGravar());
            controllerJDHistoricoDisciplinas.getControllerJDHistorico().getControllerDados().notify(telaHistoricoEscolar.getjBDisciplinasGravar());
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            // For a new discipline, the entry that save added is taken back out of the record, so
            // the in-memory history does not keep a discipline that was never stored.
            if (!controllerJDHistoricoDisciplinas.isEditando()) {
                ahd.getDisciplinas().remove(ahdd);
            }
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds the discipline to the record and to the controller's own list before the write.
     */
    private void save(Aluno aluno, AlunoHistoricoDados ahd, AlunoHistoricoDadosDisciplina ahdd) {
        ahd.getDisciplinas().add(ahdd);
        controllerJDHistoricoDisciplinas.getDisciplinas().add(ahdd);
        fachada.update(aluno);
    }

    /**
     * Removing and then adding leaves this instance in the record in place of an equal one,
     * instead of adding a duplicate.
     */
    private void update(Aluno aluno, AlunoHistoricoDados ahd, AlunoHistoricoDadosDisciplina ahdd) {
        ahd.getDisciplinas().remove(ahdd);
        ahd.getDisciplinas().add(ahdd);
        fachada.update(aluno);
    }

}
