/*
 * Rebuilds the screen's student table when editing is cancelled or another discipline is chosen.
 * After init registers it, each matching event reads the students and the selected discipline from
 * the subject. The subject is cast to ControllerJFNotasFaltas, so the one passed to init must be
 * that controller.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import org.springframework.stereotype.Component;

@Component("estadoCamposNotasFaltas")
public class NotasFaltasEstadoCampos implements Observer {

    private Subject subject;
    
    private JFNotasFaltas telaInserirNotas;

    public NotasFaltasEstadoCampos() {
        super();
    }
    
    public void init(Subject subject, JFNotasFaltas telaInserirNotas) {
        this.subject = subject;
        this.subject.add(this);
        this.telaInserirNotas = telaInserirNotas;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // Other events, such as edit or save, leave the table as it is.
        if (evento == telaInserirNotas.getjBCancelar()) {
            update();
        } else if (evento == telaInserirNotas.getjCBDisciplina()) {
            update();
        }
    }

    /**
     * Clears the model first so rows don't pile up, then adds one row per matching grade. A
     * student with two matching grades across enrollments gets two rows.
     */
    private void update() {
        ((ControllerJFNotasFaltas) subject).getAlunosTM().removeAllElements();
        ((ControllerJFNotasFaltas) subject).getAlunos().forEach(aluno -> {
            aluno.getMatriculas().forEach(matricula -> {
                matricula.getNotas().forEach(nota -> {
                    // The match uses equals, so it follows the discipline type's own equality
                    // rule.
                    if (nota.getDisciplina().equals(((ControllerJFNotasFaltas) subject).getDisciplina())) {
                        ((ControllerJFNotasFaltas) subject).getAlunosTM().addElement(aluno, nota);
                    }
                });
            });
        });
    }
}
