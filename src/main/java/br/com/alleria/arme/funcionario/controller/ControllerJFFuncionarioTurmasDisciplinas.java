/*
 * Keeps two linked tables on a JFFuncionario screen in step. One lists the turmas of the shared
 * FuncionarioUtils.funcionario, and the other shows the disciplinas of whichever turma row was
 * clicked. Each table is backed by a list plus a table model, and the list is filled in the same
 * sorted order as its model, so a selected row index points at the matching element. notify
 * reloads the turmas table for the three informacoes buttons but only refreshes the disciplinas
 * table for a table click. init must run before either is used.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.FuncionarioTurma;
import br.com.alleria.arme.funcionario.tableModel.TurmasDisciplinasDisciplinasTableModel;
import br.com.alleria.arme.funcionario.tableModel.TurmasDisciplinasTurmasTableModel;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFFuncionarioTurmasDisciplinas implements MouseListener {

	private ControllerJFFuncionario controllerJFFuncionario;
	/**
	 * Mirrors turmasTableModel row for row; mouseClicked reads it by the selected row index.
	 */
	private List<FuncionarioTurma> turmas;
	/**
	 * Source for disciplinasTableModel; updateTableDisciplinas copies it into the model but never
	 * changes it.
	 */
	private List<Disciplina> disciplinas;
	private JFFuncionario telaFuncionario;
	private TurmasDisciplinasTurmasTableModel turmasTableModel;
	private TurmasDisciplinasDisciplinasTableModel disciplinasTableModel;

	@Override
	public void mouseClicked(MouseEvent me) {
		Integer linha = telaFuncionario.getjTTurmasDisciplinasTurmas().getSelectedRow();
		if (linha != -1) {
			this.disciplinas.removeAll(this.disciplinas);
			// Stream sorting needs Disciplina to be Comparable, else it throws ClassCastException;
			// the sorted copy replaces the previous turma's list.
			turmas.get(linha).getDisciplinas().stream().sorted().forEach(disciplina -> disciplinas.add(disciplina));
			// The source here is the turmas table, so notify takes its last branch and only
			// refreshes the disciplinas table.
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

	public void notify(Object event) {
		// Buttons are matched by identity; for all three the disciplinas list is emptied first, so
		// the second table ends up blank after the turmas are reloaded.
		if (event == telaFuncionario.getjBInformacoesBuscar()) {
			this.disciplinas.removeAll(this.disciplinas);
			updateTableTurmas();
			updateTableDisciplinas();
		} else if (event == telaFuncionario.getjBInformacoesInserir()) {
			this.disciplinas.removeAll(this.disciplinas);
			updateTableTurmas();
			updateTableDisciplinas();
		} else if (event == telaFuncionario.getjBInformacoesExcluir()) {
			this.disciplinas.removeAll(this.disciplinas);
			updateTableTurmas();
			updateTableDisciplinas();
		} else if (event == telaFuncionario.getjTTurmasDisciplinasTurmas()) {
			updateTableDisciplinas();
		}
	}

	private void addEvents() {
		telaFuncionario.getjTTurmasDisciplinasTurmas().addMouseListener(this);
	}

	public void init(ControllerJFFuncionario controllerJFFuncionario, JFFuncionario telaFuncionario) {
		this.controllerJFFuncionario = controllerJFFuncionario;
		this.telaFuncionario = telaFuncionario;
		this.turmas = new ArrayList<>();
		this.disciplinas = new ArrayList<>();
		this.turmasTableModel = new TurmasDisciplinasTurmasTableModel();
		this.disciplinasTableModel = new TurmasDisciplinasDisciplinasTableModel();

		this.telaFuncionario.getjTTurmasDisciplinasTurmas().setModel(turmasTableModel);
		this.telaFuncionario.getjTTurmasDisciplinasDisciplinas().setModel(disciplinasTableModel);

		this.telaFuncionario.getjTTurmasDisciplinasTurmas().getColumnModel().getColumn(0)
				.setPreferredWidth(100);
		this.telaFuncionario.getjTTurmasDisciplinasTurmas().getColumnModel().getColumn(1)
				.setPreferredWidth(300);
		this.telaFuncionario.getjTTurmasDisciplinasTurmas().getColumnModel().getColumn(2)
				.setPreferredWidth(300);

		// Only the first disciplinas column gets the custom header renderer, and no cell renderer
		// is set on that table.
		this.telaFuncionario.getjTTurmasDisciplinasDisciplinas().getColumnModel().getColumn(0)
				.setHeaderRenderer(JTableUtils.setHeaderRenderer(0));

		for (int i = 0; i < telaFuncionario.getjTTurmasDisciplinasTurmas().getColumnCount(); i++) {
			this.telaFuncionario.getjTTurmasDisciplinasTurmas().getColumnModel().getColumn(i)
					.setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
			this.telaFuncionario.getjTTurmasDisciplinasTurmas().getColumnModel().getColumn(i)
					.setCellRenderer(JTableUtils.setCellRenderer(0));
		}

		this.turmas.removeAll(turmas);
		this.turmasTableModel.removeAllElements();
		this.disciplinas.removeAll(disciplinas);
		this.disciplinasTableModel.removeAllElements();

		addEvents();
	}

	private void updateTableTurmas() {
		this.turmas.removeAll(turmas);
		this.turmasTableModel.removeAllElements();
		// Rereads the shared funcionario each time, so changes to its turmas show up on the next
		// Buscar, Inserir or Excluir notification.
		FuncionarioUtils.funcionario.getTurmas().stream().sorted().forEach(turma -> {
			this.turmas.add(turma);
			this.turmasTableModel.addElement(turma);
		});
	}

	private void updateTableDisciplinas() {
		this.disciplinasTableModel.removeAllElements();
		this.disciplinas.forEach(disciplina -> {
			this.disciplinasTableModel.addElements(disciplina);
		});
	}
}
