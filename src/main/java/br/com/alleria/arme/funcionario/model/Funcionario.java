/*
 * JPA entity for an employee that extends Pessoa with employee data: parentage, schooling,
 * admission and termination dates, a teaching flag, class assignments and incident records. The
 * string setters store their input in upper case. Both collections are owned by the employee
 * through cascade and orphan removal. Employees sort by name, ignoring case.
 */
package br.com.alleria.arme.funcionario.model;

import br.com.alleria.arme.infraestrutura.model.Pessoa;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
public class Funcionario extends Pessoa implements Serializable, Comparable<Funcionario> {

    private String			apelido;
    private String			filiacaoUm;
    private String			filiacaoDois;
    private String			escolaridade;
    private LocalDate		dataAdmissao;
    private LocalDate		dataRescisao;
    private boolean			docente;
    /**
     * With CascadeType.ALL and orphanRemoval, saving or deleting the employee does the same to its
     * assignments, and an assignment removed from this set is deleted rather than left detached;
     * NotFound IGNORE treats a dangling reference as absent instead of failing the load.
     */
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<FuncionarioTurma>		turmas = new LinkedHashSet<>();
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<FuncionarioOcorrencia>	ocorrencias = new LinkedHashSet<>();

    public Funcionario() {
	super();
    }

    public String getApelido() {
	return apelido;
    }

    public void setApelido(String apelido) {
	// toUpperCase uses the default locale, and a null argument throws NullPointerException, so
	// callers must pass a value; the other string setters here follow the same rule.
	this.apelido = apelido.toUpperCase();
    }

    public String getFiliacaoUm() {
	return filiacaoUm;
    }

    public void setFiliacaoUm(String filiacaoUm) {
	this.filiacaoUm = filiacaoUm.toUpperCase();
    }

    public String getFiliacaoDois() {
	return filiacaoDois;
    }

    public void setFiliacaoDois(String filiacaoDois) {
	this.filiacaoDois = filiacaoDois.toUpperCase();
    }

    public String getEscolaridade() {
	return escolaridade;
    }

    public void setEscolaridade(String escolaridade) {
	this.escolaridade = escolaridade.toUpperCase();
    }

    public LocalDate getDataAdmissao() {
	return dataAdmissao;
    }

    public void setDataAdmissao(LocalDate dataAdmissao) {
	this.dataAdmissao = dataAdmissao;
    }

    public LocalDate getDataRescisao() {
	return dataRescisao;
    }

    public void setDataRescisao(LocalDate dataRescisao) {
	this.dataRescisao = dataRescisao;
    }

    public boolean isDocente() {
	return docente;
    }

    public void setDocente(boolean docente) {
	this.docente = docente;
    }

    public Set<FuncionarioTurma> getTurmas() {
	return turmas;
    }

    public void setTurmas(Set<FuncionarioTurma> turmas) {
	this.turmas = turmas;
    }

    public Set<FuncionarioOcorrencia> getOcorrencias() {
	return ocorrencias;
    }

    public void setOcorrencias(Set<FuncionarioOcorrencia> ocorrencias) {
	this.ocorrencias = ocorrencias;
    }

    @Override
    public int compareTo(Funcionario o) {
	// Case-insensitive, so "ana" and "ANA" compare as 0 and "ana" sorts before "Bruno"; both names
	// must be non-null.
	return this.getNome().compareToIgnoreCase(o.getNome());
    }
}
