/*
 * History container that owns its entries, with nothing beyond the set of AlunoHistoricoDados,
 * each saved and deleted along with it through cascade ALL and orphan removal.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
public class AlunoHistorico extends AbstractEntity implements Serializable {
    
    /**
     * Removing an entry from this set deletes its row on flush; NotFound IGNORE skips references
     * to missing rows instead of failing the load.
     */
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    @NotFound(action = NotFoundAction.IGNORE)
    private Set<AlunoHistoricoDados> informacoes = new LinkedHashSet<AlunoHistoricoDados>();
    
    public AlunoHistorico(){}

    public Set<AlunoHistoricoDados> getInformacoes() {
        return informacoes;
    }

    public void setInformacoes(Set<AlunoHistoricoDados> informacoes) {
        this.informacoes = informacoes;
    }
}
