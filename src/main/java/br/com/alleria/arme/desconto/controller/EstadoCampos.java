/*
 * Keeps the name, value and type form fields in step with the discount screen's actions and
 * reloads the discount list after each save, delete or cancel. Registered through init like the
 * button observer, it reacts to the same component events: insert clears and unlocks the fields,
 * edit and list selection load the event's object into them, and save, delete or cancel clear,
 * lock and refresh. update() casts the subject to ControllerJFDescontos, so init must receive that
 * controller, and edit and list events must carry a non-null Desconto.
 */
package br.com.alleria.arme.desconto.controller;

import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.desconto.view.JFDescontos;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("estadoCamposDesconto")
public class EstadoCampos implements Observer {

    private Subject subject;
    private JFDescontos telaDescontos;

    @Autowired
    private Facade fachada;

    public void init(Subject subject, JFDescontos telaDescontos) {

        this.subject = subject;
        this.subject.add(this);
        this.telaDescontos = telaDescontos;

    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaDescontos.getjBInserir()) {
            clean();
            enabled();

        } else if (evento == telaDescontos.getjBEditar()) {
            // Edit fills from the event object rather than clearing, so the user changes the
            // current values in place.
            fill((Desconto) objeto);
            enabled();

        } else if (evento == telaDescontos.getjBGravar()) {
            clean();
            disabled();
            update();

        } else if (evento == telaDescontos.getjBExcluir()) {
            clean();
            disabled();
            update();

        } else if (evento == telaDescontos.getjBCancelar()) {
            clean();
            disabled();
            update();

        } else if (evento == telaDescontos.getjTListaDescontos()) {
            // A selected item is shown read-only; the fields stay locked until edit is chosen.
            fill((Desconto) objeto);
            disabled();
        }
    }

    private void enabled() {
        update(true, true, true);
    }

    private void disabled() {
        update(false, false, false);
    }

    private void clean() {
        // Resets to an empty name, a value of "0" and the "Não Informado" type.
        update(null, "0", "Não Informado");
    }

    private void fill(Desconto desconto) {
        // Double.toString formats the value, so a discount of 10 appears as "10.0".
        update(desconto.getNome(), Double.toString(desconto.getValor()), desconto.getTipo());
    }

    private void update(boolean nome, boolean valor, boolean tipo) {
        telaDescontos.getjTFNome().setEnabled(nome);
        telaDescontos.getjFTFValor().setEnabled(valor);
        telaDescontos.getjCBTipo().setEnabled(tipo);
    }

    private void update(String nome, String valor, String tipo) {
        telaDescontos.getjTFNome().setText(nome);
        telaDescontos.getjFTFValor().setText(valor);
        telaDescontos.getjCBTipo().setSelectedItem(tipo);
    }

    /**
     * Rebuilds both the controller's list and its table model from a fresh query; clearing both
     * first avoids duplicates. Collections.sort needs Desconto to be Comparable, and adding each
     * item to both collections in one pass keeps their order identical.
     */
    private void update() {
        ((ControllerJFDescontos) subject).getDescontos().removeAll(((ControllerJFDescontos) subject).getDescontos());
        ((ControllerJFDescontos) subject).getDescontosTM().removeAllElements();
        List<Desconto> descontos = fachada.findAllDescontos();
        Collections.sort(descontos);
        descontos.forEach(d -> {
            ((ControllerJFDescontos) subject).getDescontos().add(d);
            ((ControllerJFDescontos) subject).getDescontosTM().addElement(d);
        });
    }
}
