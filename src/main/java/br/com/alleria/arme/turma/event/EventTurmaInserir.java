/*
 * Starts creating a class by clearing edit mode, giving the controller a new empty Turma and
 * notifying it with the insert button as the source.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.turma.controller.ControllerJFTurmas;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.turma.view.JFTurmas;

import org.springframework.stereotype.Component;

@Component("eventInserirTurma")
public class EventTurmaInserir
{
  private ControllerJFTurmas controllerJFTurmas;
  private JFTurmas telaTurmas;

  public void init(ControllerJFTurmas controllerJFTurmas, JFTurmas telaTurmas) 
  {
    this.controllerJFTurmas = controllerJFTurmas;
    this.telaTurmas = telaTurmas;
  }

  public void inserir() 
  {
    // Cleared first so EventTurmaGravar will call save, not update, on the new object.
    controllerJFTurmas.setEditando(false);
    // Replaces the selected class, so later events act on this blank instance.
    controllerJFTurmas.setTurma(new Turma());
    controllerJFTurmas.notify(telaTurmas.getjBInserir());
  }
}
