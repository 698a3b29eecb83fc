/*
 * Sets which occurrence buttons, and the occurrence table, can be used, in reaction to the events
 * the subject passes to update. Three states recur. When browsing, only Inserir and the table are
 * active. When editing an occurrence, only Gravar and Cancelar are active. When a row is selected,
 * Editar and Excluir are added. While the Informacoes part is inserting or editing, and after it
 * deletes, everything is off.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import org.springframework.stereotype.Component;

@Component(value = "ocorrenciasEstadoBotoesResponsavel")
public class OcorrenciasEstadoBotoes implements Observer {
    
    private Subject subject;
    private JFResponsavel telaResponsavel;
    
    /**
     * Registers with the subject; until this runs telaResponsavel is null and update would throw.
     */
    public void init(Subject subject, JFResponsavel telaResponsavel) {
        this.subject = subject;
        this.subject.add(this);
        this.telaResponsavel = telaResponsavel;
    }
    
    @Override
    public void update(Object objeto, Object evento) {
        // Buscar
        if(evento == telaResponsavel.getjBInformacoesBuscar()) {
            update(true, false, false, false, false, true);
        }
        // Inserir
        else if(evento == telaResponsavel.getjBInformacoesInserir()) {
            update(false, false, false, false, false, false);
        }
        // Editar
        else if(evento == telaResponsavel.getjBInformacoesEditar()) {
            update(false, false, false, false, false, false);
            // With the selection cleared, a new row click is needed before Editar and Excluir
            // become active again.
            telaResponsavel.getjTOcorrenciasListaOcorrencias().clearSelection();
        }
        // Gravar
        else if(evento == telaResponsavel.getjBInformacoesGravar()) {
            update(true, false, false, false, false, true);
        }
        // Excluir
        else if(evento == telaResponsavel.getjBInformacoesExcluir()) {
            update(false, false, false, false, false, false);
        }
        // Cancelar
        else if(evento == telaResponsavel.getjBInformacoesCancelar()) {
            // A loaded responsável has an id, so cancelling returns to browsing its occurrences;
            // with no id, as after a cancelled insert, everything stays off.
            if(ResponsavelUtils.responsavel.getId() != null)
                update(true, false, false, false, false, true);
            else
                update(false, false, false, false, false, false);
        }
        else if(evento == telaResponsavel.getjBInformacoesBuscarFoto() || evento == telaResponsavel.getjBInformacoesExcluirFoto() || evento == telaResponsavel.getjBAlunosVinculadosVisualizar()) {
            // Não faz nada
        }      
        // Ocorrências Inserir
        else if(evento == telaResponsavel.getjBOcorrenciasInserir()) {
            update(false, false, true, false, true, false);
        }
        // Ocorrências Editar
        else if(evento == telaResponsavel.getjBOcorrenciasEditar()) {
            update(false, false, true, false, true, false);
        }
        // Ocorrências Gravar
        else if(evento == telaResponsavel.getjBOcorrenciasGravar()) {
            update(true, false, false, false, false, true);
        }
        // Ocorrências Excluir
        else if(evento == telaResponsavel.getjBOcorrenciasExcluir()) {
            update(true, false, false, false, false, true);
        }
        // Ocorrências Cancelar
        else if(evento == telaResponsavel.getjBOcorrenciasCancelar()) {
            update(true, false, false, false, false, true);
            telaResponsavel.getjTOcorrenciasListaOcorrencias().clearSelection();
        }
        // Ocorrências Lista Ocorrências
        else if(evento == telaResponsavel.getjTOcorrenciasListaOcorrencias()) {
            // A click on the table passes the table itself as the event; with a row selected the
            // user may insert, edit or delete, but Gravar and Cancelar stay off.
            update(true, true, false, true, false, true);
        }
    }
    
    /**
     * The flags follow the parameter order: five buttons, then the table.
     */
    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean listaOcorrencias) {
        telaResponsavel.getjBOcorrenciasInserir().setEnabled(inserir);
        telaResponsavel.getjBOcorrenciasEditar().setEnabled(editar);
        telaResponsavel.getjBOcorrenciasGravar().setEnabled(gravar);
        telaResponsavel.getjBOcorrenciasExcluir().setEnabled(excluir);
        telaResponsavel.getjBOcorrenciasCancelar().setEnabled(cancelar);
        telaResponsavel.getjTOcorrenciasListaOcorrencias().setEnabled(listaOcorrencias);
    }    
}
