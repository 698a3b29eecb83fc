/*
 * Imports a bank collection return file chosen by the user, checks its file and batch headers
 * against the institution and its default bank data, and applies each reported movement to the
 * matching student charge. init must run first: it loads the institution and the default bank data
 * that both header checks read, and it throws if either is missing. processar parses the file with
 * the boleto library's CNAB 240 return layout and runs both header checks. It then hands the
 * detail records to processarTitulos, which updates the students and finally saves one Retorno
 * summary through updateRetorno.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.enums.FormaPagamento;
import br.com.alleria.arme.infraestrutura.enums.LocalPagamento;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.retorno.model.Retorno;
import br.com.alleria.arme.retorno.view.JFRetorno;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import com.github.braully.boleto.LayoutsSuportados;
import com.github.braully.boleto.RetornoArquivo;
import com.github.braully.boleto.TituloArquivo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProcessarRetornoCEF {

    /**
     * These three fields are set by init and read by the header checks and updateRetorno; they
     * stay null until init runs.
     */
    private JFRetorno telaRetorno;
    private Instituicao instituicao;
    private DadosBancarios dadosBancarios;
    @Autowired
    private Facade fachada;

    public void init(JFRetorno telaRetorno) {
        this.telaRetorno = telaRetorno;
        // The institution is always looked up by id 1.
        this.instituicao = fachada.findInstituicaoById(1L);
        // Every entry flagged as default is assigned in turn, so if several are flagged, the last
        // one the facade returns wins.
        fachada.findAllDadosBancarios().forEach(db -> {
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

    public void processar() {
        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Selecionar arquivo de retorno");
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Any result other than approval returns without reading a file or touching data.
        int result = jfc.showOpenDialog(this.telaRetorno);
        if (result == JFileChooser.APPROVE_OPTION) {
            try {
                RetornoArquivo retorno = new RetornoArquivo(LayoutsSuportados.LAYOUT_CAIXA_CNAB240_COBRANCA_RETORNO);
                // Reads the whole file as UTF-8 lines; an IOException here is logged and rethrown
                // as a ValidationException.
                List<String> linhas = FileUtils.readLines(jfc.getSelectedFile(), StandardCharsets.UTF_8);
                retorno.parse(linhas);
                // The header checks run before any record is applied, so a file for another bank,
                // CNPJ, agency or agreement throws before any student is updated or a Retorno is
                // saved.
                verificarHeaderArquivo(retorno);
                verificarHeaderLote(retorno);

                processarTitulos(retorno.detalhesAsTitulos());
            } catch (IOException ex) {
                Logger.getLogger(ProcessarRetornoCEF.class.getName()).log(Level.SEVERE, null, ex);
                throw new ValidationException("Não foi possível ler o arquivo de retorno!");
            }
        }
    }

    /**
     * Relies on each T record coming before its U record. The T branch stores the document number
     * and loads the student owning that charge, and the next U branch uses both to find the charge
     * among that student's enrolments.
     */
    private void processarTitulos(List<TituloArquivo> titulos) {
        Aluno aluno = null;
        Long numeroDocumento = null;
        for (TituloArquivo titulo : titulos) {
            //SEGMENTO T
            if (titulo.segmento().equals("T")) {
                numeroDocumento = Long.parseLong(titulo.numeroDocumento());
                aluno = fachada.findAlunoById(fachada.findAlunoByCobranca(numeroDocumento).getId());
            }
            //SEGMENTO U
            if (titulo.segmento().equals("U")) {
                for (AlunoMatricula matricula : aluno.getMatriculas()) {
                    for (AlunoCobranca cobranca : matricula.getCobrancas()) {
                        if (cobranca.getId().equals(numeroDocumento)) {
                            // Movement code 2 marks the charge registered, 6 records a payment and
                            // 9 clears the registration. Any other code leaves the charge as it
                            // is, but the student is still updated below.
                            if (Integer.parseInt(titulo.movimentoCodigo()) == 2) {
                                cobranca.setRegistrado(true);
                            }
                            if (Integer.parseInt(titulo.movimentoCodigo()) == 6) {
                                cobranca.setFormaPagamento(FormaPagamento.DINHEIRO);
                                cobranca.setLocalPagamento(LocalPagamento.LOTERICA_AGENCIA_INTERNET);
                                // The paid value and the occurrence date arrive as fixed-width
                                // strings and are converted by formatValorPagamento and
                                // formatDataOcorrencia.
                                cobranca.setValorRecebido(formatValorPagamento(titulo.valorPagamento()));
                                cobranca.setRecebimento(formatDataOcorrencia(titulo.dataOcorrencia()));
                                cobranca.setSituacao("Pago");
                                cobranca.setUsuario(UsuarioUtils.usuario);
                            }
                            if (Integer.parseInt(titulo.movimentoCodigo()) == 9) {
                                cobranca.setRegistrado(false);
                            }
                        }
                    }
                }
                // The whole student is saved once per U record, carrying any charge changes made
                // above.
                fachada.update(aluno);
            }
        }
        updateRetorno(titulos);
    }

    /**
     * Builds one Retorno with one Titulo per T record and saves it. The student is looked up again
     * from the document number rather than reused from processarTitulos.
     */
    private void updateRetorno(List<TituloArquivo> titulos) {
        Retorno retorno = new Retorno();
        double valorTotal = 0;
        retorno.setDataImportacao(LocalDate.now());
        retorno.setInstituicaoFinanceira(dadosBancarios.getBanco());
        retorno.setUsuario(UsuarioUtils.usuario);
        for (TituloArquivo titulo : titulos) {
            //SEGMENTO T
            if (titulo.segmento().equalsIgnoreCase("T")) {
                Titulo t = new Titulo();
                Aluno aluno = fachada.findAlunoById(fachada.findAlunoByCobranca(Long.parseLong(titulo.numeroDocumento())).getId());
                t.setAluno(aluno);
                t.setResponsavel(aluno.getResponsavelFinanceiro());
                // Codes 2, 3, 6 and 9 get a label; any other code leaves the occurrence unset, but
                // the Titulo is still added.
                if (Integer.parseInt(titulo.movimentoCodigo()) == 2) {
                    t.setOcorrencia("Entrada Confirmada");
                }
                if (Integer.parseInt(titulo.movimentoCodigo()) == 3) {
                    t.setOcorrencia("Entrada Rejeitada");
                }
                if (Integer.parseInt(titulo.movimentoCodigo()) == 6) {
                    t.setOcorrencia("Liquidação");
                }
                if (Integer.parseInt(titulo.movimentoCodigo()) == 9) {
                    t.setOcorrencia("Baixa");
                }
                for (AlunoMatricula matricula : aluno.getMatriculas()) {
                    for (AlunoCobranca cobranca : matricula.getCobrancas()) {
                        if (cobranca.getId().equals(Long.parseLong(titulo.numeroDocumento()))) {
                            // The total sums the charges' service values, not the paid values. A T
                            // record matching no charge adds nothing and leaves the Titulo without
                            // a charge.
                            valorTotal += cobranca.getValorServico();
                            t.setTitulo(cobranca);
                        }
                    }
                }
                retorno.getTitulos().add(t);
            }
        }
        retorno.setValorTotal(valorTotal);
        fachada.save(retorno);
    }

    /**
     * Rebuilds the expected values in the header's formats and compares them in order: bank code
     * 104, CNPJ, agency, then agreement. The first mismatch throws.
     */
    private void verificarHeaderArquivo(RetornoArquivo retorno) {
        // Strips dots, slashes and dashes from the CNPJ; it is padded to 14 for the file header.
        String cnpj = instituicao.getCnpj().replace(".", "").replace("/", "").replace("-", "");
        // Agency and check digit are concatenated: agency 123 with digit 4 becomes 1234, then
        // 001234.
        String agencia = dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito();
        String convenio = dadosBancarios.getConvenio();
        cnpj = addZerosLeft(cnpj, 14);
        agencia = addZerosLeft(agencia, 6);
        convenio = addZerosLeft(convenio, 7);

        if (!"104".equalsIgnoreCase(retorno.cabecalho().bancoCodigo())) {
            throw new ValidationException("Código do banco de compensação inválido!");
        }
        if (!cnpj.equalsIgnoreCase(retorno.cabecalho().cedenteCnpj())) {
            throw new ValidationException("CNPJ inválido!");
        }
        if (!agencia.equalsIgnoreCase(retorno.cabecalho().agencia())) {
            throw new ValidationException("Agência inválida!");
        }
        if (!convenio.equalsIgnoreCase(retorno.cabecalho().convenio())) {
            throw new ValidationException("Número da conta inválido!");
        }
    }

    /**
     * Runs the same checks against the batch header, where the CNPJ is padded to 15 instead of 14.
     */
    private void verificarHeaderLote(RetornoArquivo retorno) {
        String cnpj = instituicao.getCnpj().replace(".", "").replace("/", "").replace("-", "");
        String agencia = dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito();
        String convenio = dadosBancarios.getConvenio();
        cnpj = addZerosLeft(cnpj, 15);
        agencia = addZerosLeft(agencia, 6);
        convenio = addZerosLeft(convenio, 7);

        if (!"104".equalsIgnoreCase(retorno.cabecalhoLote().bancoCodigo())) {
            throw new ValidationException("Código do banco de compensação inválido!");
        }
        if (!cnpj.equalsIgnoreCase(retorno.cabecalhoLote().cedenteCnpj())) {
            throw new ValidationException("CNPJ inválido!");
        }
        if (!agencia.equalsIgnoreCase(retorno.cabecalhoLote().agencia())) {
            throw new ValidationException("Agência inválida!");
        }
        if (!convenio.equalsIgnoreCase(retorno.cabecalhoLote().convenio())) {
            throw new ValidationException("Número de convênio inválido!");
        }
    }

    /**
     * Left-pads with zeros up to length: ("123", 6) gives "000123". A value already at or past
     * length comes back unchanged because len is zero or negative.
     */
    private String addZerosLeft(String value, int length) {
        Integer len = length - value.length();
        for (int i = 0; i < len; i++) {
            value = "0" + value;
        }
        return value;
    }

    /**
     * Reads a ddMMyyyy string: characters 0–1 are the day, 2–3 the month and 4–7 the year. Fewer
     * than 8 characters throws ArrayIndexOutOfBoundsException, and an impossible date throws
     * DateTimeException from LocalDate.of.
     */
    private LocalDate formatDataOcorrencia(String data) {
        char[] arrData = data.toCharArray();
        String dia = "";
        String mes = "";
        String ano = "";
        for (int i = 0; i < 8; i++) {
            if ((i == 0) || (i == 1)) {
                dia += arrData[i];
            }
            if ((i == 2) || (i == 3)) {
                mes += arrData[i];
            }
            if ((i >= 4) && (i <= 7)) {
                ano += arrData[i];
            }
        }
        return LocalDate.of(Integer.parseInt(ano), Integer.parseInt(mes), Integer.parseInt(dia));
    }

    /**
     * Treats the field as 15 digits with two implied decimals: "000000000012345" becomes
     * "0000000000123.45", which is 123.45. Shorter input throws StringIndexOutOfBoundsException.
     */
    private Double formatValorPagamento(String valor) {
        return Double.parseDouble(valor.substring(0, 13) + "." + valor.substring(13, 15));
    }

}
