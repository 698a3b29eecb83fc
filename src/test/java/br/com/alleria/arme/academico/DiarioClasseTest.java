/*
 * Exercises the class diary window from its main-menu event. Through the lesson dialog it records
 * a lesson with absences, then lists, edits and deletes it. After each step it reloads the class
 * and the students' grade records through the Facade. The checks are that absences land only in
 * the first-bimester field of the lesson's subject, are replaced rather than added on edit, and go
 * back to -1 when the lesson is removed.
 */
package br.com.alleria.arme.academico;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasseProxy;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoDiarioClasse;
import br.com.alleria.arme.infraestrutura.view.JDAula;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.turma.model.Aula;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DiarioClasseTest extends TesteBase {

    @Autowired
    private EventPrincipalAcademicoDiarioClasse principal;
    @Autowired
    private ControllerJFDiarioClasseProxy controller;

    @Test
    void lancaAulaComFaltasListaEditaEExclui() {
        // A second course with no students, selected first below, so the test can see that
        // choosing another course refills the class list instead of keeping the previous course's
        // classes.
        DadosAcademicos outro = DadosAcademicos.criar(fachada, MetodoAvaliacao.NOTA, 0);
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.NOTA, 2);
        Disciplina disciplina = d.disciplinas.get(1);
        // The start time; the stored end time is derived from it.
        LocalDateTime inicio = LocalDateTime.of(2022, 3, 7, 8, 0);
        naTela(() -> {
            principal.init(null);
            principal.diarioClasse();
        });
        JFDiarioClasse tela = janela(JFDiarioClasse.class);
        naTela(() -> {
            tela.getjCBCurso().setSelectedItem(outro.curso.getNome());
            tela.getjCBCurso().setSelectedItem(d.curso.getNome());
        });
        // The class combo holds only the placeholder and d's class, in that order.
        assertEquals(List.of("Não Informado", d.turma.getNome()), Telas.itens(tela.getjCBTurma()));
        naTela(() -> {
            tela.getjCBTurma().setSelectedItem(d.turma.getNome());
            tela.getjCBDisciplina().setSelectedItem(disciplina.getNome());
            tela.getjCBPeriodo().setSelectedItem("1° Bimestre");
        });

        JDAula dialogo = abrirModal(tela.getjBInserir(), JDAula.class);
        naTela(() -> {
            dialogo.getjCBCurso().setSelectedItem(d.curso.getNome());
            dialogo.getjCBTurma().setSelectedItem(d.turma.getNome());
            dialogo.getjCBDisciplina().setSelectedItem(disciplina.getNome());
            dialogo.getjCBPeriodo().setSelectedItem("1° Bimestre");
            dialogo.getjDCDataHoraInicio().setDate(Telas.data(inicio));
            dialogo.getjTFCampoEixo().setText("Números");
            dialogo.getjTAConteudo().setText("Frações");
            // Row 0 is the first student, and column 1 takes that student's absences in this
            // lesson; the second student is left without an entry.
            dialogo.getjTListaAlunos().setValueAt("2", 0, 1);
        });
        clicar(dialogo.getjBGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        Aula aula = fachada.findTurmaById(d.turma.getId()).getAulas().iterator().next();
        // The end is the start plus the course's 50-minute lesson length, so 08:00 becomes 08:50.
        assertEquals(inicio.plusMinutes(50), aula.getDataHoraTermino());
        assertEquals("Frações", aula.getConteudo());
        assertEquals(2, d.nota(fachada, 0, disciplina).getBimestre_1_faltas());
        // A student with no absences typed gets 0 once a lesson exists in the period.
        assertEquals(0, d.nota(fachada, 1, disciplina).getBimestre_1_faltas());
        // The other subject had no lesson, so its first-bimester absences stay at -1.
        assertEquals(-1, d.nota(fachada, 0, d.disciplinas.get(0)).getBimestre_1_faltas());

        naTela(() -> {
            // Moving the period away and back makes the window reload its lesson list from the
            // store.
            tela.getjCBPeriodo().setSelectedItem("Não Informado");
            tela.getjCBPeriodo().setSelectedItem("1° Bimestre");
        });
        assertEquals(1, tela.getjTListaAulas().getRowCount());
        // Column 2 shows the lesson's axis text.
        assertEquals("Números", tela.getjTListaAulas().getValueAt(0, 2));

        clicarLinha(tela.getjTListaAulas(), 0);
        JDAula edicao = abrirModal(tela.getjBEditar(), JDAula.class);
        assertEquals("1° Bimestre", edicao.getjCBPeriodo().getSelectedItem());
        // The absence count changes from 2 to 3 on the same lesson.
        naTela(() -> edicao.getjTListaAlunos().setValueAt("3", 0, 1));
        clicar(edicao.getjBGravar());
        // The result is 3, not 5: editing replaces the student's absences from this lesson, and
        // the class still holds one lesson.
        assertEquals(3, d.nota(fachada, 0, disciplina).getBimestre_1_faltas());
        assertEquals(1, fachada.findTurmaById(d.turma.getId()).getAulas().size());

        clicarLinha(tela.getjTListaAulas(), 0);
        clicar(tela.getjBExcluir());
        assertEquals("Aula excluída com sucesso!", Dialogos.ultima());
        assertTrue(fachada.findTurmaById(d.turma.getId()).getAulas().isEmpty());
        // With no lesson left in the period, the count returns to -1, not 0.
        assertEquals(-1, d.nota(fachada, 0, disciplina).getBimestre_1_faltas());
        assertEquals(0, tela.getjTListaAulas().getRowCount());
        naTela(tela::dispose);
    }
}
