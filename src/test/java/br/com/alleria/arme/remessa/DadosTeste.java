/*
 * Builds the fixtures shared by the remittance and return tests, all through the Facade. It makes
 * a student with open charges and all they refer to, the default account for a bank name, and a
 * return file in that bank's layout. arquivoRetorno takes agency, account and agreement from the
 * account object passed in, so tests call contaPadrao first. cobranca finds instalment 1 among the
 * charges. A base-36 nanoTime suffix keeps the names of each call apart.
 */
package br.com.alleria.arme.remessa;

import static br.com.alleria.arme.TesteBase.instituicao;
import static br.com.alleria.arme.TesteBase.pessoa;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import com.github.braully.boleto.LayoutsSuportados;
import com.github.braully.boleto.RegistroArquivo;
import com.github.braully.boleto.RemessaArquivo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.jrimum.texgit.FixedField;

/** Data for the remittance and return tests, made through the Facade. */
final class DadosTeste {

    private DadosTeste() {
    }

    /** A new student (upper-case name, as the search expects) with open charges of these values, due today. */
    static Aluno alunoComCobranca(Facade f, double... valores) {
        String sufixo = Long.toString(System.nanoTime(), 36).toUpperCase();
        int ano = LocalDate.now().getYear();
        AnoLetivo anoLetivo;
        try {
            anoLetivo = f.findAnoLetivoByAno(ano);
        } catch (ObjectNotFoundException ex) {
            anoLetivo = new AnoLetivo();
            anoLetivo.setAno(ano);
            anoLetivo.setDiasLetivos(200);
            anoLetivo.setInicio(LocalDate.of(ano, 1, 1));
            anoLetivo.setTermino(LocalDate.of(ano, 12, 31));
            f.save(anoLetivo);
        }
        Curso curso = new Curso();
        curso.setNome("CURSO " + sufixo);
        curso.setAnoLetivo(anoLetivo);
        curso.setMetodoAvaliacao(MetodoAvaliacao.NOTA);
        f.save(curso);
        Turma turma = new Turma();
        turma.setNome("TURMA " + sufixo);
        turma.setAnoLetivo(anoLetivo);
        turma.setCurso(curso);
        f.save(turma);

        Responsavel r = f.save(pessoa(new Responsavel(), "RESP " + sufixo));
        Aluno a = pessoa(new Aluno(), "ALUNO " + sufixo);
        a.setResponsavelFinanceiro(r);
        a.setResponsavelFinanceiroParentesco("Pai");
        AlunoMatricula m = new AlunoMatricula();
        m.setAnoLetivo(anoLetivo);
        m.setCurso(curso);
        m.setTurma(turma);
        m.setDataHoraMatricula(LocalDateTime.now());
        // Stored last instalment first, so their stored order is not their sorted order.
        for (int p = valores.length; p >= 1; p--) {
            AlunoCobranca c = new AlunoCobranca();
            c.setAnoLetivo(anoLetivo);
            c.setCurso(curso);
            c.setTurma(turma);
            c.setResponsavelFinanceiro(r);
            c.setUsuario(UsuarioUtils.usuario);
            c.setDataHoraGeracao(LocalDateTime.now());
            // Instalment p takes valores[p - 1]. For (70.0, 75.0), instalment 2 with 75.0 goes in
            // before instalment 1 with 70.0. With no values, no charge is made.
            c.setParcela(p);
            c.setTotalParcelas(valores.length);
            c.setServico("Mensalidade");
            c.setSituacao("Aberto");
            c.setValorServico(valores[p - 1]);
            c.setVencimento(LocalDate.now());
            m.getCobrancas().add(c);
        }
        a.getMatriculas().add(m);
        return f.save(a);
    }

    /** The student's first instalment. */
    static AlunoCobranca cobranca(Aluno a) {
        // Filters for instalment 1 rather than taking the first element, because the charges are
        // stored in reverse. get() throws NoSuchElementException when the student has no charges.
        return a.getMatriculas().iterator().next().getCobrancas().stream().filter(c -> c.getParcela() == 1).findFirst().get();
    }

