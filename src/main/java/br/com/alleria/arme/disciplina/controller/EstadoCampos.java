/*
 * Observer that sets the contents and the enabled state of the subject form fields, based on which
 * component raised the event. Insert clears and unlocks the fields. Edit fills them from the
 * subject and unlocks them. Save, delete and cancel clear and lock the fields, then reload the
 * controller's list, table model and course combo from the database. A table click fills the
 * fields and locks them.
 */
package br.com.alleria.arme.disciplina.controller;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "estadoCamposDisciplina")
public class EstadoCampos implements Observer {

    private Subject subject;
    private JFDisciplinas telaDisciplinas;

    @Autowired
    private Facade fachada;

    /**
     * Registers itself with the subject; the subject must be a `ControllerJFDisciplinas`, since
     * the reload method casts it to that type.
     */
    public void init(Subject subject, JFDisciplinas telaDisciplinas) {
        this.subject = subject;
        this.subject.add(this);
        this.telaDisciplinas = telaDisciplinas;
    }

    /**
     * Matches the event by identity against the frame's components; unknown events do nothing. For
     * edit and table clicks, `objeto` must be a `Disciplina` with a non-null course, since `fill`
     * reads the course name.
     */
    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaDisciplinas.getjBInserir()) {
            clean();
            enabled();
        }
        else if (evento == telaDisciplinas.getjBEditar()) {
            fill((Disciplina)objeto);
            enabled();
        }
        else if (evento == telaDisciplinas.getjBGravar()) {
            clean();
            disabled();
            update();
        }
        else if (evento == telaDisciplinas.getjBExcluir()) {
            clean();
            disabled();
            update();
        }
        else if (evento == telaDisciplinas.getjBCancelar()) {
            clean();
            disabled();
            update();
        }
        else if (evento == telaDisciplinas.getjTListaDisciplinas()) {
            fill((Disciplina)objeto);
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
        // A null text empties the name field, the load field gets "0", and both combos select the
        // placeholder.
        update(null, "Não Informado", "0", "Não Informado");
    }

    private void fill(Disciplina disciplina) {
        update(disciplina.getNome(), disciplina.getCurso().getNome(), Integer.toString(disciplina.getCargaHoraria()), disciplina.getBaseNacionalComum());
    }

    /**
     * Arguments are in field order: name, course, workload, base.
     */
    private void update(boolean nome, boolean curso, boolean cargaHoraria, boolean baseNacionalComum) {
        telaDisciplinas.getjTFNome().setEnabled(nome);
        telaDisciplinas.getjCBCurso().setEnabled(curso);
        telaDisciplinas.getjFTFCargaHoraria().setEnabled(cargaHoraria);
        telaDisciplinas.getjCBBaseNacionalComum().setEnabled(baseNacionalComum);
    }

    private void update(String nome, String curso, String cargaHoraria, String baseNacionalComum) {
        telaDisciplinas.getjTFNome().setText(nome);
        telaDisciplinas.getjCBCurso().setSelectedItem(curso);
        telaDisciplinas.getjFTFCargaHoraria().setText(cargaHoraria);
        telaDisciplinas.getjCBBaseNacionalComum().setSelectedItem(baseNacionalComum);
    }

    /**
     * Reload: reads all subjects and filters them in memory by the current year's id, while
     * `ControllerJFDisciplinas.init` asks the facade for that year only.
     */
    private void update() {
        Long anoLetivo_id = fachada.findInstituicaoById(1L).getAnoLetivo().getId();
        ((ControllerJFDisciplinas)subject).getDisciplinas().removeAll(((ControllerJFDisciplinas)subject).getDisciplinas());
        ((ControllerJFDisciplinas)subject).getDisciplinasTM().removeAllElements();
        List<Disciplina> disciplinas = fachada.findAllDisciplinas();
        Collections.sort(disciplinas);
        disciplinas.forEach(d -> {
            // `Objects.equals` compares the Long values and accepts null; `==` on boxed Longs
            // would compare identity.
            if (Objects.equals(d.getAnoLetivo().getId(), anoLetivo_id)) {
                ((ControllerJFDisciplinas)subject).getDisciplinas().add(d);
                ((ControllerJFDisciplinas)subject).getDisciplinasTM().addElement(d);
            }
        });

        // Rebuilds the course combo with the placeholder first, then the sorted courses of the
        // same year.
        telaDisciplinas.getjCBCurso().removeAllItems();
        telaDisciplinas.getjCBCurso().addItem("Não Informado");
        List<Curso> cursos = fachada.findAllCursos();
        Collections.sort(cursos);
        cursos.forEach(c -> {
            if (Objects.equals(c.getAnoLetivo().getId(), anoLetivo_id)) telaDisciplinas.getjCBCurso().addItem(c.getNome());
        });
    }
}
