/*
 * Entity subclass of Ocorrencia that adds no fields and maps occurrences belonging to a
 * Responsavel.
 */
package br.com.alleria.arme.responsavel.model;

import br.com.alleria.arme.infraestrutura.model.Ocorrencia;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class ResponsavelOcorrencia extends Ocorrencia implements Serializable{
    
}
