/*
 * Spring Data JPA repository for DadosBancarios keyed by Long, with one custom lookup by exact
 * account details.
 */
package br.com.alleria.arme.dadosBancarios.repository;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DadosBancariosRepository extends JpaRepository<DadosBancarios, Long> {
    /**
     * Positional parameters ?1 to ?6 bind in argument order; when no row matches, the method
     * returns null.
     */
    @Query("FROM DadosBancarios WHERE banco = ?1 AND agencia = ?2 AND agenciaDigito = ?3 AND numeroConta = ?4 AND numeroContaDigito = ?5 AND carteira = ?6")
    DadosBancarios findByBancoAgenciaContaCarteira(String banco, String agencia, String agenciaDigito, String numeroConta, String numeroContaDigito, String carteira);
}
