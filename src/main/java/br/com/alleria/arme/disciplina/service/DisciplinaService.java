/*
 * Wraps the subject repository: reads pass straight through, while save and update validate before
 * writing. `save` does no existence check, `update` and `delete` require the id to exist, and
 * `delete` turns any repository failure into a ValidationException. Validation enforces required
 * fields and a unique name per school year and course.
 */
package br.com.alleria.arme.disciplina.service;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.disciplina.repository.DisciplinaRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DisciplinaService {

    @Autowired
    private DisciplinaRepository disciplinaRepository;

    /**
     * Returns the stored entity, or throws ObjectNotFoundException when the id is absent.
     */
    public Disciplina findById(Long id) {
        Optional<Disciplina> disciplina = disciplinaRepository.findById(id);
        if (disciplina.isPresent()) return disciplina.get();
        throw new ObjectNotFoundException("Disciplina não encontrada!");
    }

    public Disciplina findByNome(String nome, Long anoLetivo_id, Long curso_id) {
        // Also used by the duplicate check below, which treats a null result as no match.
        return disciplinaRepository.findByNome(nome, anoLetivo_id, curso_id);
    }

    public List<Disciplina> findByAnoLetivo(Long anoLetivo_id) {
        return disciplinaRepository.findByAnoLetivo(anoLetivo_id);
    }

    public List<Disciplina> findAll() {
        return disciplinaRepository.findAll();
    }

    /**
     * `validateDisciplina` either throws or returns true, so the repository save runs whenever no
     * exception is raised; the returned object is the argument, not the repository's result.
     */
    public Disciplina save(Disciplina disciplina) {
        if (disciplina == null) throw new ValidationException("Disciplina nula!");
        if (validateDisciplina(disciplina)) disciplinaRepository.save(disciplina);
        return disciplina;
    }

    public Disciplina update(Disciplina disciplina) {
        if (disciplina == null) throw new ValidationException("Disciplina nula!");
        // Requires an id already in the repository, so new subjects must go through `save`.
        if (!disciplinaRepository.existsById(disciplina.getId())) throw new ValidationException("Disciplina não encontrada!");
        if (validateDisciplina(disciplina)) disciplinaRepository.save(disciplina);
        return disciplina;
    }

    public void delete(Disciplina disciplina) {
        if (disciplina == null) throw new ValidationException("Disciplina nula!");
        if (!disciplinaRepository.existsById(disciplina.getId())) throw new ValidationException("Disciplina não encontrada!");
        // Any exception from the repository is replaced by a ValidationException with a fixed
        // message, and the original cause is not kept.
        try {
            disciplinaRepository.delete(disciplina);
        } catch (Exception ex) {
            throw new ValidationException("Não é possível excluir a disciplina!");
        }
    }

    /**
     * Checks run in order and the first failure throws, e.g. a workload of 0 fails at the `<= 0`
     * test with "Carga horária inválida!" even if the name is also a duplicate.
     */
    private boolean validateDisciplina(Disciplina disciplina) {

        if (StringUtils.isNullOrEmpty(disciplina.getNome())) throw new ValidationException("Nome inválido!");

        if (disciplina.getAnoLetivo() == null) throw new ValidationException("Ano letivo inválido!");

        if (disciplina.getCurso() == null) throw new ValidationException("Curso inválido!");

        if (disciplina.getCargaHoraria() <= 0) throw new ValidationException("Carga horária inválida!");

        // Rejects the placeholder base value that `EstadoCampos.clean` selects, in any letter
        // case.
        if (disciplina.getBaseNacionalComum().equalsIgnoreCase("Não Informado")) throw new ValidationException("Base nacional comum curricular inválida!");

        // A subject with the same name in the same year and course is a duplicate unless it equals
        // the one being saved, which lets a record be updated without clashing with itself.
        Disciplina disciplinaFindByNome = disciplinaRepository.findByNome(disciplina.getNome(), disciplina.getAnoLetivo().getId(), disciplina.getCurso().getId());
        if (disciplinaFindByNome != null && !disciplinaFindByNome.equals(disciplina)) throw new ValidationException("Disciplina já cadastrada!");

        return true;
    }
}
