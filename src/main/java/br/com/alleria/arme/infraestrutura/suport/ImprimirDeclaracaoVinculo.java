/*
 * Builds a one-page PDF declaration that a student currently studies at the institution, then
 * opens it in the desktop's default viewer. init loads the institution with id 1 through the
 * Facade, closes any stream left from an earlier init, and binds a new iText Document to a
 * FileOutputStream on Declaracao.pdf. imprimir adds the header and the body and closes the stream
 * whether or not layout succeeds. The body joins the student's name, parents, birth date in words,
 * RG, address and the class of the latest school year.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImprimirDeclaracaoVinculo {
	
	private Document documento;
	private File declaracao;
	private Instituicao instituicao;
	private PdfWriter writer;
	/**
	 * Belongs to this instance between init and imprimir. imprimir closes it in every case, so a
	 * new init is needed before the next print.
	 */
	private FileOutputStream saida;
	
	@Autowired
	private Facade fachada;
	
	public void init() throws FileNotFoundException, DocumentException {
		this.instituicao = fachada.findInstituicaoById(1L);
		
		// This is the same relative path that ImprimirDeclaracaoTransferencia uses, so whichever
		// declaration is printed last replaces the file.
		this.declaracao = new File("Declaracao.pdf");
		this.documento = new Document();
		this.documento.setMargins(20.0f, 20.0f, 40.0f, 40.0f);
		// A stream left open by an earlier init that was never followed by imprimir is closed
		// here, releasing its file handle before the file is opened again. A failure to close is
		// ignored.
		if (this.saida != null) {
			try {
				this.saida.close();
			} catch (IOException e) {
				// the previous stream is discarded anyway
			}
		}
		this.saida = new FileOutputStream(declaracao);
		// The writer is attached before documento.open, as iText requires for content to reach the
		// stream.
		this.writer = PdfWriter.getInstance(documento, saida);
	}

	/**
	 * The finally block closes the stream whether layout succeeds or throws. The viewer is
	 * launched only when no exception escaped.
	 */
	public void imprimir(Aluno aluno) throws DocumentException, IOException {
		try {
			this.documento.open();
			this.adicionarCabecalho();
			this.adicionarConteudo(aluno);
			this.documento.close();
		} finally {
			this.saida.close();
		}
		// Desktop throws UnsupportedOperationException where desktop integration is unavailable,
		// and by then the file has already been written.
		Desktop.getDesktop().open(declaracao);
	}
	
	/**
	 * Uses the same header layout as the transfer declaration: institution block, 30-point spacer,
	 * DECLARAÇÃO title, spacer. The reused Paragraph keeps its 8-point font from the slogan
	 * through the phone line.
	 */
	private void adicionarCabecalho() throws DocumentException {
		PdfPTable cabecalho = new PdfPTable(1);
		Font fonte16 = new Font(Font.FontFamily.HELVETICA, 16, Font.BOLD);
		Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
		Font fonte08 = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL);
		Paragraph paragrafo = new Paragraph();
		PdfPCell informacoes = new PdfPCell();
		PdfPCell space = new PdfPCell();
		PdfPCell titulo = new PdfPCell();
		
		cabecalho.setHorizontalAlignment(Element.ALIGN_CENTER);
		cabecalho.setWidthPercentage(100);
		
		paragrafo.setAlignment(Element.ALIGN_CENTER);
		paragrafo.setFont(fonte16);
		paragrafo.add(instituicao.getNome());
		paragrafo.setSpacingAfter(2.5f);
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.setFont(fonte08);
		paragrafo.setLeading(8f);
		paragrafo.add(instituicao.getSlogan());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add(instituicao.getLogradouro() + ", " + instituicao.getNumero().trim() + ", " 
				+ instituicao.getBairro() + ", " + instituicao.getCidade() + " - " + instituicao.getUf());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add("CNPJ: " + instituicao.getCnpj());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add("Telefone: " + instituicao.getTelefone());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.setFont(fonte12);
		paragrafo.add("DECLARAÇÃO");
		titulo.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		informacoes.setBorder(0);
		titulo.setBorder(0);
		
		space.setBorder(0);
		space.setFixedHeight(30);
		
		cabecalho.addCell(informacoes);
		cabecalho.addCell(space);
		cabecalho.addCell(titulo);
		cabecalho.addCell(space);
		
		this.documento.add(cabecalho);
	}
	
