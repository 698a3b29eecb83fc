/*
 * Reacts to a change in the course combo. A real course name is resolved to a Curso for the
 * controller's academic year and stored on the controller. The class combo is then refilled with
 * that course's classes and enabled. Choosing the placeholder "Não Informado" instead clears the
 * course on the controller and disables the class combo. init must be called first to supply the
 * controller and screen.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventCursoNotasFaltas")
public class EventNotasFaltasCurso {
    private ControllerJFNotasFaltas controllerJFNotasFaltas;
    private JFNotasFaltas telaNotas;

    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFNotasFaltas controllerJFNotasFaltas, JFNotasFaltas telaNotas){
        this.controllerJFNotasFaltas = controllerJFNotasFaltas;
        this.telaNotas = telaNotas;
    }
    
    public void curso(){
        String strCurso = telaNotas.getjCBCurso().getSelectedItem().toString();

        // The placeholder is compared ignoring case. There is no null check on the selected item
        // here, unlike the class and discipline handlers.
        if (!strCurso.equalsIgnoreCase("Não Informado")) {
            Curso curso = fachada.findCursoByNome(strCurso, controllerJFNotasFaltas.getInstituicao().getAnoLetivo().getId());
            
            controllerJFNotasFaltas.setCurso(curso);

            // The combo is cleared and the placeholder re-added first, so "Não Informado" is
            // always the first entry. Classes of the whole year are kept only when their course
            // equals the one just resolved, then sorted by natural order, and only their names are
            // added.
            telaNotas.getjCBTurma().removeAllItems();
            telaNotas.getjCBTurma().addItem("Não Informado");

            fachada.findTurmasByAnoLetivo(controllerJFNotasFaltas.getInstituicao().getAnoLetivo().getId()).stream()
                    .filter((turma) -> {
                        return turma.getCurso().equals(curso);
                    })
                    .sorted()
                    .forEach((turma) -> {
                        telaNotas.getjCBTurma().addItem(turma.getNome());
                    });

            telaNotas.getjCBTurma().setEnabled(true);
        } else {
            controllerJFNotasFaltas.setCurso(null);
            telaNotas.getjCBTurma().setEnabled(false);
        }

        // Runs in both branches, so after any course change the class combo shows the placeholder
        // rather than a class from the previous course.
        telaNotas.getjCBTurma().setSelectedItem("Não Informado");
    }
}
