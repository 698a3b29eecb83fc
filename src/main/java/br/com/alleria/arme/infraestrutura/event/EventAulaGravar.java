/*
 * Saves the lesson being edited into its class and then recomputes the records of the affected
 * students. gravar reloads the class by id, puts the lesson into its lesson list and updates the
 * class. atualizarAlunos then reloads each student of the course and class and keeps those holding
 * a grade entry for the chosen discipline. It recalculates their absences and enrolments through
 * AlunoUtils and updates each one. Validation errors show their own message; any other exception
 * prints its trace and shows a generic message. In both error cases the dialog stays open. init
 * must be called first.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.infraestrutura.controller.ControllerJDAula;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JDAula;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventAulaGravar")
public class EventAulaGravar {

    @Autowired
    private Facade fachada;

    private ControllerJDAula controllerJDAula;
    private JDAula telaAula;

    public void init(ControllerJDAula controllerJDAula, JDAula telaAula) {
        this.controllerJDAula = controllerJDAula;
        this.telaAula = telaAula;
    }

    public void gravar() {
        try {
            // The class is fetched again by id, so the lesson list changed below is the stored
            // one, not the controller's copy.
            Turma turma = fachada.findTurmaById(controllerJDAula.getTurma().getId());
            Aula aula = controllerJDAula.getAula();
            /**
             * Verificar se registro existe.
             */
            if (aula.getId() != null) {
                turma.getAulas().remove(aula);
            }
            turma.getAulas().add(aula);
            fachada.update(turma);
            /**
             * Atualização de frequência
             */
            atualizarAlunos(turma);
            JOptionPane.showMessageDialog(telaAula, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
            // The dialog is closed only after the class and every student update have succeeded.
            telaAula.dispose();
        } catch (ValidationException ex) {
            JOptionPane.showMessageDialog(telaAula, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(telaAula, "Erro! Não foi possível concluir a operação! Por favor, verifique os dados informados e tente novamente, se o problema persistir contate o suporte técnico!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void atualizarAlunos(Turma turma) {
        // Each student returned by the course-and-class query is fetched again by id. The filters
        // below read enrolments from those fetched copies.
        List<Aluno> alunos = fachada.findAlunosByCursoAndTurma(controllerJDAula.getCurso().getId(), controllerJDAula.getTurma().getId())
                .stream()
                .map(a -> fachada.findAlunoById(a.getId()))
                .collect(Collectors.toList());
        /**
         * Verificação da existência das disciplinas.
         */
        if (controllerJDAula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
            // For concept courses, a student stays only if at least one enrolment has at least one
            // concept for the chosen discipline. Students without one are neither recalculated nor
            // saved.
            alunos = alunos.stream().filter(a -> a.getMatriculas().
                    stream().filter(m -> m.getConceitos().
                    stream().filter(n -> n.getDisciplina().equals(controllerJDAula.getDisciplina())).count() > 0).count() > 0).
                    collect(Collectors.toList());
        }
        // Same filter for mark courses, using each enrolment's notes instead of its concepts.
        if (controllerJDAula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
            alunos = alunos.stream().filter(a -> a.getMatriculas().
                    stream().filter(m -> m.getNotas().
                    stream().filter(n -> n.getDisciplina().equals(controllerJDAula.getDisciplina())).count() > 0).count() > 0).
                    collect(Collectors.toList());
        }
        /**
         * Frequência, conceitos, notas e aprovação
         */
        alunos.forEach(aluno -> aluno = AlunoUtils.calcularFaltas(aluno, turma));
        // Absences are computed for every student before any enrolment processing starts. Both
        // steps receive the class that already contains the saved lesson. Saving through the
        // facade comes last.
        alunos.forEach(aluno -> aluno = AlunoUtils.processarMatricula(aluno, turma));
        alunos.forEach(aluno -> fachada.update(aluno));
    }

}
