/*
 * Drives the teacher side of the link dialog. init sorts the parent's available and linked teacher
 * lists in place and shows their names in the two lists, so a selected row index maps straight
 * back to a Funcionario. Clicking a teacher sets the current teacher, enables the subjects tab
 * only for a linked teacher, and notifies observers with the teacher and the clicked component.
 * Button clicks go to the link and unlink event objects.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.turma.event.EventVinculosDocentesDesvincular;
import br.com.alleria.arme.turma.event.EventVinculosDocentesVincular;
import br.com.alleria.arme.turma.view.JDVinculos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDVinculosDocentes implements ActionListener, MouseListener, Subject {

	/**
	 * ATRIBUTOS DE CLASSE.
	 */

	private List<Observer>			observers;
	private ControllerJDVinculos	controllerJDVinculos;
	private JDVinculos				telaVinculos;
	private Funcionario				docente;
	
	@Autowired private Facade						facade;
	@Autowired private VinculosDocentesEstadoBotoes	estadoBotoes;
	@Autowired private VinculosDocentesEstadoCampos	estadoCampos;
	@Autowired private EventVinculosDocentesVincular	evtVincular;
	@Autowired private EventVinculosDocentesDesvincular	evtDesvincular;

	/**
	 * AÇÕES.
	 */
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Only the teacher buttons are matched here, so the subject-button clicks this controller
		// also receives do nothing.
		if (ae.getSource() == telaVinculos.getjBDocentesVincular()) {
			evtVincular.vincular();
		} else if (ae.getSource() == telaVinculos.getjBDocentesDesvincular()) {
			evtDesvincular.desvincular();
		}
	}

	/**
	 * GERENCAMENTO DE MOUSE.
	 */
	
	@Override
	public void mouseClicked(MouseEvent me) {
		if (me.getSource() == telaVinculos.getjLDocentesDisponivel()) {
			Integer linha = telaVinculos.getjLDocentesDisponivel().getSelectedIndex();
			if (linha != -1) {
				// The row index is used on the parent's list, which matches the display because
				// both were built in the same sorted order.
				docente = controllerJDVinculos.getDocentesDisponiveis().get(linha);
				
				// An available teacher has no links in this turma, so the subjects tab is
				// disabled; a linked one enables it below.
				telaVinculos.getjTPDocentesDisciplinas().setEnabledAt(1, false);
				
				notify(me.getSource());
			}
		} else if (me.getSource() == telaVinculos.getjLDocentesVinculado()) {
			Integer linha = telaVinculos.getjLDocentesVinculado().getSelectedIndex();
			if (linha != -1) {
				docente = controllerJDVinculos.getDocentesVinculados().get(linha);
				
				telaVinculos.getjTPDocentesDisciplinas().setEnabledAt(1, true);
				
				notify(me.getSource());
			}
		}
	}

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
	
	/**
	 * MANIPULADORES DE OBSERVERS.
	 */

	@Override
	public void add(Observer o) {
		observers.add(o);
	}
	
	@Override
	public void notify(Object o) {
		// Observers always receive the current teacher plus the component that triggered the
		// update.
		observers.forEach(observer -> { observer.update(docente, o); });
	}
	
	/**
	 * ADICIONA MANIPULADORES DE EVENTOS.
	 * UTILIZADOS PELO INIT.
	 */

	private void addEvents() {
		telaVinculos.getjBDocentesVincular()		.addActionListener(this);
		telaVinculos.getjBDocentesDesvincular()		.addActionListener(this);
		// The subject buttons are registered here too, but actionPerformed ignores them.
		telaVinculos.getjBDisciplinasVincular()		.addActionListener(this);
		telaVinculos.getjBDisciplinasDesvincular()	.addActionListener(this);
		telaVinculos.getjLDocentesDisponivel()		.addMouseListener(this);
		telaVinculos.getjLDocentesVinculado()		.addMouseListener(this);
	}

	/**
	 * INITS.
	 */
	
	public void init(ControllerJDVinculos controllerJDVinculos, JDVinculos telaVinculos) {
		this.controllerJDVinculos = controllerJDVinculos;
		this.telaVinculos = telaVinculos;
		
		// A fresh list on each init, created before the helpers are given this controller.
		observers		= new ArrayList<>();
		
		estadoBotoes	.init(this, telaVinculos);
		estadoCampos	.init(this, telaVinculos);
		
		evtVincular		.init(this, telaVinculos);
		evtDesvincular	.init(this, telaVinculos);
		
		DefaultListModel docentesDisponiveis = new DefaultListModel<>();
		DefaultListModel docentesVinculados	 = new DefaultListModel<>();

		// Sorting in place reorders the parent's lists themselves, so later index lookups and the
		// displayed names stay aligned; the order comes from Funcionario's natural ordering.
		Collections.sort(controllerJDVinculos.getDocentesDisponiveis());
		Collections.sort(controllerJDVinculos.getDocentesVinculados());

		
		controllerJDVinculos.getDocentesDisponiveis().forEach(docente -> {
			// Only names are shown; the row index is the link back to the object.
			docentesDisponiveis.addElement(docente.getNome());
		});
		controllerJDVinculos.getDocentesVinculados().forEach(docente -> {
			docentesVinculados.addElement(docente.getNome());
		});
		
		this.telaVinculos.getjLDocentesDisponivel().setModel(docentesDisponiveis );
		this.telaVinculos.getjLDocentesVinculado().setModel(docentesVinculados);
		
		// Listeners are attached only after the models are set, so no click reaches an empty list.
		addEvents();
	}

	/**
	 * GETTERS AND SETTERS
	 */

	public Funcionario getDocente() {
		return docente;
	}
	
	public ControllerJDVinculos getControllerJDVinculos() {
		return controllerJDVinculos;
	}
}
