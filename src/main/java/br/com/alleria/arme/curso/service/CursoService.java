/*
 * Service layer for Curso records: the read methods pass straight through to CursoRepository,
 * while save, update and delete check their input first. Missing rows become
 * ObjectNotFoundException and bad data becomes ValidationException, each carrying a Portuguese
 * message for the user. save and update share validateCurso, which also rejects a second course
 * with the same name in the same school year.
 */
package br.com.alleria.arme.curso.service;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.curso.repository.CursoRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CursoService {
    
    @Autowired
    private CursoRepository cursoRepository;
    
    /**
     * Unwraps the Optional and throws ObjectNotFoundException when no row has this id, so callers
     * never get null back.
     */
    public Curso findById(Long id){
        Optional<Curso> curso = this.cursoRepository.findById(id);
        if (!curso.isPresent()){
            throw new ObjectNotFoundException("Curso não encontrado!");
        }
        return curso.get();
    }
    
    /**
     * Unlike findById, this returns the repository result as it is; validateCurso treats a null
     * result as "no course with this name".
     */
    public Curso findByNome(String nome, Long anoLetivo_id){
        return this.cursoRepository.findByNome(nome, anoLetivo_id);
    }
    
    public List<Curso> findByAnoLetivo(Long anoLetivo_id){
        return this.cursoRepository.findByAnoLetivo(anoLetivo_id);
    }
    
    public List<Curso> findAll(){
        return this.cursoRepository.findAll();
    }

    /**
     * validateCurso either returns true or throws, so an invalid course never reaches the
     * repository and its exception goes to the caller. The same instance passed in is returned.
     */
    public Curso save(Curso curso) {
        if (curso == null) {
            throw new ValidationException("Curso nulo!");
        }
        if (this.validateCurso(curso)) {
            this.cursoRepository.save(curso);
        }
        return curso;
    }

    /**
     * Works like save, but first needs an existing row with the course's id, so update cannot
     * create a new record.
     */
    public Curso update(Curso curso) {
        if (curso == null) {
            throw new ValidationException("Curso nulo!");
        }
        Optional<Curso> cursoOpt = this.cursoRepository.findById(curso.getId());
        if (!cursoOpt.isPresent()){
            throw new ObjectNotFoundException("Curso não encontrado!");
        }
        if (this.validateCurso(curso)) {
            this.cursoRepository.save(curso);
        }
        return curso;
    }
    
    public void delete(Curso curso) {
        if (curso == null) {
            throw new ValidationException("Curso nulo!");
        }
        Optional<Curso> cursoOpt = this.cursoRepository.findById(curso.getId());
        if (!cursoOpt.isPresent()){
            throw new ObjectNotFoundException("Curso não encontrado!");
        }
        // Any exception from the repository delete is rethrown as a single ValidationException.
        try{
            this.cursoRepository.delete(curso);
        }catch (Exception ex){
            throw new ValidationException("Não é possível excluir o curso!");
        }
    }
    
    private boolean validateCurso(Curso curso){
        if (StringUtils.isNullOrEmpty(curso.getNome())){
            throw new ValidationException("Nome do curso inválido!");
        }
        if (curso.getAnoLetivo() == null){
            throw new ValidationException("Ano letivo inválido!");
        }
        if (curso.getMetodoAvaliacao() == null){
            throw new ValidationException("Metodo avaliativo inválido!");
        }
        // Names only clash within one school year, and only with a course that is not equal to
        // this one, so saving a course under its own name passes.
        Curso cursoFindByNome = this.cursoRepository.findByNome(curso.getNome(), curso.getAnoLetivo().getId());
        if (cursoFindByNome != null && !cursoFindByNome.equals(curso)){
            throw new ValidationException("Curso já cadastrado!");
        }
        return true;
    }
}
