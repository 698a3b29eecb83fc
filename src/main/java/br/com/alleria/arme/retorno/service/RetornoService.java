/*
 * Service layer for return records: lookup by id, by institution and import date, or all, plus a
 * validated save, each delegating to the repository.
 */
package br.com.alleria.arme.retorno.service;

import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.retorno.model.Retorno;
import br.com.alleria.arme.retorno.repository.RetornoRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RetornoService {

    @Autowired
    private RetornoRepository retornoRepository;

    /**
     * Turns an empty Optional into ObjectNotFoundException, so callers never receive null.
     */
    public Retorno findById(Long id) {
        Optional<Retorno> retorno = retornoRepository.findById(id);
        if (!retorno.isPresent()) {
            throw new ObjectNotFoundException("Retorno não encontrado!");
        }
        return retorno.get();
    }

    /**
     * The import date arrives as a String and is forwarded unchanged, so its format must match
     * what the repository query expects.
     */
    public List<Retorno> findByInstituicaoAndImportacao(String instituicao, String dataImportacao) {
        return retornoRepository.findByInstituicaoAndImportacao(instituicao, dataImportacao);
    }
    
    public List<Retorno> findAll() {
        return retornoRepository.findAll();
    }

    /**
     * Returns the argument rather than the repository result; validation either throws or returns
     * true, so a record that gets past it always reaches the save call.
     */
    public Retorno save(Retorno retorno) {
        if (retorno == null) {
            throw new ValidationException("Retorno nulo!");
        }
        if (validateRetorno(retorno)) {
            retornoRepository.save(retorno);
        }
        return retorno;
    }

    /**
     * Checks run in order and the first failure throws, e.g. a record with an empty institution
     * and no user reports only the institution error; a total of exactly zero passes.
     */
    private boolean validateRetorno(Retorno retorno) {
        if (StringUtils.isNullOrEmpty(retorno.getInstituicaoFinanceira())) {
            throw new ValidationException("Instituição financeira inválida!");
        }
        if (retorno.getDataImportacao() == null) {
            throw new ValidationException("Data de importação inválida!");
        }
        if (retorno.getUsuario() == null || retorno.getUsuario().getId() == null) {
            throw new ValidationException("Usuário inválido!");
        }
        if (retorno.getValorTotal() < 0) {
            throw new ValidationException("Valor total inválido!");
        }
        return true;
    }
}
