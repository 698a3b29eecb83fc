/*
 * Puts the class controller into edit mode and then notifies it, with the edit button as the
 * source.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.turma.controller.ControllerJFTurmas;
import br.com.alleria.arme.turma.view.JFTurmas;

import org.springframework.stereotype.Component;

@Component("eventEditarTurma")
public class EventTurmaEditar
{
  private ControllerJFTurmas controllerJFTurmas;
  private JFTurmas telaTurmas;

  public void init(ControllerJFTurmas controllerJFTurmas, JFTurmas telaTurmas) 
  {
    this.controllerJFTurmas = controllerJFTurmas;
    this.telaTurmas = telaTurmas;
  }

  public void editar() 
  {
    // The flag is set before notify so the controller already sees edit mode when it reacts, and
    // EventTurmaGravar later reads it to choose update over save.
    controllerJFTurmas.setEditando(true);      
    controllerJFTurmas.notify(telaTurmas.getjBEditar());
  }
}
