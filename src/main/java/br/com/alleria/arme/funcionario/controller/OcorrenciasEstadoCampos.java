/*
 * Manages the occurrence form's date, reason and description fields, together with the list of the
 * current employee's occurrences. Events from both tabs arrive through update. Occurrence-level
 * events fill or clear the three fields and lock or unlock them. Events that may change which
 * occurrences the employee has call the no-argument update, which rebuilds the subject's list and
 * model from FuncionarioUtils.funcionario. That rebuild casts the subject, so it must be a
 * ControllerJFFuncionarioOcorrencias.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.model.FuncionarioOcorrencia;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.springframework.stereotype.Component;

@Component("ocorrenciasEstadoCamposFuncionario")
public class OcorrenciasEstadoCampos implements Observer {

    private Subject subject;
    private JFFuncionario telaFuncionario;

    public void init(final Subject subject, final JFFuncionario telaFuncionario) {
        this.subject = subject;
        this.subject.add(this);
        this.telaFuncionario = telaFuncionario;
    }

    @Override
    public void update(final Object objeto, final Object evento) {
        // After a search, an insert or a deletion of the employee, the fields are blanked and the
        // list is rebuilt from whichever employee is now current.
        if (evento == this.telaFuncionario.getjBInformacoesBuscar()) {
            this.clean();
            this.update();
        } else if (evento == this.telaFuncionario.getjBInformacoesInserir()) {
            this.clean();
            this.update();
        } else if (evento == this.telaFuncionario.getjBInformacoesEditar()) {
            this.clean();
        } else if (evento == this.telaFuncionario.getjBInformacoesExcluir()) {
            this.clean();
            this.update();
        } else if (evento == this.telaFuncionario.getjBOcorrenciasInserir()) {
            this.clean();
            this.enabled();
        } else if (evento == this.telaFuncionario.getjBOcorrenciasEditar()) {
            // objeto must be the chosen FuncionarioOcorrencia and non-null, or fill throws
            // NullPointerException.
            this.fill((FuncionarioOcorrencia) objeto);
            this.enabled();
        } else if (evento == this.telaFuncionario.getjBOcorrenciasGravar()) {
            this.clean();
            this.disabled();
            this.update();
        } else if (evento == this.telaFuncionario.getjBOcorrenciasExcluir()) {
            this.clean();
            this.disabled();
            this.update();
        } else if (evento == this.telaFuncionario.getjBOcorrenciasCancelar()) {
            // Cancelling does not rebuild the list, because the collection was not changed.
            this.clean();
            this.disabled();
        } else if (evento == this.telaFuncionario.getjTOcorrenciasListaOcorrencias()) {
            this.fill((FuncionarioOcorrencia) objeto);
            this.disabled();
        }
    }

    private void enabled() {
        this.update(true, true, true);
    }

    private void disabled() {
        this.update(false, false, false);
    }

    private void clean() {
        // "Não Informado" is selected in the reason combo box, while the date and the description
        // are emptied.
        this.update(null, "Não Informado", null);
    }

    private void fill(final FuncionarioOcorrencia ocorrencia) {
        this.update(ocorrencia.getData(), ocorrencia.getMotivo(), ocorrencia.getDescricao());
    }

    private void update(final boolean data, final boolean motivo, final boolean descricao) {
        this.telaFuncionario.getjDCOcorrenciasData().setEnabled(data);
        this.telaFuncionario.getjCBOcorrenciasMotivo().setEnabled(motivo);
        this.telaFuncionario.getjTAOcorrenciasDescricao().setEnabled(descricao);
    }

    private void update(final LocalDate data, final String motivo, final String descricao) {
        // The date becomes midnight of that day in São Paulo, for example 2020-03-15 becomes
        // 2020-03-15T03:00Z. Null clears the chooser.
        this.telaFuncionario.getjDCOcorrenciasData().setDate(data != null ? Date.from(data.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()) : null);
        this.telaFuncionario.getjCBOcorrenciasMotivo().setSelectedItem(motivo);
        this.telaFuncionario.getjTAOcorrenciasDescricao().setText(descricao);
    }

    /**
     * Empties the controller's list and model, then appends each occurrence in natural order to
     * both, so model position i always holds the same occurrence as list index i. sorted() without
     * a comparator needs FuncionarioOcorrencia to be Comparable, otherwise ClassCastException is
     * thrown when the stream runs.
     */
    private void update() {
        ((ControllerJFFuncionarioOcorrencias) this.subject).getOcorrencias().removeAll(((ControllerJFFuncionarioOcorrencias) this.subject).getOcorrencias());
        ((ControllerJFFuncionarioOcorrencias) this.subject).getOcorrenciasTM().removeAllElements();
        FuncionarioUtils.funcionario.getOcorrencias().stream().sorted().forEach(ocorrencia -> {
            ((ControllerJFFuncionarioOcorrencias) this.subject).getOcorrencias().add(ocorrencia);
            ((ControllerJFFuncionarioOcorrencias) this.subject).getOcorrenciasTM().addElement(ocorrencia);
        });
    }

}
