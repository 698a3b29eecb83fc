/*
 * Persists the controller's current class, updating it in edit mode or saving it as new otherwise,
 * then notifies the controller and shows a success or error dialog.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.turma.controller.ControllerJFTurmas;
import br.com.alleria.arme.turma.view.JFTurmas;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventGravarTurma")
public class EventTurmaGravar
{
  private ControllerJFTurmas controllerJFTurmas;
  private JFTurmas telaTurmas;
  @Autowired private Facade fachada;

  public void init(ControllerJFTurmas controllerJFTurmas, JFTurmas telaTurmas) 
  {
    this.controllerJFTurmas = controllerJFTurmas;
    this.telaTurmas = telaTurmas;
  }

  public void gravar() 
  {
    try 
    {
      // The flag is set true by EventTurmaEditar and false by EventTurmaInserir, so it tracks
      // which of those buttons was pressed last.
      if (controllerJFTurmas.isEditando()) {
        fachada.update(controllerJFTurmas.getTurma());
      }
      else {
        fachada.save(controllerJFTurmas.getTurma());
      }
      // Notify is reached only after persistence returns normally, so a failed save or update
      // never advances the screen.
      controllerJFTurmas.notify(telaTurmas.getjBGravar());
      JOptionPane.showMessageDialog(telaTurmas, "Dados gravados com sucesso!",
                "Confirmação", JOptionPane.INFORMATION_MESSAGE);
    } 
    catch (Exception ex) 
    {
      // No retry or rollback happens here; the user sees the exception text and the controller's
      // class is left as it was.
      JOptionPane.showMessageDialog(telaTurmas, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
    }
  }
}
