/*
 * Fills a DOCX contract template for one student's enrollment and opens the result with the
 * desktop's default application. imprimir picks the template bytes for the enrollment's school
 * year from the stored contracts and keeps them in the contrato field. getFile then writes those
 * bytes to Contrato.docx in the working directory. Five placeholder maps (student, financial
 * guardian, first and second parent, enrollment) are applied in turn by verificar, which walks
 * paragraphs, table cells, headers, footers and footnotes down to verificarParagraph. The filled
 * document is written back over the same file before it is opened.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.contrato.model.Contrato;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFFootnote;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFHeaderFooter;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

 /**
  * Spring bean that produces the filled contract; its only state between calls is the template
  * bytes chosen by the latest imprimir call.
  */
 @Component
public class ImprimirContrato {
    
    /**
     * Template bytes for the current call; set by the lookup in imprimir and read by getFile, so
     * getFile must run only after that lookup.
     */
    private byte[] contrato;
    
    /**
     * Source of the stored contracts, queried on every call to find the one matching the
     * enrollment's school year.
     */
    @Autowired
    private Facade fachada;
    
    /**
     * Inicializador do Contrato
     */
    public void init() {

        
        
    }
    
    /**
     * Fills and opens the contract for the given enrollment. Throws ValidationException when no
     * contract exists for its school year, and IOException when the DOCX cannot be read, written
     * or opened.
     */
    public void imprimir(Aluno aluno, AlunoMatricula matricula ) throws IOException { 
        
          AnoLetivo anoLetivo = matricula.getAnoLetivo();

          // Cleared first so a template left from an earlier call is never reused when the current
          // year has none.
          this.contrato = null;
          // Scans every stored contract without stopping at the first hit, so if several share the
          // year, the last one returned by findAllContratos wins.
          for (Contrato contrato : fachada.findAllContratos()) {
              if (contrato.getAnoLetivo().equals(anoLetivo)) {
                  this.contrato = contrato.getContrato();
              }
          }

          // Stops here, before any file is touched, when the loop found nothing for the year.
          if(this.contrato == null) {
              throw new ValidationException("Contrato não importado para o ano letivo " + anoLetivo.getAno() + "!");
          }

        // Overwrites Contrato.docx with the raw template on each call, so a contract filled
        // earlier at that path is replaced.
        File file = getFile();

        // abre o modelo DOCX gravado em disco
        XWPFDocument doc = new XWPFDocument(new FileInputStream(file));

        // substitui as chaves do modelo pelos dados correspondentes
        verificar(doc, listaAluno(aluno));

        // Maps are applied one after another to the already-substituted text, so each later map
        // sees the values inserted by the earlier ones.
        verificar(doc, listaResponsavelFinanceiro(aluno));

        // When the student has no first parent the map is empty and the FU placeholders stay in
        // the document as written; the same holds for the second parent below.
        verificar(doc, listaFiliacaoUm(aluno));

        verificar(doc, listaFiliacaoDois(aluno));

        verificar(doc, listaMatricula(matricula));

        // salva o documento preenchido sobre o mesmo arquivo
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The try-with-resources closes the output stream after the filled document has been
            // written and flushed.
            doc.write(out);
            out.flush();
        } finally {
            // Runs even when write or flush throws, so the document is closed on every path.
            doc.close();
        }

