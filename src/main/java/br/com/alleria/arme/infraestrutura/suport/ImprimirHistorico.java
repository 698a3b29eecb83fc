/*
 * Builds a student's school transcript as a PDF, for either the nine years of Ensino Fundamental
 * or the three series of Ensino Médio, and then opens the file in the desktop's default viewer.
 * init must run first: it creates the output file, the document, the writer and the number format,
 * and it loads the institution record. Every section builder reads these fields. Each print method
 * opens the document, appends the sections in page order (header, student data, column headings,
 * grade grid, schools attended, observations, signature footer) and closes it in a finally block.
 * Each section lays out iText tables whose columns come from fixed class lists. It fills the cells
 * by matching each class name against the history records and writes a dash where no record fits.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.instituicao.model.Instituicao;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The fields hold the one document being built. init replaces all of them, so each print works on
 * whatever document and file the latest init created.
 */
@Component
public class ImprimirHistorico {

    /**
     * Every section appends to this iText document. init creates it and each print method closes
     * it, and a closed iText Document rejects further content. A second print therefore needs a
     * fresh init.
     */
    private Document documento;
    /**
     * The path is relative, so the file lands in the process's working directory. Each init reuses
     * the same name, truncating any earlier transcript, and the print methods hand this file to
     * Desktop.
     */
    private File historico;
    /**
     * This institution fills the header (name, slogan, address, CNPJ, authorization, phone, logo)
     * and the footer (city and state). It is loaded once in init, and the header's first access to
     * it throws NullPointerException if the lookup returned null.
     */
    private Instituicao instituicao;
    /**
     * Ties documento to the output stream. Nothing reads it after init, but creating it is what
     * routes the document's content into the file.
     */
    private PdfWriter writer;
    /**
     * One shared formatter for every average printed in the grid and in the observations. It uses
     * two fixed decimals and the default locale's separators.
     */
    private DecimalFormat decimalFormat;

    /**
     * The service facade, used here only to load the institution in init.
     */
    @Autowired
    private Facade fachada;

    /**
     * Prepares the state for one print and must run before either print method, because every
     * section reads these fields. If creating the stream fails, it throws FileNotFoundException,
     * for example when the file is locked or the directory is read-only. The fields assigned
     * before that point then stay replaced while writer is not.
     */
    public void init() throws FileNotFoundException, DocumentException {

        historico = new File("Historico.pdf");
        
        documento = new Document();
        
        decimalFormat = new DecimalFormat();
        
        // The id is fixed at 1, so the header and footer describe this one institution record
        // whatever the student.
        instituicao = fachada.findInstituicaoById(1L);
        
        // Minimum and maximum are both 2, so values are padded and rounded to two decimals. For
        // example, 9 prints as 9.00 and 6.666 as 6.67 under DecimalFormat's default half-even
        // rounding, with the separator set by the locale (9,00 under a Brazilian locale).
        decimalFormat.setMinimumFractionDigits(2);
        
        decimalFormat.setMaximumFractionDigits(2);
        
        // The margins are 30 points on each side. They are set before open, so the first page is
        // created with them.
        documento.setMargins(30, 30, 30, 30);
        // Constructing the FileOutputStream creates or truncates the file here, even if no print
        // follows. getInstance attaches the writer so that content added to documento is written
        // into that stream.
        writer = PdfWriter.getInstance(documento, new FileOutputStream(historico));

    }

    /**
     * Writes the Fundamental transcript. The 0 passed to the institutions and observations
     * sections selects the nine Fundamental classes and the "Ensino Fundamental" filter. ahds may
     * hold records of any level, and each section picks its records by class name.
     */
    public void imprimirHistoricoEnsinoFundamental(Aluno aluno, List<AlunoHistoricoDados> ahds) throws FileNotFoundException, DocumentException, BadElementException, IOException {

        // open must precede any add. It starts the first page using the margins set in init.
        documento.open();

        // The sections run in page order and each adds its tables straight to documento, so
        // reordering these calls reorders the PDF.
        try {
            adicionarCabecalho("ENSINO FUNDAMENTAL");
            adicionarDadosAluno(aluno);
            adicionarTurmasEnsinoFundamental();
            adicionarDisciplinasEnsinoFundamental(ahds);
            adicionarInstituicoes(ahds, 0);
            adicionarObservacoes(aluno, ahds, 0);
            adicionarRodape();
        } finally {
            // Closing in finally finishes and flushes the PDF even when a section throws. The
            // exception then propagates and the viewer call below is skipped.
            documento.close();
        }

        // This is reached only after a complete build. getDesktop throws HeadlessException in a
        // headless environment and UnsupportedOperationException where desktop actions are
        // unsupported. open throws IOException when no application is associated with PDF files.
        Desktop.getDesktop().open(historico);

    }

    /**
     * Follows the same sequence as the Fundamental print, using the Médio headings and grid and
     * passing 1 as the level selector. The schools table and the observations therefore use the
     * three series and the "Ensino Médio" filter.
     */
    public void imprimirHistoricoEnsinoMedio(Aluno aluno, List<AlunoHistoricoDados> ahds) throws IOException, DocumentException, DocumentException, DocumentException {
        
        documento.open();

        try {
            adicionarCabecalho("ENSINO MÉDIO");
            adicionarDadosAluno(aluno);
            adicionarTurmasEnsinoMedio();
            adicionarDisciplinasEnsinoMedio(ahds);
            adicionarInstituicoes(ahds, 1);
            adicionarObservacoes(aluno, ahds, 1);
            adicionarRodape();
        } finally {
            documento.close();
        }

        Desktop.getDesktop().open(historico);
      
    }

    /**
     * Builds the three-cell header row (national seal, institution text, institution logo) and the
     * title line below it. tipo is appended to the fixed title, so "ENSINO FUNDAMENTAL" gives
     * "HISTÓRICO ESCOLAR - ENSINO FUNDAMENTAL". It depends on instituicao, so init must have run.
     */
    private void adicionarCabecalho(String tipo) throws BadElementException, IOException, DocumentException {

        // The relative widths 1.5/7/1.5 sum to 10, so at 100% width the columns take 15%, 70% and
        // 15% of the space between the margins.
        PdfPTable cabecalho = new PdfPTable(new float[]{1.5f, 7f, 1.5f});

        Font fonte14 = new Font(FontFamily.HELVETICA, 14, Font.BOLD);
        Font fonte12 = new Font(FontFamily.HELVETICA, 12, Font.BOLD);
        Font fonte08 = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);

        Paragraph paragrafo = new Paragraph();

        PdfPCell brasao = new PdfPCell();
        PdfPCell informacoes = new PdfPCell();
        PdfPCell logoInstituicao = new PdfPCell();
        PdfPCell space = new PdfPCell();

        cabecalho.setHorizontalAlignment(Element.ALIGN_CENTER);
        cabecalho.setWidthPercentage(100);
        // Leaves a 30-point gap between the header row and the title paragraph added after it.
        cabecalho.setSpacingAfter(30);

        // The seal is read from the classpath. getResource returns null when the resource is
        // absent, so the image has to be packaged under /images for the header to build.
        Image imgBrasao = Image.getInstance(getClass().getResource("/images/selo-nacional-do-brasil.png"));
        imgBrasao.setAlignment(Image.ALIGN_CENTER);
        brasao.addElement(imgBrasao);

        // Without a logo the right cell stays empty but is still added below, so the row keeps its
        // three cells. iText writes only complete rows, so skipping the cell would drop the whole
        // header row.
        if (instituicao.getLogo() != null) {

            // getLogo's value goes straight to Image.getInstance, which throws BadElementException
            // or IOException when it cannot be read as an image. That aborts the header and,
            // through the finally block, closes the document.
            Image imgLogoInstituicao = Image.getInstance(instituicao.getLogo());
            imgLogoInstituicao.setAlignment(Image.ALIGN_CENTER);
            logoInstituicao.addElement(imgLogoInstituicao);

        }

        // Alignment and font belong to the reused paragraph, so this center alignment also applies
        // to every later line in this method, including the title.
        paragrafo.setAlignment(Paragraph.ALIGN_CENTER);
        paragrafo.setFont(fonte14);

        paragrafo.add(instituicao.getNome());

        informacoes.addElement(paragrafo);

        // removeAll(paragrafo) empties the paragraph of its own elements but keeps its font,
        // alignment, leading and spacing for the next text. Every section in this class reuses one
        // paragraph this way.
        paragrafo.removeAll(paragrafo);

        // From here on the institution details use 8-point normal type.
        paragrafo.setFont(fonte08);
        paragrafo.add(instituicao.getSlogan());

        // The negative spacing pulls the slogan up under the name. The setting stays on the
        // paragraph, so every later line of the header, including the title, inherits it unless it
        // is changed again.
        paragrafo.setSpacingBefore(-5);

        informacoes.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        // getNumero is trimmed so that padding around the number does not show. It is the one
        // field here that must be non-null, because trim on null throws NullPointerException,
        // while a null in the other fields prints as the text "null". Example: "Rua A", " 10 ",
        // "Centro", "Cidade", "UF" gives "Rua A, 10, Centro, Cidade - UF".
        paragrafo.add(instituicao.getLogradouro() + ", " + instituicao.getNumero().trim() + ", " + instituicao.getBairro() + ", " + instituicao.getCidade() + " - " + instituicao.getUf());

