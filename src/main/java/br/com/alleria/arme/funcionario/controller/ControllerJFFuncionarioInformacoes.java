/*
 * Handles the buttons of the main employee frame's information tab and acts as the subject that
 * tells observers about employee changes. init binds the frame, resets the observer list, prepares
 * the button and field state helpers and then registers itself on the eight buttons. Each click is
 * routed to a dedicated event bean, which is first bound to this controller and the frame and then
 * run. notify hands every registered observer the shared FuncionarioUtils.funcionario together
 * with the caller's argument, and the editando flag is kept here for collaborators to read and
 * set.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.event.EventInformacoesBuscar;
import br.com.alleria.arme.funcionario.event.EventInformacoesBuscarFoto;
import br.com.alleria.arme.funcionario.event.EventInformacoesCancelar;
import br.com.alleria.arme.funcionario.event.EventInformacoesEditar;
import br.com.alleria.arme.funcionario.event.EventInformacoesExcluir;
import br.com.alleria.arme.funcionario.event.EventInformacoesExcluirFoto;
import br.com.alleria.arme.funcionario.event.EventInformacoesGravar;
import br.com.alleria.arme.funcionario.event.EventInformacoesInserir;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFFuncionarioInformacoes implements ActionListener, Subject {
    
    private ControllerJFFuncionario controllerJFFuncionario;
    
    /**
     * Created in init, so add must only be called after init, and calling init again drops every
     * observer registered before.
     */
    private List<Observer> observers;
    
    private JFFuncionario telaFuncionario;

    /**
     * Defaults to false; this class only stores it, through isEditando and setEditando.
     */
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

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Buttons are matched by identity; a source that is none of the eight registered buttons
        // is ignored.
        if (ae.getSource() == telaFuncionario.getjBInformacoesBuscar()) {
            // The event bean is bound immediately before each action so it always works on this
            // controller and the current frame.
            evtBuscar.init(this, telaFuncionario);
            evtBuscar.buscar();
        } else if (ae.getSource() == telaFuncionario.getjBInformacoesInserir()) {
            evtInserir.init(this, telaFuncionario);
            evtInserir.inserir();
        } else if (ae.getSource() == telaFuncionario.getjBInformacoesEditar()) {
            evtEditar.init(this, telaFuncionario);
            evtEditar.editar();
        } else if (ae.getSource() == telaFuncionario.getjBInformacoesGravar()) {
            evtGravar.init(this, telaFuncionario);
            evtGravar.gravar();
        } else if (ae.getSource() == telaFuncionario.getjBInformacoesExcluir()) {
            evtExcluir.init(this, telaFuncionario);
            evtExcluir.excluir();
        } else if (ae.getSource() == telaFuncionario.getjBInformacoesCancelar()) {
            evtCancelar.init(this, telaFuncionario);
            evtCancelar.cancelar();
        } else if (ae.getSource() == telaFuncionario.getjBInformacoesBuscarFoto()) {
            evtBuscarFoto.init(this, telaFuncionario);
            evtBuscarFoto.buscarFoto();
        } else if (ae.getSource() == telaFuncionario.getjBInformacoesExcluirFoto()) {
            evtExcluirFoto.init(this, telaFuncionario);
            evtExcluirFoto.excluirFoto();
        }
    }

    @Override
    public void add(Observer o) {
        observers.add(o);
    }

    @Override
    public void notify(Object o) {
        // Observers run in registration order on the calling thread, each receiving the current
        // shared employee and the argument, such as the button that triggered the update.
        observers.forEach((observer) -> {
            observer.update(FuncionarioUtils.funcionario, o);
        });
    }
   
    private void addEvents() {
        telaFuncionario.getjBInformacoesBuscar().addActionListener(this);
        telaFuncionario.getjBInformacoesInserir().addActionListener(this);
        telaFuncionario.getjBInformacoesEditar().addActionListener(this);
        telaFuncionario.getjBInformacoesGravar().addActionListener(this);
        telaFuncionario.getjBInformacoesExcluir().addActionListener(this);
        telaFuncionario.getjBInformacoesCancelar().addActionListener(this);
        telaFuncionario.getjBInformacoesBuscarFoto().addActionListener(this);
        telaFuncionario.getjBInformacoesExcluirFoto().addActionListener(this);
    }

    public void init(ControllerJFFuncionario controllerJFFuncionario, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionario = controllerJFFuncionario;
        this.telaFuncionario = telaFuncionario;
        
        observers = new ArrayList<>();
        
        // The state helpers are bound before listeners are attached, so they are ready when the
        // first click arrives.
        estadoBotoes.init(this, telaFuncionario);
        estadoCampos.init(this, telaFuncionario);
        
        addEvents();
    }

    public boolean isEditando() {
        return editando;
    }
    
    public void setEditando(boolean editando) {
        this.editando = editando;
    }
    
    public ControllerJFFuncionario getControllerJFFuncionario() {
        return controllerJFFuncionario;
    }
}
