/*
 * Reacts to a change in the class combo. A class name is resolved within the controller's academic
 * year and current course and stored on the controller. The discipline combo is then refilled with
 * the year's disciplines that belong to that course and enabled. The placeholder or an empty
 * selection clears the class and disables the discipline combo. The course must already be set on
 * the controller, because its id is read without a null check.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;
import br.com.alleria.arme.turma.model.Turma;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventTurmaNotasFaltas")
public class EventNotasFaltasTurma {
    private ControllerJFNotasFaltas controllerJFNotasFaltas;
    private JFNotasFaltas telaNotas;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFNotasFaltas controllerJFNotasFaltas, JFNotasFaltas telaNotas){
        this.controllerJFNotasFaltas = controllerJFNotasFaltas;
        this.telaNotas = telaNotas;
    }
    
    public void turma() {
        Object strTurma = telaNotas.getjCBTurma().getSelectedItem();

        // A null selection, which occurs when the combo has no items, is treated like the
        // placeholder.
        if ((strTurma != null) && (!strTurma.toString().equalsIgnoreCase("Não Informado"))) {
            Turma turma = fachada.findTurmaByNome(strTurma.toString(), controllerJFNotasFaltas.getInstituicao().getAnoLetivo().getId(), controllerJFNotasFaltas.getCurso().getId());
            
            controllerJFNotasFaltas.setTurma(turma);

            // The placeholder goes back in as the first entry. Disciplines are then matched
            // against the controller's current course by equals, sorted by natural order, and
            // added by name.
            telaNotas.getjCBDisciplina().removeAllItems();
            telaNotas.getjCBDisciplina().addItem("Não Informado");

            fachada.findDisciplinasByAnoLetivo(controllerJFNotasFaltas.getInstituicao().getAnoLetivo().getId()).stream()
                    .filter((disciplina) -> {
                        return disciplina.getCurso().equals(controllerJFNotasFaltas.getCurso());
                    })
                    .sorted()
                    .forEach((disciplina) -> {
                        telaNotas.getjCBDisciplina().addItem(disciplina.getNome());
                    });

            
            telaNotas.getjCBDisciplina().setEnabled(true);
            
        } else {
            controllerJFNotasFaltas.setTurma(null);
            telaNotas.getjCBDisciplina().setEnabled(false);
        }

        // Runs in both branches, so a new class never keeps a discipline selected from the
        // previous one.
        telaNotas.getjCBDisciplina().setSelectedItem("Não Informado");
    }
}
