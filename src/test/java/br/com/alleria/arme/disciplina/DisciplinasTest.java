/*
 * Exercises the subjects window against a course created through the Facade at the start of each
 * test, so the course combo box holds a fresh name. One test inserts, edits and deletes a subject,
 * reading the stored hours back by name, year and course. The other checks that zero hours, and a
 * name repeated in the same course, are refused.
 */
package br.com.alleria.arme.disciplina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoDisciplinas;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DisciplinasTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoDisciplinas disciplinas;

    private JFDisciplinas abrir() {
        naTela(() -> {
            disciplinas.init(null);
            disciplinas.disciplinas();
        });
        return janela(JFDisciplinas.class);
    }

    /**
     * The course is chosen by its name in the combo box, so it must be saved before the window
     * opens.
     */
    private static void preencher(JFDisciplinas tela, String nome, Curso curso, String carga) {
        naTela(() -> {
            tela.getjTFNome().setText(nome);
            tela.getjCBCurso().setSelectedItem(curso.getNome());
            tela.getjFTFCargaHoraria().setText(carga);
            tela.getjCBBaseNacionalComum().setSelectedItem("Sim");
        });
    }

    @Test
    void insereEditaExcluiDisciplina() {
        Curso curso = fachada.save(curso("CURSO " + System.nanoTime()));
        // The year id comes from the saved course, so every lookup uses the year that course
        // belongs to.
        Long ano = curso.getAnoLetivo().getId();
        String nome = "Matemática " + System.nanoTime();
        JFDisciplinas tela = abrir();
        clicar(tela.getjBInserir());
        preencher(tela, nome, curso, "80");
        clicar(tela.getjBGravar());
        assertEquals(80, fachada.findDisciplinaByNome(nome, ano, curso.getId()).getCargaHoraria());

        clicarNaLinha(tela.getjTListaDisciplinas(), 0, nome);
        clicar(tela.getjBEditar());
        naTela(() -> tela.getjFTFCargaHoraria().setText("120"));
        clicar(tela.getjBGravar());
        assertEquals(120, fachada.findDisciplinaByNome(nome, ano, curso.getId()).getCargaHoraria());

        clicarNaLinha(tela.getjTListaDisciplinas(), 0, nome);
        clicar(tela.getjBExcluir());
        naTela(tela::dispose);
        assertNull(fachada.findDisciplinaByNome(nome, ano, curso.getId()));
    }

    @Test
    void recusaCargaHorariaZeroEDuplicadaNoCurso() {
        Curso curso = fachada.save(curso("CURSO " + System.nanoTime()));
        String nome = "Biologia " + System.nanoTime();
        JFDisciplinas tela = abrir();
        clicar(tela.getjBInserir());
        // Zero hours gives the error and leaves the form open; 40 hours are then stored.
        preencher(tela, nome, curso, "0");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Carga horária inválida!", Dialogos.ultima());
        preencher(tela, nome, curso, "40");
        clicar(tela.getjBGravar());
        // The same name in the same course is refused even with different hours.
        clicar(tela.getjBInserir());
        preencher(tela, nome, curso, "60");
        clicar(tela.getjBGravar());
        naTela(tela::dispose);
        assertEquals("Erro! Disciplina já cadastrada!", Dialogos.ultima());
    }
}
