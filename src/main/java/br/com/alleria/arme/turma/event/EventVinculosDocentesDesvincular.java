/*
 * Unlinks the selected teacher from the class open on the class screen, saves the teacher through
 * the facade, moves the teacher from the linked list to the available list, disables a tab and
 * notifies the controller.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.model.FuncionarioTurma;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.turma.controller.ControllerJDVinculosDocentes;
import br.com.alleria.arme.turma.view.JDVinculos;

import java.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventVinculosDocentesDesvincularTurma")
public class EventVinculosDocentesDesvincular 
{
  private ControllerJDVinculosDocentes controllerJDVinculosDocentes;
  private JDVinculos telaVinculos;
  @Autowired private Facade facade;
  
  public void init(ControllerJDVinculosDocentes controllerJDVinculosDocentes, JDVinculos telaVinculos)
  {
    this.controllerJDVinculosDocentes = controllerJDVinculosDocentes;
    this.telaVinculos = telaVinculos;
  }
  
  public void desvincular()
  {
    Funcionario docente = controllerJDVinculosDocentes.getDocente();
    // An explicit Iterator is used because removing through a for-each loop over the same
    // collection would throw ConcurrentModificationException; iterator.remove is the supported way
    // to drop entries while walking.
    Iterator<FuncionarioTurma> iterator = docente.getTurmas().iterator();
    while (iterator.hasNext()) 
    {
      FuncionarioTurma vinculo = iterator.next();
      // Every link to the selected class is removed, not just the first, and links to other
      // classes stay.
      if (vinculo.getTurma().equals(controllerJDVinculosDocentes.getControllerJDVinculos().getControllerJFTurmas().getTurma()))
        iterator.remove();
    }
    // Unlike the other link events, this one persists right away; if update throws, the exception
    // escapes and the lists, tab and notify below are all skipped.
    facade.update(docente);
    // Passed false here, whereas the link and subject events pass true.
    controllerJDVinculosDocentes.getControllerJDVinculos().updateDocenteList(docente, false);
    controllerJDVinculosDocentes.getControllerJDVinculos().getDocentesDisponiveis().add(docente);
    controllerJDVinculosDocentes.getControllerJDVinculos().getDocentesVinculados().remove(docente);
    // The tab at index 1 of the pane is disabled before notify, so it is already off when the
    // controller reacts.
    telaVinculos.getjTPDocentesDisciplinas().setEnabledAt(1, false);
    controllerJDVinculosDocentes.notify(telaVinculos.getjBDocentesDesvincular());
  }
}
