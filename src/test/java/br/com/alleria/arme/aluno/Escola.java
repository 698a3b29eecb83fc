package br.com.alleria.arme.aluno;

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
import br.com.alleria.arme.infraestrutura.util.CPFUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.turma.model.Turma;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * The institution data the student jobs rest on, set up once through the Facade in a school year
 * of its own: a NOTA course with a three-instalment plan, a class and two subjects, a CONCEITO
 * course with one subject and no plan, a Real and a Percentage discount, the year's contract
 * template and three guardians. Plus the steps that reach the program's modal dialogs.
 */
final class Escola {

    static AnoLetivo ano;
    static Curso curso, cursoConceito;
    static Turma turma;
    static Disciplina matematica, historia, artes;
    static Desconto real, porcentagem;
    static Responsavel responsavel, mae, pai;

    private Escola() {
    }

    static synchronized void preparar(Facade f) throws IOException {
        if (ano != null) {
            return;
        }
        Instituicao instituicao = preencher(f.findInstituicaoById(1L));
        if (instituicao.getNome().isEmpty()) {
            instituicao.setNome("ESCOLA TESTE");
        }
        if (instituicao.getLogo() == null) {
            instituicao.setLogo(png(60, 60));
        }
        f.update(instituicao);
        int a = 2100;
        while (existe(f, a)) {
            a = ThreadLocalRandom.current().nextInt(2100, 9000);
        }
        ano = new AnoLetivo();
        ano.setAno(a);
        ano.setDiasLetivos(200);
        f.save(ano);
        curso = curso(f, "ENSINO MEDIO " + sufixo(), MetodoAvaliacao.NOTA);
        cursoConceito = curso(f, "CONCEITOS " + sufixo(), MetodoAvaliacao.CONCEITO);
        PlanoPagamento plano = new PlanoPagamento();
        plano.setNome("PLANO " + sufixo());
        plano.setAnoLetivo(ano);
        plano.setCurso(curso);
        plano.setParcelas("3");
        plano.setMensalidade(100.0);
        plano.setAnuidade(300.0);
        f.save(plano);
        turma = new Turma();
        turma.setNome("TURMA " + sufixo());
        turma.setAnoLetivo(ano);
        turma.setCurso(curso);
        turma.setCapacidade(30);
        turma.setPeriodo("Matutino");
        f.save(turma);
        matematica = disciplina(f, "MATEMATICA " + sufixo(), curso);
        historia = disciplina(f, "HISTORIA " + sufixo(), curso);
        artes = disciplina(f, "ARTES " + sufixo(), cursoConceito);
        real = desconto(f, "Real (R$)", 15.0);
        porcentagem = desconto(f, "Porcentagem (%)", 10.0);
        XWPFDocument docx = new XWPFDocument();
        docx.createParagraph().createRun().setText("nomeA matriculaA nomeRF nomeFU nomeFD cursoM turmaM turmaPeriodoM anoLetivoM");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        docx.write(bytes);
        Contrato contrato = new Contrato();
        contrato.setAnoLetivo(ano);
        contrato.setContrato(bytes.toByteArray());
        f.save(contrato);
        responsavel = responsavel(f);
        mae = responsavel(f);
        pai = responsavel(f);
    }

    /** A student with a financial guardian and both parents, as the Informações tab stores one. */
    static Aluno novoAluno(Facade f) {
        Aluno aluno = new Aluno();
        pessoa(aluno, "ALUNO ");
        aluno.setNumeroMatricula("M" + sufixo());
        aluno.setResponsavelFinanceiro(responsavel);
        aluno.setResponsavelFinanceiroParentesco("Pai");
        aluno.setFiliacaoUm(mae);
        aluno.setFiliacaoDois(pai);
        return f.save(preencher(aluno));
    }

    /**
     * Enrols the student as EventMatricularConcluir does, with one charge and one row: a grade in
     * matemática, or a concept in artes for the CONCEITO course.
     */
    static Aluno matricular(Facade f, Aluno aluno, String situacaoCobranca, Curso curso) {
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
        cobranca.setVencimento(LocalDate.of(ano.getAno(), 1, 1));
        cobranca.setAnoLetivo(ano);
        cobranca.setResponsavelFinanceiro(responsavel);
        matricula.getCobrancas().add(cobranca);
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
        return f.update(aluno);
    }

