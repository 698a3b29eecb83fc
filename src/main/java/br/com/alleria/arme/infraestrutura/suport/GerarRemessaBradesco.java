/*
 * Builds a Bradesco CNAB 400 collection remittance file: one header, one detail record per title
 * and one trailer, written line by line to the given file. init has the same contract as in the
 * Banco do Brasil generator: it loads institution 1 and the default bank data and throws
 * ValidationException if either is missing. Each Nosso Número is the charge id zero-padded to 11
 * digits. Its check digit is computed modulo 11 over the wallet code followed by that number.
 * Unlike the Banco do Brasil generator, a failed write leaves the file in place.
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
import java.time.format.DateTimeFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GerarRemessaBradesco {

    /**
     * Same cents conversion as in the Banco do Brasil generator: 1234.5 becomes "123450" once the
     * separator is stripped.
     */
    private DecimalFormat df = new DecimalFormat("#.00");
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

        if (this.instituicao == null) {
            throw new ValidationException("Não foi possível obter os dados sobre a instituição");
        }
        if (this.dadosBancarios == null) {
            throw new ValidationException("Nenhum dado bancário definido como padrão!");
        }
    }

    /**
     * Gerador do layout de remessa CNAB400 do Bradesco
     *
     * @param remessa
     * @param arquivoRemessa
     * @throws IOException
     * @throws ParseException
     */
    public void gerarRemessa(Remessa remessa, File arquivoRemessa) throws ParseException, IOException {
        RemessaArquivo remessaFacade = new RemessaArquivo(LayoutsSuportados.LAYOUT_BRADESCO_CNAB400_COBRANCA_REMESSA);
        String instituicao_nome = StringUtils.removeAccent(this.instituicao.getNome());
        String instituicao_cnpj = this.instituicao.getCnpj()
                .replace(".", "")
                .replace("/", "")
                .replace("-", "");
        // The header takes 1 and each detail takes the next value, while the trailer reuses the
        // final value without incrementing. So n titles give header 1, details 2 to n+1 and
        // trailer n+2.
        Integer sequencialRegistro = 1; // Utilizado para identificar o ID do registro dentro do arquivo

        // Cabeçalho do arquivo da remessa
        remessaFacade.addNovoCabecalho()
                .sequencialArquivo(remessa.getNumero())
                .servico("1")
                .convenio(dadosBancarios.getConvenio())
                .cedente(instituicao_nome, instituicao_cnpj)   // Nome + CNPJ da empresa
                .banco("237", "BRADESCO") // Código do banco
                .sequencialRegistro(sequencialRegistro++)
                .setVal("dataGeracao", LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyy")));

        // Um registro de detalhe por título
        for (Titulo titulo : remessa.getTitulos()) {
            String responsavel_nome = StringUtils.removeAccent(titulo.getResponsavel().getNome());
            // Only dots and the hyphen are removed from the CPF.
            String responsavel_cpf = titulo.getResponsavel().getCpf().replace(".", "").replace("-", ""); // Apenas em números e SEM tracinho.
            String responsavel_logradouro = StringUtils.removeAccent(titulo.getResponsavel().getLogradouro());
            String responsavel_bairro = StringUtils.removeAccent(titulo.getResponsavel().getBairro());
            String responsavel_cep = titulo.getResponsavel().getCep().replace("-", "").replace(".", "");    // Apenas em números.
            String responsavel_cidade = StringUtils.removeAccent(titulo.getResponsavel().getCidade());
            String responsavel_uf = titulo.getResponsavel().getUf();

            // The value is sent in cents as digits only.
            String titulo_valor = df.format(titulo.getCobranca().getValorServico()).replace(",", "").replace(".", "");
            // Both dates use the two-digit year format ddMMyy.
            String titulo_data_geracao = titulo.getCobranca().getDataHoraGeracao().format(DateTimeFormatter.ofPattern("ddMMyy"));
            String titulo_vencimento = titulo.getCobranca().getVencimento().format(DateTimeFormatter.ofPattern("ddMMyy"));
            // Computed once, so the number in the record and its check digit come from the same
            // string. The agency is sent without its digit and the account with its digit.
            String nossoNumero = this.nossoNumero(titulo);

            // Detalhe do arquivo da remessa.
            remessaFacade.addNovoDetalheTransacao()
                    .nossoNumero(nossoNumero)
                    .numeroDocumento(titulo.getCobranca().getId()) // Código/ID da cobrança
                    .valor(titulo_valor)
                    .dataGeracao(titulo_data_geracao) // DDMMYY
                    .dataVencimento(titulo_vencimento)  // DDMMYY
                    .sacado(responsavel_nome, responsavel_cpf)
                    .sacadoEndereco(responsavel_logradouro, responsavel_bairro, responsavel_cep, responsavel_cidade, responsavel_uf)
                    .conta(dadosBancarios.getNumeroConta()+dadosBancarios.getNumeroContaDigito())
                    .carteira(dadosBancarios.getCarteira())
                    .banco("237", "BRADESCO")
                    .agencia(dadosBancarios.getAgencia())
                    .sequencialRegistro(sequencialRegistro++)
                    .setVal("digitoNossoNumero", this.digitoNossoNumero(nossoNumero))
                    .setVal("sacadoCep", responsavel_cep);
        }

        // Rodapé, fim do arquivo.
        remessaFacade.addNovoRodape()
                .sequencialRegistro(sequencialRegistro);

        // The writer is closed by try-with-resources, and any IOException propagates to the
        // caller.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(arquivoRemessa))) {
            for (String linha : remessaFacade.renderLinhas()) {
                writer.write(linha);
                writer.newLine();
            }
        }
    }

    /**
     * Número dos boletos.
     *
     * @param titulo
     * @return nossoNumero
     *
     * TAMANHO: 11 (Banco Bradesco)
     */
    private String nossoNumero(Titulo titulo) {
        String nossoNumero = "";
        // Example: id 56 gives nine zeros plus "56" = "00000000056". Ids longer than 11 digits
        // make length negative, so there is no padding and nothing is cut.
        Integer length = 11 - titulo.getCobranca().getId().toString().length();

        for (int i = 0; i < length; i++) {
            nossoNumero += "0";
        }

        nossoNumero += titulo.getCobranca().getId().toString();
        return nossoNumero;
    }

    /**
     * Utiliza o Nosso Número processado para efetuar um novo cálculo de dígitos.
     *
     * @param nossoNumero
     * @return nossoNumero
     *
     * TAMANHO: 1 (Banco Bradesco)
     */
    private String digitoNossoNumero(String nossoNumero) {
        // The loop below reads indices 0 to 12, so carteira plus the 11-digit number must give at
        // least 13 characters. Any extra characters are ignored.
        nossoNumero = dadosBancarios.getCarteira() + nossoNumero;   // Junta carteira de cobrança com o Nosso Número
        char[] aux = nossoNumero.toCharArray();
        int[] nossoNumeroArray = new int[aux.length];
        // The weights run 2,7,6,5,4,3,2,7,6,5,4,3,2 from the first character. With carteira "09"
        // and "00000000056", the sum is 9*7 + 5*3 + 6*2 = 90.
        int[] pesos = {2, 7, 6, 5, 4, 3, 2, 7, 6, 5, 4, 3, 2};
        
        for (int i = 0; i < aux.length; i++) {
            nossoNumeroArray[i] = Character.getNumericValue(aux[i]);
        }
        
        float total = 0;
        
        for (int i = 12; i >= 0; i--) {
            total += (nossoNumeroArray[i] * pesos[i]);
        }
        
        // With the example, 90 % 11 = 2, so the digit is 11 - 2 = "9".
        float resto = total % 11;
        
        // A remainder of 0 would give 11 and a remainder of 1 would give 10. Both exceed one
        // digit, so they map to "0" and "P", and every other remainder gives a single digit from 2
        // to 9.
        if (resto == 0) {
            return "0";
        }
        if (resto == 1) {
            return "P";
        }
        
        return Integer.toString((int) (11 - resto));
    }

}
