/*
 * Routes the ocorrencias button clicks and table clicks on a JFFuncionario screen to one injected
 * event object per action. It also holds the list, table model and current FuncionarioOcorrencia
 * that those handlers work on. init must run first: it builds the lists and model, binds the model
 * to the table and registers this object as listener. Each button click hands this controller and
 * the screen to the matching handler's init before calling its action method. A table click stores
 * the chosen row as ocorrencia and pushes it to every registered Observer.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.event.EventOcorrenciasCancelar;
import br.com.alleria.arme.funcionario.event.EventOcorrenciasEditar;
import br.com.alleria.arme.funcionario.event.EventOcorrenciasExcluir;
import br.com.alleria.arme.funcionario.event.EventOcorrenciasGravar;
import br.com.alleria.arme.funcionario.event.EventOcorrenciasInserir;
import br.com.alleria.arme.funcionario.model.FuncionarioOcorrencia;
import br.com.alleria.arme.funcionario.tableModel.FuncionarioOcorrenciaTableModel;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFFuncionarioOcorrencias implements ActionListener, MouseListener, Subject {

	/**
	 * Created in init, so add before init throws NullPointerException, and any observer added
	 * before a later init is dropped.
	 */
	private List<Observer> observers;
	/**
	 * Must hold the same rows in the same order as ocorrenciasTM, because mouseClicked indexes it
	 * with the table's selected row.
	 */
	private List<FuncionarioOcorrencia> ocorrencias;
	private FuncionarioOcorrenciaTableModel ocorrenciasTM;
	private ControllerJFFuncionario controllerJFFuncionario;
	private JFFuncionario telaFuncionario;
	/**
	 * The occurrence being shown or edited; getOcorrencia overwrites its fields from the form in
	 * place rather than building a new object.
	 */
	private FuncionarioOcorrencia ocorrencia;
	/**
	 * Only stored and returned here; this class never reads it to decide anything.
	 */
	private boolean editando;
	
	@Autowired
	private OcorrenciasEstadoBotoes estadoBotoes;
	@Autowired
	private OcorrenciasEstadoCampos estadoCampos;
	@Autowired
	private EventOcorrenciasInserir evtInserir;
	@Autowired
	private EventOcorrenciasEditar evtEditar;
	@Autowired
	private EventOcorrenciasGravar evtGravar;
	@Autowired
	private EventOcorrenciasExcluir evtExcluir;
	@Autowired
	private EventOcorrenciasCancelar evtCancelar;
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Sources are compared by identity against the screen's buttons, so an event from any
		// other component falls through every branch and is ignored.
		if (ae.getSource() == telaFuncionario.getjBOcorrenciasInserir()) {
			evtInserir.init(this, telaFuncionario);
			evtInserir.inserir();
		} else if (ae.getSource() == telaFuncionario.getjBOcorrenciasEditar()) {
			evtEditar.init(this, telaFuncionario);
			evtEditar.editar();
		} else if (ae.getSource() == telaFuncionario.getjBOcorrenciasGravar()) {
			evtGravar.init(this, telaFuncionario);
			evtGravar.gravar();
		} else if (ae.getSource() == telaFuncionario.getjBOcorrenciasExcluir()) {
			evtExcluir.init(this, telaFuncionario);
			evtExcluir.excluir();
		} else if (ae.getSource() == telaFuncionario.getjBOcorrenciasCancelar()) {
			evtCancelar.init(this, telaFuncionario);
			evtCancelar.cancelar();
		}
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		Integer linha = telaFuncionario.getjTOcorrenciasListaOcorrencias().getSelectedRow();
		// getSelectedRow gives -1 when nothing is selected; clicks on a disabled table are also
		// skipped, so they neither change ocorrencia nor notify observers.
		if (linha != -1 && telaFuncionario.getjTOcorrenciasListaOcorrencias().isEnabled()) {
			ocorrencia = ocorrencias.get(linha);
			notify(me.getSource());
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void add(Observer o) {
		observers.add(o);
	}

	@Override
	public void notify(Object o) {
		// Every observer receives the current ocorrencia together with the event source passed in.
		observers.forEach(x -> x.update(ocorrencia, o));
	}

	private void addEvents() {
		telaFuncionario.getjBOcorrenciasInserir().addActionListener(this);
		telaFuncionario.getjBOcorrenciasEditar().addActionListener(this);
		telaFuncionario.getjBOcorrenciasGravar().addActionListener(this);
		telaFuncionario.getjBOcorrenciasExcluir().addActionListener(this);
		telaFuncionario.getjBOcorrenciasCancelar().addActionListener(this);
		// Each call adds this object again, so running init more than once on the same screen
		// makes every click reach the handlers once per call.
		telaFuncionario.getjTOcorrenciasListaOcorrencias().addMouseListener(this);
	}

	public void init(ControllerJFFuncionario controllerJFFuncionario, JFFuncionario telaFuncionario) {
		this.controllerJFFuncionario = controllerJFFuncionario;
		this.telaFuncionario = telaFuncionario;
		this.observers = new ArrayList<>();
		this.ocorrencias = new ArrayList<>();
		this.ocorrenciasTM = new FuncionarioOcorrenciaTableModel();
		this.ocorrencia = new FuncionarioOcorrencia();

		estadoBotoes.init(this, telaFuncionario);
		estadoCampos.init(this, telaFuncionario);

		this.telaFuncionario.getjTOcorrenciasListaOcorrencias().setModel(ocorrenciasTM);
		// Preferred widths 75, 175 and 450 assume the model has at least three columns; getColumn
		// throws otherwise.
		this.telaFuncionario.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(0)
				.setPreferredWidth(75);
		this.telaFuncionario.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(1)
				.setPreferredWidth(175);
		this.telaFuncionario.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(2)
				.setPreferredWidth(450);

		// The description column (2) keeps the default cell renderer
		for (int i = 0; i < telaFuncionario.getjTOcorrenciasListaOcorrencias().getColumnCount(); i++) {
			this.telaFuncionario.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(i)
					.setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
			if(i != 2) {				
				this.telaFuncionario.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(i)
				.setCellRenderer(JTableUtils.setCellRenderer(0));
			}
		}

		this.ocorrencias.removeAll(this.ocorrencias);
		this.ocorrenciasTM.removeAllElements();

		addEvents();
	}

	public FuncionarioOcorrencia getOcorrencia() {
		// The chooser's java.util.Date is turned into a LocalDate in the America/Sao_Paulo zone,
		// which is behind UTC, so an instant shortly after midnight UTC becomes the previous
		// calendar day; an empty chooser gives a null date.
		ocorrencia.setData(telaFuncionario.getjDCOcorrenciasData().getDate() != null
				? telaFuncionario.getjDCOcorrenciasData().getDate().toInstant()
						.atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate()
				: null);
		// Assumes a motive is selected, since toString on a null selection throws
		// NullPointerException.
		ocorrencia.setMotivo(telaFuncionario.getjCBOcorrenciasMotivo().getSelectedItem().toString());
		ocorrencia.setDescricao(telaFuncionario.getjTAOcorrenciasDescricao().getText());
		return ocorrencia;
	}

	public void setOcorrencia(FuncionarioOcorrencia ocorrencia) {
		this.ocorrencia = ocorrencia;
	}

	public boolean isEditando() {
		return editando;
	}

	public void setEditando(boolean editando) {
		this.editando = editando;
	}

	public ControllerJFFuncionario getControllerJFFuncionario() {
		return controllerJFFuncionario;
	}

	public List<FuncionarioOcorrencia> getOcorrencias() {
		return ocorrencias;
	}

	public FuncionarioOcorrenciaTableModel getOcorrenciasTM() {
		return ocorrenciasTM;
	}
}
