/*
 * Projection of the id and nome columns returned by the repository's native search.
 */
package br.com.alleria.arme.aluno.projection;

public interface AlunoIdNome {

	public Long getId();
	public String getNome();
	
}
