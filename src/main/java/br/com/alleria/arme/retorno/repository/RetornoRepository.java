package br.com.alleria.arme.retorno.repository;

import br.com.alleria.arme.retorno.model.Retorno;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface RetornoRepository extends JpaRepository<Retorno, Long> {

    /**
     * The imports of a bank from the given day (ISO text, such as 2024-03-09) on, as
     * RemessaRepository.findByInstituicaoAndData does for remittances.
     */
    @Query("FROM Retorno WHERE instituicaoFinanceira = ?1 AND str(dataImportacao) >= ?2")
    List<Retorno> findByInstituicaoAndImportacao(String instituicao, String dataImportacao);
}
