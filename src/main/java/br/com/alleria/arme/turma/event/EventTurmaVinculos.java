/*
 * Opens the linking flow by handing the class controller and class frame to the Spring-injected
 * links controller.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.turma.controller.ControllerJDVinculos;
import br.com.alleria.arme.turma.controller.ControllerJFTurmas;
import br.com.alleria.arme.turma.view.JFTurmas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventDocentesTurma")
public class EventTurmaVinculos
{
  private ControllerJFTurmas controllerJFTurmas;
  private JFTurmas telaTurmas;
  /**
   * Injected by Spring, unlike the other two fields.
   */
  @Autowired private ControllerJDVinculos controllerJDDocentes;

  public void init(ControllerJFTurmas controllerJFTurmas, JFTurmas telaTurmas) 
  {
    this.controllerJFTurmas = controllerJFTurmas;
    this.telaTurmas = telaTurmas;
  }

  public void vinculos() 
  {
    // Depends on init having run first, since it forwards the two fields init sets.
    controllerJDDocentes.init(controllerJFTurmas, telaTurmas);
  }
}
