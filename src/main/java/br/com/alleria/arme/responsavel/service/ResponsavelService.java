package br.com.alleria.arme.responsavel.service;

import br.com.alleria.arme.aluno.repository.AlunoRepository;
import br.com.alleria.arme.funcionario.repository.FuncionarioRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.CPFUtils;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.model.ResponsavelOcorrencia;
import br.com.alleria.arme.responsavel.projection.ResponsavelIdNome;
import br.com.alleria.arme.responsavel.repository.ResponsavelRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service - Serviço de responsável
 * Classe que define todos os métodos da entidade responsável (crud).
 */

@Service
public class ResponsavelService {

    @Autowired
    private ResponsavelRepository responsavelRepository;
    @Autowired
    private AlunoRepository alunoRepository;
    @Autowired
    private FuncionarioRepository funcionarioRepository;


    /**
     * Responsável por buscar um objeto responsável na base de dados pelo id
     * @param id
     * @return responsavel
     */
    public Responsavel findById(Long id) {

        // Goes through the repository findById, which loads vinculos and ocorrencias.
        Optional<Responsavel> responsavel = responsavelRepository.findById(id);

        // A missing id throws instead of returning null.
        if(!responsavel.isPresent())
            throw new ObjectNotFoundException("Responsável não encontrado!");

        return responsavel.get();
    }

    /**
     * Responsável por buscar responsáveis na base de dados pelo nome ou CPF
     * @return responsaveis
     */
    public List<ResponsavelIdNome> findByNomeContainingOrCpfContaining(String nome, String cpf) {

        return responsavelRepository.findByNomeContainingOrCpfContaining(nome, cpf);
    }

    public List<Responsavel> findByWithEmail(){

        return responsavelRepository.findWithEmail();
    }

    public List<Responsavel> findAll() {

        return responsavelRepository.findAll();
    }

    /**
     * Responsável por salvar um responsável na base de dados.
     * @param responsavel
     * @return responsavel
     */
    public Responsavel save(Responsavel responsavel){

        if(responsavel == null){

            throw new ValidationException("Responsável nulo!");
        }

        // validateResponsavel either returns true or throws, so a validation failure propagates
        // and nothing is saved.
        if(validateResponsavel(responsavel)){
            responsavelRepository.save(responsavel);
        }

        // The id is read from the argument, not from the value save returns. If no row has that
        // id, the result is null.
        return responsavelRepository.findById(responsavel.getId()).orElse(null);
    }

    /**
     * Responsável por atualizar os dados editados de um responsável na base de dados.
     * @param responsavel
     * @return responsavel
     */
    public Responsavel update(Responsavel responsavel) {

        if(responsavel == null){

            throw new ValidationException("Responsável nulo!");
        }

        // Update needs the id of an existing row. It never inserts a new responsável.
        if(!responsavelRepository.existsById(responsavel.getId())) {

            throw new ObjectNotFoundException("Responsável não encontrado!");
        }

        if(validateResponsavel(responsavel)){
            responsavelRepository.save(responsavel);
        }

        return responsavelRepository.findById(responsavel.getId()).orElse(null);
    }

    /**
     * Responsável por deletar um responsável da base de dados, validando os dados do responsável.
     * @param responsavel
     */
    public void delete(Responsavel responsavel) {

        if(responsavel == null){

            throw new ValidationException("Responsável nulo!");
        }

        if(!responsavelRepository.existsById(responsavel.getId())) {

            throw new ObjectNotFoundException("Responsável não encontrado!");
        }

        // Delete runs only when both vinculos and ocorrencias are empty. Any failure during delete
        // becomes the same generic ValidationException.
        if(validateResponsavelDelete(responsavel)){
            try {
                responsavelRepository.delete(responsavel);
            }
            catch (Exception ex) {

                throw new ValidationException("Não é possível excluir o responsável!");
            }
        }
    }

