/*
 * Reacts to a class being chosen on the lesson dialog. The class is found by name within the
 * institution's school year and the controller's course, then stored on the controller. The
 * discipline box is rebuilt with the placeholder plus the sorted names of that school year's
 * disciplines that belong to the course. Choosing the placeholder or nothing clears the class and
 * disables the discipline box. init must run first.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJDAula;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JDAula;
import br.com.alleria.arme.turma.model.Turma;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventAulaTurma")
public class EventAulaTurma {

    @Autowired
    private Facade fachada;

    private ControllerJDAula controllerJDAula;
    private JDAula telaAula;

    public void init(ControllerJDAula controllerJDAula, JDAula telaAula) {
        this.controllerJDAula = controllerJDAula;
        this.telaAula = telaAula;
    }

    public void turma() {
        final Object strTurma = telaAula.getjCBTurma().getSelectedItem();
        /**
         * Procura turma
         */
        if (strTurma != null && !strTurma.toString().equalsIgnoreCase("Não Informado")) {
            final Turma turma = fachada.findTurmaByNome(strTurma.toString(), controllerJDAula.getInstituicao().getAnoLetivo().getId(), controllerJDAula.getCurso().getId());
            controllerJDAula.setTurma(turma);
            telaAula.getjCBDisciplina().removeAllItems();
            /**
             * Popula componente
             */
            telaAula.getjCBDisciplina().addItem("Não Informado");
            // Disciplines are fetched by the class's own school year, kept when their course
            // equals the controller's course, and sorted by natural order before their names are
            // added.
            fachada.findDisciplinasByAnoLetivo(turma.getAnoLetivo().getId()).stream().filter(d -> d.getCurso().equals(controllerJDAula.getCurso())).sorted().forEach(d -> {
                telaAula.getjCBDisciplina().addItem(d.getNome());
            });
            telaAula.getjCBDisciplina().setEnabled(true);
        } else {
            controllerJDAula.setTurma(null);
            telaAula.getjCBDisciplina().setEnabled(false);
        }
        // Both branches end on the placeholder, so a discipline must be picked again after each
        // class change.
        telaAula.getjCBDisciplina().setSelectedItem("Não Informado");
    }

}
