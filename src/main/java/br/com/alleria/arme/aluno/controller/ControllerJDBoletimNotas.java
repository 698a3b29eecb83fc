/*
 * Drives the report-card dialog for the current enrollment's grades. init copies the enrollment's
 * grades into a list, loads them sorted into a table model, styles the columns, registers this
 * object on the dialog's window and four buttons, then shows the dialog. Button clicks go to
 * injected event objects, each handed this controller and the dialog through its init just before
 * its action runs. The editando flag is read when the window closes to decide whether to offer
 * saving. setEnabledButtons is the shared switch for button states and for whether table cells
 * accept edits.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventBoletimNotasCancelar;
import br.com.alleria.arme.aluno.event.EventBoletimNotasEditar;
import br.com.alleria.arme.aluno.event.EventBoletimNotasGravar;
import br.com.alleria.arme.aluno.event.EventBoletimNotasImprimir;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.tableModel.AlunoNotaTableModel;
import br.com.alleria.arme.aluno.view.JDBoletimNota;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDBoletimNotas implements ActionListener, WindowListener {

    private ControllerJFAluno controllerJFAluno;
    /**
     * A new ArrayList built from the enrollment's grade collection, so adding or removing entries
     * here leaves that collection's membership alone; the AlunoNota elements themselves are the
     * same objects.
     */
    private List<AlunoNota> notas;
    private AlunoNotaTableModel notasTM;
    private JDBoletimNota telaBoletim;
    /**
     * Changed through setEditando and cleared in windowClosing when the user declines to save;
     * only windowClosing reads it here.
     */
    private boolean editando;

    @Autowired
    private EventBoletimNotasEditar evtEditar;

    @Autowired
    private EventBoletimNotasGravar evtGravar;

    @Autowired
    private EventBoletimNotasCancelar evtCancelar;

    @Autowired
    private EventBoletimNotasImprimir evtImprimir;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Buttons are told apart by identity against the dialog's own components. Each event
        // object is re-initialized on every click so it acts on the current controller and dialog.
        if (ae.getSource() == telaBoletim.getjBEditar()) {
            evtEditar.init(this, telaBoletim);
            evtEditar.editar();
        } else if (ae.getSource() == telaBoletim.getjBGravar()) {
            // Saving also needs the student frame, taken from the parent controller.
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
    public void windowOpened(WindowEvent we) {
    }

    @Override
    public void windowClosing(WindowEvent we) {
        // The prompt appears only in edit mode. YES saves through the same path as the Gravar
        // button. Any other answer, including closing the prompt (CLOSED_OPTION, -1), clears the
        // flag and has the cancel event discard pending data through removeOldData.
        if (isEditando()) {
            Integer option = JOptionPane.showConfirmDialog(telaBoletim, "Deseja salvar as alterações?", "Confirmação", JOptionPane.YES_NO_OPTION);
            if (option.intValue() == JOptionPane.YES_OPTION) {
                evtGravar.init(this, controllerJFAluno.getTelaAluno(), telaBoletim);
                evtGravar.gravar();
            } else {
                editando = false;
                evtCancelar.init(this, telaBoletim);
                evtCancelar.removeOldData();
            }
        }
    }

    @Override
    public void windowClosed(WindowEvent we) {
    }

    @Override
    public void windowIconified(WindowEvent we) {
    }

    @Override
    public void windowDeiconified(WindowEvent we) {
    }

    @Override
    public void windowActivated(WindowEvent we) {
    }

    @Override
    public void windowDeactivated(WindowEvent we) {
    }

    /**
     * Needs telaBoletim to exist, so it runs inside init after the dialog is built; each init
     * builds a new dialog and registers on that one.
     */
    private void addEvents() {
        telaBoletim.addWindowListener(this);
        telaBoletim.getjBEditar().addActionListener(this);
        telaBoletim.getjBGravar().addActionListener(this);
        telaBoletim.getjBCancelar().addActionListener(this);
        telaBoletim.getjBImprimir().addActionListener(this);
    }

    public void init(ControllerJFAluno controllerJFAluno, JFAluno telaAluno) {
        this.controllerJFAluno = controllerJFAluno;
        // Walks parent controller, turmas controller, matricula and notas, so a null current
        // enrollment here throws before any UI is built.
        this.notas = new ArrayList<>(controllerJFAluno.getControllerJFAlunoTurmas().getMatricula().getNotas());
        this.notasTM = new AlunoNotaTableModel();

        telaBoletim = new JDBoletimNota(telaAluno, true);
        telaBoletim.getjTNotas().setModel(notasTM);
        // Column 0 is widened to 300 and column 25 to 150. Index 25 needs the model to expose at
        // least 26 columns, or getColumn throws.
        telaBoletim.getjTNotas().getColumnModel().getColumn(0).setPreferredWidth(300);
        telaBoletim.getjTNotas().getColumnModel().getColumn(25).setPreferredWidth(150);

        // Every header gets the JTableUtils renderer built with 0. Every column except the first
        // also gets that cell renderer, so column 0 keeps the table's default rendering.
        for (int i = 0; i < telaBoletim.getjTNotas().getColumnCount(); i++) {
            telaBoletim.getjTNotas().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            if (i != 0) {
                telaBoletim.getjTNotas().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }

        // The model is emptied, then refilled in AlunoNota's natural ordering; the list field
        // itself keeps its original order.
        notasTM.removeAllElements();
        notas.stream().sorted().forEach((nota) -> {
            notasTM.addElement(nota);
        });

        addEvents();

        telaBoletim.setLocationRelativeTo(null);
        telaBoletim.setVisible(true);
    }

    public List<AlunoNota> getNotas() {
        return notas;
    }

    public AlunoNotaTableModel getNotasTM() {
        return notasTM;
    }
    
    public ControllerJFAluno getControllerJFAluno() {
        return controllerJFAluno;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    /**
     * The first four flags map to the buttons in parameter order. listaNotas does not touch a
     * component; it switches cell editability in the table model.
     */
    public void setEnabledButtons(boolean editar, boolean gravar, boolean cancelar, boolean imprimir, boolean listaNotas) {
        telaBoletim.getjBEditar().setEnabled(editar);
        telaBoletim.getjBGravar().setEnabled(gravar);
        telaBoletim.getjBCancelar().setEnabled(cancelar);
        telaBoletim.getjBImprimir().setEnabled(imprimir);
        if (listaNotas) {
            notasTM.cellEditableTrue();
        } else {
            notasTM.cellEditableFalse();
        }
    }
}
