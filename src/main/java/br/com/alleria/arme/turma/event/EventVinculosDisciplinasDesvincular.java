/*
 * Removes the selected subject from the selected teacher's link to the class currently open on the
 * class screen, then moves that subject from the linked list to the available list and notifies
 * the controller.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.turma.controller.ControllerJDVinculosDisciplinas;
import br.com.alleria.arme.turma.view.JDVinculos;

import org.springframework.stereotype.Component;

@Component("eventVinculosDisciplinasDesvincularTurma")
public class EventVinculosDisciplinasDesvincular
{
  private ControllerJDVinculosDisciplinas controllerJDVinculosDisciplinas;
  private JDVinculos telaVinculos;
  
  public void init(ControllerJDVinculosDisciplinas controllerJDVinculosDisciplinas, JDVinculos telaVinculos)
  {
    this.controllerJDVinculosDisciplinas = controllerJDVinculosDisciplinas;
    this.telaVinculos = telaVinculos;
  }
  
  public void desvincular()
  {
    Funcionario docente = controllerJDVinculosDisciplinas.getDocente();
    Disciplina disciplina = controllerJDVinculosDisciplinas.getDisciplina();
    // Only links whose class equals the class selected on the class screen lose the subject; the
    // same teacher's links to other classes keep it.
    docente.getTurmas().forEach((vinculo) ->
    {
      if (vinculo.getTurma().equals(controllerJDVinculosDisciplinas.getControllerJDVinculos().getControllerJFTurmas().getTurma()))
        vinculo.getDisciplinas().remove(disciplina);
    });
    // No facade call is made here, so the change stays in memory; the teacher object is handed
    // back to the links controller before the subject lists are changed.
    controllerJDVinculosDisciplinas.getControllerJDVinculos().updateDocenteList(docente, true);
    // If no link matched above, the subject still moves between lists, because these two steps do
    // not depend on the loop.
    controllerJDVinculosDisciplinas.getControllerJDVinculos().getDisciplinasDisponiveis().add(disciplina);
    controllerJDVinculosDisciplinas.getControllerJDVinculos().getDisciplinasVinculadas().remove(disciplina);
    // Notify runs last, so the controller reacts to lists that already reflect the move.
    controllerJDVinculosDisciplinas.notify(telaVinculos.getjBDisciplinasDesvincular());
  }
}
