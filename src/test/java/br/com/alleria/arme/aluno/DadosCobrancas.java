/*
 * Builds the data the charge tests need and stores it through the Facade passed in. aluno creates
 * a course if missing, then a new payment plan, class, guardian and student with one enrollment
 * holding three open charges. contaPadrao finds or stores one account per bank and makes it the
 * default. A random suffix keeps the names stored by each call apart from those of earlier calls
 * on the same database.
 */
package br.com.alleria.arme.aluno;

import static br.com.alleria.arme.TesteBase.instituicao;
import static br.com.alleria.arme.TesteBase.pessoa;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.turma.model.Turma;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Random;

/** Test data for the charges jobs, set up through the Facade. */
final class DadosCobrancas {

    /**
     * Shared by all calls; nextInt(1_000_000_000) gives suffixes from 0 to 999,999,999.
     */
    static final Random SORTE = new Random();

    private DadosCobrancas() {
    }

    static AnoLetivo ano(Facade fachada) {
        // get() throws NoSuchElementException when no school year 2022 is stored.
        return fachada.findAllAnosLetivos().stream().filter(a -> a.getAno() == 2022).findFirst().get();
    }

    /**
     * A student with a financial guardian, enrolled in a new class of Ensino Médio 2022 with one open
     * charge per instalment of a new payment plan of the course (3 of R$ 150.00, due in January to
     * March).
     */
    static Aluno aluno(Facade fachada) {
        instituicao(fachada);
        String sufixo = Integer.toString(SORTE.nextInt(1_000_000_000));
        AnoLetivo ano = ano(fachada);

        // The declarations name the grade only for the school's own course names.
        Curso curso = fachada.findCursoByNome("ENSINO MÉDIO", ano.getId());
        // The course is created on the first call and reused afterwards, while plan, class,
        // guardian and student are new on every call.
        if (curso == null) {
            curso = new Curso();
            curso.setNome("Ensino Médio");
            curso.setAnoLetivo(ano);
            curso.setMetodoAvaliacao(MetodoAvaliacao.NOTA);
            curso.setMedia(7.0);
            curso = fachada.save(curso);
        }

        PlanoPagamento plano = new PlanoPagamento();
        plano.setNome("PLANO " + sufixo);
        plano.setAnoLetivo(ano);
        plano.setCurso(curso);
        // Instalment count is stored as the text "3"; 3 × 150.0 = 450.0, the annuity set below.
        plano.setParcelas("3");
        plano.setMensalidade(150.0);
        plano.setAnuidade(450.0);
        plano = fachada.save(plano);

        Turma turma = new Turma();
        turma.setNome("1A " + sufixo);
        turma.setAnoLetivo(ano);
        turma.setCurso(curso);
        turma = fachada.save(turma);

        Responsavel r = fachada.save(pessoa(new Responsavel(), "RESPONSAVEL " + sufixo));
        Aluno aluno = pessoa(new Aluno(), "ALUNO " + sufixo);
        aluno.setRg("RG" + sufixo);
        aluno.setResponsavelFinanceiro(r);
        aluno.setResponsavelFinanceiroParentesco("Mãe");

        AlunoMatricula matricula = new AlunoMatricula();
        matricula.setAnoLetivo(ano);
        matricula.setCurso(curso);
        matricula.setTurma(turma);
        matricula.setDataHoraMatricula(LocalDateTime.now());
        matricula.setAprovacao(Aprovacao.CURSANDO);
        // i runs 1 to 3 and is used as the month, so the due dates are 10 January, 10 February and
        // 10 March 2022, each for the plan's 150.0.
        for (int i = 1; i <= 3; i++) {
            AlunoCobranca c = new AlunoCobranca();
            c.setDataHoraGeracao(LocalDateTime.now());
            c.setServico(plano.getNome());
            c.setParcela(i);
            c.setTotalParcelas(3);
            c.setValorServico(plano.getMensalidade());
            c.setSituacao("Aberto");
            c.setVencimento(LocalDate.of(2022, i, 10));
            c.setAnoLetivo(ano);
            c.setCurso(curso);
            c.setTurma(turma);
            c.setResponsavelFinanceiro(r);
            matricula.getCobrancas().add(c);
        }
        aluno.getMatriculas().add(matricula);
        // Only the student is saved explicitly; the enrollment and its charges are reached through
        // it.
        return fachada.save(aluno);
    }

    /**
     * Makes an account of the bank the default one, storing it first if needed. Agencies and
     * accounts carry the check digits that DadosBancariosService computes.
     */
    static DadosBancarios contaPadrao(Facade fachada, String banco) {
        // Any bank other than the first two gets 56789 here and the last branch below, the one
        // used for Caixa.
        String conta = banco.equals("Banco do Brasil") ? "12345" : banco.equals("Bradesco") ? "1234567" : "56789";
        // Matching on bank, agency 1234 and account lets repeated calls reuse one stored row
        // instead of adding another.
        DadosBancarios db = fachada.findAllDadosBancarios().stream()
                .filter(d -> d.getBanco().equals(banco) && d.getAgencia().equals("1234") && d.getNumeroConta().equals(conta))
                .findFirst().orElse(null);
        if (db == null) {
            db = new DadosBancarios();
            db.setBanco(banco);
            db.setAgencia("1234");
            db.setAgenciaDigito("3");
            db.setNumeroRemessa(1);
            if (banco.equals("Banco do Brasil")) {
                db.setNumeroConta(conta);
                db.setNumeroContaDigito("5");
                db.setConvenio("1234");
                db.setVariacao("019");
                db.setCarteira("18");
            } else if (banco.equals("Bradesco")) {
                db.setNumeroConta(conta);
                db.setNumeroContaDigito("4");
                db.setConvenio("1234567");
                db.setCarteira("09");
            } else {
                db.setNumeroConta(conta);
                db.setNumeroContaDigito("7");
                db.setConvenio("123456");
                db.setCarteira("14");
            }
            db = fachada.save(db);
        }
        // Runs even when the account already existed, because an earlier call may have made
        // another bank's account the default.
        fachada.definirPadrao(db);
        return db;
    }
}
