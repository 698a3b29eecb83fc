/*
 * Drives the occurrence tab's date, reason and description fields and rebuilds its list whenever
 * the student or an occurrence changes. Events arrive from the subject given to init, which must
 * be a ControllerJFAlunoOcorrencias, because the list rebuild casts it. The student read is the
 * shared AlunoUtils.aluno, not the notification's object, which is used only for a single
 * occurrence.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.model.AlunoOcorrencia;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.springframework.stereotype.Component;

@Component("estadoCamposOcorrenciasAluno")
public class OcorrenciasEstadoCampos implements Observer {

    private Subject subject;
    private JFAluno telaAluno;

    public void init(Subject subject, JFAluno telaAluno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaAluno = telaAluno;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // Searching, inserting or deleting a student empties the fields and reloads the list from
        // the current shared student.
        if (evento == telaAluno.getjBInformacoesBuscar()) {
            clean();
            update();
        } else if (evento == telaAluno.getjBInformacoesInserir()) {
            clean();
            update();
        } else if (evento == telaAluno.getjBInformacoesEditar()) {
            // Editing the student only empties the fields and leaves the list as it is.
            clean();
        } else if (evento == telaAluno.getjBInformacoesExcluir()) {
            clean();
            update();
        } else if (evento == telaAluno.getjBOcorrenciasInserir()) {
            clean();
            enabled();
        } else if (evento == telaAluno.getjBOcorrenciasEditar()) {
            // Editing or selecting an occurrence shows it, with edit unlocking the fields and
            // selection keeping them read-only.
            fill((AlunoOcorrencia) objeto);
            enabled();
        } else if (evento == telaAluno.getjBOcorrenciasGravar()) {
            // After saving or deleting an occurrence the fields are cleared and locked, and the
            // list is rebuilt to reflect the change.
            clean();
            disabled();
            update();
        } else if (evento == telaAluno.getjBOcorrenciasExcluir()) {
            clean();
            disabled();
            update();
        } else if (evento == telaAluno.getjBOcorrenciasCancelar()) {
            clean();
            disabled();
        } else if (evento == telaAluno.getjTOcorrenciasListaOcorrencias()) {
            fill((AlunoOcorrencia) objeto);
            disabled();
        }
    }

    private void enabled() {
        update(true, true, true);
    }

    private void disabled() {
        update(false, false, false);
    }

    /**
     * The reason combo is reset to "Não Informado" while the date and description become empty.
     */
    private void clean() {
        update(null, "Não Informado", null);
    }

    private void fill(AlunoOcorrencia ocorrencia) {
        update(ocorrencia.getData(), ocorrencia.getMotivo(), ocorrencia.getDescricao());
    }

    private void update(boolean dataOcorrencia, boolean motivoOcorrencia, boolean descricao) {
        telaAluno.getjDCOcorrenciasData().setEnabled(dataOcorrencia);
        telaAluno.getjCBOcorrenciasMotivo().setEnabled(motivoOcorrencia);
        telaAluno.getjTAOcorrenciasDescricao().setEnabled(descricao);
    }

    private void update(LocalDate dataOcorrencia, String motivoOcorrencia, String descricao) {
        // The date is taken at midnight and placed in the America/Sao_Paulo zone before becoming a
        // java.util.Date; null clears the chooser.
        telaAluno.getjDCOcorrenciasData().setDate(dataOcorrencia != null ? Date.from(dataOcorrencia.atStartOfDay().atZone(ZoneId.of("America/Sao_Paulo")).toInstant()) : null);
        telaAluno.getjCBOcorrenciasMotivo().setSelectedItem(motivoOcorrencia);
        telaAluno.getjTAOcorrenciasDescricao().setText(descricao);
    }

    /**
     * Empties the controller's occurrence list and its table model, then adds the shared student's
     * occurrences to both in the same order, keeping the two aligned.
     */
    private void update() {
        ((ControllerJFAlunoOcorrencias) subject).getOcorrencias().removeAll(((ControllerJFAlunoOcorrencias) subject).getOcorrencias());
        ((ControllerJFAlunoOcorrencias) subject).getOcorrenciasTM().removeAllElements();
        // sorted() uses natural ordering, so the occurrence type must implement Comparable or the
        // stream throws ClassCastException.
        AlunoUtils.aluno.getOcorrencias().stream().sorted().forEach(ocorrencia -> {
            ((ControllerJFAlunoOcorrencias) subject).getOcorrencias().add(ocorrencia);
            ((ControllerJFAlunoOcorrencias) subject).getOcorrenciasTM().addElement(ocorrencia);
        });
    }

}
