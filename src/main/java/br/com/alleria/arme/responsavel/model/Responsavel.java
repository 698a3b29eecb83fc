/*
 * JPA entity that extends Pessoa with work details and two parent-name fields, a lazily loaded
 * many-to-many link to Aluno records, and an owned collection of ResponsavelOcorrencia entries.
 * Three of the text setters store their value uppercased. Instances sort by name, ignoring case.
 */
package br.com.alleria.arme.responsavel.model;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.infraestrutura.model.Pessoa;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
public class Responsavel extends Pessoa implements Comparable<Responsavel>, Serializable{
    
    private String profissao;
    private String localTrabalho;
    private String telefoneTrabalho;
    private String filiacaoUm;
    private String filiacaoDois;
    
    /**
     * Hibernate loads this link lazily, and NotFound IGNORE makes it skip join rows whose Aluno no
     * longer exists instead of failing. The LinkedHashSet keeps insertion order and keeps a new
     * instance from starting with a null set.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<Aluno> vinculos = new LinkedHashSet();
    
    /**
     * Every persistence operation cascades to these entries, and an entry taken out of the set is
     * deleted as an orphan.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<ResponsavelOcorrencia> ocorrencias = new LinkedHashSet();

    public String getProfissao() {
        return profissao;
    }

    public void setProfissao(String profissao) {
        this.profissao = profissao;
    }

    public String getLocalTrabalho() {
        return localTrabalho;
    }

    /**
     * The value is stored uppercased, so a null argument throws NullPointerException.
     */
    public void setLocalTrabalho(String localTrabalho) {
        this.localTrabalho = localTrabalho.toUpperCase();
    }

    public String getTelefoneTrabalho() {
        return telefoneTrabalho;
    }

    public void setTelefoneTrabalho(String telefoneTrabalho) {
        this.telefoneTrabalho = telefoneTrabalho;
    }

    public String getFiliacaoUm() {
        return filiacaoUm;
    }

    /**
     * Uppercased like localTrabalho, so a null argument throws here too.
     */
    public void setFiliacaoUm(String filiacaoUm) {
        this.filiacaoUm = filiacaoUm.toUpperCase();
    }

    public String getFiliacaoDois() {
        return filiacaoDois;
    }

    /**
     * Uppercased, so null input throws NullPointerException.
     */
    public void setFiliacaoDois(String filiacaoDois) {
        this.filiacaoDois = filiacaoDois.toUpperCase();
    }

    public Set<ResponsavelOcorrencia> getOcorrencias() {
        return ocorrencias;
    }

    /**
     * The given set replaces the current one and becomes the collection that cascades and orphan
     * removal act on.
     */
    public void setOcorrencias(Set<ResponsavelOcorrencia> ocorrencias) {
        this.ocorrencias = ocorrencias;
    }
    
    public Set<Aluno> getVinculos() {
        return  vinculos;
    }
    
    public void setVinculos(Set<Aluno> vinculos) {
        this.vinculos = vinculos;
    }

    /**
     * Comparing "ana" with "ANA" returns 0, so the two sort as equal; a null name on either side
     * throws NullPointerException.
     */
    @Override
    public int compareTo(Responsavel o) {
        return this.getNome().compareToIgnoreCase(o.getNome());
    }

    
    
}
