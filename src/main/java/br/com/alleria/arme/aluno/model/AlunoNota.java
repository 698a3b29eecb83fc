/*
 * JPA entity that stores one discipline's grades: three marks, an average and an absence count for
 * each of four bimesters, plus a final recovery mark, total points, final average, total absences
 * and an approval status. The class only holds values. No method here computes averages, totals or
 * the approval status, so callers must set each one themselves. Instances sort by discipline name.
 * They are equal when the inherited entity check passes and their disciplines also match.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.OneToOne;

@Entity
public class AlunoNota extends AbstractEntity implements Serializable, Comparable<AlunoNota> {

	/**
	 * One-to-one link to the discipline these marks belong to; both equals and compareTo read it,
	 * so it should not be left null.
	 */
	@OneToOne
	private Disciplina disciplina;
	
	/**
	 * Every numeric field starts at -1 rather than null, so a new instance returns -1 from each
	 * getter until a setter replaces it; code reading these values has to tell that starting value
	 * apart from a mark that was actually stored.
	 */
	private Double bimestre_1_nota1 = -1.00;
	private Double bimestre_1_nota2 = -1.00;
	private Double bimestre_1_nota3 = -1.00;
	private Double bimestre_1_media = -1.00;
	private Integer bimestre_1_faltas = -1;
	
	private Double bimestre_2_nota1 = -1.00;
	private Double bimestre_2_nota2 = -1.00;
	private Double bimestre_2_nota3 = -1.00;
	private Double bimestre_2_media = -1.00;
	private Integer bimestre_2_faltas = -1;
	
	private Double bimestre_3_nota1 = -1.00;
	private Double bimestre_3_nota2 = -1.00;
	private Double bimestre_3_nota3 = -1.00;
	private Double bimestre_3_media = -1.00;
	private Integer bimestre_3_faltas = -1;
	
	private Double bimestre_4_nota1 = -1.00;
	private Double bimestre_4_nota2 = -1.00;
	private Double bimestre_4_nota3 = -1.00;
	private Double bimestre_4_media = -1.00;
	private Integer bimestre_4_faltas = -1;
	
	/**
	 * Stored exactly as given; nothing in this class derives it or the fields below from the
	 * bimester values.
	 */
	private Double recuperacaoFinal = -1.00;
	
	private Double totalPontos = -1.00;
	private Double mediaFinal = -1.00;
	private Integer totalFaltas = -1;
	
	@Enumerated
	private Aprovacao aprovacao;
	
	/**
	 * Starts with an empty Disciplina so that equals has an object to call equals on even before
	 * setDisciplina runs.
	 */
	public AlunoNota(){
		super();
		this.disciplina = new Disciplina();
	}
	
	public Disciplina getDisciplina() {
		return disciplina;
	}
	public void setDisciplina(Disciplina disciplina) {
		this.disciplina = disciplina;
	}
	
	public Double getBimestre_1_nota1() {
		return bimestre_1_nota1;
	}
	public void setBimestre_1_nota1(Double bimestre_1_nota1) {
		this.bimestre_1_nota1 = bimestre_1_nota1;
	}
	
	public Double getBimestre_1_nota2() {
		return bimestre_1_nota2;
	}
	public void setBimestre_1_nota2(Double bimestre_1_nota2) {
		this.bimestre_1_nota2 = bimestre_1_nota2;
	}
	
	public Double getBimestre_1_nota3() {
		return bimestre_1_nota3;
	}
	public void setBimestre_1_nota3(Double bimestre_1_nota3) {
		this.bimestre_1_nota3 = bimestre_1_nota3;
	}
	
	public Double getBimestre_1_media() {
		return bimestre_1_media;
	}
	public void setBimestre_1_media(Double bimestre_1_media) {
		this.bimestre_1_media = bimestre_1_media;
	}
	
	public Integer getBimestre_1_faltas() {
		return bimestre_1_faltas;
	}
	public void setBimestre_1_faltas(Integer bimestre_1_faltas) {
		this.bimestre_1_faltas = bimestre_1_faltas;
	}
	
	public Double getBimestre_2_nota1() {
		return bimestre_2_nota1;
	}
	public void setBimestre_2_nota1(Double bimestre_2_nota1) {
		this.bimestre_2_nota1 = bimestre_2_nota1;
	}
	
	public Double getBimestre_2_nota2() {
		return bimestre_2_nota2;
	}
	public void setBimestre_2_nota2(Double bimestre_2_nota2) {
		this.bimestre_2_nota2 = bimestre_2_nota2;
	}
	
	public Double getBimestre_2_nota3() {
		return bimestre_2_nota3;
	}
	public void setBimestre_2_nota3(Double bimestre_2_nota3) {
		this.bimestre_2_nota3 = bimestre_2_nota3;
	}
	
	public Double getBimestre_2_media() {
		return bimestre_2_media;
	}
	public void setBimestre_2_media(Double bimestre_2_media) {
		this.bimestre_2_media = bimestre_2_media;
	}
	
	public Integer getBimestre_2_faltas() {
		return bimestre_2_faltas;
	}
	public void setBimestre_2_faltas(Integer bimestre_2_faltas) {
		this.bimestre_2_faltas = bimestre_2_faltas;
	}
	
	public Double getBimestre_3_nota1() {
		return bimestre_3_nota1;
	}
	public void setBimestre_3_nota1(Double bimestre_3_nota1) {
		this.bimestre_3_nota1 = bimestre_3_nota1;
	}
	
	public Double getBimestre_3_nota2() {
		return bimestre_3_nota2;
	}
	public void setBimestre_3_nota2(Double bimestre_3_nota2) {
		this.bimestre_3_nota2 = bimestre_3_nota2;
	}
	
	public Double getBimestre_3_nota3() {
		return bimestre_3_nota3;
	}
	public void setBimestre_3_nota3(Double bimestre_3_nota3) {
		this.bimestre_3_nota3 = bimestre_3_nota3;
	}
	
	public Double getBimestre_3_media() {
		return bimestre_3_media;
	}
	public void setBimestre_3_media(Double bimestre_3_media) {
		this.bimestre_3_media = bimestre_3_media;
	}
	
	public Integer getBimestre_3_faltas() {
		return bimestre_3_faltas;
	}
	public void setBimestre_3_faltas(Integer bimestre_3_faltas) {
		this.bimestre_3_faltas = bimestre_3_faltas;
	}
	
	public Double getBimestre_4_nota1() {
		return bimestre_4_nota1;
	}
	public void setBimestre_4_nota1(Double bimestre_4_nota1) {
		this.bimestre_4_nota1 = bimestre_4_nota1;
	}
	
	public Double getBimestre_4_nota2() {
		return bimestre_4_nota2;
	}
	public void setBimestre_4_nota2(Double bimestre_4_nota2) {
		this.bimestre_4_nota2 = bimestre_4_nota2;
	}
	
	public Double getBimestre_4_nota3() {
		return bimestre_4_nota3;
	}
	public void setBimestre_4_nota3(Double bimestre_4_nota3) {
		this.bimestre_4_nota3 = bimestre_4_nota3;
	}
	
	public Double getBimestre_4_media() {
		return bimestre_4_media;
	}
	public void setBimestre_4_media(Double bimestre_4_media) {
		this.bimestre_4_media = bimestre_4_media;
	}
	
	public Integer getBimestre_4_faltas() {
		return bimestre_4_faltas;
	}
	public void setBimestre_4_faltas(Integer bimestre_4_faltas) {
		this.bimestre_4_faltas = bimestre_4_faltas;
	}
	
	public Double getRecuperacaoFinal() {
		return recuperacaoFinal;
	}

	public void setRecuperacaoFinal(Double recuperacaoFinal) {
		this.recuperacaoFinal = recuperacaoFinal;
	}

	public Double getTotalPontos() {
		return totalPontos;
	}
	
	public void setTotalPontos(Double totalPontos) {
		this.totalPontos = totalPontos;
	}
	
	public Double getMediaFinal() {
		return mediaFinal;
	}
	public void setMediaFinal(Double mediaFinal) {
		this.mediaFinal = mediaFinal;
	}
	
	public Integer getTotalFaltas() {
		return totalFaltas;
	}
	public void setTotalFaltas(Integer totalFaltas) {
		this.totalFaltas = totalFaltas;
	}
	
	public Aprovacao getAprovacao() {
		return aprovacao;
	}
	public void setAprovacao(Aprovacao aprovacao) {
		this.aprovacao = aprovacao;
	}
	
	/**
	 * Two instances are equal only when the inherited AbstractEntity check succeeds and their
	 * disciplines are also equal by Disciplina.equals; when the inherited check fails, the method
	 * returns false without looking at disciplines.
	 */
	@Override
	public boolean equals(Object obj) {
		if (super.equals(obj))
			return this.disciplina.equals(((AlunoNota)obj).getDisciplina());
		return false;
	}

	/**
	 * Orders by discipline name ignoring case. "Artes" sorts before "biologia" because 'a'
	 * precedes 'b' once case is dropped, and "Física" against "física" gives 0. Both names must be
	 * non-null, or compareToIgnoreCase throws NullPointerException.
	 */
	@Override
	public int compareTo(AlunoNota alunoNota) {
		return this.disciplina.getNome().compareToIgnoreCase(alunoNota.getDisciplina().getNome());
	}
	
}
