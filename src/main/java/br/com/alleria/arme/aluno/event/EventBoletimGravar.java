/*
 * Saves the report card: it derives the enrollment's situation from its grades, persists the whole
 * student through the facade, returns the buttons to view mode and notifies the enrollment
 * controller with the report-card button. Any exception in these steps is shown to the user with
 * its message instead of propagating.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletim;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.view.JDBoletim;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventBoletimGravarAluno")
public class EventBoletimGravar {

    private ControllerJDBoletim controllerJDBoletim;

    private JFAluno telaAluno;

    private JDBoletim telaBoletim;

    @Autowired
    private Facade fachada;

    public void init(ControllerJDBoletim controllerJDBoletim, JFAluno telaAluno, JDBoletim telaBoletim) {
        this.controllerJDBoletim = controllerJDBoletim;
        this.telaAluno = telaAluno;
        this.telaBoletim = telaBoletim;
    }

    public void gravar() {
        try {
            // The situation is set on the in-memory enrollment before update, so it stays changed
            // even if the update throws.
            this.controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula().setSituacao(verificarSituacao());

            this.fachada.update(this.controllerJDBoletim.getControllerJFAluno().getAluno());

            this.controllerJDBoletim.setEnabledButtons(true, false, false, true, false);

            this.controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().notify(this.telaAluno.getjBTurmasBoletim());

            JOptionPane.showMessageDialog(this.telaBoletim, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this.telaBoletim, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Any grade still "Cursando" gives "Cursando". Otherwise any "Reprovado" grade or excessive
     * absences give "Reprovado", and anything else gives "Aprovado". An empty grade list yields
     * "Aprovado", since the absences and the limit are both 0.
     */
    private String verificarSituacao() {
        List<AlunoNota> notas = this.controllerJDBoletim.getNotas();

        if (!verificarCursando(notas)) {
            if (!verificarReprovacao(notas)) {
                return "Aprovado";
            } else {
                return "Reprovado";
            }
        } else {
            return "Cursando";
        }
    }

    private boolean verificarCursando(List<AlunoNota> notas) {
        for (AlunoNota nota : notas) {
            // The comparison ignores case. A grade with a null situation throws, and gravar
            // reports that as an error.
            if (nota.getSituacao().equalsIgnoreCase("Cursando")) {
                return true;
            }
        }

        return false;
    }

    private boolean verificarReprovacao(List<AlunoNota> notas) {
        for (AlunoNota nota : notas) {
            if (nota.getSituacao().equalsIgnoreCase("Reprovado")) {
                return true;
            }
        }

        return verificarReprovacaoFalta(notas);
    }

    private boolean verificarReprovacaoFalta(List<AlunoNota> notas) {
        Integer totalFaltas = 0;
        Integer cargaHoraria = 0;
        Integer duracaoAula = 0;

        for (AlunoNota nota : notas) {
            totalFaltas += nota.getTotalFaltas();
        }

        for (AlunoNota nota : notas) {
            cargaHoraria += nota.getDisciplina().getCargaHoraria();
        }

        // Each pass overwrites duracaoAula, so only the last grade's course lesson length is used,
        // while absences and workload are totals over all grades.
        for (AlunoNota nota : notas) {
            duracaoAula = nota.getDisciplina().getCurso().getDuracaoAula();
        }

        // Faltas em minutos comparadas a 25% da carga horária convertida em minutos
        Integer faltasMinutos = totalFaltas * duracaoAula;
        // Integer arithmetic in minutes: 80 hours gives 1200 minutes; 30 hours gives 450
        // minutes. Absences must exceed the limit, not equal it.
        Integer limiteFaltas = ((cargaHoraria * 60 * 25) / 100);

        // Example: 20 absences of 50-minute lessons are 1000 minutes; a 60-hour workload gives a
        // limit of 900, so 1000 > 900 means failure by absence.
        return (faltasMinutos > limiteFaltas);
    }
}
