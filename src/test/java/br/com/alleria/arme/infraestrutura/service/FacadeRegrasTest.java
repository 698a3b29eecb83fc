/*
 * Checks validation and lookup rules by calling the facade with objects built in memory, one test
 * per entity. erro expects a ValidationException with an exact message. Each test breaks one field
 * at a time, which also fixes the order in which the services check fields. Duplicate rules are
 * reached by saving a record, then saving a copy or the same object with its id cleared.
 * conexoesNoArquivo edits connections.txt in the working directory and restores its bytes in a
 * finally block.
 */
package br.com.alleria.arme.infraestrutura.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoOcorrencia;
import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.contrato.model.Contrato;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.enums.Destinatarios;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.CPFUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.model.ResponsavelOcorrencia;
import br.com.alleria.arme.retorno.model.Retorno;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.model.Usuario;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The service rules the jobs rest on, through the Facade as the windows call it: one test per service. */
class FacadeRegrasTest extends TesteBase {

    private static void erro(String mensagem, Executable chamada) {
        // The whole message is compared, so reworded text breaks the test just as a missing check
        // does.
        assertEquals(mensagem, assertThrows(ValidationException.class, chamada).getMessage());
    }

    private AnoLetivo ano() {
        // Uses the school year of the institution with id 1, which the tests expect to exist.
        return fachada.findInstituicaoById(1L).getAnoLetivo();
    }

    @Test
    void cpfUtils() {
        // The validator accepts this number, rejects it with the last digit changed, and rejects
        // eleven equal digits.
        assertTrue(CPFUtils.validar("52998224725"));
        assertFalse(CPFUtils.validar("52998224724"));
        assertFalse(CPFUtils.validar("11111111111"));
    }

    @Test
    void aluno() {
        Responsavel rf = fachada.save(pessoa(new Responsavel(), "RF " + unico()));
        Aluno a = pessoa(new Aluno(), "AL " + unico());
        // Student rules run in this order: financial responsible, then a real kinship instead of
        // Não Informado, then a valid CPF.
        erro("Responsável financeiro inválido!", () -> fachada.save(a));
        a.setResponsavelFinanceiro(rf);
        a.setResponsavelFinanceiroParentesco("Não Informado");
        erro("Parentesco do responsável financeiro inválido!", () -> fachada.save(a));
        a.setResponsavelFinanceiroParentesco("Pai");
        a.setCpf("123.456.789-00");
        erro("CPF inválido!", () -> fachada.save(a));
        a.setCpf(cpf());
        fachada.save(a);

        Aluno outro = pessoa(new Aluno(), a.getNome());
        outro.setResponsavelFinanceiro(rf);
        outro.setResponsavelFinanceiroParentesco("Pai");
        // A same-named student fails on the name before the CPF is checked; with a new name, the
        // copied CPF fails next.
        erro("Aluno já cadastrado!", () -> fachada.save(outro));
        outro.setNome("AL " + unico());
        outro.setCpf(a.getCpf());
        erro("CPF já cadastrado!", () -> fachada.save(outro));
        // The blank mask text passes as no CPF, so the e-mail is checked next. The clash is with
        // an employee, so e-mail uniqueness spans entity types.
        outro.setCpf("   .   .   -  ");
        outro.setEmail(a.getNome() + "@x.com");
        Funcionario f = pessoa(new Funcionario(), "F " + unico());
        f.setEmail(outro.getEmail());
        fachada.save(f);
        erro("Email já cadastrado!", () -> fachada.save(outro));

        AlunoOcorrencia o = new AlunoOcorrencia();
        o.setData(LocalDate.now());
        o.setMotivo("Outros");
        a.getOcorrencias().add(o);
        fachada.update(a);
        // Once the student has an incident, deleting the student is refused.
        erro("Não é possível excluir o aluno!", () -> fachada.delete(fachada.findAlunoById(a.getId())));
    }

