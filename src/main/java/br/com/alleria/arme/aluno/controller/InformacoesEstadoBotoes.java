/*
 * Enables and disables the student screen's information buttons in response to events broadcast by
 * a subject. After init registers this observer with the subject, each update call compares the
 * event against the screen's buttons and applies one fixed pattern of fourteen enabled flags.
 * Cancel is the only case that reads subject state, asking the controller whether an edit is in
 * progress.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesInformacoesAluno")
public class InformacoesEstadoBotoes implements Observer {

   private Subject subject;
   private JFAluno telaAluno;

   /**
    * init must run before any update call; until then telaAluno is null and update would throw a
    * NullPointerException.
    */
   public void init(Subject subject, JFAluno telaAluno) {
      this.subject = subject;
      this.subject.add(this);
      this.telaAluno = telaAluno;
   }

   @Override
   public void update(Object objeto, Object evento) {
      // Events are compared by reference, so only the exact button instances returned by telaAluno
      // match; any other event object leaves every button unchanged.
      if (evento == telaAluno.getjBInformacoesBuscar()) {
         // This is the record-shown pattern: search, insert, edit, delete and print enabled, while
         // save, cancel, linking and photo buttons are disabled.
         this.update(true, true, true, false, true, false, true, false, false, false, false, false, false, false);
      } else if (evento == telaAluno.getjBInformacoesInserir()) {
         // Insert and edit differ only in the last two flags, so the photo search and delete
         // buttons are enabled only while editing.
         this.update(false, false, false, true, false, true, false, true, true, true, true, true, false, false);
      } else if (evento == telaAluno.getjBInformacoesEditar()) {
         this.update(false, false, false, true, false, true, false, true, true, true, true, true, true, true);
      } else if (evento == telaAluno.getjBInformacoesGravar()) {
         this.update(true, true, true, false, true, false, true, false, false, false, false, false, false, false);
      } else if (evento == telaAluno.getjBInformacoesExcluir()) {
         // After a delete only search and insert stay enabled, since no record is left to edit,
         // delete or print.
         this.update(true, true, false, false, false, false, false, false, false, false, false, false, false, false);
      } else if (evento == telaAluno.getjBInformacoesCancelar()) {
         // The cast assumes the subject given to init is a ControllerJFAlunoInformacoes.
         // Cancelling an edit returns to the record-shown pattern; cancelling an insert gives the
         // same state as after a delete.
         if (((ControllerJFAlunoInformacoes) this.subject).isEditando()) {
            this.update(true, true, true, false, true, false, true, false, false, false, false, false, false, false);
         } else {
            this.update(true, true, false, false, false, false, false, false, false, false, false, false, false, false);

         }
      } else if (evento == telaAluno.getjBOcorrenciasInserir()) {
         // Inserting or editing an occurrence disables every information button. Saving or
         // cancelling an occurrence restores the record-shown pattern.
         this.update(false, false, false, false, false, false, false, false, false, false, false, false, false, false);
      } else if (evento == telaAluno.getjBOcorrenciasEditar()) {
         this.update(false, false, false, false, false, false, false, false, false, false, false, false, false, false);
      } else if (evento == telaAluno.getjBOcorrenciasGravar()) {
         this.update(true, true, true, false, true, false, true, false, false, false, false, false, false, false);
      } else if (evento == telaAluno.getjBOcorrenciasCancelar()) {
         this.update(true, true, true, false, true, false, true, false, false, false, false, false, false, false);
      }
   }

   /**
    * All fourteen parameters are booleans matched by position, so each call's argument order must
    * follow this list exactly.
    */
   private void update(boolean buscar,
           boolean inserir,
           boolean editar,
           boolean gravar,
           boolean excluir,
           boolean cancelar,
           boolean imprimir,
           boolean ResponsavelFinanceiro,
           boolean vincularFiliacaoUm,
           boolean desvincularFiliacaoUm,
           boolean vincularFiliacaoDois,
           boolean desvincularFiliacaoDois,
           boolean buscarFoto,
           boolean excluirFoto) {

      this.telaAluno.getjBInformacoesBuscar().setEnabled(buscar);
      this.telaAluno.getjBInformacoesInserir().setEnabled(inserir);
      this.telaAluno.getjBInformacoesEditar().setEnabled(editar);
      this.telaAluno.getjBInformacoesGravar().setEnabled(gravar);
      this.telaAluno.getjBInformacoesExcluir().setEnabled(excluir);
      this.telaAluno.getjBInformacoesCancelar().setEnabled(cancelar);
      this.telaAluno.getjBInformacoesImprimir().setEnabled(imprimir);
      this.telaAluno.getjBInformacoesVincularResponsavelFinanceiro().setEnabled(ResponsavelFinanceiro);
      this.telaAluno.getjBInformacoesVincularFiliacaoUm().setEnabled(vincularFiliacaoUm);
      this.telaAluno.getjBInformacoesDesvincularFiliacaoUm().setEnabled(desvincularFiliacaoUm);
      this.telaAluno.getjBInformacoesVincularFiliacaoDois().setEnabled(vincularFiliacaoDois);
      this.telaAluno.getjBInformacoesDesvincularFiliacaoDois().setEnabled(desvincularFiliacaoDois);
      this.telaAluno.getjBInformacoesBuscarFoto().setEnabled(buscarFoto);
      this.telaAluno.getjBInformacoesExcluirFoto().setEnabled(excluirFoto);

   }

}
