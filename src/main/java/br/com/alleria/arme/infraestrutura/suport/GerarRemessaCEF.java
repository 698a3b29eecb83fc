/*
 * Builds a CNAB 240 collection remittance file for Caixa Econômica Federal from a Remessa and
 * writes it line by line to a given file. init must run first, because it loads the institution
 * with id 1 and the default bank data into fields that gerarRemessa reads for every record.
 * gerarRemessa adds, in order, a file header, a batch header, a P and a Q segment per title, a
 * batch trailer and a file trailer, then renders them through RemessaArquivo. Amounts become
 * digit-only cent strings through the shared df formatter. The trailer counts are derived from the
 * running sequence counter.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.remessa.model.Remessa;

import com.github.braully.boleto.LayoutsSuportados;
import com.github.braully.boleto.RegistroArquivo;
import com.github.braully.boleto.RemessaArquivo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GerarRemessaCEF {

    /**
     * Formats with exactly two decimals and the default locale's separator, which callers strip to
     * get cents: 150.5 becomes "150.50" or "150,50", then "15050".
     */
    private DecimalFormat df;
    /**
     * Set only by init and null until then, so gerarRemessa fails with a NullPointerException if
     * called first.
     */
    private Instituicao instituicao;
    private DadosBancarios dadosBancarios;

    @Autowired
    private Facade fachada;

    public GerarRemessaCEF() {
    	/** @TODO: Verificar o local correto de inicialização do objeto "df" */
        this.df = new DecimalFormat("#.00");
    }

    public void init() {
        this.instituicao = fachada.findInstituicaoById(1L);

        // If several records are flagged as default, the last one in the returned list wins,
        // because each match overwrites the field.
        fachada.findAllDadosBancarios().forEach(db -> {
            if (db.isPadrao()) {
                this.dadosBancarios = db;
            }
        });

        if (instituicao == null) throw new ValidationException("Não foi possível obter os dados sobre a instituição");
        if (dadosBancarios == null) throw new ValidationException("Nenhum dado bancário definido como padrão!");
    }

    public void gerarRemessa(Remessa remessa, File arquivoRemessa) throws IOException, ParseException {
        RemessaArquivo remessaFacade = new RemessaArquivo(LayoutsSuportados.LAYOUT_CAIXA_CNAB240_COBRANCA_REMESSA);

        String instituicao_nome = StringUtils.removeAccent(this.instituicao.getNome());
        // CNPJ here, and CPF and CEP below, are reduced to digits by stripping their mask
        // characters.
        String instituicao_cnpj = this.instituicao.getCnpj().replace(".", "").replace("/", "").replace("-", "");

        remessaFacade.addNovoCabecalho()
                .sequencialArquivo(remessa.getNumero())
                .dataGeracao(LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy")))
                .banco("104", "CAIXA ECONOMICA FEDERAL")
                .cedente(instituicao_nome, instituicao_cnpj)
                .agencia(dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito())
                .convenio(dadosBancarios.getConvenio())
                .setVal("horaGeracao", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmss")));

        // The batch header repeats the file header's data. codigoBeneficiario takes the convênio
        // only when it has at most six characters, and 0 otherwise.
        remessaFacade.addNovoCabecalhoLote()
                .sequencialArquivo(remessa.getNumero())
                .operacao("R")
                .servico("1")
                .dataGeracao(LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy")))
                .banco("104", "CAIXA ECONOMICA FEDERAL")
                .cedente(instituicao_nome, instituicao_cnpj)
                .agencia(dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito())
                .convenio(dadosBancarios.getConvenio())
                .setVal("codigoBeneficiario", dadosBancarios.getConvenio().length() <= 6 ? dadosBancarios.getConvenio() : 0);

        // Starts at 1 and rises by two per title, one for the P segment and one for the Q segment,
        // so after n titles it equals 2n + 1.
        Integer seqRegistro = 1;
        double valorTotalTitulos = 0;

        for (Titulo titulo : remessa.getTitulos()) {
            String responsavel_nome = StringUtils.removeAccent(titulo.getResponsavel().getNome());
            String responsavel_cpf = titulo.getResponsavel().getCpf().replace(".", "").replace("-", "");
            String responsavel_logradouro = StringUtils.removeAccent(titulo.getResponsavel().getLogradouro());
            String responsavel_bairro = StringUtils.removeAccent(titulo.getResponsavel().getBairro());
            String responsavel_cep = titulo.getResponsavel().getCep().replace("-", "").replace(".", "");
            String responsavel_cidade = StringUtils.removeAccent(titulo.getResponsavel().getCidade());
            String responsavel_uf = titulo.getResponsavel().getUf();

            // Value in cents with no separator: 89.9 formats as 89.90 and becomes "8990". The raw
            // double is summed separately for the batch total.
            String titulo_valor = df.format(titulo.getCobranca().getValorServico()).replace(".", "").replace(",", "");
            String titulo_vencimento = titulo.getCobranca().getVencimento().format(DateTimeFormatter.ofPattern("ddMMyyyy"));

            valorTotalTitulos += titulo.getCobranca().getValorServico();

            // numeroDocumento and numeroDocumentoEmpresa both carry the charge id, and nossoNumero
            // is that id zero-padded to 15 digits.
            RegistroArquivo registroP = remessaFacade.addNovoDetalheSegmentoP()
                    .valor(titulo_valor)
                    .dataGeracao(LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy")))
                    .dataVencimento(titulo_vencimento)
                    .numeroDocumento(titulo.getCobranca().getId())
                    .nossoNumero(this.nossoNumero(titulo))
                    .banco("104", "CAIXA ECONOMICA FEDERAL")
                    .agencia(dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito())
                    .convenio(dadosBancarios.getConvenio());

            registroP.sequencialRegistro(seqRegistro++)
                    .setVal("modalidadeCarteira", dadosBancarios.getCarteira())
                    .setVal("numeroDocumentoEmpresa", titulo.getCobranca().getId());

            RegistroArquivo registroQ = remessaFacade.addNovoDetalheSegmentoQ()
                    .sacado(responsavel_nome, responsavel_cpf)
                    .sacadoEndereco(responsavel_logradouro, responsavel_bairro, responsavel_cep, responsavel_cidade, responsavel_uf)
                    .banco("104", "CAIXA ECONOMICA FEDERAL");

            registroQ.sequencialRegistro(seqRegistro++);
        }

        // The total goes through the same cents conversion and is parsed back with df. 150.5 +
        // 89.9 becomes "24040", so the trailer receives the number 24040.
        String str_valorTotalRegistros = this.df.format(valorTotalTitulos).replace(".", "").replace(",", "");

        // Batch record count is 2n + 2: the batch header, 2n segments and the batch trailer. With
        // 3 titles seqRegistro is 7 and the count is 8.
        remessaFacade.addNovoRodapeLote()
                .quantidadeRegistros(seqRegistro + 1)
                .valorTotalRegistros(df.parse(str_valorTotalRegistros))
                .banco("104", "CAIXA ECONOMICA FEDERAL")
                .setVal("quantidadeTitulosCobranca", remessa.getTitulos().size());

        // Adds the file header and trailer to the batch count, giving 2n + 4, which is 10 for 3
        // titles.
        remessaFacade.addNovoRodape()
                .quantidadeRegistros(seqRegistro + 3)
                .banco("104", "CAIXA ECONOMICA FEDERAL");

        // FileWriter overwrites the file using the platform charset, newLine writes the platform
        // separator, and try-with-resources closes the file even when writing fails.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(arquivoRemessa))) {
            for (String linha : remessaFacade.renderLinhas()) {
                writer.write(linha);
                writer.newLine();
            }
        }
    }

    /**
     * Left-pads the charge id with zeros to 15 characters, so id 42 gives 13 zeros followed by 42.
     * An id of 15 or more digits makes length zero or negative, so the id is returned unpadded.
     */
    private String nossoNumero(Titulo titulo) {
        String nossoNumero = "";

        int length = (15 - Long.toString(titulo.getCobranca().getId()).length());

        for (int i = 0; i < length; i++) nossoNumero += "0";

        nossoNumero += Long.toString(titulo.getCobranca().getId());

        return nossoNumero;
    }
}
