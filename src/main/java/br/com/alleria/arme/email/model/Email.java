/*
 * A stored e-mail with a subject, a TEXT body, the sender's address and password, the composing
 * Usuario and three recipient sets. EnviarEmail.enviar walks the sets in turn and sends one
 * personalised copy to each student, guardian and employee through the sender's account. It saves
 * this entity only after every send has gone through.
 */
package br.com.alleria.arme.email.model;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.usuario.model.Usuario;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

/**
 * An e-mail sent to students, guardians and employees.
 */
@Entity
public class Email extends AbstractEntity implements Serializable {

    private String assunto;
    /**
     * The body is a template: EnviarEmail replaces keywords such as nomeA or cpfRF in a copy for
     * each recipient, so this field keeps the text as written.
     */
    @Column(columnDefinition = "TEXT")
    private String mensagem;
    /**
     * EnviarEmail uses this both as the From address and as the SMTP login.
     */
    private String remetente;
    /**
     * The password for that login, handed to Transport.send for each copy and persisted with the
     * rest of the entity.
     */
    private String senha;
    @ManyToOne
    private Usuario usuario;
    /**
     * The set keeps insertion order while it is built in memory, so copies go out in the order
     * recipients were added. AbstractEntity.equals counts a recipient once per class and id.
     */
    @ManyToMany
    private Set<Aluno> alunos = new LinkedHashSet<>();
    @ManyToMany
    private Set<Responsavel> responsaveis = new LinkedHashSet<>();
    @ManyToMany
    private Set<Funcionario> funcionarios = new LinkedHashSet<>();

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Set<Aluno> getAlunos() {
        return alunos;
    }

    public void setAlunos(Set<Aluno> alunos) {
        this.alunos = alunos;
    }

    public Set<Responsavel> getResponsaveis() {
        return responsaveis;
    }

    public void setResponsaveis(Set<Responsavel> responsaveis) {
        this.responsaveis = responsaveis;
    }

    public Set<Funcionario> getFuncionarios() {
        return funcionarios;
    }

    public void setFuncionarios(Set<Funcionario> funcionarios) {
        this.funcionarios = funcionarios;
    }
}
