/*
 * Observer that clears, fills, enables or disables the form fields for each event the controller
 * reports, and reloads the record list after the actions that end an edit. It casts the subject to
 * ControllerJFDadosBancarios to refill that controller's list and table model from the facade.
 */
package br.com.alleria.arme.dadosBancarios.controller;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EstadoCampos implements Observer
{
    private Subject subject;
    private JFDadosBancarios telaDadosBancarios;
    
    @Autowired
    private Facade fachada;
    
    public void init(Subject subject, JFDadosBancarios telaDadosBancarios)
    {
        this.subject = subject;
        this.subject.add(this);
        
        this.telaDadosBancarios = telaDadosBancarios;
    }
    
    @Override
    public void update(Object objeto, Object evento)
    {
        // Inserir empties then unlocks the fields; Editar unlocks them and shows the current
        // record passed as objeto.
        if(evento == telaDadosBancarios.getjBInserir())
        {
            clean();
            enabled();
        }
        else if(evento == telaDadosBancarios.getjBEditar())
        {
            enabled();
            fill((DadosBancarios) objeto);
        }
        else if(evento == telaDadosBancarios.getjBGravar())
        {
            // Gravar, Excluir, Cancelar and Padrao share one path: empty and lock the form, then
            // reload from the facade so the table shows stored data.
            clean();
            disabled();
            update();
        }
        else if(evento == telaDadosBancarios.getjBExcluir())
        {
            clean();
            disabled();
            update();
        }
        else if(evento == telaDadosBancarios.getjBCancelar())
        {
            clean();
            disabled();
            update();
        }
        else if(evento == telaDadosBancarios.getjBPadrao())
        {
            clean();
            disabled();
            update();
        }
        else if(evento == telaDadosBancarios.getjTListaDadosBancarios())
        {
            // A table click shows the chosen record with the fields locked.
            fill((DadosBancarios) objeto);
            disabled();
        }
    }
    
    private void enabled()
    {
        update(true, true, true, true, true, true, true, true, true);
    }
    
    private void disabled()
    {
        update(false, false, false, false, false, false, false, false, false);
    }
    
    private void clean()
    {
        // The combo box goes back to "Não Informado" and each text field gets null, which setText
        // shows as empty.
        update("Não Informado", null, null, null, null, null, null, null, null);
    }
    
    private void fill(DadosBancarios db)
    {
        // numeroRemessa becomes text through Integer.toString, so a record holding 0 shows "0"
        // rather than an empty field.
        update(db.getBanco(), db.getAgencia(), db.getAgenciaDigito(), db.getNumeroConta(), db.getNumeroContaDigito(), db.getConvenio(), db.getVariacao(), db.getCarteira(), Integer.toString(db.getNumeroRemessa()));
    }
    
    /**
     * Arguments follow the order of the form fields below, from the bank combo box to
     * jFTFNumeroRemessa.
     */
    private void update(boolean banco, boolean agencia, boolean agenciaDigito, boolean numeroConta, boolean numeroContaDigito, boolean convenio, boolean variacao, boolean carteira, boolean numeroRemessa)
    {
        telaDadosBancarios.getjCBBanco().setEnabled(banco);
        telaDadosBancarios.getjFTFAgencia().setEnabled(agencia);
        telaDadosBancarios.getjFTFAgenciaDigito().setEnabled(agenciaDigito);
        telaDadosBancarios.getjFTFNumeroConta().setEnabled(numeroConta);
        telaDadosBancarios.getjFTFNumeroContaDigito().setEnabled(numeroContaDigito);
        telaDadosBancarios.getjFTFConvenio().setEnabled(convenio);
        telaDadosBancarios.getjFTFVariacao().setEnabled(variacao);
        telaDadosBancarios.getjFTFCarteira().setEnabled(carteira);
        telaDadosBancarios.getjFTFNumeroRemessa().setEnabled(numeroRemessa);
    }
    
    private void update(String banco, String agencia, String agenciaDigito, String numeroConta, String numeroContaDigito, String convenio, String variacao, String carteira, String numeroRemessa)
    {
        telaDadosBancarios.getjCBBanco().setSelectedItem(banco);
        telaDadosBancarios.getjFTFAgencia().setText(agencia);
        telaDadosBancarios.getjFTFAgenciaDigito().setText(agenciaDigito);
        telaDadosBancarios.getjFTFNumeroConta().setText(numeroConta);
        telaDadosBancarios.getjFTFNumeroContaDigito().setText(numeroContaDigito);
        telaDadosBancarios.getjFTFConvenio().setText(convenio);
        telaDadosBancarios.getjFTFVariacao().setText(variacao);
        telaDadosBancarios.getjFTFCarteira().setText(carteira);
        telaDadosBancarios.getjFTFNumeroRemessa().setText(numeroRemessa);
    }
    
    /**
     * Repeats the controller's loading: both collections are emptied, the facade's list is sorted
     * in place in natural order, then each record is added to list and model in lockstep so row
     * index equals list index. Any Subject other than ControllerJFDadosBancarios makes the cast
     * throw ClassCastException.
     */
    private void update()
    {
        ((ControllerJFDadosBancarios) subject).getDadosBancarios().removeAll(((ControllerJFDadosBancarios) subject).getDadosBancarios());
        ((ControllerJFDadosBancarios) subject).getDadosBancariosTM().removeAllElements();
        
        List<DadosBancarios> dadosBancarios = fachada.findAllDadosBancarios();
        Collections.sort(dadosBancarios);
        dadosBancarios.forEach((db) ->
        {
            ((ControllerJFDadosBancarios) subject).getDadosBancarios().add(db);
            ((ControllerJFDadosBancarios) subject).getDadosBancariosTM().addElement(db);
        });
    }
}
