/*
 * Imports a collection return file in the LAYOUT_BRADESCO_CNAB400_COBRANCA_RETORNO layout, applies
 * it to student charges, then saves a Retorno summary. init must run first to store the parent
 * window and load institution 1 and the default bank account. processar parses the chosen file and
 * checks only the file header's bank code and agreement number. Each detail record then stands
 * alone: its document number names the charge, and its movement code decides how that charge
 * changes before the owning student is saved. A Retorno with one Titulo per detail record is saved
 * last.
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
public class ProcessarRetornoBradesco {

    /**
     * Set by init. Here instituicao is only checked for presence, while dadosBancarios supplies
     * the agreement number for the header check and the bank for the summary.
     */
    private JFRetorno telaRetorno;

    private Instituicao instituicao;

    private DadosBancarios dadosBancarios;

    @Autowired
    private Facade fachada;

    /**
     * When several bank records are flagged isPadrao, the last one returned by
     * findAllDadosBancarios wins. Throws ValidationException if the institution or the default
     * account is missing.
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
     * Cancelling the dialog does nothing. Only the file header is checked, and that check runs
     * before any charge changes. An unreadable file is logged and reported as a
     * ValidationException.
     */
    public void processar() {
        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Selecionar arquivo de retorno");
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if (jfc.showOpenDialog(telaRetorno) == JFileChooser.APPROVE_OPTION) {
            try {
                RetornoArquivo retorno = new RetornoArquivo(LayoutsSuportados.LAYOUT_BRADESCO_CNAB400_COBRANCA_RETORNO);
                List<String> linhas = FileUtils.readLines(jfc.getSelectedFile(), StandardCharsets.UTF_8);
                retorno.parse(linhas);
                verificarHeaderArquivo(retorno);
                processarTitulos(retorno.detalhesAsTitulos());
            } catch (IOException ex) {
                Logger.getLogger(ProcessarRetornoBradesco.class.getName()).log(Level.SEVERE, null, ex);
                throw new ValidationException("Não foi possível ler o arquivo de retorno!");
            }
        }
    }

    /**
     * The student is looked up and saved once per detail, even when several details belong to the
     * same student. Code 2 sets the charge registered, 6 records the payment and 9 clears
     * registered. Other codes change nothing, but the student is still saved.
     */
    private void processarTitulos(List<TituloArquivo> titulos) {
        Aluno aluno = null;
        Long numeroDocumento = null;
        for (TituloArquivo titulo : titulos) {
            // The document number must be numeric; otherwise NumberFormatException stops the loop,
            // with earlier students already saved and no Retorno written.
            numeroDocumento = Long.parseLong(titulo.numeroDocumento());
            aluno = fachada.findAlunoById(fachada.findAlunoByCobranca(numeroDocumento).getId());
            for (AlunoMatricula matricula : aluno.getMatriculas()) {
                for (AlunoCobranca cobranca : matricula.getCobrancas()) {
                    if (cobranca.getId().equals(numeroDocumento)) {
                        if (Integer.parseInt(titulo.movimentoCodigo()) == 2) {
                            cobranca.setRegistrado(true);
                        }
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
        updateRetorno(titulos);
    }

    /**
     * Adds one Titulo per detail record. valorTotal sums the matched charges' valorServico, not
     * the amounts paid, and a title whose charge is not found adds nothing.
     */
    private void updateRetorno(List<TituloArquivo> titulos) {
        Retorno retorno = new Retorno();
        double valorTotal = 0;
        retorno.setDataImportacao(LocalDate.now());
        retorno.setInstituicaoFinanceira(dadosBancarios.getBanco());
        retorno.setUsuario(UsuarioUtils.usuario);
        for (TituloArquivo titulo : titulos) {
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
        retorno.setValorTotal(valorTotal);

        fachada.save(retorno);
    }

    /**
     * The agreement number is left-padded to 20 characters, so 12345 becomes fifteen zeros
     * followed by 12345; a longer value is compared as it is. The bank code must be the literal
     * string 237.
     */
    private void verificarHeaderArquivo(RetornoArquivo retorno) {
        String convenio = dadosBancarios.getConvenio();
        convenio = addZerosLeft(convenio, 20);

        if (!"237".equalsIgnoreCase(retorno.cabecalho().bancoCodigo())) {
            throw new ValidationException("Código do banco de compensação inválido!");
        }

        if (!convenio.equalsIgnoreCase(retorno.cabecalho().convenio())) {
            throw new ValidationException("Número de convênio inválido!");
        }
    }

    /**
     * Same padding as the CNAB240 importer: shorter values get leading zeros, and longer ones come
     * back unchanged.
     */
    private String addZerosLeft(String value, int length) {
        Integer len = length - value.length();
        for (int i = 0; i < len; i++) {
            value = "0" + value;
        }

        return value;
    }

    // Converte uma data no formato ddMMyy
    private LocalDate formatDataOcorrencia(String data) {
        // CNAB400 dates are ddMMyy: needs at least 6 characters, and anything past the sixth is
        // ignored. An impossible day or month makes LocalDate.of throw.
        char[] arrData = data.toCharArray();
        String dia = "";
        String mes = "";
        String ano = "";
        for (int i = 0; i < 6; i++) {
            if (i == 0 || i == 1) {
                dia += arrData[i];
            }
            if (i == 2 || i == 3) {
                mes += arrData[i];
            }
            if (i >= 4 && i <= 5) {
                ano += arrData[i];
            }
        }

        // Adds 2000 to the two-digit year, so 00 to 99 map to 2000 to 2099.
        return LocalDate.of(2000 + Integer.parseInt(ano), Integer.parseInt(mes), Integer.parseInt(dia));
    }

    private Double formatValorPagamento(String valor) {
        // Takes the first 11 characters as the whole part and all the rest as the decimals. For
        // example, 0000000123456 becomes 00000001234.56, that is 1234.56. Fewer than 11 characters
        // throws StringIndexOutOfBoundsException.
        return Double.parseDouble(valor.substring(0, 11) + "." + valor.substring(11));
    }
}
