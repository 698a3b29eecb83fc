/*
 * Runs the titles tab of the remittance frame. It listens to both the remittance list and the
 * titles table. Clicking a remittance row copies and sorts that remittance's titles, loads them
 * into the table model and enables the second tab; clicking with no row selected disables the tab.
 * Clicking a title row makes that title current and notifies observers with it. Insert, save and
 * delete clicks go to event objects, each given this controller and the frame before it acts.
 */
package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.remessa.event.EventTitulosExcluir;
import br.com.alleria.arme.remessa.event.EventTitulosGravar;
import br.com.alleria.arme.remessa.event.EventTitulosInserir;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.tableModel.TitulosTableModel;
import br.com.alleria.arme.remessa.view.JFRemessa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFRemessaTitulos implements ActionListener, MouseListener, Subject {

	private List<Observer> observers;
	
	/**
	 * A sorted copy of the selected remittance's titles, null until the first row click.
	 * Titles-table row indices point into this list.
	 */
	private List<Titulo> titulos;
	
	private TitulosTableModel TitulosTM;
	
	private ControllerJFRemessa controllerJFRemessa;
	private JFRemessa telaRemessa;
	/**
	 * The remittance last picked in the information list, read by the event objects through
	 * getRemessa.
	 */
	private Remessa remessa;

	private Titulo titulo;
	
	@Autowired
	private TitulosEstadoBotoes estadoBotoes;
	@Autowired
	private TitulosEstadoCampos estadoCampos;
	@Autowired
	private EventTitulosInserir evtInserir;
	@Autowired
	private EventTitulosGravar evtGravar;
	@Autowired
	private EventTitulosExcluir evtExcluir;
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Controlar eventos
		if(ae.getSource() == this.telaRemessa.getjBTitulosInserir()){
			// init comes before every action so that the event object works on this controller and
			// frame.
			this.evtInserir.init(this, this.telaRemessa);
			this.evtInserir.inserir();
		} else if(ae.getSource() == this.telaRemessa.getjBTitulosGravar()){
			this.evtGravar.init(this, this.telaRemessa);
			this.evtGravar.gravar();
		} else if(ae.getSource() == this.telaRemessa.getjBTitulosExcluir()){
			this.evtExcluir.init(this, this.telaRemessa);
			this.evtExcluir.excluir();
		}
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		// The information controller listens to this same table, so one click both loads the
		// titles here and selects the remittance there.
		if(me.getSource() == this.telaRemessa.getjTInformacoesLista()){
			Integer linha = this.telaRemessa.getjTInformacoesLista().getSelectedRow();

			if(linha != -1){
				// Clears the model first so titles from the previously selected remittance do not
				// stay in the table.
				this.TitulosTM.removeAllElements();

				this.remessa = this.controllerJFRemessa.getRemessas().get(linha);
				// Copying the list means the sort below does not reorder the remittance's own
				// title list.
				this.titulos = new ArrayList<>(this.remessa.getTitulos());

					// Sorts by Titulo's natural ordering, and the table is filled in that same
					// order.
					Collections.sort(this.titulos);

				this.TitulosTM.addAllElements(this.titulos);

				this.telaRemessa.getjTBRemessa().setEnabledAt(1, true);
			} else {
				// With no row selected, the titles tab stays unreachable.
				this.telaRemessa.getjTBRemessa().setEnabledAt(1, false);
			}
		}

		// A separate if, not else-if, because the source can only match one of the two tables.
		if(me.getSource() == this.telaRemessa.getjTTitulosLista()){
			Integer linha = this.telaRemessa.getjTTitulosLista().getSelectedRow();

			if(linha != -1){

				// The row index matches this sorted list because the model was filled from it in
				// the same order.
				this.titulo = this.titulos.get(linha);

				// Observers receive the selected title and the titles table as the source.
				this.notify(me.getSource());
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent me) {
	}

	@Override public void mouseReleased(MouseEvent me) {}

	@Override public void mouseEntered(MouseEvent me) {}

	@Override public void mouseExited(MouseEvent me) {}

	@Override
	public void add(Observer o) {
		this.observers.add(o);
	}

	@Override
	public void notify(Object o) {
		this.observers.forEach((Observer observer) -> {
			// Passes the current title, which is null until a title row is clicked.
			observer.update(this.titulo, o);
		});
	}

	private void addEvents(){
		this.telaRemessa.getjBTitulosInserir().addActionListener(this);
		this.telaRemessa.getjBTitulosGravar().addActionListener(this);
		this.telaRemessa.getjBTitulosExcluir().addActionListener(this);

		this.telaRemessa.getjTInformacoesLista().addMouseListener(this);
		this.telaRemessa.getjTTitulosLista().addMouseListener(this);
	}

	public void init(ControllerJFRemessa controllerJFRemessa, JFRemessa telaRemessa) {
		this.controllerJFRemessa = controllerJFRemessa;
		this.telaRemessa = telaRemessa;
		
		// Replaced on each init, so any observers added earlier are dropped.
		this.observers = new ArrayList<>();
		this.TitulosTM = new TitulosTableModel();

		this.estadoBotoes.init(this, telaRemessa);
		this.estadoCampos.init(this, telaRemessa);

		this.telaRemessa.getjTTitulosLista().setModel(this.TitulosTM);
		// These widths assume the model has at least five columns (0 to 4).
		this.telaRemessa.getjTTitulosLista().getColumnModel().getColumn(0).setPreferredWidth(65);
		this.telaRemessa.getjTTitulosLista().getColumnModel().getColumn(1).setPreferredWidth(165);
		this.telaRemessa.getjTTitulosLista().getColumnModel().getColumn(2).setPreferredWidth(165);
		this.telaRemessa.getjTTitulosLista().getColumnModel().getColumn(3).setPreferredWidth(50);
		this.telaRemessa.getjTTitulosLista().getColumnModel().getColumn(4).setPreferredWidth(65);

		for(int i = 0; i < telaRemessa.getjTTitulosLista().getColumnCount(); i++){
			this.telaRemessa.getjTTitulosLista().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));

			// Columns 1 and 2 keep the default cell renderer; the others get the JTableUtils
			// renderer built with argument 0.
			if(i != 1 && i != 2)
				this.telaRemessa.getjTTitulosLista().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
		}

                // titulos is null before any remittance has been clicked; after that, this clears
                // the previous copy and the table so the tab starts empty.
                if(titulos != null){
                    this.titulos.removeAll(titulos);
                    this.TitulosTM.removeAllElements();
                }


		this.addEvents();
	}

	public Remessa getRemessa() {
		return remessa;
	}

	public Titulo getTitulo() {
		return titulo;
	}
	
	/**
	 * Returns the sorted copy, not the remittance's own list, so changes to it do not reach the
	 * remittance.
	 */
	public List<Titulo> getTitulos() {
		return titulos;
	}

	public TitulosTableModel getTitulosTM() {
		return TitulosTM;
	}

	public ControllerJFRemessa getControllerJFRemessa() {
		return controllerJFRemessa;
	}
}
