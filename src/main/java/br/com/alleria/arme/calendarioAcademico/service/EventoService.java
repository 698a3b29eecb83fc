/*
 * Wraps EventoRepository with null, existence and field checks before reading, saving, updating or
 * deleting events. Both save and update pass through validateEvento, which throws
 * ValidationException at the first bad field, so the repository is written only after every check
 * passes. findById, update and delete throw ObjectNotFoundException when the id has no stored row.
 */
package br.com.alleria.arme.calendarioAcademico.service;

import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.repository.EventoRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EventoService {

    private final EventoRepository eventoRepository;

    @Autowired
    public EventoService(EventoRepository eventoRepository) {
        this.eventoRepository = eventoRepository;
    }

    /**
     * Returns the stored event, or ends in ObjectNotFoundException when no row matches the id.
     */
    public Evento findById(Long id) {
        return this.eventoRepository.findById(id).orElseThrow(() -> {
            throw new ObjectNotFoundException("Evento não encontrado!");
        });
    }

    public List<Evento> findAll() {
        return this.eventoRepository.findAll();
    }

    /**
     * Returns the same instance it was given, not the value the repository's save call returns.
     */
    public Evento save(Evento evento) {
        if (evento == null) {
            throw new ValidationException("Evento nulo!");
        }
        if (this.validateEvento(evento)) {
            this.eventoRepository.save(evento);
        }
        return evento;
    }

    public Evento update(Evento evento) {
        if (evento == null) {
            throw new ValidationException("Evento nulo!");
        }
        // Checking existence first stops an update with an unknown id from being written as a new
        // row by save.
        if (!this.eventoRepository.existsById(evento.getId())) {
            throw new ObjectNotFoundException("Evento não encontrado!");
        }
        if (this.validateEvento(evento)) {
            this.eventoRepository.save(evento);
        }
        return evento;
    }

    public void delete(Evento evento) {
        if (evento == null) {
            throw new ValidationException("Evento nulo!");
        }
        if (!this.eventoRepository.existsById(evento.getId())) {
            throw new ObjectNotFoundException("Evento não encontrado!");
        }
        this.eventoRepository.delete(evento);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: name, start, end, end not before
     * start, then visibility. An end equal to the start passes, because isBefore is strict. The
     * method never returns false; a failing event always ends in an exception.
     */
    public boolean validateEvento(Evento evento) {
        if (StringUtils.isNullOrEmpty(evento.getNome())) {
            throw new ValidationException("Nome inválido!");
        }

        if (evento.getDataHoraInicio() == null) {
            throw new ValidationException("Data e Hora de início inválida!");
        }

        if (evento.getDataHoraTermino() == null) {
            throw new ValidationException("Data e Hora de término inválida!");
        }

        if (evento.getDataHoraTermino().isBefore(evento.getDataHoraInicio())) {
            throw new ValidationException("Data e hora de término não pode ser anterior a data e hora de início!");
        }

        if (evento.getVisibilidade() == null) {
            throw new ValidationException("Destinatário inválido!");
        }

        return true;
    }
}
