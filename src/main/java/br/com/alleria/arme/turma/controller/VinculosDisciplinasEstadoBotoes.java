/*
 * Controls the disciplina side of the vínculos dialog. Both disciplina lists stay enabled in every
 * case, and only the Vincular and Desvincular buttons change. Selecting in the available list
 * enables only Vincular, while selecting in the linked list enables only Desvincular. After
 * Vincular, Desvincular or a linked-docente selection, both buttons are off until a disciplina is
 * selected again.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.turma.view.JDVinculos;

import org.springframework.stereotype.Component;

@Component("estadoBotoesVinculosDisciplinasTurma")
public class VinculosDisciplinasEstadoBotoes implements Observer {

    private Subject subject;
    private JDVinculos telaVinculos;

    public void init(Subject subject, JDVinculos telaVinculos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaVinculos = telaVinculos;
    }

    public void update(Object objeto, Object evento) {
        // Clearing the other list keeps a selection on one side only, so the single enabled button
        // always acts on the selected side.
        if (evento == telaVinculos.getjLDisciplinasDisponivel()) {
            update(true, true, true, false);
            telaVinculos.getjLDisciplinasVinculado().clearSelection();
        } else if (evento == telaVinculos.getjLDisciplinasVinculado()) {
            update(true, true, false, true);
            telaVinculos.getjLDisciplinasDisponivel().clearSelection();
        } else if (evento == telaVinculos.getjLDocentesVinculado()) {
            update(true, true, false, false);
        } else if (evento == telaVinculos.getjBDisciplinasVincular()) {
            update(true, true, false, false);
        } else if (evento == telaVinculos.getjBDisciplinasDesvincular()) {
            update(true, true, false, false);
        }
    }

    /**
     * The first two arguments are true in every branch above, so only the last two actually vary.
     */
    private void update(boolean disciplinasDisponiveis, boolean disciplinasVinculadas, boolean vincular, boolean desvincular) {
        this.telaVinculos.getjLDisciplinasDisponivel().setEnabled(disciplinasDisponiveis);
        this.telaVinculos.getjLDisciplinasVinculado().setEnabled(disciplinasVinculadas);
        this.telaVinculos.getjBDisciplinasVincular().setEnabled(vincular);
        this.telaVinculos.getjBDisciplinasDesvincular().setEnabled(desvincular);
    }

}
