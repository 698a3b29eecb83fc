/*
 * Validates and persists discounts through the repository. save, update and delete reject null,
 * and update and delete also require the id to exist. save and update run validateDesconto, which
 * either passes or throws ValidationException, so invalid data never reaches the repository.
 * findById throws ObjectNotFoundException instead of returning empty.
 */
package br.com.alleria.arme.desconto.service;

import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.desconto.repository.DescontoRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DescontoService {

    @Autowired
    private DescontoRepository descontoRepository;

    public Desconto findById(Long id) {
        Optional<Desconto> desconto = descontoRepository.findById(id);
        if (!desconto.isPresent()) {
            throw new ObjectNotFoundException("Desconto não encontrado!");
        }
        return desconto.get();
    }

    /**
     * Returns the repository's order; the controller sorts the result itself.
     */
    public List<Desconto> findAll() {
        return descontoRepository.findAll();
    }

    public Desconto save(Desconto desconto) {
        //null
        if (desconto == null) {
            throw new ValidationException("Desconto nulo!");
        }
        // validateDesconto returns true or throws, so when reached this branch always saves.
        if (validateDesconto(desconto)) {
            descontoRepository.save(desconto);
        }
        // Returns the argument it was given, not the value repository.save returns.
        return desconto;
    }

    public Desconto update(Desconto desconto) {
        //null
        if (desconto == null) {
            throw new ValidationException("Desconto nulo!");
        }
        //not found
        if (!descontoRepository.findById(desconto.getId()).isPresent()) {
            throw new ObjectNotFoundException("Desconto não encontrado!");
        }
        if (validateDesconto(desconto)) {
            descontoRepository.save(desconto);
        }
        return desconto;
    }

    public void delete(Desconto desconto) {
        //null
        if (desconto == null) {
            throw new ValidationException("Desconto nulo!");
        }
        //not found
        if (!descontoRepository.findById(desconto.getId()).isPresent()) {
            throw new ObjectNotFoundException("Desconto não encontrado!");
        }
        // Any repository failure during delete becomes a ValidationException with a fixed message.
        try {
            descontoRepository.delete(desconto);
        } catch (Exception ex) {
            throw new ValidationException("Não é possível excluir o desconto!");
        }
    }

    /**
     * Checks run in order and the first failure throws: name, type placeholder, percentage range,
     * positive value, unique name.
     */
    private boolean validateDesconto(Desconto desconto) {
        //vazio
        if (StringUtils.isNullOrEmpty(desconto.getNome())) {
            throw new ValidationException("Nome do desconto inválido!");
        }
        //vazio
        if (desconto.getTipo().equalsIgnoreCase("Não informado")) {
            throw new ValidationException("Tipo do desconto inválido!");
        }
        if (desconto.getTipo().equalsIgnoreCase("Porcentagem (%)")) {
            // Percentages must lie in (0, 100]: 100 passes, 0 and 150 fail; a Real (R$) value of
            // 150 skips this and passes the next check.
            if (desconto.getValor() <= 0 || desconto.getValor() > 100) {
                throw new ValidationException("Valor do desconto inválido!");
            }
        }
        //vazio
        if (desconto.getValor() <= 0) {
            throw new ValidationException("Valor do desconto inválido!");
        }
        //repetição
        if (descontoRepository.findByNome(desconto.getNome()) != null) {
            if (!descontoRepository.findByNome(desconto.getNome()).equals(desconto)) {
                throw new ValidationException("Desconto já cadastrado!");
            }
        }
        return true;
    }

}
