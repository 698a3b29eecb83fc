/*
 * Keeps the edit, save and cancel buttons of the notes screen in step with the action just taken.
 * The class registers itself on a Subject in init. Each notification compares the event by
 * reference against the screen's components, then sets all three enabled flags together.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import org.springframework.stereotype.Component;

@Component("estadoBotoesNotasFaltas")
public class NotasFaltasEstadoBotoes implements Observer {

    @SuppressWarnings("unused")
    private Subject subject;

    private JFNotasFaltas telaInserirNotas;

    public NotasFaltasEstadoBotoes() {
        super();
    }
    
    /**
     * Must run before any notification arrives, since update reads the screen through this field.
     */
    public void init(Subject subject, JFNotasFaltas telaInserirNotas) {
        this.subject = subject;
        this.subject.add(this);
        this.telaInserirNotas = telaInserirNotas;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // Reference equality: only the screen's own component instances match, and any other event
        // leaves the buttons unchanged.
        if (evento == telaInserirNotas.getjBEditar()) {
            // Editing disables Editar and enables Gravar and Cancelar. Save, cancel and a
            // discipline change all restore the opposite state.
            update(false, true, true);
        } else if (evento == telaInserirNotas.getjBGravar()) {
            update(true, false, false);
        } else if (evento == telaInserirNotas.getjBCancelar()) {
            update(true, false, false);
        } else if (evento == telaInserirNotas.getjCBDisciplina()) {
            update(true, false, false);
        }
    }

    private void update(boolean editar, boolean gravar, boolean cancelar) {
        telaInserirNotas.getjBEditar().setEnabled(editar);
        telaInserirNotas.getjBGravar().setEnabled(gravar);
        telaInserirNotas.getjBCancelar().setEnabled(cancelar);
    }
}
