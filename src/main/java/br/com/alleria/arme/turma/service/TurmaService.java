/*
 * Wraps TurmaRepository with checks. findById throws ObjectNotFoundException when the id is
 * absent, and save, update and delete reject null with ValidationException. save and update run
 * validateTurma, which throws on the first broken rule or else returns true, so the repository
 * write only happens for a class that passes validation.
 */
package br.com.alleria.arme.turma.service;

import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.turma.repository.TurmaRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TurmaService {

    @Autowired
    private TurmaRepository turmaRepository;

    public Turma findById(Long id) {
        Optional<Turma> turma = turmaRepository.findById(id);

        if (!turma.isPresent()) {
            throw new ObjectNotFoundException("Turma não encontrada!");
        }
        return turma.get();
    }

    public Turma findByNome(String nome, Long anoletivo_id, Long curso_id) {
        return turmaRepository.findByNome(nome, anoletivo_id, curso_id);
    }

    public List<Turma> findByAnoLetivo(Long anoletivo_id) {
        return turmaRepository.findByAnoLetivo(anoletivo_id);
    }

    public List<Turma> findAll() {
        return turmaRepository.findAll();
    }

    public Turma save(Turma turma) {
        if (turma == null) {
            throw new ValidationException("Turma nula!");
        }

        // validateTurma either throws or returns true, so this condition never skips the save
        // silently.
        if (validateTurma(turma)) {
            turmaRepository.save(turma);
        }
        // Returns the argument itself, not the value returned by the repository's save.
        return turma;
    }

    public Turma update(Turma turma) {
        if (turma == null) {
            throw new ValidationException("Turma nula!");
        }

        // update requires an already stored id; a class with no stored record gets
        // ObjectNotFoundException instead of being inserted.
        if (!turmaRepository.existsById(turma.getId())) {
            throw new ObjectNotFoundException("Turma não encontrada!");
        } else {
            if (validateTurma(turma)) {
                turmaRepository.save(turma);
            }
        }

        return turma;
    }

    public void delete(Turma turma) {
        if (turma == null) {
            throw new ValidationException("Turma nula!");
        }

        if (!turmaRepository.existsById(turma.getId())) {
            throw new ObjectNotFoundException("Turma não encontrada!");
        } else {
            try {
                turmaRepository.delete(turma);
            } catch (Exception ex) {
                throw new ValidationException("Não é possível excluir a turma!");
            }

        }
    }

    /**
     * Checks run in a fixed order (name, academic year, course, uniqueness, then each lesson) and
     * stop at the first failure.
     */
    private boolean validateTurma(Turma turma) {
        if (StringUtils.isNullOrEmpty(turma.getNome())) {
            throw new ValidationException("Nome inválido!");
        }

        if (turma.getAnoLetivo() == null) {
            throw new ValidationException("Ano letivo inválido!");
        }

        if (turma.getCurso()== null) {
            throw new ValidationException("Curso inválido!");
        }

        // Uniqueness is per name, year and course. A match that equals the class being validated
        // passes, which lets an update keep its own name.
        Turma turmaFindByNome = turmaRepository.findByNome(turma.getNome(), turma.getAnoLetivo().getId(), turma.getCurso().getId());
        if (turmaFindByNome != null) {
            if (!turmaFindByNome.equals(turma)) {
                throw new ValidationException("Turma já cadastrada!");
            }
        }

        // getAulas must not be null. An exception thrown inside the lambda escapes forEach and
        // stops at the first bad lesson. For example, in a NOTA course a lesson with a semester
        // but no bimester fails with "Bimestre inválido!".
        turma.getAulas().forEach((aula) -> {
            if (aula.getDisciplina() == null) {
                throw new ValidationException("Disciplina inválida!");
            }

            // CONCEITO courses require a semester on each lesson and NOTA courses require a
            // bimester; any other evaluation method requires neither.
            if (turma.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                if (aula.getSemestre() == null) {
                    throw new ValidationException("Semestre inválido!");
                }
            }

            if (turma.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                if (aula.getBimestre() == null) {
                    throw new ValidationException("Bimestre inválido!");
                }
            }

            if (aula.getDataHoraInicio() == null) {
                throw new ValidationException("Data/Hora de início inválida!");
            }

            if (aula.getDataHoraTermino() == null) {
                throw new ValidationException("Data/Hora de término inválida!");
            }

            if (StringUtils.isNullOrEmpty(aula.getCampoEixo())) {
                throw new ValidationException("Campo / Eixo inválido!");
            }
        });

        return true;
    }
}
