/*
 * Renders a payment receipt PDF for a student's charge and opens it in the desktop's default
 * viewer. init must run before imprimir, because it creates the shared iText Document with
 * 30-point margins. imprimir binds that document to Comprovante.pdf. It then adds a header table
 * with the data of the institution with id 1 and a two-column body table with the charge details.
 * Finally it closes the document and opens the file. Both tables are left-aligned at half the page
 * width, and their borders are removed except for a few rules kept as separators in the body.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.format.DateTimeFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImprimirComprovantePagamento {

    /**
     * Shared by both private helpers, which add their tables to it. It exists only after init, and
     * each init call replaces it with a new document.
     */
    private Document documento;

    @Autowired
    private Facade fachada;

    public void init() {
        this.documento = new Document();
        this.documento.setMargins(30f, 30f, 30f, 30f);
    }

    public void imprimir(Aluno aluno, AlunoCobranca cobranca) throws FileNotFoundException, DocumentException, BadElementException, IOException {
        // The name is fixed and relative, so every receipt overwrites the same file in the
        // process's working directory.
        File comprovante = new File("Comprovante.pdf");

        FileOutputStream saida = new FileOutputStream(comprovante);
        // If building fails, the output stream is closed and the exception rethrown without
        // closing the document. On success, closing the document finishes the PDF.
        try {
            PdfWriter.getInstance(documento, saida);
            this.documento.open();
            this.adicionarCabecalho();
            this.adicionarConteudo(aluno, cobranca);
        } catch (DocumentException | IOException | RuntimeException e) {
            saida.close();
            throw e;
        }
        this.documento.close();

        // Needs a graphical environment: getDesktop throws when desktop integration is
        // unsupported, as on a headless server.
        Desktop.getDesktop().open(comprovante);
    }

    /**
     * Builds a one-column table of four rows: the institution's details, a 15-point gap, the
     * receipt title and another gap. The single paragrafo is reused for every text block.
     */
    private void adicionarCabecalho() throws DocumentException, BadElementException, IOException {
        Instituicao instituicao = fachada.findInstituicaoById(1L);
        PdfPTable cabecalho = new PdfPTable(1);
        Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
        Font fonte8 = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD);
        Font fonte6 = new Font(Font.FontFamily.HELVETICA, 6, Font.NORMAL);
        Paragraph paragrafo = new Paragraph();

        PdfPCell informacoes = new PdfPCell();
        PdfPCell space = new PdfPCell();
        PdfPCell titulo = new PdfPCell();

        cabecalho.setHorizontalAlignment(Element.ALIGN_LEFT);
        cabecalho.setWidthPercentage(50);

        paragrafo.setAlignment(Element.ALIGN_CENTER);
        paragrafo.setFont(fonte12);
        paragrafo.add(instituicao.getNome());
        informacoes.addElement(paragrafo);
        // removeAll(paragrafo) empties the paragraph so it can be refilled, while alignment, font
        // and leading stay set. That is why the CNPJ and phone lines below keep the 6-point font
        // and 8-point leading chosen for the address.
        paragrafo.removeAll(paragrafo);

        paragrafo.setLeading(8f);
        paragrafo.setAlignment(Element.ALIGN_CENTER);
        paragrafo.setFont(fonte6);
        paragrafo.add(instituicao.getLogradouro() + ", " + instituicao.getNumero() + ", " + instituicao.getBairro() + ", "
                + instituicao.getCidade() + " - " + instituicao.getUf());
        informacoes.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("CNPJ: " + instituicao.getCnpj());
        informacoes.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        paragrafo.add("Telefone: " + instituicao.getTelefone());
        informacoes.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        // The font changes only here, to 8-point bold for the title, which goes into its own cell.
        paragrafo.setFont(fonte8);
        paragrafo.add("COMPROVANTE DE PAGAMENTO");
        titulo.addElement(paragrafo);
        paragrafo.removeAll(paragrafo);

        informacoes.setBorder(Rectangle.NO_BORDER);
        titulo.setBorder(Rectangle.NO_BORDER);
        space.setBorder(Rectangle.NO_BORDER);

        space.setFixedHeight(15f);

        cabecalho.addCell(informacoes);
        // The same empty space cell is added twice, giving equal 15-point gaps after the details
        // and after the title.
        cabecalho.addCell(space);
        cabecalho.addCell(titulo);
        cabecalho.addCell(space);

        this.documento.add(cabecalho);
    }

    /**
     * Fills a two-column table with cells added in pairs, one row per pair: operator and date,
     * charge number and due date, service and value, payment label and method, total label and
     * value. The responsible party and student rows are the exception, because each of them spans
     * both columns.
     */
    private void adicionarConteudo(Aluno dadosAluno, AlunoCobranca alunoCobranca) throws DocumentException {
        PdfPTable conteudo = new PdfPTable(2);
        Font fonte8 = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL);

        conteudo.setHorizontalAlignment(Element.ALIGN_LEFT);
        conteudo.setWidthPercentage(50);

        PdfPCell operador = new PdfPCell();
        PdfPCell dataAtual = new PdfPCell();

        PdfPCell cobranca = new PdfPCell();
        PdfPCell cobrancaVencimento = new PdfPCell();

        PdfPCell responsavelLegal = new PdfPCell();
        PdfPCell aluno = new PdfPCell();
        PdfPCell servico = new PdfPCell();
        PdfPCell valorServico = new PdfPCell();

        PdfPCell sFormaPagamento = new PdfPCell();
        PdfPCell formaPagamento = new PdfPCell();

        PdfPCell sTotal = new PdfPCell();
        PdfPCell total = new PdfPCell();

        operador.addElement(new Phrase("Operador: " + alunoCobranca.getUsuario().getNome(), fonte8));
        // The date shown is the charge's receipt date, not the current date, formatted as
        // day/month/four-digit year.
        dataAtual.addElement(new Phrase(alunoCobranca.getRecebimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), fonte8));
        cobranca.addElement(new Phrase("Título Nº: " + alunoCobranca.getId(), fonte8));
        cobrancaVencimento.addElement(new Phrase("Vencimento: " + alunoCobranca.getVencimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), fonte8));
        responsavelLegal.addElement(new Phrase("Responsável: " + dadosAluno.getResponsavelFinanceiro().getNome(), fonte8));
        aluno.addElement(new Phrase("Aluno: " + dadosAluno.getNome(), fonte8));
        servico.addElement(new Phrase("Serviço: " + alunoCobranca.getServico(), fonte8));
        // Both the service value and the total print getValorServico through Double.toString, so
        // 150.5 shows as "150.5" and 150.0 as "150.0", with no currency formatting.
        valorServico.addElement(new Phrase(Double.toString(alunoCobranca.getValorServico()), fonte8));
        sFormaPagamento.addElement(new Phrase("Forma de pagamento: ", fonte8));
        formaPagamento.addElement(new Phrase(alunoCobranca.getFormaPagamento().toString(), fonte8));
        sTotal.addElement(new Phrase("Total: ", fonte8));
        total.addElement(new Phrase(Double.toString(alunoCobranca.getValorServico()), fonte8));

        operador.setLeading(8f, 8f);
        dataAtual.setLeading(8f, 8f);

        // Spanning both columns makes each of these a full row, so the pairs added after them stay
        // aligned.
        responsavelLegal.setColspan(2);
        aluno.setColspan(2);

        operador.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
        dataAtual.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);

        cobranca.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
        cobrancaVencimento.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);

        responsavelLegal.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
        aluno.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
        servico.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
        valorServico.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
        sFormaPagamento.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
        formaPagamento.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
        sTotal.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
        total.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);

        // All borders are cleared first so the enableBorderSide calls below draw only single
        // rules: under the operator row, above the payment method row and under the total row.
        operador.setBorder(Rectangle.NO_BORDER);
        dataAtual.setBorder(Rectangle.NO_BORDER);
        cobranca.setBorder(Rectangle.NO_BORDER);
        cobrancaVencimento.setBorder(Rectangle.NO_BORDER);
        responsavelLegal.setBorder(Rectangle.NO_BORDER);
        aluno.setBorder(Rectangle.NO_BORDER);
        servico.setBorder(Rectangle.NO_BORDER);
        valorServico.setBorder(Rectangle.NO_BORDER);
        sFormaPagamento.setBorder(Rectangle.NO_BORDER);
        formaPagamento.setBorder(Rectangle.NO_BORDER);
        sTotal.setBorder(Rectangle.NO_BORDER);
        total.setBorder(Rectangle.NO_BORDER);

        // Bordas
        operador.enableBorderSide(Rectangle.BOTTOM);
        dataAtual.enableBorderSide(Rectangle.BOTTOM);
        sFormaPagamento.enableBorderSide(Rectangle.TOP);
        formaPagamento.enableBorderSide(Rectangle.TOP);
        sTotal.enableBorderSide(Rectangle.BOTTOM);
        total.enableBorderSide(Rectangle.BOTTOM);

        // Add order decides the layout, because PdfPTable fills cells left to right and starts a
        // new row after every two columns.
        conteudo.addCell(operador);
        conteudo.addCell(dataAtual);
        conteudo.addCell(cobranca);
        conteudo.addCell(cobrancaVencimento);
        conteudo.addCell(responsavelLegal);
        conteudo.addCell(aluno);
        conteudo.addCell(servico);
        conteudo.addCell(valorServico);
        conteudo.addCell(sFormaPagamento);
        conteudo.addCell(formaPagamento);
        conteudo.addCell(sTotal);
        conteudo.addCell(total);

        this.documento.add(conteudo);
    }
}
