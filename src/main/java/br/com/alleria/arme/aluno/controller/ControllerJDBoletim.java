/*
 * Shows a student's report card in a dialog and routes its four buttons to injected edit, save,
 * cancel and print handlers. init copies and sorts the enrollment's grades, fills the table model,
 * initializes each handler with a back-reference to this controller, then wires the buttons and
 * shows the dialog. The handlers later read notas, notasTM and the parent controller through the
 * getters and switch button and cell states with setEnabledButtons. init must run first, because
 * the dialog and model are null until it does.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventBoletimCancelar;
import br.com.alleria.arme.aluno.event.EventBoletimEditar;
import br.com.alleria.arme.aluno.event.EventBoletimGravar;
import br.com.alleria.arme.aluno.event.EventBoletimImprimir;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.tableModel.AlunoNotaTableModel;
import br.com.alleria.arme.aluno.view.JDBoletim;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.usuario.model.Usuario;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDBoletim implements ActionListener {

   /**
    * Every init call replaces these fields, and the handlers see the new state through their
    * back-reference.
    */
   private ControllerJFAluno controllerJFAluno;
   private List<AlunoNota> notas;
   private AlunoNotaTableModel notasTM;
   private JDBoletim telaBoletim;
   @Autowired private EventBoletimEditar evtEditar;
   @Autowired private EventBoletimGravar evtGravar;
   @Autowired private EventBoletimCancelar evtCancelar;
   @Autowired private EventBoletimImprimir evtImprimir;
   
   @Override
   public void actionPerformed(ActionEvent ae) {
      // Matches the event source by reference against the dialog's buttons; any other source is
      // ignored.
      if(ae.getSource() == telaBoletim.getjBEditar()) {
         evtEditar.editar();
      }
      else if(ae.getSource() == telaBoletim.getjBGravar()) {
         evtGravar.gravar();
      }
      else if(ae.getSource() == telaBoletim.getjBCancelar()) {
         evtCancelar.cancelar();
      }
      else if(ae.getSource() == telaBoletim.getjBImprimir()) {
         evtImprimir.imprimir();
      }
   }
   
   /**
    * Runs once per init on a freshly built dialog, so no button gets this listener twice.
    */
   private void addEvents() {
      telaBoletim.getjBEditar().addActionListener(this);
      telaBoletim.getjBGravar().addActionListener(this);
      telaBoletim.getjBCancelar().addActionListener(this);
      telaBoletim.getjBImprimir().addActionListener(this);
   }
   
   public void init(ControllerJFAluno controllerJFAluno, JFAluno telaAluno, Usuario usuario, AlunoMatricula alunoMatricula) {
      this.controllerJFAluno = controllerJFAluno;
      // Copying into a new list keeps the sort below from reordering the enrollment's own grade
      // list.
      notas = new ArrayList<>(controllerJFAluno.getControllerJFAlunoTurmas().getMatricula().getNotas());
      notasTM = new AlunoNotaTableModel();
      telaBoletim = new JDBoletim(telaAluno, true);
      
      // The handlers are initialized before addEvents wires the buttons, so no click reaches an
      // uninitialized handler.
      evtEditar.init(this, telaBoletim, usuario);
      evtGravar.init(this, telaAluno, telaBoletim);
      evtCancelar.init(this, telaBoletim);
      evtImprimir.init(this, telaBoletim);
      
      telaBoletim.getjTNotas().setModel(notasTM);
      
      telaBoletim.getjTNotas().getColumnModel().getColumn(0).setPreferredWidth(300);
      // This assumes the table model has at least 26 columns.
      telaBoletim.getjTNotas().getColumnModel().getColumn(25).setPreferredWidth(150);
      
      notasTM.removeAllElements();
      
      Collections.sort(notas);
      
      notas.forEach(nota -> notasTM.addElement(nota));
      
      addEvents();
      
      telaBoletim.setLocationRelativeTo(null);
      telaBoletim.setVisible(true);
   }
   
   /**
    * Returns the live list rather than a copy, so changes made through it show up here.
    */
   public List<AlunoNota> getNotas() {
      return notas;
   }
   
   public AlunoNotaTableModel getNotasTM() {
      return notasTM;
   }
   
   public ControllerJFAluno getControllerJFAluno() {
      return controllerJFAluno;
   }
   
   public void setEnabledButtons(boolean editar, boolean gravar, boolean cancelar, boolean imprimir, boolean listaNotas) {
      telaBoletim.getjBEditar().setEnabled(editar);
      telaBoletim.getjBGravar().setEnabled(gravar);
      telaBoletim.getjBCancelar().setEnabled(cancelar);
      telaBoletim.getjBImprimir().setEnabled(imprimir);
      
      // When true, the grade table's cells become editable; otherwise they are locked.
      if(listaNotas) {
         notasTM.cellEditableTrue();
      }
      else {
         notasTM.cellEditableFalse();
      }
   }
}
