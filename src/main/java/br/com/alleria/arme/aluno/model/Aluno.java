/*
 * Student record persisted as a JPA entity on top of the shared person fields from Pessoa. Most
 * data is free text grouped into additional, alternate-guardian, emergency and other information,
 * and several setters store their value in upper case. The financial guardian and the two parents
 * are lazy many-to-one links to Responsavel, so one guardian row can serve several students.
 * Enrollments, the history and occurrences are owned children: with cascade ALL and orphan
 * removal, saving or deleting the student saves or deletes them, and dropping one from its
 * collection deletes its row. Students sort by name.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.infraestrutura.model.Pessoa;
import br.com.alleria.arme.responsavel.model.Responsavel;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
public class Aluno extends Pessoa implements Comparable<Aluno>, Serializable {
    
    /**
     * Stored exactly as given; unlike several text fields below, its setter does not upper-case
     * it.
     */
    private String numeroMatricula;
    
    // INFORMAÇÕES ADICIONAIS
    
    private String corRaca;
    private String responsavelFinanceiroParentesco;
    private String instituicaoAnterior;
    private String religiao;
    private String nis;
    
    // RESPONSAVEL ALTERNATIVO
    
    private String responsavelAlternativoNome;
    private String responsavelAlternativoTelefoneCelular;
    private String responsavelAlternativoTelefoneResidencial;
    private String responsavelAlternativoLogradouro;
    private String responsavelAlternativoBairro;
    private String responsavelAlternativoParentesco;
    
    // INFORMAÇÕES PARA EMERGÊNCIA
    
    private String hospital;
    private String hospitalEndereco;
    private String hospitalTelefone;
    private String tipoSanguineo;
    private String alergia;
    private String necessidadesEspeciais;

    // OUTROS INFORMAÇÕES
    
    private String outrasInformacoes;
    
    /**
     * The three guardian links are lazy, so in Hibernate reading a guardian's fields after the
     * persistence context has closed can fail unless it was loaded earlier.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Responsavel responsavelFinanceiro;
    
    @ManyToOne(fetch = FetchType.LAZY)
    private Responsavel filiacaoUm;
    
    @ManyToOne(fetch = FetchType.LAZY)
    private Responsavel filiacaoDois;
    
    /**
     * Because of orphanRemoval, removing an element from this set deletes that enrollment's row on
     * flush. NotFound IGNORE makes Hibernate skip a reference to a missing row instead of
     * throwing. The LinkedHashSet keeps insertion order for sets built in memory.
     */
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<AlunoMatricula> matriculas = new LinkedHashSet<AlunoMatricula>();
    
    /**
     * Each new student starts with an empty history, so the first save also inserts one through
     * the cascade; with orphanRemoval, replacing it with another instance or null deletes the old
     * history row.
     */
    @OneToOne(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    private AlunoHistorico historico = new AlunoHistorico();
    
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<AlunoOcorrencia> ocorrencias = new LinkedHashSet<AlunoOcorrencia>();

    public Aluno() {}
    
    public String getCorRaca() {
        return corRaca;
    }

    public void setCorRaca(String corRaca) {
        this.corRaca = corRaca;
    }

    public String getInstituicaoAnterior() {
        return instituicaoAnterior;
    }

    /**
     * Upper-cases its input, so a null argument throws NullPointerException; the same holds for
     * every setter here that calls toUpperCase.
     */
    public void setInstituicaoAnterior(String instituicaoAnterior) {
        this.instituicaoAnterior = instituicaoAnterior.toUpperCase();
    }

    public String getReligiao() {
        return religiao;
    }

    public void setReligiao(String religiao) {
        this.religiao = religiao;
    }

    public String getNis() {
        return nis;
    }

    public void setNis(String nis) {
        this.nis = nis;
    }

    public String getResponsavelAlternativoNome() {
        return responsavelAlternativoNome;
    }

    public void setResponsavelAlternativoNome(String responsavelAlternativoNome) {
        this.responsavelAlternativoNome = responsavelAlternativoNome.toUpperCase();
    }

    public String getResponsavelAlternativoTelefoneCelular() {
        return responsavelAlternativoTelefoneCelular;
    }

    public void setResponsavelAlternativoTelefoneCelular(String responsavelAlternativoTelefoneCelular) {
        // Phone numbers, blood type, allergy, special needs, religion and NIS are kept as typed,
        // without upper-casing, so null is accepted.
        this.responsavelAlternativoTelefoneCelular = responsavelAlternativoTelefoneCelular;
    }

    public String getResponsavelAlternativoTelefoneResidencial() {
        return responsavelAlternativoTelefoneResidencial;
    }

    public void setResponsavelAlternativoTelefoneResidencial(String responsavelAlternativoTelefoneResidencial) {
        this.responsavelAlternativoTelefoneResidencial = responsavelAlternativoTelefoneResidencial;
    }

    public String getResponsavelAlternativoLogradouro() {
        return responsavelAlternativoLogradouro;
    }

    public void setResponsavelAlternativoLogradouro(String responsavelAlternativoLogradouro) {
        this.responsavelAlternativoLogradouro = responsavelAlternativoLogradouro.toUpperCase();
    }

    public String getResponsavelAlternativoBairro() {
        return responsavelAlternativoBairro;
    }

    public void setResponsavelAlternativoBairro(String responsavelAlternativoBairro) {
        this.responsavelAlternativoBairro = responsavelAlternativoBairro.toUpperCase();
    }

    public String getResponsavelAlternativoParentesco() {
        return responsavelAlternativoParentesco;
    }

    public void setResponsavelAlternativoParentesco(String responsavelAlternativoParentesco) {
        this.responsavelAlternativoParentesco = responsavelAlternativoParentesco.toUpperCase();
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital.toUpperCase();
    }

    public String getHospitalEndereco() {
        return hospitalEndereco;
    }

    public void setHospitalEndereco(String hospitalEndereco) {
        this.hospitalEndereco = hospitalEndereco.toUpperCase();
    }

    public String getHospitalTelefone() {
        return hospitalTelefone;
    }

    public void setHospitalTelefone(String hospitalTelefone) {
        this.hospitalTelefone = hospitalTelefone;
    }

    public String getTipoSanguineo() {
        return tipoSanguineo;
    }

    public void setTipoSanguineo(String tipoSanguineo) {
        this.tipoSanguineo = tipoSanguineo;
    }

    public String getAlergia() {
        return alergia;
    }

    public void setAlergia(String alergia) {
        this.alergia = alergia;
    }

    public String getNecessidadesEspeciais() {
        return necessidadesEspeciais;
    }

    public void setNecessidadesEspeciais(String necessidadesEspeciais) {
        this.necessidadesEspeciais = necessidadesEspeciais;
    }

    public String getOutrasInformacoes() {
        return outrasInformacoes;
    }

    public void setOutrasInformacoes(String outrasInformacoes) {
        this.outrasInformacoes = outrasInformacoes.toUpperCase();
    }

    public String getNumeroMatricula() {
        return numeroMatricula;
    }

    public void setNumeroMatricula(String numeroMatricula) {
        this.numeroMatricula = numeroMatricula;
    }
    
    public String getResponsavelFinanceiroParentesco() {
        return responsavelFinanceiroParentesco;
    }

    public void setResponsavelFinanceiroParentesco(String responsavelFinanceiroParentesco) {
        this.responsavelFinanceiroParentesco = responsavelFinanceiroParentesco;
    }

    public Responsavel getResponsavelFinanceiro() {
        return responsavelFinanceiro;
    }

    public void setResponsavelFinanceiro(Responsavel responsavelFinanceiro) {
        this.responsavelFinanceiro = responsavelFinanceiro;
    }

    public Responsavel getFiliacaoUm() {
        return filiacaoUm;
    }

    public void setFiliacaoUm(Responsavel filiacaoUm) {
        this.filiacaoUm = filiacaoUm;
    }

    public Responsavel getFiliacaoDois() {
        return filiacaoDois;
    }

    public void setFiliacaoDois(Responsavel filiacaoDois) {
        this.filiacaoDois = filiacaoDois;
    }
    
    /**
     * Returns the live set, not a copy: adding to or removing from it changes what is cascaded on
     * the next flush.
     */
    public Set<AlunoMatricula> getMatriculas() {
        return matriculas;
    }

    public void setMatriculas(Set<AlunoMatricula> matriculas) {
        this.matriculas = matriculas;
    }

    public AlunoHistorico getHistorico() {
        return historico;
    }

    public void setHistorico(AlunoHistorico historico) {
        this.historico = historico;
    }

    public Set<AlunoOcorrencia> getOcorrencias() {
        return ocorrencias;
    }

    public void setOcorrencias(Set<AlunoOcorrencia> ocorrencias) {
        this.ocorrencias = ocorrencias;
    }

    @Override
    public int compareTo(Aluno o) {
        // Case-sensitive comparison of Pessoa names, where upper case sorts before lower case:
        // "Bruno" comes before "ana". A null name on either side throws NullPointerException.
        return this.getNome().compareTo(o.getNome());
    }
}
