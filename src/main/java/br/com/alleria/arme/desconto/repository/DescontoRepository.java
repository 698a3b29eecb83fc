/*
 * Spring Data JPA repository for Desconto rows keyed by Long, plus a derived lookup of one
 * discount by nome.
 */
package br.com.alleria.arme.desconto.repository;

import br.com.alleria.arme.desconto.model.Desconto;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DescontoRepository extends JpaRepository<Desconto, Long> {

    Desconto findByNome(String nome);
}
