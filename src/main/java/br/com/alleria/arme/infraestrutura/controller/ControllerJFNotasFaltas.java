/*
 * Runs the grades-and-absences Swing window. init builds the frame and the student table model,
 * and sets renderers and widths on the grid. It fills the course combo with a "Não Informado"
 * entry first, then the current academic year's courses that use the NOTA evaluation method, and
 * registers this object as listener last. Each button or combo action goes to an injected event
 * object after that object is handed this controller and the frame. Those objects use this
 * controller's getters and setters to keep the selected course, class and subject and to fill the
 * student list and table model. notify sends observers a null first argument with the given
 * source.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.event.EventNotasFaltasCancelar;
import br.com.alleria.arme.infraestrutura.event.EventNotasFaltasCurso;
import br.com.alleria.arme.infraestrutura.event.EventNotasFaltasDisciplina;
import br.com.alleria.arme.infraestrutura.event.EventNotasFaltasEditar;
import br.com.alleria.arme.infraestrutura.event.EventNotasFaltasGravar;
import br.com.alleria.arme.infraestrutura.event.EventNotasFaltasTurma;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.tableModel.AlunosNotasFaltasTableModel;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.turma.model.Turma;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFNotasFaltas implements ActionListener, Subject {
	
	private Instituicao instituicao;
	private Curso curso;
	private Turma turma;
	private Disciplina disciplina;
	private List<Observer> observers;
	/**
	 * The student list and its table model are handed to the event objects through the getters and
	 * are filled by them.
	 */
	private List<Aluno> alunos;
	private AlunosNotasFaltasTableModel alunosTM;
	/**
	 * Protected so the permission proxy subclass can centre and show the frame.
	 */
	protected JFNotasFaltas telaNotas;
	@Autowired
	private Facade fachada;
	@Autowired
	private NotasFaltasEstadoBotoes estadoBotoes;
	@Autowired
	private NotasFaltasEstadoCampos estadoCampos;
	@Autowired
	private EventNotasFaltasEditar evtEditar;
	@Autowired
	private EventNotasFaltasGravar evtGravar;
	@Autowired
	private EventNotasFaltasCancelar evtCancelar;
	@Autowired
	private EventNotasFaltasCurso evtCurso;
	@Autowired
	private EventNotasFaltasTurma evtTurma;
	@Autowired
	private EventNotasFaltasDisciplina evtDisciplina;
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Sources are compared by reference with the frame's own components. Each branch calls
		// init before the action so the event object acts on this controller and the current
		// frame.
		if (ae.getSource() == telaNotas.getjBEditar()) {
			evtEditar.init(this, telaNotas);
			evtEditar.editar();
		} else if (ae.getSource() == telaNotas.getjBGravar()) {
			evtGravar.init(this, telaNotas);
			evtGravar.gravar();
		} else if (ae.getSource() == telaNotas.getjBCancelar()) {
			evtCancelar.init(this, telaNotas);
			evtCancelar.cancelar();
		} else if (ae.getSource() == telaNotas.getjCBCurso()) {
			evtCurso.init(this, telaNotas);
			evtCurso.curso();
		} else if (ae.getSource() == telaNotas.getjCBTurma()) {
			evtTurma.init(this, telaNotas);
			evtTurma.turma();
		} else if (ae.getSource() == telaNotas.getjCBDisciplina()) {
			evtDisciplina.init(this, telaNotas);
			evtDisciplina.disciplina();
		}
	}

	@Override
	public void add(Observer o) {
		observers.add(o);
	}

	@Override
	public void notify(Object o) {
		// Unlike the diary controller, this one passes null as the data argument, so observers
		// receive only the source.
		observers.forEach((observer) -> observer.update(null, o));
	}

	private void addEvents() {
		telaNotas.getjBEditar().addActionListener(this);
		telaNotas.getjBGravar().addActionListener(this);
		telaNotas.getjBCancelar().addActionListener(this);
		telaNotas.getjCBCurso().addActionListener(this);
		telaNotas.getjCBTurma().addActionListener(this);
		telaNotas.getjCBDisciplina().addActionListener(this);
	}
	
	public void init() {
		telaNotas = new JFNotasFaltas();
		observers = new ArrayList<>();
		alunos = new ArrayList<>();
		alunosTM = new AlunosNotasFaltasTableModel();
		estadoBotoes.init(this, telaNotas);
		estadoCampos.init(this, telaNotas);
		
		telaNotas.getjTNotas().setModel(alunosTM);
		// Requires a table model with at least 26 columns, because column 25 is addressed directly
		// here.
		telaNotas.getjTNotas().getColumnModel().getColumn(0).setPreferredWidth(350);
		telaNotas.getjTNotas().getColumnModel().getColumn(25).setPreferredWidth(200);
		
		for (int i = 0; i < telaNotas.getjTNotas().getColumnCount(); i++) {
			telaNotas.getjTNotas().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
			// Column 0 gets the cell renderer built with 2, and every other column gets the one
			// built with 0.
			if (i == 0)
				telaNotas.getjTNotas().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(2));
			else
				telaNotas.getjTNotas().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
		}
		
		instituicao = fachada.findInstituicaoById(1L);
		alunosTM.removeAllElements();
		alunos.removeAll(alunos);
		// Emptying the combo before adding the placeholder keeps "Não Informado" at index 0, so
		// real courses start at index 1.
		telaNotas.getjCBCurso().removeAllItems();
		telaNotas.getjCBCurso().addItem("Não Informado");
		// Courses are fetched by the academic year's id and kept only when they use the NOTA
		// evaluation method. They are sorted by Curso's natural order, and only their names go
		// into the combo.
		fachada.findCursosByAnoLetivo(instituicao.getAnoLetivo().getId()).stream()
			.filter(curso -> curso.getMetodoAvaliacao() == MetodoAvaliacao.NOTA)
			.sorted()
			.forEach(curso -> telaNotas.getjCBCurso().addItem(curso.getNome()));
		
		// Listeners are registered after the combo is filled, so adding the first item does not
		// fire an action event into actionPerformed.
		addEvents();
	}

	public List<Aluno> getAlunos() {
		return alunos;
	}

	public AlunosNotasFaltasTableModel getAlunosTM() {
		return alunosTM;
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
	
}