    /** The Aluno button of the main window (EventPrincipalAluno) with the student found by name. */
    static JFAluno abrirAluno(ControllerJFAlunoProxy proxy, String nome) {
        naTela(() -> {
            proxy.init();
            proxy.checkPermission();
        });
        buscar(proxy.getTelaAluno(), nome);
        return proxy.getTelaAluno();
    }

    /** Buscar (JDBuscarAluno): the first student whose name or CPF holds the text. */
    static void buscar(JFAluno tela, String nome) {
        JDBuscarAluno busca = abrir(tela.getjBInformacoesBuscar(), JDBuscarAluno.class);
        naTela(() -> {
            busca.getjTFInformacao().setText(nome);
            busca.getjBBuscar().doClick();
            busca.getjLListaAlunos().setSelectedIndex(0);
            clicarEm(busca.getjLListaAlunos());
            busca.getjBSelecionar().doClick();
        });
    }

    /** A Vincular button of the Informações tab, choosing the guardian found by name. */
    static void vincular(AbstractButton botao, String nome) {
        JDBuscarResponsavel busca = abrir(botao, JDBuscarResponsavel.class);
        naTela(() -> {
            busca.getjTFInformacao().setText(nome);
            busca.getjBBuscar().doClick();
            busca.getjLListaResponsavel().setSelectedIndex(0);
            clicarEm(busca.getjLListaResponsavel());
            busca.getjBSelecionar().doClick();
        });
    }

    /** Clicks a button that opens a modal dialog and returns the dialog once it shows. */
    static <T extends Window> T abrir(AbstractButton botao, Class<T> tipo) {
        SwingUtilities.invokeLater(botao::doClick);
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    return tipo.cast(w);
                }
            }
            naTela(() -> { });
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                throw new IllegalStateException(ex);
            }
        }
        throw new AssertionError(tipo.getSimpleName() + " não abriu");
    }

    /** Selects a table row and clicks it, as the user does. */
    static void clicarLinha(JTable tabela, int linha) {
        naTela(() -> {
            tabela.setRowSelectionInterval(linha, linha);
            clicarEm(tabela);
        });
    }

    private static void clicarEm(JComponent c) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    }

    static void naTela(Runnable r) {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    static String sufixo() {
        StringBuilder s = new StringBuilder();
        ThreadLocalRandom.current().ints(8, 'A', 'Z' + 1).forEach(c -> s.append((char) c));
        return s.toString();
    }

    static String cpf() {
        String cpf;
        do {
            cpf = String.format("%011d", ThreadLocalRandom.current().nextLong(10_000_000_000L, 100_000_000_000L));
        } while (!CPFUtils.validar(cpf));
        return cpf.replaceAll("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
    }

    static byte[] png(int largura, int altura) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(largura, altura, BufferedImage.TYPE_INT_RGB), "png", bytes);
        return bytes.toByteArray();
    }

    private static boolean existe(Facade f, int a) {
        try {
            return f.findAnoLetivoByAno(a) != null;
        } catch (RuntimeException ex) {
            return false;
        }
    }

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

    private static Desconto desconto(Facade f, String tipo, double valor) {
        Desconto d = new Desconto();
        d.setNome("DESCONTO " + sufixo());
        d.setTipo(tipo);
        d.setValor(valor);
        f.save(d);
        return d;
    }

    private static Responsavel responsavel(Facade f) {
        Responsavel r = new Responsavel();
        pessoa(r, "RESPONSAVEL ");
        return f.save(preencher(r));
    }

    private static void pessoa(br.com.alleria.arme.infraestrutura.model.Pessoa p, String nome) {
        p.setNome(nome + sufixo());
        p.setDataNascimento(LocalDate.of(1980, 5, 4));
        p.setSexo("Feminino");
        p.setCpf(cpf());
        p.setLogradouro("RUA A");
        p.setNumero("10");
        p.setBairro("CENTRO");
        p.setCidade("SALVADOR");
        p.setEstado("Bahia");
        p.setCep("40000-000");
    }

    /** Empty text where nothing was typed, as the windows store it. */
    private static <T> T preencher(T objeto) {
        for (Method m : objeto.getClass().getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && m.getParameterTypes()[0] == String.class) {
                try {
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
