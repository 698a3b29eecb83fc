/*
 * Renders student report cards into a PDF with iText and opens the finished file in the desktop's
 * default application. init creates the Document held in the shared documento field. Each imprimir
 * overload then ties a PdfWriter to that Document, opens it, and for each enrollment appends the
 * same sequence: an institution header (loaded through the Facade), a student data block, and
 * either concept sections or a grade table, chosen by the course's evaluation method. Every
 * adicionar* helper writes straight into documento, so they only work between open and close.
 * verificarCampo turns the numeric fields into cell text.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Classe responsável por imprimir boletins.
 *
 */
@Component
public class ImprimirBoletim {

	/**
	 * Shared by every method in this component, and null until init runs. Both imprimir overloads
	 * close it and never create a new one, so init has to be called before each print.
	 */
	private Document documento;

	/**
	 * Used only to load the institution shown in the header.
	 */
	@Autowired
	private Facade fachada;

	/**
	 * Método que inicia o relatório.
	 */
	public void init() {
		// Replaces any earlier Document with an empty one that has 30-point margins on every side.
		// Nothing is written yet, because the writer is attached later in imprimir.
		documento = new Document();
		documento.setMargins(30, 30, 30, 30);
	}

	/**
	 * Método que imprime um boletim de um aluno.
	 * 
	 * @param aluno
	 * @param alunoMatricula
	 * @throws FileNotFoundException
	 * @throws DocumentException
	 * @throws BadElementException
	 * @throws IOException
	 */
	public void imprimir(Aluno aluno, AlunoMatricula alunoMatricula)
			throws FileNotFoundException, DocumentException, BadElementException, IOException {

		// This is a relative path, so it resolves against the process's working directory, and
		// each print overwrites the previous Boletim.pdf.
		File boletim = new File("Boletim.pdf");

		FileOutputStream saida = new FileOutputStream(boletim);
		try {
			// The writer must be attached before documento.open(). Otherwise the content added
			// afterwards would have no output to go to.
			PdfWriter.getInstance(documento, saida);

			// The header always uses the institution with id 1, whichever student is printed.
			Instituicao instituicao = fachada.findInstituicaoById(1L);

			documento.open();

			adicionarCabecalho(instituicao);

			adicionarDadosAluno(aluno, alunoMatricula);

			// The two checks are independent. A course whose method is neither CONCEITO nor NOTA
			// gets a report card with only the header and student data.
			if (alunoMatricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
				adicionarDisciplinasConceitos(alunoMatricula);
			}

			if (alunoMatricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
				adicionarDisciplinasNotas(alunoMatricula);
			}
		} finally {
			// Runs even when building the PDF throws. The Document is closed only if open() was
			// reached, and the file stream is closed in every case.
			if (documento.isOpen()) {
				documento.close();
			}
			saida.close();
		}

		// Reached only when no exception escaped above, so a failed build never opens a viewer.
		Desktop.getDesktop().open(boletim);

	}

	/**
	 * Método que imprime boletins de todos os alunos de acordo com o ano letivo selecionado
	 * 
	 * @param alunos
	 * @param anoLetivo
	 * @throws DocumentException
	 * @throws IOException
	 */
	public void imprimir(List<Aluno> alunos, AnoLetivo anoLetivo) throws DocumentException, IOException {

		// The whole batch goes into one file in the working directory, overwriting any previous
		// Boletins.pdf.
		File boletins = new File("Boletins.pdf");

		PdfWriter.getInstance(documento, new FileOutputStream(boletins));

		Instituicao instituicao = fachada.findInstituicaoById(1L);
		// Counts students, not enrollments. It advances once per student even when none of that
		// student's enrollments matches the year.
		Integer i = 1;

		documento.open();

		for (Aluno a : alunos) {
			for (AlunoMatricula am : a.getMatriculas()) {
				// An enrollment is printed only when its AnoLetivo equals the selected one by
				// equals(). A student with several matching enrollments gets several report cards
				// back to back.
				if (am.getAnoLetivo().equals(anoLetivo)) {
					adicionarCabecalho(instituicao);

					adicionarDadosAluno(a, am);

					if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
						adicionarDisciplinasConceitos(am);
					}

					if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
						adicionarDisciplinasNotas(am);
					}
				}
			}

