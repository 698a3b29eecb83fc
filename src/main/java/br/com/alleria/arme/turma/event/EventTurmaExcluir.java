/*
 * Deletes the controller's current class through the injected facade after a yes/no confirmation,
 * then notifies the controller and reports success or the error in a dialog.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.turma.controller.ControllerJFTurmas;
import br.com.alleria.arme.turma.view.JFTurmas;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventExcluirTurma")
public class EventTurmaExcluir
{
  private ControllerJFTurmas controllerJFTurmas;
  private JFTurmas telaTurmas;
  @Autowired private Facade fachada;

  /**
   * Must run before excluir; the facade comes from Spring, but these two fields come only from
   * here.
   */
  public void init(ControllerJFTurmas controllerJFTurmas, JFTurmas telaTurmas) 
  {
    this.controllerJFTurmas = controllerJFTurmas;
    this.telaTurmas = telaTurmas;
  }

  public void excluir() 
  {
    Integer confirmar = JOptionPane.showConfirmDialog(telaTurmas, "Deseja excluir a turma selecionada?", "Confirmação", JOptionPane.YES_NO_OPTION);
    if (confirmar == JOptionPane.YES_OPTION) 
    {
      try 
      {
        // Delete runs before notify, so if it throws, both notify and the success dialog are
        // skipped and the screen's state is not advanced.
        fachada.delete(controllerJFTurmas.getTurma());          
        controllerJFTurmas.notify(telaTurmas.getjBExcluir());
        JOptionPane.showMessageDialog(telaTurmas, "Turma excluída com sucesso!",
            "Confirmação", JOptionPane.INFORMATION_MESSAGE);
      } 
      catch (Exception ex) 
      {
        // Any exception in the try block lands here, including one thrown by notify after a delete
        // that already succeeded.
        JOptionPane.showMessageDialog(telaTurmas, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}
