/*
 * Persists a login account as a JPA entity: display name, login, password value, active flag and a
 * one-to-one permission set. Every new Usuario starts with its own empty UsuarioPermissoes, which
 * is persisted and removed together with the user. compareTo orders users by display name,
 * ignoring case.
 */
package br.com.alleria.arme.usuario.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

/**
 * A user of the program; senha holds the BCrypt hash. Sorts by name.
 */
@Entity
public class Usuario extends AbstractEntity implements Comparable<Usuario>, Serializable {

    private String nome;
    private String usuario;
    private String senha;
    /**
     * A primitive boolean, so a new user starts as false until set.
     */
    private boolean situacao;
    @OneToOne(cascade = {CascadeType.ALL})
    private UsuarioPermissoes permissoes = new UsuarioPermissoes();

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public boolean isSituacao() {
        return situacao;
    }

    public void setSituacao(boolean situacao) {
        this.situacao = situacao;
    }

    public UsuarioPermissoes getPermissoes() {
        return permissoes;
    }

    public void setPermissoes(UsuarioPermissoes permissoes) {
        this.permissoes = permissoes;
    }

    @Override
    public int compareTo(Usuario o) {
        // Needs nome set on both sides. Names differing only in case compare as 0.
        return this.nome.compareToIgnoreCase(o.nome);
    }
}
