/*
 * Drives the search dialog opened over the remittance frame. init builds a new dialog and binds a
 * fresh table model to its list. It sets the column widths and renderers, then registers this
 * object as the action listener of the confirm, search and select-all controls before showing the
 * dialog. actionPerformed matches each event's source against those controls and hands this
 * controller and the dialog to the matching event object before running its action. The event
 * objects reach the title list, the table model and the parent controllers through the getters.
 */
package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.remessa.event.EventBuscarBuscar;
import br.com.alleria.arme.remessa.event.EventBuscarConfirmar;
import br.com.alleria.arme.remessa.event.EventBuscarMarcarTodos;
import br.com.alleria.arme.remessa.tableModel.TitulosBuscaTableModel;
import br.com.alleria.arme.remessa.view.JDBuscarTitulos;
import br.com.alleria.arme.remessa.view.JFRemessa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDBuscarTitulos implements ActionListener, Subject {

	/**
	 * Created in init, so add or notify called before init has no list to work on.
	 */
	private List<Observer> observers;

	/**
	 * Backs the dialog's table together with titulosTM; both are emptied in init so every opening
	 * starts with no rows.
	 */
	private List<Titulo> titulos;

	private TitulosBuscaTableModel titulosTM;

	private ControllerJFRemessaTitulos controllerJFRemessaTitulos;
	private JFRemessa telaRemessa;
	private JDBuscarTitulos telaBuscarTitulos;

	@Autowired
	private EventBuscarBuscar evtBuscar;
	@Autowired
	private EventBuscarMarcarTodos evtMarcarTodos;
	@Autowired
	private EventBuscarConfirmar evtConfirmar;

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Controlar eventos
		if (ae.getSource() == telaBuscarTitulos.getjBConfirmar()) {
			// Each event object needs this controller and the current dialog before it acts, so
			// init always comes first.
			this.evtConfirmar.init(this, telaBuscarTitulos);
			this.evtConfirmar.confirmar();
		} else if (ae.getSource() == telaBuscarTitulos.getjBBuscar()) {
			this.evtBuscar.init(this, telaBuscarTitulos);
			this.evtBuscar.buscar();
		} else if (ae.getSource() == telaBuscarTitulos.getjCBMarcarTodos()) {
			this.evtMarcarTodos.init(this, telaBuscarTitulos);
			this.evtMarcarTodos.marcarTodos();
		}
	}

	@Override
	public void add(Observer o) {
		this.observers.add(o);
	}

	@Override
	public void notify(Object o) {
		// Observers receive null as the subject and the argument as given, unlike the two frame
		// controllers, which pass their selected item.
		this.observers.forEach((Observer observer) -> observer.update(null, o));
	}

	private void addEvents() {
		this.telaBuscarTitulos.getjBConfirmar().addActionListener(this);
		this.telaBuscarTitulos.getjBBuscar().addActionListener(this);
		this.telaBuscarTitulos.getjCBMarcarTodos().addActionListener(this);
	}

	public void init(ControllerJFRemessaTitulos controllerJFRemessaTitulos, JFRemessa telaRemessa) {
		this.controllerJFRemessaTitulos = controllerJFRemessaTitulos;
		this.telaRemessa = telaRemessa;

		// A new dialog is built on every init, so the listeners added in addEvents belong only to
		// this dialog's controls.
		this.telaBuscarTitulos = new JDBuscarTitulos(telaRemessa, true);

		this.observers = new ArrayList<>();

		this.titulos = new ArrayList<>();
		this.titulosTM = new TitulosBuscaTableModel();

		this.telaBuscarTitulos.getjTTitulosLista().setModel(this.titulosTM);
		// These widths assume the model has at least five columns (0 to 4).
		this.telaBuscarTitulos.getjTTitulosLista().getColumnModel().getColumn(0).setPreferredWidth(65);
		this.telaBuscarTitulos.getjTTitulosLista().getColumnModel().getColumn(1).setPreferredWidth(250);
		this.telaBuscarTitulos.getjTTitulosLista().getColumnModel().getColumn(2).setPreferredWidth(250);
		this.telaBuscarTitulos.getjTTitulosLista().getColumnModel().getColumn(3).setPreferredWidth(50);
		this.telaBuscarTitulos.getjTTitulosLista().getColumnModel().getColumn(4).setPreferredWidth(204);

		for (int i = 0; i < this.telaBuscarTitulos.getjTTitulosLista().getColumnCount(); i++) {
			this.telaBuscarTitulos.getjTTitulosLista().getColumnModel().getColumn(i)
					.setHeaderRenderer(JTableUtils.setHeaderRenderer(0));

			// Columns 1 and 2 keep the table's default cell renderer; every other column gets the
			// JTableUtils renderer built with argument 0.
			if (i != 1 && i != 2)
				this.telaBuscarTitulos.getjTTitulosLista().getColumnModel().getColumn(i)
						.setCellRenderer(JTableUtils.setCellRenderer(0));
		}

		// Empties the title list and the table model so the dialog opens with no rows.
		this.titulos.removeAll(titulos);
		this.titulosTM.removeAllElements();

		// Listeners are attached before the dialog is shown, so its controls respond from the
		// moment it appears.
		this.addEvents();

		// A null reference centres the dialog on the screen.
		this.telaBuscarTitulos.setLocationRelativeTo(null);
		this.telaBuscarTitulos.setVisible(true);
	}

	public ControllerJFRemessaTitulos getControllerJFRemessaTitulos() {
		return controllerJFRemessaTitulos;
	}

	public JFRemessa getTelaRemessa() {
		return telaRemessa;
	}

	public List<Titulo> getTitulos() {
		return titulos;
	}

	public TitulosBuscaTableModel getTitulosTM() {
		return titulosTM;
	}
}
