/*
 * JPA entity for the entries in an employee's incident set; it adds nothing to Ocorrencia.
 */
package br.com.alleria.arme.funcionario.model;

import br.com.alleria.arme.infraestrutura.model.Ocorrencia;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class FuncionarioOcorrencia extends Ocorrencia implements Serializable {

    public FuncionarioOcorrencia() {
	super();
    }    
}
