/*
 * Builds a Banco do Brasil CNAB 240 collection remittance file with the boleto library's
 * RemessaArquivo. It adds a file header, a batch header, one P and one Q detail segment per title,
 * a batch trailer and a file trailer, then writes the rendered lines to the given file. init must
 * run before gerarRemessa, because it loads institution 1 and the default bank data into fields
 * that every record uses; it throws ValidationException if either is missing. Each title's Nosso
 * Número is built from the agreement number and the charge id, with a modulo-11 check digit added
 * only for 11-digit numbers. If writing fails, the partial file is deleted.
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GerarRemessaBB {

    /**
     * "#.00" always gives two decimals, and stripping the separator turns a value into cents, e.g.
     * 1234.5 -> "1234,50" -> "123450", and 0.5 -> ",50" -> "50".
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Kept in fields between calls; each init call reloads both institution and bank data.
     */
    private Instituicao instituicao;
    private DadosBancarios dadosBancarios;

    @Autowired
    private Facade fachada;

    public void init() {
        this.instituicao = fachada.findInstituicaoById(1L);

        // Busca o dado bancário definido como padrão
        fachada.findAllDadosBancarios().forEach((db) -> {
            // There is no early exit, so the last bank record marked default wins.
            if (db.isPadrao()) {
                this.dadosBancarios = db;
            }
        });

        // Both checks run only after both lookups, so findAllDadosBancarios is queried even when
        // the institution is missing.
        if (this.instituicao == null) {
            throw new ValidationException("Não foi possível obter os dados sobre a instituição");
        }
        if (this.dadosBancarios == null) {
            throw new ValidationException("Nenhum dado bancário definido como padrão!");
        }
    }

    /**
     * Gerador do layout de remessa CNAB240 do Banco do Brasil
     *
     * @param remessa
     * @param arquivoRemessa
     * @throws IOException
     */
    public void gerarRemessa(Remessa remessa, File arquivoRemessa) throws IOException {
        Integer seqRegistro;
        RemessaArquivo remessaFacade = new RemessaArquivo(LayoutsSuportados.LAYOUT_BB_CNAB240_COBRANCA_REMESSA);
        // Accents are removed and the CNPJ loses its dots, slash and hyphen, e.g.
        // "11.222.333/0001-44" -> "11222333000144".
        String instituicao_nome = StringUtils.removeAccent(this.instituicao.getNome());
        String instituicao_cnpj = this.instituicao.getCnpj()
                .replace(".", "")
                .replace("/", "")
                .replace("-", "");

        // File header: the generation date and time come from the system clock in the default time
        // zone, and the agency and account are sent with their check digits appended.
        remessaFacade.addNovoCabecalho()
                .sequencialArquivo(remessa.getNumero())
                .dataGeracao(LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy")))
                .banco("001", "BANCO DO BRASIL S.A.")
                .cedente(instituicao_nome, instituicao_cnpj)
                .agencia(dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito())
                .conta(dadosBancarios.getNumeroConta() + dadosBancarios.getNumeroContaDigito())
                .dac(" ")
                .convenio(dadosBancarios.getConvenio())
                .carteira(dadosBancarios.getCarteira())
                .variacao(dadosBancarios.getVariacao())
                .setVal("horaGeracao", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmss")))
                .setVal("versaoLayoutArquivo", "000");

        // Batch header: it repeats the bank data of the file header and adds the remittance number
        // left-padded to 8 digits.
        remessaFacade.addNovoCabecalhoLote()
                .operacao("R")
                .servico("01")
                .forma("1")
                .banco("001", "BANCO DO BRASIL S.A.")
                .cedente(instituicao_nome, instituicao_cnpj)
                .agencia(dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito())
                .conta(dadosBancarios.getNumeroConta() + dadosBancarios.getNumeroContaDigito())
                .dac(" ")
                .convenio(dadosBancarios.getConvenio())
                .carteira(dadosBancarios.getCarteira())
                .variacao(dadosBancarios.getVariacao())
                .setVal("numeroRemessa", this.numeroRemessa(remessa, 8))
                .setVal("versaoLayoutLote", "000");
        
        // Starts at 1 and is incremented after each P and each Q, so after n titles it holds 2n+1.
        // For example, n = 3 gives 7.
        seqRegistro = 1;
        for (Titulo titulo : remessa.getTitulos()) {
            String responsavel_nome = StringUtils.removeAccent(titulo.getResponsavel().getNome());
            // Only dots and the hyphen are removed, so a CPF like "123.456.789-00" becomes
            // "12345678900".
            String responsavel_cpf = titulo.getResponsavel().getCpf().replace(".", "").replace("-", "");
            String responsavel_logradouro = StringUtils.removeAccent(titulo.getResponsavel().getLogradouro());
            String responsavel_bairro = StringUtils.removeAccent(titulo.getResponsavel().getBairro());
            String responsavel_cep = titulo.getResponsavel().getCep().replace("-", "").replace(".", "");
            String responsavel_cidade = StringUtils.removeAccent(titulo.getResponsavel().getCidade());
            String responsavel_uf = titulo.getResponsavel().getUf();

            // The value is sent in cents as digits only, through df.
            String titulo_valor = df.format(titulo.getCobranca().getValorServico()).replace(",", "").replace(".", "");
            String titulo_data_geracao = titulo.getCobranca().getDataHoraGeracao().format(DateTimeFormatter.ofPattern("ddMMyyyy"));
            String titulo_hora_geracao = titulo.getCobranca().getDataHoraGeracao().format(DateTimeFormatter.ofPattern("HHmm"));
            String titulo_vencimento = titulo.getCobranca().getVencimento().format(DateTimeFormatter.ofPattern("ddMMyyyy"));

            // Segment P carries the charge: zero discount and surcharge, the charge id as document
            // number, and the 20-character Nosso Número.
            remessaFacade.addNovoDetalheSegmentoP()
                    .valor(titulo_valor)
                    .valorDesconto(0)
                    .valorAcrescimo(0)
                    .dataGeracao(titulo_data_geracao)
                    .dataVencimento(titulo_vencimento)
                    .numeroDocumento(titulo.getCobranca().getId())
                    .nossoNumero(this.nossoNumero(titulo))
                    .banco("001", "BANCO DO BRASIL S.A.")
                    .cedente(instituicao_nome, instituicao_cnpj)
                    .agencia(dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito())
                    .conta(dadosBancarios.getNumeroConta() + dadosBancarios.getNumeroContaDigito())
                    .dac("0")
                    .sequencialRegistro(seqRegistro++)
                    .setVal("codigoMoeda", "00")
                    .setVal("tipoDocumento", "1")
                    .setVal("horaGeracao", titulo_hora_geracao);

            // Segment Q carries the payer's name, CPF and address, and takes the next sequence
            // number after its P.
            remessaFacade.addNovoDetalheSegmentoQ()
                    .sacado(responsavel_nome, responsavel_cpf)
                    .sacadoEndereco(responsavel_logradouro, responsavel_bairro, responsavel_cep, responsavel_cidade, responsavel_uf)
                    .banco("001", "BANCO DO BRASIL S.A.")
                    .cedente(instituicao_nome, instituicao_cnpj)
                    .sequencialRegistro(seqRegistro++);
        }
        // Batch count is seqRegistro + 1 = 2n+2, covering the batch header, 2n segments and the
        // batch trailer. For n = 3 that is 8.
        remessaFacade.addNovoRodapeLote()
                .quantidadeRegistros(seqRegistro + 1)
                .banco("001", "")
                .setVal("qtedMoedas", "0")
                .setVal("numAvisoDebito", "0")
                .setVal("ocorrencias", " ");
        
        // File count is 2n+4, adding the file header and file trailer to the batch count. For n =
        // 3 that is 10.
        remessaFacade.addNovoRodape()
                .quantidadeRegistros(seqRegistro + 3)   // Incrementa 3 registros
                .banco("001","");

        // FileWriter uses the platform's default charset, and newLine() writes the platform line
        // separator.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(arquivoRemessa))) {

            for (String linha : remessaFacade.renderLinhas()) {
                writer.write(linha);
                writer.newLine();
            }
        } catch (IOException | RuntimeException e) {
            // The partial file is removed before the exception is rethrown with its original type.
            arquivoRemessa.delete();
            throw e;
        }
    }

    /**
     * Nosso Número, montado a partir do convênio conforme o tamanho do
     * convênio.
     *
     * @param titulo
     * @return nossoNumero
     *
     * TAMANHO: 20
     */
    private String nossoNumero(Titulo titulo) {
        // Convenio length decides the layout. A 4-digit convenio gets the id padded to 7 digits
        // and a 6-digit one to 5, both giving 11 characters and so a check digit. A 7-digit
        // convenio gets the id padded to 10, making 17 characters and no digit. Any other length
        // leaves only the convenio. If an id is longer than its width, the loop runs zero times
        // and the whole id is appended.
        String nossoNumero = this.dadosBancarios.getConvenio();
        
        if (nossoNumero.length() == 4) {
            int length = 7 - titulo.getCobranca().getId().toString().length();
            for (int i = 0; i < length; i++) {
                nossoNumero += "0";
            }
            // Example: convenio "1234" and id 56 give "1234" + "00000" + "56" = "12340000056".
            nossoNumero += Long.toString(titulo.getCobranca().getId());
        }
        else if (nossoNumero.length() == 6) {
            int length = 5 - titulo.getCobranca().getId().toString().length();
            for (int i = 0; i < length; i++) {
                nossoNumero += "0";
            }
            nossoNumero += titulo.getCobranca().getId().toString();
        }
        else if (nossoNumero.length() == 7) {
            int length = 10 - titulo.getCobranca().getId().toString().length();
            for (int i = 0; i < length; i++) {
                nossoNumero += "0";
            }
            nossoNumero += titulo.getCobranca().getId().toString();
        }
        
        nossoNumero += this.digitoNossoNumeroBancoBrasil(nossoNumero);
        
        // Right-padded with spaces to 20 characters. Longer numbers are not cut.
        while (nossoNumero.length() < 20) {
            nossoNumero += " ";
        }
        
        return nossoNumero;
    }
    
    /**
     * TAMANHO: 8
     */
    private String numeroRemessa(Remessa remessa, int length) {
        // Left-pads with zeros up to length, e.g. 42 -> "00000042". Longer numbers are returned
        // unchanged.
        String numeroRemessa = remessa.getNumero().toString();
        
        for (int i = numeroRemessa.length(); i < length; i++) {
            numeroRemessa = "0" + numeroRemessa;
        }
        
        return numeroRemessa;
    }

    /**
     * Dígito verificador (módulo 11) do Nosso Número, calculado apenas para
     * Nosso Número de 11 posições.
     * 
     * @param nossoNumero
     * @return
     */
    private String digitoNossoNumeroBancoBrasil(String nossoNumero) {
        // Only an 11-character number gets a digit, and weights 7,8,9,2,3,4,5,6,7,8,9 apply from
        // left to right. For "12340000056" the sum is 7+16+27+8+40+54 = 152, and 152 % 11 = 9, so
        // the digit is "9".
        if (nossoNumero.length() == 11) {
            char[] aux = nossoNumero.toCharArray();
            int[] nossoNumeroArray = new int[aux.length];
            int[] pesos = {7, 8, 9, 2, 3, 4, 5, 6, 7, 8, 9};
            
            for (int i = 0; i < aux.length; i++) {
                nossoNumeroArray[i] = Character.getNumericValue(aux[i]);
            }
            
            float total = 0;
            
            for (int i = 10; i >= 0; i--) {
                total += (nossoNumeroArray[i] * pesos[i]);
            }
            
            // The remainder is always 0 to 10: 0 to 9 give that digit and 10 gives "X". So the
            // empty string below is returned only for lengths other than 11.
            float resto = total % 11;
            
            if (resto < 10) {
                return Integer.toString((int) resto);
            }
            else if (resto == 10) {
                return "X";
            }
        }
        
        return "";
    }

}
