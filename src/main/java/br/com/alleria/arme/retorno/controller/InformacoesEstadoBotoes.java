/*
 * Observer for the return screen that re-enables the import and search buttons when it is notified
 * with the import button, the search button or the list as the event. Events are matched by
 * reference, so any other object leaves the buttons unchanged. init must run before any
 * notification, because update reads telaRetorno.
 */
package br.com.alleria.arme.retorno.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.retorno.view.JFRetorno;

import org.springframework.stereotype.Component;

@Component(value = "informacoesEstadoBotoesRetorno")
public class InformacoesEstadoBotoes implements Observer {
    
    private Subject subject;
    private JFRetorno telaRetorno;

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == this.telaRetorno.getjBInformacoesImportar()) {
            update(true, true);
        } else if (evento == this.telaRetorno.getjBInformacoesBuscar()) {
            update(true, true);
        } else if (evento == this.telaRetorno.getjTInformacoesLista()) {
            update(true, true);
        }
    }
    
    /**
     * Sets both buttons from the flags; all three current callers pass true, true.
     */
    private void update(boolean importar, boolean buscar) {
        telaRetorno.getjBInformacoesImportar().setEnabled(importar);
        telaRetorno.getjBInformacoesBuscar().setEnabled(buscar);
    }
    
    public void init(Subject subject, JFRetorno telaRetorno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaRetorno = telaRetorno;
    }
    
}