/**
 * The body is a centred 80%-width table with a justified paragraph and a centred signature line.
 * Bold chunks carry the names and regular chunks the linking text.
 */
private void adicionarConteudo(Aluno aluno) throws DocumentException {
		
		PdfPTable conteudo = new PdfPTable(1);
		Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL);
		Font fonte12Negrito = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
		PdfPCell informacoes = new PdfPCell();
		PdfPCell assinatura = new PdfPCell();
		Paragraph paragrafo = new Paragraph();
		Phrase frase = new Phrase();
		
		conteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
		conteudo.setWidthPercentage(80);
		
		paragrafo.setAlignment(Element.ALIGN_JUSTIFIED);
		
		
		frase.add(new Chunk("Declaramos para os fins que fizer necessário que o(a) aluno(a) ", fonte12));
		frase.add(new Chunk(aluno.getNome() + " ", fonte12Negrito));
		if(aluno.getFiliacaoUm() != null || aluno.getFiliacaoDois() != null) {
			frase.add(new Chunk("filho(a) de ", fonte12));
		}

		// With both parents the text is "A e B, ", with one it is "A, ", and with none "filho(a) de"
		// is left out too.
		if(aluno.getFiliacaoUm() != null && aluno.getFiliacaoDois() != null) {
			frase.add(new Chunk(aluno.getFiliacaoUm().getNome() + " ", fonte12Negrito));
			frase.add(new Chunk("e ", fonte12));
			frase.add(new Chunk(aluno.getFiliacaoDois().getNome() + ", ", fonte12Negrito));
		} else {
			if(aluno.getFiliacaoUm() != null) {
				frase.add(new Chunk(aluno.getFiliacaoUm().getNome() + ", ", fonte12Negrito));
			} else {
				if(aluno.getFiliacaoDois() != null) {
					frase.add(new Chunk(aluno.getFiliacaoDois().getNome() + ", ", fonte12Negrito));
				}
			}
		}
		// The birth date goes through dd/MM/yyyy so that data can render it in words. The RG and
		// address are joined as plain text, so a null RG prints as "null".
		frase.add(new Chunk("nascido(a) em " + data(aluno.getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
				+ ", RG: " + aluno.getRg() + " residente na " + this.alunoEndereco(aluno) + " estuda neste estabelecimento de ensino " 
				+ this.turma(aluno)
				+ " com frequência satisfatória.\n\n\n\n\n" + instituicao.getCidade() + ", " + data(dataAtual()) + ".\n\n\n\n\n", fonte12));
		
		paragrafo.add(frase);
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.setAlignment(Element.ALIGN_CENTER);
		paragrafo.setFont(fonte12);
		paragrafo.add("______________________________________________________\nDiretor(a)");
		assinatura.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		
		informacoes.setBorder(0);
		assinatura.setBorder(0);
		
		conteudo.addCell(informacoes);
		conteudo.addCell(assinatura);
		
		documento.add(conteudo);
	}
	
	/**
	 * Builds "logradouro - N° numero - Bairro bairro - cidade - uf". The number is trimmed, so a
	 * null number throws NullPointerException, while other null fields print as "null".
	 */
	private String alunoEndereco(Aluno aluno) {
		String endereco = "";
		
		endereco = endereco + aluno.getLogradouro() + " - N° ";
		endereco = endereco + aluno.getNumero().trim() + " - Bairro ";
		endereco = endereco + aluno.getBairro() + " - ";
		endereco = endereco + aluno.getCidade() + " - ";
		endereco = endereco + aluno.getUf();
		
		return endereco;
	}

	/**
	 * Splits a dd/MM/yyyy string on "/" and names the month in Portuguese, so "DD/11/YYYY" becomes
	 * "DD de Novembro de YYYY". A month part outside "01" to "12" yields an empty string.
	 */
	private String data(String data) {
		String[] auxData = data.split("/");
		
		switch (auxData[1]) {
		case "01":
			return auxData[0] + " de Janeiro de " + auxData[2];
		case "02":
			return auxData[0] + " de Fevereiro de " + auxData[2];
		case "03":
			return auxData[0] + " de Março de " + auxData[2];
		case "04":
			return auxData[0] + " de Abril de " + auxData[2];
		case "05":
			return auxData[0] + " de Maio de " + auxData[2];
		case "06":
			return auxData[0] + " de Junho de " + auxData[2];
		case "07":
			return auxData[0] + " de Julho de " + auxData[2];
		case "08":
			return auxData[0] + " de Agosto de " + auxData[2];
		case "09":
			return auxData[0] + " de Setembro de " + auxData[2];
		case "10":
			return auxData[0] + " de Outubro de " + auxData[2];
		case "11":
			return auxData[0] + " de Novembro de " + auxData[2];
		case "12":
			return auxData[0] + " de Dezembro de " + auxData[2];
		default:
			return "";
		}
	}
	
	/**
	 * Gives today's date in the America/Bahia zone, in the dd/MM/yyyy form that data expects,
	 * independent of the server's default zone.
	 */
	private String dataAtual() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		TimeZone tz = TimeZone.getTimeZone("America/Bahia");
		sdf.setTimeZone(tz);
		
		return sdf.format(new Date());
	}
	
	/**
	 * Words the class from the enrolment with the highest school year; with years 5 and 7, the
	 * year-7 enrolment is used. Unlike the transfer declaration, it prints the full class name,
	 * not only its first character. The approval status only has to be non-null here.
	 */
	private String turma(Aluno aluno) {
		int anoLetivo = 0;
		
		for(AlunoMatricula am: aluno.getMatriculas()) {
			if(anoLetivo < am.getAnoLetivo().getAno()) {
				anoLetivo = am.getAnoLetivo().getAno();
			}
		}
		
		String turma = null;
		String curso = null;
		String situacao = null;
		
		// Among enrolments of that year, the last one in iteration order wins.
		for(AlunoMatricula am: aluno.getMatriculas()) {
			if(am.getAnoLetivo().getAno() == anoLetivo) {
				curso = am.getCurso().getNome();
				turma = am.getTurma().getNome();
				situacao = am.getAprovacao().toString();
			}
		}
		
		// With no enrolments nothing matches and an empty string is returned, which leaves a
		// double space before "com frequência".
		if(curso == null || turma == null || situacao == null) {
			return "";
		} else {
			// Course names are matched ignoring case. For example, class "3º Ano" in "Ensino
			// Fundamental I" gives "no 3º Ano do Ensino Fundamental I", with no final period
			// because the caller appends the rest of the sentence. An unknown course gives an
			// empty string.
			if(curso.equalsIgnoreCase("Educação Infantil")) {
				return "no " + turma  + " da Educação Infantil";
			} else {
				if(curso.equalsIgnoreCase("Ensino Fundamental I")) {
					return "no " + turma  + " do Ensino Fundamental I";
				} else {
					if(curso.equalsIgnoreCase("Ensino Fundamental II")) {
						return "no " + turma  + " do Ensino Fundamental II";
					} else {
						if(curso.equalsIgnoreCase("Ensino Médio")) {
							return "na " + turma  + " do Ensino Médio";
						} else {
							return "";
						}
					}
				}
			}
		}
	}
}
