/*
 * Creates the return screen and one empty list of Retorno, then hands both to the two injected
 * sub-controllers so that they fill and read that same list. init must run before anything uses
 * telaRetorno.
 */
package br.com.alleria.arme.retorno.controller;

import br.com.alleria.arme.retorno.model.Retorno;
import br.com.alleria.arme.retorno.view.JFRetorno;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFRetorno {
    
    private List<Retorno> retornos;
    
    protected JFRetorno telaRetorno;
    
    @Autowired
    private ControllerJFRetornoInformacoes controllerJFRetornoInformacoes;
    
    @Autowired
    private ControllerJFRetornoTitulos controllerJFRetornoTitulos;
    
    public void init() {
        this.telaRetorno = new JFRetorno();
        this.retornos = new ArrayList<>();
        this.controllerJFRetornoInformacoes.init(this, telaRetorno, retornos);
        this.controllerJFRetornoTitulos.init(this, telaRetorno, retornos);
        // Tab 1 stays disabled until a record is picked in the information table.
        this.telaRetorno.getjTPRetorno().setEnabledAt(1, false);
    }
}
