/*
 * Clears, fills, enables or disables the occurrence form (data, motivo, descrição) in reaction to
 * events passed by the subject, and rebuilds the occurrence list shown in the table. The subject
 * must be a ControllerJFResponsavelOcorrencias, because the rebuild reaches its list and table
 * model through a cast. The rebuild copies from ResponsavelUtils.responsavel, so that shared
 * record must already hold the occurrences to show.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.responsavel.model.ResponsavelOcorrencia;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.springframework.stereotype.Component;

@Component(value = "ocorrenciasEstadoCamposResponsavel")
public class OcorrenciasEstadoCampos implements Observer {
    
    private Subject subject;
    private JFResponsavel telaResponsavel;
    
    public void init(Subject subject, JFResponsavel telaResponsavel) {
        this.subject = subject;
        this.subject.add(this);
        this.telaResponsavel = telaResponsavel;
    }
    
    /**
     * Events that match no branch change nothing. The Ocorrências Editar and Lista branches cast
     * objeto to ResponsavelOcorrencia, which must then be non-null.
     */
    @Override
    public void update(Object objeto, Object evento) {
        // Buscar
        if(evento == telaResponsavel.getjBInformacoesBuscar()) {
            clean();
            update();
        }
        // Inserir
        else if(evento == telaResponsavel.getjBInformacoesInserir()) {
            clean();
            update();
        }
        // Editar
        else if(evento == telaResponsavel.getjBInformacoesEditar()) {
            // Editing the responsável clears the form but keeps the current table contents.
            clean();
        }
        // Gravar
        else if(evento == telaResponsavel.getjBInformacoesGravar()) {
            // Não faz nada
        }
        // Excluir
        else if(evento == telaResponsavel.getjBInformacoesExcluir()) {
            clean();
            update();
        }
        else if(evento == telaResponsavel.getjBInformacoesBuscarFoto() || evento == telaResponsavel.getjBInformacoesExcluirFoto() || evento == telaResponsavel.getjBAlunosVinculadosVisualizar()) {
            // Não faz nada
        }
        // Ocorrências Inserir
        else if(evento == telaResponsavel.getjBOcorrenciasInserir()) {
            clean();
            enabled();    
        }
        // Ocorrências Editar
        else if(evento == telaResponsavel.getjBOcorrenciasEditar()) {
            fill((ResponsavelOcorrencia) objeto);
            enabled();
        }
        // Ocorrências Gravar
        else if(evento == telaResponsavel.getjBOcorrenciasGravar()) {
            // After saving or deleting an occurrence the table is reloaded from the shared record,
            // whereas Cancelar only resets the form and leaves the table as it is.
            clean();
            disabled();
            update();
        }
        // Ocorrências Excluir
        else if(evento == telaResponsavel.getjBOcorrenciasExcluir()) {
            clean();
            disabled();
            update();
        }
        // Ocorrências Cancelar
        else if(evento == telaResponsavel.getjBOcorrenciasCancelar()) {
            clean();
            disabled();
        }
        // Ocorrências Lista Ocorrências
        else if(evento == telaResponsavel.getjTOcorrenciasListaOcorrencias()) {
            // A selected row is shown read-only; only Ocorrências Editar unlocks it.
            fill((ResponsavelOcorrencia) objeto);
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
     * "Não Informado" is the placeholder item for motivo; an uneditable combo keeps its selection
     * if the string is not one of its items.
     */
    private void clean() {
        update(null, "Não Informado", null);
    }
    
    private void fill(ResponsavelOcorrencia ocorrencia) {
        update(ocorrencia.getData(), ocorrencia.getMotivo(), ocorrencia.getDescricao());
    }

    private void update(boolean data, boolean motivo, boolean descricao) {
        telaResponsavel.getjDCOcorrenciasData().setEnabled(data);
        telaResponsavel.getjCBOcorrenciasMotivo().setEnabled(motivo);
        telaResponsavel.getjTAOcorrenciasDescricao().setEnabled(descricao);
    }
    
    /**
     * The date becomes midnight in America/Sao_Paulo; null empties the chooser.
     */
    private void update(LocalDate data, String motivo, String descricao) {
        telaResponsavel.getjDCOcorrenciasData().setDate(
            data != null
            ? Date.from(data    .atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant())
            : null);
        telaResponsavel.getjCBOcorrenciasMotivo().setSelectedItem(motivo);
        telaResponsavel.getjTAOcorrenciasDescricao().setText(descricao);
    }
    
    /**
     * Empties the controller's list and its table model, then adds every occurrence of
     * ResponsavelUtils.responsavel to both in natural order, so both hold the occurrences in the
     * same order. sorted() needs ResponsavelOcorrencia to be Comparable, otherwise it throws
     * ClassCastException.
     */
    private void update() {
        ((ControllerJFResponsavelOcorrencias) subject).getOcorrencias().removeAll(((ControllerJFResponsavelOcorrencias) subject).getOcorrencias());
        ((ControllerJFResponsavelOcorrencias) subject).getOcorrenciasTM().removeAllElements();
        
        ResponsavelUtils.responsavel.getOcorrencias().stream().sorted().forEach((ocorrencia) -> {
            ((ControllerJFResponsavelOcorrencias) subject).getOcorrencias().add(ocorrencia);
            ((ControllerJFResponsavelOcorrencias) subject).getOcorrenciasTM().addElement(ocorrencia);
        });
    }
}