        // abrir o arquivo automaticamente
        Desktop.getDesktop().open(file);

    }
    

    /**
     * Applies one key-to-value map to every text area the document exposes: body paragraphs, body
     * tables, footnotes, headers and footers. All of them funnel into verificarParagraph, so
     * substitution rules live in one place.
     */
    private void verificar(XWPFDocument doc, Map<String, String> lista) {
        // verifica título e parágrafos
        for (XWPFParagraph par : doc.getParagraphs()) {
            verificarParagraph(lista, par);
        }
        // verifica tabelas
        for (XWPFTable tbl : doc.getTables()) {
            verificarTable(lista, tbl);
        }
        // verifica notas de rodapé
        for (XWPFFootnote fNote : doc.getFootnotes()) {
            verificarFootNote(lista, fNote);
        }
        // verifica cabeçalhos
        for (XWPFHeader header : doc.getHeaderList()) {
            verificarHeaderFooter(lista, header);
        }
        // verifica rodapés
        for (XWPFFooter footer : doc.getFooterList()) {
            verificarHeaderFooter(lista, footer);
        }
        // verifica notas de rodapé
        for (XWPFFootnote fNote : doc.getFootnotes()) {
            verificarFootNote(lista, fNote);
        }
    }

    /**
     * Reaches placeholders inside tables by visiting each paragraph of each cell of each row.
     */
    private void verificarTable(Map<String, String> lista, XWPFTable tbl) {
        // verifica linhas da tabela
        for (XWPFTableRow linha : tbl.getRows()) {
            // verifica celulas
            for (XWPFTableCell celula : linha.getTableCells()) {
                // verifica parágrafos da celula
                for (XWPFParagraph paragrafo : celula.getParagraphs()) {
                    verificarParagraph(lista, paragrafo);
                }
            }
        }
    }

    /**
     * Shared by headers and footers, since both expose their paragraphs through XWPFHeaderFooter.
     */
    private void verificarHeaderFooter(Map<String, String> lista, XWPFHeaderFooter hf) {
        // verifica parágrafos
        for (XWPFParagraph paragrafo : hf.getParagraphs()) {
            verificarParagraph(lista, paragrafo);
        }
    }

    /**
     * Only paragraphs held directly by the footnote are visited.
     */
    private void verificarFootNote(Map<String, String> lista, XWPFFootnote fNote) {
        // verifica parágrafos da nota de rodapé
        for (XWPFParagraph paragrafo : fNote.getParagraphs()) {
            verificarParagraph(lista, paragrafo);
        }
    }

    /**
     * Replaces placeholders inside each run's text elements in place, which keeps the run's
     * formatting. A key is found only when all its characters sit in one text element of one run,
     * so a placeholder split across runs stays untouched.
     */
    private void verificarParagraph(Map<String, String> lista, XWPFParagraph paragrafo) {
        // verifica os trechos (runs) do parágrafo
        for (XWPFRun run : paragrafo.getRuns()) {
            // verifica textos
            for (int i = 0; i < run.getCTR().sizeOfTArray(); i++) {
                // Reads the i-th text element; the loop bound comes from the run's underlying XML,
                // so every element, not only the first, is visited.
                String text = run.getText(i);
                // verifica itens para substituir
                if (text != null) {
                    // Every key in the map is tried against the text, in the map's iteration
                    // order.
                    for (String key : lista.keySet()) {
                        // A key whose value is null is replaced with an empty string, since
                        // String.replace rejects a null replacement; a missing field therefore
                        // leaves a blank.
                        text = text.replace(key, lista.get(key) != null ? lista.get(key) : "");
                    }
                }
                // Writes the text back at the same index, so the element keeps its position in the
                // run.
                run.setText(text, i);
            }
        }
    }
    
    /**
     * Materialises the template bytes as Contrato.docx in the working directory and returns that
     * file; the contrato field must already hold the bytes.
     */
    private File getFile() {
        File file = new File("Contrato.docx");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(contrato);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(ImprimirContrato.class.getName()).log(Level.SEVERE, null, ex);
            // I/O failures are logged at SEVERE and rethrown unchecked, so they reach the caller
            // of imprimir even though getFile declares no checked exception.
            throw new UncheckedIOException(ex);
        } catch (IOException ex) {
            Logger.getLogger(ImprimirContrato.class.getName()).log(Level.SEVERE, null, ex);
            throw new UncheckedIOException(ex);
        }
        return file;
    }

     /**
      * Student keys end in A. Every value is a plain getter result, so a null field becomes an
      * empty string only at substitution time.
      */
     private Map<String, String> listaAluno(Aluno aluno) {
        Map<String, String> map = new HashMap<>();
        
        map.put("nomeA", aluno.getNome());
        map.put("matriculaA", aluno.getNumeroMatricula());
        // Birth date is required here and formatted as a two-digit day and month and a four-digit
        // year separated by slashes; a null birth date throws NullPointerException.
        map.put("dataNascimentoA", aluno.getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        map.put("sexoA", aluno.getSexo());
        map.put("estadoCivilA", aluno.getEstadoCivil());
        map.put("corRacaA", aluno.getCorRaca());
        map.put("responsavelFinanceiroParentescoA", aluno.getResponsavelFinanceiroParentesco());

        map.put("cpfA", aluno.getCpf());
        map.put("rgA", aluno.getRg());
        map.put("orgaoEmissorA", aluno.getOrgaoEmissor());
        // Issue date is optional: when null, the key maps to an empty string instead of a
        // formatted date.
        map.put("dataEmissaoA", aluno.getDataEmissao() !=null ? aluno.getDataEmissao().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : "");

        map.put("emailA", aluno.getEmail());
        map.put("telefoneCelularA", aluno.getTelefoneCelular()); 

        map.put("logradouroA", aluno.getLogradouro());
        map.put("numeroA", aluno.getNumero());
        map.put("bairroA", aluno.getBairro());
        map.put("complementoA", aluno.getComplemento());
        map.put("cidadeA", aluno.getCidade());
        map.put("estadoA", aluno.getEstado());
        map.put("ufA", aluno.getUf());
        map.put("cepA", aluno.getCep());
        map.put("telefoneResidencialA", aluno.getTelefoneResidencial());

        map.put("nacionalidadeA", aluno.getNacionalidade());
        map.put("naturalidadeEstadoA", aluno.getNaturalidadeEstado());
        map.put("naturalidadeCidadeA", aluno.getNaturalidadeCidade()); 

        map.put("usuarioA", aluno.getUsuario());
        map.put("senhaA", aluno.getSenha());

        return map;
    }

    /**
     * Financial guardian keys end in RF. Unlike the parent maps there is no presence check, so a
     * student without a financial guardian, or a guardian without a birth date, makes this method
     * throw NullPointerException.
     */
    private Map<String, String> listaResponsavelFinanceiro(Aluno aluno) {
        Map<String, String> map = new HashMap<>();

        map.put("nomeRF", aluno.getResponsavelFinanceiro().getNome());
        map.put("dataNascimentoRF", aluno.getResponsavelFinanceiro().getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        map.put("sexoRF", aluno.getResponsavelFinanceiro().getSexo());
        map.put("estadoCivilRF", aluno.getResponsavelFinanceiro().getEstadoCivil());

        map.put("profissaoRF", aluno.getResponsavelFinanceiro().getProfissao());
        map.put("localTrabalhoRF", aluno.getResponsavelFinanceiro().getLocalTrabalho());
        map.put("telefoneTrabalhoRF", aluno.getResponsavelFinanceiro().getTelefoneTrabalho());

        map.put("cpfRF", aluno.getResponsavelFinanceiro().getCpf());
        map.put("rgRF", aluno.getResponsavelFinanceiro().getRg());
        map.put("orgaoEmissorRF", aluno.getResponsavelFinanceiro().getOrgaoEmissor());
        // Same optional handling of the issue date as for the student.
        map.put("dataEmissaoRF", aluno.getResponsavelFinanceiro().getDataEmissao() != null ? aluno.getResponsavelFinanceiro().getDataEmissao().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : ""); 
        
        map.put("emailRF", aluno.getResponsavelFinanceiro().getEmail());
        map.put("telefoneCelularRF", aluno.getResponsavelFinanceiro().getTelefoneCelular());       

        map.put("logradouroRF", aluno.getResponsavelFinanceiro().getLogradouro());
        map.put("numeroRF", aluno.getResponsavelFinanceiro().getNumero());
        map.put("bairroRF", aluno.getResponsavelFinanceiro().getBairro());
        map.put("complementoRF", aluno.getResponsavelFinanceiro().getComplemento());
        map.put("cidadeRF", aluno.getResponsavelFinanceiro().getCidade());
        map.put("estadoRF", aluno.getResponsavelFinanceiro().getEstado());
        map.put("ufRF", aluno.getResponsavelFinanceiro().getUf());
        map.put("cepRF", aluno.getResponsavelFinanceiro().getCep());
        map.put("telefoneResidencialRF", aluno.getResponsavelFinanceiro().getTelefoneResidencial());

        map.put("nacionalidadeRF", aluno.getResponsavelFinanceiro().getNacionalidade());
        map.put("naturalidadeEstadoRF", aluno.getResponsavelFinanceiro().getNaturalidadeEstado());
        map.put("naturalidadeCidadeRF", aluno.getResponsavelFinanceiro().getNaturalidadeCidade()); 

        map.put("usuarioRF", aluno.getResponsavelFinanceiro().getUsuario()); 
        map.put("senhaRF", aluno.getResponsavelFinanceiro().getSenha()); 

        return map;
     }

    /**
     * First-parent keys end in FU; the map is filled only when the parent exists and has an id,
     * otherwise it is returned empty.
     */
    private Map<String, String> listaFiliacaoUm(Aluno aluno) {
        Map<String, String> map = new HashMap<>();

        // A parent object without an id is treated the same as no parent at all.
        if (aluno.getFiliacaoUm() != null && aluno.getFiliacaoUm().getId() != null) {
        
            map.put("nomeFU", aluno.getFiliacaoUm().getNome());
            // Once the parent passes the check, its birth date is required and formatted as for
            // the student.
            map.put("dataNascimentoFU", aluno.getFiliacaoUm().getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            map.put("sexoFU", aluno.getFiliacaoUm().getSexo());
            map.put("estadoCivilFU", aluno.getFiliacaoUm().getEstadoCivil());

            map.put("profissaoFU", aluno.getFiliacaoUm().getProfissao());
            map.put("localTrabalhoFU", aluno.getFiliacaoUm().getLocalTrabalho());
            map.put("telefoneTrabalhoFU", aluno.getFiliacaoUm().getTelefoneTrabalho());

            map.put("cpfFU", aluno.getFiliacaoUm().getCpf());
            map.put("rgFU", aluno.getFiliacaoUm().getRg());
            map.put("orgaoEmissorFU", aluno.getFiliacaoUm().getOrgaoEmissor());
            map.put("dataEmissaoFU", aluno.getFiliacaoUm().getDataEmissao() != null ? aluno.getFiliacaoUm().getDataEmissao().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : ""); 
            
            map.put("emailFU", aluno.getFiliacaoUm().getEmail());
            map.put("telefoneCelularFU", aluno.getFiliacaoUm().getTelefoneCelular());       

            map.put("logradouroFU", aluno.getFiliacaoUm().getLogradouro());
            map.put("numeroFU", aluno.getFiliacaoUm().getNumero());
            map.put("bairroFU", aluno.getFiliacaoUm().getBairro());
            map.put("complementoFU", aluno.getFiliacaoUm().getComplemento());
            map.put("cidadeFU", aluno.getFiliacaoUm().getCidade());
            map.put("estadoFU", aluno.getFiliacaoUm().getEstado());
            map.put("ufFU", aluno.getFiliacaoUm().getUf());
            map.put("cepFU", aluno.getFiliacaoUm().getCep());
            map.put("telefoneResidencialFU", aluno.getFiliacaoUm().getTelefoneResidencial());

            map.put("nacionalidadeFU", aluno.getFiliacaoUm().getNacionalidade());
            map.put("naturalidadeEstadoFU", aluno.getFiliacaoUm().getNaturalidadeEstado());
            map.put("naturalidadeCidadeFU", aluno.getFiliacaoUm().getNaturalidadeCidade());

            map.put("usuarioFU", aluno.getFiliacaoUm().getUsuario()); 
            map.put("senhaFU", aluno.getFiliacaoUm().getSenha()); 

        }

        return map;
    } 

    /**
     * Second-parent keys end in FD, built with the same presence check and date rules as the
     * first-parent map.
     */
    private Map<String, String> listaFiliacaoDois(Aluno aluno) {

        Map<String, String> map = new HashMap<>();

        if (aluno.getFiliacaoDois() != null && aluno.getFiliacaoDois().getId() != null) {
        
            map.put("nomeFD", aluno.getFiliacaoDois().getNome());
            map.put("dataNascimentoFD", aluno.getFiliacaoDois().getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            map.put("sexoFD", aluno.getFiliacaoDois().getSexo());
            map.put("estadoCivilFD", aluno.getFiliacaoDois().getEstadoCivil());

            map.put("profissaoFD", aluno.getFiliacaoDois().getProfissao());
            map.put("localTrabalhoFD", aluno.getFiliacaoDois().getLocalTrabalho());
            map.put("telefoneTrabalhoFD", aluno.getFiliacaoDois().getTelefoneTrabalho());

            map.put("cpfFD", aluno.getFiliacaoDois().getCpf());
            map.put("rgFD", aluno.getFiliacaoDois().getRg());
            map.put("orgaoEmissorFD", aluno.getFiliacaoDois().getOrgaoEmissor());
            map.put("dataEmissaoFD", aluno.getFiliacaoDois().getDataEmissao() != null ? aluno.getFiliacaoDois().getDataEmissao().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : ""); 
            
            map.put("emailFD", aluno.getFiliacaoDois().getEmail());
            map.put("telefoneCelularFD", aluno.getFiliacaoDois().getTelefoneCelular());       

            map.put("logradouroFD", aluno.getFiliacaoDois().getLogradouro());
            map.put("numeroFD", aluno.getFiliacaoDois().getNumero());
            map.put("bairroFD", aluno.getFiliacaoDois().getBairro());
            map.put("complementoFD", aluno.getFiliacaoDois().getComplemento());
            map.put("cidadeFD", aluno.getFiliacaoDois().getCidade());
            map.put("estadoFD", aluno.getFiliacaoDois().getEstado());
            map.put("ufFD", aluno.getFiliacaoDois().getUf());
            map.put("cepFD", aluno.getFiliacaoDois().getCep());
            map.put("telefoneResidencialFD", aluno.getFiliacaoDois().getTelefoneResidencial());

            map.put("nacionalidadeFD", aluno.getFiliacaoDois().getNacionalidade());
            map.put("naturalidadeEstadoFD", aluno.getFiliacaoDois().getNaturalidadeEstado());
            map.put("naturalidadeCidadeFD", aluno.getFiliacaoDois().getNaturalidadeCidade());

            map.put("usuarioFD", aluno.getFiliacaoDois().getUsuario()); 
            map.put("senhaFD", aluno.getFiliacaoDois().getSenha()); 

        }

        return map;
    } 

    /**
     * Enrollment keys end in M. School year, course, class, class period, approval status and
     * enrollment date-time must all be non-null here.
     */
    private Map<String, String> listaMatricula(AlunoMatricula matricula) {
        Map<String, String> map = new HashMap<>();

        // The year number is converted to its plain decimal text.
        map.put("anoLetivoM", Integer.toString(matricula.getAnoLetivo().getAno())); 
        map.put("cursoM", matricula.getCurso().getNome()); 
        map.put("turmaM", matricula.getTurma().getNome()); 
        // The class period is upper-cased, e.g. a period stored as noite becomes NOITE.
        map.put("turmaPeriodoM", matricula.getTurma().getPeriodo().toUpperCase()); 
        // The status text is whatever the approval value's toString returns.
        map.put("situacaoM", matricula.getAprovacao().toString()); 
        // Enrollment date is written as day, the literal word de, full month name, de again and
        // year. The month name follows the JVM's default locale, because no locale is passed to
        // the formatter.
        map.put("dataM", matricula.getDataHoraMatricula().format(DateTimeFormatter.ofPattern("dd 'de' MMMM 'de' yyyy"))); 

        return map;
    }
}
