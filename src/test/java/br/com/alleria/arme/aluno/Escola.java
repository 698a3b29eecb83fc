/*
 * Builds, once per test run, a school year of its own with courses, a payment plan, a class,
 * subjects, discounts, a contract and guardians through the Facade. These records are kept in
 * static fields that the student tests read. preparar must run before novoAluno and matricular,
 * which read those fields. It is synchronized and returns at once when ano is already set, so
 * concurrent or later callers reuse the same records. The remaining helpers drive the Swing
 * dialogs through naTela, abrirModal and clicarEm: each fills a search field, runs the search and
 * picks the first entry of the result list.
 */
package br.com.alleria.arme.aluno;

import static br.com.alleria.arme.TesteBase.abrirModal;
import static br.com.alleria.arme.TesteBase.clicarEm;
import static br.com.alleria.arme.TesteBase.imagem;
import static br.com.alleria.arme.TesteBase.instituicao;
import static br.com.alleria.arme.TesteBase.naTela;
import static br.com.alleria.arme.TesteBase.pessoa;
import static br.com.alleria.arme.TesteBase.unico;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoProxy;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.view.JDBuscarAluno;
import br.com.alleria.arme.aluno.view.JDBuscarResponsavel;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.contrato.model.Contrato;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.turma.model.Turma;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.AbstractButton;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * The institution data the student jobs rest on, set up once through the Facade in a school year
 * of its own: a NOTA course with a three-instalment plan, a class and two subjects, a CONCEITO
 * course with one subject and no plan, a Real and a Percentage discount, the year's contract
 * template and three guardians. Plus the steps that reach the program's modal dialogs.
 */
final class Escola {

    /**
     * Set only by preparar and null until it has run; a non-null ano is the guard that makes
     * preparar run once.
     */
    static AnoLetivo ano;
    static Curso curso, cursoConceito;
    static Turma turma;
    static Disciplina matematica, historia, artes;
    static Desconto real, porcentagem;
    static Responsavel responsavel, mae, pai;

    private Escola() {
    }

    /**
     * The order matters. The year is saved before the courses, plan, class, subjects and contract
     * that reference it, and the courses are saved before the plan, class and subjects that point
     * at them.
     */
    static synchronized void preparar(Facade f) throws IOException {
        if (ano != null) {
            return;
        }
        // Null text fields of the institution become empty strings before the update, as preencher
        // does for every String setter.
        Instituicao instituicao = preencher(instituicao(f));
        // A logo is added only when the record has none; an existing logo is left as it is.
        if (instituicao.getLogo() == null) {
            instituicao.setLogo(Files.readAllBytes(imagem(60, 60).toPath()));
        }
        f.update(instituicao);
        // Starts at 2100 and, while that year already exists, draws a random year from 2100 to
        // 8999 (nextInt's upper bound is exclusive), so the new year does not clash with a stored
        // one.
        int a = 2100;
        while (existe(f, a)) {
            a = ThreadLocalRandom.current().nextInt(2100, 9000);
        }
        ano = new AnoLetivo();
        ano.setAno(a);
        ano.setDiasLetivos(200);
        f.save(ano);
        curso = curso(f, "ENSINO MEDIO " + unico(), MetodoAvaliacao.NOTA);
        cursoConceito = curso(f, "CONCEITOS " + unico(), MetodoAvaliacao.CONCEITO);
        PlanoPagamento plano = new PlanoPagamento();
        plano.setNome("PLANO " + unico());
        plano.setAnoLetivo(ano);
        plano.setCurso(curso);
        // The number of instalments is stored as text; three instalments of the 100.0 monthly fee
        // add up to the 300.0 yearly fee.
        plano.setParcelas("3");
        plano.setMensalidade(100.0);
        plano.setAnuidade(300.0);
        f.save(plano);
        turma = new Turma();
        turma.setNome("TURMA " + unico());
        turma.setAnoLetivo(ano);
        turma.setCurso(curso);
        turma.setCapacidade(30);
        turma.setPeriodo("Matutino");
        f.save(turma);
        matematica = disciplina(f, "MATEMATICA " + unico(), curso);
        historia = disciplina(f, "HISTORIA " + unico(), curso);
        artes = disciplina(f, "ARTES " + unico(), cursoConceito);
        real = desconto(f, "Real (R$)", 15.0);
        porcentagem = desconto(f, "Porcentagem (%)", 10.0);
        // A one-paragraph Word document written in memory with Apache POI; its bytes become the
        // contract of the new year.
        XWPFDocument docx = new XWPFDocument();
        docx.createParagraph().createRun().setText("nomeA matriculaA nomeRF nomeFU nomeFD cursoM turmaM turmaPeriodoM anoLetivoM");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        docx.write(bytes);
        Contrato contrato = new Contrato();
        contrato.setAnoLetivo(ano);
        contrato.setContrato(bytes.toByteArray());
        f.save(contrato);
        // Three separate guardian records, each with its own unique name, so a search by name
        // finds exactly the one wanted.
        responsavel = responsavel(f);
        mae = responsavel(f);
        pai = responsavel(f);
    }

