package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFConceitosFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventConceitosFaltasCurso {

    private ControllerJFConceitosFaltas controllerJFConceitosFaltas;
    private JFConceitosFaltas telaConceitos;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFConceitosFaltas controllerJFConceitosFaltas, JFConceitosFaltas telaConceitos) {
        this.controllerJFConceitosFaltas = controllerJFConceitosFaltas;
        this.telaConceitos = telaConceitos;
    }

    /**
     * Reacts to a course being chosen on the concepts and absences screen. The course is found by
     * name in the institution's school year and stored on the controller. The class box is then
     * rebuilt with the placeholder and the sorted names of that year's classes belonging to the
     * course. Choosing the placeholder clears the course and disables the class box. init must run
     * first.
     */
    public void curso() {
        // A course item must be selected, since toString is called on it without a null check.
        String strCurso = telaConceitos.getjCBCurso().getSelectedItem().toString();
        if (!strCurso.equalsIgnoreCase("Não Informado")) {
            Curso curso = fachada.findCursoByNome(strCurso, controllerJFConceitosFaltas.getInstituicao().getAnoLetivo().getId());
            controllerJFConceitosFaltas.setCurso(curso);
            telaConceitos.getjCBTurma().removeAllItems();
            telaConceitos.getjCBTurma().addItem("Não Informado");
            // All classes are loaded and filtered in memory, first by equality with the
            // institution's school year, then by equality with the chosen course.
            fachada.findAllTurmas().stream()
                    .filter(turma -> turma.getAnoLetivo().equals(controllerJFConceitosFaltas.getInstituicao().getAnoLetivo()))
                    .filter(turma -> turma.getCurso().equals(curso))
                    .sorted()
                    .forEach(turma -> telaConceitos.getjCBTurma().addItem(turma.getNome()));
            telaConceitos.getjCBTurma().setEnabled(true);
        } else {
            controllerJFConceitosFaltas.setCurso(null);
            telaConceitos.getjCBTurma().setEnabled(false);
        }
        // Both branches end on the placeholder, so a class must be chosen again after each course
        // change.
        telaConceitos.getjCBTurma().setSelectedItem("Não Informado");
    }
}
