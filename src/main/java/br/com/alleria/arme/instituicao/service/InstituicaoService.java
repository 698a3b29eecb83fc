/*
 * Looks up, validates and persists institutions and school years through the two repositories.
 * Lookups throw ObjectNotFoundException when nothing matches instead of returning null. Writes
 * reject a null argument with ValidationException. For update and the school-year save, a private
 * check either throws or returns true before the repository save.
 */
package br.com.alleria.arme.instituicao.service;

import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.instituicao.repository.AnoLetivoRepository;
import br.com.alleria.arme.instituicao.repository.InstituicaoRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InstituicaoService {
	@Autowired
	private AnoLetivoRepository anoLetivoRepository;
	@Autowired
	private InstituicaoRepository instituicaoRepository;
	
	public Instituicao findByIdInstituicao(Long id) {
		Optional<Instituicao> instituicao = instituicaoRepository.findById(id);
		if (!instituicao.isPresent()) {
			throw new ObjectNotFoundException("Instituição não encontrada!");
		}
		
		return instituicao.get();
	}
	
	public AnoLetivo findByIdAnoLetivo(Long id) {
		Optional<AnoLetivo> anoLetivo = anoLetivoRepository.findById(id);
		if (!anoLetivo.isPresent()) {
			throw new ObjectNotFoundException("Ano letivo não encontrado!");
		}
		
		return anoLetivo.get();
	}
	
	public AnoLetivo findByAno(int ano) {
		AnoLetivo anoLetivo = anoLetivoRepository.findByAno(ano);
		if (anoLetivo == null) {
			throw new ObjectNotFoundException("Ano letivo não encontrado!");
		}
		
		return anoLetivo;
	}
	
	/**
	 * Returns whatever the repository lists with no not-found check, so an empty result is not an
	 * error.
	 */
	public List<AnoLetivo> findAllAnosLetivos() {
		return anoLetivoRepository.findAll();
	}
	
	public AnoLetivo save(AnoLetivo anoLetivo) {
		if (anoLetivo == null) {
			throw new ValidationException("Ano letivo nulo!");
		}
		
		// validateAnoLetivo never returns false, so a rejected year surfaces as an exception
		// rather than a skipped save.
		if (validateAnoLetivo(anoLetivo)) {
			anoLetivoRepository.save(anoLetivo);
		}
		
		// Returns the same instance passed in, not the repository's return value.
		return anoLetivo;
	}
	
	public Instituicao save(Instituicao instituicao) {
		if (instituicao == null) {
			throw new ValidationException("Instituicao nula!");
		}
		
		// Only the null check applies here, and the entity returned by the repository is handed
		// back.
		return instituicaoRepository.save(instituicao);
	}
	
	public Instituicao update(Instituicao instituicao) {
		if (instituicao == null) {
			throw new ValidationException("Instituição nula!");
		}
		
		if (validateInstituicao(instituicao)) {
			instituicaoRepository.save(instituicao);
		}
		
		return instituicao;
	}
	
	private boolean validateInstituicao(Instituicao instituicao) {
		if (StringUtils.isNullOrEmpty(instituicao.getNome())) {
			throw new ValidationException("Nome da instituição inválido!");
		}
		
		if (instituicao.getAnoLetivo() == null) {
			throw new ValidationException("Ano letivo inválido!");
		}
		
		return true;
	}
	
	private boolean validateAnoLetivo(AnoLetivo anoLetivo) {
		// Both ano and diasLetivos must be strictly positive; for example, ano 0 or diasLetivos -1
		// each throws.
		if (anoLetivo.getAno() <= 0) {
			throw new ValidationException("Ano inválido!");
		}
		
		if (anoLetivo.getDiasLetivos() <= 0) {
			throw new ValidationException("Número de dias letivos inválido!");
		}
		
		return true;
	}
}
