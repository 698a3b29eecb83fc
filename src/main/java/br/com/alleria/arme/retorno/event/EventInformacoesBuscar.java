/*
 * Runs a search of retornos: it reads the chosen institution and import date from the screen, asks
 * the facade for matches, and puts them into the controller's collection in natural order. It then
 * notifies the controller's observers with the search button as the event, which drives the list
 * refill. init must be called before buscar.
 */
package br.com.alleria.arme.retorno.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.retorno.controller.ControllerJFRetornoInformacoes;
import br.com.alleria.arme.retorno.view.JFRetorno;

import java.time.LocalDate;
import java.time.ZoneId;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventInformacoesBuscar")
public class EventInformacoesBuscar {
    
    private ControllerJFRetornoInformacoes controleJFRetornoInformacoes;
    private JFRetorno telaRetorno;
    @Autowired private Facade fachada;

    public void init(ControllerJFRetornoInformacoes controleJFRetornoInformacoes, JFRetorno telaRetorno) {
        this.controleJFRetornoInformacoes = controleJFRetornoInformacoes;
        this.telaRetorno = telaRetorno;
    }
    
    public void buscar() {
        String instituicao = telaRetorno.getjCBInformacoesInstituicaoFinanceira().getSelectedItem().toString();
        // With no date picked, it falls back to today in the JVM default zone. A picked date is
        // read in the same zone, so it keeps the calendar day the user chose.
        LocalDate dataImportacao = telaRetorno.getjDCInformacoesDataImportacao().getDate() != null ? telaRetorno.getjDCInformacoesDataImportacao().getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() : LocalDate.now();
        
        // The placeholder choice is rejected, ignoring case, with an error dialog and no query.
        if (!instituicao.equalsIgnoreCase("Não Informado")) {
            // Removing the list from itself empties it, so new results replace the old ones rather
            // than append.
            this.controleJFRetornoInformacoes.getRetornos().removeAll(this.controleJFRetornoInformacoes.getRetornos());
            // The date reaches the facade as LocalDate's ISO yyyy-MM-dd text; sorted() uses
            // natural ordering, so each retorno must be Comparable.
            this.fachada.findRetornosByInstituicaoAndImportacao(instituicao, dataImportacao.toString()).stream().sorted().forEach(retorno -> {
                this.controleJFRetornoInformacoes.getRetornos().add(retorno);
            });
            // Notifying only after the list is filled lets observers see the complete result.
            this.controleJFRetornoInformacoes.notify(telaRetorno.getjBInformacoesBuscar());
        } else {
            JOptionPane.showMessageDialog(this.telaRetorno, "Erro! Instituição financeira inválida!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
