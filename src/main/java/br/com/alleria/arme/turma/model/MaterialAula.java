/*
 * JPA entity for a class material published by a staff member, recording its description, stored
 * file reference, publication date and the set of students who viewed it. The publication date is
 * stamped with the current day just before the first insert, and materials order by that date.
 */
package br.com.alleria.arme.turma.model;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;

@Entity
public class MaterialAula extends AbstractEntity implements Comparable<MaterialAula>, Serializable {

    private String descricao; //Descricao do arquivo

    /**
     * Not updatable, so changes made through the setter after the insert are not written back.
     */
    @Column(updatable = false)
    private LocalDate dataPublicacao; //Data de publicacao do material

    @Column(updatable = false)
    private String arquivo;
    
    @ManyToOne
    private Funcionario autor; //Docente que publicou o conteudo

    //Alunos que visualizaram o conteudo
    @ManyToMany(fetch = FetchType.LAZY)
    private Set<Aluno> visualizacoes;

    /**
     * Starts with an empty, non-null viewer set and a new Funcionario instance as author, so
     * callers can add viewers at once.
     */
    public MaterialAula() {
        super();
        this.autor = new Funcionario();
        this.visualizacoes = new HashSet<>();
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public LocalDate getDataPublicacao() {
        return dataPublicacao;
    }

    public void setDataPublicacao(LocalDate dataPublicacao) {
        this.dataPublicacao = dataPublicacao;
    }

    public String getArquivo() {
        return arquivo;
    }

    public void setArquivo(String arquivo) {
        this.arquivo = arquivo;
    }

    public Funcionario getAutor() {
        return autor;
    }

    public void setAutor(Funcionario autor) {
        this.autor = autor;
    }

    public Set<Aluno> getVisualizacoes() {
        return visualizacoes;
    }

    public void setVisualizacoes(Set<Aluno> visualizacoes) {
        this.visualizacoes = visualizacoes;
    }
    
    @Override
    public int compareTo(MaterialAula o) {
        // Orders by ascending publication date and throws NullPointerException if either date is
        // still null, as on an instance not yet persisted.
        return this.dataPublicacao.compareTo(o.dataPublicacao);
    }
    
    @PrePersist
    private void prePersiste(){
        // Overwrites any date the caller set, so the stored date is the day of the insert.
        this.setDataPublicacao(LocalDate.now());
    }
}
