/*
 * Imports a collection return file in the LAYOUT_BB_CNAB240_COBRANCA_RETORNO layout, applies it to
 * student charges, then saves a Retorno summary. init must run before processar. It stores the
 * parent window and loads institution 1 and the default bank account. processar parses the file
 * the user picks and checks its file and lot headers against the institution's CNPJ and the
 * account's agency and number. It then walks the detail records: each T segment selects a charge
 * and its student, and each U segment changes that charge by movement code and saves the student.
 * Last, a Retorno listing one Titulo per T segment is saved.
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
public class ProcessarRetornoBB {

    /**
     * Set by init and read by processar, the header checks and updateRetorno, so init must be
     * called first.
     */
    private JFRetorno telaRetorno;

    private Instituicao instituicao;

    private DadosBancarios dadosBancarios;

    @Autowired
    private Facade fachada;

    /**
     * When several bank records are flagged isPadrao, the loop keeps the last one in the order
     * findAllDadosBancarios returns them. Throws ValidationException if the institution or the
     * default account is missing.
     */
    public void init(JFRetorno telaRetorno) {
        this.telaRetorno = telaRetorno;

        instituicao = fachada.findInstituicaoById(1L);
        fachada.findAllDadosBancarios().forEach(db -> {
            if (db.isPadrao()) {
                dadosBancarios = db;
            }
        });

        if (instituicao == null) {
            throw new ValidationException("Não foi possível obter os dados sobre a instituição");
        }
        if (dadosBancarios == null) {
            throw new ValidationException("Nenhum dado bancário definido como padrão!");
        }

    }

    /**
     * Cancelling the dialog does nothing. Both headers are checked before any charge is touched,
     * so a file for another bank, CNPJ, agency or account is rejected with a ValidationException
     * before anything is saved. A read failure is logged and rethrown as a ValidationException;
     * other exceptions are not caught here.
     */
    public void processar() {
        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Selecionar arquivo de retorno");
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if (jfc.showOpenDialog(telaRetorno) == JFileChooser.APPROVE_OPTION) {
            try {
                RetornoArquivo retorno = new RetornoArquivo(LayoutsSuportados.LAYOUT_BB_CNAB240_COBRANCA_RETORNO);
                List<String> linhas = FileUtils.readLines(jfc.getSelectedFile(), StandardCharsets.UTF_8);
                retorno.parse(linhas);
                verificarHeaderArquivo(retorno);
                verificarHeaderLote(retorno);
                processarTitulos(retorno.detalhesAsTitulos());
            } catch (IOException ex) {
                Logger.getLogger(ProcessarRetornoBB.class.getName()).log(Level.SEVERE, null, ex);
                throw new ValidationException("Não foi possível ler o arquivo de retorno!");
            }
        }
    }

    /**
     * Depends on the order of the details: each U segment applies to the charge named by the most
     * recent T segment, whose document number is the charge id. The student is saved once per U
     * segment, and the summary is built only after every segment has been applied.
     */
    private void processarTitulos(List<TituloArquivo> titulos) {
        Aluno aluno = null;
        Long numeroDocumento = null;
        for (TituloArquivo titulo : titulos) {
            if (titulo.segmento().equalsIgnoreCase("T")) {
                // The document number must be numeric, or Long.parseLong throws and the import
                // stops partway, with earlier students already saved and no Retorno written.
                numeroDocumento = Long.parseLong(titulo.numeroDocumento());
                // Finds the student who owns the charge and reloads that student by id. The
                // following U segment changes and saves this loaded student.
                aluno = fachada.findAlunoById(fachada.findAlunoByCobranca(numeroDocumento).getId());
            }

            if (titulo.segmento().equalsIgnoreCase("U")) {
                for (AlunoMatricula matricula : aluno.getMatriculas()) {
                    for (AlunoCobranca cobranca : matricula.getCobrancas()) {
                        // Only the charge whose id equals the document number changes. Movement
                        // codes other than 2, 6 and 9 leave it as it is, but the student is still
                        // saved.
                        if (cobranca.getId().equals(numeroDocumento)) {
                            if (Integer.parseInt(titulo.movimentoCodigo()) == 2) {
                                cobranca.setRegistrado(true);
                            }
                            // Code 6 marks the charge paid. The amount and date come from the U
                            // segment, and the current user from UsuarioUtils is recorded.
                            if (Integer.parseInt(titulo.movimentoCodigo()) == 6) {
                                cobranca.setFormaPagamento(FormaPagamento.DINHEIRO);
                                cobranca.setLocalPagamento(LocalPagamento.LOTERICA_AGENCIA_INTERNET);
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
                fachada.update(aluno);
            }
        }
        updateRetorno(titulos);
    }

    /**
     * Builds one Titulo per T segment and skips U segments, since the T segment carries the
     * document number and movement code. valorTotal sums the matched charges' valorServico, not
     * the amounts received. For example, charges with services of 100.0 and 50.0 give 150.0
     * whatever was paid.
     */
    private void updateRetorno(List<TituloArquivo> titulos) {
        Retorno retorno = new Retorno();
        double valorTotal = 0;
        retorno.setDataImportacao(LocalDate.now());
        retorno.setInstituicaoFinanceira(dadosBancarios.getBanco());
        retorno.setUsuario(UsuarioUtils.usuario);
        for (TituloArquivo titulo : titulos) {
            if (titulo.segmento().equalsIgnoreCase("T")) {
                Titulo t = new Titulo();
                Aluno aluno = fachada.findAlunoById(fachada.findAlunoByCobranca(Long.parseLong(titulo.numeroDocumento())).getId());
                t.setAluno(aluno);
                t.setResponsavel(aluno.getResponsavelFinanceiro());
                // Codes other than 2, 3, 6 and 9 leave the occurrence text unset.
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
                // If no charge matches, the Titulo is still added, without a charge, and adds
                // nothing to the total.
                for (AlunoMatricula matricula : aluno.getMatriculas()) {
                    for (AlunoCobranca cobranca : matricula.getCobrancas()) {
                        if (cobranca.getId().equals(Long.parseLong(titulo.numeroDocumento()))) {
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
     * Builds the expected values the way the header stores them: digits only, zero-padded on the
     * left. For example, CNPJ 12.345.678/0001-90 becomes 12345678000190 (14 chars). Agency 1234
     * with digit 5 becomes 012345, and account 98765 with digit 4 becomes 0000000987654. The
     * checks stop at the first mismatch.
     */
    private void verificarHeaderArquivo(RetornoArquivo retorno) {
        String cnpj = instituicao.getCnpj().replace(".", "").replace("/", "").replace("-", "");
        String agencia = dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito();
        String conta = dadosBancarios.getNumeroConta() + dadosBancarios.getNumeroContaDigito();
        cnpj = addZerosLeft(cnpj, 14);
        agencia = addZerosLeft(agencia, 6);
        conta = addZerosLeft(conta, 13);

        // The bank code is compared as the literal string 001.
        if (!"001".equalsIgnoreCase(retorno.cabecalho().bancoCodigo())) {
            throw new ValidationException("Código do banco de compensação inválido!");
        }
        if (!cnpj.equalsIgnoreCase(retorno.cabecalho().cedenteCnpj())) {
            throw new ValidationException("CNPJ inválido!");
        }
        if (!agencia.equalsIgnoreCase(retorno.cabecalho().agencia())) {
            throw new ValidationException("Agência inválida!");
        }
        if (!conta.equalsIgnoreCase(retorno.cabecalho().conta())) {
            throw new ValidationException("Número da conta inválido!");
        }
    }

    /**
     * Same checks as the file header, made against the lot header, except that the CNPJ is padded
     * to 15 characters, so 12345678000190 becomes 012345678000190.
     */
    private void verificarHeaderLote(RetornoArquivo retorno) {
        String cnpj = instituicao.getCnpj().replace(".", "").replace("/", "").replace("-", "");
        String agencia = dadosBancarios.getAgencia() + dadosBancarios.getAgenciaDigito();
        String conta = dadosBancarios.getNumeroConta() + dadosBancarios.getNumeroContaDigito();
        cnpj = addZerosLeft(cnpj, 15);
        agencia = addZerosLeft(agencia, 6);
        conta = addZerosLeft(conta, 13);

        if (!"001".equalsIgnoreCase(retorno.cabecalhoLote().bancoCodigo())) {
            throw new ValidationException("Código do banco de compensação inválido!");
        }
        if (!cnpj.equalsIgnoreCase(retorno.cabecalhoLote().cedenteCnpj())) {
            throw new ValidationException("CNPJ inválido!");
        }
        if (!agencia.equalsIgnoreCase(retorno.cabecalhoLote().agencia())) {
            throw new ValidationException("Agência inválida!");
        }
        if (!conta.equalsIgnoreCase(retorno.cabecalhoLote().conta())) {
            throw new ValidationException("Número da conta inválido!");
        }
    }

    /**
     * A value already at or past the target length comes back unchanged: the count is zero or
     * negative, the loop is skipped, and nothing is cut.
     */
    private String addZerosLeft(String value, int length) {
        int len = length - value.length();
        for (int i = 0; i < len; i++) {
            value = "0" + value;
        }

        return value;
    }

    // Converte uma data no formato ddMMyyyy
    private LocalDate formatDataOcorrencia(String data) {
        // Reads only the first eight characters: 0-1 are the day, 2-3 the month and 4-7 the year.
        // A shorter string throws ArrayIndexOutOfBoundsException, and an impossible day or month
        // makes LocalDate.of throw.
        char[] arrData = data.toCharArray();
        String dia = "";
        String mes = "";
        String ano = "";
        for (int i = 0; i < 8; i++) {
            if (i == 0 || i == 1) {
                dia += arrData[i];
            }
            if (i == 2 || i == 3) {
                mes += arrData[i];
            }
            if (i >= 4 && i <= 7) {
                ano += arrData[i];
            }
        }

        return LocalDate.of(Integer.parseInt(ano), Integer.parseInt(mes), Integer.parseInt(dia));
    }

    private Double formatValorPagamento(String valor) {
        // Expects at least 15 digits with two implied decimals: the first 13 are the whole part
        // and the next two the cents; any later characters are ignored. For example,
        // 000000000123456 becomes 1234.56.
        return Double.parseDouble(valor.substring(0, 13) + "." + valor.substring(13, 15));
    }
}
