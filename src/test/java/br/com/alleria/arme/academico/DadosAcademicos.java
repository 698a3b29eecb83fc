/*
 * Builds, through the Facade, a fresh course, class, teacher and students for a test, and keeps
 * the saved entities. The test can then select them by name in the windows and read them back.
 * criar must run first; nota then reloads a student to see what a window wrote. Every name carries
 * the same unique suffix, so data left by earlier tests in the shared store never matches a
 * selection.
 */
package br.com.alleria.arme.academico;

import static br.com.alleria.arme.TesteBase.pessoa;
import static br.com.alleria.arme.TesteBase.unico;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.turma.model.Turma;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Test data for the academic jobs, made through the Facade as the program's windows would: a course
 * of the institution's current school year with one class, two subjects and a teacher, and students
 * enrolled in the class (one grade or concept record per subject, as EventMatricularConcluir makes).
 */
final class DadosAcademicos {

    /**
     * Appended to each name so that combo boxes hold a single matching entry, even when many tests
     * have filled the same database.
     */
    final String sufixo = unico();
    AnoLetivo anoLetivo;
    Curso curso;
    Turma turma;
    /**
     * Kept in creation order: index 0 is ARTES and index 1 is MATEMATICA, and the tests pick
     * subjects by these indexes.
     */
    final List<Disciplina> disciplinas = new ArrayList<>();
    /**
     * Holds the students as returned by save, so their ids can be used to reload them.
     */
    final List<Aluno> alunos = new ArrayList<>();

    /** Pass mark 6.0 and final average TP / 4 (TP: sum of the four bimester averages). */
    static DadosAcademicos criar(Facade fachada, MetodoAvaliacao metodo, int quantosAlunos) {
        DadosAcademicos d = new DadosAcademicos();
        // Institution 1 must already exist; its current school year is reused for every entity
        // below.
        Instituicao instituicao = fachada.findInstituicaoById(1L);
        d.anoLetivo = instituicao.getAnoLetivo();
        Curso curso = new Curso();
        curso.setNome("CURSO " + d.sufixo);
        curso.setMedia(6.0);
        curso.setFormula("TP / 4");
        curso.setDuracaoAula(50);
        curso.setMetodoAvaliacao(metodo);
        curso.setAnoLetivo(d.anoLetivo);
        d.curso = fachada.save(curso);
        // The trailing space separates the subject word from the suffix in the final name.
        for (String nome : new String[] {"ARTES ", "MATEMATICA "}) {
            Disciplina disciplina = new Disciplina();
            disciplina.setNome(nome + d.sufixo);
            disciplina.setAnoLetivo(d.anoLetivo);
            disciplina.setCurso(d.curso);
            disciplina.setCargaHoraria(80);
            disciplina.setBaseNacionalComum("Sim");
            d.disciplinas.add(fachada.save(disciplina));
        }
        Funcionario docente = pessoa(new Funcionario(), "DOCENTE " + d.sufixo);
        docente.setDocente(true);
        Turma turma = new Turma();
        turma.setNome("TURMA " + d.sufixo);
        turma.setAnoLetivo(d.anoLetivo);
        turma.setCurso(d.curso);
        turma.setCapacidade(30);
        turma.setPeriodo("Manhã");
        // The teacher is saved first, so the class refers to a stored record.
        turma.getDocentes().add(fachada.save(docente));
        d.turma = fachada.save(turma);
        for (int i = 1; i <= quantosAlunos; i++) {
            Aluno aluno = pessoa(new Aluno(), "ALUNO " + i + " " + d.sufixo);
            aluno.setSexo("Masculino");
            aluno.setNumeroMatricula(d.sufixo + i);
            // The guardian is saved before the student, which only refers to it.
            aluno.setResponsavelFinanceiro(fachada.save(pessoa(new Responsavel(), "RESPONSAVEL " + i + " " + d.sufixo)));
            aluno.setResponsavelFinanceiroParentesco("Pai");
            AlunoMatricula matricula = new AlunoMatricula();
            matricula.setAnoLetivo(d.anoLetivo);
            matricula.setCurso(d.curso);
            matricula.setTurma(d.turma);
            // Enrolments and every record under them start as CURSANDO; the tests check which of
            // these a window changed.
            matricula.setAprovacao(Aprovacao.CURSANDO);
            matricula.setDataHoraMatricula(LocalDateTime.now());
            // One record per subject: a grade record for NOTA courses and a concept record for any
            // other method. So a CONCEITO dataset has no grade records for nota to find.
            for (Disciplina disciplina : d.disciplinas) {
                if (metodo == MetodoAvaliacao.NOTA) {
                    AlunoNota nota = new AlunoNota();
                    nota.setDisciplina(disciplina);
                    nota.setAprovacao(Aprovacao.CURSANDO);
                    matricula.getNotas().add(nota);
                } else {
                    AlunoConceito conceito = new AlunoConceito();
                    conceito.setDisciplina(disciplina);
                    conceito.setAprovacao(Aprovacao.CURSANDO);
                    matricula.getConceitos().add(conceito);
                }
            }
            aluno.getMatriculas().add(matricula);
            // Only the student is saved; the enrolment and its records are reached through it when
            // it is reloaded. With quantosAlunos 0 the loop is skipped and the class stays empty.
            d.alunos.add(fachada.save(aluno));
        }
        return d;
    }

    /** The stored grade record of the i-th student in the subject. */
    AlunoNota nota(Facade fachada, int aluno, Disciplina disciplina) {
        // Reads the student again on every call, so the result reflects what a window saved. It
        // takes the first enrolment, the only one criar makes. Optional.get throws
        // NoSuchElementException when the student has no grade record for that subject.
        return fachada.findAlunoById(alunos.get(aluno).getId()).getMatriculas().iterator().next().getNotas().stream()
                .filter(n -> n.getDisciplina().equals(disciplina)).findFirst().get();
    }
}
