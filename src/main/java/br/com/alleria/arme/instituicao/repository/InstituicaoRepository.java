/*
 * Spring Data JPA repository for Instituicao with Long ids, using only the inherited CRUD and
 * paging methods.
 */
package br.com.alleria.arme.instituicao.repository;

import br.com.alleria.arme.instituicao.model.Instituicao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface InstituicaoRepository extends JpaRepository<Instituicao, Long> {

}
