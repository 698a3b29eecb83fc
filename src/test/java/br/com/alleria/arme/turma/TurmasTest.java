/*
 * Drives the class-management window through its widgets and checks the outcome by reading turmas
 * and funcionários back through fachada. Each test first saves a fresh course, whose school year
 * is kept in ano so a turma can later be found by name, year and course. The tests cover insert,
 * edit and delete; the refusal of an empty or repeated name; and linking a teacher and a subject
 * through the links dialog. That last test also shows that a linked class cannot be deleted, and
 * that unlinking clears the link on both sides.
 */
package br.com.alleria.arme.turma;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.model.FuncionarioTurma;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoTurmas;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.turma.view.JDVinculos;
import br.com.alleria.arme.turma.view.JFTurmas;

import javax.swing.JList;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class TurmasTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoTurmas turmas;

    /**
     * Set only by curso(), so each test must call curso() before any lookup uses ano.getId().
     */
    private AnoLetivo ano;

    /**
     * The nanoTime suffix gives each run its own course name, so records left by earlier runs
     * don't collide with it.
     */
    private Curso curso() {
        Curso c = fachada.save(curso("CURSO " + System.nanoTime()));
        ano = c.getAnoLetivo();
        return c;
    }

    /**
     * The window is fetched only after init(null) and turmas() have both run inside naTela.
     */
    private JFTurmas abrir() {
        naTela(() -> {
            turmas.init(null);
            turmas.turmas();
        });
        return janela(JFTurmas.class);
    }

    /**
     * The course combo is selected by the course's name, not the object; capacity is always "30",
     * which the first test's "Matutino 30" check depends on.
     */
    private static void preencher(JFTurmas tela, String nome, Curso curso, String periodo) {
        naTela(() -> {
            tela.getjTFNome().setText(nome);
            tela.getjCBCurso().setSelectedItem(curso.getNome());
            tela.getjCBPeriodo().setSelectedItem(periodo);
            tela.getjFTFCapacidade().setText("30");
        });
    }

    /**
     * false means the list is not scrolled to the item; the click that follows lets the list's
     * mouse listeners react to the new selection.
     */
    private static void clicarItem(JList<String> lista, String texto) {
        naTela(() -> lista.setSelectedValue(texto, false));
        clicarEm(lista);
    }

    @Test
    void insereEditaExcluiTurma() {
        Curso curso = curso();
        String nome = "Turma " + System.nanoTime();
        JFTurmas tela = abrir();
        clicar(tela.getjBInserir());
        preencher(tela, nome, curso, "Matutino");
        clicar(tela.getjBGravar());
        Turma t = fachada.findTurmaByNome(nome, ano.getId(), curso.getId());
        assertEquals("Matutino 30", t.getPeriodo() + " " + t.getCapacidade());

        // Row 0 is expected to hold the new turma's name.
        clicarNaLinha(tela.getjTListaTurmas(), 0, nome);
        clicar(tela.getjBEditar());
        naTela(() -> tela.getjCBPeriodo().setSelectedItem("Noturno"));
        clicar(tela.getjBGravar());
        assertEquals("Noturno", fachada.findTurmaByNome(nome, ano.getId(), curso.getId()).getPeriodo());

        clicarNaLinha(tela.getjTListaTurmas(), 0, nome);
        clicar(tela.getjBExcluir());
        // The window is disposed before the lookup; null means the row is gone from the database.
        naTela(tela::dispose);
        assertNull(fachada.findTurmaByNome(nome, ano.getId(), curso.getId()));
    }

    @Test
    void recusaNomeVazioEDuplicada() {
        Curso curso = curso();
        String nome = "Turma " + System.nanoTime();
        JFTurmas tela = abrir();
        clicar(tela.getjBInserir());
        preencher(tela, "", curso, "Matutino");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Nome inválido!", Dialogos.ultima());
        // There is no second Inserir click here, so the test relies on the form staying in insert
        // mode after the error.
        preencher(tela, nome, curso, "Matutino");
        clicar(tela.getjBGravar());
        // Same name with a different period must still be refused, so the duplicate check does not
        // depend on the period.
        clicar(tela.getjBInserir());
        preencher(tela, nome, curso, "Vespertino");
        clicar(tela.getjBGravar());
        naTela(tela::dispose);
        assertEquals("Erro! Turma já cadastrada!", Dialogos.ultima());
    }

    @Test
    void vinculaDocenteEDisciplinaRecusaExclusaoEDesvincula() {
        Curso curso = curso();
        // Subject, teacher and turma are saved straight through fachada, so only the linking
        // itself goes through the UI.
        Disciplina d = new Disciplina();
        d.setNome("Física " + System.nanoTime());
        d.setAnoLetivo(ano);
        d.setCurso(curso);
        d.setCargaHoraria(60);
        d.setBaseNacionalComum("Sim");
        fachada.save(d);
        Funcionario f = pessoa(new Funcionario(), "Docente " + System.nanoTime());
        f.setDocente(true);
        f = fachada.save(f);
        Turma t = new Turma();
        t.setNome("Turma " + System.nanoTime());
        t.setAnoLetivo(ano);
        t.setCurso(curso);
        t.setPeriodo("Matutino");
        t.setCapacidade(30);
        t = fachada.save(t);

        JFTurmas tela = abrir();
        clicarNaLinha(tela.getjTListaTurmas(), 0, t.getNome());
        clicar(tela.getjBEditar());
        JDVinculos dialogo = abrirModal(tela.getjBVinculos(), JDVinculos.class);
        clicarItem(dialogo.getjLDocentesDisponivel(), f.getNome());
        clicar(dialogo.getjBDocentesVincular());
        // The linked teacher is selected before the subject is linked; the check below reads the
        // subject from that teacher's FuncionarioTurma.
        clicarItem(dialogo.getjLDocentesVinculado(), f.getNome());
        clicarItem(dialogo.getjLDisciplinasDisponivel(), d.getNome());
        clicar(dialogo.getjBDisciplinasVincular());
        naTela(dialogo::dispose);
        // The dialog is closed and Gravar clicked before any check, so the links are read only
        // after the turma is saved.
        clicar(tela.getjBGravar());

        // The link is checked from both sides: the turma's docentes set and the teacher's list of
        // turmas.
        assertEquals(f.getId(), fachada.findTurmaById(t.getId()).getDocentes().iterator().next().getId());
        FuncionarioTurma vinculo = fachada.findFuncionarioById(f.getId()).getTurmas().iterator().next();
        assertEquals(t.getId() + " " + d.getId(), vinculo.getTurma().getId() + " " + vinculo.getDisciplinas().iterator().next().getId());

        // a class whose teacher still holds a link to it cannot be deleted
        clicarNaLinha(tela.getjTListaTurmas(), 0, t.getNome());
        clicar(tela.getjBExcluir());
        assertEquals("Erro! Não é possível excluir a turma!", Dialogos.ultima());

        clicarNaLinha(tela.getjTListaTurmas(), 0, t.getNome());
        clicar(tela.getjBEditar());
        JDVinculos outro = abrirModal(tela.getjBVinculos(), JDVinculos.class);
        clicarItem(outro.getjLDocentesVinculado(), f.getNome());
        clicar(outro.getjBDocentesDesvincular());
        naTela(outro::dispose);
        clicar(tela.getjBGravar());
        naTela(tela::dispose);
        // After unlinking and saving, both sides must be empty, so the FuncionarioTurma goes away
        // as well.
        assertTrue(fachada.findTurmaById(t.getId()).getDocentes().isEmpty());
        assertTrue(fachada.findFuncionarioById(f.getId()).getTurmas().isEmpty());
    }
}
