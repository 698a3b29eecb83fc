/*
 * Asks the user to confirm cancelling the current class operation, and only on a yes answer tells
 * the class controller that the cancel button fired.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.turma.controller.ControllerJFTurmas;
import br.com.alleria.arme.turma.view.JFTurmas;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventCancelarTurma")
public class EventTurmaCancelar
{
  private ControllerJFTurmas controllerJFTurmas;
  private JFTurmas telaTurmas;

  /**
   * Must run before cancelar, because both fields are null until it sets them.
   */
  public void init(ControllerJFTurmas controllerJFTurmas, JFTurmas telaTurmas) 
  {
    this.controllerJFTurmas = controllerJFTurmas;
    this.telaTurmas = telaTurmas;
  }

  public void cancelar() 
  {
    Integer confirmar = JOptionPane.showConfirmDialog(telaTurmas, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
    // Choosing no or closing the dialog returns a value other than YES_OPTION, so the controller
    // is left untouched.
    if (confirmar == JOptionPane.YES_OPTION) 
    {
      controllerJFTurmas.notify(telaTurmas.getjBCancelar());
    }
  }
}
