/*
 * Builds a one-page PDF transfer declaration for a student and opens it in the desktop's default
 * viewer. init loads the institution with id 1 through the Facade and binds a new iText Document
 * to a FileOutputStream on Declaracao.pdf. imprimir then fills that document and closes it, so
 * init must run before each imprimir. The header comes from the institution's fields. The body
 * sentence joins the student's name, parents, birth date in words and the class they may enrol in
 * next, which turma works out from the latest school year's enrolment and approval status.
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
public class ImprimirDeclaracaoTransferencia {
	
	/**
	 * init creates this fresh and imprimir opens, fills and closes it; the header and body steps
	 * both add to it.
	 */
	private Document documento;
	private File declaracao;
	private Instituicao instituicao;
	private PdfWriter writer;
	/**
	 * Receives the PDF bytes through the writer that init binds to documento.
	 */
	private FileOutputStream saida;
	
	@Autowired
	private Facade fachada;
	
	/**
	 * The institution is read once per call, so the header shows its data as it was at init time,
	 * not at imprimir time. Throws FileNotFoundException if the file cannot be created or opened
	 * for writing.
	 */
	public void init() throws FileNotFoundException, DocumentException {
		this.instituicao = fachada.findInstituicaoById(1L);
		
		// The path is relative, so it resolves against the working directory.
		// ImprimirDeclaracaoVinculo writes the same path, so each print replaces the last file.
		this.declaracao = new File("Declaracao.pdf");
		this.documento = new Document();
		this.documento.setMargins(20.0f, 20.0f, 40.0f, 40.0f);
		this.saida = new FileOutputStream(declaracao);
		// The writer must be attached before documento.open, because iText needs it for content to
		// reach the stream.
		this.writer = PdfWriter.getInstance(documento, saida);
	}

	/**
	 * The header table must be added before the body table, since elements are laid out in the
	 * order they are added.
	 */
	public void imprimir(Aluno aluno) throws DocumentException, IOException {
		this.documento.open();
		try {
			this.adicionarCabecalho();
			this.adicionarConteudo(aluno);
		} catch (DocumentException | RuntimeException e) {
			this.saida.close();
			throw e;
		}
		this.documento.close();
		// This runs only after close, so the viewer opens a finished file. Desktop throws
		// UnsupportedOperationException where desktop integration is unavailable.
		Desktop.getDesktop().open(declaracao);
	}
	
	/**
	 * Lays out the heading as a full-width single-column table: the institution block, a blank
	 * spacer, the DECLARAÇÃO title, then the spacer again.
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
		// One Paragraph object is reused for every line. removeAll empties its text, but the
		// alignment, spacing and font set earlier stay in effect for the next line.
		paragrafo.removeAll(paragrafo);
		// From here the slogan, address, CNPJ and phone all use 8-point type with 8-point leading,
		// until the title switches to bold 12.
		paragrafo.setFont(fonte08);
		paragrafo.setLeading(8f);
		paragrafo.add(instituicao.getSlogan());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		// getNumero is trimmed before joining, so a null number throws NullPointerException here,
		// while other null fields print as "null".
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
		
		// The same borderless 30-point cell is added twice below, giving equal gaps above and
		// below the title.
		space.setBorder(0);
		space.setFixedHeight(30);
		
		cabecalho.addCell(informacoes);
		cabecalho.addCell(space);
		cabecalho.addCell(titulo);
		cabecalho.addCell(space);
		
		this.documento.add(cabecalho);
	}
	
/**
 * The body is a centred table at 80% width holding a justified paragraph, then a centred signature
 * line. Names go in bold chunks and the linking text in regular ones.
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
		
		frase.add(new Chunk("Declaro para fins de documento que o aluno(a) ", fonte12));
		frase.add(new Chunk(aluno.getNome() + " ", fonte12Negrito));
		if(aluno.getFiliacaoUm() != null || aluno.getFiliacaoDois() != null) {
			frase.add(new Chunk("filho(a) de ", fonte12));
		}

		// Both parents give "A e B, " and one parent gives "A, ". With neither, "filho(a) de" is
		// left out.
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
		
		// The birth date is formatted as dd/MM/yyyy only so that data can split it into day, month
		// word and year. The runs of five newlines leave room before the place-and-date line and
		// again before the signature.
		frase.add(new Chunk("nascido(a) em " + data(aluno.getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
				+ " pediu transferência nesta data e seus documentos serão entregues dentro do prazo máximo de 60 dias, tendo o direito de matricular-se " + this.turma(aluno)
				+ "\n\n\n\n\n" + instituicao.getCidade() + ", " + data(dataAtual()) + ".\n\n\n\n\n", fonte12));
		
		paragrafo.add(frase);
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.setAlignment(Element.ALIGN_CENTER);
		paragrafo.setFont(fonte12);
		paragrafo.add("______________________________________________________\nDiretor(a) / Secretário(a)");
		assinatura.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		
		informacoes.setBorder(0);
		assinatura.setBorder(0);
		
		conteudo.addCell(informacoes);
		conteudo.addCell(assinatura);
		
		documento.add(conteudo);
	}
	
	/**
	 * Turns a dd/MM/yyyy string into Portuguese words by splitting on "/", so "DD/03/YYYY" becomes
	 * "DD de Março de YYYY". The month part must be one of the two-digit codes "01" to "12"; any
	 * other value gives an empty string. Input with fewer than two parts throws
	 * ArrayIndexOutOfBoundsException.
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
	 * Gives today's date in the America/Bahia time zone, in the dd/MM/yyyy form that data expects,
	 * so the printed date does not depend on the server's default zone.
	 */
	private String dataAtual() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		TimeZone tz = TimeZone.getTimeZone("America/Bahia");
		sdf.setTimeZone(tz);
		
		return sdf.format(new Date());
	}
	
	/**
	 * Finds the enrolment of the latest school year and words the class the student may join: the
	 * next grade when that enrolment is approved, otherwise the same grade. With no enrolments it
	 * returns an empty string, and the sentence then ends right after "matricular-se".
	 */
	private String turma(Aluno aluno) {
		int anoLetivo = 0;
		
		// The maximum starts at 0, so only years above 0 can replace it. With enrolments for years
		// 5 and 7 it ends at 7.
		for(AlunoMatricula am: aluno.getMatriculas()) {
			if(anoLetivo < am.getAnoLetivo().getAno()) {
				anoLetivo = am.getAnoLetivo().getAno();
			}
		}
		
		String auxTurma = null;
		String auxCurso = null;
		String situacao = null;
		
		// If several enrolments share the latest year, the last one in iteration order supplies
		// the class, course and status.
		for(AlunoMatricula am: aluno.getMatriculas()) {
			if(am.getAnoLetivo().getAno() == anoLetivo) {
				auxTurma = am.getTurma().getNome();
				auxCurso = am.getCurso().getNome();
				situacao = am.getAprovacao().toString();
			}
		}
		
		if(auxTurma == null || auxCurso == null || situacao == null) {
			return "";
		} else {
			// Only the first character of the class name counts as the grade number, so a class
			// named "3º Ano B" gives '3'.
			char turma = auxTurma.charAt(0);
			// The status is compared by its toString text, ignoring case. Any status other than
			// "Aprovado" keeps the current grade.
			if(situacao.equalsIgnoreCase("Aprovado")) {
				return this.proximaTurma(turma, auxCurso);
			} else {
				return this.manterTurma(turma, auxCurso);
			}
		}
	}
	
	/**
	 * Maps a grade digit and a course name to the next stage. For example, '3' with "Ensino
	 * Fundamental I" gives "no 4° Ano do Ensino Fundamental I.", and '9' with "Ensino Fundamental
	 * II" moves to the first Série of Ensino Médio. Characters outside '1' to '9' give an empty
	 * string.
	 */
	private String proximaTurma(char turma, String auxCurso) {
		switch (turma) {
		case '1':
			if(auxCurso.equalsIgnoreCase("Educação Infantil")) {
				return "no 2ª" + " Grupo da Educação Infantil.";
			}
			if(auxCurso.equalsIgnoreCase("Ensino Fundamental I")) {
				return "no 2°" + " Ano do Ensino Fundamental I.";
			} else {
				if(auxCurso.equalsIgnoreCase("Ensino Médio")) {
					return "na 2ª" + " Série do Ensino Médio.";
				}
			}
		case '2':
			if(auxCurso.equalsIgnoreCase("Educação Infantil")) {
				return "no 3ª" + " Grupo da Educação Infantil.";
			}
			if(auxCurso.equalsIgnoreCase("Ensino Fundamental I")) {
				return "no 3°" + " Ano do Ensino Fundamental I.";
			} else {
				if(auxCurso.equalsIgnoreCase("Ensino Médio")) {
					return "na 3ª" + " Série do Ensino Médio.";
				}
			}
		case '3':
			if(auxCurso.equalsIgnoreCase("Educação Infantil")) {
				return "no 4ª" + " Grupo da Educação Infantil.";
			} else {
				if(auxCurso.equalsIgnoreCase("Ensino Fundamental I")) {
					return "no 4°" + " Ano do Ensino Fundamental I.";
				}
			}
		case '4':
			if(auxCurso.equalsIgnoreCase("Educação Infantil")) {
				return "no 5ª" + " Grupo da Educação Infantil.";
			} else {
				if(auxCurso.equalsIgnoreCase("Ensino Fundamental I")) {
					return "no 5°" + " Ano do Ensino Fundamental I.";
				}
			}
		case '5':
			if(auxCurso.equalsIgnoreCase("Educação Infantil")) {
				return "no 1°" + " Ano do Ensino Fundamental.";
			} else {
				if(auxCurso.equalsIgnoreCase("Ensino Fundamental I")) {
					return "no 6°" + " Ano do Ensino Fundamental II.";
				}
			}
		case '6':
			if(auxCurso.equalsIgnoreCase("Ensino Fundamental II")) {
				return "no 7°" + " Ano do Ensino Fundamental II.";
			}
		case '7':
			if(auxCurso.equalsIgnoreCase("Ensino Fundamental II")) {
				return "no 8°" + " Ano do Ensino Fundamental II.";
			}
		case '8':
			if(auxCurso.equalsIgnoreCase("Ensino Fundamental II")) {
				return "no 9°" + " Ano do Ensino Fundamental II.";
			}
		case '9':
			if(auxCurso.equalsIgnoreCase("Ensino Fundamental II")) {
				return "no 1ª" + " Série do Ensino Médio.";
			}
		default:
			return "";
		}
	}
	
	/**
	 * Repeats the current grade in the course's wording, so '2' with "Ensino Médio" gives "na 2ª
	 * Série do Ensino Médio.". An unknown course name gives an empty string.
	 */
	private String manterTurma(char turma, String auxCurso) {
		if(auxCurso.equalsIgnoreCase("Educação Infantil")) {
			return "na " + turma + "ª Grupo da Educação Infantil.";
		} else {
			if(auxCurso.equalsIgnoreCase("Ensino Fundamental I")) {
				return "no " + turma  + "° Ano do Ensino Fundamental I.";
			} else {
				if(auxCurso.equalsIgnoreCase("Ensino Fundamental II")) {
					return "no " + turma  + "° Ano do Ensino Fundamental II.";
				} else {
					if(auxCurso.equalsIgnoreCase("Ensino Médio")) {
						return "na " + turma  + "ª Série do Ensino Médio.";
					} else {
						return "";
					}
				}
			}
		}
	}

}
