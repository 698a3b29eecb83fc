/*
 * Adds the selected subject to the selected teacher's link for the class open on the class screen,
 * moves the subject from available to linked, and notifies the controller; this mirrors
 * EventVinculosDisciplinasDesvincular.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.turma.controller.ControllerJDVinculosDisciplinas;
import br.com.alleria.arme.turma.view.JDVinculos;

import org.springframework.stereotype.Component;

@Component("eventVinculosDisciplinasVincularTurma")
public class EventVinculosDisciplinasVincular
{
  private ControllerJDVinculosDisciplinas controllerJDVinculosDisciplinas;
  private JDVinculos telaVinculos;
  
  public void init(ControllerJDVinculosDisciplinas controllerJDVinculosDisciplinas, JDVinculos telaVinculos)
  {
    this.controllerJDVinculosDisciplinas = controllerJDVinculosDisciplinas;
    this.telaVinculos = telaVinculos;
  }
  
  public void vincular()
  {
    Funcionario docente = controllerJDVinculosDisciplinas.getDocente();
    Disciplina disciplina = controllerJDVinculosDisciplinas.getDisciplina();
    // Each link is compared with the class held by the class screen controller; the subject is
    // added only to matching links, so a teacher with no link to that class gains nothing.
    docente.getTurmas().forEach((vinculo) ->
    {
      if (vinculo.getTurma().equals(controllerJDVinculosDisciplinas.getControllerJDVinculos().getControllerJFTurmas().getTurma()))
        vinculo.getDisciplinas().add(disciplina);
    });
    // Nothing is persisted here; the changed teacher is handed to the links controller with true,
    // as the other in-memory link events do.
    controllerJDVinculosDisciplinas.getControllerJDVinculos().updateDocenteList(docente, true);
    // Added to linked and removed from available, the reverse of the unlink event, so the two
    // lists stay complementary.
    controllerJDVinculosDisciplinas.getControllerJDVinculos().getDisciplinasVinculadas().add(disciplina);
    controllerJDVinculosDisciplinas.getControllerJDVinculos().getDisciplinasDisponiveis().remove(disciplina);
    controllerJDVinculosDisciplinas.notify(telaVinculos.getjBDisciplinasVincular());
  }
}