    /**
     * Responsável por efetuar a validação de um responsável, para isso 7 condições devem ser satisfeitas:
     * 1- O nome não pode ser vazio ou nulo;
     * 2- A data de nascimento não pode ser nula;
     * 3- O sexo escolhido não pode ser igual ao padrão;
     * 4- O CPF deve ser válido, a não ser que seja igual ao padrão (vazio);
     * 5- Ao iterar a lista de ocorrências, as datas não podem ser nulas e nem o motivo ser igual ao padrão;
     * 6- Caso haja outro responsável cadastrado, o nome, CPF, RG e email não podem ser iguais aos desse responsável;
     * 7- O email do responsável não pode ser igual ao de um aluno ou funcionário cadastrado.
     * @param responsavel
     * @return true se o responsável for válido
     */
    public boolean validateResponsavel(Responsavel responsavel){

        // Rules are checked in order and the first one that fails throws. Field checks run before
        // any database lookup.
        if(StringUtils.isNullOrEmpty(responsavel.getNome())){

            throw new ValidationException("Nome inválido!");
        }
        if(responsavel.getDataNascimento() == null){

            throw new ValidationException("Data de nascimento inválida!");
        }
        // Sexo, CPF and each motivo must be non-null. "Não Informado" is the value meaning nothing
        // was chosen.
        if(responsavel.getSexo().equalsIgnoreCase("Não Informado")){

            throw new ValidationException("Sexo inválido!");
        }
        // A CPF that holds only the mask punctuation means none was typed. It then skips both the
        // format check and the uniqueness check.
        if(!responsavel.getCpf().equalsIgnoreCase("   .   .   -  ")){

            // Dots and the dash are stripped, so "123.456.789-09" reaches CPFUtils as
            // "12345678909".
            if(!CPFUtils.validar(responsavel.getCpf().replace(".", "").replace("-", ""))){

                throw new ValidationException("CPF inválido!");
            }
        }
        for(ResponsavelOcorrencia o : responsavel.getOcorrencias()){

            if (o.getData() == null)
                throw new ValidationException("Data da ocorrência inválida!");

            if(o.getMotivo().equalsIgnoreCase("Não Informado"))
                throw new ValidationException("Motivo inválido!");
        }

        Responsavel responsavelFindByNome = responsavelRepository.findByNome(responsavel.getNome());
        // A match on the same responsável, by equals, is allowed, so an update does not collide
        // with its own row.
        if(responsavelFindByNome != null && responsavelFindByNome.equals(responsavel) == false){

            throw new ValidationException("Responsável já cadastrado!");
        }
        if(!responsavel.getCpf().equalsIgnoreCase("   .   .   -  ")){

            Responsavel responsavelFindByCpf = responsavelRepository.findByCpf(responsavel.getCpf());
            if(responsavelFindByCpf != null && responsavelFindByCpf.equals(responsavel) == false){

                throw new ValidationException("CPF já cadastrado!");
            }
        }
        // RG and email are checked only when filled, so many responsáveis may leave them blank.
        if(!StringUtils.isNullOrEmpty(responsavel.getRg())){

            Responsavel responsavelFindByRg = responsavelRepository.findByRg(responsavel.getRg());
            if(responsavelFindByRg != null && responsavelFindByRg.equals(responsavel) == false){

                throw new ValidationException("RG já cadastrado!");
            }
        }
        if(!StringUtils.isNullOrEmpty(responsavel.getEmail())){

            Responsavel responsavelFindByEmail = responsavelRepository.findByEmail(responsavel.getEmail());
            if(responsavelFindByEmail != null && responsavelFindByEmail.equals(responsavel) == false){

                throw new ValidationException("Email já cadastrado!");
            }
            // The email must also be unused by alunos and funcionários. These checks have no self
            // exemption.
            if(alunoRepository.findByEmail(responsavel.getEmail()) != null){

                throw new ValidationException("Email já cadastrado!");
            }
            if(funcionarioRepository.findByEmail(responsavel.getEmail()) != null){

                throw new ValidationException("Email já cadastrado!");
            }
        }

        return true;
    }

    /**
     * Responsável por validar que o responsável não possui vínculos nem ocorrências antes de ser deletado.
     * @param responsavel
     * @return true se o responsável puder ser deletado
     */
    private boolean validateResponsavelDelete(Responsavel responsavel) {

        // Both cases give the same message, so the user cannot tell which one blocked the delete.
        if(responsavel.getVinculos().size() > 0){

            throw new ValidationException("Não é possível excluir o responsável!");
        }
        if(responsavel.getOcorrencias().size() > 0){

            throw new ValidationException("Não é possível excluir o responsável!");
        }

        return true;
    }
}