    /** Makes the bank's test account (stored once) the default one, with name and CNPJ on the institution. */
    static DadosBancarios contaPadrao(Facade f, String banco) {
        // Runs first, so the institution holds the name and CNPJ that arquivoRetorno writes into
        // file headers.
        instituicao(f);
        // agency 3071-6; account 48215-3 (BB), 482159-9 (Bradesco), 48215-0 (Caixa): valid check digits.
        String[] c = banco.equals("Banco do Brasil") ? new String[] {"48215", "3", "1234567", "17"}
                : banco.equals("Bradesco") ? new String[] {"482159", "9", "7654321", "09"}
                : new String[] {"48215", "0", "123456", "14"};
        // An account with the same bank, agency and number is reused, so repeated calls add no
        // rows and keep its remittance counter.
        DadosBancarios d = f.findAllDadosBancarios().stream()
                .filter(x -> x.getBanco().equals(banco) && x.getAgencia().equals("3071") && x.getNumeroConta().equals(c[0]))
                .findFirst().orElse(null);
        if (d == null) {
            d = new DadosBancarios();
            d.setBanco(banco);
            d.setAgencia("3071");
            d.setAgenciaDigito("6");
            d.setNumeroConta(c[0]);
            d.setNumeroContaDigito(c[1]);
            d.setConvenio(c[2]);
            d.setCarteira(c[3]);
            d.setVariacao("019");
            d.setNumeroRemessa(1);
            f.save(d);
        }
        f.definirPadrao(d);
        Long id = d.getId();
        // Read again by id after definirPadrao, so the caller gets the stored state, such as a
        // remittance number raised by an earlier Gravar.
        return f.findAllDadosBancarios().stream().filter(x -> x.getId().equals(id)).findFirst().get();
    }

    /**
     * A return file of the account's bank, made with the library's return layout, with one title:
     * the charge, the movement code, the amount paid in cents and the date.
     */
    static File arquivoRetorno(Path pasta, Facade f, DadosBancarios d, long cobranca, int movimento, long centavos,
            LocalDate data) throws IOException {
        Instituicao i = f.findInstituicaoById(1L);
        // Gives a three-digit code that picks the layout and starts the file name. Any name other
        // than the first two gets the last code.
        String banco = d.getBanco().equals("Banco do Brasil") ? "001" : d.getBanco().equals("Bradesco") ? "237" : "104";
        RemessaArquivo a;
        // The CNAB400 branch writes a header, then one detail with document number, movement,
        // cents and a six-digit ddMMyy date, then a footer.
        if (banco.equals("237")) {
            a = new RemessaArquivo(LayoutsSuportados.LAYOUT_BRADESCO_CNAB400_COBRANCA_RETORNO);
            zeros(a.addNovoCabecalho().banco(banco, "BRADESCO").convenio(d.getConvenio()));
            zeros(a.addNovoDetalhe().numeroDocumento(cobranca).movimentoCodigo(movimento)
                    .setVal("valorPagamento", centavos).setVal("dataOcorrencia", data.format(DateTimeFormatter.ofPattern("ddMMyy"))));
            zeros(a.addNovoRodape());
        } else {
            a = new RemessaArquivo(banco.equals("001") ? LayoutsSuportados.LAYOUT_BB_CNAB240_COBRANCA_RETORNO
                    : LayoutsSuportados.LAYOUT_CAIXA_CNAB240_COBRANCA_RETORNO);
            for (RegistroArquivo cabecalho : List.of(a.addNovoCabecalho(), a.addNovoCabecalhoLote())) {
                // The file header and the lot header get the same fields. The CNPJ is cut to
                // digits, so 11.222.333/0001-81 gives 11222333000181. Agency and account are
                // joined to their digits, so 3071 and 6 give 30716.
                zeros(cabecalho.banco(banco, "").cedente(i.getNome(), i.getCnpj().replaceAll("\\D", "")).agencia(d.getAgencia() + d.getAgenciaDigito())
                        .conta(d.getNumeroConta() + d.getNumeroContaDigito()).convenio(d.getConvenio()));
            }
            // The title spans two details: T holds the document number, U holds the cents and an
            // eight-digit ddMMyyyy date.
            zeros(a.addNovoDetalhe("T").numeroDocumento(cobranca).movimentoCodigo(movimento).banco(banco, ""));
            zeros(a.addNovoDetalhe("U").movimentoCodigo(movimento).setVal("valorPagamento", centavos)
                    .setVal("dataOcorrencia", data.format(DateTimeFormatter.ofPattern("ddMMyyyy"))).banco(banco, ""));
        }
        // Named code-chargeId.RET, for example 104-42.RET. Writing again for the same bank and
        // charge replaces the file.
        File arquivo = pasta.resolve(banco + "-" + cobranca + ".RET").toFile();
        Files.write(arquivo.toPath(), a.renderLinhas());
        return arquivo;
    }

    /** Fields the test leaves unset are written as zeros. */
    @SuppressWarnings("unchecked")
    private static void zeros(RegistroArquivo registro) {
        // Each record's setters run before this, and only fields still null are filled, with as
        // many zeros as the field's fixed length (5 gives 00000). The unchecked cast lets a String
        // go into any field type.
        for (FixedField<?> campo : registro) {
            if (campo.getValue() == null) {
                ((FixedField<Object>) campo).setValue("0".repeat(campo.getFixedLength()));
            }
        }
    }
}
