/*
 * Runs the two class-report events from the main menu against data built by DadosAcademicos,
 * answering their year, course and class prompts through Dialogos. Each report test deletes its
 * PDF first, lets the event write it, and reads its text back with textoPdf. It then checks
 * headings, order and per-student values. A class with no students must produce the error message
 * and no file.
 */
package br.com.alleria.arme.academico;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalRelatoriosBoletins;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalRelatoriosRelacaoAlunos;
import br.com.alleria.arme.instituicao.model.Instituicao;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Relatórios > Boletins and Relação de Alunos. The PDF is written to the working directory and then
 * handed to Desktop.open; with no PDF viewer registered (as pom.xml runs the tests) that call throws
 * after the file is complete, and the event shows its error dialog, which Dialogos answers.
 */
class RelatoriosTest extends TesteBase {

    @Autowired
    private EventPrincipalRelatoriosBoletins boletins;
    @Autowired
    private EventPrincipalRelatoriosRelacaoAlunos relacao;

    /** The header prints the institution's address, so it has to be filled in (Arquivo > Instituição). */
    @BeforeEach
    void instituicaoComEndereco() {
        instituicao(fachada);
    }

    private static void escolher(DadosAcademicos d) {
        // Queued in the order the event asks: school year, then course, then class; each report
        // run takes its own three answers.
        Dialogos.respostas.addAll(List.of(d.anoLetivo.getAno(), d.curso.getNome(), d.turma.getNome()));
    }

    @Test
    void boletinsDaTurmaTrazemUmBoletimPorAlunoComSuasNotas() throws IOException {
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.NOTA, 2);
        Aluno aluno = fachada.findAlunoById(d.alunos.get(1).getId());
        AlunoNota nota = aluno.getMatriculas().iterator().next().getNotas().iterator().next();
        nota.setBimestre_1_media(7.5);
        nota.setBimestre_1_faltas(3);
        // The changes to the grade record are saved through the student that holds it.
        fachada.update(aluno);
        File pdf = new File("Boletins.pdf");
        // Removes any file left by an earlier run, so reading it below proves this run wrote it.
        pdf.delete();
        escolher(d);
        naTela(() -> {
            boletins.init(null);
            boletins.boletins();
        });
        String texto = textoPdf(pdf.getPath());
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of headings: two students give three parts, hence 2.
        assertEquals(2, texto.split("BOLETIM ACADÊMICO", -1).length - 1);
        // Students come out in creation order, ALUNO 1 before ALUNO 2.
        assertTrue(texto.indexOf(d.alunos.get(0).getNome()) < texto.indexOf(d.alunos.get(1).getNome()));
        // The row shows the subject, the average with two decimals (7.5 printed as 7.50) and then
        // the absences.
        assertTrue(texto.contains(nota.getDisciplina().getNome() + " 7.50 3"), texto);
    }

    @Test
    void relacaoDeAlunosListaOsAlunosDaTurma() throws IOException {
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.CONCEITO, 2);
        // the address number not typed yet, as on the record seeded at start
        Instituicao instituicao = fachada.findInstituicaoById(1L);
        instituicao.setNumero(null);
        fachada.update(instituicao);
        File pdf = new File("Relacao.pdf");
        pdf.delete();
        escolher(d);
        naTela(() -> {
            relacao.init(null);
            relacao.relacaoAlunos();
        });
        String texto = textoPdf(pdf.getPath());
        assertTrue(texto.contains("RELAÇÃO DE ALUNOS"), texto);
        // The class period in capitals, followed by the class capacity set in DadosAcademicos.
        assertTrue(texto.contains("MANHÃ 30"), texto);
        // Each row shows position, registration number, name, and M for the Masculino set on every
        // test student.
        assertTrue(texto.contains("1 " + d.alunos.get(0).getNumeroMatricula() + " " + d.alunos.get(0).getNome() + " M"), texto);
        assertTrue(texto.contains("2 " + d.alunos.get(1).getNumeroMatricula() + " " + d.alunos.get(1).getNome() + " M"), texto);
    }

    @Test
    void turmaSemAlunosNaoGeraBoletinsNemRelacao() {
        // A class created with zero students.
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.NOTA, 0);
        new File("Boletins.pdf").delete();
        new File("Relacao.pdf").delete();
        escolher(d);
        naTela(() -> {
            boletins.init(null);
            boletins.boletins();
        });
        assertEquals("Erro! Nenhum aluno foi matriculado nessa turma!", Dialogos.ultima());
        // The first run used up its answers, so they are queued again for the second report.
        escolher(d);
        naTela(() -> {
            relacao.init(null);
            relacao.relacaoAlunos();
        });
        assertEquals("Erro! Nenhum aluno foi matriculado nessa turma!", Dialogos.ultima());
        // Neither report wrote a file once it found no students.
        assertFalse(new File("Boletins.pdf").exists() || new File("Relacao.pdf").exists());
    }
}
