/*
 * Drives the concepts-and-absences window from its main-menu event against a concept-graded course
 * with one student. It selects course and class, then takes each subject in turn: it types the
 * student's concepts into the table and saves. Finally it reloads the student through the Facade.
 * It checks that the typed labels were stored as Conceito and Aprovacao values on the first
 * subject's record, and that the enrolment itself became approved.
 */
package br.com.alleria.arme.academico;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.Conceito;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoConceitosFaltas;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ConceitosFaltasTest extends TesteBase {

    @Autowired
    private EventPrincipalAcademicoConceitosFaltas principal;

    @Test
    void lancaConceitosDasDisciplinasEAprovaAMatricula() {
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.CONCEITO, 1);
        naTela(() -> {
            principal.init(null);
            principal.conceitosFaltas();
        });
        JFConceitosFaltas tela = janela(JFConceitosFaltas.class);
        JTable conceitos = tela.getjTConceitos();
        naTela(() -> {
            tela.getjCBCurso().setSelectedItem(d.curso.getNome());
            tela.getjCBTurma().setSelectedItem(d.turma.getNome());
        });
        // Both subjects get the same entries, so every concept record of the enrolment is marked
        // Aprovado before the enrolment's own status is checked.
        for (Disciplina disciplina : d.disciplinas) {
            naTela(() -> tela.getjCBDisciplina().setSelectedItem(disciplina.getNome()));
            // One row, since DadosAcademicos was asked for a single student.
            assertEquals(1, conceitos.getRowCount());
            clicar(tela.getjBEditar());
            naTela(() -> {
                // Column 1 is read back as the first-semester concept, column 4 as the second,
                // column 7 as the final concept, column 8 as the final report and column 10 as the
                // status; the combo text "OT - OTIMO" is stored as Conceito.OT.
                conceitos.setValueAt("OT - OTIMO", 0, 1);
                conceitos.setValueAt("Participativo.", 0, 2);
                conceitos.setValueAt("BO - BOM", 0, 4);
                conceitos.setValueAt("CC - CONHECIMENTO CONSTRUIDO", 0, 7);
                conceitos.setValueAt("Concluiu bem.", 0, 8);
                conceitos.setValueAt("Aprovado", 0, 10);
            });
            clicar(tela.getjBGravar());
            assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        }

        // The student is reloaded so the checks see what the window stored, not the objects built
        // by criar; criar makes a single enrolment, so the first one is the right one.
        AlunoMatricula matricula = fachada.findAlunoById(d.alunos.get(0).getId()).getMatriculas().iterator().next();
        AlunoConceito conceito = matricula.getConceitos().stream()
                .filter(c -> c.getDisciplina().equals(d.disciplinas.get(0))).findFirst().get();
        assertEquals(Conceito.OT, conceito.getSemestre_1_conceito());
        assertEquals(Conceito.BO, conceito.getSemestre_2_conceito());
        assertEquals(Conceito.CC, conceito.getConceito_final());
        assertEquals("Concluiu bem.", conceito.getParecer_final());
        assertEquals(Aprovacao.APROVADO, conceito.getAprovacao());
        assertEquals(Aprovacao.APROVADO, matricula.getAprovacao());
        naTela(tela::dispose);
    }
}
