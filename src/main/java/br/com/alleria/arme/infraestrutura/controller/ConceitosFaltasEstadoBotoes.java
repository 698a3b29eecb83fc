/*
 * Observer that switches the concepts-and-absences screen between two button states. Pressing
 * Editar disables Editar and enables Gravar and Cancelar. Gravar, Cancelar or a discipline change
 * restore the opposite state, and any other event is ignored.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;

import org.springframework.stereotype.Component;

@Component
public class ConceitosFaltasEstadoBotoes implements Observer {

    private Subject subject;
    private JFConceitosFaltas telaConceitos;

    public void init(Subject subject, JFConceitosFaltas telaConceitos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaConceitos = telaConceitos;
    }

    @Override
    public void update(Object object, Object event) {
        if (event == telaConceitos.getjBEditar()) {
            update(false, true, true);
        } else if (event == telaConceitos.getjBGravar()) {
            update(true, false, false);
        } else if (event == telaConceitos.getjBCancelar()) {
            update(true, false, false);
        } else if (event == telaConceitos.getjCBDisciplina()) {
            update(true, false, false);
        }
    }

    /**
     * The flags are positional (editar, gravar, cancelar). The two states used are exact
     * opposites, so either Editar or the Gravar/Cancelar pair is usable, never both.
     */
    private void update(boolean editar, boolean gravar, boolean cancelar) {
        this.telaConceitos.getjBEditar().setEnabled(editar);
        this.telaConceitos.getjBGravar().setEnabled(gravar);
        this.telaConceitos.getjBCancelar().setEnabled(cancelar);
    }

}
