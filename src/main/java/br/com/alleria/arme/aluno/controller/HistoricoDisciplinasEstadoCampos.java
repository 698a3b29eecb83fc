/*
 * Keeps the discipline fields of the history dialog in step with its buttons and tables. init
 * registers this observer with the subject, and update matches the event source by reference
 * against the discipline buttons and both tables. A click on the data table clears the discipline
 * fields, a click on the disciplines table fills them without changing whether they are enabled,
 * and save or delete rebuild the disciplines table model from the subject's sorted list. The
 * rebuild casts the subject to ControllerJDHistoricoDisciplinas.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

@Component(value = "estadoCamposHistoricoDisciplinasAluno")
public class HistoricoDisciplinasEstadoCampos implements Observer {

    private Subject subject;
    private JDHistorico telaHistoricoEscolar;

    public void init(Subject subject, JDHistorico telaHistoricoEscolar) {
        this.subject = subject;
        this.subject.add(this);
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaHistoricoEscolar.getjBDisciplinasInserir()) { //* 1 EVENTO
            clean();
            enabled();
        } else if (evento == telaHistoricoEscolar.getjBDisciplinasEditar()) { //* 2 EVENTO
            enabled();
        } else if (evento == telaHistoricoEscolar.getjBDisciplinasGravar()) { //* 3 EVENTO
            clean();
            disabled();
            update();
        } else if (evento == telaHistoricoEscolar.getjBDisciplinasExcluir()) { //* 4 EVENTO
            clean();
            disabled();
            update();
        } else if (evento == telaHistoricoEscolar.getjBDisciplinasCancelar()) { //* 5 EVENTO
            clean();
            disabled();
        } else if (evento == telaHistoricoEscolar.getjTDadosLista()) { //* 6 EVENTO 
            // Selecting another data row empties the discipline fields but leaves their enabled
            // state as it was.
            clean();
        } else if (evento == telaHistoricoEscolar.getjTDisciplinasLista()) { //* 7 EVENTO - TABELA 
            // objeto is the entry the subject sent for the clicked row.
            fill((AlunoHistoricoDadosDisciplina) objeto);
        }
    }

    //* MÉTODOS PARA CAMPOS INTERNOS
    private void enabled() {
        update(true, true, true, true);
    }

    private void disabled() {
        update(false, false, false, false);
    }

    private void clean() {
        // Text fields are emptied with null, and the BaseNacionalComum combo is set to "Não
        // Informado".
        update(null, null, null, "Não Informado");
    }

    //* MÉTODOS PARA DADOS INTERNOS (tabela)
    private void fill(AlunoHistoricoDadosDisciplina ahdd) {
        // A final average of -1 is shown as "-", any other value through Double.toString, so 7.5
        // reads "7.5".
        update(ahdd.getDisciplina(),
                ahdd.getMediaFinal() != -1 ? Double.toString(ahdd.getMediaFinal()) : "-",
                Integer.toString(ahdd.getCargaHoraria()), ahdd.getBaseNacionalComum());
    }

    private void update(boolean disciplina,
            boolean mediaFinal, boolean cargaHoraria, boolean baseNacionalComum) {
        telaHistoricoEscolar.getjTFDisciplinasDisciplina().setEnabled(disciplina);
        telaHistoricoEscolar.getjFTFDisciplinasMediaFinal().setEnabled(mediaFinal);
        telaHistoricoEscolar.getjFTFDisciplinasCargaHoraria().setEnabled(cargaHoraria);
        telaHistoricoEscolar.getjCBDisciplinasBaseNacionalComum().setEnabled(baseNacionalComum);
    }

    private void update(String disciplina, String mediaFinal, String cargaHoraria, String baseNacionalComum) {
        telaHistoricoEscolar.getjTFDisciplinasDisciplina().setText(disciplina);
        telaHistoricoEscolar.getjFTFDisciplinasMediaFinal().setText(mediaFinal);
        telaHistoricoEscolar.getjFTFDisciplinasCargaHoraria().setText(cargaHoraria);
        telaHistoricoEscolar.getjCBDisciplinasBaseNacionalComum().setSelectedItem(baseNacionalComum);
    }

    /**
     * Empties the model, sorts the subject's discipline list in place and re-adds each entry,
     * keeping list indices aligned with table rows.
     */
    private void update() {
        ((ControllerJDHistoricoDisciplinas) subject).getDisciplinasTM().removeAllElements();
        List<AlunoHistoricoDadosDisciplina> ahdds = ((ControllerJDHistoricoDisciplinas) subject).getDisciplinas();
        Collections.sort(ahdds);
        ahdds.forEach((ahdd) -> {
            ((ControllerJDHistoricoDisciplinas) subject).getDisciplinasTM().addElement(ahdd);
        });
    }
}
