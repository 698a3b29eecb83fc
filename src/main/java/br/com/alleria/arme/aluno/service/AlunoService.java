/*
 * Validates, saves, updates and deletes Aluno records, and passes the other lookups straight to
 * AlunoRepository. Both save and update run validateAluno, which throws a ValidationException at
 * the first rule broken, then persist the student and reload it by id. delete first checks that
 * the student has no enrollments or occurrences, then removes it from each linked Responsavel's
 * vinculos and saves those, and only then deletes the student. An email must not already be in use
 * by another Aluno, or by any Responsavel or Funcionario.
 */
package br.com.alleria.arme.aluno.service;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.model.AlunoOcorrencia;
import br.com.alleria.arme.aluno.projection.AlunoIdNome;
import br.com.alleria.arme.aluno.repository.AlunoRepository;
import br.com.alleria.arme.funcionario.repository.FuncionarioRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.CPFUtils;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.repository.ResponsavelRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlunoService {

	@Autowired
	private AlunoRepository alunoRepository;

	@Autowired
	private ResponsavelRepository responsavelRepository;

	@Autowired
	private FuncionarioRepository funcionarioRepository;

	/**
	 * Unwraps the Optional so callers get an entity or an ObjectNotFoundException, never an empty
	 * result.
	 */
	public Aluno findById(Long id) {
		Optional<Aluno> aluno = alunoRepository.findById(id);
		if (aluno.isPresent()) {
			return aluno.get();
		}

		throw new ObjectNotFoundException("Aluno não encontrado!");
	}

	/**
	 * Unlike findById, this and the following queries do no not-found check; the repository result
	 * is returned as is.
	 */
	public Aluno findByCobranca(Long id) {
		return alunoRepository.findByCobranca(id);
	}

	public List<AlunoIdNome> findByNomeContainingOrCpfContaining(String nome, String cpf) {
		return alunoRepository.findByNomeContainingOrCpfContaining(nome, cpf);
	}

	public List<Aluno> findByCursoAndTurma(Long curso_id, Long turma_id) {
		return alunoRepository.findByCursoAndTurma(curso_id, turma_id);
	}

	public List<Aluno> findWithEmail() {
		return alunoRepository.findWithEmail();
	}

	public List<Aluno> findByAlunoAndResponsavel(String aluno, String responsavel) {
		return alunoRepository.findByAlunoAndResponsavel(aluno, responsavel);
	}

	public List<Aluno> findAll() {
		return alunoRepository.findAll();
	}

	/**
	 * validateAluno either returns true or throws, so reaching the save means every rule passed.
	 */
	public Aluno save(Aluno aluno) {

		if (aluno == null) {
			throw new ValidationException("Aluno nulo!");
		}

		// Validação de campos
		if (validateAluno(aluno)) {
			// Se não tiver erro, salva
			alunoRepository.save(aluno);
		}

		// Reloads by the id held on the passed aluno, so the caller sees the persisted row; if no
		// row has that id the result is null.
		return alunoRepository.findById(aluno.getId()).orElse(null);

	}

	public Aluno update(Aluno aluno) {

		if (aluno == null) {
			throw new ValidationException("Aluno nulo!");
		}

		// The existence check runs before validation, so an unknown id gives
		// ObjectNotFoundException rather than a field error.
		if (!alunoRepository.findById(aluno.getId()).isPresent()) {
			throw new ObjectNotFoundException("Aluno não encontrado!");
		}

		// Validação de campos
		if (validateAluno(aluno)) {
			// Se não tiver erro, atualiza
			alunoRepository.save(aluno);
		}

		return alunoRepository.findById(aluno.getId()).orElse(null);

	}

	public void delete(Aluno aluno) {

		if (aluno == null) {
			throw new ValidationException("Aluno nulo!");
		}

		if (!alunoRepository.findById(aluno.getId()).isPresent()) {
			throw new ObjectNotFoundException("Aluno não encontrado!");
		}

		// validateAlunoDelete throws on failure, so the unlinking and the delete below only run
		// for a student with no enrollments and no occurrences.
		if (validateAlunoDelete(aluno)) {

			// Vinculo Financeiro
			Responsavel responsavelFinanceiro = responsavelRepository
					.findById(aluno.getResponsavelFinanceiro().getId()).orElse(null);

			if (responsavelFinanceiro != null) {
				// Removal from vinculos goes through Aluno's equality, and each Responsavel is
				// unlinked and saved before the student itself is deleted.
				responsavelFinanceiro.getVinculos().remove(aluno);

				responsavelRepository.save(responsavelFinanceiro);
			}

			// filiacaoUm
			Responsavel filiacaoUm = responsavelRepository
					.findById(aluno.getFiliacaoUm() != null ? aluno.getFiliacaoUm().getId() : 0L).orElse(null);

			// When filiacaoUm is absent, id 0 is looked up instead; only a Responsavel that is
			// actually found is unlinked and saved, and the same holds for filiacaoDois.
			if (filiacaoUm != null) {
				filiacaoUm.getVinculos().remove(aluno);

				responsavelRepository.save(filiacaoUm);
			}

			// filiacaoDois
			Responsavel filiacaoDois = responsavelRepository
					.findById(aluno.getFiliacaoDois() != null ? aluno.getFiliacaoDois().getId() : 0L).orElse(null);

			if (filiacaoDois != null) {
				filiacaoDois.getVinculos().remove(aluno);

				responsavelRepository.save(filiacaoDois);
			}

			// Any exception from the delete is turned into a ValidationException with a generic
			// message, so the caller never sees the underlying cause.
			try {
				// Se não tiver nada que impeça a exclusão, exclui!
				alunoRepository.delete(aluno);
			} catch (Exception ex) {
				throw new ValidationException("Não é possível excluir o aluno!");
			}

		}

	}

	/**
	 * Checks run in a fixed order, plain field rules first and the repository uniqueness queries
	 * last, and stop at the first failure.
	 */
	private boolean validateAluno(Aluno aluno) {

		// Nome
		if (StringUtils.isNullOrEmpty(aluno.getNome())) {
			throw new ValidationException("Nome inválido!");
		}

		// Data de nascimento
		if (aluno.getDataNascimento() == null) {
			throw new ValidationException("Data de nascimento inválida!");
		}

		// Sexo
		if (aluno.getSexo().equalsIgnoreCase("Não Informado")) {
			throw new ValidationException("Sexo inválido!");
		}

		// CPF
		if (!aluno.getCpf().equalsIgnoreCase("   .   .   -  ")) {
			// The blank input mask counts as no CPF and skips the check; otherwise the dots and
			// dash are stripped first, e.g. "123.456.789-09" is passed as "12345678909".
			if (!CPFUtils.validar(aluno.getCpf().replace(".", "").replace("-", ""))) {
				throw new ValidationException("CPF inválido!");
			}
		}

		// Responsável financeiro
		if (aluno.getResponsavelFinanceiro() == null) {
			throw new ValidationException("Responsável financeiro inválido!");
		}
		// Both the reference and its id are required, so the financial responsible must already
		// carry an id.
		if (aluno.getResponsavelFinanceiro().getId() == null) {
			throw new ValidationException("Responsável financeiro inválido!");
		}
		if (aluno.getResponsavelFinanceiroParentesco().equalsIgnoreCase("Não Informado")) {
			throw new ValidationException("Parentesco do responsável financeiro inválido!");
		}
		// The responsible's CPF is only checked for the blank mask here and is not passed to
		// CPFUtils.validar.
		if (aluno.getResponsavelFinanceiro().getCpf().equalsIgnoreCase("   .   .   -  ")) {
			throw new ValidationException("CPF do responsável financeiro inválido!");
		}
		if (aluno.getResponsavelFinanceiro().getLogradouro().isEmpty()) {
			throw new ValidationException("Logradouro do responsável financeiro inválido!");
		}
		if (aluno.getResponsavelFinanceiro().getNumero().isEmpty()) {
			throw new ValidationException("Número da residencia do responsável financeiro inválido!");
		}
		if (aluno.getResponsavelFinanceiro().getBairro().isEmpty()) {
			throw new ValidationException("Bairro do responsável financeiro inválido!");
		}
		if (aluno.getResponsavelFinanceiro().getCidade().isEmpty()) {
			throw new ValidationException("Cidade do responsável financeiro inválida!");
		}
		if (aluno.getResponsavelFinanceiro().getEstado().equalsIgnoreCase("Não Informado")) {
			throw new ValidationException("Estado do responsável financeiro inválido!");
		}
		// A CEP equal to the blank mask "     -   " is treated as missing.
		if (aluno.getResponsavelFinanceiro().getCep().equalsIgnoreCase("     -   ")) {
			throw new ValidationException("CEP do responsável financeiro inválido!");
		}

		// Matriculas
		for (AlunoMatricula am : aluno.getMatriculas()) {
			// Notas
			for (AlunoNota an : am.getNotas()) {

				// Each bimester average must lie between -1 and 10 inclusive, so -1 and 10 pass
				// while -2 and 11 fail.
				if (an.getBimestre_1_media() < -1 || an.getBimestre_1_media() > 10) {
					throw new ValidationException("Média do 1° Bimestre inválida!");
				}

				if (an.getBimestre_2_media() < -1 || an.getBimestre_2_media() > 10) {
					throw new ValidationException("Média do 2° Bimestre inválida!");
				}

				if (an.getBimestre_3_media() < -1 || an.getBimestre_3_media() > 10) {
					throw new ValidationException("Média do 3° Bimestre inválida!");
				}

				if (an.getBimestre_4_media() < -1 || an.getBimestre_4_media() > 10) {
					throw new ValidationException("Média do 4° Bimestre inválida!");
				}
			}
		}

		// Histórico
		for (AlunoHistoricoDados ahd : aluno.getHistorico().getInformacoes()) {
			// Each history entry needs a positive school year and day count, an approval value, a
			// state, a city and an institution.
			if (ahd.getAnoLetivo() <= 0) {
				throw new ValidationException("Ano letivo inválido!");
			}

			if (ahd.getCursoTurma().equalsIgnoreCase("Não Informado")) {
				throw new ValidationException("Curso/Turma inválido!");
			}

			if (ahd.getDiasLetivos() <= 0) {
				throw new ValidationException("Quantidade de dias letivos inválida!");
			}

			if (ahd.getAprovacao() == null) {
				throw new ValidationException("Aprovação inválida!");
			}

			if (ahd.getLocalEstado().equalsIgnoreCase("Não Informado")) {
				throw new ValidationException("Estado inválido!");
			}

			if (StringUtils.isNullOrEmpty(ahd.getLocalCidade())) {
				throw new ValidationException("Cidade inválida!");
			}

			if (StringUtils.isNullOrEmpty(ahd.getInstituicao())) {
				throw new ValidationException("Instituição de ensino inválida!");
			}

			// Ano letivo
			for (AlunoHistoricoDados aux : aluno.getHistorico().getInformacoes()) {

				// Each entry matches itself here, so only a different entry with the same year is
				// rejected, even when neither entry has an id yet.
				if (aux.getAnoLetivo().equals(ahd.getAnoLetivo())) {

					if (aux != ahd) {
						throw new ValidationException("Ano letivo já cadastrado!");
					}

				}

			}

			for (AlunoHistoricoDadosDisciplina ahdd : ahd.getDisciplinas()) {

				if (StringUtils.isNullOrEmpty(ahdd.getDisciplina())) {
					throw new ValidationException("Disciplina inválida!");
				}

				// The final average has only a lower bound of 0; there is no upper limit here.
				if (ahdd.getMediaFinal() < 0) {
					throw new ValidationException("Média final inválida!");
				}

				if (ahdd.getCargaHoraria() <= 0) {
					throw new ValidationException("Carga horária inválida!");
				}

				if (ahdd.getBaseNacionalComum().equalsIgnoreCase("Não Informado")) {
					throw new ValidationException("Base nacional comum inválida!");
				}

				// Disciplina
				for (AlunoHistoricoDadosDisciplina aux : ahd.getDisciplinas()) {

					if (aux.getDisciplina().equalsIgnoreCase(ahdd.getDisciplina())) {

						// A missing id counts as 0, so an entry always matches itself. Names are
						// compared ignoring case: "Matemática" with id 5 and "matemática" with id
						// 7 are rejected, but two new entries with no ids compare 0 to 0 and are
						// both accepted.
						Long aux_id = aux.getId() != null ? aux.getId() : 0L;
						Long ahdd_id = ahdd.getId() != null ? ahdd.getId() : 0L;

						if (!aux_id.equals(ahdd_id)) {
							throw new ValidationException("Disciplina já cadastrada!");
						}

					}
				}

			}

		}

		// Histórico ocorrencia
		for (AlunoOcorrencia ocorrencia : aluno.getOcorrencias()) {

			if (ocorrencia.getData() == null) {
				throw new ValidationException("Data da ocorrência inválida!");
			}

			if (ocorrencia.getMotivo().equalsIgnoreCase("Não Informado")) {
				throw new ValidationException("Motivo inválido!");
			}

		}

		// Nome
		Aluno alunoFindByNome = alunoRepository.findByNome(aluno.getNome());
		// Another student with the same name is rejected; on update, the stored row has to equal
		// the passed aluno under Aluno.equals, or the student clashes with itself.
		if (alunoFindByNome != null && !alunoFindByNome.equals(aluno)) {
			throw new ValidationException("Aluno já cadastrado!");
		}

		// CPF
		if (!aluno.getCpf().equalsIgnoreCase("   .   .   -  ")) {
			// The CPF is looked up in the same masked form the user entered, and the blank mask
			// skips the lookup.
			Aluno alunoFindByCpf = alunoRepository.findByCpf(aluno.getCpf());
			if (alunoFindByCpf != null && !alunoFindByCpf.equals(aluno)) {
				throw new ValidationException("CPF já cadastrado!");
			}
		}

		// RG
		if (!StringUtils.isNullOrEmpty(aluno.getRg())) {
			Aluno alunoFindByRg = alunoRepository.findByRg(aluno.getRg());
			if (alunoFindByRg != null && !alunoFindByRg.equals(aluno)) {
				throw new ValidationException("RG já cadastrado!");
			}
		}

		// For other students the aluno itself is excluded through equals, but any Responsavel or
		// Funcionario with this email is rejected without exception.
		if (!StringUtils.isNullOrEmpty(aluno.getEmail())) {
			// Aluno
			Aluno alunoFindByEmail = alunoRepository.findByEmail(aluno.getEmail());
			if (alunoFindByEmail != null && !alunoFindByEmail.equals(aluno)) {
				throw new ValidationException("Email já cadastrado!");
			}

			// Responsável
			if (responsavelRepository.findByEmail(aluno.getEmail()) != null) {
				throw new ValidationException("Email já cadastrado!");
			}

			// Funcionario
			if (funcionarioRepository.findByEmail(aluno.getEmail()) != null) {
				throw new ValidationException("Email já cadastrado!");
			}
		}

		return true;
	}

	/**
	 * Blocks deletion while any enrollment or occurrence exists; it throws rather than returning
	 * false, so the return value is always true.
	 */
	private boolean validateAlunoDelete(Aluno aluno) {

		// Matrícula
		if (aluno.getMatriculas().size() > 0) {
			throw new ValidationException("Não é possível excluir o aluno!");
		}

		// Histórico ocorrencia
		if (aluno.getOcorrencias().size() > 0) {
			throw new ValidationException("Não é possível excluir o aluno!");
		}

		return true;
	}

}
