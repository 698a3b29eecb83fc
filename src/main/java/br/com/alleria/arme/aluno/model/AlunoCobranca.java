/*
 * Persistent record of one billed instalment: it ties the charge to a school year, course, class,
 * financial guardian, user and an optional discount, and carries payment method and place,
 * instalment position, amounts, due and received dates, a status text and a registered flag. The
 * many-to-one fields are stored as links to those entities and the two enums as their constant
 * names. compareTo sets the order used when charges are sorted, and the enrollment dialog's button
 * observer reads getDesconto to choose between inserting and removing a discount.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.infraestrutura.enums.FormaPagamento;
import br.com.alleria.arme.infraestrutura.enums.LocalPagamento;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.model.Usuario;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;

/**
 * One charge (instalment) of an enrolment. Charges sort by due date, then by instalment.
 */
@Entity
public class AlunoCobranca extends AbstractEntity implements Comparable<AlunoCobranca>, Serializable {

    @ManyToOne
    private AnoLetivo anoLetivo;
    @ManyToOne
    private Curso curso;
    @ManyToOne
    private Turma turma;
    @ManyToOne
    private Responsavel responsavelFinanceiro;
    @ManyToOne
    private Usuario usuario;
    /**
     * Null means the charge carries no discount; the enrollment dialog enables Remover as soon as
     * any charge has a non-null value here, and Inserir only when there are charges and none of
     * them has one.
     */
    @ManyToOne
    private Desconto desconto;
    private LocalDateTime dataHoraGeracao;
    /**
     * STRING stores the constant's name, so rows keep matching after the constants of
     * FormaPagamento or LocalPagamento are reordered, but not after one is renamed.
     */
    @Enumerated(EnumType.STRING)
    private FormaPagamento formaPagamento;
    @Enumerated(EnumType.STRING)
    private LocalPagamento localPagamento;
    /**
     * Position of this charge within totalParcelas; it only breaks ties between charges with the
     * same vencimento.
     */
    private Integer parcela;
    private Integer totalParcelas;
    private LocalDate recebimento;
    private String servico;
    private String situacao;
    private Double valorServico;
    private Double valorRecebido;
    private LocalDate vencimento;
    /**
     * A primitive, so a newly built charge starts as false.
     */
    private boolean registrado;

    public AnoLetivo getAnoLetivo() {
        return anoLetivo;
    }

    public void setAnoLetivo(AnoLetivo anoLetivo) {
        this.anoLetivo = anoLetivo;
    }

    public Curso getCurso() {
        return curso;
    }

    public void setCurso(Curso curso) {
        this.curso = curso;
    }

    public Turma getTurma() {
        return turma;
    }

    public void setTurma(Turma turma) {
        this.turma = turma;
    }

    public Responsavel getResponsavelFinanceiro() {
        return responsavelFinanceiro;
    }

    public void setResponsavelFinanceiro(Responsavel responsavelFinanceiro) {
        this.responsavelFinanceiro = responsavelFinanceiro;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Desconto getDesconto() {
        return desconto;
    }

    public void setDesconto(Desconto desconto) {
        this.desconto = desconto;
    }

    public LocalDateTime getDataHoraGeracao() {
        return dataHoraGeracao;
    }

    public void setDataHoraGeracao(LocalDateTime dataHoraGeracao) {
        this.dataHoraGeracao = dataHoraGeracao;
    }

    public FormaPagamento getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(FormaPagamento formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public LocalPagamento getLocalPagamento() {
        return localPagamento;
    }

    public void setLocalPagamento(LocalPagamento localPagamento) {
        this.localPagamento = localPagamento;
    }

    public Integer getParcela() {
        return parcela;
    }

    public void setParcela(Integer parcela) {
        this.parcela = parcela;
    }

    public Integer getTotalParcelas() {
        return totalParcelas;
    }

    public void setTotalParcelas(Integer totalParcelas) {
        this.totalParcelas = totalParcelas;
    }

    public LocalDate getRecebimento() {
        return recebimento;
    }

    public void setRecebimento(LocalDate recebimento) {
        this.recebimento = recebimento;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public Double getValorServico() {
        return valorServico;
    }

    public void setValorServico(Double valorServico) {
        this.valorServico = valorServico;
    }

    public Double getValorRecebido() {
        return valorRecebido;
    }

    public void setValorRecebido(Double valorRecebido) {
        this.valorRecebido = valorRecebido;
    }

    public LocalDate getVencimento() {
        return vencimento;
    }

    public void setVencimento(LocalDate vencimento) {
        this.vencimento = vencimento;
    }

    public boolean isRegistrado() {
        return registrado;
    }

    public void setRegistrado(boolean registrado) {
        this.registrado = registrado;
    }

    /**
     * Both vencimento and parcela must be non-null on both charges, or the compareTo calls throw
     * NullPointerException. Example: two charges due on the same date with parcela 1 and 2 give c
     * = 0, so the result is 1 compared with 2, which is negative, and instalment 1 comes first; a
     * charge due a month earlier comes first whatever its parcela.
     */
    @Override
    public int compareTo(AlunoCobranca o) {
        int c = this.vencimento.compareTo(o.vencimento);
        return c != 0 ? c : this.parcela.compareTo(o.parcela);
    }
}
