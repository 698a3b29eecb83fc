/*
 * Runs the information tab of the remittance frame. init installs a table model for the remittance
 * list, styles its columns and picks the default bank account, whose bank it selects in the combo
 * box. It then registers listeners on seven buttons and on the list table. Button clicks go to the
 * matching event object after that object is given this controller and the frame. A row click
 * loads the remittance at that index from the parent controller's shared list and notifies
 * observers with it. The event objects share the current remittance, the editing flag, the bank
 * account and the table model through the getters.
 */
package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.remessa.event.EventInformacoesBuscar;
import br.com.alleria.arme.remessa.event.EventInformacoesCancelar;
import br.com.alleria.arme.remessa.event.EventInformacoesEditar;
import br.com.alleria.arme.remessa.event.EventInformacoesExcluir;
import br.com.alleria.arme.remessa.event.EventInformacoesGerar;
import br.com.alleria.arme.remessa.event.EventInformacoesGravar;
import br.com.alleria.arme.remessa.event.EventInformacoesInserir;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.tableModel.RemessaTableModel;
import br.com.alleria.arme.remessa.view.JFRemessa;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFRemessaInformacoes implements ActionListener, MouseListener, Subject {

	/**
	 * Replaced in init, so any observers added before a new init are dropped.
	 */
	private List<Observer> observers;

	private RemessaTableModel remessasTM;

	private ControllerJFRemessa controllerJFRemessa;
	private JFRemessa telaRemessa;
	/**
	 * The default bank account found in init, used for the bank combo and for numbering new
	 * remittances.
	 */
	private DadosBancarios dadosBancarios;

	/**
	 * Set by a row click or by setRemessa; getRemessa writes the form values into it.
	 */
	private Remessa remessa;

	/**
	 * Only stored here; the event objects set and read it through the accessors.
	 */
	private boolean editando;

	@Autowired
	private Facade fachada;
	@Autowired
	private InformacoesEstadoBotoes estadoBotoes;
	@Autowired
	private InformacoesEstadoCampos estadoCampos;
	@Autowired
	private EventInformacoesInserir evtInserir;
	@Autowired
	private EventInformacoesEditar evtEditar;
	@Autowired
	private EventInformacoesGravar evtGravar;
	@Autowired
	private EventInformacoesExcluir evtExcluir;
	@Autowired
	private EventInformacoesCancelar evtCancelar;
	@Autowired
	private EventInformacoesGerar evtGerar;
	@Autowired
	private EventInformacoesBuscar evtBuscar;

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Controlar eventos
		if (ae.getSource() == this.telaRemessa.getjBInformacoesInserir()) {
			// Every branch calls init before the action so that the event object works on this
			// controller and frame.
			this.evtInserir.init(this, this.telaRemessa);
			this.evtInserir.inserir();
		} else if (ae.getSource() == this.telaRemessa.getjBInformacoesEditar()) {
			this.evtEditar.init(this, this.telaRemessa);
			this.evtEditar.editar();
		} else if (ae.getSource() == this.telaRemessa.getjBInformacoesGravar()) {
			this.evtGravar.init(this, this.telaRemessa);
			this.evtGravar.gravar();
		} else if (ae.getSource() == this.telaRemessa.getjBInformacoesExcluir()) {
			this.evtExcluir.init(this, this.telaRemessa);
			this.evtExcluir.excluir();
		} else if (ae.getSource() == this.telaRemessa.getjBInformacoesCancelar()) {
			this.evtCancelar.init(this, this.telaRemessa);
			this.evtCancelar.cancelar();
		} else if (ae.getSource() == this.telaRemessa.getjBInformacoesGerar()) {
			this.evtGerar.init(this, this.telaRemessa);
			this.evtGerar.gerar();
		} else if (ae.getSource() == this.telaRemessa.getjBInformacoesBuscar()) {
			this.evtBuscar.init(this, this.telaRemessa);
			this.evtBuscar.buscar();
		}
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		// getSelectedRow returns -1 when no row is selected.
		Integer linha = this.telaRemessa.getjTInformacoesLista().getSelectedRow();

		if (linha != -1 && this.telaRemessa.getjTInformacoesLista().isEnabled()) {
			// The row index is used directly as the index into getRemessas, so the table rows must
			// stay in the same order as that list.
			this.remessa = this.controllerJFRemessa.getRemessas().get(linha);

			// Observers receive the selected remittance and the table as the source.
			this.notify(me.getSource());
		}
	}

	/**
	 * Only clicks matter here; the other mouse callbacks are left empty.
	 */
	@Override
	public void mousePressed(MouseEvent me) {
	}

	@Override
	public void mouseReleased(MouseEvent me) {
	}

	@Override
	public void mouseEntered(MouseEvent me) {
	}

	@Override
	public void mouseExited(MouseEvent me) {
	}

	@Override
	public void add(Observer o) {
		this.observers.add(o);
	}

	@Override
	public void notify(Object o) {
		this.observers.forEach((Observer observer) -> {
			// Passes the current remittance, which is null until a row is clicked or setRemessa is
			// called.
			observer.update(this.remessa, o);
		});
	}

	private void addEvents() {
		this.telaRemessa.getjBInformacoesInserir().addActionListener(this);
		this.telaRemessa.getjBInformacoesEditar().addActionListener(this);
		this.telaRemessa.getjBInformacoesGravar().addActionListener(this);
		this.telaRemessa.getjBInformacoesExcluir().addActionListener(this);
		this.telaRemessa.getjBInformacoesCancelar().addActionListener(this);
		this.telaRemessa.getjBInformacoesGerar().addActionListener(this);
		this.telaRemessa.getjBInformacoesBuscar().addActionListener(this);

		// The list table also gets the titles controller's mouse listener, so one click reaches
		// both controllers.
		this.telaRemessa.getjTInformacoesLista().addMouseListener(this);
	}

	public void init(ControllerJFRemessa controllerJFRemessa, JFRemessa telaRemessa) {
		this.controllerJFRemessa = controllerJFRemessa;
		this.telaRemessa = telaRemessa;

		this.observers = new ArrayList<>();
		this.remessasTM = new RemessaTableModel();

		// The observers list already exists, so anything these helpers add through add during init
		// has a list to go into.
		this.estadoBotoes.init(this, telaRemessa);
		this.estadoCampos.init(this, telaRemessa);

		this.telaRemessa.getjTInformacoesLista().setModel(this.remessasTM);
		// These widths assume the model has at least four columns (0 to 3).
		this.telaRemessa.getjTInformacoesLista().getColumnModel().getColumn(0).setPreferredWidth(130);
		this.telaRemessa.getjTInformacoesLista().getColumnModel().getColumn(1).setPreferredWidth(275);
		this.telaRemessa.getjTInformacoesLista().getColumnModel().getColumn(2).setPreferredWidth(50);
		this.telaRemessa.getjTInformacoesLista().getColumnModel().getColumn(3).setPreferredWidth(50);

		for (int i = 0; i < telaRemessa.getjTInformacoesLista().getColumnCount(); i++) {
			this.telaRemessa.getjTInformacoesLista().getColumnModel().getColumn(i)
					.setHeaderRenderer(JTableUtils.setHeaderRenderer(0));

			// Only column 1 keeps the default cell renderer.
			if (i != 1)
				this.telaRemessa.getjTInformacoesLista().getColumnModel().getColumn(i)
						.setCellRenderer(JTableUtils.setCellRenderer(0));
		}

		// The loop keeps the last account whose isPadrao is true; if two are marked default, the
		// second one wins.
		this.fachada.findAllDadosBancarios().forEach((db) -> {
			if (db.isPadrao())
				this.dadosBancarios = db;
		});

		// Requires a default account; with none, dadosBancarios is null and getBanco cannot be
		// called.
		this.telaRemessa.getjCBInformacoesInstituicaoFinanceira().setSelectedItem(this.dadosBancarios.getBanco());

		// Empties the table model so the tab opens with no rows.
		this.remessasTM.removeAllElements();

		this.addEvents();
	}

	public Remessa getRemessa() {
		// Requires a current remittance and a selected bank; the selected item's toString text is
		// stored as the institution.
		this.remessa.setInstituicaoFinanceira(
				this.telaRemessa.getjCBInformacoesInstituicaoFinanceira().getSelectedItem().toString());
		this.remessa.setDescricao(this.telaRemessa.getjTFInformacoesDescricao().getText());
		// Each call overwrites the generation time with the current moment, not only the first
		// call.
		this.remessa.setDataHoraGeracao(LocalDateTime.now());
		this.remessa.setUsuario(UsuarioUtils.usuario);
		this.remessa.setDadosBancarios(this.dadosBancarios);

		// Zero means not yet numbered: a remittance with number 0 takes the default account's
		// numeroRemessa, while one with number 12 keeps 12.
		if (this.remessa.getNumero() == 0)
			this.remessa.setNumero(this.dadosBancarios.getNumeroRemessa());

		return remessa;
	}

	public void setRemessa(Remessa remessa) {
		this.remessa = remessa;
	}

	public boolean isEditando() {
		return editando;
	}

	public void setEditando(boolean editando) {
		this.editando = editando;
	}

	public DadosBancarios getDadosBancarios() {
		return dadosBancarios;
	}

	public RemessaTableModel getRemessasTM() {
		return remessasTM;
	}

	public ControllerJFRemessa getControllerJFRemessa() {
		return controllerJFRemessa;
	}
}
