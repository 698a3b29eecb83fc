/*
 * Builds a one-page PDF declaration for a student, writes it to Declaracao.pdf and opens it with
 * the desktop's default viewer. init creates the iText Document held in the shared field, so it
 * has to run before imprimir. imprimir attaches a writer, loads the Instituicao with id 1 through
 * the Facade, then adds a header table with the institution's data and title, and a content table.
 * The content table holds the justified declaration text and a signature line. The declaration
 * text is built from the student, the first charge in the list and the sum of the paid charges.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImprimirDeclaracaoImpostoRenda {

	/**
	 * Created by init; imprimir and both adicionar methods all write into this same instance.
	 */
	private Document documento;

	@Autowired
	private Facade fachada;

	/**
	 * Inicializa a configuração do documento.
	 */
	public void init() {
		this.documento = new Document();
		// Applies 30 points to each of the four page margins.
		this.documento.setMargins(30.0f, 30.0f, 30.0f, 30.0f);
	}

	/**
	 * Realiza a impressão do relatório.
	 * 
	 * @param aluno
	 *            Informações do aluno a serem impressas.
	 * @throws FileNotFoundException
	 * @throws DocumentException
	 * @throws BadElementException
	 * @throws IOException
	 */
	public void imprimir(Aluno aluno, List<AlunoCobranca> cobrancas) throws FileNotFoundException, DocumentException, BadElementException, IOException {
		// The relative name resolves against the working directory, so every call overwrites the
		// same file.
		File declaracao = new File("Declaracao.pdf");
		FileOutputStream saida = new FileOutputStream(declaracao);
		try {
			// The writer must be attached before open so that everything added afterwards is
			// written into saida.
			PdfWriter.getInstance(this.documento, saida);
			Instituicao instituicao = fachada.findInstituicaoById(1L);
			// open must precede any add; the header is added before the content so it appears at
			// the top of the page.
			this.documento.open();

			this.adicionarCabecalho(instituicao);
			this.adicionarConteudo(aluno, cobrancas, instituicao);

			// close finishes the PDF before the stream is closed in finally, so the file is
			// complete when the viewer opens it. If building throws, the stream is still closed,
			// but the exception propagates and the file is never opened.
			this.documento.close();
		} finally {
			saida.close();
		}

		// Hands the file to the operating system's default application, which needs a desktop
		// environment.
		Desktop.getDesktop().open(declaracao);
	}

	/**
	 * Método destinado a executar as configurações do cabeçalho.
	 * 
	 * OBS: Após a configuração dos campos, bem como a definição do texto principal
	 * deverão ser chamados os métodos "add()" da classe "Document" para inlui-los
	 * no documento.
	 * 
	 * @throws DocumentException
	 * @throws IOException
	 * @throws BadElementException
	 */
	private void adicionarCabecalho(Instituicao instituicao) throws DocumentException, BadElementException, IOException {
		// A single-column table, so each added cell becomes its own row.
		PdfPTable cabecalho = new PdfPTable(1);
		Font fonte16 = new Font(Font.FontFamily.HELVETICA, 16.0f, Font.BOLD);
		Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12.0f, Font.BOLD);
		Font fonte08 = new Font(Font.FontFamily.HELVETICA, 8.0f, Font.NORMAL);
		Paragraph paragrafo = new Paragraph();
		PdfPCell informacoes = new PdfPCell();
		PdfPCell space = new PdfPCell();
		PdfPCell titulo = new PdfPCell();

		cabecalho.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
		cabecalho.setWidthPercentage(100.0f);

		// Nome da Instituição
		paragrafo.setAlignment(Paragraph.ALIGN_CENTER);
		paragrafo.setFont(fonte16);
		paragrafo.add(instituicao.getNome());
		paragrafo.setSpacingAfter(2.5f);
		informacoes.addElement(paragrafo);
		// removeAll with itself as the argument empties the paragraph's text so it can be
		// refilled. Font, leading and alignment stay set on the object and carry into the
		// following lines.
		paragrafo.removeAll(paragrafo);

		// Slogan da Instituição
		paragrafo.setFont(fonte08);
		// This 8-point leading also applies to the address, CNPJ and telephone lines, since
		// nothing resets it before them.
		paragrafo.setLeading(8.0f);
		paragrafo.add(instituicao.getSlogan());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		// Endereço Completo
		paragrafo.add(instituicao.getLogradouro() + ", " + instituicao.getNumero().trim() + ", " + instituicao.getBairro() + ", " + instituicao.getCidade()
				+ " - " + instituicao.getUf());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		// CNPJ
		paragrafo.add("CNPJ: " + instituicao.getCnpj());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		// Telefone
		paragrafo.add("Telefone: " + instituicao.getTelefone());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		// Título
		paragrafo.setFont(fonte12);
		paragrafo.add("DECLARAÇÃO");
		titulo.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		informacoes.setBorder(Rectangle.NO_BORDER);
		titulo.setBorder(Rectangle.NO_BORDER);
		space.setBorder(Rectangle.NO_BORDER);
		// The same space cell is added twice, giving rows of information, a 30-point gap, the
		// title, and another gap.
		space.setFixedHeight(30.0f);

		cabecalho.addCell(informacoes);
		cabecalho.addCell(space);
		cabecalho.addCell(titulo);
		cabecalho.addCell(space);

		this.documento.add(cabecalho);
	}

	/**
	 * Método destinado ao conteúdo do documento.
	 * 
	 * @throws DocumentException
	 */
	private void adicionarConteudo(Aluno aluno, List<AlunoCobranca> cobrancas, Instituicao instituicao) throws DocumentException {
		PdfPTable conteudo = new PdfPTable(1);
		Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12.0f, Font.NORMAL);
		Font fonte12Negrito = new Font(Font.FontFamily.HELVETICA, 12.0f, Font.BOLD);
		PdfPCell informacoes = new PdfPCell();
		PdfPCell assinatura = new PdfPCell();
		Paragraph paragrafo = new Paragraph();
		Phrase frase = new Phrase();

		conteudo.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
		// The body is narrower than the full-width header and is centered under it.
		conteudo.setWidthPercentage(80.0f);

		// Informações
		paragrafo.setAlignment(Paragraph.ALIGN_JUSTIFIED);

		frase.add(new Chunk("Declaramos para fins de documento que o aluno(a) ", fonte12));
		frase.add(new Chunk(aluno.getNome() + " ", fonte12Negrito));

		// "filho(a) de" appears only when at least one parent is present.
		if (aluno.getFiliacaoUm() != null || aluno.getFiliacaoDois() != null) {
			frase.add(new Chunk("filho(a) de ", fonte12));
		}

		// With both parents the text reads "A e B, ", with one it reads "A, ", and with none it
		// goes straight from the name to "nascido(a)".
		if (aluno.getFiliacaoUm() != null && aluno.getFiliacaoDois() != null) {
			frase.add(new Chunk(aluno.getFiliacaoUm().getNome() + " ", fonte12Negrito));
			frase.add(new Chunk("e ", fonte12));
			frase.add(new Chunk(aluno.getFiliacaoDois().getNome() + ", ", fonte12Negrito));
		} else if (aluno.getFiliacaoUm() != null) {
			frase.add(new Chunk(aluno.getFiliacaoUm().getNome() + ", ", fonte12Negrito));
		} else if (aluno.getFiliacaoDois() != null) {
			frase.add(new Chunk(aluno.getFiliacaoDois().getNome() + ", ", fonte12Negrito));
		}

		// The birth date goes through dd/MM/yyyy and then data(), so a birth date of 5 March 2010
		// becomes "05/03/2010" and then "05 de Março de 2010". The class, year and payer all come
		// from cobrancas.get(0), so an empty list throws IndexOutOfBoundsException.
		frase.add(new Chunk("nascido(a) em " + data(aluno.getDataNascimento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))) + ", RG: " + aluno.getRg()
				+ ", estudou neste estabelecimento de ensino " + turma(cobrancas.get(0)) + " em " + cobrancas.get(0).getAnoLetivo().getAno()
				+ ", tendo como responsável por suas despesas escolar ", fonte12));

		frase.add(new Chunk(cobrancas.get(0).getResponsavelFinanceiro().getNome() + ", ", fonte12Negrito));

		// The blank lines push the city-and-date line and the signature further down the page.
		frase.add(new Chunk("inscrito(a) no CPF: " + cobrancas.get(0).getResponsavelFinanceiro().getCpf() + ", o seguinte valor: R$ " + valorCobrancas(cobrancas)
				+ " com matrícula e mensalidades.\n\n\n\n\n" + instituicao.getCidade() + ", " + data(dataAtual()) + ".\n\n\n\n\n", fonte12));

		paragrafo.add(frase);
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		// Assinatura
		paragrafo.setAlignment(Paragraph.ALIGN_CENTER);
		paragrafo.setFont(fonte12);
		paragrafo.add("______________________________________________________\nDiretor(a) / Secretário(a)");
		assinatura.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		informacoes.setBorder(Rectangle.NO_BORDER);
		assinatura.setBorder(Rectangle.NO_BORDER);

		conteudo.addCell(informacoes);
		conteudo.addCell(assinatura);

		this.documento.add(conteudo);
	}

	/**
	 * Método que formata uma string data em padrão dd/MM/yyyy em dd de MMMMMM de yyyy.
	 * Ex.: 27/11/2017 em 27 de Novembro de 2017. O argumento recebido deve ter
	 * realmente o padrão dd/MM/yyyy, sem isso o método não irá realizar a formatação
	 * corretamente.
	 * 
	 * @param data
	 *            Data no padrão dd/MM/yyyy.
	 * @return Data no padrão dd de MMMMMM de yyyy.
	 */
	private String data(String data) {
		// Splitting on "/" yields day, month and year. A month such as "3" without a leading zero
		// matches no case and returns "". Input with no "/" throws ArrayIndexOutOfBoundsException.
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
		}

		return "";
	}

	/**
	 * Only the first character of the class name is used, so class "3A" in course "Ensino Médio"
	 * gives "na 3ª Série do Ensino Médio". An empty class name throws
	 * StringIndexOutOfBoundsException.
	 */
	private String turma(AlunoCobranca ac) {
		String auxCurso = ac.getCurso().getNome();
		String auxTurma = ac.getTurma().getNome();

		if (auxCurso != null && auxTurma != null) {
			char turma = auxTurma.charAt(0);

			// Matching ignores case but not accents. An unknown course or a null name returns "",
			// which leaves a double space in the sentence.
			if (auxCurso.equalsIgnoreCase("Educação Infantil")) {
				return "na " + turma + "ª Grupo da Educação Infantil";
			} else if (auxCurso.equalsIgnoreCase("Ensino Fundamental I")) {
				return "no " + turma + "° Ano do Ensino Fundamental I";
			} else if (auxCurso.equalsIgnoreCase("Ensino Fundamental II")) {
				return "no " + turma + "° Ano do Ensino Fundamental II";
			} else if (auxCurso.equalsIgnoreCase("Ensino Médio")) {
				return "na " + turma + "ª Série do Ensino Médio";
			}
		}

		return "";
	}

	/**
	 * Adds getValorServico only for charges whose situacao equals "Pago", ignoring case; a null
	 * situacao throws NullPointerException. For example, three charges of 500 with two "Pago"
	 * total 1000.
	 */
	private String valorCobrancas(List<AlunoCobranca> cobrancas) {
		double valorTotal = 0;

		for (AlunoCobranca ac : cobrancas) {
			if (ac.getSituacao().equalsIgnoreCase("Pago")) {
				valorTotal += ac.getValorServico();
			}
		}

		// The pattern follows the default locale and has no grouping.
		// Under pt-BR, 1500.5 prints as "1500,50" and a zero total prints as "0,00".
		return new DecimalFormat("#0.00").format(valorTotal);
	}

	/**
	 * Formats the current date in the America/Bahia zone rather than the server default, as
	 * dd/MM/yyyy. That is the format data() expects for the place-and-date line.
	 */
	private String dataAtual() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		sdf.setTimeZone(TimeZone.getTimeZone("America/Bahia"));
		return sdf.format(new Date());
	}
}
