/*
 * Reacts to a turma selection on the grades-and-absences screen. It resolves and stores the turma,
 * then refills the disciplina combo with the course's disciplinas for the current academic year.
 * The combo it rebuilds is the one EventConceitosFaltasDisciplina reads.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFConceitosFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;
import br.com.alleria.arme.turma.model.Turma;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventConceitosFaltasTurma {
    
    private ControllerJFConceitosFaltas controllerJFConceitosFaltas;
    private JFConceitosFaltas telaConceitos;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFConceitosFaltas controllerJFConceitosFaltas, JFConceitosFaltas telaConceitos) {
        this.controllerJFConceitosFaltas = controllerJFConceitosFaltas;
        this.telaConceitos = telaConceitos;
    }
    
    public void turma() {
        Object strTurma = telaConceitos.getjCBTurma().getSelectedItem();
        // A null selection and the "Não Informado" placeholder both mean no turma.
        if(strTurma != null && !strTurma.toString().equalsIgnoreCase("Não Informado")) {
            Turma turma = fachada.findTurmaByNome(strTurma.toString(), 
                    controllerJFConceitosFaltas.getInstituicao().getAnoLetivo().getId(), controllerJFConceitosFaltas.getCurso().getId());
            controllerJFConceitosFaltas.setTurma(turma);
            // Recarrega as disciplinas do curso
            telaConceitos.getjCBDisciplina().removeAllItems();
            telaConceitos.getjCBDisciplina().addItem("Não Informado");
            // Disciplinas are fetched for the whole academic year and narrowed to the current
            // course by equals. sorted() needs Disciplina to be Comparable, and only the names go
            // into the combo.
            fachada.findDisciplinasByAnoLetivo(controllerJFConceitosFaltas.getInstituicao().getAnoLetivo().getId()).stream()
                    .filter(disciplina -> disciplina.getCurso().equals(controllerJFConceitosFaltas.getCurso()))
                    .sorted()
                    .forEach(disciplina -> {
                        telaConceitos.getjCBDisciplina().addItem(disciplina.getNome());
            });
            telaConceitos.getjCBDisciplina().setEnabled(true);
        } else {
            // Without a turma the disciplina combo is disabled but keeps its previous items.
            controllerJFConceitosFaltas.setTurma(null);
            telaConceitos.getjCBDisciplina().setEnabled(false);
        }
        // This runs in both branches, so the disciplina combo always ends on the placeholder when
        // that item is present.
        telaConceitos.getjCBDisciplina().setSelectedItem("Não Informado");
    }    
}
