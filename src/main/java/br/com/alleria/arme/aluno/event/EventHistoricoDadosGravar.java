/*
 * Saves the history record held by the data controller into the student in AlunoUtils.aluno and
 * reports the result in a dialog. gravar uses the controller's editing flag to choose update or
 * save. Both change the student's history collection and then pass the whole student to the
 * facade. init must run first, because gravar dereferences every field it sets. After a successful
 * write the history screen is reloaded, and both the data controller and the disciplines
 * controller are notified with the save button as the source.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDados;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventHistoricoDadosGravarAluno")
public class EventHistoricoDadosGravar {

    /**
     * Set by init; null until then.
     */
    private ControllerJDHistoricoDados controllerJDHistoricoDados;
    private JDHistorico telaHistoricoEscolar;

    @Autowired
    private Facade fachada;

    public void init(ControllerJDHistoricoDados controllerJDHistoricoDados, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDados = controllerJDHistoricoDados;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void gravar() {
        AlunoHistoricoDados ahd = controllerJDHistoricoDados.getHistoricoDado();
        try {
            // The editing flag is set elsewhere, for example cleared by
            // EventHistoricoDadosInserir, which is what sends a new record down the save path.
            if (controllerJDHistoricoDados.isEditando()) {
                update(AlunoUtils.aluno, ahd);
            } else {
                save(AlunoUtils.aluno, ahd);
            }
            controllerJDHistoricoDados.getControllerJDHistorico().recarregar();
            controllerJDHistoricoDados.notify(telaHistoricoEscolar.getjBDadosGravar());
            controllerJDHistoricoDados.getControllerJDHistorico().getControllerDisciplinas().notify(telaHistoricoEscolar.getjBDadosGravar());
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            // Only a new record is rolled back. save added it to the student's history and to the
            // controller's list before the facade call, so it is removed from both. An edited
            // record was already present and stays where it is.
            if (!controllerJDHistoricoDados.isEditando()) {
                AlunoUtils.aluno.getHistorico().getInformacoes().remove(ahd);
                controllerJDHistoricoDados.getHistoricoDados().remove(ahd);
            }
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds the record to both collections before writing, which is why the rollback in gravar has
     * to undo both.
     */
    private Aluno save(Aluno aluno, AlunoHistoricoDados ahd) {
        aluno.getHistorico().getInformacoes().add(ahd);
        controllerJDHistoricoDados.getHistoricoDados().add(ahd);
        return fachada.update(aluno);
    }

    /**
     * Removing and then adding leaves this instance in the history in place of an equal one,
     * instead of adding a second copy.
     */
    private Aluno update(Aluno aluno, AlunoHistoricoDados ahd) {
        aluno.getHistorico().getInformacoes().remove(ahd);
        aluno.getHistorico().getInformacoes().add(ahd);
        return fachada.update(aluno);
    }

}
