/*
 * Validates and persists payment plans through PlanoPagamentoRepository, turning missing records
 * and bad input into ObjectNotFoundException or ValidationException. save and update share
 * validatePlanoPagamento. That method checks the required fields and positive amounts, then
 * rejects another plan with the same name in the same ano letivo and curso. update and delete
 * first confirm the id exists, and delete turns any repository failure into one fixed message.
 */
package br.com.alleria.arme.planoPagamento.service;

import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.planoPagamento.repository.PlanoPagamentoRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlanoPagamentoService {

    @Autowired
    private PlanoPagamentoRepository planoPagamentoRepository;

    /**
     * Unwraps the Optional, so callers get either a plan or an ObjectNotFoundException, never an
     * empty result.
     */
    public PlanoPagamento findById(Long id) {
        Optional<PlanoPagamento> planoPagamento = this.planoPagamentoRepository.findById(id);
        if (!planoPagamento.isPresent()) {
            throw new ObjectNotFoundException("Plano de pagamento não encontrado!");
        }
        return planoPagamento.get();
    }

    /**
     * Returns the repository result as is, which is null when nothing matches, unlike findById.
     */
    public PlanoPagamento findByNome(String nome, Long anoletivo_id, Long curso_id) {
        return this.planoPagamentoRepository.findByNome(nome, anoletivo_id, curso_id);
    }

    public List<PlanoPagamento> findByAnoLetivo(Long anoletivo_id) {
        return this.planoPagamentoRepository.findByAnoLetivo(anoletivo_id);
    }

    public List<PlanoPagamento> findAll() {
        return this.planoPagamentoRepository.findAll();
    }

    public PlanoPagamento save(PlanoPagamento planoPagamento) {
        if (planoPagamento == null) {
            throw new ValidationException("Plano de pagamento nulo!");
        }
        // validatePlanoPagamento either throws or returns true, so the save runs whenever every
        // check passes, and the same instance is returned.
        if (validatePlanoPagamento(planoPagamento)) {
            this.planoPagamentoRepository.save(planoPagamento);
        }
        return planoPagamento;
    }

    public PlanoPagamento update(PlanoPagamento planoPagamento) {
        if (planoPagamento == null) {
            throw new ValidationException("Plano de pagamento nulo!");
        }
        // The existence check stops update from acting on a plan whose id is not stored.
        if (!planoPagamentoRepository.existsById(planoPagamento.getId())) {
            throw new ObjectNotFoundException("Plano de pagamento não encontrado!");
        }
        if (validatePlanoPagamento(planoPagamento)) {
            this.planoPagamentoRepository.save(planoPagamento);
        }
        return planoPagamento;
    }

    public void delete(PlanoPagamento planoPagamento) {
        if (planoPagamento == null) {
            throw new ValidationException("Plano de pagamento nulo!");
        }
        if (!planoPagamentoRepository.existsById(planoPagamento.getId())) {
            throw new ObjectNotFoundException("Plano de pagamento não encontrado!");
        }
        // Any repository exception is replaced by a fixed message, so the caller never sees the
        // original cause.
        try {
            this.planoPagamentoRepository.delete(planoPagamento);
        } catch (Exception ex) {
            throw new ValidationException("Não é possível excluir o plano de pagamento!");
        }
    }

    private boolean validatePlanoPagamento(PlanoPagamento planoPagamento) {
        if (StringUtils.isNullOrEmpty(planoPagamento.getNome())) {
            throw new ValidationException("Nome inválido!");
        }
        if (planoPagamento.getAnoLetivo() == null) {
            throw new ValidationException("Ano letivo inválido!");
        }
        if (planoPagamento.getCurso() == null) {
            throw new ValidationException("Curso inválido!");
        }
        // Parcelas is a string, and the text "Não Informado" counts as no choice made; the
        // comparison ignores case.
        if (planoPagamento.getParcelas().equalsIgnoreCase("Não Informado")) {
            throw new ValidationException("Quantidade de parcelas inválido!");
        }
        // Zero or negative amounts fail; for example, a mensalidade of 0 is rejected.
        if (planoPagamento.getMensalidade() <= 0) {
            throw new ValidationException("Valor da mensalidade inválido!");
        }
        if (planoPagamento.getAnuidade() <= 0) {
            throw new ValidationException("Valor da anuidade inválido!");
        }
        // This runs only after the null checks above, so anoLetivo and curso are non-null here.
        PlanoPagamento planoPagamentoFindByNome = planoPagamentoRepository.findByNome(planoPagamento.getNome(), planoPagamento.getAnoLetivo().getId(), planoPagamento.getCurso().getId());
        if (planoPagamentoFindByNome != null) {
            // A match equal to the plan under validation is allowed, which lets an update keep its
            // own name; any other match with that name, year and course is a duplicate.
            if (!planoPagamentoFindByNome.equals(planoPagamento)) {
                throw new ValidationException("Plano de pagamento já cadastrado!");
            }
        }
        return true;
    }

}
