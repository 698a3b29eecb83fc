/*
 * Deletes the selected discipline from the selected history record of the student in
 * AlunoUtils.aluno. Before that it checks permission, asks for confirmation and refuses
 * system-generated records. The removal is applied in memory first, along with a recomputed total
 * workload, and then the whole student is written through the facade. If that call throws, the
 * in-memory changes are reverted. The facade comes in through the constructor, while the
 * controller and dialog come from init, which must run before excluir.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDHistoricoDisciplinas;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventHistoricoDisciplinasExcluirAluno")
public class EventHistoricoDisciplinasExcluir {

    private ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas;
    private JDHistorico telaHistoricoEscolar;

    /**
     * Injected once through the constructor and never reassigned.
     */
    private final Facade fachada;

    @Autowired
    public EventHistoricoDisciplinasExcluir(Facade fachada) {
        this.fachada = fachada;
    }

    public void init(ControllerJDHistoricoDisciplinas controllerJDHistoricoDisciplinas, JDHistorico telaHistoricoEscolar) {
        this.controllerJDHistoricoDisciplinas = controllerJDHistoricoDisciplinas;
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    public void excluir() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {
            Integer confirmar = JOptionPane.showConfirmDialog(telaHistoricoEscolar, "Deseja excluir os dados do histórico do aluno?", "Confirmação", JOptionPane.YES_NO_OPTION);
            // showConfirmDialog returns 0 (YES_OPTION) only for Yes; choosing No or closing the
            // dialog changes nothing.
            if (confirmar == 0) {
                AlunoHistoricoDados ahd = controllerJDHistoricoDisciplinas.getHistoricoDado();
                // The generated check happens after confirmation, so the user confirms first and
                // only then sees this refusal.
                if (!ahd.isGeradoAutomaticamente()) {
                    AlunoHistoricoDadosDisciplina ahdd = controllerJDHistoricoDisciplinas.getDisciplina();
                    ahd.getDisciplinas().remove(ahdd);
                    // The total is recomputed from the remaining disciplines rather than
                    // decremented. For example, with 80, 60 and 40 hours, removing the 60 gives
                    // 120.
                    ahd.setCargaHorariaTotal(calcularCargaHorariaTotal(ahd));
                    controllerJDHistoricoDisciplinas.getDisciplinas().remove(ahdd);
                    try {
                        // What gets written is the whole student, so the change to the record is
                        // saved as part of the student's history.
                        fachada.update(AlunoUtils.aluno);
                        controllerJDHistoricoDisciplinas.getControllerJDHistorico().recarregar();
                        controllerJDHistoricoDisciplinas.notify(telaHistoricoEscolar.getjBDisciplinasExcluir());
                        controllerJDHistoricoDisciplinas.getControllerJDHistorico().getControllerDados().notify(telaHistoricoEscolar.getjBDisciplinasExcluir());
                        JOptionPane.showMessageDialog(telaHistoricoEscolar, "Disciplina excluída com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                    } catch (Exception ex) {
                        // The rollback re-adds the discipline to both collections and recomputes
                        // the total, so the example above goes back to 180.
                        ahd.getDisciplinas().add(ahdd);
                        ahd.setCargaHorariaTotal(calcularCargaHorariaTotal(ahd));
                        controllerJDHistoricoDisciplinas.getDisciplinas().add(ahdd);
                        JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Não é possível excluir os dados gerados pelo sistema!", "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaHistoricoEscolar, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Sums the hours of every discipline in the record, giving 0 for an empty record. Each
     * discipline needs a non-null workload, because unboxing null throws NullPointerException.
     */
    private Integer calcularCargaHorariaTotal(AlunoHistoricoDados ahd) {
        Integer cargaHorariaTotal = 0;
        for (AlunoHistoricoDadosDisciplina aux : ahd.getDisciplinas()) {
            cargaHorariaTotal += aux.getCargaHoraria();
        }
        return cargaHorariaTotal;
    }

}
