/*
 * Observer that rebuilds the students table of the concepts-and-absences screen when editing is
 * cancelled or the discipline combo changes. The subject passed to init must be a
 * ControllerJFConceitosFaltas, because the reload casts it to reach the students, the selected
 * discipline and the table model.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;

import org.springframework.stereotype.Component;

@Component
public class ConceitosFaltasEstadoCampos implements Observer {
    
    private Subject subject;
    private JFConceitosFaltas telaConceitos;
    
    public void init(Subject subject, JFConceitosFaltas telaConceitos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaConceitos = telaConceitos;
    }
    
    @Override
    public void update(Object object, Object event) {
        if (event == telaConceitos.getjBCancelar()) {
            update();
        } else if (event == telaConceitos.getjCBDisciplina()) {
            update();
        }
    }
    
    private void update() {
        ((ControllerJFConceitosFaltas) subject).getAlunosTM().removeAllElements();
        
        ((ControllerJFConceitosFaltas) subject).getAlunos().forEach((aluno) -> {
            aluno.getMatriculas().forEach((matricula) -> {
                matricula.getConceitos().forEach((conceito) -> {
                    if (conceito.getDisciplina().equals(((ControllerJFConceitosFaltas) subject).getDisciplina())) {
                        ((ControllerJFConceitosFaltas) subject).getAlunosTM().addElement(aluno, conceito);
                    }
                });
            });
        });
    }
    
}
