/*
 * Observer that keeps the course form fields in step with the event source. Insert clears the
 * fields and unlocks them; edit fills them from the notified course and unlocks them. Save, delete
 * and cancel clear and lock the fields, then reload the course list; a row click fills and locks
 * them. The reload casts the subject to ControllerJFCursos, so the subject passed to init must be
 * that controller.
 */
package br.com.alleria.arme.curso.controller;

import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.curso.view.JFCursos;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("estadoCamposCurso")
public class EstadoCampos implements Observer {

    private Subject subject;
    private JFCursos telaCursos;

    @Autowired
    private Facade fachada;

    public void init(Subject subject, JFCursos telaCursos) {
        this.subject = subject;
        this.subject.add(this);
        this.telaCursos = telaCursos;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaCursos.getjBInserir()) {
            clean();
            enabled();
        } else if (evento == telaCursos.getjBEditar()) {
            // objeto is the controller's current course; fill calls toString on its evaluation
            // method, so that method must be set.
            fill((Curso) objeto);
            enabled();
        } else if (evento == telaCursos.getjBGravar()) {
            clean();
            disabled();
            update();
        } else if (evento == telaCursos.getjBExcluir()) {
            clean();
            disabled();
            update();
        } else if (evento == telaCursos.getjBCancelar()) {
            clean();
            disabled();
            update();
        } else if (evento == telaCursos.getjTListaCursos()) {
            fill((Curso) objeto);
            disabled();
        }
    }

    private void enabled() {
        // Flag order is nome, metodoAvaliacao, formula, media, duracaoAula, matching the text
        // overload below.
        update(true, true, true, true, true);
    }

    private void disabled() {
        update(false, false, false, false, false);
    }

    private void clean() {
        // Reset values: empty name and formula, the "Não Informado" evaluation item, and "0" for
        // average and duration.
        update(null, "Não Informado", null, "0", "0");
    }

    private void fill(Curso curso) {
        update(
                curso.getNome(),
                StringUtils.capitalize(curso.getMetodoAvaliacao().toString()),
                curso.getFormula(),
                Double.toString(curso.getMedia()),
                Integer.toString(curso.getDuracaoAula())
        );
    }

    private void update(boolean nome, boolean metodoAvaliativo, boolean formula, boolean media, boolean duracaoAula) {
        telaCursos.getjTFNome().setEnabled(nome);
        telaCursos.getjCBMetodoAvaliacao().setEnabled(metodoAvaliativo);
        telaCursos.getjTFFormula().setEnabled(formula);
        telaCursos.getjFTFMediaAprovacao().setEnabled(media);
        telaCursos.getjFTFDuracaoAula().setEnabled(duracaoAula);
    }

    private void update(String nome, String metodoAvaliativo, String formula, String media, String duracaoAula) {
        telaCursos.getjTFNome().setText(nome);
        telaCursos.getjCBMetodoAvaliacao().setSelectedItem(metodoAvaliativo);
        telaCursos.getjTFFormula().setText(formula);
        telaCursos.getjFTFMediaAprovacao().setText(media);
        telaCursos.getjFTFDuracaoAula().setText(duracaoAula);
    }

    private void update() {
        // Rebuilds the list for the current school year of institution 1, filtering all courses by
        // equal AnoLetivo rather than querying by year as ControllerJFCursos.init does.
        AnoLetivo anoLetivo = fachada.findInstituicaoById(1l).getAnoLetivo();
        
        ((ControllerJFCursos) this.subject).getCursos().removeAll(((ControllerJFCursos) subject).getCursos());
        ((ControllerJFCursos) this.subject).getCursosTB().removeAllElements();
        fachada.findAllCursos().stream().sorted().forEach((curso) -> {
            if(curso.getAnoLetivo().equals(anoLetivo)) {
                ((ControllerJFCursos) this.subject).getCursos().add(curso);
                ((ControllerJFCursos) this.subject).getCursosTB().addElement(curso);
            }
        });
    }
}
