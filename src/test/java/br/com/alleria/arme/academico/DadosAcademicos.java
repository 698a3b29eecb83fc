package br.com.alleria.arme.academico;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.model.Pessoa;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.turma.model.Turma;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Test data for the academic jobs, made through the Facade as the program's windows would: a course
 * of the institution's current school year with one class, two subjects and a teacher, and students
 * enrolled in the class (one grade or concept record per subject, as EventMatricularConcluir makes).
 */
final class DadosAcademicos {

    final String sufixo = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    AnoLetivo anoLetivo;
    Curso curso;
    Turma turma;
    final List<Disciplina> disciplinas = new ArrayList<>();
    final List<Aluno> alunos = new ArrayList<>();

    /** Pass mark 6.0 and final average TP / 4 (TP: sum of the four bimester averages). */
    static DadosAcademicos criar(Facade fachada, MetodoAvaliacao metodo, int quantosAlunos) {
        DadosAcademicos d = new DadosAcademicos();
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
        turma.getDocentes().add(fachada.save(docente));
        d.turma = fachada.save(turma);
        for (int i = 1; i <= quantosAlunos; i++) {
            Responsavel responsavel = pessoa(new Responsavel(), "RESPONSAVEL " + i + " " + d.sufixo);
            responsavel.setCpf(cpf());
            Aluno aluno = pessoa(new Aluno(), "ALUNO " + i + " " + d.sufixo);
            aluno.setNumeroMatricula(d.sufixo + i);
            aluno.setResponsavelFinanceiro(fachada.save(responsavel));
            aluno.setResponsavelFinanceiroParentesco("Pai");
            AlunoMatricula matricula = new AlunoMatricula();
            matricula.setAnoLetivo(d.anoLetivo);
            matricula.setCurso(d.curso);
            matricula.setTurma(d.turma);
            matricula.setAprovacao(Aprovacao.CURSANDO);
            matricula.setDataHoraMatricula(LocalDateTime.now());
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
            d.alunos.add(fachada.save(aluno));
        }
        return d;
    }

    /** The stored grade record of the i-th student in the subject. */
    AlunoNota nota(Facade fachada, int aluno, Disciplina disciplina) {
        return fachada.findAlunoById(alunos.get(aluno).getId()).getMatriculas().iterator().next().getNotas().stream()
                .filter(n -> n.getDisciplina().equals(disciplina)).findFirst().get();
    }

    private static <P extends Pessoa> P pessoa(P pessoa, String nome) {
        pessoa.setNome(nome);
        pessoa.setDataNascimento(LocalDate.of(2010, 5, 10));
        pessoa.setSexo("Masculino");
        pessoa.setCpf("   .   .   -  ");
        pessoa.setLogradouro("Rua A");
        pessoa.setNumero("10");
        pessoa.setBairro("Centro");
        pessoa.setCidade("Salvador");
        pessoa.setEstado("Bahia");
        pessoa.setCep("40000-000");
        return pessoa;
    }

    /** A random CPF with valid check digits, formatted as the windows' mask gives it. */
    private static String cpf() {
        int[] n = new Random().ints(11, 0, 10).toArray();
        for (int t = 9; t <= 10; t++) {
            int soma = 0;
            for (int i = 0; i < t; i++) {
                soma += n[i] * (t + 1 - i);
            }
            n[t] = soma * 10 % 11 % 10;
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            s.append(i == 3 || i == 6 ? "." : i == 9 ? "-" : "").append(n[i]);
        }
        return s.toString();
    }
}