    @Test
    void responsavel() {
        Responsavel r = pessoa(new Responsavel(), "");
        erro("Nome inválido!", () -> fachada.save(r));
        r.setNome("R " + unico());
        r.setDataNascimento(null);
        erro("Data de nascimento inválida!", () -> fachada.save(r));
        r.setDataNascimento(LocalDate.of(1990, 1, 1));
        r.setSexo("Não Informado");
        erro("Sexo inválido!", () -> fachada.save(r));
        r.setSexo("Feminino");
        // The same number that cpfUtils rejects without punctuation.
        r.setCpf("529.982.247-24");
        erro("CPF inválido!", () -> fachada.save(r));
        r.setCpf(cpf());
        ResponsavelOcorrencia o = new ResponsavelOcorrencia();
        o.setData(LocalDate.now());
        // Incidents are validated with their owner: a Não Informado motive blocks the save of the
        // responsible.
        o.setMotivo("Não Informado");
        r.getOcorrencias().add(o);
        erro("Motivo inválido!", () -> fachada.save(r));
        r.getOcorrencias().clear();
        r.setRg(unico());
        fachada.save(r);

        Responsavel outro = pessoa(new Responsavel(), "R " + unico());
        outro.setCpf(r.getCpf());
        erro("CPF já cadastrado!", () -> fachada.save(outro));
        // With the CPF blank, the next duplicate rule checked is the RG.
        outro.setCpf("   .   .   -  ");
        outro.setRg(r.getRg());
        erro("RG já cadastrado!", () -> fachada.save(outro));
    }

    @Test
    void funcionario() {
        Funcionario f = pessoa(new Funcionario(), "F " + unico());
        f.setCpf("000.000.000-00");
        erro("CPF inválido!", () -> fachada.save(f));
        f.setCpf(cpf());
        f.setEmail(f.getNome().replace(' ', '.') + "@f.com");
        fachada.save(f);

        Funcionario outro = pessoa(new Funcionario(), f.getNome());
        // Employee duplicate rules run name, then CPF, then e-mail. The last call shows a
        // responsible cannot reuse an employee's e-mail.
        erro("Funcionário já cadastrado!", () -> fachada.save(outro));
        outro.setNome("F " + unico());
        outro.setCpf(f.getCpf());
        erro("CPF já cadastrado!", () -> fachada.save(outro));
        outro.setCpf(cpf());
        outro.setEmail(f.getEmail());
        erro("Email já cadastrado!", () -> fachada.save(outro));
        Responsavel r = pessoa(new Responsavel(), "R " + unico());
        r.setEmail(f.getEmail());
        erro("Email já cadastrado!", () -> fachada.save(r));
    }

    @Test
    void usuario() {
        // An unknown login raises ObjectNotFoundException, not ValidationException.
        assertEquals("Usuário não encontrado!",
                assertThrows(ObjectNotFoundException.class, () -> fachada.findUsuarioByUsuario("ninguem-" + unico())).getMessage());
        Usuario u = new Usuario();
        u.setNome("");
        erro("Nome do usuário inválido!", () -> fachada.save(u));
        u.setNome("Outro");
        u.setUsuario("arme");
        erro("Senha do usuário inválida!", () -> fachada.save(u));
        u.setSenha("x");
        // The login arme already exists, so once name and password are set, the save fails as a
        // duplicate.
        erro("Usuário já cadastrado!", () -> fachada.save(u));
    }

    @Test
    void cursoDisciplinaTurmaPlano() {
        String nome = unico();
        Curso c = curso("");
        // Course rules run name, then evaluation method, then a unique name.
        erro("Nome do curso inválido!", () -> fachada.save(c));
        c.setNome("C " + nome);
        c.setMetodoAvaliacao(null);
        erro("Metodo avaliativo inválido!", () -> fachada.save(c));
        c.setMetodoAvaliacao(MetodoAvaliacao.NOTA);
        fachada.save(c);
        erro("Curso já cadastrado!", () -> fachada.save(curso(c.getNome())));

        Disciplina d = new Disciplina();
        d.setNome("D " + nome);
        d.setAnoLetivo(ano());
        d.setCurso(c);
        d.setCargaHoraria(0);
        erro("Carga horária inválida!", () -> fachada.save(d));
        d.setCargaHoraria(60);
        d.setBaseNacionalComum("Não Informado");
        erro("Base nacional comum curricular inválida!", () -> fachada.save(d));
        d.setBaseNacionalComum("Sim");
        fachada.save(d);
        // Clearing the id makes the saved object count as new, which reaches the duplicate rule;
        // discounts, plans and classes use the same step.
        d.setId(null);
        erro("Disciplina já cadastrada!", () -> fachada.save(d));

        Turma t = new Turma();
        t.setNome("T " + nome);
        t.setAnoLetivo(ano());
        erro("Curso inválido!", () -> fachada.save(t));
        t.setCurso(c);
        // A lesson with no subject fails the class on the subject; with no lessons, the class
        // saves.
        t.getAulas().add(new Aula());
        erro("Disciplina inválida!", () -> fachada.save(t));
        t.getAulas().clear();
        fachada.save(t);
        t.setId(null);
        erro("Turma já cadastrada!", () -> fachada.save(t));

        PlanoPagamento p = new PlanoPagamento();
        p.setNome("P " + nome);
        p.setAnoLetivo(ano());
        p.setCurso(c);
        p.setParcelas("Não Informado");
        // Installments of Não Informado and a monthly fee of 0.0 are each refused before the plan
        // saves.
        erro("Quantidade de parcelas inválido!", () -> fachada.save(p));
        p.setParcelas("12");
        p.setMensalidade(0.0);
        erro("Valor da mensalidade inválido!", () -> fachada.save(p));
        p.setMensalidade(100.0);
        p.setAnuidade(1200.0);
        fachada.save(p);
        p.setId(null);
        erro("Plano de pagamento já cadastrado!", () -> fachada.save(p));
    }

