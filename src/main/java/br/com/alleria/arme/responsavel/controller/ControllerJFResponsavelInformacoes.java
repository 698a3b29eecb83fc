/*
 * Handles the buttons of the information tab of the responsavel window and acts as the subject
 * that broadcasts the current responsavel. Each click is routed to an injected event object, which
 * first receives this controller and the window through init and then runs its action. Observers
 * registered through add receive ResponsavelUtils.responsavel together with an argument naming
 * what triggered the update, such as the Buscar button passed by the search dialog. The editando
 * flag is kept here and exposed through a getter and setter.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.responsavel.event.EventInformacoesBuscar;
import br.com.alleria.arme.responsavel.event.EventInformacoesBuscarFoto;
import br.com.alleria.arme.responsavel.event.EventInformacoesCancelar;
import br.com.alleria.arme.responsavel.event.EventInformacoesEditar;
import br.com.alleria.arme.responsavel.event.EventInformacoesExcluir;
import br.com.alleria.arme.responsavel.event.EventInformacoesExcluirFoto;
import br.com.alleria.arme.responsavel.event.EventInformacoesGravar;
import br.com.alleria.arme.responsavel.event.EventInformacoesInserir;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFResponsavelInformacoes implements ActionListener, Subject{
    
    private ControllerJFResponsavel controllerJFResponsavel;
    /**
     * Created in init, so add must not be called before init; calling init again starts a fresh
     * list and drops earlier observers.
     */
    private List<Observer> observers;
    private JFResponsavel telaResponsavel;
    private boolean editando;
    @Autowired
    private InformacoesEstadoBotoes estadoBotoes;
    @Autowired
    private InformacoesEstadoCampos estadoCampos;
    @Autowired
    private EventInformacoesBuscar evtBuscar;
    @Autowired
    private EventInformacoesInserir evtInserir;
    @Autowired
    private EventInformacoesEditar evtEditar;
    @Autowired
    private EventInformacoesGravar evtGravar;
    @Autowired
    private EventInformacoesExcluir evtExcluir;
    @Autowired
    private EventInformacoesCancelar evtCancelar;
    @Autowired
    private EventInformacoesBuscarFoto evtBuscarFoto;
    @Autowired
    private EventInformacoesExcluirFoto evtExcluirFoto;

    /**
     * Compares the event source with each button of the tab. The matching event object is
     * re-initialized on every click, so it works on the current window and controller. Unknown
     * sources do nothing.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        if(ae.getSource() == telaResponsavel.getjBInformacoesBuscar()){
            evtBuscar.init(this, telaResponsavel);
            evtBuscar.buscar();
        } else if(ae.getSource() == telaResponsavel.getjBInformacoesInserir()){
            evtInserir.init(this, telaResponsavel);
            evtInserir.inserir();
        } else if(ae.getSource() == telaResponsavel.getjBInformacoesEditar()){
            evtEditar.init(this, telaResponsavel);
            evtEditar.editar();
        } else if(ae.getSource() == telaResponsavel.getjBInformacoesGravar()){
            evtGravar.init(this, telaResponsavel);
            evtGravar.gravar();
        } else if(ae.getSource() == telaResponsavel.getjBInformacoesExcluir()){
            evtExcluir.init(this, telaResponsavel);
            evtExcluir.excluir();
        } else if(ae.getSource() == telaResponsavel.getjBInformacoesCancelar()){
            evtCancelar.init(this, telaResponsavel);
            evtCancelar.cancelar();
        } else if(ae.getSource() == telaResponsavel.getjBInformacoesBuscarFoto()){
            evtBuscarFoto.init(this, telaResponsavel);
            evtBuscarFoto.buscarFoto();
        } else if(ae.getSource() == telaResponsavel.getjBInformacoesExcluirFoto()){
            evtExcluirFoto.init(this, telaResponsavel);
            evtExcluirFoto.excluirFoto();
        }
    }
    
    @Override
    public void add(Observer o) {
        observers.add(o);
    }
    
    /**
     * Every observer, in registration order, gets the shared static responsavel rather than a
     * value passed in; o only tells them what caused the update.
     */
    @Override
    public void notify(Object o) {
        observers.forEach((observer) -> {
            observer.update(ResponsavelUtils.responsavel, o);
        });
    }
    
    private void addEvents() {
        telaResponsavel.getjBInformacoesBuscar().addActionListener(this);
        telaResponsavel.getjBInformacoesInserir().addActionListener(this);
        telaResponsavel.getjBInformacoesEditar().addActionListener(this);
        telaResponsavel.getjBInformacoesGravar().addActionListener(this);
        telaResponsavel.getjBInformacoesExcluir().addActionListener(this);
        telaResponsavel.getjBInformacoesCancelar().addActionListener(this);
        telaResponsavel.getjBInformacoesBuscarFoto().addActionListener(this);
        telaResponsavel.getjBInformacoesExcluirFoto().addActionListener(this);
    }
    
    /**
     * Stores the parent controller and window, creates the observer list and prepares the button
     * and field state helpers. Listeners are attached last, so this controller receives no click
     * before those steps are done.
     */
    public void init(ControllerJFResponsavel controllerJFResponsavel, JFResponsavel telaResponsavel){
        this.controllerJFResponsavel = controllerJFResponsavel;
        this.telaResponsavel = telaResponsavel;
        // Fresh list on each init.
        observers = new ArrayList<>();
        estadoBotoes.init(this, telaResponsavel);
        estadoCampos.init(this, telaResponsavel);
        addEvents();
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    public ControllerJFResponsavel getControllerJFResponsavel() {
        return controllerJFResponsavel;
    }
}
