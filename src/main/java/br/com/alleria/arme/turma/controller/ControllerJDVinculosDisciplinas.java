/*
 * Drives the subject side of the link dialog. Button clicks are passed to the link and unlink
 * event objects, and clicks on the three lists set the current subject or teacher and then notify
 * observers with the current subject and the clicked component. Clicking a linked teacher also
 * refills the parent's linked-subject list from that teacher's links for the current turma. init
 * must run before any event, since it sets the dialog, the observer list and the helpers, and it
 * registers the listeners last.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.turma.event.EventVinculosDisciplinasDesvincular;
import br.com.alleria.arme.turma.event.EventVinculosDisciplinasVincular;
import br.com.alleria.arme.turma.view.JDVinculos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDVinculosDisciplinas implements ActionListener, MouseListener, Subject {
	
	/**
	 * ATRIBUTOS DE CLASSE.
	 */

	private ControllerJDVinculos	controllerJDVinculos;
	private List<Observer>			observers;
	private Disciplina				disciplina;
	private Funcionario				docente;
	private JDVinculos				telaVinculos;
	
	@Autowired private VinculosDisciplinasEstadoBotoes		estadoBotoes;
	@Autowired private VinculosDisciplinasEstadoCampos		estadoCampos;
	@Autowired private EventVinculosDisciplinasVincular		evtVincular;
	@Autowired private EventVinculosDisciplinasDesvincular	evtDesvincular;

	/**
	 * AÇÕES.
	 */
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Identity comparison against the dialog's own button objects picks the handler.
		if (ae.getSource() == telaVinculos.getjBDisciplinasVincular()) {
			evtVincular.vincular();
		} else if (ae.getSource() == telaVinculos.getjBDisciplinasDesvincular()) {
			evtDesvincular.desvincular();
		}
	}
	
	/**
	 * GERENCIAMENTO DE MOUSE.
	 */
	
	@Override
	public void mouseClicked(MouseEvent me) {
		if (me.getSource() == telaVinculos.getjLDisciplinasDisponivel()) {
			// -1 means no selection; the index is used directly on the parent's list, so the
			// displayed order must match that list.
			Integer linha = telaVinculos.getjLDisciplinasDisponivel().getSelectedIndex();
			if (linha != -1) {
				disciplina = controllerJDVinculos.getDisciplinasDisponiveis().get(linha);
				notify(me.getSource());
			}
		} else if (me.getSource() == telaVinculos.getjLDisciplinasVinculado()) {
			Integer linha = telaVinculos.getjLDisciplinasVinculado().getSelectedIndex();
			if (linha != -1) {
				disciplina = controllerJDVinculos.getDisciplinasVinculadas().get(linha);
				notify(me.getSource());
			}
		} else if (me.getSource() == telaVinculos.getjLDocentesVinculado()) {
			Integer linha = telaVinculos.getjLDocentesVinculado().getSelectedIndex();
			if (linha != -1) {
				// Only the teacher is updated here; notify still sends the last chosen subject, so
				// observers tell the cases apart by the source component.
				docente = controllerJDVinculos.getDocentesVinculados().get(linha);

				// recarrega as disciplinas vinculadas ao docente na turma atual
				controllerJDVinculos.getDisciplinasVinculadas().removeAll(controllerJDVinculos.getDisciplinasVinculadas());

				// A teacher with two links to this turma contributes the subjects of both.
				docente.getTurmas().forEach(vinculo -> {
					if (vinculo.getTurma().equals(controllerJDVinculos.getControllerJFTurmas().getTurma())) {
						controllerJDVinculos.getDisciplinasVinculadas().addAll(vinculo.getDisciplinas());
					}
				});
				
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
		// The first argument is always the current subject, which may be null before any subject
		// click.
		observers.forEach(observer -> { observer.update(disciplina, o); });
	}
	
	/**
	 * ADICIONA MANIPULADORES DE EVENTOS.
	 * USADO POR INIT.
	 */

	private void addEvents() {
		telaVinculos.getjBDisciplinasVincular()		.addActionListener(this);
		telaVinculos.getjBDisciplinasDesvincular()	.addActionListener(this);
		// The teacher controller also listens on this list, so one click is handled by both
		// controllers.
		telaVinculos.getjLDocentesVinculado()		.addMouseListener(this);
		telaVinculos.getjLDisciplinasDisponivel()	.addMouseListener(this);
		telaVinculos.getjLDisciplinasVinculado()	.addMouseListener(this);
	}
	
	/**
	 * INITS.
	 */
	
	public void init(ControllerJDVinculos controllerJDVinculos, JDVinculos telaVinculos) {
		this.controllerJDVinculos = controllerJDVinculos;
		this.telaVinculos = telaVinculos;
		
		// A fresh list on each init drops observers from an earlier opening; it is created before
		// the helpers receive this controller.
		observers			= new ArrayList<>();
		
		estadoBotoes		.init(this, telaVinculos);
		estadoCampos		.init(this, telaVinculos);
		
		evtVincular		.init(this, telaVinculos);
		evtDesvincular	.init(this, telaVinculos);

		// Listeners are attached last, after every field the handlers read has been set.
		addEvents();
	}

	/**
	 * GETTERS AND SETTERS.
	 */
	
	public Funcionario getDocente() {
		return docente;
	}
	
	public Disciplina getDisciplina() {
		return disciplina;
	}
	
	public ControllerJDVinculos getControllerJDVinculos() {
		return controllerJDVinculos;
	}
}
