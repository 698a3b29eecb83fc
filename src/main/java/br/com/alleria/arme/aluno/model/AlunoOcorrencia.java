/*
 * JPA entity that adds no fields to the inherited Ocorrencia mapping.
 */
package br.com.alleria.arme.aluno.model;

import br.com.alleria.arme.infraestrutura.model.Ocorrencia;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class AlunoOcorrencia extends Ocorrencia implements Serializable {

}
