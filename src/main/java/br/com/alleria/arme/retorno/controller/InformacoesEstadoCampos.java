/*
 * Observer that, when notified with the search button as the event, refills the controller's list
 * model from its collection of retornos. The subject passed to init must be a
 * ControllerJFRetornoInformacoes, otherwise the casts in the refill throw ClassCastException.
 */
package br.com.alleria.arme.retorno.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.retorno.view.JFRetorno;

import org.springframework.stereotype.Component;

@Component(value = "informacoesEstadoCamposRetorno")
public class InformacoesEstadoCampos implements Observer {
    
    private Subject subject;
    private JFRetorno telaRetorno;
    
    @Override
    public void update(Object objeto, Object evento) {
        if (evento == this.telaRetorno.getjBInformacoesBuscar()) {
            update();
        }
    }
    
    /**
     * Clearing first makes the model mirror the collection in its iteration order instead of
     * piling up earlier search results.
     */
    private void update() {
        ((ControllerJFRetornoInformacoes) this.subject).getRetornosTM().removeAllElements();
        ((ControllerJFRetornoInformacoes) this.subject).getRetornos().forEach(retorno -> {
            ((ControllerJFRetornoInformacoes) this.subject).getRetornosTM().addElement(retorno);
        });
    }
    
    public void init(Subject subject, JFRetorno telaRetorno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaRetorno = telaRetorno;
    }
    
}
