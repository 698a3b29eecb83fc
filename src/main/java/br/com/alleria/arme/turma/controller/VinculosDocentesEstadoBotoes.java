/*
 * Controls the docente side of the vínculos dialog. Both docente lists stay enabled, and only the
 * Vincular and Desvincular buttons change. Selecting in the available list enables only Vincular,
 * while selecting in the linked list enables only Desvincular. After either button acts, both are
 * off until a new selection.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.turma.view.JDVinculos;

import org.springframework.stereotype.Component;

@Component("estadoBotoesVinculosDocentesTurma")
public class VinculosDocentesEstadoBotoes implements Observer {

    private Subject subject;
    private JDVinculos telaVinculos;

    public void init(Subject subject, JDVinculos telaVinculos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaVinculos = telaVinculos;
    }

    public void update(Object objeto, Object evento) {
        // Clearing the opposite list's selection leaves one side selected, which matches the
        // single button enabled for it.
        if (evento == telaVinculos.getjLDocentesDisponivel()) {
            update(true, true, true, false);
            telaVinculos.getjLDocentesVinculado().clearSelection();
        } else if (evento == telaVinculos.getjLDocentesVinculado()) {
            update(true, true, false, true);
            telaVinculos.getjLDocentesDisponivel().clearSelection();
        } else if (evento == telaVinculos.getjBDocentesVincular()) {
            update(true, true, false, false);
        } else if (evento == telaVinculos.getjBDocentesDesvincular()) {
            update(true, true, false, false);
        }
    }

    /**
     * The two list flags are true in every branch, so only the button flags vary.
     */
    private void update(boolean docentesDisponiveis, boolean docentesVinculados, boolean vincular, boolean desvincular) {
        this.telaVinculos.getjLDocentesDisponivel().setEnabled(docentesDisponiveis);
        this.telaVinculos.getjLDocentesVinculado().setEnabled(docentesVinculados);
        this.telaVinculos.getjBDocentesVincular().setEnabled(vincular);
        this.telaVinculos.getjBDocentesDesvincular().setEnabled(desvincular);
    }

}