			// A page break is forced after every second student. With i starting at 1, the first
			// student gives 1 % 2 != 0, the second gives 2 % 2 == 0 and breaks, then the fourth,
			// and so on. The concept sections add their own page breaks on top of these.
			if (i++ % 2 == 0)
				documento.newPage();

		}

		// No try/finally here, so an exception while adding content leaves the Document open and
		// skips the viewer.
		documento.close();

		Desktop.getDesktop().open(boletins);

	}

	/**
	 * Builds a borderless one-column table with four rows: the institution info cell, a 20-point
	 * spacer, the title, and the same spacer again.
	 */
	private void adicionarCabecalho(Instituicao instituicao) throws DocumentException, BadElementException, IOException {
		PdfPTable cabecalho = new PdfPTable(1);

		Font fonte14 = new Font(FontFamily.HELVETICA, 14, Font.BOLD);
		Font fonte12 = new Font(FontFamily.HELVETICA, 12, Font.BOLD);
		Font fonte08 = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);

		Paragraph paragrafo = new Paragraph();

		PdfPCell informacoes = new PdfPCell();
		PdfPCell space = new PdfPCell();
		PdfPCell titulo = new PdfPCell();

		cabecalho.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
		cabecalho.setWidthPercentage(100);
		paragrafo.setAlignment(PdfPTable.ALIGN_CENTER);
		paragrafo.setFont(fonte14);
		paragrafo.add(instituicao.getNome());
		informacoes.addElement(paragrafo);

		// Paragraph is a list of elements, so removeAll of itself empties the content. Font,
		// alignment and spacing set earlier stay in place, which is why the address, CNPJ and
		// phone lines keep the 8-point font.
		paragrafo.removeAll(paragrafo);
		paragrafo.setFont(fonte08);
		paragrafo.add(instituicao.getSlogan());
		// Negative spacing pulls the line up closer to the one above. It stays set for every later
		// line added through this paragraph, including the title.
		paragrafo.setSpacingBefore(-5f);
		informacoes.addElement(paragrafo);

		paragrafo.removeAll(paragrafo);
		// Numero is trimmed before joining, so it must be non-null. Example result: "Rua X, 10,
		// Centro, Cidade - UF".
		paragrafo.add(instituicao.getLogradouro() + ", " + instituicao.getNumero().trim() + ", "
				+ instituicao.getBairro() + ", " + instituicao.getCidade() + " - " + instituicao.getUf());
		paragrafo.setSpacingBefore(-5f);
		informacoes.addElement(paragrafo);

		paragrafo.removeAll(paragrafo);
		paragrafo.add("CNPJ: " + instituicao.getCnpj());
		informacoes.addElement(paragrafo);

		paragrafo.removeAll(paragrafo);
		paragrafo.add("Telefone: " + instituicao.getTelefone());
		informacoes.addElement(paragrafo);

		paragrafo.removeAll(paragrafo);
		paragrafo.setFont(fonte12);
		paragrafo.add("BOLETIM ACADÊMICO");
		titulo.addElement(paragrafo);

		paragrafo.removeAll(paragrafo);

		informacoes.setBorder(0);
		titulo.setBorder(0);
		space.setBorder(0);
		space.setFixedHeight(20f);

		// The same spacer cell object is added twice, once above and once below the title.
		cabecalho.addCell(informacoes);
		cabecalho.addCell(space);
		cabecalho.addCell(titulo);
		cabecalho.addCell(space);

		documento.add(cabecalho);

	}

	private void adicionarDadosAluno(Aluno aluno, AlunoMatricula alunoMatricula) throws DocumentException {
		// Relative widths that sum to 100. The 12 cells below fill three rows of label/value
		// pairs: ALUNO and MATRÍCULA, then CURSO and ANO LETIVO, then TURMA and SITUAÇÃO.
		PdfPTable dadosAluno = new PdfPTable(new float[] { 10, 64.5f, 15, 10.5f });

		Font fonte8 = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
		Font fonte8Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);
		Paragraph paragrafoNormal = new Paragraph();
		Paragraph paragrafoNegrito = new Paragraph();

		dadosAluno.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
		dadosAluno.setWidthPercentage(100);
		PdfPCell cellAluno = new PdfPCell();
		PdfPCell cellAlunoAluno = new PdfPCell();
		PdfPCell cellMatricula = new PdfPCell();
		PdfPCell cellMatriculaAluno = new PdfPCell();
		PdfPCell cellCurso = new PdfPCell();
		PdfPCell cellCursoAluno = new PdfPCell();
		PdfPCell cellAnoLetivo = new PdfPCell();
		PdfPCell cellAnoLetivoAluno = new PdfPCell();
		PdfPCell cellTurma = new PdfPCell();
		PdfPCell cellTurmaAluno = new PdfPCell();
		PdfPCell cellSituacao = new PdfPCell();
		PdfPCell cellSituacaoAluno = new PdfPCell();

		paragrafoNormal.setAlignment(PdfPTable.ALIGN_LEFT);
		paragrafoNormal.setFont(fonte8);
		paragrafoNormal.setLeading(10);

		paragrafoNegrito.setAlignment(PdfPTable.ALIGN_LEFT);
		paragrafoNegrito.setFont(fonte8Negrito);
		paragrafoNegrito.setLeading(10);
		paragrafoNegrito.add("ALUNO(A):");
		cellAluno.addElement(paragrafoNegrito);
		// The two paragraphs are reused for every pair: one is filled, handed to a cell, then
		// emptied. Their fonts, 10-point leading and left alignment are set only once, above.
		paragrafoNegrito.removeAll(paragrafoNegrito);
		paragrafoNormal.add(aluno.getNome());
		cellAlunoAluno.addElement(paragrafoNormal);
		paragrafoNormal.removeAll(paragrafoNormal);

		paragrafoNegrito.add("N° MATRÍCULA:");
		cellMatricula.addElement(paragrafoNegrito);
		paragrafoNegrito.removeAll(paragrafoNegrito);
		paragrafoNormal.add(aluno.getNumeroMatricula());
		cellMatriculaAluno.addElement(paragrafoNormal);
		paragrafoNormal.removeAll(paragrafoNormal);

		paragrafoNegrito.add("CURSO:");
		cellCurso.addElement(paragrafoNegrito);
		paragrafoNegrito.removeAll(paragrafoNegrito);
		paragrafoNormal.add(alunoMatricula.getCurso().getNome());
		cellCursoAluno.addElement(paragrafoNormal);
		paragrafoNormal.removeAll(paragrafoNormal);

		paragrafoNegrito.add("ANO LETIVO:");
		cellAnoLetivo.addElement(paragrafoNegrito);
		paragrafoNegrito.removeAll(paragrafoNegrito);
		paragrafoNormal.add(Integer.toString(alunoMatricula.getAnoLetivo().getAno()));
		cellAnoLetivoAluno.addElement(paragrafoNormal);
		paragrafoNormal.removeAll(paragrafoNormal);

		paragrafoNegrito.add("TURMA:");
		cellTurma.addElement(paragrafoNegrito);
		paragrafoNegrito.removeAll(paragrafoNegrito);
		paragrafoNormal.add(alunoMatricula.getTurma().getNome());
		cellTurmaAluno.addElement(paragrafoNormal);
		paragrafoNormal.removeAll(paragrafoNormal);

		paragrafoNegrito.add("SITUAÇÃO:");
		cellSituacao.addElement(paragrafoNegrito);
		paragrafoNegrito.removeAll(paragrafoNegrito);
		// getAprovacao() must be non-null, because toString() is called on it directly.
		paragrafoNormal.add(alunoMatricula.getAprovacao().toString());
		cellSituacaoAluno.addElement(paragrafoNormal);
		paragrafoNormal.removeAll(paragrafoNormal);

		// Every border is cleared first so that only the sides enabled below are drawn.
		cellAluno.setBorder(Rectangle.NO_BORDER);
		cellAlunoAluno.setBorder(Rectangle.NO_BORDER);
		cellMatricula.setBorder(Rectangle.NO_BORDER);
		cellMatriculaAluno.setBorder(Rectangle.NO_BORDER);
		cellCurso.setBorder(Rectangle.NO_BORDER);
		cellCursoAluno.setBorder(Rectangle.NO_BORDER);
		cellAnoLetivo.setBorder(Rectangle.NO_BORDER);
		cellAnoLetivoAluno.setBorder(Rectangle.NO_BORDER);
		cellTurma.setBorder(Rectangle.NO_BORDER);
		cellTurmaAluno.setBorder(Rectangle.NO_BORDER);
		cellSituacao.setBorder(Rectangle.NO_BORDER);
		cellSituacaoAluno.setBorder(Rectangle.NO_BORDER);

		// These sides trace a single frame around the 3×4 block. Row-one cells get TOP,
		// first-column cells get LEFT, last-column cells get RIGHT and row-three cells get BOTTOM,
		// with no lines inside the block.
		cellAluno.enableBorderSide(Rectangle.TOP);
		cellAluno.enableBorderSide(Rectangle.LEFT);
		cellAlunoAluno.enableBorderSide(Rectangle.TOP);
		cellMatricula.enableBorderSide(Rectangle.TOP);
		cellMatriculaAluno.enableBorderSide(Rectangle.TOP);
		cellMatriculaAluno.enableBorderSide(Rectangle.RIGHT);
		cellCurso.enableBorderSide(Rectangle.LEFT);
		cellAnoLetivoAluno.enableBorderSide(Rectangle.RIGHT);
		cellTurma.enableBorderSide(Rectangle.LEFT);
		cellTurma.enableBorderSide(Rectangle.BOTTOM);
		cellTurmaAluno.enableBorderSide(Rectangle.BOTTOM);
		cellSituacao.enableBorderSide(Rectangle.BOTTOM);
		cellSituacaoAluno.enableBorderSide(Rectangle.RIGHT);
		cellSituacaoAluno.enableBorderSide(Rectangle.BOTTOM);

		dadosAluno.addCell(cellAluno);
		dadosAluno.addCell(cellAlunoAluno);
		dadosAluno.addCell(cellMatricula);
		dadosAluno.addCell(cellMatriculaAluno);
		dadosAluno.addCell(cellCurso);
		dadosAluno.addCell(cellCursoAluno);
		dadosAluno.addCell(cellAnoLetivo);
		dadosAluno.addCell(cellAnoLetivoAluno);
		dadosAluno.addCell(cellTurma);
		dadosAluno.addCell(cellTurmaAluno);
		dadosAluno.addCell(cellSituacao);
		dadosAluno.addCell(cellSituacaoAluno);

		dadosAluno.setSpacingAfter(15);

		documento.add(dadosAluno);

	}

	/**
	 * Writes up to three passes over the same concepts: first semester, second semester, then the
	 * final result. A new page starts after each of the first two passes, and each qualifying
	 * discipline becomes a five-row one-column block.
	 */
	private void adicionarDisciplinasConceitos(AlunoMatricula alunoMatricula) throws DocumentException {

		// sorted() uses AlunoConceito's natural ordering, so the class must be Comparable. All
		// three passes sort the same way, keeping disciplines in the same order in each section.
		for (AlunoConceito conceito : alunoMatricula.getConceitos().stream().sorted().collect(Collectors.toList())) {

			// A discipline appears in this section only if its first-semester parecer is non-null
			// and non-empty. A concept or absence count without a parecer is not printed.
			if (conceito.getSemestre_1_parecer() != null && !conceito.getSemestre_1_parecer().isEmpty()) {
				PdfPTable tableConceito = new PdfPTable(new float[] { 100 });

				Font fonte8 = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
				Font fonte8Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);
				Paragraph paragrafo = new Paragraph();

				PdfPCell cellSemestre = new PdfPCell();
				PdfPCell cellDisciplina = new PdfPCell();
				PdfPCell cellParecer = new PdfPCell();
				PdfPCell cellConceito = new PdfPCell();
				PdfPCell cellFaltas = new PdfPCell();

				tableConceito.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
				tableConceito.setWidthPercentage(100);

				paragrafo.setAlignment(PdfPTable.ALIGN_CENTER);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.setLeading(8);
				paragrafo.add("1° SEMESTRE");
				cellSemestre.addElement(paragrafo);
				// The paragraph is emptied after each cell, but its alignment, font and 8-point
				// leading carry into the next cell unless they are set again.
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_LEFT);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.setLeading(8);
				paragrafo.add("DISCIPLINA: " + conceito.getDisciplina().getNome());
				cellDisciplina.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_JUSTIFIED);
				paragrafo.setFont(fonte8);
				paragrafo.add(conceito.getSemestre_1_parecer() != null ? conceito.getSemestre_1_parecer() : " ");
				cellParecer.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_LEFT);
				paragrafo.setFont(fonte8Negrito);
				// For example, a concept whose toString is "A" reads "CONCEITO: A - " followed by
				// its description. A null concept leaves just "CONCEITO: ".
				paragrafo.add("CONCEITO: " + (conceito.getSemestre_1_conceito() != null
						? conceito.getSemestre_1_conceito().toString() + " - " + conceito.getSemestre_1_conceito().getDescricao()
						: ""));
				cellConceito.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				// No font is set for this line, so it inherits the bold 8-point font and left
				// alignment from the CONCEITO line.
				paragrafo.add("FALTAS: " + verificarCampo(conceito.getSemestre_1_faltas()));
				cellFaltas.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				cellSemestre.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellDisciplina.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellParecer.setBackgroundColor(BaseColor.WHITE);
				cellConceito.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellFaltas.setBackgroundColor(BaseColor.LIGHT_GRAY);

				tableConceito.addCell(cellSemestre);
				tableConceito.addCell(cellDisciplina);
				tableConceito.addCell(cellParecer);
				tableConceito.addCell(cellConceito);
				tableConceito.addCell(cellFaltas);

				// Asks iText to move the whole block to the next page rather than split it, and
				// leaves 15 points below it.
				tableConceito.setKeepTogether(true);
				tableConceito.setSpacingAfter(15);

				documento.add(tableConceito);
			}
		}

		// Separates the first-semester section from the second.
		documento.newPage();

		for (AlunoConceito conceito : alunoMatricula.getConceitos().stream().sorted().collect(Collectors.toList())) {

			// Same filter as the first pass, applied to the second-semester parecer.
			if (conceito.getSemestre_2_parecer() != null && !conceito.getSemestre_2_parecer().isEmpty()) {
				PdfPTable tableConceito = new PdfPTable(new float[] { 100 });

				Font fonte8 = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
				Font fonte8Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);
				Paragraph paragrafo = new Paragraph();

				PdfPCell cellSemestre = new PdfPCell();
				PdfPCell cellDisciplina = new PdfPCell();
				PdfPCell cellParecer = new PdfPCell();
				PdfPCell cellConceito = new PdfPCell();
				PdfPCell cellFaltas = new PdfPCell();

				tableConceito.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
				tableConceito.setWidthPercentage(100);

				paragrafo.setAlignment(PdfPTable.ALIGN_CENTER);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.setLeading(8);
				paragrafo.add("2° SEMESTRE");
				cellSemestre.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_LEFT);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.setLeading(8);
				paragrafo.add("DISCIPLINA: " + conceito.getDisciplina().getNome());
				cellDisciplina.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_JUSTIFIED);
				paragrafo.setFont(fonte8);
				paragrafo.add(conceito.getSemestre_2_parecer() != null ? conceito.getSemestre_2_parecer() : " ");
				cellParecer.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_LEFT);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.add("CONCEITO: " + (conceito.getSemestre_2_conceito() != null
						? conceito.getSemestre_2_conceito().toString() + " - " + conceito.getSemestre_2_conceito().getDescricao()
						: ""));
				cellConceito.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.add("FALTAS: " + verificarCampo(conceito.getSemestre_2_faltas()));
				cellFaltas.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				cellSemestre.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellDisciplina.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellParecer.setBackgroundColor(BaseColor.WHITE);
				cellConceito.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellFaltas.setBackgroundColor(BaseColor.LIGHT_GRAY);

				tableConceito.addCell(cellSemestre);
				tableConceito.addCell(cellDisciplina);
				tableConceito.addCell(cellParecer);
				tableConceito.addCell(cellConceito);
				tableConceito.addCell(cellFaltas);

				tableConceito.setKeepTogether(true);
				tableConceito.setSpacingAfter(15);

				documento.add(tableConceito);
			}
		}

		// Separates the second-semester section from the final results.
		documento.newPage();

		for (AlunoConceito conceito : alunoMatricula.getConceitos().stream().sorted().collect(Collectors.toList())) {

			// The final block needs conceito_final set and a non-empty parecer_final.
			// A null parecer_final leaves the discipline out of this section.
			if (conceito.getConceito_final() != null && conceito.getParecer_final() != null
					&& !conceito.getParecer_final().isEmpty()) {
				PdfPTable tableConceito = new PdfPTable(new float[] { 100 });

				Font fonte8 = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
				Font fonte8Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);
				Paragraph paragrafo = new Paragraph();

				PdfPCell cellSemestre = new PdfPCell();
				PdfPCell cellDisciplina = new PdfPCell();
				PdfPCell cellParecer = new PdfPCell();
				PdfPCell cellConceito = new PdfPCell();
				PdfPCell cellFaltas = new PdfPCell();

				tableConceito.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
				tableConceito.setWidthPercentage(100);

				paragrafo.setAlignment(PdfPTable.ALIGN_CENTER);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.setLeading(8);
				paragrafo.add("RESULTADO");
				cellSemestre.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_LEFT);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.setLeading(8);
				paragrafo.add("DISCIPLINA: " + conceito.getDisciplina().getNome());
				cellDisciplina.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_JUSTIFIED);
				paragrafo.setFont(fonte8);
				paragrafo.add(conceito.getParecer_final() != null ? conceito.getParecer_final() : " ");
				cellParecer.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				paragrafo.setAlignment(PdfPTable.ALIGN_LEFT);
				paragrafo.setFont(fonte8Negrito);
				paragrafo.add("CONCEITO FINAL: " + (conceito.getConceito_final() != null
						? conceito.getConceito_final().toString() + " - " + conceito.getConceito_final().getDescricao()
						: ""));
				cellConceito.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				// Uses the concept's overall absence total instead of a per-semester count.
				paragrafo.add("TOTAL FALTAS: " + verificarCampo(conceito.getTotalFaltas()));
				cellFaltas.addElement(paragrafo);
				paragrafo.removeAll(paragrafo);

				cellSemestre.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellDisciplina.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellParecer.setBackgroundColor(BaseColor.WHITE);
				cellConceito.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cellFaltas.setBackgroundColor(BaseColor.LIGHT_GRAY);

				tableConceito.addCell(cellSemestre);
				tableConceito.addCell(cellDisciplina);
				tableConceito.addCell(cellParecer);
				tableConceito.addCell(cellConceito);
				tableConceito.addCell(cellFaltas);

				tableConceito.setKeepTogether(true);
				tableConceito.setSpacingAfter(15);

				documento.add(tableConceito);
			}
		}
	}

	/**
	 * Builds a single table with one gray header row and then one row per grade record. It is
	 * added to the document only after every row is in place.
	 */
	private void adicionarDisciplinasNotas(AlunoMatricula alunoMatricula) throws DocumentException {

		// Fourteen relative widths summing to 100: discipline 20, four pairs of term grade 8.5 and
		// absences 3.25 (47 total), four 5.5 columns for RF, TP, MF and TF (22), and situation 11.
		PdfPTable disciplinas = new PdfPTable(
				new float[] { 20, 8.5f, 3.25f, 8.5f, 3.25f, 8.5f, 3.25f, 8.5f, 3.25f, 5.5f, 5.5f, 5.5f, 5.5f, 11f });

		Font fonte8 = new Font(FontFamily.HELVETICA, 8, Font.NORMAL);
		Font fonte8Negrito = new Font(FontFamily.HELVETICA, 8, Font.BOLD);
		Paragraph paragrafo = new Paragraph();

		PdfPCell disciplina = new PdfPCell();
		PdfPCell unidade_1 = new PdfPCell();
		PdfPCell faltas_1 = new PdfPCell();
		PdfPCell unidade_2 = new PdfPCell();
		PdfPCell faltas_2 = new PdfPCell();
		PdfPCell unidade_3 = new PdfPCell();
		PdfPCell faltas_3 = new PdfPCell();
		PdfPCell unidade_4 = new PdfPCell();
		PdfPCell faltas_4 = new PdfPCell();
		PdfPCell recuperacaoFinal = new PdfPCell();
		PdfPCell totalPontos = new PdfPCell();
		PdfPCell mediaFinal = new PdfPCell();
		PdfPCell totalFaltas = new PdfPCell();
		PdfPCell situacao = new PdfPCell();

		disciplinas.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
		disciplinas.setWidthPercentage(100);

		// Centered alignment, bold font and leading are set once and carry through every header
		// label, since the paragraph is only emptied between cells.
		paragrafo.setAlignment(PdfPTable.ALIGN_CENTER);
		paragrafo.setFont(fonte8Negrito);
		paragrafo.setLeading(8);
		paragrafo.add("DISCIPLINA");
		disciplina.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("1ª BIM");
		unidade_1.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("F");
		faltas_1.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("2ª BIM");
		unidade_2.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("F");
		faltas_2.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("3ª BIM");
		unidade_3.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("F");
		faltas_3.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("4ª BIM");
		unidade_4.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("F");
		faltas_4.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("RF");
		recuperacaoFinal.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("TP");
		totalPontos.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("MF");
		mediaFinal.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("TF");
		totalFaltas.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		paragrafo.add("SITUAÇÃO");
		situacao.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		disciplina.setBackgroundColor(BaseColor.LIGHT_GRAY);
		unidade_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
		faltas_1.setBackgroundColor(BaseColor.LIGHT_GRAY);
		unidade_2.setBackgroundColor(BaseColor.LIGHT_GRAY);
		faltas_2.setBackgroundColor(BaseColor.LIGHT_GRAY);
		unidade_3.setBackgroundColor(BaseColor.LIGHT_GRAY);
		faltas_3.setBackgroundColor(BaseColor.LIGHT_GRAY);
		unidade_4.setBackgroundColor(BaseColor.LIGHT_GRAY);
		faltas_4.setBackgroundColor(BaseColor.LIGHT_GRAY);
		recuperacaoFinal.setBackgroundColor(BaseColor.LIGHT_GRAY);
		totalPontos.setBackgroundColor(BaseColor.LIGHT_GRAY);
		mediaFinal.setBackgroundColor(BaseColor.LIGHT_GRAY);
		totalFaltas.setBackgroundColor(BaseColor.LIGHT_GRAY);
		situacao.setBackgroundColor(BaseColor.LIGHT_GRAY);

		disciplinas.addCell(disciplina);
		disciplinas.addCell(unidade_1);
		disciplinas.addCell(faltas_1);
		disciplinas.addCell(unidade_2);
		disciplinas.addCell(faltas_2);
		disciplinas.addCell(unidade_3);
		disciplinas.addCell(faltas_3);
		disciplinas.addCell(unidade_4);
		disciplinas.addCell(faltas_4);
		disciplinas.addCell(recuperacaoFinal);
		disciplinas.addCell(totalPontos);
		disciplinas.addCell(mediaFinal);
		disciplinas.addCell(totalFaltas);
		disciplinas.addCell(situacao);

		// Copying into an ArrayList lets Collections.sort reorder the grades without touching the
		// enrollment's own collection. AlunoNota must be Comparable.
		List<AlunoNota> notas = new ArrayList<>(alunoMatricula.getNotas());

		Collections.sort(notas);

		// Each record adds exactly 14 cells, one per column, so every record fills exactly one
		// table row.
		for (AlunoNota an : notas) {
			// Alignment is set on the cell returned by addCell. The name column is left-aligned
			// and every other column is centered.
			disciplinas.addCell(new PdfPCell(new Phrase(an.getDisciplina().getNome(), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_LEFT);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_1_media()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_1_faltas()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_2_media()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_2_faltas()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_3_media()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_3_faltas()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_4_media()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getBimestre_4_faltas()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getRecuperacaoFinal()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getTotalPontos()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getMediaFinal()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			disciplinas.addCell(new PdfPCell(new Phrase(verificarCampo(an.getTotalFaltas()), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
			// As with the enrollment status, getAprovacao() must be non-null here.
			disciplinas.addCell(new PdfPCell(new Phrase(an.getAprovacao().toString(), fonte8)))
					.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
		}

		disciplinas.setSpacingAfter(30);

		documento.add(disciplinas);
	}

	/**
	 * Formata notas (Double) com duas casas decimais e faltas (Integer) como
	 * texto; valores negativos ou de outro tipo viram "-".
	 */
	private String verificarCampo(Object campo) {

		// The Double branch comes first. A Double 7.5 passes the cast and the >= 0 check and is
		// formatted. A negative Double fails the check, then the Integer cast below throws and "-"
		// is returned. A null campo is unboxed in the comparison and throws NullPointerException,
		// which is not caught.
		try {
			if ((Double) campo >= 0) {
				// With "#,###.00" the integer part may be empty, so 0.5 becomes ".50". Separators
				// follow the default locale, and every comma then becomes a dot. Under a locale
				// using "," for decimals and "." for grouping, 1234.5 becomes "1.234,50" and then
				// "1.234.50".
				return new DecimalFormat("#,###.00").format(campo).replace(",", ".");
			}
		} catch (ClassCastException e) {
		}

		// Reached by any non-Double and by a negative Double. An Integer 3 passes the cast, is not
		// negative, and drops through to toString. An Integer -2 returns "-".
		try {
			if ((Integer) campo < 0) {
				return "-";
			}
		} catch (ClassCastException e) {
			return "-";
		}

		// Only a non-negative Integer gets here, so its plain decimal text is returned, for
		// example "3".
		return campo.toString();
	}
}
