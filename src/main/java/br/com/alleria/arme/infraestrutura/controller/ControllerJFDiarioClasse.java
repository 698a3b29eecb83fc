/*
 * Runs the class-diary Swing window. init builds the frame, the lesson list and its table model,
 * and fills the course combo. It then registers this object as listener on the window's buttons,
 * combos and lesson table. Each button or combo action goes to an injected event object after that
 * object is handed this controller and the frame, so it can read and write the shared selection
 * state and lesson list through the getters and setters here. A click on an enabled table row
 * picks the matching Aula and hands it, with the click source, to every registered observer. init
 * must run before any event, add or notify call, because it creates the frame and both lists.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.infraestrutura.event.EventDiarioClasseCurso;
import br.com.alleria.arme.infraestrutura.event.EventDiarioClasseDisciplina;
import br.com.alleria.arme.infraestrutura.event.EventDiarioClasseEditar;
import br.com.alleria.arme.infraestrutura.event.EventDiarioClasseExcluir;
import br.com.alleria.arme.infraestrutura.event.EventDiarioClasseInserir;
import br.com.alleria.arme.infraestrutura.event.EventDiarioClassePeriodo;
import br.com.alleria.arme.infraestrutura.event.EventDiarioClasseTurma;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.tableModel.DiarioClasseTableModel;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class ControllerJFDiarioClasse implements ActionListener, MouseListener, Subject {
	
	@Autowired
	private Facade fachada;
	@Autowired
	private EventDiarioClasseInserir evtInserir;
	@Autowired
	private EventDiarioClasseEditar evtEditar;
	@Autowired
	private EventDiarioClasseExcluir evtExcluir;
	@Autowired
	private EventDiarioClasseCurso evtCurso;
	@Autowired
	private EventDiarioClasseTurma evtTurma;
	@Autowired
	private EventDiarioClasseDisciplina evtDisciplina;
	@Autowired
	private EventDiarioClassePeriodo evtPeriodo;
	@Autowired
	private DiarioClasseEstadoBotoes estadoBotoes;
	@Autowired
	private DiarioClasseEstadoCampos estadoCampos;
	/**
	 * Selection state shared with the event objects; these fields stay null until a setter is
	 * called.
	 */
	private Curso curso;
	private Turma turma;
	private Disciplina disciplina;
	private Bimestre bimestre;
	private Semestre semestre;
	/**
	 * Loaded in init from the institution with id 1; its academic year decides which courses are
	 * offered.
	 */
	private Instituicao instituicao;
	/**
	 * Lesson picked by the last click on the table; notify passes it to the observers.
	 */
	private Aula aula;
	/**
	 * Must stay parallel to the table rows, since mouseClicked indexes this list with the table's
	 * selected row.
	 */
	private List<Aula> aulas;
	private List<Observer> observers;
	private DiarioClasseTableModel aulasTM;
	/**
	 * Protected so the permission proxy subclass can centre and show the frame.
	 */
	protected JFDiarioClasse telaDiarioClasse;
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Sources are compared by reference with the frame's own components. Each branch calls
		// init before the action so the event object works on this controller and the current
		// frame.
		if (ae.getSource() == telaDiarioClasse.getjBInserir()) {
			evtInserir.init(this, telaDiarioClasse);
			evtInserir.inserir();
		} else if (ae.getSource() == telaDiarioClasse.getjBEditar()) {
			evtEditar.init(this, telaDiarioClasse);
			evtEditar.editar();
		} else if (ae.getSource() == telaDiarioClasse.getjBExcluir()) {
			evtExcluir.init(this, telaDiarioClasse);
			evtExcluir.excluir();
		} else if (ae.getSource() == telaDiarioClasse.getjCBCurso()) {
			evtCurso.init(this, telaDiarioClasse);
			evtCurso.curso();
		} else if (ae.getSource() == telaDiarioClasse.getjCBTurma()) {
			evtTurma.init(this, telaDiarioClasse);
			evtTurma.turma();
		} else if (ae.getSource() == telaDiarioClasse.getjCBDisciplina()) {
			evtDisciplina.init(this, telaDiarioClasse);
			evtDisciplina.disciplina();
		} else if (ae.getSource() == telaDiarioClasse.getjCBPeriodo()) {
			evtPeriodo.init(this, telaDiarioClasse);
			evtPeriodo.periodo();
		}
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		// getSelectedRow gives -1 when no row is selected; clicks on a disabled table are ignored
		// as well.
		Integer index = telaDiarioClasse.getjTListaAulas().getSelectedRow();
		if (index != -1 && telaDiarioClasse.getjTListaAulas().isEnabled()) {
			aula = aulas.get(index);
			notify(me.getSource());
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
		// Observers run in registration order, each receiving the current lesson and the click
		// source.
		observers.forEach((observer) -> observer.update(aula, o));
	}

	private void addEvents() {
		telaDiarioClasse.getjBInserir().addActionListener(this);
		telaDiarioClasse.getjBEditar().addActionListener(this);
		telaDiarioClasse.getjBExcluir().addActionListener(this);
		telaDiarioClasse.getjCBCurso().addActionListener(this);
		telaDiarioClasse.getjCBTurma().addActionListener(this);
		telaDiarioClasse.getjCBDisciplina().addActionListener(this);
		telaDiarioClasse.getjCBPeriodo().addActionListener(this);
		// The table gets a mouse listener rather than an action listener, so row picks arrive
		// through mouseClicked.
		telaDiarioClasse.getjTListaAulas().addMouseListener(this);
	}
	
	public void init() {
		telaDiarioClasse = new JFDiarioClasse();
		aulas = new ArrayList<>();
		observers = new ArrayList<>();
		aulasTM = new DiarioClasseTableModel();
		aulas.removeAll(aulas);
		aulasTM.removeAllElements();
		// The state helpers are initialised after the frame exists, so they can work on its
		// components.
		estadoBotoes.init(this, telaDiarioClasse);
		estadoCampos.init(this, telaDiarioClasse);
		instituicao = fachada.findInstituicaoById(1L);
		
		// Keeps only courses whose academic year equals the institution's, sorts them by Curso's
		// natural order and adds just their names. Later lookups from the combo therefore work on
		// the course name.
		fachada.findAllCursos().stream()
			.filter(c -> c.getAnoLetivo().equals(instituicao.getAnoLetivo()))
			.collect(Collectors.toList()).stream()
			.sorted()
			.forEach(c -> telaDiarioClasse.getjCBCurso().addItem(c.getNome()));
		
		telaDiarioClasse.getjTListaAulas().setModel(aulasTM);
		// Sets widths for the first four columns; the table model must have at least four columns
		// or getColumn fails.
		telaDiarioClasse.getjTListaAulas().getColumnModel().getColumn(0).setPreferredWidth(100);
		telaDiarioClasse.getjTListaAulas().getColumnModel().getColumn(1).setPreferredWidth(275);
		telaDiarioClasse.getjTListaAulas().getColumnModel().getColumn(2).setPreferredWidth(150);
		telaDiarioClasse.getjTListaAulas().getColumnModel().getColumn(3).setPreferredWidth(75);
		
		// Every column gets the same header renderer, and every column except index 1 gets the
		// cell renderer built with 0. Column 1 keeps the table's default renderer.
		for (int i = 0; i < telaDiarioClasse.getjTListaAulas().getColumnCount(); i++) {
			telaDiarioClasse.getjTListaAulas().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
			if (i != 1)
			telaDiarioClasse.getjTListaAulas().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
		}
		
		// Listeners are registered last. Adding the first item to the empty course combo above
		// selects it and fires an action event, and this order keeps that event from reaching
		// actionPerformed.
		addEvents();
	}

	public Instituicao getInstituicao() {
		return instituicao;
	}

	public Curso getCurso() {
		return curso;
	}

	public void setCurso(Curso curso) {
		this.curso = curso;
	}

	public Turma getTurma() {
		return turma;
	}

	public void setTurma(Turma turma) {
		this.turma = turma;
	}

	public Disciplina getDisciplina() {
		return disciplina;
	}

	public void setDisciplina(Disciplina disciplina) {
		this.disciplina = disciplina;
	}

	public Bimestre getBimestre() {
		return bimestre;
	}

	public void setBimestre(Bimestre bimestre) {
		this.bimestre = bimestre;
	}

	public Semestre getSemestre() {
		return semestre;
	}

	public void setSemestre(Semestre semestre) {
		this.semestre = semestre;
	}

	public Aula getAula() {
		return aula;
	}

	public List<Aula> getAulas() {
		return aulas;
	}

	/**
	 * A replacement list must match the table model's rows, or row clicks will pick the wrong
	 * lesson.
	 */
	public void setAulas(List<Aula> aulas) {
		this.aulas = aulas;
	}

	public DiarioClasseTableModel getAulasTM() {
		return aulasTM;
	}
	
}
