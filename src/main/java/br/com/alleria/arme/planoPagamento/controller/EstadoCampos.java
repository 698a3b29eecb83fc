/*
 * Observer that fills, clears, enables or disables the form fields of the payment-plan screen
 * after each action, and reloads the table and course combo after a save, delete or cancel. Like
 * EstadoBotoes it picks its branch by comparing the event with the screen's components. It reaches
 * the controller's plan list and table model by casting its subject, so it must be given a
 * ControllerJFPlanoPagamento.
 */
package br.com.alleria.arme.planoPagamento.controller;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("estadoCamposPlanoPagamento")
public class EstadoCampos implements Observer {
	
	private Subject subject;
	
	private JFPlanosPagamento telaPlanosPagamento;
	
	@Autowired
	private Facade fachada;
	
	public void init(Subject subject, JFPlanosPagamento telaPlanosPagamento) {
		this.subject = subject;
        // Registers on the subject; init must run before any update.
        this.subject.add(this);

        this.telaPlanosPagamento = telaPlanosPagamento;
	}

	@Override
	public void update(Object objeto, Object evento) {
		if (evento == telaPlanosPagamento.getjBInserir()) {
            // An insert starts from an empty form with the editable fields switched on.
            clean();
            enabled();
        } else if (evento == telaPlanosPagamento.getjBEditar()) {
            // For edit and list clicks the object is the controller's current plan, which must
            // have a course, or fill throws.
            fill((PlanoPagamento) objeto);
            enabled();
        } else if (evento == telaPlanosPagamento.getjBGravar()) {
            clean();
            disabled();
            update();
        } else if (evento == telaPlanosPagamento.getjBExcluir()) {
            clean();
            disabled();
            update();
        } else if (evento == telaPlanosPagamento.getjBCancelar()) {
            clean();
            disabled();
            update();
        } else if (evento == telaPlanosPagamento.getjTListaPlanos()) {
            fill((PlanoPagamento) objeto);
            disabled();
        }
	}
	
	private void enabled() {
        // The annual field stays disabled in every state, since getPlanoPagamento works it out
        // from installments and the monthly value.
        update(true, true, true, true, false);
    }

    private void disabled() {
        update(false, false, false, false, false);
    }
    
    private void clean(){
        // The name gets null, and both combos are set to the placeholder; setSelectedItem on a
        // non-editable combo leaves the selection unchanged when the item is not in its list.
        update(null, "Não Informado", "Não Informado", "0.00", "0.00");
    }
    
    private void fill(PlanoPagamento planoPagamento){
    	// Numbers are written with Double.toString, so 150.5 appears as "150.5".
    	update(planoPagamento.getNome(), planoPagamento.getCurso().getNome(),
               planoPagamento.getParcelas(), Double.toString(planoPagamento.getMensalidade()), 
               Double.toString(planoPagamento.getAnuidade()));
    }
    
    private void update(boolean nome, boolean curso, boolean qtdParcelas, boolean mensalidade, boolean anuidade) {
        telaPlanosPagamento.getjTFNome().setEnabled(nome);
        telaPlanosPagamento.getjCBCurso().setEnabled(curso);
        telaPlanosPagamento.getjCBParcelas().setEnabled(qtdParcelas);
        telaPlanosPagamento.getjFTFMensalidade().setEnabled(mensalidade);
        telaPlanosPagamento.getjFTFAnuidade().setEnabled(anuidade);
    }
    
    private void update(String nome, String curso, String qtdParcelas, String mensalidade, String anuidade) {
        telaPlanosPagamento.getjTFNome().setText(nome);
        telaPlanosPagamento.getjCBCurso().setSelectedItem(curso);
        telaPlanosPagamento.getjCBParcelas().setSelectedItem(qtdParcelas);
        telaPlanosPagamento.getjFTFMensalidade().setText(mensalidade);
        telaPlanosPagamento.getjFTFAnuidade().setText(anuidade);
    }

    /**
     * Rebuilds what init loaded, but from all plans and all courses, keeping those whose
     * school-year id equals institution 1's current one.
     */
    private void update(){
        ((ControllerJFPlanoPagamento)subject).getPlanosPagamento().removeAll(((ControllerJFPlanoPagamento)subject).getPlanosPagamento());
    	
    	((ControllerJFPlanoPagamento)subject).getPlanosPagamentoTM().removeAllElements();
    	
    	// Objects.equals compares the boxed ids by value and is safe when either is null.
    	Long anoLetivo_id = fachada.findInstituicaoById(Long.parseLong("1")).getAnoLetivo().getId();
    	
    	List<PlanoPagamento> pps = fachada.findAllPlanosPagamento();
    	// Collections.sort sorts the returned list in place, so the facade must return a
    	// modifiable list.
    	Collections.sort(pps);
    	
    	for(PlanoPagamento pp : pps){
    		if(Objects.equals(pp.getAnoLetivo().getId(), anoLetivo_id)){
    			((ControllerJFPlanoPagamento)subject).getPlanosPagamento().add(pp);
    			((ControllerJFPlanoPagamento)subject).getPlanosPagamentoTM().addElement(pp);
    		}
    	}
    	
    	telaPlanosPagamento.getjCBCurso().removeAllItems();
    	// The placeholder is put back first, as in the controller's init.
    	telaPlanosPagamento.getjCBCurso().addItem("Não Informado");
    	
    	List<Curso> cs = fachada.findAllCursos();
    	Collections.sort(cs);
    	
    	for(Curso c : cs){
    		if(Objects.equals(c.getAnoLetivo().getId(), anoLetivo_id)){
    			telaPlanosPagamento.getjCBCurso().addItem(c.getNome());
    		}
    	}
    }

}
