/*
 * Builds a student list PDF for one course and class, then opens it with the desktop's default
 * application. init must run first to create the iText Document held in documento. imprimir then
 * binds that document to the file Relacao.pdf and loads the institution with id 1 through the
 * injected Facade. It appends three tables in order: the institution header, the course and class
 * summary, and the numbered student rows. The document and the file stream are both closed before
 * the file is opened for viewing.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.turma.model.Turma;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImprimirRelacaoAlunos {

	/**
	 * Shared by all the builder methods; imprimir writes into whatever Document init last assigned
	 * and closes it when done.
	 */
	private Document documento;
	
	/**
	 * Injected by Spring and used here only to load the institution shown in the header.
	 */
	@Autowired
	private Facade fachada;
	
	/**
	 * Método para inicializar cada atributo necessário para a geração do
	 * documento PDF.
	 */
	public void init() {
		documento = new Document();
		// Sets 30-point margins on all four sides; the tables below fill 100% of the width inside
		// them.
		documento.setMargins(30,30,30,30);
    }
	
	public void imprimir(List<Aluno> alunos, Curso curso, Turma turma) throws DocumentException, IOException {
		
		// This is a relative path, so the file is written to the process's working directory and
		// an earlier report there is overwritten.
		File relacao = new File("Relacao.pdf");
		// The stream is opened before the try, so if this constructor throws there is nothing left
		// open to close.
		FileOutputStream saida = new FileOutputStream(relacao);
		try {
			// The writer must be attached before documento.open() so that content added afterwards
			// reaches saida.
			PdfWriter.getInstance(documento, saida);
			// The institution is always looked up with id 1, whatever course or class is passed.
			Instituicao instituicao = fachada.findInstituicaoById(1L);
			
			documento.open();
			// The call order sets the page order: header, then the course and class table, then
			// the student table.
			adicionarCabecalho(instituicao);
			adicionarDadosCursoTurma(curso, turma);
			adicionarConteudo(alunos);
		} finally {
			try {
				// If an exception occurs before open, the document is not open, so closing it is
				// skipped and only the stream is closed.
				if (documento.isOpen()) {
					documento.close();
				}
			} finally {
				// The nested finally closes the stream even when closing the document throws.
				saida.close();
			}
		}
		// This is reached only when no exception was thrown, after the file is fully closed.
		Desktop.getDesktop().open(relacao);
    }

	/**
	 * Método para montar o cabeçalho da relação dos alunos com as informações
	 * da instituição.
	 * 
	 * @param instituicao
	 * @throws DocumentException
	 */
	private void adicionarCabecalho(Instituicao instituicao) throws DocumentException {
		// A single-column table, so each cell stacks as its own row: institution data, a 30-point
		// gap, the title, and another gap.
		PdfPTable cabecalho = new PdfPTable(1);
		Font fonte16 = new Font(Font.FontFamily.HELVETICA, 16 , Font.BOLD);
		Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12 , Font.BOLD);
		Font fonte08 = new Font(Font.FontFamily.HELVETICA,  8 , Font.NORMAL);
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
		// One Paragraph is reused throughout: removeAll clears its text after each addElement,
		// while the font, alignment and leading carry over to the next line.
		paragrafo.removeAll(paragrafo);

		// The slogan, address, CNPJ and telephone lines all use 8-point normal text with 8-point
		// leading until the font changes for the title.
		paragrafo.setFont(fonte08);
		paragrafo.setLeading(8);
		paragrafo.add(instituicao.getSlogan());
		informacoes.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		// getNumero is trimmed, so it must be non-null; the other parts are concatenated as given,
		// and a null one appears as the text null.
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
		paragrafo.add("RELAÇÃO DE ALUNOS");
		titulo.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		informacoes.setBorder(0);
		titulo.setBorder(0);
		space.setBorder(0);
		space.setFixedHeight(30);

		cabecalho.addCell(informacoes);
		// The same empty space cell is added twice, once before and once after the title.
		cabecalho.addCell(space);
		cabecalho.addCell(titulo);
		cabecalho.addCell(space);
		documento.add(cabecalho);
	}

	/**
	 * Método para montar uma tabela com as informações do curso e turma.
	 * 
	 * @param c
	 * @param t
	 * @throws DocumentException
	 */
	private void adicionarDadosCursoTurma(Curso c, Turma t) throws DocumentException {
		// The relative widths 40:20:20:20 give the course column 40% of the width and each of the
		// other three 20%.
		PdfPTable dados = new PdfPTable(new float[] {40, 20, 20, 20});
		Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12 , Font.NORMAL);
		Font fonte12Negrito = new Font(Font.FontFamily.HELVETICA, 12 , Font.BOLD);
		Paragraph paragrafo = new Paragraph();
		PdfPCell cellCurso = new PdfPCell();
		PdfPCell curso = new PdfPCell();
		PdfPCell cellTurma = new PdfPCell();
		PdfPCell turma = new PdfPCell();
		PdfPCell cellPeriodo = new PdfPCell();
		PdfPCell periodo = new PdfPCell();
		PdfPCell cellCapacidade = new PdfPCell();
		PdfPCell capacidade = new PdfPCell();

		dados.setHorizontalAlignment(Element.ALIGN_CENTER);
		dados.setWidthPercentage(100);
		paragrafo.setAlignment(Element.ALIGN_CENTER);
		paragrafo.setFont(fonte12Negrito);
		paragrafo.setLeading(12);

		paragrafo.add("Curso");
		cellCurso.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add("Turma");
		cellTurma.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add("Período");
		cellPeriodo.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add("Capacidade");
		cellCapacidade.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		// The labels above are bold; the value row uses normal 12-point text and keeps the
		// centered alignment and 12-point leading.
		paragrafo.setFont(fonte12);

		paragrafo.add(c.getNome());
		curso.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add(t.getNome());
		turma.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		// getPeriodo must be non-null, and it is shown in upper case, so noite becomes NOITE.
		paragrafo.add(t.getPeriodo().toUpperCase());
		periodo.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add(Integer.toString(t.getCapacidade()));
		capacidade.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		cellCurso.setBackgroundColor(BaseColor.LIGHT_GRAY);
		cellTurma.setBackgroundColor(BaseColor.LIGHT_GRAY);
		cellPeriodo.setBackgroundColor(BaseColor.LIGHT_GRAY);
		cellCapacidade.setBackgroundColor(BaseColor.LIGHT_GRAY);

		// All borders are cleared first and only chosen sides are re-enabled. Labels get top and
		// bottom lines, values a bottom line, and the outer columns their left or right side, so
		// the two rows form one framed box.
		cellCurso.setBorder(0);
		cellTurma.setBorder(0);
		cellPeriodo.setBorder(0);
		cellCapacidade.setBorder(0);
		curso.setBorder(0);
		turma.setBorder(0);
		periodo.setBorder(0);
		capacidade.setBorder(0);

		cellCurso.enableBorderSide(PdfPCell.TOP);
		cellCurso.enableBorderSide(PdfPCell.BOTTOM);
		cellCurso.enableBorderSide(PdfPCell.LEFT);
		cellTurma.enableBorderSide(PdfPCell.TOP);
		cellTurma.enableBorderSide(PdfPCell.BOTTOM);
		cellPeriodo.enableBorderSide(PdfPCell.TOP);
		cellPeriodo.enableBorderSide(PdfPCell.BOTTOM);
		cellCapacidade.enableBorderSide(PdfPCell.TOP);
		cellCapacidade.enableBorderSide(PdfPCell.BOTTOM);
		cellCapacidade.enableBorderSide(PdfPCell.RIGHT);
		curso.enableBorderSide(PdfPCell.BOTTOM);
		curso.enableBorderSide(PdfPCell.LEFT);
		turma.enableBorderSide(PdfPCell.BOTTOM);
		periodo.enableBorderSide(PdfPCell.BOTTOM);
		capacidade.enableBorderSide(PdfPCell.BOTTOM);
		capacidade.enableBorderSide(PdfPCell.RIGHT);

		dados.addCell(cellCurso);
		dados.addCell(cellTurma);
		dados.addCell(cellPeriodo);
		dados.addCell(cellCapacidade);
		dados.addCell(curso);
		dados.addCell(turma);
		dados.addCell(periodo);
		dados.addCell(capacidade);
		dados.setSpacingAfter(20);
		documento.add(dados);
	}

	/**
	 * Método para montar uma tabela com as informações do aluno.
	 * 
	 * @param alunos
	 * @throws DocumentException
	 */
	private void adicionarConteudo(List<Aluno> alunos) throws DocumentException {
		// Columns #, Matrícula, Aluno and Sexo have relative widths 10:20:60:10.
		PdfPTable conteudo = new PdfPTable(new float[] {10, 20, 60, 10});
		Font fonte12 = new Font(Font.FontFamily.HELVETICA, 12 , Font.NORMAL);
		Font fonte12Negrito = new Font(Font.FontFamily.HELVETICA, 12 , Font.BOLD);
		Paragraph paragrafo = new Paragraph();
		PdfPCell cellOrdem = new PdfPCell();
		PdfPCell cellMatricula = new PdfPCell();
		PdfPCell cellAluno = new PdfPCell();
		PdfPCell cellSexo = new PdfPCell();

		conteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
		conteudo.setWidthPercentage(100);
		paragrafo.setAlignment(Element.ALIGN_CENTER);
		paragrafo.setFont(fonte12Negrito);
		paragrafo.setLeading(12);

		paragrafo.add("#");
		cellOrdem.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add("Matrícula");
		cellMatricula.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		paragrafo.add("Sexo");
		cellSexo.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);
		// Only the Aluno label is left-aligned, and it still lands in the third column because the
		// addCell order, not the fill order, sets the columns.
		paragrafo.setAlignment(Element.ALIGN_LEFT);
		paragrafo.add("Aluno");
		cellAluno.addElement(paragrafo);
		paragrafo.removeAll(paragrafo);

		cellOrdem.setBackgroundColor(BaseColor.LIGHT_GRAY);
		cellMatricula.setBackgroundColor(BaseColor.LIGHT_GRAY);
		cellAluno.setBackgroundColor(BaseColor.LIGHT_GRAY);
		cellSexo.setBackgroundColor(BaseColor.LIGHT_GRAY);

		cellOrdem.setBorder(0);
		cellMatricula.setBorder(0);
		cellAluno.setBorder(0);
		cellSexo.setBorder(0);

		cellOrdem.enableBorderSide(PdfPCell.TOP);
		cellOrdem.enableBorderSide(PdfPCell.BOTTOM);
		cellOrdem.enableBorderSide(PdfPCell.LEFT);
		cellMatricula.enableBorderSide(PdfPCell.TOP);
		cellMatricula.enableBorderSide(PdfPCell.BOTTOM);
		cellAluno.enableBorderSide(PdfPCell.TOP);
		cellAluno.enableBorderSide(PdfPCell.BOTTOM);
		cellSexo.enableBorderSide(PdfPCell.TOP);
		cellSexo.enableBorderSide(PdfPCell.BOTTOM);
		cellSexo.enableBorderSide(PdfPCell.RIGHT);

		conteudo.addCell(cellOrdem);
		conteudo.addCell(cellMatricula);
		conteudo.addCell(cellAluno);
		conteudo.addCell(cellSexo);
		// Resets to centered normal text for the data rows, after the left alignment used by the
		// Aluno label.
		paragrafo.setAlignment(Element.ALIGN_CENTER);
		paragrafo.setFont(fonte12);

		// An empty list yields a table with only the gray header row.
		for (int i = 0; i < alunos.size(); i++) {
			PdfPCell ordem = new PdfPCell();
			PdfPCell matricula = new PdfPCell();
			PdfPCell aluno = new PdfPCell();
			PdfPCell sexo = new PdfPCell();

			// Row numbers start at 1, so the third student (i = 2) is shown as 3.
			paragrafo.add(Integer.toString(i+1));
			ordem.addElement(paragrafo);
			paragrafo.removeAll(paragrafo);
			paragrafo.add(alunos.get(i).getNumeroMatricula());
			matricula.addElement(paragrafo);
			paragrafo.removeAll(paragrafo);
			// Only the name is left-aligned; alignment goes back to center right after, so each
			// row starts centered.
			paragrafo.setAlignment(Element.ALIGN_LEFT);
			paragrafo.add(alunos.get(i).getNome());
			aluno.addElement(paragrafo);
			paragrafo.removeAll(paragrafo);
			paragrafo.setAlignment(Element.ALIGN_CENTER);
			// Shows only the upper-cased first character of getSexo, so masculino becomes M; an
			// empty string throws StringIndexOutOfBoundsException.
			paragrafo.add(Character.toString(alunos.get(i).getSexo().charAt(0)).toUpperCase());
			sexo.addElement(paragrafo);
			paragrafo.removeAll(paragrafo);

			ordem.setBorder(0);
			matricula.setBorder(0);
			aluno.setBorder(0);
			sexo.setBorder(0);

			// Rows use the header's border scheme without the top line, so each row is closed by a
			// bottom line between the outer edges.
			ordem.enableBorderSide(PdfPCell.BOTTOM);
			ordem.enableBorderSide(PdfPCell.LEFT);
			matricula.enableBorderSide(PdfPCell.BOTTOM);
			aluno.enableBorderSide(PdfPCell.BOTTOM);
			sexo.enableBorderSide(PdfPCell.BOTTOM);
			sexo.enableBorderSide(PdfPCell.RIGHT);

			conteudo.addCell(ordem);
			conteudo.addCell(matricula);
			conteudo.addCell(aluno);
			conteudo.addCell(sexo);
		}
		// The table is added once, after all its rows are built.
		documento.add(conteudo);
	}
}
