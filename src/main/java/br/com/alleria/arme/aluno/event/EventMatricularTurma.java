/*
 * Reacts to a class choice on the enrollment dialog. A real class rebuilds the controller's
 * installment list from the payment plans of the chosen year and course, fills the payment tab's
 * summary field, and unlocks the advance button and the second tab. The placeholder entry locks
 * them again. The year is parsed from the year combo, so it must hold a numeric year whenever a
 * class is selected.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDMatricularAluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventMatricularTurmaAluno")
public class EventMatricularTurma {
    
    private ControllerJDMatricularAluno controllerJDMatricularAluno;
    private JDMatricularAluno telaMatricularAluno;
    @Autowired
    private Facade fachada;
    
    public EventMatricularTurma() {}
    
    public void init(ControllerJDMatricularAluno controllerJDMatricularAluno, JDMatricularAluno telaMatricularAluno) {
        this.controllerJDMatricularAluno = controllerJDMatricularAluno;
        this.telaMatricularAluno = telaMatricularAluno;
    }
    
    public void turma() {
        Object turma = telaMatricularAluno.getjCBTurmaTurma().getSelectedItem();
        // A null selection, which occurs while the class combo holds no items, is ignored.
        if (turma != null) {
            if (!turma.toString().equalsIgnoreCase("Não Informado")) {
                String anoLetivo = telaMatricularAluno.getjCBTurmaAnoLetivo().getSelectedItem().toString();
                String curso = telaMatricularAluno.getjCBTurmaCurso().getSelectedItem().toString();
                String situacao = telaMatricularAluno.getjTFTurmaSituacao().getText();
                
                gerarCobrancas(curso);                
                
                // The summary joins the year, course, class and status field, separated by
                // slashes.
                telaMatricularAluno.getjTFPagamentoTurmaSituacao().setText(anoLetivo + " / " + curso + " / " + turma + " / " + situacao);
                telaMatricularAluno.getjBTurmaAvancar().setEnabled(true);
                telaMatricularAluno.getjTPMatricula().setEnabledAt(1, true);
            } else {
                telaMatricularAluno.getjBTurmaAvancar().setEnabled(false);
                telaMatricularAluno.getjTPMatricula().setEnabledAt(1, false);
            }
        }
    }
    
    /**
     * Every plan whose year and course both match triggers the other overload. Because that
     * overload empties the list first, only the last matching plan's installments remain.
     */
    private void gerarCobrancas(String cursoNome) {
        Integer ano = Integer.parseInt(telaMatricularAluno.getjCBTurmaAnoLetivo().getSelectedItem().toString());
        AnoLetivo anoLetivo = fachada.findAnoLetivoByAno(ano);
        Curso curso = fachada.findCursoByNome(cursoNome, anoLetivo.getId());   
        
        fachada.findAllPlanosPagamento().forEach(planoPagamento -> {
            if (planoPagamento.getAnoLetivo().equals(anoLetivo) && planoPagamento.getCurso().equals(curso)) {
                
                gerarCobrancas(planoPagamento);
            }
        });
    }
    
    /**
     * Builds one charge per installment of the plan, numbered from 1 to the plan's count, each
     * open, undiscounted and worth the plan's monthly fee. The plan's parcelas string must parse
     * as an integer.
     */
    private void gerarCobrancas(PlanoPagamento pp) {
        String ano = telaMatricularAluno.getjCBTurmaAnoLetivo().getSelectedItem().toString();
        Integer parcelas = Integer.parseInt(pp.getParcelas());
        
        // Empties the shared list in place rather than replacing it, so the controller keeps the
        // same list object.
        controllerJDMatricularAluno.getCobrancas().removeAll(controllerJDMatricularAluno.getCobrancas());

        // Uma parcela por mês, com vencimento no primeiro dia
        for (int i = 1; i <= parcelas; i++) {
            AlunoCobranca cobranca = new AlunoCobranca();
            cobranca.setDataHoraGeracao(LocalDateTime.now());
            cobranca.setServico(pp.getNome());
            cobranca.setParcela(i);
            cobranca.setTotalParcelas(Integer.parseInt(pp.getParcelas()));
            cobranca.setDesconto(null);
            cobranca.setValorServico(pp.getMensalidade());
            cobranca.setSituacao("Aberto");
            // The installment number doubles as the month, so 12 installments fall due from
            // January 1 to December 1. A plan with more than 12 installments makes LocalDate.of
            // throw a DateTimeException.
            cobranca.setVencimento(LocalDate.of(Integer.parseInt(ano), i, 1));
            controllerJDMatricularAluno.getCobrancas().add(cobranca);
        }

        // The class combo is passed to notify as the source of the change.
        controllerJDMatricularAluno.notify(telaMatricularAluno.getjCBTurmaTurma());
    }   
}
