/*
 * Drives a dialog for editing the concept grades of the student's currently selected enrollment.
 * init copies that enrollment's concepts into a new list and builds a fresh table model and dialog
 * owned by the student window. It sets up 11 columns with widths, alignment and drop-down editors,
 * loads the concepts in sorted order, attaches listeners and shows the dialog. Button clicks are
 * passed to shared event objects (edit, save, cancel, print). Each one is re-initialised with this
 * controller and the current dialog before it acts. The editando flag, read and written through
 * the accessors, decides whether closing the window asks to save.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventBoletimConceitoCancelar;
import br.com.alleria.arme.aluno.event.EventBoletimConceitoEditar;
import br.com.alleria.arme.aluno.event.EventBoletimConceitoGravar;
import br.com.alleria.arme.aluno.event.EventBoletimConceitoImprimir;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.tableModel.AlunoConceitoTableModel;
import br.com.alleria.arme.aluno.view.JDBoletimConceito;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDBoletimConceitos implements ActionListener, WindowListener {

  private ControllerJFAluno controllerJFAluno;
  /**
   * Holds a copy of the list of conceitos from the enrollment, made in init. Adding or removing
   * entries here does not change the enrollment's own collection, but the AlunoConceito objects
   * are the same instances.
   */
  private List<AlunoConceito> conceitos;
  private AlunoConceitoTableModel conceitosTM;
  private JDBoletimConceito telaBoletim;

  /**
   * Set through setEditando, presumably by the edit and cancel events. windowClosing checks it to
   * decide whether to prompt before closing.
   */
  private boolean editando;

  @Autowired
  private EventBoletimConceitoEditar evtEditar;

  @Autowired
  private EventBoletimConceitoGravar evtGravar;

  @Autowired
  private EventBoletimConceitoCancelar evtCancelar;

  @Autowired
  private EventBoletimConceitoImprimir evtImprimir;

  @Override
  public void actionPerformed(final ActionEvent ae) {
	if (ae.getSource() == telaBoletim.getjBEditar()) {
	  // init is called on every click, because init creates a new dialog each time it opens, and
	  // the event must act on the current one.
	  evtEditar.init(this, telaBoletim);
	  evtEditar.editar();
	} else if (ae.getSource() == telaBoletim.getjBGravar()) {
	  // Saving also receives the student window, unlike the other events.
	  evtGravar.init(this, controllerJFAluno.getTelaAluno(), telaBoletim);
	  evtGravar.gravar();
	} else if (ae.getSource() == telaBoletim.getjBCancelar()) {
	  evtCancelar.init(this, telaBoletim);
	  evtCancelar.cancelar();
	} else if (ae.getSource() == telaBoletim.getjBImprimir()) {
	  evtImprimir.init(this, telaBoletim);
	  evtImprimir.imprimir();
	}
  }

  @Override
  public void windowOpened(final WindowEvent we) {
  }

  @Override
  public void windowClosing(final WindowEvent we) {
	// Without unsaved edits, closing the window asks nothing. Clicking Yes saves. Clicking No, or
	// closing the confirmation box (which returns CLOSED_OPTION, not OK_OPTION), clears the flag
	// and discards the changes through removeOldData.
	if (we.getWindow() == telaBoletim && isEditando()) {
	  final Integer option = JOptionPane.showConfirmDialog(telaBoletim, "Deseja salvar as alterações?", "Confirmação", JOptionPane.YES_NO_OPTION);
	  if (option == JOptionPane.OK_OPTION) {
		evtGravar.init(this, controllerJFAluno.getTelaAluno(), telaBoletim);
		evtGravar.gravar();
	  } else {
		this.editando = false;
		evtCancelar.init(this, telaBoletim);
		evtCancelar.removeOldData();
	  }
	}
  }

  @Override
  public void windowClosed(final WindowEvent we) {
  }

  @Override
  public void windowIconified(final WindowEvent we) {
  }

  @Override
  public void windowDeiconified(final WindowEvent we) {
  }

  @Override
  public void windowActivated(final WindowEvent we) {
  }

  @Override
  public void windowDeactivated(final WindowEvent we) {
  }

  /**
   * Attaches this controller as the listener for the window and all four buttons. It is called
   * once per init, on a freshly created dialog, so listeners do not pile up on one instance.
   */
  private void addEvents() {
	telaBoletim.addWindowListener(this);
	telaBoletim.getjBEditar().addActionListener(this);
	telaBoletim.getjBGravar().addActionListener(this);
	telaBoletim.getjBCancelar().addActionListener(this);
	telaBoletim.getjBImprimir().addActionListener(this);
  }

  public void init(final ControllerJFAluno controllerJFAluno, final JFAluno telaAluno) {
	this.controllerJFAluno = controllerJFAluno;
	// getControllerJFAlunoTurmas().getMatricula() must already hold an enrollment; the dialog
	// shows that enrollment's concepts.
	this.conceitos = new ArrayList<>(controllerJFAluno.getControllerJFAlunoTurmas().getMatricula().getConceitos());
	this.conceitosTM = new AlunoConceitoTableModel();
	this.telaBoletim = new JDBoletimConceito(telaAluno, true);

	this.conceitosTM.removeAllElements();
	this.telaBoletim.getjTConceitos().setModel(conceitosTM);

	// These fixed indexes assume the model has at least 11 columns (0 to 10); with fewer,
	// getColumn throws.
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(0).setPreferredWidth(250);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(1).setPreferredWidth(125);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(2).setPreferredWidth(125);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(3).setPreferredWidth(50);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(4).setPreferredWidth(125);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(5).setPreferredWidth(125);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(6).setPreferredWidth(50);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(7).setPreferredWidth(125);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(8).setPreferredWidth(125);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(9).setPreferredWidth(50);
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(10).setPreferredWidth(150);

	for (int i = 0; i < this.telaBoletim.getjTConceitos().getColumnCount(); i++) {
	  this.telaBoletim.getjTConceitos().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(JLabel.CENTER));
	}

	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(0).setCellRenderer(JTableUtils.setCellRenderer(DefaultTableCellRenderer.LEFT));

	// Column 0 is left-aligned. For columns 1 to 10, columns 1, 3, 4, 6, 7, 9 and 10 are centred
	// and columns 2, 5 and 8 are left-aligned. For example, column 2 fails the index test and
	// takes the LEFT branch.
	for (int i = 1; i < this.telaBoletim.getjTConceitos().getColumnCount(); i++) {
	  if (i == 1 || i == 3 || i == 4 || i == 6 || i == 7 || i == 9 || i == 10) {
		this.telaBoletim.getjTConceitos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(DefaultTableCellRenderer.CENTER));
	  } else {
		this.telaBoletim.getjTConceitos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(DefaultTableCellRenderer.LEFT));
	  }
	}

	// Columns 1, 4 and 7 share the same list of concept choices, so a change to the grading scale
	// must be made in all three arrays.
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(1).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
	  "Não Informado",
	  "AC - CONHECIMENTO A SER CONSTRUIDO",
	  "BO - BOM",
	  "CC - CONHECIMENTO CONSTRUIDO",
	  "ED - EM DESENVOLVIMENTO",
	  "OT - OTIMO",
	  "PI - PERCURSO INTERROMPIDO",
	  "SC - CONHECIMENTO SENDO CONSTRUIDO"
	}));

	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(4).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
	  "Não Informado",
	  "AC - CONHECIMENTO A SER CONSTRUIDO",
	  "BO - BOM",
	  "CC - CONHECIMENTO CONSTRUIDO",
	  "ED - EM DESENVOLVIMENTO",
	  "OT - OTIMO",
	  "PI - PERCURSO INTERROMPIDO",
	  "SC - CONHECIMENTO SENDO CONSTRUIDO"
	}));

	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(7).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
	  "Não Informado",
	  "AC - CONHECIMENTO A SER CONSTRUIDO",
	  "BO - BOM",
	  "CC - CONHECIMENTO CONSTRUIDO",
	  "ED - EM DESENVOLVIMENTO",
	  "OT - OTIMO",
	  "PI - PERCURSO INTERROMPIDO",
	  "SC - CONHECIMENTO SENDO CONSTRUIDO"
	}));

	// Column 10 accepts only the three status values listed.
	this.telaBoletim.getjTConceitos().getColumnModel().getColumn(10).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
	  "Aprovado",
	  "Cursando",
	  "Reprovado"
	}));

	// sorted() uses the natural ordering of AlunoConceito, so the rows are added in that order and
	// not in list order. The list itself stays unsorted.
	this.conceitos.stream().sorted().forEach(conceito -> this.conceitosTM.addElement(conceito));

	// Listeners are attached before setVisible: if the dialog is modal, setVisible does not return
	// until it closes, so anything after it would run too late.
	this.addEvents();

	this.telaBoletim.setLocationRelativeTo(null);
	this.telaBoletim.setVisible(true);
  }

  /**
   * Editability is switched on the table model, not on the JTable, so the listaConceitos flag
   * decides whether its cells accept edits.
   */
  public void setEnabledButtons(final boolean editar,
	  final boolean gravar,
	  final boolean cancelar,
	  final boolean imprimir,
	  final boolean listaConceitos) {

	this.telaBoletim.getjBEditar().setEnabled(editar);
	this.telaBoletim.getjBGravar().setEnabled(gravar);
	this.telaBoletim.getjBCancelar().setEnabled(cancelar);
	this.telaBoletim.getjBImprimir().setEnabled(imprimir);

	if (listaConceitos) {
	  this.conceitosTM.cellEditableTrue();
	} else {
	  this.conceitosTM.cellEditableFalse();
	}
  }

  public ControllerJFAluno getControllerJFAluno() {
	return controllerJFAluno;
  }

  public List<AlunoConceito> getConceitos() {
	return conceitos;
  }

  public AlunoConceitoTableModel getConceitosTM() {
	return conceitosTM;
  }

  public boolean isEditando() {
	return editando;
  }

  public void setEditando(boolean editando) {
	this.editando = editando;
  }
}
