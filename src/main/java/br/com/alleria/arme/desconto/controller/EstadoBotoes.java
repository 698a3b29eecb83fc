/*
 * Drives which buttons and which part of the discount list screen are clickable, based on the last
 * action signalled to it. init registers this observer with the subject and keeps the screen, so
 * it must run before any notification, or update dereferences a null screen. Each event selects
 * one of three button layouts: editing (save/cancel only), idle (insert and list only) or item
 * selected (insert, edit, delete and list).
 */
package br.com.alleria.arme.desconto.controller;

import br.com.alleria.arme.desconto.view.JFDescontos;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesDesconto")
public class EstadoBotoes implements Observer {

    private Subject subject;
    private JFDescontos telaDescontos;

    /**
     * Adds itself to the subject's observers; a second call adds it again and stores the new
     * screen.
     */
    public void init(Subject subject, JFDescontos telaDescontos) {

        this.subject = subject;
        this.subject.add(this);
        this.telaDescontos = telaDescontos;

    }

    @Override
    public void update(Object objeto, Object evento) {
        // Events are compared by reference, so the notifier must pass the very component instance
        // returned by the screen's getter; any other event leaves every state unchanged.
        if (evento == telaDescontos.getjBInserir()) {
            update(false, false, true, false, true, false);

        } else if (evento == telaDescontos.getjBEditar()) {
            update(false, false, true, false, true, false);

        } else if (evento == telaDescontos.getjBGravar()) {
            update(true, false, false, false, false, true);

        } else if (evento == telaDescontos.getjBExcluir()) {
            update(true, false, false, false, false, true);

        } else if (evento == telaDescontos.getjBCancelar()) {
            // Cancel also drops the list selection so no stale item appears chosen while edit and
            // delete stay disabled.
            update(true, false, false, false, false, true);
            telaDescontos.getjTListaDescontos().clearSelection();

        } else if (evento == telaDescontos.getjTListaDescontos()) {
            update(true, true, false, true, false, true);
        }
    }

    /**
     * Arguments map one-to-one, in this order, to insert, edit, save, delete, cancel and the list.
     */
    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean listaDescontos) {
        telaDescontos.getjBInserir().setEnabled(inserir);
        telaDescontos.getjBEditar().setEnabled(editar);
        telaDescontos.getjBGravar().setEnabled(gravar);
        telaDescontos.getjBExcluir().setEnabled(excluir);
        telaDescontos.getjBCancelar().setEnabled(cancelar);
        telaDescontos.getjTListaDescontos().setEnabled(listaDescontos);
    }
}
