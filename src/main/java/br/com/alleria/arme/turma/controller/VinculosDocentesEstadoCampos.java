/*
 * Refreshes the two docente lists of the vínculos dialog after Vincular or Desvincular, using the
 * available and linked lists held by the controller that the subject exposes. Selecting a docente
 * triggers no refresh here. The subject must be a ControllerJDVinculosDocentes, because the
 * refresh casts it.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.turma.view.JDVinculos;

import java.util.Collections;

import javax.swing.DefaultListModel;

import org.springframework.stereotype.Component;

@Component("estadoCamposVinculosDocentesTurma")
public class VinculosDocentesEstadoCampos implements Observer {

    private Subject subject;
    private JDVinculos telaVinculos;

    public void init(Subject subject, JDVinculos telaVinculos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaVinculos = telaVinculos;
    }

    public void update(Object objeto, Object evento) {
        if (evento == telaVinculos.getjBDocentesVincular()) {
            update();
        } else if (evento == telaVinculos.getjBDocentesDesvincular()) {
            update();
        }
    }

    private void update() {
        // Fresh models replace the current ones, and each replacement clears that JList's
        // selection.
        DefaultListModel docentesDisponiveis = new DefaultListModel<>();
        DefaultListModel docentesVinculados = new DefaultListModel<>();

        // Sorting happens in place on the controller's lists, whose elements must be Comparable.
        // Since only names are copied, row i of each JList matches element i of its sorted list.
        Collections.sort(((ControllerJDVinculosDocentes) this.subject).getControllerJDVinculos().getDocentesDisponiveis());
        Collections.sort(((ControllerJDVinculosDocentes) this.subject).getControllerJDVinculos().getDocentesVinculados());

        ((ControllerJDVinculosDocentes) this.subject).getControllerJDVinculos().getDocentesDisponiveis().forEach(docente -> docentesDisponiveis.addElement(docente.getNome()));
        ((ControllerJDVinculosDocentes) this.subject).getControllerJDVinculos().getDocentesVinculados().forEach(docente -> docentesVinculados.addElement(docente.getNome()));

        telaVinculos.getjLDocentesDisponivel().setModel(docentesDisponiveis);
        telaVinculos.getjLDocentesVinculado().setModel(docentesVinculados);
    }

}