        paragrafo.setSpacingBefore(-5);

        informacoes.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        // The CNPJ is printed exactly as stored, with no mask applied here, and likewise the
        // authorization and phone below.
        paragrafo.add("CNPJ: " + instituicao.getCnpj());

        informacoes.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("Portaria de Autorização: " + instituicao.getPortariaAutorizacao());

        informacoes.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("Telefone: " + instituicao.getTelefone());

        informacoes.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        // All header cells drop their borders so the seal, text and logo read as free-standing
        // content.
        brasao.setBorder(Rectangle.NO_BORDER);
        informacoes.setBorder(Rectangle.NO_BORDER);
        logoInstituicao.setBorder(Rectangle.NO_BORDER);
        space.setBorder(Rectangle.NO_BORDER);
        space.setFixedHeight(20);

        // Cells fill the columns left to right, so the seal must come first and the logo last.
        cabecalho.addCell(brasao);
        cabecalho.addCell(informacoes);
        cabecalho.addCell(logoInstituicao);

        // The font switches to 12-point bold for the title. The center alignment and -5 spacing
        // set earlier still apply, and 20 points of space follow before the student data.
        paragrafo.setFont(fonte12);

        paragrafo.add("HISTÓRICO ESCOLAR - " + tipo);
        paragrafo.setSpacingAfter(20);

