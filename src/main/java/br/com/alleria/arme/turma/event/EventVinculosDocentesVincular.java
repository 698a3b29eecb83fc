/*
 * Links the selected teacher to the class open on the class screen by adding a new link object,
 * moves the teacher from available to linked, and notifies the controller.
 */
package br.com.alleria.arme.turma.event;

import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.model.FuncionarioTurma;
import br.com.alleria.arme.turma.controller.ControllerJDVinculosDocentes;
import br.com.alleria.arme.turma.view.JDVinculos;

import org.springframework.stereotype.Component;

@Component("eventVinculosDocentesVincularTurma")
public class EventVinculosDocentesVincular
{
  private ControllerJDVinculosDocentes controllerJDVinculosDocentes;
  private JDVinculos telaVinculos;
  
  public void init(ControllerJDVinculosDocentes controllerJDVinculosDocentes, JDVinculos telaVinculos)
  {
    this.controllerJDVinculosDocentes = controllerJDVinculosDocentes;
    this.telaVinculos = telaVinculos;
  }

  public void vincular()
  {
    Funcionario docente = controllerJDVinculosDocentes.getDocente();
    FuncionarioTurma vinculo = new FuncionarioTurma();
    // The link's school year is copied from the selected class, so it matches that class's year at
    // the moment of linking.
    vinculo.setAnoLetivo(controllerJDVinculosDocentes.getControllerJDVinculos().getControllerJFTurmas().getTurma().getAnoLetivo());
    vinculo.setTurma(controllerJDVinculosDocentes.getControllerJDVinculos().getControllerJFTurmas().getTurma());
    // The link is added in memory only; no facade call happens here, unlike the unlink event,
    // which saves at once.
    docente.getTurmas().add(vinculo);
    controllerJDVinculosDocentes.getControllerJDVinculos().updateDocenteList(docente, true);
    // A duplicate click adds another link and another list entry, because nothing here checks
    // whether the teacher is already linked.
    controllerJDVinculosDocentes.getControllerJDVinculos().getDocentesVinculados().add(docente);
    controllerJDVinculosDocentes.getControllerJDVinculos().getDocentesDisponiveis().remove(docente);
    controllerJDVinculosDocentes.notify(telaVinculos.getjBDocentesVincular());
  }
}
