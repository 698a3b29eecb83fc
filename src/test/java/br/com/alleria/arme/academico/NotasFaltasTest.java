/*
 * Runs the grades-and-absences window against a NOTA course with two students. It types four
 * bimesters of grades and absences for one subject and saves. It then reloads each student's grade
 * record to check the bimester average, total points, final average, total absences and status
 * that saving computed.
 */
package br.com.alleria.arme.academico;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoNotasFaltas;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class NotasFaltasTest extends TesteBase {

    @Autowired
    private EventPrincipalAcademicoNotasFaltas principal;

    /** Pass mark 6 and formula TP / 4: four bimester averages of 6 pass, of 5.99 fail. */
    @Test
    void lancaNotasEFaltasEGravaMediaFinalEAprovacao() {
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.NOTA, 2);
        Disciplina disciplina = d.disciplinas.get(0);
        naTela(() -> {
            principal.init(null);
            principal.notasFaltas();
        });
        JFNotasFaltas tela = janela(JFNotasFaltas.class);
        JTable notas = tela.getjTNotas();
        naTela(() -> {
            tela.getjCBCurso().setSelectedItem(d.curso.getNome());
            tela.getjCBTurma().setSelectedItem(d.turma.getNome());
            tela.getjCBDisciplina().setSelectedItem(disciplina.getNome());
        });
        // One row per enrolled student.
        assertEquals(2, notas.getRowCount());
        clicar(tela.getjBEditar());
        naTela(() -> {
            // Each bimester spans five columns starting at column 1: the first two take grades and
            // the fifth the absences, so bimester b uses columns 1+5b, 2+5b and 5+5b.
            for (int bimestre = 0; bimestre < 4; bimestre++) {
                // Student 0 gets two grades of 3 and one absence per bimester. Student 1 gets a
                // single 5,99, written with the comma the window reads as the decimal separator,
                // and no absences.
                notas.setValueAt("3", 0, 1 + 5 * bimestre);
                notas.setValueAt("3", 0, 2 + 5 * bimestre);
                notas.setValueAt("1", 0, 5 + 5 * bimestre);
                notas.setValueAt("5,99", 1, 1 + 5 * bimestre);
                notas.setValueAt("0", 1, 5 + 5 * bimestre);
            }
        });
        clicar(tela.getjBGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());

        AlunoNota aprovado = d.nota(fachada, 0, disciplina);
        // Grades of 3 and 3 give a bimester average of 6.0. Four of them total 24 points, and 24 /
        // 4 gives 6.0, equal to the pass mark; 4 × 1 absence gives 4.
        assertEquals(6.0, aprovado.getBimestre_4_media());
        assertEquals(24.0, aprovado.getTotalPontos());
        assertEquals(6.0, aprovado.getMediaFinal());
        assertEquals(4, aprovado.getTotalFaltas());
        assertEquals(Aprovacao.APROVADO, aprovado.getAprovacao());
        AlunoNota reprovado = d.nota(fachada, 1, disciplina);
        // 5.99 in each bimester gives 23.96 / 4 = 5.99, just under 6.0; the delta absorbs
        // floating-point rounding.
        assertEquals(5.99, reprovado.getMediaFinal(), 1e-9);
        assertEquals(Aprovacao.REPROVADO, reprovado.getAprovacao());
        // The other subject was not edited, so its record keeps the CURSANDO it was created with.
        assertEquals(Aprovacao.CURSANDO, d.nota(fachada, 1, d.disciplinas.get(1)).getAprovacao());
        naTela(tela::dispose);
    }
}
