/*
 * Projection holding only the id and nome columns of the native search.
 */
package br.com.alleria.arme.funcionario.projection;

public interface FuncionarioIdNome {
    Long getId();
    String getNome();
}
