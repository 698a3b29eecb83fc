/*
 * Checks Contrato objects before passing them to the repository. findById turns an empty result
 * into ObjectNotFoundException. save only rejects null, while update also requires that the id
 * already exists and that the file content is set.
 */
package br.com.alleria.arme.contrato.service;

import br.com.alleria.arme.contrato.model.Contrato;
import br.com.alleria.arme.contrato.repository.ContratoRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContratoService {
    
    @Autowired
    private ContratoRepository contratoRepository;
    
    public Contrato findById(Long id) {
        Optional<Contrato> contrato = contratoRepository.findById(id);
        if(!contrato.isPresent()) 
            throw new ObjectNotFoundException("Contrato não encontrado!");
        return contrato.get();
    }
    
    public List<Contrato> findAll() {
        return contratoRepository.findAll();
    }
    
    public Contrato save(Contrato contrato) {
        if(contrato == null)
            throw new ValidationException("Contrato nulo!");
        
        return contratoRepository.save(contrato);
    }

    public Contrato update(Contrato contrato) {
        if(contrato == null) 
            throw new ValidationException("Contrato nulo!");

        // update never inserts: an id that is not already stored ends with
        // ObjectNotFoundException.
        if(!contratoRepository.existsById(contrato.getId())) 
            throw new ObjectNotFoundException("Contrato não encontrado!");

        // validateContrato either throws or returns true, so the save always runs once this point
        // is reached; the method returns its argument, not the instance returned by the
        // repository.
        if(validateContrato(contrato)) 
            contratoRepository.save(contrato);
        
        return contrato;
    }
    
    /**
     * Returns true or throws ValidationException when the file bytes are null; it never returns
     * false.
     */
    public boolean validateContrato(Contrato contrato) {
        if(contrato.getContrato() == null)
            throw new ValidationException("Arquivo inválido!");
        return true;
    }
}
