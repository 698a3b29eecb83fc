/*
 * Exercises the courses window. One test inserts, edits and deletes a course and checks each step
 * through the Facade. The other checks the messages for an empty name, a non-numeric pass mark, a
 * duplicate name and deleting a course that has a subject. Names carry System.nanoTime so runs do
 * not collide with earlier records. preencher always fills the same five fields, so each call
 * overwrites the previous one.
 */
package br.com.alleria.arme.curso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.curso.view.JFCursos;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoCursos;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CursosTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoCursos cursos;

    private JFCursos abrir() {
        naTela(() -> {
            cursos.init(null);
            cursos.cursos();
        });
        return janela(JFCursos.class);
    }

    /**
     * The method is always Nota and the lesson length always 50. Only the name and pass mark vary,
     * and an empty mark is what triggers the numeric error.
     */
    private static void preencher(JFCursos tela, String nome, String media) {
        naTela(() -> {
            tela.getjTFNome().setText(nome);
            tela.getjCBMetodoAvaliacao().setSelectedItem("Nota");
            tela.getjTFFormula().setText("(tp + rf) / 2");
            tela.getjFTFMediaAprovacao().setText(media);
            tela.getjFTFDuracaoAula().setText("50");
        });
    }

    @Test
    void insereEditaExcluiCurso() {
        AnoLetivo ano = fachada.findInstituicaoById(1L).getAnoLetivo();
        String nome = "CURSO " + System.nanoTime();
        JFCursos tela = abrir();
        clicar(tela.getjBInserir());
        preencher(tela, nome, "7.5");
        clicar(tela.getjBGravar());
        Curso c = fachada.findCursoByNome(nome, ano.getId());
        // The formula is typed in lower case and expected back in upper case; the method prints as
        // NOTA and the mark as 7.5.
        assertEquals("NOTA (TP + RF) / 2 7.5 50", c.getMetodoAvaliacao() + " " + c.getFormula() + " " + c.getMedia() + " " + c.getDuracaoAula());

        clicarNaLinha(tela.getjTListaCursos(), 0, nome);
        clicar(tela.getjBEditar());
        naTela(() -> tela.getjCBMetodoAvaliacao().setSelectedItem("Conceito"));
        clicar(tela.getjBGravar());
        // The switch to Conceito is saved on the same course, found again by its name.
        assertEquals("CONCEITO", fachada.findCursoByNome(nome, ano.getId()).getMetodoAvaliacao().toString());

        clicarNaLinha(tela.getjTListaCursos(), 0, nome);
        clicar(tela.getjBExcluir());
        naTela(tela::dispose);
        // After Excluir the name no longer resolves to a course in that year.
        assertNull(fachada.findCursoByNome(nome, ano.getId()));
    }

    @Test
    void recusaNomeVazioDuplicadoEExclusaoComDisciplina() {
        String nome = "CURSO " + System.nanoTime();
        JFCursos tela = abrir();
        clicar(tela.getjBInserir());
        // Each refused Gravar leaves the form open, so the next preencher corrects the same form
        // without a new Inserir.
        preencher(tela, "", "7");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Nome do curso inválido!", Dialogos.ultima());
        preencher(tela, nome, "");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Média de aprovação e duração da aula devem ser numéricas.", Dialogos.ultima());
        preencher(tela, nome, "7");
        clicar(tela.getjBGravar());
        // A second insert with the same name in the same year is refused.
        clicar(tela.getjBInserir());
        preencher(tela, nome, "7");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Curso já cadastrado!", Dialogos.ultima());
        clicar(tela.getjBCancelar());

        // A subject tied to the course through the Facade is what makes the later Excluir fail.
        Disciplina d = new Disciplina();
        d.setNome("Química");
        d.setAnoLetivo(fachada.findInstituicaoById(1L).getAnoLetivo());
        d.setCurso(fachada.findCursoByNome(nome, d.getAnoLetivo().getId()));
        d.setCargaHoraria(40);
        d.setBaseNacionalComum("Sim");
        fachada.save(d);
        clicarNaLinha(tela.getjTListaCursos(), 0, nome);
        clicar(tela.getjBExcluir());
        naTela(tela::dispose);
        assertEquals("Erro! Não é possível excluir o curso!", Dialogos.ultima());
    }
}
