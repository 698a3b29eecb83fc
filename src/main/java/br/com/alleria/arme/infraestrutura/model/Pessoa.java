/*
 * Holds the personal, document, address, birthplace and login fields of the person entities, plus
 * a lookup from a state's full name to its two-letter code. getUf derives that code on each read
 * from estado through the static uf, which pairs two parallel lists by index, so no code column
 * exists. EnviarEmail reads these getters, all but foto, to fill its e-mail keywords.
 */
package br.com.alleria.arme.infraestrutura.model;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import javax.persistence.MappedSuperclass;

/**
 * Personal data shared by students, guardians and employees. Each subclass keeps these columns in
 * its own table.
 */
@MappedSuperclass
public abstract class Pessoa extends AbstractEntity implements Serializable {

    /**
     * Full names of the 26 states and the Federal District, in the same order as UFS. uf finds a
     * name here and takes the code at the same index, so both lists must keep their 27 entries
     * aligned.
     */
    private static final List<String> ESTADOS = Arrays.asList("Acre", "Alagoas", "Amapá", "Amazonas", "Bahia", "Ceará", "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná", "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins");
    /**
     * Two-letter codes matched to ESTADOS by index: entry 24 is SP, just as entry 24 there is São
     * Paulo.
     */
    private static final List<String> UFS = Arrays.asList("AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA", "MT", "MS", "MG", "PA", "PB", "PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE", "TO");

    private String nome;
    /**
     * EnviarEmail formats this as dd/MM/yyyy and uses empty text when it is null.
     */
    private LocalDate dataNascimento;
    private String sexo;
    private String estadoCivil;
    /**
     * Stored as given; no check runs here, and CPFUtils.validar is separate and expects 11 bare
     * digits.
     */
    private String cpf;
    private String rg;
    private String orgaoEmissor;
    private LocalDate dataEmissao;
    /**
     * The address EnviarEmail sends each recipient's copy to.
     */
    private String email;
    private String telefoneCelular;
    private String telefoneResidencial;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    private String cidade;
    /**
     * Expected to hold a full name matching ESTADOS; getUf converts it.
     */
    private String estado;
    private String cep;
    private String nacionalidade;
    /**
     * Birthplace state; no uf conversion applies to it, so it is returned as stored.
     */
    private String naturalidadeEstado;
    private String naturalidadeCidade;
    /**
     * Photo as raw image bytes; EnviarEmail exposes no keyword for it.
     */
    private byte[] foto;
    /**
     * Login name as a plain String, not the Usuario entity type that Email refers to.
     */
    private String usuario;
    /**
     * EnviarEmail includes this as the senha keyword, so a template can place it in the mail body.
     */
    private String senha;

    public String getNome() {
        return nome;
    }

    /**
     * A null name throws NullPointerException here, and toUpperCase uses the default locale.
     */
    public void setNome(String nome) {
        // Stored upper-cased, as the search windows upper-case the text they look for.
        this.nome = nome.toUpperCase();
    }

    public LocalDate getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(LocalDate dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(String estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getOrgaoEmissor() {
        return orgaoEmissor;
    }

    public void setOrgaoEmissor(String orgaoEmissor) {
        this.orgaoEmissor = orgaoEmissor;
    }

    public LocalDate getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(LocalDate dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefoneCelular() {
        return telefoneCelular;
    }

    public void setTelefoneCelular(String telefoneCelular) {
        this.telefoneCelular = telefoneCelular;
    }

    public String getTelefoneResidencial() {
        return telefoneResidencial;
    }

    public void setTelefoneResidencial(String telefoneResidencial) {
        this.telefoneResidencial = telefoneResidencial;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * The two-letter code of estado, which holds the state's full name.
     */
    public String getUf() {
        // Computed on each call and never stored; when estado is null it returns null.
        return uf(estado);
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getNacionalidade() {
        return nacionalidade;
    }

    public void setNacionalidade(String nacionalidade) {
        this.nacionalidade = nacionalidade;
    }

    public String getNaturalidadeEstado() {
        return naturalidadeEstado;
    }

    public void setNaturalidadeEstado(String naturalidadeEstado) {
        this.naturalidadeEstado = naturalidadeEstado;
    }

    public String getNaturalidadeCidade() {
        return naturalidadeCidade;
    }

    public void setNaturalidadeCidade(String naturalidadeCidade) {
        this.naturalidadeCidade = naturalidadeCidade;
    }

    public byte[] getFoto() {
        return foto;
    }

    public void setFoto(byte[] foto) {
        this.foto = foto;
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

    /**
     * The two-letter code of a state given by its full name, or the name itself when it is not a
     * state.
     */
    public static String uf(String estado) {
        // The match is exact and sensitive to case and accents. uf("São Paulo") finds index 24 and
        // returns "SP". uf("Sao Paulo") or uf("SP") gives -1 and comes back unchanged, and
        // uf(null) also returns null because no entry is null.
        int i = ESTADOS.indexOf(estado);
        return i < 0 ? estado : UFS.get(i);
    }
}
