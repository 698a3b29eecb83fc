/*
 * Sits between callers and FuncionarioRepository: reads pass straight through, while save, update
 * and delete check input first and then persist. validateFuncionario throws ValidationException at
 * the first failed rule, so its true result only means every check passed. save and update then
 * reread the entity through the entity-graph findById, so the returned object has turmas and
 * ocorrencias loaded. Email uniqueness is checked against aluno and responsavel records as well as
 * funcionario.
 */
package br.com.alleria.arme.funcionario.service;

import br.com.alleria.arme.aluno.repository.AlunoRepository;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.model.FuncionarioOcorrencia;
import br.com.alleria.arme.funcionario.projection.FuncionarioIdNome;
import br.com.alleria.arme.funcionario.repository.FuncionarioRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.CPFUtils;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.responsavel.repository.ResponsavelRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FuncionarioService {

    @Autowired
    private FuncionarioRepository funcionarioRepository;
    @Autowired
    private AlunoRepository alunoRepository;
    @Autowired
    private ResponsavelRepository responsavelRepository;

    /**
     * Turns an absent row into ObjectNotFoundException instead of returning null.
     */
    public Funcionario findById(Long id) {
        Optional<Funcionario> funcionario = funcionarioRepository.findById(id);
        if (!funcionario.isPresent()) {
            throw new ObjectNotFoundException("Funcionário não encontrado!");
        }
        return funcionario.get();
    }

    public List<FuncionarioIdNome> findByNomeContainingOrCpfContaining(String nome, String cpf) {
        return funcionarioRepository.findByNomeContainingOrCpfContaining(nome, cpf);
    }

    public List<Funcionario> findWithEmail() {
        return funcionarioRepository.findWithEmail();
    }

    public List<Funcionario> findAll() {
        return funcionarioRepository.findAll();
    }    

    public List<Funcionario> findAllDocentes() {
        return funcionarioRepository.findAllDocentes();
    }
    
    /**
     * The value returned by repository save is not used; the result is reread by
     * funcionario.getId().
     */
    public Funcionario save(Funcionario funcionario) {
        if (funcionario == null) {
            throw new ValidationException("Funcionário nulo!");
        }
        if (validateFuncionario(funcionario)) {
            funcionarioRepository.save(funcionario);
        }
        return funcionarioRepository.findById(funcionario.getId()).orElse(null);
    }

    /**
     * Unlike save, requires the id to exist already, so update cannot create a row.
     */
    public Funcionario update(Funcionario funcionario) {
        if (funcionario == null) {
            throw new ValidationException("Funcionário nulo!");
        }
        if (!funcionarioRepository.findById(funcionario.getId()).isPresent()) {
            throw new ObjectNotFoundException("Funcionário não encontrado!");
        }
        if (validateFuncionario(funcionario)) {
            funcionarioRepository.save(funcionario);
        }
        return funcionarioRepository.findById(funcionario.getId()).orElse(null);
    }

    public void delete(Funcionario funcionario) {
        if (funcionario == null) {
            throw new ValidationException("Funcionário nulo!");
        }
        // Works on the stored entity rather than the argument, so the turmas and ocorrencias
        // checked are those in the database, not whatever the caller passed.
        Optional<Funcionario> stored = funcionarioRepository.findById(funcionario.getId());
        if (!stored.isPresent()) {
            throw new ObjectNotFoundException("Funcionário não encontrado!");
        }
        if (validateFuncionarioDelete(stored.get())) {
            // Any exception from the repository delete is rethrown as the same ValidationException
            // message.
            try {
                funcionarioRepository.delete(stored.get());
            } catch (Exception ex) {
                throw new ValidationException("Não é possível excluir o funcionário!");
            }
        }
    }

    /**
     * Order is required fields, sexo, CPF check digits, each ocorrencia, then uniqueness of nome,
     * CPF, RG and email. getSexo, getCpf, getOcorrencias and each getMotivo must be non-null or a
     * NullPointerException escapes instead of a ValidationException.
     */
    private boolean validateFuncionario(Funcionario funcionario) {
        if (StringUtils.isNullOrEmpty(funcionario.getNome())) {
            throw new ValidationException("Nome inválido!");
        }
        if (funcionario.getDataNascimento() == null) {
            throw new ValidationException("Data de nascimento inválida!");
        }
        if (funcionario.getSexo().equalsIgnoreCase("Não Informado")) {
            throw new ValidationException("Sexo inválido!");
        }
        // A CPF equal to the bare mask pattern skips both the check-digit test and the CPF
        // uniqueness test; otherwise dots and hyphen are stripped first, e.g. "123.456.789-09"
        // becomes "12345678909".
        if (!funcionario.getCpf().equalsIgnoreCase("   .   .   -  ")) {
            if (!CPFUtils.validar(funcionario.getCpf().replace(".", "").replace("-", ""))) {
                throw new ValidationException("CPF inválido!");
            }
        }
        for (FuncionarioOcorrencia o : funcionario.getOcorrencias()) {
            if (o.getData() == null) {
                throw new ValidationException("Data da ocorrência inválida!");
            }
            if (o.getMotivo().equalsIgnoreCase("Não Informado")) {
                throw new ValidationException("Motivo inválido!");
            }
        }
        Funcionario funcionarioFindByNome = funcionarioRepository.findByNome(funcionario.getNome());
        // Funcionario.equals decides whether the match is the record being edited or a different
        // one with the same nome.
        if (funcionarioFindByNome != null && !funcionarioFindByNome.equals(funcionario)) {
            throw new ValidationException("Funcionário já cadastrado!");
        }
        if (!funcionario.getCpf().equalsIgnoreCase("   .   .   -  ")) {
            Funcionario funcionarioFindByCpf = funcionarioRepository.findByCpf(funcionario.getCpf());
            if (funcionarioFindByCpf != null && !funcionarioFindByCpf.equals(funcionario)) {
                throw new ValidationException("CPF já cadastrado!");
            }
        }
        // RG and email are only checked for uniqueness when non-empty, so any number of records
        // may leave them blank.
        if (!StringUtils.isNullOrEmpty(funcionario.getRg())) {
            Funcionario funcionarioFindByRg = funcionarioRepository.findByRg(funcionario.getRg());
            if (funcionarioFindByRg != null && !funcionarioFindByRg.equals(funcionario)) {
                throw new ValidationException("RG já cadastrado!");
            }
        }
        if (!StringUtils.isNullOrEmpty(funcionario.getEmail())) {
            Funcionario funcionarioFindByEmail = funcionarioRepository.findByEmail(funcionario.getEmail());
            if (funcionarioFindByEmail != null && !funcionarioFindByEmail.equals(funcionario)) {
                throw new ValidationException("Email já cadastrado!");
            }
            // Any aluno or responsavel with this email blocks the save; there is no same-record
            // exception here since they are other entity types.
            if (alunoRepository.findByEmail(funcionario.getEmail()) != null) {
                throw new ValidationException("Email já cadastrado!");
            }
            if (responsavelRepository.findByEmail(funcionario.getEmail()) != null) {
                throw new ValidationException("Email já cadastrado!");
            }
        }
        return true;
    }

    /**
     * Any linked turma or ocorrencia blocks deletion, with the same message used for repository
     * failures.
     */
    private boolean validateFuncionarioDelete(Funcionario funcionario) {
        if (funcionario.getTurmas().size() > 0) {
            throw new ValidationException("Não é possível excluir o funcionário!");
        }
        if (funcionario.getOcorrencias().size() > 0) {
            throw new ValidationException("Não é possível excluir o funcionário!");
        }
        return true;
    }

}