        // The table goes in first, then the title, so the title sits below the header after the
        // 30-point gap.
        documento.add(cabecalho);
        documento.add(paragrafo);

    }

    /**
     * Adds two stacked blocks of student identity: name, birth date and enrollment number, then
     * parentage and nationality with birthplace. Each block has a gray label row over a value row,
     * and one reused paragraph switches between bold labels and normal values.
     */
    private void adicionarDadosAluno(Aluno aluno) throws DocumentException {

        // 6.5/2/1.5 gives 65%, 20% and 15%. The second table's 6.5/3.5 gives 65% and 35%, so the
        // parentage column lines up under the name column.
        PdfPTable nomeNascMat = new PdfPTable(new float[]{6.5f, 2, 1.5f});
        PdfPTable filNacNat = new PdfPTable(new float[]{6.5f, 3.5f});

        Font fonte08Normal = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
        Font fonte08Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);

        Paragraph paragrafo = new Paragraph();

        PdfPCell alunoCell = new PdfPCell();
        PdfPCell alunoDados = new PdfPCell();
        PdfPCell nascimentoCell = new PdfPCell();
        PdfPCell nascimentoDados = new PdfPCell();
        PdfPCell matriculaCell = new PdfPCell();
        PdfPCell matriculaDados = new PdfPCell();
        PdfPCell filiacaoCell = new PdfPCell();
        PdfPCell filiacaoDados = new PdfPCell();
        PdfPCell nacionalidadeNaturalidadeCell = new PdfPCell();
        PdfPCell nacionalidadeNaturalidadeDados = new PdfPCell();

        nomeNascMat.setHorizontalAlignment(Element.ALIGN_CENTER);
        filNacNat.setHorizontalAlignment(Element.ALIGN_CENTER);

        nomeNascMat.setWidthPercentage(100);
        filNacNat.setWidthPercentage(100);
        // Leaves 10 points between this block and the grade headings that follow.
        filNacNat.setSpacingAfter(10);

        // A leading of 8 matches the 8-point font, which keeps the label and value rows tight.
        paragrafo.setLeading(8f);
        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.setFont(fonte08Negrito);
        paragrafo.add("Aluno(a)");
        alunoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Data de Nascimento");
        nascimentoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Matrícula");
        matriculaCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.setFont(fonte08Normal);
        paragrafo.add(aluno.getNome());
        alunoDados.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        // Printed as day/month/four-digit year through a java.time formatter. A null birth date
        // throws NullPointerException and stops the print.
        paragrafo.add(aluno.getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        nascimentoDados.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add(aluno.getNumeroMatricula());
        matriculaDados.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.setFont(fonte08Negrito);
        paragrafo.add("Filiação");
        filiacaoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Nacionalidade / Naturalidade");
        nacionalidadeNaturalidadeCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.setFont(fonte08Normal);
        // Parent names are joined with " / ". A parent counts only when both the object and its id
        // are non-null. Both present gives "A / B", only the second gives "B", and neither leaves
        // the cell empty.
        String filiacao = "";
        if (aluno.getFiliacaoUm() != null) {
            if (aluno.getFiliacaoUm().getId() != null) {
                filiacao = aluno.getFiliacaoUm().getNome();
            }
        }
        if (aluno.getFiliacaoDois() != null) {
            if (aluno.getFiliacaoDois().getId() != null) {
                if (filiacao.isEmpty()) {
                    filiacao = aluno.getFiliacaoDois().getNome();
                } else {
                    filiacao += " / " + aluno.getFiliacaoDois().getNome();
                }
            }
        }
        paragrafo.add(filiacao);
        filiacaoDados.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        // Produces "nationality / city - STATE". getNaturalidadeEstado must be non-null because it
        // is upper-cased, while a null nationality or city prints as "null". Example:
        // "Brasileira", "Cidade", "pe" gives "Brasileira / Cidade - PE".
        paragrafo.add(aluno.getNacionalidade() + " / " + aluno.getNaturalidadeCidade() + " - " + aluno.getNaturalidadeEstado().toUpperCase());
        nacionalidadeNaturalidadeDados.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        // Only the label cells get the gray fill; the value cells stay white.
        alunoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        nascimentoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        matriculaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        filiacaoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        nacionalidadeNaturalidadeCell.setBackgroundColor(BaseColor.LIGHT_GRAY);

        // Every cell is cleared first. The setBorder calls that follow replace the mask rather
        // than add to it, so in the end the three first-row labels have a top line, the two lower
        // values have a bottom line, and nothing else has a border. The two tables therefore read
        // as one band between two rules.
        alunoCell.setBorder(Rectangle.NO_BORDER);
        alunoDados.setBorder(Rectangle.NO_BORDER);
        nascimentoCell.setBorder(Rectangle.NO_BORDER);
        nascimentoDados.setBorder(Rectangle.NO_BORDER);
        matriculaCell.setBorder(Rectangle.NO_BORDER);
        matriculaDados.setBorder(Rectangle.NO_BORDER);
        filiacaoCell.setBorder(Rectangle.NO_BORDER);
        filiacaoDados.setBorder(Rectangle.NO_BORDER);
        nacionalidadeNaturalidadeCell.setBorder(Rectangle.NO_BORDER);
        nacionalidadeNaturalidadeDados.setBorder(Rectangle.NO_BORDER);

        alunoCell.setBorder(Rectangle.TOP);
        nascimentoCell.setBorder(Rectangle.TOP);
        matriculaCell.setBorder(Rectangle.TOP);
        filiacaoDados.setBorder(Rectangle.BOTTOM);
        nacionalidadeNaturalidadeDados.setBorder(Rectangle.BOTTOM);

        // Six cells in a three-column table make two rows, labels then values, in the same
        // left-to-right order as the widths.
        nomeNascMat.addCell(alunoCell);
        nomeNascMat.addCell(nascimentoCell);
        nomeNascMat.addCell(matriculaCell);
        nomeNascMat.addCell(alunoDados);
        nomeNascMat.addCell(nascimentoDados);
        nomeNascMat.addCell(matriculaDados);

        // Four cells in two columns: the label row, then the value row.
        filNacNat.addCell(filiacaoCell);
        filNacNat.addCell(nacionalidadeNaturalidadeCell);
        filNacNat.addCell(filiacaoDados);
        filNacNat.addCell(nacionalidadeNaturalidadeDados);

        documento.add(nomeNascMat);
        documento.add(filNacNat);

    }

    /**
     * Draws the two heading rows above the Fundamental grid: the discipline column with nine year
     * labels, then a blank cell with an MD/CH pair under each year. It writes no student data; the
     * grid tables built later must use matching widths to line up with it.
     */
    private void adicionarTurmasEnsinoFundamental() throws DocumentException {

        // 2.5 plus nine columns of 0.9375 gives a total of 10.9375. The discipline column takes
        // about 22.9% and each year about 8.6%.
        PdfPTable discTurmas = new PdfPTable(new float[]{2.5f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f});
        // 2.5 plus eighteen columns of 0.46875 gives the same 10.9375 total, and 2 × 0.46875 =
        // 0.9375, so each MD/CH pair sits exactly under one year heading. Changing either array
        // means changing the other and the grid tables too.
        PdfPTable tbDisciplinaBNC = new PdfPTable(new float[]{2.5f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f});

        Font fonte08Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);

        Paragraph paragrafo = new Paragraph();

        PdfPCell disciplinaCell = new PdfPCell();
        PdfPCell primeiroAnoCell = new PdfPCell();
        PdfPCell segundoAnoCell = new PdfPCell();
        PdfPCell terceiroAnoCell = new PdfPCell();
        PdfPCell quartoAnoCell = new PdfPCell();
        PdfPCell quintoAnoCell = new PdfPCell();
        PdfPCell sextoAnoCell = new PdfPCell();
        PdfPCell setimoAnoCell = new PdfPCell();
        PdfPCell oitavoAnoCell = new PdfPCell();
        PdfPCell nonoAnoCell = new PdfPCell();
        PdfPCell mediaCell = new PdfPCell();
        PdfPCell cargaHorariaCell = new PdfPCell();
        PdfPCell espacoBranco = new PdfPCell();

        discTurmas.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbDisciplinaBNC.setHorizontalAlignment(Element.ALIGN_CENTER);

        discTurmas.setWidthPercentage(100);
        tbDisciplinaBNC.setWidthPercentage(100);

        // All headings use bold 8-point type with a leading of 8. Alignment switches to center
        // after the discipline label.
        paragrafo.setLeading(8f);
        paragrafo.setFont(fonte08Negrito);

        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.add("Disciplina");
        disciplinaCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.setAlignment(Paragraph.ALIGN_CENTER);
        // The year labels here are display text only; they are never compared with record data.
        paragrafo.add("1° Ano");
        primeiroAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("2° Ano");
        segundoAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("3° Ano");
        terceiroAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("4° Ano");
        quartoAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("5° Ano");
        quintoAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("6° Ano");
        sextoAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("7° Ano");
        setimoAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("8° Ano");
        oitavoAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("9° Ano");
        nonoAnoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        // MD heads the average sub-column and CH the workload sub-column, in that order in every
        // pair.
        paragrafo.add("MD");
        mediaCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("CH");
        cargaHorariaCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        disciplinaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        primeiroAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        segundoAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        terceiroAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        quartoAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        quintoAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        sextoAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        setimoAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        oitavoAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        nonoAnoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        // The blank cell under Disciplina is also gray, so the two heading rows read as one block.
        espacoBranco.setBackgroundColor(BaseColor.LIGHT_GRAY);
        mediaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        cargaHorariaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);

        // Each heading keeps only its top and left borders, so neighbouring cells share a single
        // divider. The ninth year keeps its right border to close the table edge.
        disciplinaCell.disableBorderSide(Rectangle.BOTTOM);
        disciplinaCell.disableBorderSide(Rectangle.RIGHT);
        primeiroAnoCell.disableBorderSide(Rectangle.BOTTOM);
        primeiroAnoCell.disableBorderSide(Rectangle.RIGHT);
        segundoAnoCell.disableBorderSide(Rectangle.BOTTOM);
        segundoAnoCell.disableBorderSide(Rectangle.RIGHT);
        terceiroAnoCell.disableBorderSide(Rectangle.BOTTOM);
        terceiroAnoCell.disableBorderSide(Rectangle.RIGHT);
        quartoAnoCell.disableBorderSide(Rectangle.BOTTOM);
        quartoAnoCell.disableBorderSide(Rectangle.RIGHT);
        quintoAnoCell.disableBorderSide(Rectangle.BOTTOM);
        quintoAnoCell.disableBorderSide(Rectangle.RIGHT);
        sextoAnoCell.disableBorderSide(Rectangle.BOTTOM);
        sextoAnoCell.disableBorderSide(Rectangle.RIGHT);
        setimoAnoCell.disableBorderSide(Rectangle.BOTTOM);
        setimoAnoCell.disableBorderSide(Rectangle.RIGHT);
        oitavoAnoCell.disableBorderSide(Rectangle.BOTTOM);
        oitavoAnoCell.disableBorderSide(Rectangle.RIGHT);
        nonoAnoCell.disableBorderSide(Rectangle.BOTTOM);
        // mediaCell keeps only its bottom line and cargaHorariaCell keeps bottom and right, so
        // pairs are divided from each other but not inside a pair. espacoBranco loses only its
        // top, which merges it with the Disciplina heading above.
        mediaCell.disableBorderSide(Rectangle.TOP);
        mediaCell.disableBorderSide(Rectangle.RIGHT);
        mediaCell.disableBorderSide(Rectangle.LEFT);
        cargaHorariaCell.disableBorderSide(Rectangle.TOP);
        cargaHorariaCell.disableBorderSide(Rectangle.LEFT);
        espacoBranco.disableBorderSide(Rectangle.TOP);

        discTurmas.addCell(disciplinaCell);
        discTurmas.addCell(primeiroAnoCell);
        discTurmas.addCell(segundoAnoCell);
        discTurmas.addCell(terceiroAnoCell);
        discTurmas.addCell(quartoAnoCell);
        discTurmas.addCell(quintoAnoCell);
        discTurmas.addCell(sextoAnoCell);
        discTurmas.addCell(setimoAnoCell);
        discTurmas.addCell(oitavoAnoCell);
        discTurmas.addCell(nonoAnoCell);

        // The first of the 19 cells fills the discipline column.
        tbDisciplinaBNC.addCell(espacoBranco);

        // Nine passes of two cells, plus the blank cell, give 1 + 18 = 19 cells, exactly one row.
        // The same two cell objects are passed to every pair.
        for (int i = 0; i < 9; i++) {
            tbDisciplinaBNC.addCell(mediaCell);
            tbDisciplinaBNC.addCell(cargaHorariaCell);
        }

        // Both heading rows go straight into the document after the student data, ahead of the
        // grid.
        documento.add(discTurmas);
        documento.add(tbDisciplinaBNC);

    }

    /**
     * The Médio counterpart: three series headings above three MD/CH pairs, with no student data.
     */
    private void adicionarTurmasEnsinoMedio() throws DocumentException {

        // 2.5 + 3 × 1.875 = 8.125, and the sub-row 2.5 + 6 × 0.9375 is also 8.125. Since 2 ×
        // 0.9375 = 1.875, each pair sits under its series. The discipline column takes about 30.8%
        // and each series about 23.1%.
        PdfPTable discTurmas = new PdfPTable(new float[]{2.5f, 1.875f, 1.875f, 1.875f});
        PdfPTable tbDisciplinaBNC = new PdfPTable(new float[]{2.5f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f});

        Font fonte08Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);

        Paragraph paragrafo = new Paragraph();

        PdfPCell disciplinaCell = new PdfPCell();
        PdfPCell primeiraSerieCell = new PdfPCell();
        PdfPCell segundaSerieCell = new PdfPCell();
        PdfPCell terceiraSerieCell = new PdfPCell();
        PdfPCell mediaCell = new PdfPCell();
        PdfPCell cargaHorariaCell = new PdfPCell();
        PdfPCell espacoBranco = new PdfPCell();

        discTurmas.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbDisciplinaBNC.setHorizontalAlignment(Element.ALIGN_CENTER);

        discTurmas.setWidthPercentage(100);
        tbDisciplinaBNC.setWidthPercentage(100);

        paragrafo.setLeading(8f);
        paragrafo.setFont(fonte08Negrito);

        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.add("Disciplina");
        disciplinaCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.setAlignment(Paragraph.ALIGN_CENTER);
        paragrafo.add("1ª Série");
        primeiraSerieCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("2ª Série");
        segundaSerieCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("3ª Série");
        terceiraSerieCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("MD");
        mediaCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("CH");
        cargaHorariaCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        disciplinaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        primeiraSerieCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        segundaSerieCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        terceiraSerieCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        espacoBranco.setBackgroundColor(BaseColor.LIGHT_GRAY);
        mediaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        cargaHorariaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);

        disciplinaCell.disableBorderSide(Rectangle.BOTTOM);
        disciplinaCell.disableBorderSide(Rectangle.RIGHT);
        primeiraSerieCell.disableBorderSide(Rectangle.BOTTOM);
        primeiraSerieCell.disableBorderSide(Rectangle.RIGHT);
        segundaSerieCell.disableBorderSide(Rectangle.BOTTOM);
        segundaSerieCell.disableBorderSide(Rectangle.RIGHT);
        // Only the third series keeps its right border, which closes the table edge.
        terceiraSerieCell.disableBorderSide(Rectangle.BOTTOM);
        mediaCell.disableBorderSide(Rectangle.TOP);
        mediaCell.disableBorderSide(Rectangle.RIGHT);
        mediaCell.disableBorderSide(Rectangle.LEFT);
        cargaHorariaCell.disableBorderSide(Rectangle.TOP);
        cargaHorariaCell.disableBorderSide(Rectangle.LEFT);
        espacoBranco.disableBorderSide(Rectangle.TOP);

        discTurmas.addCell(disciplinaCell);
        discTurmas.addCell(primeiraSerieCell);
        discTurmas.addCell(segundaSerieCell);
        discTurmas.addCell(terceiraSerieCell);

        tbDisciplinaBNC.addCell(espacoBranco);

        // Three pairs plus the blank cell make 7 cells, one full row of the 7-column table.
        for (int i = 0; i < 3; i++) {
            tbDisciplinaBNC.addCell(mediaCell);
            tbDisciplinaBNC.addCell(cargaHorariaCell);
        }

        documento.add(discTurmas);
        documento.add(tbDisciplinaBNC);

    }

    /**
     * Fills the Fundamental grid in three parts: a caption with one row per common-core
     * discipline, a caption with one row per diversified discipline, and a caption with two
     * summary rows (total workload and school days). Every cell is found by scanning all records,
     * so the work grows with disciplines × classes × records × entries per record.
     */
    private void adicionarDisciplinasEnsinoFundamental(List<AlunoHistoricoDados> ahds) throws DocumentException {

        // These one-column tables hold only the gray captions placed between the grid tables.
        PdfPTable tbBaseNacionalComum = new PdfPTable(1);
        PdfPTable tbParteDiversificada = new PdfPTable(1);
        PdfPTable tbOutrasInformacoes = new PdfPTable(1);

        // Uses the same 19 widths as the MD/CH heading row, so every value lines up under its
        // heading.
        PdfPTable tbDisciplinasBNC = new PdfPTable(new float[]{2.5f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f});
        PdfPTable tbDisciplinasPD = new PdfPTable(new float[]{2.5f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f, 0.46875f});
        // The summary rows have one cell per class, so their widths copy the ten-column year
        // heading instead.
        PdfPTable tbOutrasInformacoesDados = new PdfPTable(new float[]{2.5f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f});

        Font fonte08Normal = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);

        Paragraph paragrafo = new Paragraph();

        PdfPCell baseNacionalComumCell = new PdfPCell();
        PdfPCell parteDiversificadaCell = new PdfPCell();
        PdfPCell outrasInformacoesCell = new PdfPCell();

        tbBaseNacionalComum.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbDisciplinasBNC.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbParteDiversificada.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbDisciplinasPD.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbOutrasInformacoes.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbOutrasInformacoesDados.setHorizontalAlignment(Element.ALIGN_CENTER);

        tbBaseNacionalComum.setWidthPercentage(100);
        tbDisciplinasBNC.setWidthPercentage(100);
        tbParteDiversificada.setWidthPercentage(100);
        tbDisciplinasPD.setWidthPercentage(100);
        tbOutrasInformacoes.setWidthPercentage(100);
        tbOutrasInformacoesDados.setWidthPercentage(100);

        // Captions and grid values use 8-point normal type; only the alignment changes after this.
        paragrafo.setLeading(8f);
        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.setFont(fonte08Normal);

        paragrafo.add("Base Nacional Comum");
        baseNacionalComumCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("Parte Diversificada");
        parteDiversificadaCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("Outras Informações");
        outrasInformacoesCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        baseNacionalComumCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        parteDiversificadaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        outrasInformacoesCell.setBackgroundColor(BaseColor.LIGHT_GRAY);

        // Captions lose their bottom border so they join the first row of the table beneath them.
        baseNacionalComumCell.disableBorderSide(Rectangle.BOTTOM);
        parteDiversificadaCell.disableBorderSide(Rectangle.BOTTOM);
        outrasInformacoesCell.disableBorderSide(Rectangle.BOTTOM);

        tbBaseNacionalComum.addCell(baseNacionalComumCell);
        tbParteDiversificada.addCell(parteDiversificadaCell);
        tbOutrasInformacoes.addCell(outrasInformacoesCell);

        // Raw lists: the class names in column order, and the sorted discipline names of level 0.
        List cursoTurmas = getTurmasEnsinoFundamental();
        List baseNacionalComum = getDisciplinasBaseNacionalComum(ahds, 0);
        List parteDiversificada = getDisciplinasParteDiversificada(ahds, 0);

        // One grid row per discipline: the name cell, then an MD and a CH cell for each of the
        // nine classes, 19 cells in all.
        for (Object disciplina : baseNacionalComum) {

            PdfPCell disc = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
            paragrafo.add(disciplina.toString());
            disc.addElement(paragrafo);

            paragrafo.removeAll(paragrafo);

            // Name cells keep their top and left borders. A row's horizontal divider is its cells'
            // top edge, and the last row's bottom is drawn by the caption table that follows.
            disc.disableBorderSide(Rectangle.BOTTOM);
            disc.disableBorderSide(Rectangle.RIGHT);
            tbDisciplinasBNC.addCell(disc);

            // Column position follows the order of cursoTurmas, not the records, so a class with
            // no record still produces a pair of dash cells and the row stays aligned.
            for (Object cursoTurma : cursoTurmas) {

                // sign records whether any matching discipline entry has been written into this
                // class's cells.
                boolean sign = false;

                PdfPCell media = new PdfPCell();
                PdfPCell cargaHoraria = new PdfPCell();

                paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

                for (AlunoHistoricoDados ahd : ahds) {

                    // A record matches a class when the full class names are equal ignoring case,
                    // so "ensino fundamental i / 3° ano" matches. Any other spelling, including a
                    // different ordinal character, leaves the column at dashes.
                    if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                        // Records whose status is CURSANDO are skipped, so an in-progress year
                        // shows dashes here. Its partial grades may appear in the observations
                        // instead.
                        if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                            for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {
                                // Every matching entry adds a paragraph. If several records or
                                // entries match the same class and discipline, their values stack
                                // in the same two cells.
                                if (disciplina.toString().equalsIgnoreCase(ahdd.getDisciplina())) {
                                    // A mediaFinal of -1 marks a missing average and prints "-".
                                    // Any other value goes through the two-decimal format, for
                                    // example 8.25 prints as 8.25 or 8,25. The workload is printed
                                    // as an integer either way.
                                    paragrafo.add(ahdd.getMediaFinal().doubleValue() != -1 ? decimalFormat.format(ahdd.getMediaFinal()) : "-");
                                    media.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    paragrafo.add(Integer.toString(ahdd.getCargaHoraria()));
                                    cargaHoraria.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    sign = true;
                                }
                            }
                        }
                    }

                }

                // No usable entry for this class, so both cells get a dash and the row keeps its
                // 19 cells.
                if (!sign) {

                    paragrafo.add("-");
                    media.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    paragrafo.add("-");
                    cargaHoraria.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);

                }

                // only the last column keeps its right border
                if (!cursoTurma.toString().equalsIgnoreCase("Ensino Fundamental II / 9° Ano")) {

                    cargaHoraria.disableBorderSide(Rectangle.RIGHT);

                }

                // MD loses its bottom and right borders and CH loses its bottom, which repeats the
                // pair dividers of the heading row.
                media.disableBorderSide(Rectangle.BOTTOM);
                media.disableBorderSide(Rectangle.RIGHT);
                cargaHoraria.disableBorderSide(Rectangle.BOTTOM);

                tbDisciplinasBNC.addCell(media);
                tbDisciplinasBNC.addCell(cargaHoraria);

            }

        }

        // The diversified-part rows use the same layout and lookup as the common-core rows and
        // fill their own table.
        for (Object disciplina : parteDiversificada) {

            PdfPCell disc = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
            paragrafo.add(disciplina.toString());
            disc.addElement(paragrafo);

            paragrafo.removeAll(paragrafo);

            disc.disableBorderSide(Rectangle.BOTTOM);
            disc.disableBorderSide(Rectangle.RIGHT);
            tbDisciplinasPD.addCell(disc);

            for (Object cursoTurma : cursoTurmas) {

                boolean sign = false;

                PdfPCell media = new PdfPCell();
                PdfPCell cargaHoraria = new PdfPCell();

                paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

                for (AlunoHistoricoDados ahd : ahds) {

                    if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                        if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                            for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {
                                if (disciplina.toString().equalsIgnoreCase(ahdd.getDisciplina())) {
                                    paragrafo.add(ahdd.getMediaFinal().doubleValue() != -1 ? decimalFormat.format(ahdd.getMediaFinal()) : "-");
                                    media.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    paragrafo.add(Integer.toString(ahdd.getCargaHoraria()));
                                    cargaHoraria.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    sign = true;
                                }
                            }
                        }
                    }

                }

                if (!sign) {

                    paragrafo.add("-");
                    media.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    paragrafo.add("-");
                    cargaHoraria.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);

                }

                if (!cursoTurma.toString().equalsIgnoreCase("Ensino Fundamental II / 9° Ano")) {

                    cargaHoraria.disableBorderSide(Rectangle.RIGHT);

                }

                media.disableBorderSide(Rectangle.BOTTOM);
                media.disableBorderSide(Rectangle.RIGHT);
                cargaHoraria.disableBorderSide(Rectangle.BOTTOM);

                tbDisciplinasPD.addCell(media);
                tbDisciplinasPD.addCell(cargaHoraria);

            }

        }

        // The summary rows start here. The label cell keeps its top and left borders, like the
        // discipline names.
        PdfPCell cargaHorariaTotalCell = new PdfPCell();

        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.add("Carga Horária Total");
        cargaHorariaTotalCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        cargaHorariaTotalCell.disableBorderSide(Rectangle.BOTTOM);
        cargaHorariaTotalCell.disableBorderSide(Rectangle.RIGHT);

        tbOutrasInformacoesDados.addCell(cargaHorariaTotalCell);

        // One cell per class, holding that record's total workload.
        for (Object cursoTurma : cursoTurmas) {

            boolean sign = false;

            PdfPCell cargaHorariaTotalDado = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

            for (AlunoHistoricoDados ahd : ahds) {

                if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                    if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                        // A total of 0 prints "-"; otherwise the intValue is printed, for example
                        // 800 prints "800". More than one matching record stacks several totals in
                        // the cell.
                        paragrafo.add(ahd.getCargaHorariaTotal().intValue() != 0 ? Integer.toString(ahd.getCargaHorariaTotal().intValue()) : "-");
                        cargaHorariaTotalDado.addElement(paragrafo);
                        paragrafo.removeAll(paragrafo);
                        sign = true;
                    }
                }

            }

            if (!sign) {

                paragrafo.add("-");
                cargaHorariaTotalDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);

            }

            if (!cursoTurma.toString().equalsIgnoreCase("Ensino Fundamental II / 9° Ano")) {

                cargaHorariaTotalDado.disableBorderSide(Rectangle.RIGHT);

            }

            // The bottom border is removed because the Dias Letivos row below draws the divider
            // with its top edge.
            cargaHorariaTotalDado.disableBorderSide(Rectangle.BOTTOM);

            tbOutrasInformacoesDados.addCell(cargaHorariaTotalDado);

        }

        // This is the last grid row, so its label and value cells keep their bottom border and
        // close the table.
        PdfPCell diasLetivosCell = new PdfPCell();

        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.add("Dias Letivos");
        diasLetivosCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        diasLetivosCell.disableBorderSide(Rectangle.RIGHT);

        tbOutrasInformacoesDados.addCell(diasLetivosCell);

        for (Object cursoTurma : cursoTurmas) {

            boolean sign = false;

            PdfPCell diasLetivosDado = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

            for (AlunoHistoricoDados ahd : ahds) {

                if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                    if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                        // Unlike the total workload, a value of 0 here prints "0" rather than a
                        // dash. A null getDiasLetivos throws NullPointerException.
                        paragrafo.add(Integer.toString(ahd.getDiasLetivos().intValue()));
                        diasLetivosDado.addElement(paragrafo);
                        paragrafo.removeAll(paragrafo);
                        sign = true;
                    }
                }

            }

            if (!sign) {

                paragrafo.add("-");
                diasLetivosDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);

            }

            if (!cursoTurma.toString().equalsIgnoreCase("Ensino Fundamental II / 9° Ano")) {

                diasLetivosDado.disableBorderSide(Rectangle.RIGHT);

            }

            tbOutrasInformacoesDados.addCell(diasLetivosDado);

        }

        // The order is caption, common-core rows, caption, diversified rows, caption, summary
        // rows. Each caption's top border closes the table above it.
        documento.add(tbBaseNacionalComum);
        documento.add(tbDisciplinasBNC);
        documento.add(tbParteDiversificada);
        documento.add(tbDisciplinasPD);
        documento.add(tbOutrasInformacoes);
        documento.add(tbOutrasInformacoesDados);

    }

    /**
     * The Médio grid: the same lookups and dash rules over three series, with 7-column grid tables
     * and 4-column summary tables that match adicionarTurmasEnsinoMedio.
     */
    private void adicionarDisciplinasEnsinoMedio(List<AlunoHistoricoDados> ahds) throws DocumentException {

        PdfPTable tbBaseNacionalComum = new PdfPTable(1);
        PdfPTable tbParteDiversificada = new PdfPTable(1);
        PdfPTable tbOutrasInformacoes = new PdfPTable(1);
        // 2.5 + 6 × 0.9375 = 8.125, the same total as the Médio headings, so values sit under
        // their MD and CH labels.
        PdfPTable tbDisciplinasBNC = new PdfPTable(new float[]{2.5f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f});
        PdfPTable tbDisciplinasPD = new PdfPTable(new float[]{2.5f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f, 0.9375f});
        // 2.5 + 3 × 1.875 = 8.125 again, with one summary cell under each series heading.
        PdfPTable tbOutrasInformacoesDados = new PdfPTable(new float[]{2.5f, 1.875f, 1.875f, 1.875f});

        Font fonte08Normal = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);

        Paragraph paragrafo = new Paragraph();

        PdfPCell baseNacionalComumCell = new PdfPCell();
        PdfPCell parteDiversificadaCell = new PdfPCell();
        PdfPCell outrasInformacoesCell = new PdfPCell();

        tbBaseNacionalComum.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbDisciplinasBNC.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbParteDiversificada.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbDisciplinasPD.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbOutrasInformacoes.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbOutrasInformacoesDados.setHorizontalAlignment(Element.ALIGN_CENTER);

        tbBaseNacionalComum.setWidthPercentage(100);
        tbDisciplinasBNC.setWidthPercentage(100);
        tbParteDiversificada.setWidthPercentage(100);
        tbDisciplinasPD.setWidthPercentage(100);
        tbOutrasInformacoes.setWidthPercentage(100);
        tbOutrasInformacoesDados.setWidthPercentage(100);

        paragrafo.setLeading(8f);
        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.setFont(fonte08Normal);

        paragrafo.add("Base Nacional Comum");
        baseNacionalComumCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("Parte Diversificada");
        parteDiversificadaCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("Outras Informações");
        outrasInformacoesCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        baseNacionalComumCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        parteDiversificadaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        outrasInformacoesCell.setBackgroundColor(BaseColor.LIGHT_GRAY);

        baseNacionalComumCell.disableBorderSide(Rectangle.BOTTOM);
        parteDiversificadaCell.disableBorderSide(Rectangle.BOTTOM);
        outrasInformacoesCell.disableBorderSide(Rectangle.BOTTOM);

        tbBaseNacionalComum.addCell(baseNacionalComumCell);
        tbParteDiversificada.addCell(parteDiversificadaCell);
        tbOutrasInformacoes.addCell(outrasInformacoesCell);

        // The class list and both discipline lists are for level 1, so only records whose class
        // name contains "Ensino Médio" feed the rows.
        List cursoTurmas = getTurmasEnsinoMedio();
        List baseNacionalComum = getDisciplinasBaseNacionalComum(ahds, 1);
        List parteDiversificada = getDisciplinasParteDiversificada(ahds, 1);

        for (Object disciplina : baseNacionalComum) {

            PdfPCell disc = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
            paragrafo.add(disciplina.toString());
            disc.addElement(paragrafo);
            paragrafo.removeAll(paragrafo);

            disc.disableBorderSide(Rectangle.BOTTOM);
            disc.disableBorderSide(Rectangle.RIGHT);

            tbDisciplinasBNC.addCell(disc);

            for (Object cursoTurma : cursoTurmas) {

                boolean sign = false;

                PdfPCell media = new PdfPCell();
                PdfPCell cargaHoraria = new PdfPCell();

                paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

                for (AlunoHistoricoDados ahd : ahds) {

                    if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                        if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                            for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {
                                if (disciplina.toString().equalsIgnoreCase(ahdd.getDisciplina())) {
                                    paragrafo.add(ahdd.getMediaFinal().doubleValue() != -1 ? decimalFormat.format(ahdd.getMediaFinal()) : "-");
                                    media.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    paragrafo.add(Integer.toString(ahdd.getCargaHoraria()));
                                    cargaHoraria.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    sign = true;
                                }
                            }
                        }
                    }

                }

                if (!sign) {

                    paragrafo.add("-");
                    media.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    paragrafo.add("-");
                    cargaHoraria.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);

                }

                // The third series is the last column, so only its CH cell keeps the right border.
                // This literal must equal the last entry of getTurmasEnsinoMedio, ignoring case.
                if (!cursoTurma.toString().equalsIgnoreCase("Ensino Médio / 3ª Série")) {

                    cargaHoraria.disableBorderSide(Rectangle.RIGHT);

                }

                media.disableBorderSide(Rectangle.BOTTOM);
                media.disableBorderSide(Rectangle.RIGHT);
                cargaHoraria.disableBorderSide(Rectangle.BOTTOM);

                tbDisciplinasBNC.addCell(media);
                tbDisciplinasBNC.addCell(cargaHoraria);

            }

        }

        for (Object disciplina : parteDiversificada) {

            PdfPCell disc = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
            paragrafo.add(disciplina.toString());
            disc.addElement(paragrafo);
            paragrafo.removeAll(paragrafo);

            disc.disableBorderSide(Rectangle.BOTTOM);
            disc.disableBorderSide(Rectangle.RIGHT);
            tbDisciplinasPD.addCell(disc);

            for (Object cursoTurma : cursoTurmas) {

                boolean sign = false;

                PdfPCell media = new PdfPCell();
                PdfPCell cargaHoraria = new PdfPCell();

                paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

                for (AlunoHistoricoDados ahd : ahds) {

                    if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                        if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                            for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {
                                if (disciplina.toString().equalsIgnoreCase(ahdd.getDisciplina())) {
                                    paragrafo.add(ahdd.getMediaFinal().doubleValue() != -1 ? decimalFormat.format(ahdd.getMediaFinal()) : "-");
                                    media.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    paragrafo.add(Integer.toString(ahdd.getCargaHoraria()));
                                    cargaHoraria.addElement(paragrafo);
                                    paragrafo.removeAll(paragrafo);
                                    sign = true;
                                }
                            }
                        }
                    }

                }

                if (!sign) {

                    paragrafo.add("-");
                    media.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    paragrafo.add("-");
                    cargaHoraria.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);

                }

                if (!cursoTurma.toString().equalsIgnoreCase("Ensino Médio / 3ª Série")) {

                    cargaHoraria.disableBorderSide(Rectangle.RIGHT);

                }

                media.disableBorderSide(Rectangle.BOTTOM);
                media.disableBorderSide(Rectangle.RIGHT);
                cargaHoraria.disableBorderSide(Rectangle.BOTTOM);

                tbDisciplinasPD.addCell(media);
                tbDisciplinasPD.addCell(cargaHoraria);

            }

        }

        PdfPCell cargaHorariaTotalCell = new PdfPCell();

        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.add("Carga Horária Total");
        cargaHorariaTotalCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        cargaHorariaTotalCell.disableBorderSide(Rectangle.BOTTOM);
        cargaHorariaTotalCell.disableBorderSide(Rectangle.RIGHT);

        tbOutrasInformacoesDados.addCell(cargaHorariaTotalCell);

        for (Object cursoTurma : cursoTurmas) {

            boolean sign = false;

            PdfPCell cargaHorariaTotalDado = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

            for (AlunoHistoricoDados ahd : ahds) {

                if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                    if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                        // A total of zero shows "-", as in the Fundamental grid.
                        paragrafo.add(ahd.getCargaHorariaTotal().intValue() != 0 ? Integer.toString(ahd.getCargaHorariaTotal().intValue()) : "-");
                        cargaHorariaTotalDado.addElement(paragrafo);
                        paragrafo.removeAll(paragrafo);
                        sign = true;
                    }
                }

            }

            if (!sign) {

                paragrafo.add("-");
                cargaHorariaTotalDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);

            }

            if (!cursoTurma.toString().equalsIgnoreCase("Ensino Médio / 3ª Série")) {

                cargaHorariaTotalDado.disableBorderSide(Rectangle.RIGHT);

            }

            cargaHorariaTotalDado.disableBorderSide(Rectangle.BOTTOM);

            tbOutrasInformacoesDados.addCell(cargaHorariaTotalDado);

        }

        PdfPCell diasLetivosCell = new PdfPCell();

        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.add("Dias Letivos");
        diasLetivosCell.addElement(paragrafo);

        paragrafo.removeAll(paragrafo);

        diasLetivosCell.disableBorderSide(Rectangle.RIGHT);

        tbOutrasInformacoesDados.addCell(diasLetivosCell);

        for (Object cursoTurma : cursoTurmas) {

            boolean sign = false;

            PdfPCell diasLetivosDado = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

            for (AlunoHistoricoDados ahd : ahds) {

                if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {
                    if (ahd.getAprovacao() != Aprovacao.CURSANDO) {
                        // Printed as an integer, zero included, as in the Fundamental grid.
                        paragrafo.add(Integer.toString(ahd.getDiasLetivos().intValue()));
                        diasLetivosDado.addElement(paragrafo);
                        paragrafo.removeAll(paragrafo);
                        sign = true;
                    }
                }

            }

            if (!sign) {

                paragrafo.add("-");
                diasLetivosDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);

            }

            if (!cursoTurma.toString().equalsIgnoreCase("Ensino Médio / 3ª Série")) {

                diasLetivosDado.disableBorderSide(Rectangle.RIGHT);

            }

            tbOutrasInformacoesDados.addCell(diasLetivosDado);

        }

        documento.add(tbBaseNacionalComum);
        documento.add(tbDisciplinasBNC);
        documento.add(tbParteDiversificada);
        documento.add(tbDisciplinasPD);
        documento.add(tbOutrasInformacoes);
        documento.add(tbOutrasInformacoesDados);

    }

    /**
     * Adds the schools-attended table. For each class of the level it shows the class label,
     * academic year, school name, city - state and status. fundamentalMedio 0 selects the nine
     * Fundamental classes and any other value the three series. Unlike the grade grid, in-progress
     * records are listed here too.
     */
    private void adicionarInstituicoes(List<AlunoHistoricoDados> ahds, int fundamentalMedio) throws DocumentException {

        PdfPTable tbInstituicoesEnsinoTitle = new PdfPTable(1);
        // 1/0.75/4.75/2.5/1 sums to 10, giving 10%, 7.5%, 47.5%, 25% and 10%. The heading and data
        // tables share these widths so their columns align.
        PdfPTable tbTurmaAnoInstituicaoLocalSituacao = new PdfPTable(new float[]{1f, 0.75f, 4.75f, 2.5f, 1f});
        PdfPTable tbTurmaAnoInstituicaoLocalSituacaoDados = new PdfPTable(new float[]{1f, 0.75f, 4.75f, 2.5f, 1f});

        Font fonte08Normal = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
        Font fonte08Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);

        Paragraph paragrafo = new Paragraph();

        PdfPCell instituicaoEnsinoCell = new PdfPCell();
        PdfPCell turmaCell = new PdfPCell();
        PdfPCell anoLetivoCell = new PdfPCell();
        PdfPCell instituicaoCell = new PdfPCell();
        PdfPCell localCell = new PdfPCell();
        PdfPCell situacaoCell = new PdfPCell();

        tbInstituicoesEnsinoTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbTurmaAnoInstituicaoLocalSituacao.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbTurmaAnoInstituicaoLocalSituacaoDados.setHorizontalAlignment(Element.ALIGN_CENTER);

        tbInstituicoesEnsinoTitle.setWidthPercentage(100);
        tbTurmaAnoInstituicaoLocalSituacao.setWidthPercentage(100);
        tbTurmaAnoInstituicaoLocalSituacaoDados.setWidthPercentage(100);
        // 10 points before the caption and after the data table set this block apart from the grid
        // and from the observations.
        tbTurmaAnoInstituicaoLocalSituacaoDados.setSpacingAfter(10);
        tbInstituicoesEnsinoTitle.setSpacingBefore(10);

        paragrafo.setFont(fonte08Negrito);
        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.setLeading(8f);
        paragrafo.add("Instituição de Ensino");
        instituicaoEnsinoCell.addElement(paragrafo);

        // The caption is bold; the column headings and the data switch to normal, centered type.
        paragrafo.removeAll(paragrafo);
        paragrafo.setFont(fonte08Normal);
        paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

        paragrafo.add("Turma");
        turmaCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Ano");
        anoLetivoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Nome da Instituição");
        instituicaoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Local");
        localCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Situação");
        situacaoCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        instituicaoEnsinoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        turmaCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        anoLetivoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        instituicaoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        localCell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        situacaoCell.setBackgroundColor(BaseColor.LIGHT_GRAY);

        // The headings keep their top and left borders; Situação also keeps its right border to
        // close the edge.
        instituicaoEnsinoCell.disableBorderSide(Rectangle.BOTTOM);
        turmaCell.disableBorderSide(Rectangle.BOTTOM);
        turmaCell.disableBorderSide(Rectangle.RIGHT);
        anoLetivoCell.disableBorderSide(Rectangle.BOTTOM);
        anoLetivoCell.disableBorderSide(Rectangle.RIGHT);
        instituicaoCell.disableBorderSide(Rectangle.BOTTOM);
        instituicaoCell.disableBorderSide(Rectangle.RIGHT);
        localCell.disableBorderSide(Rectangle.BOTTOM);
        localCell.disableBorderSide(Rectangle.RIGHT);
        situacaoCell.disableBorderSide(Rectangle.BOTTOM);

        tbInstituicoesEnsinoTitle.addCell(instituicaoEnsinoCell);
        tbTurmaAnoInstituicaoLocalSituacao.addCell(turmaCell);
        tbTurmaAnoInstituicaoLocalSituacao.addCell(anoLetivoCell);
        tbTurmaAnoInstituicaoLocalSituacao.addCell(instituicaoCell);
        tbTurmaAnoInstituicaoLocalSituacao.addCell(localCell);
        tbTurmaAnoInstituicaoLocalSituacao.addCell(situacaoCell);

        List cursoTurmas;

        // Any value other than 0 is treated as Médio.
        if (fundamentalMedio == 0) {

            cursoTurmas = getTurmasEnsinoFundamental();

        } else {

            cursoTurmas = getTurmasEnsinoMedio();

        }

        // One row of five cells per class, in list order, so a student who skipped a class still
        // gets a dashed row for it.
        for (Object cursoTurma : cursoTurmas) {

            boolean sign = false;

            PdfPCell turmaDado = new PdfPCell();
            PdfPCell anoLetivoDado = new PdfPCell();
            PdfPCell instituicaoDado = new PdfPCell();
            PdfPCell localDado = new PdfPCell();
            PdfPCell situacaoDado = new PdfPCell();

            paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

            for (AlunoHistoricoDados ahd : ahds) {

                if (cursoTurma.toString().equalsIgnoreCase(ahd.getCursoTurma())) {

                    // The level prefix is stripped so only the grade label remains, for example
                    // "Ensino Fundamental II / 7° Ano" becomes "7° Ano". The "Ensino Fundamental I
                    // / " replacement leaves II names alone, because there the character after "I"
                    // is another "I", not a space. replace is case-sensitive, so a name matched in
                    // another case keeps its prefix.
                    paragrafo.add(ahd.getCursoTurma().replace("Ensino Fundamental I / ", "").replace("Ensino Fundamental II / ", "").replace("Ensino Médio / ", ""));
                    turmaDado.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    // getAnoLetivo, getLocalEstado and getAprovacao must be non-null here: the
                    // first is unboxed, the second is upper-cased, and the third has toString
                    // called on it.
                    paragrafo.add(Integer.toString(ahd.getAnoLetivo().intValue()));
                    anoLetivoDado.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    paragrafo.add(ahd.getInstituicao());
                    instituicaoDado.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    paragrafo.add(ahd.getLocalCidade() + " - " + ahd.getLocalEstado().toUpperCase());
                    localDado.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    // The status enum's toString text goes through the project's
                    // StringUtils.capitalize before display.
                    paragrafo.add(StringUtils.capitalize(ahd.getAprovacao().toString()));
                    situacaoDado.addElement(paragrafo);
                    paragrafo.removeAll(paragrafo);
                    // Several records for the same class each append their values, stacking them
                    // in that row's cells.
                    sign = true;

                }

            }

            // No record for the class: the label comes from the list itself and the other four
            // cells show dashes.
            if (!sign) {

                paragrafo.add(cursoTurma.toString().replace("Ensino Fundamental I / ", "").replace("Ensino Fundamental II / ", "").replace("Ensino Médio / ", ""));
                turmaDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);
                paragrafo.add("-");
                anoLetivoDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);
                paragrafo.add("-");
                instituicaoDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);
                paragrafo.add("-");
                localDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);
                paragrafo.add("-");
                situacaoDado.addElement(paragrafo);
                paragrafo.removeAll(paragrafo);

            }

            // only the last row keeps its bottom border
            if (cursoTurmas.indexOf(cursoTurma) != cursoTurmas.size() - 1) {

                turmaDado.disableBorderSide(Rectangle.BOTTOM);
                anoLetivoDado.disableBorderSide(Rectangle.BOTTOM);
                instituicaoDado.disableBorderSide(Rectangle.BOTTOM);
                localDado.disableBorderSide(Rectangle.BOTTOM);
                situacaoDado.disableBorderSide(Rectangle.BOTTOM);

            }

            // Every column except Situação loses its right border; Situação keeps its own to close
            // the table edge.
            turmaDado.disableBorderSide(Rectangle.RIGHT);
            anoLetivoDado.disableBorderSide(Rectangle.RIGHT);
            instituicaoDado.disableBorderSide(Rectangle.RIGHT);
            localDado.disableBorderSide(Rectangle.RIGHT);

            tbTurmaAnoInstituicaoLocalSituacaoDados.addCell(turmaDado);
            tbTurmaAnoInstituicaoLocalSituacaoDados.addCell(anoLetivoDado);
            tbTurmaAnoInstituicaoLocalSituacaoDados.addCell(instituicaoDado);
            tbTurmaAnoInstituicaoLocalSituacaoDados.addCell(localDado);
            tbTurmaAnoInstituicaoLocalSituacaoDados.addCell(situacaoDado);

        }

        documento.add(tbInstituicoesEnsinoTitle);
        documento.add(tbTurmaAnoInstituicaoLocalSituacao);
        documento.add(tbTurmaAnoInstituicaoLocalSituacaoDados);

    }

    /**
     * Builds one observations cell from a single paragraph that collects text record by record for
     * the chosen level. It holds two kinds of block, each headed by an academic year: bimester
     * averages for automatically generated in-progress records, and each record's free-text
     * observation.
     */
    private void adicionarObservacoes(Aluno aluno, List<AlunoHistoricoDados> ahds, int fundamentalMedio) throws DocumentException {

        PdfPTable tbObservacoes = new PdfPTable(1);
        PdfPTable tbObservacoesDados = new PdfPTable(1);

        Font fonte08Normal = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
        Font fonte08Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);

        Paragraph paragrafo = new Paragraph();

        PdfPCell observacoesCell = new PdfPCell();
        PdfPCell observacoesDado = new PdfPCell();

        tbObservacoes.setHorizontalAlignment(Element.ALIGN_CENTER);
        tbObservacoesDados.setHorizontalAlignment(Element.ALIGN_CENTER);

        tbObservacoes.setWidthPercentage(100);
        tbObservacoesDados.setWidthPercentage(100);

        // Leaves 30 points before the footer's place-and-date line.
        tbObservacoesDados.setSpacingAfter(30);

        paragrafo.setFont(fonte08Negrito);
        paragrafo.setAlignment(Paragraph.ALIGN_LEFT);
        paragrafo.setLeading(8f);
        paragrafo.add("Observações");
        observacoesCell.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.setFont(fonte08Normal);
        // The accumulated text is justified in normal type. The paragraph is emptied only once,
        // after it has been placed in the cell at the end.
        paragrafo.setAlignment(Paragraph.ALIGN_JUSTIFIED);

        // Records are visited in the order ahds holds them, and that order is the order of the
        // blocks. One record can contribute both a grades block and an observation block.
        for (AlunoHistoricoDados ahd : ahds) {

            if (fundamentalMedio == 0) {

                // Grades are listed only when the record is CURSANDO, was generated automatically
                // and has a Fundamental class. The grid shows dashes for such a record, so this
                // block carries its partial grades.
                if (ahd.getAprovacao() == Aprovacao.CURSANDO && ahd.isGeradoAutomaticamente() && ahd.getCursoTurma().contains("Ensino Fundamental")) {

                    // The year heading is followed by one blank line.
                    paragrafo.add(Integer.toString(ahd.getAnoLetivo().intValue()));
                    paragrafo.add(Chunk.NEWLINE);
                    paragrafo.add(Chunk.NEWLINE);

                    // An enrollment's year is compared with the record's year using ==. Each
                    // enrollment that passes adds its own set of four bimester lines.
                    for (AlunoMatricula am : aluno.getMatriculas()) {

                        if (am.getAnoLetivo().getAno() == ahd.getAnoLetivo()) {

                            // The grades are copied into a new list before sorting, so the
                            // student's own collection is not reordered. Collections.sort requires
                            // AlunoNota to be Comparable and uses its compareTo order.
                            List<AlunoNota> notas = new ArrayList<>(am.getNotas());

                            Collections.sort(notas);

                            // Each bimester line reads like "1ª Bimestre (Disc A: 7.50, Disc B: -)
                            // ", where an average of -1 shows as "-". With no grades the line
                            // holds only the opening label.
                            String observacao = "1ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_1_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_1_media()) : "-");

                                // The entry's position from indexOf decides the separator: every
                                // entry but the last is followed by ", " and the last by ") ".
                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    observacao += ") ";

                                }

                            }

                            // Each bimester line ends with a line break inside the same paragraph.
                            paragrafo.add(observacao);
                            paragrafo.add(Chunk.NEWLINE);

                            observacao = "2ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_2_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_2_media()) : "-");

                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    observacao += ") ";

                                }

                            }

                            paragrafo.add(observacao);
                            paragrafo.add(Chunk.NEWLINE);

                            observacao = "3ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_3_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_3_media()) : "-");

                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    observacao += ") ";

                                }

                            }

                            paragrafo.add(observacao);
                            paragrafo.add(Chunk.NEWLINE);

                            observacao = "4ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_4_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_4_media()) : "-");

                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    // The fourth line closes without the trailing space. An extra
                                    // blank line then separates this block from the next one.
                                    observacao += ")";

                                }

                            }

                            paragrafo.add(observacao);
                            paragrafo.add(Chunk.NEWLINE);
                            paragrafo.add(Chunk.NEWLINE);

                        }

                    }

                }

            } else {

                // The Médio branch applies the same three conditions with the "Ensino Médio"
                // filter.
                if (ahd.getAprovacao() == Aprovacao.CURSANDO && ahd.isGeradoAutomaticamente() && ahd.getCursoTurma().contains("Ensino Médio")) {

                    paragrafo.add(Integer.toString(ahd.getAnoLetivo().intValue()));
                    paragrafo.add(Chunk.NEWLINE);
                    paragrafo.add(Chunk.NEWLINE);

                    for (AlunoMatricula am : aluno.getMatriculas()) {

                        if (am.getAnoLetivo().getAno() == ahd.getAnoLetivo()) {

                            List<AlunoNota> notas = new ArrayList<>(am.getNotas());

                            Collections.sort(notas);

                            String observacao = "1ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_1_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_1_media()) : "-");

                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    observacao += ") ";

                                }

                            }

                            paragrafo.add(observacao);
                            paragrafo.add(Chunk.NEWLINE);

                            observacao = "2ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_2_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_2_media()) : "-");

                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    observacao += ") ";

                                }

                            }

                            paragrafo.add(observacao);
                            paragrafo.add(Chunk.NEWLINE);

                            observacao = "3ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_3_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_3_media()) : "-");

                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    observacao += ") ";

                                }

                            }

                            paragrafo.add(observacao);
                            paragrafo.add(Chunk.NEWLINE);

                            observacao = "4ª Bimestre (";

                            for (AlunoNota an : notas) {

                                observacao += an.getDisciplina().getNome() + ": " + (an.getBimestre_4_media().doubleValue() != -1 ? decimalFormat.format(an.getBimestre_4_media()) : "-");

                                if (notas.indexOf(an) != notas.size() - 1) {

                                    observacao += ", ";

                                } else {

                                    // The closing parenthesis comes without a space, as in the
                                    // Fundamental branch.
                                    observacao += ")";

                                }

                            }

                            paragrafo.add(observacao);
                            // Here the fourth line gets a single line break, one fewer than in the
                            // Fundamental branch, so Médio blocks sit closer together.
                            paragrafo.add(Chunk.NEWLINE);

                        }

                    }

                }

            }

            // Free-text observations are added whatever the status; null and empty ones are
            // skipped. Each goes under its own year heading and counts only if the class name
            // contains the level's text.
            if (ahd.getObservacao() != null && !ahd.getObservacao().isEmpty()) {

                if (fundamentalMedio == 0) {

                    if (ahd.getCursoTurma().contains("Ensino Fundamental")) {

                        paragrafo.add(Integer.toString(ahd.getAnoLetivo().intValue()));
                        paragrafo.add(Chunk.NEWLINE);
                        paragrafo.add(Chunk.NEWLINE);
                        paragrafo.add(ahd.getObservacao());
                        paragrafo.add(Chunk.NEWLINE);
                        paragrafo.add(Chunk.NEWLINE);

                    }

                } else {

                    if (ahd.getCursoTurma().contains("Ensino Médio")) {

                        paragrafo.add(Integer.toString(ahd.getAnoLetivo().intValue()));
                        paragrafo.add(Chunk.NEWLINE);
                        paragrafo.add(Chunk.NEWLINE);
                        paragrafo.add(ahd.getObservacao());
                        paragrafo.add(Chunk.NEWLINE);
                        paragrafo.add(Chunk.NEWLINE);

                    }

                }

            }

        }

        // All collected text goes into one cell. With no qualifying records the cell is empty but
        // is still drawn below the caption.
        observacoesDado.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        observacoesCell.setBackgroundColor(BaseColor.LIGHT_GRAY);

        // The caption has no bottom border, so it joins the text cell beneath it.
        observacoesCell.disableBorderSide(Rectangle.BOTTOM);

        tbObservacoes.addCell(observacoesCell);
        tbObservacoesDados.addCell(observacoesDado);

        documento.add(tbObservacoes);
        documento.add(tbObservacoesDados);

    }

    /**
     * Prints the place and date line in Portuguese, two blank lines, a signature rule and the
     * director label, all centered in 10-point type. The place uses the institution's city and
     * getEstado, not getUf as the header does.
     */
    private void adicionarRodape() throws DocumentException {

        Font fonte10Normal = new Font(FontFamily.HELVETICA, 10, Font.NORMAL);

        Paragraph paragrafo = new Paragraph();

        paragrafo.setFont(fonte10Normal);
        paragrafo.setAlignment(Paragraph.ALIGN_CENTER);

        // The current date is formatted in the America/Sao_Paulo zone, so the printed day follows
        // that zone whatever the machine's default zone is.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        sdf.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));

        String local = instituicao.getCidade() + " - " + instituicao.getEstado().toUpperCase();
        // Splits the dd/MM/yyyy text into day, month and year. The day keeps its leading zero, for
        // example "07".
        String[] data = sdf.format(date).split("/");
        String dia = data[0];
        String mes = data[1];
        String ano = data[2];

        // parseInt drops the month's leading zero ("03" becomes 3), and the switch swaps the
        // number for its Portuguese name. Months 1 through 12 each have a case.
        switch (Integer.parseInt(mes)) {

            case 1:

                mes = "Janeiro";

                break;

            case 2:

                mes = "Fevereiro";

                break;

            case 3:

                mes = "Março";

                break;

            case 4:

                mes = "Abril";

                break;

            case 5:

                mes = "Maio";

                break;

            case 6:

                mes = "Junho";

                break;

            case 7:

                mes = "Julho";

                break;

            case 8:

                mes = "Agosto";

                break;

            case 9:

                mes = "Setembro";

                break;

            case 10:

                mes = "Outubro";

                break;

            case 11:

                mes = "Novembro";

                break;

            case 12:

                mes = "Dezembro";

                break;

        }

        // The resulting line has the shape "Cidade - UF, 07 de Março de YYYY".
        paragrafo.add(local + ", " + dia + " de " + mes + " de " + ano);

        documento.add(paragrafo);

        paragrafo.removeAll(paragrafo);

        // The blank lines leave room for the handwritten signature above the rule.
        documento.add(Chunk.NEWLINE);
        documento.add(Chunk.NEWLINE);

        // The font and center alignment set at the top still apply, so the rule and the label
        // below it are centered.
        paragrafo.add("______________________________________________________");

        documento.add(paragrafo);

        paragrafo.removeAll(paragrafo);

        paragrafo.add("Diretor(a)");

        documento.add(paragrafo);

        paragrafo.removeAll(paragrafo);

    }

    /**
     * Collects the distinct discipline names marked "Sim" (ignoring case) across every record of
     * the level, in-progress ones included, and sorts them. Level 0 keeps records whose class
     * contains "Ensino Fundamental", and any other value keeps those containing "Ensino Médio". A
     * discipline seen only in an in-progress record still gets a row, filled with dashes.
     */
    private List getDisciplinasBaseNacionalComum(List<AlunoHistoricoDados> ahds, int fundamentalMedio) {

        List disciplinas = new ArrayList<>();

        if (fundamentalMedio == 0) {

            for (AlunoHistoricoDados ahd : ahds) {

                if (ahd.getCursoTurma().contains("Ensino Fundamental")) {

                    for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {

                        if (ahdd.getBaseNacionalComum().equalsIgnoreCase("Sim")) {
                            // contains uses equals, so only identical names are merged. Names that
                            // differ only in case become separate rows, and the case-insensitive
                            // grid lookup fills each of those rows with both entries' values.
                            if (!disciplinas.contains(ahdd.getDisciplina())) {
                                disciplinas.add(ahdd.getDisciplina());
                            }
                        }

                    }

                }

            }

        } else {

            for (AlunoHistoricoDados ahd : ahds) {

                if (ahd.getCursoTurma().contains("Ensino Médio")) {

                    for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {

                        if (ahdd.getBaseNacionalComum().equalsIgnoreCase("Sim")) {
                            if (!disciplinas.contains(ahdd.getDisciplina())) {
                                disciplinas.add(ahdd.getDisciplina());
                            }
                        }

                    }

                }

            }

        }

        // The raw list is sorted in natural String order, by character code: uppercase initials
        // precede lowercase ones, and accented initials come after unaccented ones.
        Collections.sort(disciplinas);

        return disciplinas;

    }

    /**
     * Works like the common-core collection but with "Não" as the marker. An entry whose marker is
     * neither "Sim" nor "Não" appears in neither list and therefore in no grid row.
     */
    private List getDisciplinasParteDiversificada(List<AlunoHistoricoDados> ahds, int fundamentalMedio) {

        List disciplinas = new ArrayList<>();

        if (fundamentalMedio == 0) {

            for (AlunoHistoricoDados ahd : ahds) {

                if (ahd.getCursoTurma().contains("Ensino Fundamental")) {

                    for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {

                        if (ahdd.getBaseNacionalComum().equalsIgnoreCase("Não")) {
                            if (!disciplinas.contains(ahdd.getDisciplina())) {
                                disciplinas.add(ahdd.getDisciplina());
                            }
                        }

                    }

                }

            }

        } else {

            for (AlunoHistoricoDados ahd : ahds) {

                if (ahd.getCursoTurma().contains("Ensino Médio")) {

                    for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {

                        if (ahdd.getBaseNacionalComum().equalsIgnoreCase("Não")) {
                            if (!disciplinas.contains(ahdd.getDisciplina())) {
                                disciplinas.add(ahdd.getDisciplina());
                            }
                        }

                    }

                }

            }

        }

        // Sorted the same way, so the diversified rows are ordered independently of the
        // common-core rows.
        Collections.sort(disciplinas);

        return disciplinas;

    }

    /**
     * The fixed Fundamental column order: five "Ensino Fundamental I" years, then four "Ensino
     * Fundamental II" years. These strings are the keys matched against record class names, the
     * source of the row labels in the schools table and, for the last entry, the literal in the
     * grid's border checks. A change must be made in all of those places.
     */
    private List getTurmasEnsinoFundamental() {

        List turmas = new ArrayList<>();

        turmas.add("Ensino Fundamental I / 1° Ano");
        turmas.add("Ensino Fundamental I / 2° Ano");
        turmas.add("Ensino Fundamental I / 3° Ano");
        turmas.add("Ensino Fundamental I / 4° Ano");
        turmas.add("Ensino Fundamental I / 5° Ano");
        turmas.add("Ensino Fundamental II / 6° Ano");
        turmas.add("Ensino Fundamental II / 7° Ano");
        turmas.add("Ensino Fundamental II / 8° Ano");
        turmas.add("Ensino Fundamental II / 9° Ano");

        return turmas;

    }

    /**
     * The Médio series in column order. The last entry is repeated literally in the border checks
     * of adicionarDisciplinasEnsinoMedio, and record class names must match these strings,
     * ignoring case, to fill a column.
     */
    private List getTurmasEnsinoMedio() {

        List turmas = new ArrayList<>();

        turmas.add("Ensino Médio / 1ª Série");
        turmas.add("Ensino Médio / 2ª Série");
        turmas.add("Ensino Médio / 3ª Série");

        return turmas;

    }

}
