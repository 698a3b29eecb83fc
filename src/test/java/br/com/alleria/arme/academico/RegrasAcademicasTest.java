/*
 * Checks AlunoUtils directly on objects built in memory, with no Spring context or database. The
 * setup is one course, two subjects, a class and a student with one enrolment. processarMatricula
 * is tested for final average, status and the absence limit on the enrolment. calcularFaltas is
 * tested for summing lesson absences per bimester or semester of one subject.
 */
package br.com.alleria.arme.academico;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoFrequencia;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules that the class diary and the grade and concept windows apply through AlunoUtils
 * when they save: the course formula and pass mark, the absence limit, and absences per period.
 */
class RegrasAcademicasTest {

    /**
     * JUnit builds a new instance for each test method, so these objects are shared only by the
     * steps within one test.
     */
    private final Turma turma = new Turma();
    private final Curso curso = new Curso();
    private final Disciplina disciplina = new Disciplina();
    /**
     * A second subject whose lessons must be left out of the first subject's counts.
     */
    private final Disciplina outra = new Disciplina();
    private final Aluno aluno = new Aluno();
    private final AlunoMatricula matricula = new AlunoMatricula();

    RegrasAcademicasTest() {
        // Ids are set by hand, since nothing is saved that would assign them.
        turma.setId(1L);
        disciplina.setId(1L);
        outra.setId(2L);
        aluno.setId(1L);
        aluno.setNome("ALUNO");
        curso.setMedia(6.0);
        // The final average is half the sum of the bimester mean (TP / 4) and the final recovery
        // grade RF.
        curso.setFormula("(TP / 4 + RF) / 2");
        curso.setDuracaoAula(50);
        disciplina.setCurso(curso);
        disciplina.setCargaHoraria(80);
        matricula.setTurma(turma);
        matricula.setCurso(curso);
        aluno.getMatriculas().add(matricula);
    }

    /** Four bimester averages of 5, the given recovery grade and absences per bimester. */
    private AlunoNota processar(double recuperacao, int... faltas) {
        curso.setMetodoAvaliacao(MetodoAvaliacao.NOTA);
        AlunoNota nota = new AlunoNota();
        nota.setDisciplina(disciplina);
        nota.setBimestre_1_media(5.0);
        nota.setBimestre_2_media(5.0);
        nota.setBimestre_3_media(5.0);
        // With only three absence counts, the fourth bimester's average and absences are both left
        // at -1, as for a bimester not yet graded.
        nota.setBimestre_4_media(faltas.length == 4 ? 5.0 : -1.0);
        nota.setBimestre_1_faltas(faltas[0]);
        nota.setBimestre_2_faltas(faltas[1]);
        nota.setBimestre_3_faltas(faltas[2]);
        nota.setBimestre_4_faltas(faltas.length == 4 ? faltas[3] : -1);
        nota.setRecuperacaoFinal(recuperacao);
        // The same enrolment is reused by every call within a test, so the previous record is
        // removed first.
        matricula.getNotas().clear();
        matricula.getNotas().add(nota);
        AlunoUtils.processarMatricula(aluno, turma);
        return nota;
    }