    @Test
    void desconto() {
        Desconto d = new Desconto();
        d.setNome("DESC " + unico());
        d.setTipo("Não informado");
        erro("Tipo do desconto inválido!", () -> fachada.save(d));
        // A percentage of 150 is refused and 10 is accepted.
        d.setTipo("Porcentagem (%)");
        d.setValor(150.0);
        erro("Valor do desconto inválido!", () -> fachada.save(d));
        d.setValor(10.0);
        fachada.save(d);
        d.setId(null);
        erro("Desconto já cadastrado!", () -> fachada.save(d));
    }

    @Test
    void dadosBancarios() {
        DadosBancarios db = new DadosBancarios();
        db.setBanco("Não Informado");
        erro("Banco inválido!", () -> fachada.save(db));
        db.setBanco("Banco do Brasil");
        db.setAgencia("1234");
        db.setAgenciaDigito("3");
        // A random account, with the check digit of the Banco do Brasil rule (weights 2 to 9, 11 - remainder,
        // 0 for remainder 0 and X for remainder 1).
        String conta = String.valueOf(10000000 + (int) (Math.random() * 89999999));
        int soma = 0;
        // Weights run 2 to 9 from the last digit. For 12345678 the sum is
        // 8*2+7*3+6*4+5*5+4*6+3*7+2*8+1*9 = 156, and 156 % 11 = 2, so the check digit is 9.
        for (int i = conta.length() - 1, j = 2; i >= 0; i--, j = j == 9 ? 2 : j + 1) {
            soma += (conta.charAt(i) - '0') * j;
        }
        db.setNumeroConta(conta);
        // A wrong digit: 1, or 2 when the right digit is 1 (remainder 10). It differs from the
        // right digit for every remainder, so the account check fails.
        db.setNumeroContaDigito(String.valueOf(11 - soma % 11 == 1 ? 2 : 1));
        db.setConvenio("123456");
        db.setVariacao("019");
        db.setCarteira("17");
        db.setNumeroRemessa(1);
        erro("Dados da agência e/ou conta inválido(s)!", () -> fachada.save(db));
        db.setNumeroContaDigito(soma % 11 == 0 ? "0" : soma % 11 == 1 ? "X" : String.valueOf(11 - soma % 11));
        db.setVariacao("");
        erro("Variação inválida!", () -> fachada.save(db));
        db.setVariacao("019");
        fachada.save(db);
        // The stored record is found by equals and marked padrão in memory; deleting it is then
        // refused.
        DadosBancarios copia = fachada.findAllDadosBancarios().stream().filter(db::equals).findFirst().get();
        copia.setPadrao(true);
        erro("Dados bancários definido como padrão!", () -> fachada.delete(copia));
        db.setId(null);
        erro("Dados bancários já cadastrado!", () -> fachada.save(db));
    }

