/*
 * Runs the payment-plan window: it builds the JFPlanosPagamento screen, fills its table and course
 * combo with the plans and courses of institution 1's current school year, and listens to its
 * buttons and list. Each button click is handed to a matching event object, which is first given
 * this controller and the screen through init. A click on an enabled list row picks the plan at
 * that row and pushes it, with the clicked component, to every registered observer. EstadoBotoes
 * and EstadoCampos register themselves as observers during init, and getPlanoPagamento copies the
 * form back into the current plan.
 */
package br.com.alleria.arme.planoPagamento.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.planoPagamento.event.EventCancelar;
import br.com.alleria.arme.planoPagamento.event.EventEditar;
import br.com.alleria.arme.planoPagamento.event.EventExcluir;
import br.com.alleria.arme.planoPagamento.event.EventGravar;
import br.com.alleria.arme.planoPagamento.event.EventInserir;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.planoPagamento.tableModel.PlanosPagamentoTableModel;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFPlanoPagamento implements ActionListener, MouseListener, Subject {
	
	/**
	 * Observers are added by EstadoBotoes and EstadoCampos from their own init; notify calls them
	 * in the order they were added.
	 */
	private List<Observer> observers;
	
	/**
	 * Kept in step with planosPagamentoTM so that a table row index is also an index into this
	 * list; both are filled in the same loop.
	 */
	private List<PlanoPagamento> planosPagamento;
	
	private PlanosPagamentoTableModel planosPagamentoTM;
	
	/**
	 * Plan that observers receive: set by a row click or by setPlanoPagamento, and overwritten in
	 * place by getPlanoPagamento.
	 */
	private PlanoPagamento planoPagamento;
	
	private boolean editando;
	
	/**
	 * Protected so the permission subclass can centre and show the window.
	 */
	protected JFPlanosPagamento telaPlanosPagamento;
	
	@Autowired
	private Facade fachada;
	
	@Autowired
	private EstadoBotoes estadoBotoes;
	
	@Autowired
	private EstadoCampos estadoCampos;
	
	@Autowired
	private EventInserir evtInserir;
	
	@Autowired
	private EventEditar evtEditar;
	
	@Autowired
	private EventGravar evtGravar;
	
	@Autowired
	private EventExcluir evtExcluir;
	
	@Autowired
	private EventCancelar evtCancelar;

	@Override
	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource() == telaPlanosPagamento.getjBInserir()){
            // The event object is re-initialised with this controller and screen on every click,
            // before its action runs.
            evtInserir.init(this, telaPlanosPagamento);
            evtInserir.inserir();
        }
        else if(ae.getSource() == telaPlanosPagamento.getjBEditar()){
            evtEditar.init(this, telaPlanosPagamento);
            evtEditar.editar();
        }
        else if(ae.getSource() == telaPlanosPagamento.getjBGravar()){
            evtGravar.init(this, telaPlanosPagamento);
            evtGravar.gravar();
        }
        else if(ae.getSource() == telaPlanosPagamento.getjBExcluir()){
            evtExcluir.init(this, telaPlanosPagamento);
            evtExcluir.excluir();
        }
        else if(ae.getSource() == telaPlanosPagamento.getjBCancelar()){
            evtCancelar.init(this, telaPlanosPagamento);
            evtCancelar.cancelar();
        }
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		Integer linha = telaPlanosPagamento.getjTListaPlanos().getSelectedRow();
        
        // getSelectedRow gives -1 when nothing is selected; while EstadoBotoes keeps the list
        // disabled during an insert or edit, clicks do not change the current plan.
        if(linha != -1 && telaPlanosPagamento.getjTListaPlanos().isEnabled()){
            planoPagamento = planosPagamento.get(linha);
            // The source here is the table itself, which the observers match to their list-click
            // branch.
            this.notify(me.getSource());
        }
	}

	@Override
	public void mousePressed(MouseEvent me) {}

	@Override
	public void mouseReleased(MouseEvent me) {}

	@Override
	public void mouseEntered(MouseEvent me) {}

	@Override
	public void mouseExited(MouseEvent me) {}

	@Override
	public void add(Observer o) {
		observers.add(o);
	}

	@Override
	public void notify(Object o) {
		observers.forEach((observer) -> {
			// Each observer gets the current plan and the component that triggered the change,
			// which selects the branch it runs.
			observer.update(planoPagamento, o);
		});
	}
	
	/**
	 * Called last in init, so listeners are attached only after the table and combo are filled.
	 */
	private void addEvents(){
        telaPlanosPagamento.getjBInserir().addActionListener(this);
        telaPlanosPagamento.getjBEditar().addActionListener(this);
        telaPlanosPagamento.getjBGravar().addActionListener(this);
        telaPlanosPagamento.getjBExcluir().addActionListener(this);
        telaPlanosPagamento.getjBCancelar().addActionListener(this);
        
        telaPlanosPagamento.getjTListaPlanos().addMouseListener(this);
    }
	
	public void init(){
		telaPlanosPagamento = new JFPlanosPagamento();

		// Must exist before estadoBotoes.init and estadoCampos.init, because both call add on this
		// controller.
		observers = new ArrayList<>();

        planosPagamento = new ArrayList<>();

        planosPagamentoTM = new PlanosPagamentoTableModel();

        estadoBotoes.init(this, telaPlanosPagamento);

        estadoCampos.init(this, telaPlanosPagamento);

        telaPlanosPagamento.getjTListaPlanos().setModel(planosPagamentoTM);

        // Fixed preferred widths for the first five columns; the table model must have at least
        // five, or getColumn throws.
        telaPlanosPagamento.getjTListaPlanos().getColumnModel().getColumn(0).setPreferredWidth(174);
        telaPlanosPagamento.getjTListaPlanos().getColumnModel().getColumn(1).setPreferredWidth(170);
        telaPlanosPagamento.getjTListaPlanos().getColumnModel().getColumn(2).setPreferredWidth(50);
        telaPlanosPagamento.getjTListaPlanos().getColumnModel().getColumn(3).setPreferredWidth(75);
        telaPlanosPagamento.getjTListaPlanos().getColumnModel().getColumn(4).setPreferredWidth(55);

        for(int i = 0; i < telaPlanosPagamento.getjTListaPlanos().getColumnCount(); i++){
            // Every header is centred; cells are centred in all columns except column 0.
            telaPlanosPagamento.getjTListaPlanos().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(SwingConstants.CENTER));

            if(i != 0){
                telaPlanosPagamento.getjTListaPlanos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(SwingConstants.CENTER));
            }
        }

        // Removing the list from itself empties it, and the model is cleared next so the two stay
        // the same length.
        planosPagamento.removeAll(planosPagamento);

        planosPagamentoTM.removeAllElements();

        // The school year comes from the institution with id 1, parsed here to 1L.
        AnoLetivo anoLetivo = fachada.findInstituicaoById(Long.parseLong("1")).getAnoLetivo();

        // Only plans whose school year equals that one are kept, in their natural order, and each
        // is added to both the list and the table model.
        fachada.findPlanosPagamentoByAnoLetivo(anoLetivo.getId()).stream().filter((pp) -> (pp.getAnoLetivo().equals(anoLetivo))).sorted().forEach((pp) -> {
            planosPagamento.add(pp);
            planosPagamentoTM.addElement(pp);
        });

        telaPlanosPagamento.getjCBCurso().removeAllItems();
        // The placeholder goes first so a plan can be shown or saved without a course.
        telaPlanosPagamento.getjCBCurso().addItem("Não Informado");
        
        fachada.findCursosByAnoLetivo(anoLetivo.getId()).stream().sorted().forEach((c) -> {
            telaPlanosPagamento.getjCBCurso().addItem(c.getNome());
        });
        
        // The year is shown as text and parsed back to an int by getPlanoPagamento.
        telaPlanosPagamento.getjFTFAnoLetivo().setText(Integer.toString(anoLetivo.getAno()));

        addEvents();
	}
	
	public PlanoPagamento getPlanoPagamento(){
		// Requires a current plan, set by a row click or setPlanoPagamento; with none this throws
		// a NullPointerException.
		planoPagamento.setNome(telaPlanosPagamento.getjTFNome().getText());

        // The year text must parse as an int, or NumberFormatException is thrown; the school year
        // is then looked up by that year.
        planoPagamento.setAnoLetivo(fachada.findAnoLetivoByAno(Integer.parseInt(telaPlanosPagamento.getjFTFAnoLetivo().getText())));
		
		// The course is found by its name within the school year set just above, so the year must
		// be set first.
		planoPagamento.setCurso(fachada.findCursoByNome(telaPlanosPagamento.getjCBCurso().getSelectedItem().toString(), planoPagamento.getAnoLetivo().getId()));

		planoPagamento.setParcelas(telaPlanosPagamento.getjCBParcelas().getSelectedItem().toString());
			
		// A decimal comma becomes a dot, so "150,50" is read as 150.5; text holding a thousands
		// separator does not parse.
		planoPagamento.setMensalidade(Double.parseDouble(telaPlanosPagamento.getjFTFMensalidade().getText().replace(",", ".")));
		
		if(!planoPagamento.getParcelas().equalsIgnoreCase("Não Informado")) {
			// With "12" installments and 150.5 per month this stores 1806.0; for "Não Informado"
			// the previous annual value is kept.
			planoPagamento.setAnuidade(Integer.parseInt(planoPagamento.getParcelas()) * planoPagamento.getMensalidade());
		}

        return planoPagamento;
	}
	
	public void setPlanoPagamento(PlanoPagamento planoPagamento){
		this.planoPagamento = planoPagamento;
	}
	
	public boolean isEditando() {
		return editando;
	}

	public void setEditando(boolean editando) {
		this.editando = editando;
	}

	/**
	 * Returns the live list, which EstadoCampos clears and refills on save, delete and cancel.
	 */
	public List<PlanoPagamento> getPlanosPagamento() {
		return planosPagamento;
	}
	
	public PlanosPagamentoTableModel getPlanosPagamentoTM() {
		return planosPagamentoTM;
	}
}