    /**
     * Pass mark 6 (the grades window's test covers an average just below it); 80 h of 50-minute
     * lessons allow 25% = 1200 minutes, that is 24 absences.
     */
    @Test
    void mediaFinalPelaFormulaDoCursoEAprovacaoNosLimites() {
        // TP = 4 × 5 = 20 and TP / 4 = 5, so (5 + 7) / 2 = 6.0, exactly the pass mark; 4 × 6 = 24
        // absences sit exactly on the limit.
        AlunoNota nota = processar(7.0, 6, 6, 6, 6);
        assertEquals(20.0, nota.getTotalPontos());
        assertEquals(6.0, nota.getMediaFinal());
        assertEquals(24, nota.getTotalFaltas());
        assertEquals(Aprovacao.APROVADO, nota.getAprovacao());
        assertEquals(Aprovacao.APROVADO, matricula.getAprovacao());

        // With 25 absences the subject still passes on grades, but the enrolment fails because the
        // limit is exceeded.
        nota = processar(7.0, 7, 6, 6, 6);
        assertEquals(Aprovacao.APROVADO, nota.getAprovacao());
        assertEquals(Aprovacao.REPROVADO, matricula.getAprovacao());

        // The fourth bimester at -1 keeps both the subject and the enrolment at CURSANDO.
        nota = processar(7.0, 6, 6, 6);
        assertEquals(Aprovacao.CURSANDO, nota.getAprovacao());
        assertEquals(Aprovacao.CURSANDO, matricula.getAprovacao());

        // 30 h allow 450 minutes, that is 9 absences
        disciplina.setCargaHoraria(30);
        // 3 + 2 + 2 + 2 = 9 absences, exactly the lower limit.
        processar(7.0, 3, 2, 2, 2);
        assertEquals(Aprovacao.APROVADO, matricula.getAprovacao());
    }

    /**
     * A lesson of the given subject and period, with one attendance entry holding this student's
     * absence count.
     */
    private Aula aula(Disciplina disciplina, Bimestre bimestre, Semestre semestre, int faltas) {
        Aula aula = new Aula();
        aula.setDisciplina(disciplina);
        aula.setBimestre(bimestre);
        aula.setSemestre(semestre);
        aula.getFrequencia().add(new AlunoFrequencia(faltas, aluno));
        return aula;
    }

    @Test
    void faltasSomadasPorPeriodoDaDisciplina() {
        curso.setMetodoAvaliacao(MetodoAvaliacao.NOTA);
        AlunoNota nota = new AlunoNota();
        nota.setDisciplina(disciplina);
        matricula.getNotas().add(nota);
        // The first bimester gets 2 + 1 = 3, and the third bimester has a lesson with 0 absences;
        // the other subject's lesson with 5 must be ignored.
        turma.getAulas().addAll(List.of(aula(disciplina, Bimestre.BIMESTRE_1, null, 2),
                aula(disciplina, Bimestre.BIMESTRE_1, null, 1), aula(disciplina, Bimestre.BIMESTRE_3, null, 0),
                aula(outra, Bimestre.BIMESTRE_1, null, 5)));
        AlunoUtils.calcularFaltas(aluno, turma);
        // Bimesters with no lesson stay -1, while one with a zero-absence lesson becomes 0; the
        // total adds only the counted ones, 3 + 0 = 3.
        assertEquals(List.of(3, -1, 0, -1, 3), List.of(nota.getBimestre_1_faltas(), nota.getBimestre_2_faltas(),
                nota.getBimestre_3_faltas(), nota.getBimestre_4_faltas(), nota.getTotalFaltas()));

        // With the course switched to CONCEITO, calcularFaltas fills the concept record by
        // semester; the grade record from the first half stays in the enrolment.
        curso.setMetodoAvaliacao(MetodoAvaliacao.CONCEITO);
        AlunoConceito conceito = new AlunoConceito();
        conceito.setDisciplina(disciplina);
        matricula.getConceitos().add(conceito);
        // Clears the bimester lessons so only the semester lessons below are counted.
        turma.getAulas().clear();
        turma.getAulas().addAll(List.of(aula(disciplina, null, Semestre.SEMESTRE_2, 2),
                aula(disciplina, null, Semestre.SEMESTRE_2, 2), aula(outra, null, Semestre.SEMESTRE_1, 5)));
        AlunoUtils.calcularFaltas(aluno, turma);
        // Semester 2 gets 2 + 2 = 4; semester 1 has only the other subject's lesson, so it stays
        // -1.
        assertEquals(List.of(-1, 4, 4), List.of(conceito.getSemestre_1_faltas(), conceito.getSemestre_2_faltas(),
                conceito.getTotalFaltas()));
    }
}
