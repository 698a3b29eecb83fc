/*
 * Observer that sets which buttons, and whether the table, are enabled, according to the component
 * the controller reports as the event source. init registers it with the subject and keeps the
 * screen used for the identity checks.
 */
package br.com.alleria.arme.dadosBancarios.controller;

import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component(value = "estadoBotoesDadosBancarios")
public class EstadoBotoes implements Observer
{
    private Subject subject;
    private JFDadosBancarios telaDadosBancarios;
    
    public void init(Subject subject, JFDadosBancarios telaDadosBancarios)
    {
        this.subject = subject;
        this.subject.add(this);
        
        this.telaDadosBancarios = telaDadosBancarios;
    }
    
    @Override
    public void update(Object objeto, Object evento)
    {
        // After Gravar, Excluir, Cancelar or Padrao only Inserir and the table are enabled.
        // Inserir and Editar leave only Gravar and Cancelar, with the table off for Inserir so its
        // clicks are ignored; a table selection enables Inserir, Editar, Excluir, Padrao and the
        // table. Other sources, such as the bank combo box, change nothing.
        if(evento == telaDadosBancarios.getjBInserir())
            update(false, false, true, false, true, false, false);
        
        else if(evento == telaDadosBancarios.getjBEditar())
            update(false, false, true, false, true, false, true);
        
        else if(evento == telaDadosBancarios.getjBGravar())
            update(true, false, false, false, false, false, true);
        
        else if(evento == telaDadosBancarios.getjBExcluir())
            update(true, false, false, false, false, false, true);
        
        else if(evento == telaDadosBancarios.getjBCancelar())
        {
            update(true, false, false, false, false, false, true);
            // Cancelling also drops the row selection so no record stays highlighted.
            telaDadosBancarios.getjTListaDadosBancarios().clearSelection();
        }
        
        else if(evento == telaDadosBancarios.getjBPadrao())
            update(true, false, false, false, false, false, true);
        
        else if(evento == telaDadosBancarios.getjTListaDadosBancarios())
            update(true, true, false, true, false, true, true);
    }
    
    /**
     * Arguments follow the order of the setEnabled calls below; the last one governs the table.
     */
    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean padrao, boolean listaDadosBancarios)
    {
        telaDadosBancarios.getjBInserir().setEnabled(inserir);
        telaDadosBancarios.getjBEditar().setEnabled(editar);
        telaDadosBancarios.getjBGravar().setEnabled(gravar);
        telaDadosBancarios.getjBExcluir().setEnabled(excluir);
        telaDadosBancarios.getjBCancelar().setEnabled(cancelar);
        telaDadosBancarios.getjBPadrao().setEnabled(padrao);
        telaDadosBancarios.getjTListaDadosBancarios().setEnabled(listaDadosBancarios);   
    }
}