    @Test
    void evento() {
        Evento e = new Evento();
        e.setNome("");
        erro("Nome inválido!", () -> fachada.save(e));
        e.setNome("Reunião");
        e.setDataHoraInicio(LocalDateTime.of(2024, 3, 10, 10, 0));
        e.setDataHoraTermino(LocalDateTime.of(2024, 3, 10, 9, 59));
        // An end one minute before the start is refused. Equal times pass that rule and fail next
        // on the missing audience.
        erro("Data e hora de término não pode ser anterior a data e hora de início!", () -> fachada.save(e));
        e.setDataHoraTermino(e.getDataHoraInicio());
        erro("Destinatário inválido!", () -> fachada.save(e));
        e.setVisibilidade(Destinatarios.ALUNOS);
        e.setId(-1L);
        // Once the event passes validation, updating an id absent from the database raises
        // ObjectNotFoundException.
        assertThrows(ObjectNotFoundException.class, () -> fachada.update(e));
    }

    @Test
    void instituicaoEAnoLetivo() {
        AnoLetivo a = new AnoLetivo();
        a.setAno(0);
        // Year 0 fails first, then zero school days. An institution with a name but no school year
        // fails on the year.
        erro("Ano inválido!", () -> fachada.save(a));
        a.setAno(2030);
        a.setDiasLetivos(0);
        erro("Número de dias letivos inválido!", () -> fachada.save(a));
        Instituicao i = new Instituicao();
        i.setNome("");
        erro("Nome da instituição inválido!", () -> fachada.update(i));
        i.setNome("Escola");
        erro("Ano letivo inválido!", () -> fachada.update(i));
    }

    @Test
    void remessaRetornoContrato() {
        Remessa r = new Remessa();
        r.setInstituicaoFinanceira("");
        // Remessa checks institution and then description, and deleting id -1 throws. Retorno
        // checks import date, then a user found by login, then rejects a total of -1.0.
        erro("Instituição financeira inválida!", () -> fachada.save(r));
        r.setInstituicaoFinanceira("Banco do Brasil");
        erro("Descrição da remessa inválida!", () -> fachada.save(r));
        r.setId(-1L);
        assertThrows(ObjectNotFoundException.class, () -> fachada.delete(r));

        Retorno ret = new Retorno();
        ret.setInstituicaoFinanceira("Bradesco");
        erro("Data de importação inválida!", () -> fachada.save(ret));
        ret.setDataImportacao(LocalDate.now());
        ret.setUsuario(new Usuario());
        erro("Usuário inválido!", () -> fachada.save(ret));
        ret.setUsuario(fachada.findUsuarioByUsuario("arme"));
        ret.setValorTotal(-1.0);
        erro("Valor total inválido!", () -> fachada.save(ret));

        Contrato c = new Contrato();
        c.setId(-1L);
        assertThrows(ObjectNotFoundException.class, () -> fachada.update(c));
    }

    @Test
    void conexoesNoArquivo() throws Exception {
        Path arquivo = Paths.get("connections.txt");
        // The original bytes are written back in finally, so the added connection is removed even
        // when an assertion fails.
        byte[] original = Files.readAllBytes(arquivo);
        try {
            Conexao c = new Conexao();
            c.setNome("");
            erro("Nome da conexão inválido!", () -> fachada.save(c));
            c.setNome("Secretaria");
            c.setEndereco("10.0.0.5");
            c.setBancoDados("arme");
            c.setUsuario("sec");
            erro("Senha da conexão inválida!", () -> fachada.save(c));
            c.setSenha("s3nha");
            fachada.save(c);

            List<Conexao> lidas = fachada.findAllConexoes();
            // The file is expected to start with one connection. The new one comes back second,
            // with id 2, its address and password unchanged, and not marked as default.
            assertEquals(2, lidas.size());
            Conexao lida = lidas.get(1);
            assertEquals("2", lida.getId());
            assertEquals("10.0.0.5", lida.getEndereco());
            assertEquals("s3nha", lida.getSenha());
            assertFalse(lida.isPadrao());

            // definirPadrao moves the default flag from the first connection to the new one. The
            // default cannot be deleted; deleting the old first leaves Secretaria alone,
            // renumbered to id 1.
            fachada.definirPadrao(lida);
            lidas = fachada.findAllConexoes();
            assertFalse(lidas.get(0).isPadrao());
            assertTrue(lidas.get(1).isPadrao());
            erro("Conexão definida como padrão!", () -> fachada.delete(fachada.findAllConexoes().get(1)));
            fachada.delete(fachada.findAllConexoes().get(0));
            assertEquals("1", fachada.findAllConexoes().get(0).getId());
            assertEquals("Secretaria", fachada.findAllConexoes().get(0).getNome());
        } finally {
            Files.write(arquivo, original);
        }
    }
}
