/*
 * Deletes the selected aula from the class diary after a yes/no confirmation. The turma is
 * reloaded by id, the aula removed from its aulas and the turma saved. Then the course/turma
 * students with a record for the current disciplina are recomputed and saved. Last, the aula
 * leaves the controller's list and a DELETE event is sent. Any exception skips the remaining steps
 * and is shown in a dialog.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventDiarioClasseExcluir")
public class EventDiarioClasseExcluir {
    
    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, JFDiarioClasse telaDiarioClasse) {
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }
    
    public void excluir() {
        // Any answer other than Yes, including closing the dialog, leaves the data untouched.
        Integer confirmar = JOptionPane.showConfirmDialog(telaDiarioClasse, "Deseja excluir a aula selecionada?", "Confirmação", JOptionPane.YES_NO_OPTION);
        if(confirmar == JOptionPane.YES_OPTION) {
            try {
                // The turma is read again by id, and it is this instance whose aulas are changed
                // and saved.
                Turma turma = fachada.findTurmaById(controllerJFDiarioClasse.getTurma().getId());
                Aula aula = controllerJFDiarioClasse.getAula();
                // Exclui associação turma/aula banco de dados
                turma.getAulas().remove(aula);
                fachada.update(turma);
                // Students are processed only after the turma update, and they receive the turma
                // instance that no longer holds the aula.
                atualizarAlunos(turma);
                // Exclui a aula TableModel
                controllerJFDiarioClasse.getAulas().remove(aula);
                controllerJFDiarioClasse.notify(Event.DELETE);
                JOptionPane.showMessageDialog(telaDiarioClasse, "Aula excluída com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
            } catch(Exception ex) {
                JOptionPane.showMessageDialog(telaDiarioClasse, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    
    /**
     * Students come from the course/turma query and each is reloaded by id. For a CONCEITO course
     * a student stays when some matricula has a conceito for the controller's disciplina. For a
     * NOTA course the same test applies to notas. For any other method no filter applies and every
     * student is processed.
     */
    private void atualizarAlunos(Turma turma) {
        List<Aluno> alunos = fachada.findAlunosByCursoAndTurma(controllerJFDiarioClasse.getCurso().getId(), 
                controllerJFDiarioClasse.getTurma().getId()).stream().map(a -> fachada.findAlunoById(a.getId())).collect(Collectors.toList());
        if(turma.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO)
            alunos = alunos.stream().filter(a -> a.getMatriculas().stream()
                    .filter(m -> m.getConceitos().stream()
                            .filter(c -> c.getDisciplina().equals(controllerJFDiarioClasse.getDisciplina())).count() > 0)
                    .count() > 0).collect(Collectors.toList());
        if(turma.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA)
            alunos = alunos.stream().filter(a -> a.getMatriculas().stream()
                    .filter(m -> m.getNotas().stream()
                            .filter(n -> n.getDisciplina().equals(controllerJFDiarioClasse.getDisciplina())).count() > 0)
                    .count() > 0).collect(Collectors.toList());
        // Recalcula faltas e matrículas e grava os alunos
        alunos.forEach(aluno -> aluno = AlunoUtils.calcularFaltas(aluno, turma));
        alunos.forEach(aluno -> aluno = AlunoUtils.processarMatricula(aluno, turma));
        alunos.forEach(aluno -> fachada.update(aluno));
    }
}
