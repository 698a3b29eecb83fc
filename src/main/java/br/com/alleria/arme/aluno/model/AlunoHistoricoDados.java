/*
 * One school-year entry in a student's history: year, school days, workload, course or class,
 * place, institution, approval result and a long observation. It owns its subject rows through
 * cascade ALL and orphan removal. A transient flag marks entries built in memory and is never
 * stored. Two entries are equal when they are the same reference or share a non-null id, and
 * entries sort by academic year.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
public class AlunoHistoricoDados extends AbstractEntity implements Serializable, Comparable<AlunoHistoricoDados> {
    
    private Integer cargaHorariaTotal;
    
    private Integer anoLetivo;
    private Integer diasLetivos;
    private String cursoTurma;
    private String localEstado;
    private String localCidade;
    
    private String instituicao;
    
    /**
     * No EnumType given, so Aprovacao is stored by ordinal and depends on the constant order.
     */
    @Enumerated
    private Aprovacao aprovacao;
    
    @Column(columnDefinition = "text")
    private String observacao;
    
    /**
     * Subject rows live and die with this entry; removing one from the set deletes it on flush.
     */
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<AlunoHistoricoDadosDisciplina> disciplinas = new LinkedHashSet<AlunoHistoricoDadosDisciplina>();
    
    /**
     * Transient: never written to the database, so any entry loaded from storage reads false until
     * set again.
     */
    @Transient
    private boolean geradoAutomaticamente = false;
    
    public AlunoHistoricoDados(){}

    public Integer getCargaHorariaTotal() {
        return cargaHorariaTotal;
    }

    public void setCargaHorariaTotal(Integer cargaHorariaTotal) {
        this.cargaHorariaTotal = cargaHorariaTotal;
    }

    public Integer getAnoLetivo() {
        return anoLetivo;
    }

    public void setAnoLetivo(Integer anoLetivo) {
        this.anoLetivo = anoLetivo;
    }

    public Integer getDiasLetivos() {
        return diasLetivos;
    }

    public void setDiasLetivos(Integer diasLetivos) {
        this.diasLetivos = diasLetivos;
    }

    public String getCursoTurma() {
        return cursoTurma;
    }
    
    public void setCursoTurma(String cursoTurma) {
        this.cursoTurma = cursoTurma;
    }

    public String getLocalEstado() {
        return localEstado;
    }

    public void setLocalEstado(String localEstado) {
        this.localEstado = localEstado;
    }

    public String getLocalCidade() {
        return localCidade;
    }

    public void setLocalCidade(String localCidade) {
        this.localCidade = localCidade;
    }

    public String getInstituicao() {
        return instituicao;
    }

    public void setInstituicao(String instituicao) {
        this.instituicao = instituicao;
    }

    public Aprovacao getAprovacao() {
        return aprovacao;
    }

    public void setAprovacao(Aprovacao aprovacao) {
        this.aprovacao = aprovacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Set<AlunoHistoricoDadosDisciplina> getDisciplinas() {
        return disciplinas;
    }

    public void setDisciplinas(Set<AlunoHistoricoDadosDisciplina> disciplinas) {
        this.disciplinas = disciplinas;
    }

    public boolean isGeradoAutomaticamente() {
        return geradoAutomaticamente;
    }

    public void setGeradoAutomaticamente(boolean geradoAutomaticamente) {
        this.geradoAutomaticamente = geradoAutomaticamente;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        
        // The argument is cast without a type check, so a different type throws ClassCastException
        // and null throws NullPointerException. Entries with a null id on either side, such as two
        // unsaved entries, are equal only through the reference check above.
        if (((AlunoHistoricoDados) obj).getId() != null && this.getId() != null ? ((AlunoHistoricoDados) obj).getId().equals(this.getId()) : false)
            return true;
        
        return false;
    }

    @Override
    public int compareTo(AlunoHistoricoDados o) {
        // Ascending by anoLetivo, so the smaller year comes first; a null year on either side
        // throws NullPointerException.
        return this.anoLetivo.compareTo(o.getAnoLetivo());
    }
}
