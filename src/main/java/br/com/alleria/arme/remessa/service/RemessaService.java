package br.com.alleria.arme.remessa.service;

import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.repository.RemessaRepository;

import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Classe de serviço de remessa
 */
@Service
public class RemessaService {

    @Autowired
    private RemessaRepository remessaRepository;

    /**
     * Método utilizado para consultar uma remessa com base no seu identificador
     * (Id)
     *
     * @param id
     * @return Remessa
     */
    public Remessa findById(Long id) {
        // A missing id becomes an ObjectNotFoundException, so callers never receive null.
        Optional<Remessa> remessa = remessaRepository.findById(id);
        if (remessa.isPresent()) {
            return remessa.get();
        } else {
            throw new ObjectNotFoundException("Remessa não encontrada!");
        }
    }

    /**
     * Método utilizado para consultar todas as remessas relacionadas à instituição financeira e data de geração
     *
     * @param instituicaoFinanceira
     * @param dataHoraGeracao
     * @return Lista de remessas
     */
    public List<Remessa> findByInstituicaoAndData(String instituicaoFinanceira, LocalDateTime dataHoraGeracao) {

        return remessaRepository.findByInstituicaoAndData(instituicaoFinanceira, dataHoraGeracao);
    }
    
    /**
     * Método que retorna todas as remessas
     *
     * @return Lista de remessas
     */
    public List<Remessa> findAll() {
        return remessaRepository.findAll();
    }

    /**
     * Método utilizado para adicionar uma remessa
     *
     * @param remessa
     * @return Remessa
     */
    public Remessa save(Remessa remessa) {

        if (remessa == null) {
            throw new ValidationException("Remessa nula!");
        }

        // validaterRemessa either returns true or throws, so the entity is persisted whenever
        // validation passes.
        if (validaterRemessa(remessa)) {
            remessaRepository.save(remessa);
        }

        return remessa;
    }

    /**
     * Método utilizado para atualizar uma remessa
     *
     * @param remessa
     * @return Remessa
     */
    public Remessa update(Remessa remessa) {

        if (remessa == null) {
            throw new ValidationException("Remessa nula!");
        }

        // Update only accepts a remittance that already exists. Without this check, save would
        // insert a new one.
        if (!remessaRepository.findById(remessa.getId()).isPresent()) {
            throw new ObjectNotFoundException("Remessa não encontrada!");
        }

        if (validaterRemessa(remessa)) {
            // A plain set, so the merge makes the stored titles those of this remessa: the snapshot
            // the window's copy keeps from its loading would add titles without removing any.
            remessa.setTitulos(new LinkedHashSet<>(remessa.getTitulos()));
            remessaRepository.save(remessa);
        }
        return remessa;
    }

    /**
     * Método utilizado para excluir uma remessa
     *
     * @param remessa
     */
    public void delete(Remessa remessa) {

        if (remessa == null) {
            throw new ValidationException("Remessa nula!");
        }

        if (!remessaRepository.findById(remessa.getId()).isPresent()) {
            throw new ObjectNotFoundException("Remessa não encontrada!");
        }

        // Any repository failure on delete reaches the caller as a ValidationException with a
        // fixed message.
        try {
            remessaRepository.delete(remessa);
        } catch (Exception ex) {
            throw new ValidationException("Não é possível excluir a remessa!");
        }
    }
    
    /**
     * Método que valida a classe remessa
     *
     * @param remessa
     * @return true
     */
    private boolean validaterRemessa(Remessa remessa) {
        // Institution and description must be neither null nor empty, per
        // StringUtils.isNullOrEmpty.
        if (StringUtils.isNullOrEmpty(remessa.getInstituicaoFinanceira())) {
            throw new ValidationException("Instituição financeira inválida!");
        }
        
        if (StringUtils.isNullOrEmpty(remessa.getDescricao())) {
            throw new ValidationException("Descrição da remessa inválida!");
        }        
        return true;
    }

}
