/*
 * Carries one connection's settings as a plain bean of six Strings and a padrao flag, with no JPA
 * mapping. The setters accept any value, null included. Equality and hashing read only id, while
 * ordering reads only nome.
 */
package br.com.alleria.arme.conexao.model;

/**
 * A database connection, kept as seven lines of connections.txt (not an entity). Connections are
 * the same when their ids are; they sort by name.
 */
public class Conexao implements Comparable<Conexao> {

    private String id;
    private String nome;
    private String endereco;
    private String bancoDados;
    private String usuario;
    private String senha;
    private boolean padrao;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getBancoDados() {
        return bancoDados;
    }

    public void setBancoDados(String bancoDados) {
        this.bancoDados = bancoDados;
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

    public boolean isPadrao() {
        return padrao;
    }

    public void setPadrao(boolean padrao) {
        this.padrao = padrao;
    }

    /**
     * With a null id, a connection equals nothing, itself included. Otherwise only the ids are
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Conexao && id != null && id.equals(((Conexao) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Case is ignored, so "Local" and "local" compare as 0 even with different ids, and a sorted
     * set keeps only one of them. A null nome throws NullPointerException.
     */
    @Override
    public int compareTo(Conexao o) {
        return this.nome.compareToIgnoreCase(o.nome);
    }
}
