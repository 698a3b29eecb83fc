/*
 * Keeps the enabled state of the shipment screen's information buttons and list in step with what
 * the user just did. `init` stores the screen and registers this instance with the `Subject`, so
 * it must run before any notification arrives, because `update` reads the screen's components.
 * Each event is matched by reference identity against those components, and each matching branch
 * applies a fixed on/off pattern through the private `update`.
 */
package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.remessa.view.JFRemessa;

import org.springframework.stereotype.Component;

@Component("informacoesEstadoBotoesRemessa")
public class InformacoesEstadoBotoes implements Observer {

    private Subject subject;
    private JFRemessa telaGerarRemessa;
    
    public void init(Subject subject, JFRemessa telaGerarRemessa) {
        this.subject = subject;
        this.subject.add(this);
        this.telaGerarRemessa = telaGerarRemessa;
    }
    
    @Override
    public void update(Object objeto, Object evento) {
        /*
         * Botões:
         * jBInformacoesInserir
         * jBInformacoesEditar
         * jBInformacoesGravar
         * jBInformacoesExcluir
         * jBInformacoesCancelar
         * jBInformacoesGerar
         * jBInformacoesBuscar
         * jTInformacoesLista
         */
        if(evento == telaGerarRemessa.getjBInformacoesInserir()) {
            // Inserting or editing enters editing mode, where only save and cancel stay enabled,
            // so the list and other actions are locked until the edit ends.
            update(false, false, true, false, true, false, false, false);
        } else if(evento == telaGerarRemessa.getjBInformacoesEditar()) {
            update(false, false, true, false, true, false, false, false);
        } else if(evento == telaGerarRemessa.getjBInformacoesGravar()) {
            // Saving, deleting and cancelling all return to browsing mode, which enables only
            // insert, search and the list.
            update(true, false, false, false, false, false, true, true);
        } else if(evento == telaGerarRemessa.getjBInformacoesExcluir()) {
            update(true, false, false, false, false, false, true, true);
        } else if(evento == telaGerarRemessa.getjBInformacoesCancelar()) {
            update(true, false, false, false, false, false, true, true);
            // Clears the list's selection on cancel, so the row highlighted before editing no
            // longer shows as selected.
            telaGerarRemessa.getjTInformacoesLista().clearSelection();
        } else if(evento == telaGerarRemessa.getjBInformacoesGerar()) {
            
        } else if(evento == telaGerarRemessa.getjBInformacoesBuscar()) {
            
        } else if(evento == telaGerarRemessa.getjTInformacoesLista()) {
            // Choosing a row in the list enables the record actions edit, delete and generate,
            // while save and cancel stay off because nothing is being edited.
            update(true, true, false, true, false, true, true, true);
        }
    }

    /**
     * The arguments are positional and follow the order of the component calls below. Swapping two
     * flags at a call site would silently toggle the wrong control.
     */
    private void update(
            boolean inserir, 
            boolean editar, 
            boolean gravar, 
            boolean excluir, 
            boolean cancelar, 
            boolean gerar, 
            boolean buscar, 
            boolean lista) {
        telaGerarRemessa.getjBInformacoesInserir().setEnabled(inserir);
        telaGerarRemessa.getjBInformacoesEditar().setEnabled(editar);
        telaGerarRemessa.getjBInformacoesGravar().setEnabled(gravar);
        telaGerarRemessa.getjBInformacoesExcluir().setEnabled(excluir);
        telaGerarRemessa.getjBInformacoesCancelar().setEnabled(cancelar);
        telaGerarRemessa.getjBInformacoesGerar().setEnabled(gerar);
        telaGerarRemessa.getjBInformacoesBuscar().setEnabled(buscar);
        telaGerarRemessa.getjTInformacoesLista().setEnabled(lista);
    }
    
}
