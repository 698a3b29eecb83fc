/*
 * Keeps the turma form's fields in step with the screen's actions by clearing them or filling them
 * from a Turma, then enabling or disabling them. After Gravar, Excluir or Cancelar it also
 * rebuilds the subject's turma list, that list's model and the curso combo from the facade. That
 * rebuild casts the subject to ControllerJFTurmas, so it must be registered through init with such
 * a controller. The facade is injected by Spring, while the screen and subject arrive only through
 * init.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.turma.view.JFTurmas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("estadoCamposTurma")
public class TurmasEstadoCampos implements Observer {

    private Subject subject;
    private JFTurmas telaTurmas;

    /**
     * Used only by the rebuild, to read the institution, turmas and cursos.
     */
    @Autowired
    private Facade fachada;

    public void init(Subject subject, JFTurmas telaTurmas) {
        this.subject = subject;
        this.subject.add(this);
        this.telaTurmas = telaTurmas;
    }

    /**
     * For Editar and list selection, objeto must be a non-null Turma, because fill calls its
     * getters. Every other event ignores objeto.
     */
    public void update(Object objeto, Object evento) {
        if (evento == telaTurmas.getjBInserir()) {
            clean();
            enabled();
        } else if (evento == telaTurmas.getjBEditar()) {
            fill((Turma) objeto);
            enabled();
        } else if (evento == telaTurmas.getjBGravar()) {
            clean();
            disabled();
            update();
        } else if (evento == telaTurmas.getjBExcluir()) {
            clean();
            disabled();
            update();
        } else if (evento == telaTurmas.getjBCancelar()) {
            clean();
            disabled();
            update();
        } else if (evento == telaTurmas.getjTListaTurmas()) {
            fill((Turma) objeto);
            disabled();
        }
    }

    private void enabled() {
        update(true, true, true, true);
    }

    private void disabled() {
        update(false, false, false, false);
    }

    private void clean() {
        // The name text is set to null, which a Swing text field shows as empty. Both combos go to
        // "Não Informado" and the capacity to "0".
        update(null, "Não Informado", "Não Informado", "0");
    }

    private void fill(Turma turma) {
        // The turma needs a non-null curso. Capacity is shown as decimal text, so 30 becomes "30".
        update(turma.getNome(), turma.getCurso().getNome(), turma.getPeriodo(), Integer.toString(turma.getCapacidade()));
    }

    /**
     * Overloads split the work: the boolean version sets which fields are enabled, and the String
     * version sets what they show.
     */
    private void update(boolean nome, boolean curso, boolean periodo, boolean capacidade) {
        this.telaTurmas.getjTFNome().setEnabled(nome);
        this.telaTurmas.getjCBCurso().setEnabled(curso);
        this.telaTurmas.getjCBPeriodo().setEnabled(periodo);
        this.telaTurmas.getjFTFCapacidade().setEnabled(capacidade);
    }

    private void update(String nome, String curso, String periodo, String capacidade) {
        this.telaTurmas.getjTFNome().setText(nome);
        this.telaTurmas.getjCBCurso().setSelectedItem(curso);
        this.telaTurmas.getjCBPeriodo().setSelectedItem(periodo);
        this.telaTurmas.getjFTFCapacidade().setText(capacidade);
    }

    // Reloads the turmas list and the cursos combo with the current ano letivo's entries
    private void update() {
        ((ControllerJFTurmas) subject).getTurmas().removeAll(((ControllerJFTurmas) subject).getTurmas());
        ((ControllerJFTurmas) subject).getTurmasTM().removeAllElements();

        // The ano letivo of the institution looked up by this fixed id is the filter applied to
        // both turmas and cursos below.
        AnoLetivo anoLetivo = fachada.findInstituicaoById(1L).getAnoLetivo();

        // Both collections were emptied just above. Each matching turma is fetched again by id,
        // and the stream's sorted() needs Turma to be Comparable. Adding each turma to the list
        // and the model in the same step keeps index i pointing at the same turma in both.
        fachada.findAllTurmas().stream()
                .filter(x -> x.getAnoLetivo().equals(anoLetivo))
                .map(x -> fachada.findTurmaById(x.getId()))
                .sorted()
                .forEach(t -> {
                    ((ControllerJFTurmas) subject).getTurmas().add(t);
                    ((ControllerJFTurmas) subject).getTurmasTM().addElement(t);
                });

        // The combo is rebuilt with "Não Informado" first, so clean can always select it. The
        // names of that year's cursos follow in their natural order.
        telaTurmas.getjCBCurso().removeAllItems();
        telaTurmas.getjCBCurso().addItem("Não Informado");

        fachada.findAllCursos().stream()
                .filter(c -> c.getAnoLetivo().equals(anoLetivo))
                .sorted()
                .forEach(c -> telaTurmas.getjCBCurso().addItem(c.getNome()));
    }

}
