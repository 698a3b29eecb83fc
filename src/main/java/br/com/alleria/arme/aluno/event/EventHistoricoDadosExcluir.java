/*
 * Deletes the selected manually entered item from the student's history after a permission check
 * and a confirmation. The entry is removed from both the student's history and the controller's
 * list, and the student is saved. Then the history controller reloads and the data and subject
 * controllers are notified. If any step in that sequence throws, the entry is added back to both
 * collections and the error is shown. Entries generated automatically cannot be deleted.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventHistoricoDadosExcluirAluno")
public class EventHistoricoDadosExcluir {

    private ControllerJDHistoricoDados controllerJDHistoricoDados;
    private JDHistorico telaHistoricoEscolar;
    private final Facade fachada;

    @Autowired
    public EventHistoricoDadosExcluir(Facade fachada) {
        this.fachada = fachada;
    }

    public void init(ControllerJDHistoricoDados controllerJDHistoricoDados, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDados = controllerJDHistoricoDados;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void excluir() {
        // Deleting history data uses the same permission flag as editing a class.
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {
            Integer confirmar = JOptionPane.showConfirmDialog(telaHistoricoEscolar, "Deseja excluir os dados do histórico do aluno?", "Confirmação", JOptionPane.YES_NO_OPTION);
            // 0 is the yes option. Any other answer leaves the history untouched.
            if (confirmar == 0) {
                AlunoHistoricoDados ahd = controllerJDHistoricoDados.getHistoricoDado();
                if (!ahd.isGeradoAutomaticamente()) {
                    // The entry is removed from both collections so that the saved student and the
                    // dialog's list agree.
                    AlunoUtils.aluno.getHistorico().getInformacoes().remove(ahd);
                    controllerJDHistoricoDados.getHistoricoDados().remove(ahd);
                    try {
                        // Saving the whole student persists the removal.
                        fachada.update(AlunoUtils.aluno);
                        // The reload and notifications run only after the save returns. Both
                        // controllers receive the delete button as event source.
                        controllerJDHistoricoDados.getControllerJDHistorico().recarregar();
                        telaHistoricoEscolar.getjTPHistorico().setEnabledAt(1, false);
                        controllerJDHistoricoDados.notify(telaHistoricoEscolar.getjBDadosExcluir());
                        controllerJDHistoricoDados.getControllerJDHistorico().getControllerDisciplinas().notify(telaHistoricoEscolar.getjBDadosExcluir());
                        JOptionPane.showMessageDialog(telaHistoricoEscolar, "Dados excluídos com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                    } catch (Exception ex) {
                        // Runs when the save or any later step in the try throws, so the entry
                        // returns to memory even if the save itself already succeeded.
                        AlunoUtils.aluno.getHistorico().getInformacoes().add(ahd);
                        controllerJDHistoricoDados.getHistoricoDados().add(ahd);
                        JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    // Automatically generated entries stay. Only the error is shown.
                    JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Não é possível excluir os dados gerados pelo sistema!", "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