    /** A student with a financial guardian and both parents, as the Informações tab stores one. */
    static Aluno novoAluno(Facade f) {
        // pessoa gets a name made unique by unico, so a later search by that name reaches this
        // student.
        Aluno aluno = pessoa(new Aluno(), "ALUNO " + unico());
        aluno.setNumeroMatricula("M" + unico());
        aluno.setResponsavelFinanceiro(responsavel);
        aluno.setResponsavelFinanceiroParentesco("Pai");
        aluno.setFiliacaoUm(mae);
        aluno.setFiliacaoDois(pai);
        // preencher runs after the setters above, so only the fields still null become empty text.
        return f.save(preencher(aluno));
    }

    /**
     * Enrols the student as EventMatricularConcluir does, with one charge and one row: a grade in
     * matemática, or a concept in artes for the CONCEITO course.
     */
    static Aluno matricular(Facade f, Aluno aluno, String situacaoCobranca, Curso curso) {
        // The enrolment uses the shared year and class whatever course is passed; only the course
        // and the evaluation row depend on the argument.
        AlunoMatricula matricula = new AlunoMatricula();
        matricula.setAnoLetivo(ano);
        matricula.setCurso(curso);
        matricula.setTurma(turma);
        matricula.setDataHoraMatricula(LocalDateTime.now());
        matricula.setAprovacao(Aprovacao.CURSANDO);
        AlunoCobranca cobranca = new AlunoCobranca();
        cobranca.setServico("PLANO");
        cobranca.setParcela(1);
        cobranca.setTotalParcelas(1);
        cobranca.setValorServico(100.0);
        cobranca.setSituacao(situacaoCobranca);
        // Due on 1 January of the prepared year, for example 1 January 2100 when that first year
        // tried was free.
        cobranca.setVencimento(LocalDate.of(ano.getAno(), 1, 1));
        cobranca.setAnoLetivo(ano);
        cobranca.setResponsavelFinanceiro(responsavel);
        matricula.getCobrancas().add(cobranca);
        // A reference comparison: only the cursoConceito instance created by preparar gets a
        // concept in artes, and any other course object gets a grade in matematica.
        if (curso == cursoConceito) {
            AlunoConceito conceito = new AlunoConceito();
            conceito.setDisciplina(artes);
            conceito.setAprovacao(Aprovacao.CURSANDO);
            matricula.getConceitos().add(conceito);
        } else {
            AlunoNota nota = new AlunoNota();
            nota.setDisciplina(matematica);
            nota.setAprovacao(Aprovacao.CURSANDO);
            matricula.getNotas().add(nota);
        }
        aluno.getMatriculas().add(matricula);
        // The enrolment is saved by updating the student, so the caller passes a student already
        // stored, such as one returned by novoAluno.
        return f.update(aluno);
    }

    /** The Aluno button of the main window (EventPrincipalAluno) with the student found by name. */
    static JFAluno abrirAluno(ControllerJFAlunoProxy proxy, String nome) {
        // init and the permission check run through naTela; the assertion fails the test when
        // checkPermission returns false.
        naTela(() -> {
            proxy.init();
            assertTrue(proxy.checkPermission());
        });
        // The search dialog opens from the window the proxy holds, and that same window is
        // returned once the student has been chosen.
        buscar(proxy.getTelaAluno(), nome);
        return proxy.getTelaAluno();
    }

