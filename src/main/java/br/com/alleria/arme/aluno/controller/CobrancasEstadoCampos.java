package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component("estadoCamposCobrancasAluno")
public class CobrancasEstadoCampos implements Observer {

  private Subject subject;
  private JFAluno telaAluno;

  public void init(final Subject subject, final JFAluno telaAluno) {
	this.subject = subject;
	this.subject.add(this);
	this.telaAluno = telaAluno;
  }

  @Override
  public void update(final Object objeto, final Object evento) {
	if (evento == telaAluno.getjBInformacoesBuscar()) {
	  update(true, true);
	  update("Todos", "Todos");
	  update();
	} else if (evento == telaAluno.getjBInformacoesInserir()) {
	  update(false, false);
	  update("Todos", "Todos");
	  update();
	} else if (evento == telaAluno.getjBInformacoesEditar()) {
	  update(false, false);
	} else if (evento == telaAluno.getjBInformacoesGravar()) {
	  update(true, true);
	} else if (evento == telaAluno.getjBInformacoesExcluir()) {
	  update(false, false);
	  update("Todos", "Todos");
	  update();
	} else if (evento == telaAluno.getjBInformacoesCancelar()) {
	  // Cancel re-enables the filters only for a student that already has an id. A new, unsaved
	  // student leaves them disabled.
	  if (AlunoUtils.aluno.getId() != null) {
		update(true, true);
	  } else {
		update(false, false);
	  }
	} else if (evento == telaAluno.getjBTurmasInserir()) {
	  update();
	} else if (evento == telaAluno.getjBTurmasOpcoes()) {
	  update();
	} else if (evento == telaAluno.getjBOcorrenciasInserir()) {
	  update(false, false);
	} else if (evento == telaAluno.getjBOcorrenciasEditar()) {
	  update(false, false);
	} else if (evento == telaAluno.getjBOcorrenciasGravar()) {
	  update(true, true);
	} else if (evento == telaAluno.getjBOcorrenciasCancelar()) {
	  update(true, true);
	} else if (evento == telaAluno.getjBCobrancasReceber()) {
	  update();
	} else if (evento == telaAluno.getjBCobrancasEstornar()) {
	  update();
	} else if (evento == telaAluno.getjCBCobrancasAnoLetivo()) {
	  update();
	} else if (evento == telaAluno.getjCBCobrancasSituacao()) {
	  update();
	}
  }

  /**
   * This only enables or disables the two filters; their selection is untouched.
   */
  private void update(final boolean anoLetivo, final boolean situacao) {
	telaAluno.getjCBCobrancasAnoLetivo().setEnabled(anoLetivo);
	telaAluno.getjCBCobrancasSituacao().setEnabled(situacao);
  }

  private void update(final String anoLetivo, final String situacao) {
	telaAluno.getjCBCobrancasAnoLetivo().setSelectedItem(anoLetivo);
	telaAluno.getjCBCobrancasSituacao().setSelectedItem(situacao);
  }

  private void update() {
	((ControllerJFAlunoCobrancas) subject).getCobrancas().removeAll(((ControllerJFAlunoCobrancas) subject).getCobrancas());
	((ControllerJFAlunoCobrancas) subject).getCobrancasTM().removeAllElements();

	// The current selection is read before the items are removed, because removing them discards
	// it.
	final String anoLetivo = telaAluno.getjCBCobrancasAnoLetivo().getSelectedItem().toString();
	telaAluno.getjCBCobrancasAnoLetivo().removeAllItems();
	telaAluno.getjCBCobrancasAnoLetivo().addItem("Todos");
	// One entry is added per distinct school year among the enrollments.
	final Set<String> anosAdicionados = new HashSet<>();
	AlunoUtils.aluno.getMatriculas().forEach(matricula -> {
	  final String ano = Integer.toString(matricula.getAnoLetivo().getAno());
	  if (anosAdicionados.add(ano)) {
		telaAluno.getjCBCobrancasAnoLetivo().addItem(ano);
	  }
	});
	telaAluno.getjCBCobrancasAnoLetivo().setSelectedItem(anoLetivo);
  }
}
