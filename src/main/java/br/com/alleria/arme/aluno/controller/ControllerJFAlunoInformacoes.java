/*
 * Drives the information tab of the student window. It routes each of fourteen button clicks to
 * its own injected event bean and broadcasts the shared student object to registered observers.
 * init stores the window and parent controller, builds a fresh observer list and initialises the
 * button and field state helpers. It then attaches this object as action listener to all fourteen
 * buttons. Notifications always carry AlunoUtils.aluno, the static student instance that
 * ControllerJFAluno.getAluno fills from the form, and the editando flag is only stored here behind
 * its accessors.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventInformacoesBuscar;
import br.com.alleria.arme.aluno.event.EventInformacoesBuscarFoto;
import br.com.alleria.arme.aluno.event.EventInformacoesCancelar;
import br.com.alleria.arme.aluno.event.EventInformacoesDesvincularFiliacaoDois;
import br.com.alleria.arme.aluno.event.EventInformacoesDesvincularFiliacaoUm;
import br.com.alleria.arme.aluno.event.EventInformacoesEditar;
import br.com.alleria.arme.aluno.event.EventInformacoesExcluir;
import br.com.alleria.arme.aluno.event.EventInformacoesExcluirFoto;
import br.com.alleria.arme.aluno.event.EventInformacoesGravar;
import br.com.alleria.arme.aluno.event.EventInformacoesImprimir;
import br.com.alleria.arme.aluno.event.EventInformacoesInserir;
import br.com.alleria.arme.aluno.event.EventInformacoesVincularFiliacaoDois;
import br.com.alleria.arme.aluno.event.EventInformacoesVincularFiliacaoUm;
import br.com.alleria.arme.aluno.event.EventInformacoesVincularResponsavelFinanceiro;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFAlunoInformacoes implements ActionListener, Subject {
    // <editor-fold defaultstate="collapsed" desc="Attributes">
    private List<Observer> observers;

    /**
     * Parent controller, whose getAluno builds the student from the form; it is exposed through
     * getControllerJFAluno.
     */
    private ControllerJFAluno controllerJFAluno;

    private JFAluno telaAluno;

    /**
     * Edit-mode flag, false by default until setEditando changes it.
     */
    private boolean editando;
    
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Controller">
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
    private EventInformacoesImprimir evtImprimir;
    
    @Autowired
    private EventInformacoesVincularResponsavelFinanceiro evtVincularResponsavelFinanceiro;
    @Autowired
    private EventInformacoesVincularFiliacaoUm evtVincularFiliacaoUm;
    @Autowired
    private EventInformacoesDesvincularFiliacaoUm evtDesvincularFiliacaoUm;
    @Autowired
    private EventInformacoesVincularFiliacaoDois evtVincularFiliacaoDois;
    @Autowired
    private EventInformacoesDesvincularFiliacaoDois evtDesvincularFiliacaoDois;
    @Autowired
    private EventInformacoesBuscarFoto evtBuscarFoto;
    @Autowired
    private EventInformacoesExcluirFoto evtExcluirFoto;
    
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Events">
    @Override
    public void actionPerformed(ActionEvent ae) {
        // The event source is compared by reference with each button of the window, and a source
        // not listed falls through with no action. Each branch first passes this controller and
        // the current window to the bean's init, then runs the action, so the bean gets the window
        // before it acts.
        if (ae.getSource() == telaAluno.getjBInformacoesBuscar()) {
            evtBuscar.init(this, telaAluno);
            evtBuscar.buscar();
        } else if (ae.getSource() == telaAluno.getjBInformacoesInserir()) {
            evtInserir.init(this, telaAluno);
            evtInserir.inserir();
        } else if (ae.getSource() == telaAluno.getjBInformacoesEditar()) {
            evtEditar.init(this, telaAluno);
            evtEditar.editar();
        } else if (ae.getSource() == telaAluno.getjBInformacoesGravar()) {
            evtGravar.init(this, telaAluno);
            evtGravar.gravar();
        } else if (ae.getSource() == telaAluno.getjBInformacoesExcluir()) {
            evtExcluir.init(this, telaAluno);
            evtExcluir.excluir();
        } else if (ae.getSource() == telaAluno.getjBInformacoesCancelar()) {
            evtCancelar.init(this, telaAluno);
            evtCancelar.cancelar();
        } else if (ae.getSource() == telaAluno.getjBInformacoesImprimir()) {
            evtImprimir.init(this, telaAluno);
            evtImprimir.imprimir();
        
        } else if (ae.getSource() == telaAluno.getjBInformacoesVincularResponsavelFinanceiro()) {
            // Second group of buttons, matching the second block registered in addEvents. The two
            // unlink buttons both call desvincular, but on different beans.
            evtVincularResponsavelFinanceiro.init(this, telaAluno);
            evtVincularResponsavelFinanceiro.vincularResponsavelFinanceiro();
        } else if (ae.getSource() == telaAluno.getjBInformacoesVincularFiliacaoUm()) {
            evtVincularFiliacaoUm.init(this, telaAluno);
            evtVincularFiliacaoUm.vincularFiliacaoUm();
        } else if (ae.getSource() == telaAluno.getjBInformacoesDesvincularFiliacaoUm()) {
            evtDesvincularFiliacaoUm.init(this, telaAluno);
            evtDesvincularFiliacaoUm.desvincular();
        } else if (ae.getSource() == telaAluno.getjBInformacoesVincularFiliacaoDois()) {
            evtVincularFiliacaoDois.init(this, telaAluno);
            evtVincularFiliacaoDois.vincularFiliacaoDois();
        } else if (ae.getSource() == telaAluno.getjBInformacoesDesvincularFiliacaoDois()) {
            evtDesvincularFiliacaoDois.init(this, telaAluno);
            evtDesvincularFiliacaoDois.desvincular();
        } else if (ae.getSource() == telaAluno.getjBInformacoesBuscarFoto()) {
            evtBuscarFoto.init(this, telaAluno);
            evtBuscarFoto.buscarFoto();
        } else if (ae.getSource() == telaAluno.getjBInformacoesExcluirFoto()) {
            evtExcluirFoto.init(this, telaAluno);
            evtExcluirFoto.excluirFoto();
        }
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Observer | Observable">
    @Override
    public void add(Observer o) {
        // Fails if called before init, and init replaces the list, dropping observers added before
        // it.
        observers.add(o);
    }
    
    @Override
    public void notify(Object o) {
        // Observers receive the static student instance itself, so changes they make are seen by
        // every holder of AlunoUtils.aluno; o identifies what triggered the notification.
        observers.forEach((observer) -> { observer.update(AlunoUtils.aluno, o); });
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Helper's">
    private void addEvents() {
        // Registration must stay in step with the branches in actionPerformed: a button added here
        // without a matching branch would do nothing when clicked.
        telaAluno.getjBInformacoesBuscar().addActionListener(this);
        telaAluno.getjBInformacoesInserir().addActionListener(this);
        telaAluno.getjBInformacoesEditar().addActionListener(this);
        telaAluno.getjBInformacoesGravar().addActionListener(this);
        telaAluno.getjBInformacoesExcluir().addActionListener(this);
        telaAluno.getjBInformacoesCancelar().addActionListener(this);
        telaAluno.getjBInformacoesImprimir().addActionListener(this);
        
        telaAluno.getjBInformacoesVincularResponsavelFinanceiro().addActionListener(this);
        telaAluno.getjBInformacoesVincularFiliacaoUm().addActionListener(this);
        telaAluno.getjBInformacoesDesvincularFiliacaoUm().addActionListener(this);
        telaAluno.getjBInformacoesVincularFiliacaoDois().addActionListener(this);
        telaAluno.getjBInformacoesDesvincularFiliacaoDois().addActionListener(this);
        telaAluno.getjBInformacoesBuscarFoto().addActionListener(this);
        telaAluno.getjBInformacoesExcluirFoto().addActionListener(this);
    }

    /**
     * observers is created before the state helpers' init, so anything they register is kept.
     * addEvents runs last, once the helpers are set up.
     */
    public void init(ControllerJFAluno controllerJFAluno, JFAluno telaAluno) {
        this.controllerJFAluno = controllerJFAluno;
        this.telaAluno = telaAluno;
        
        observers = new ArrayList<>();
        
        estadoBotoes.init(this, telaAluno);
        estadoCampos.init(this, telaAluno);
        
        addEvents();
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="EstadoCampos">
    public boolean isEditando() {
        // Only stored here; no method in this class reads it.
        return editando;
    }
    public void setEditando(boolean editando) {
        this.editando = editando;
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Getter's">
    public ControllerJFAluno getControllerJFAluno() {
        return controllerJFAluno;
    }
    // </editor-fold>
}
