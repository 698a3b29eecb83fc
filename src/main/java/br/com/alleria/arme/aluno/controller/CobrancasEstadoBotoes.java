/*
 * Turns the enabled state of the four charge controls on the student window (receive, reverse,
 * print and the charge table) on or off as an Observer. init must run first: it registers the
 * object with the subject and stores the window that update reads. On each notification, the event
 * object is compared by identity with the window's components, and a fixed on/off pattern is
 * applied. Receive and reverse are switched on only when the event comes from the charge table
 * itself; every other matched event switches them off.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesCobrancasAluno")
public class CobrancasEstadoBotoes implements Observer {

  private Subject subject;
  private JFAluno telaAluno;

  public void init(final Subject subject, final JFAluno telaAluno) {
	this.subject = subject;
	this.subject.add(this);
	this.telaAluno = telaAluno;
  }

  @Override
  public void update(final Object objeto, final Object evento) {
	// Comparison is by reference, so only the exact component instances of this telaAluno match.
	// An unmatched event leaves every control unchanged.
	if (evento == telaAluno.getjBInformacoesBuscar()) {
	  update(false, false, true, true);
	} else if (evento == telaAluno.getjBInformacoesInserir()) {
	  update(false, false, false, false);
	} else if (evento == telaAluno.getjBInformacoesEditar()) {
	  update(false, false, false, false);
	} else if (evento == telaAluno.getjBInformacoesGravar()) {
	  update(false, false, true, true);
	} else if (evento == telaAluno.getjBInformacoesExcluir()) {
	  update(false, false, false, false);
	} else if (evento == telaAluno.getjBInformacoesCancelar()) {
	  // On cancel, a student that has an id (already stored) keeps print and the table on. An
	  // unsaved student gets all four controls disabled.
	  if (AlunoUtils.aluno.getId() != null) {
		update(false, false, true, true);
	  } else {
		update(false, false, false, false);
	  }
	} else if (evento == telaAluno.getjBOcorrenciasInserir()) {
	  update(false, false, false, false);
	} else if (evento == telaAluno.getjBOcorrenciasEditar()) {
	  update(false, false, false, false);
	} else if (evento == telaAluno.getjBOcorrenciasGravar()) {
	  update(false, false, true, true);
	} else if (evento == telaAluno.getjBOcorrenciasCancelar()) {
	  update(false, false, true, true);
	} else if (evento == telaAluno.getjBCobrancasReceber()) {
	  update(false, false, true, true);
	} else if (evento == telaAluno.getjBCobrancasEstornar()) {
	  update(false, false, true, true);
	} else if (evento == telaAluno.getjTCobrancasListaCobrancas()) {
	  // Selecting in the charge table is the only case that enables receiving and reversing, so
	  // those two actions always need an event from the table first.
	  update(true, true, true, true);
	}
  }

  private void update(final boolean receber,
	  final boolean estornar,
	  final boolean imprimir,
	  final boolean listaCobrancas) {

	telaAluno.getjBCobrancasReceber().setEnabled(receber);
	telaAluno.getjBCobrancasEstornar().setEnabled(estornar);
	telaAluno.getjBCobrancasImprimir().setEnabled(imprimir);
	telaAluno.getjTCobrancasListaCobrancas().setEnabled(listaCobrancas);
  }
}