    /** Buscar (JDBuscarAluno): the first student whose name or CPF holds the text. */
    static void buscar(JFAluno tela, String nome) {
        // abrirModal returns the JDBuscarAluno that the Informações Buscar button opens.
        JDBuscarAluno busca = abrirModal(tela.getjBInformacoesBuscar(), JDBuscarAluno.class);
        naTela(() -> {
            busca.getjTFInformacao().setText(nome);
            busca.getjBBuscar().doClick();
            // Index 0 takes the first result, so the text searched for should match one student
            // only, as names built with unico do.
            busca.getjLListaAlunos().setSelectedIndex(0);
            clicarEm(busca.getjLListaAlunos());
            busca.getjBSelecionar().doClick();
        });
    }

    /** A Vincular button of the Informações tab, choosing the guardian found by name. */
    static void vincular(AbstractButton botao, String nome) {
        // The same steps as buscar, run against JDBuscarResponsavel and its list of guardians.
        JDBuscarResponsavel busca = abrirModal(botao, JDBuscarResponsavel.class);
        naTela(() -> {
            busca.getjTFInformacao().setText(nome);
            busca.getjBBuscar().doClick();
            busca.getjLListaResponsavel().setSelectedIndex(0);
            clicarEm(busca.getjLListaResponsavel());
            busca.getjBSelecionar().doClick();
        });
    }

    /**
     * A lookup that throws a RuntimeException counts as the year not existing.
     */
    private static boolean existe(Facade f, int a) {
        try {
            return f.findAnoLetivoByAno(a) != null;
        } catch (RuntimeException ex) {
            return false;
        }
    }

    /**
     * Both courses share the 6.0 pass mark, the formula and a 50-minute lesson; only the name and
     * evaluation method differ. The year comes from the static ano, so preparar sets it first.
     */
    private static Curso curso(Facade f, String nome, MetodoAvaliacao metodo) {
        Curso c = new Curso();
        c.setNome(nome);
        c.setMedia(6.0);
        c.setFormula("TP / 4");
        c.setDuracaoAula(50);
        c.setMetodoAvaliacao(metodo);
        c.setAnoLetivo(ano);
        f.save(c);
        return c;
    }

    /**
     * Each subject gets 80 hours and Base Nacional Comum "Sim" in the static year, tied to the
     * course passed in.
     */
    private static Disciplina disciplina(Facade f, String nome, Curso curso) {
        Disciplina d = new Disciplina();
        d.setNome(nome);
        d.setAnoLetivo(ano);
        d.setCurso(curso);
        d.setCargaHoraria(80);
        d.setBaseNacionalComum("Sim");
        f.save(d);
        return d;
    }

    /**
     * The type is stored as its label text, for example "Real (R$)" with the value 15.0.
     */
    private static Desconto desconto(Facade f, String tipo, double valor) {
        Desconto d = new Desconto();
        d.setNome("DESCONTO " + unico());
        d.setTipo(tipo);
        d.setValor(valor);
        f.save(d);
        return d;
    }

    private static Responsavel responsavel(Facade f) {
        return f.save(preencher(pessoa(new Responsavel(), "RESPONSAVEL " + unico())));
    }

    /** Empty text where nothing was typed, as the windows store it. */
    private static <T> T preencher(T objeto) {
        // getMethods lists public methods, inherited ones included, so setters declared in a
        // superclass are filled too.
        for (Method m : objeto.getClass().getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && m.getParameterTypes()[0] == String.class) {
                try {
                    // The getter name comes from the setter by dropping the leading s, so setNome
                    // becomes getNome. Only a null result is replaced; text already set, even an
                    // empty string, stays.
                    if (objeto.getClass().getMethod("g" + m.getName().substring(1)).invoke(objeto) == null) {
                        m.invoke(objeto, "");
                    }
                } catch (ReflectiveOperationException ex) {
                    // a setter without getter stays as it is
                }
            }
        }
        return objeto;
    }
}
