/*
 * Refreshes the two disciplina lists of the vínculos dialog from the available and linked lists
 * held by the controller that the subject exposes. It runs on a linked-docente selection, on
 * Vincular and on Desvincular. The subject must be a ControllerJDVinculosDisciplinas, because
 * every refresh casts it.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.turma.view.JDVinculos;

import java.util.Collections;

import javax.swing.DefaultListModel;

import org.springframework.stereotype.Component;

@Component("estadoCamposVinculosDisciplinasTurma")
public class VinculosDisciplinasEstadoCampos implements Observer {

    private Subject subject;
    private JDVinculos telaVinculos;

    public void init(Subject subject, JDVinculos telaVinculos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaVinculos = telaVinculos;
    }

    public void update(Object objeto, Object evento) {
        if (evento == telaVinculos.getjLDocentesVinculado()) {
            update();
        } else if (evento == telaVinculos.getjBDisciplinasVincular()) {
            update();
        } else if (evento == telaVinculos.getjBDisciplinasDesvincular()) {
            update();
        }
    }

    private void update() {
        // New models are built on each refresh and swapped in below. Replacing a JList's model
        // also drops its current selection.
        DefaultListModel disciplinasDisponiveis = new DefaultListModel<>();
        DefaultListModel disciplinasVinculadas = new DefaultListModel<>();

        // The controller's own lists are sorted in place, so their order changes for any other
        // code that reads them. Their elements must be Comparable. Because only names are copied,
        // row i of each JList matches element i of the sorted list.
        Collections.sort(((ControllerJDVinculosDisciplinas) this.subject).getControllerJDVinculos().getDisciplinasDisponiveis());
        Collections.sort(((ControllerJDVinculosDisciplinas) this.subject).getControllerJDVinculos().getDisciplinasVinculadas());

        ((ControllerJDVinculosDisciplinas) this.subject).getControllerJDVinculos().getDisciplinasDisponiveis().forEach(disciplina -> disciplinasDisponiveis.addElement(disciplina.getNome()));
        ((ControllerJDVinculosDisciplinas) this.subject).getControllerJDVinculos().getDisciplinasVinculadas().forEach(disciplina -> disciplinasVinculadas.addElement(disciplina.getNome()));

        telaVinculos.getjLDisciplinasDisponivel().setModel(disciplinasDisponiveis);
        telaVinculos.getjLDisciplinasVinculado().setModel(disciplinasVinculadas);
    }

}
