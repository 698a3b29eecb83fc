/*
 * Drives the dialog that creates or edits one Evento. init stores the event, builds a new JDEvento
 * and initialises the button and field state objects with this controller as subject. It then
 * wires the dialog's controls back to actionPerformed, which hands each action to a dedicated
 * event bean after giving it this controller and the dialog. Those beans can read the form through
 * getEvento and change the chosen course and class through the setters. getEvento copies the form
 * into the same Evento object that init received and returns it.
 */
package br.com.alleria.arme.calendarioAcademico.controller;

import br.com.alleria.arme.calendarioAcademico.event.EventEventoCurso;
import br.com.alleria.arme.calendarioAcademico.event.EventEventoGravar;
import br.com.alleria.arme.calendarioAcademico.event.EventEventoTurma;
import br.com.alleria.arme.calendarioAcademico.event.EventEventoVisibilidade;
import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDEvento implements ActionListener, Subject {

    /**
     * Course and class for the event: seeded from the event in init, replaced through setCurso and
     * setTurma, and written back into the event by getEvento.
     */
    private Curso curso;
    private Turma turma;
    private Instituicao instituicao;
    private ControllerJFCalendarioAcademico controllerJFCalendarioAcademico;
    private JDEvento telaEvento;
    /**
     * Created afresh in each init, so observers from an earlier dialog are dropped; add and notify
     * need init to have run first.
     */
    private List<Observer> observers;
    private Evento evento;
    
    @Autowired
    private Facade fachada;
    @Autowired
    private EstadoBotoesEvento estadoBotoes;
    @Autowired
    private EstadoCamposEvento estadoCampos;
    
    @Autowired
    private EventEventoGravar evtGravar;
    @Autowired
    private EventEventoVisibilidade evtVisibilidade;
    @Autowired
    private EventEventoCurso evtCurso;
    @Autowired
    private EventEventoTurma evtTurma; 
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Sources are matched by identity against the current dialog's controls. Each handler is
        // re-initialised before every call because init builds a new dialog each time.
        if(ae.getSource() == telaEvento.getjBGravar()) { 
            evtGravar.init(this, telaEvento);
            evtGravar.gravar();
        }
        else if(ae.getSource() == telaEvento.getjCBVisibilidade()) {
            evtVisibilidade.init(this, telaEvento);
            evtVisibilidade.visibilidade();
        }
        else if(ae.getSource() == telaEvento.getjCBCurso()) {
            evtCurso.init(this, telaEvento);
            evtCurso.curso();
        }
        else if(ae.getSource() == telaEvento.getjCBTurma()) {
            evtTurma.init(this, telaEvento);
            evtTurma.turma();
        }
    }

    @Override
    public void add(Observer o) {
        observers.add(o);
    }

    @Override
    public void notify(Object o) {
        // Every observer receives the current Evento as the object and the argument as the event,
        // for example Event.UPDATE from init.
        observers.forEach(observer -> {observer.update(evento, o);});
    }

    private void addEvents() {
        telaEvento.getjBGravar().addActionListener(this);
        telaEvento.getjCBVisibilidade().addActionListener(this);
        telaEvento.getjCBCurso().addActionListener(this);
        telaEvento.getjCBTurma().addActionListener(this);
    }
    
    public void init(ControllerJFCalendarioAcademico controllerJFCalendarioAcademico, JFCalendarioAcademico telaCalendarioAcademico, Evento evento) {
        this.evento = evento;
        this.curso = evento.getCurso();
        this.turma = evento.getTurma();
        this.controllerJFCalendarioAcademico = controllerJFCalendarioAcademico;
        // A new dialog is built on every call, with the calendar window as its owner.
        telaEvento = new JDEvento(telaCalendarioAcademico, true);
        // The list is reset before estadoBotoes and estadoCampos are initialised with this
        // controller as subject, so anything they add goes into the new list.
        observers = new ArrayList<>();
        // New instances replace the injected ones, each bound to this call's dialog.
        estadoBotoes = new EstadoBotoesEvento();
        estadoCampos = new EstadoCamposEvento();
        estadoBotoes.init(this, telaEvento);
        estadoCampos.init(this, telaEvento);
        // Looked up through the facade on every init and exposed through getInstituicao.
        instituicao = fachada.findInstituicaoById(1L);
        
        // A null id marks an event not yet saved. For a saved one, UPDATE is sent only after the
        // state objects were initialised, so observers added during their init receive it.
        if(evento.getId() == null) {
            telaEvento.setTitle("Cadastrar Evento");
        } else {
            telaEvento.setTitle("Editar Cadastro do Evento");
            notify(Event.UPDATE);
        }
        // Listeners are attached only after the initial notify, so combo box changes made while
        // filling the fields run no handler.
        addEvents();
        telaEvento.setLocationRelativeTo(null);
        telaEvento.setVisible(true);
    }
    
    public ControllerJFCalendarioAcademico getControllerJFCalendarioAcademico() {
        return controllerJFCalendarioAcademico;
    }

    public Curso getCurso() {
        return curso;
    }

    public void setCurso(Curso curso) {
        this.curso = curso;
    }
    
    public Evento getEvento() {
        // Reads the form back into the same Evento on each call; the name is trimmed, so
        // surrounding spaces are dropped.
        evento.setNome(telaEvento.getjTFNome().getText().trim());
        // An empty date chooser gives null. Otherwise the instant is read in the system default
        // zone, the zone EstadoCamposEvento fills the choosers in, so the typed time is kept.
        evento.setDataHoraInicio(telaEvento.getjDCDataHoraInicio().getDate() != null ? telaEvento.getjDCDataHoraInicio().getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime() : null);
        evento.setDataHoraTermino(telaEvento.getjDCDataHoraTermino().getDate() != null ? telaEvento.getjDCDataHoraTermino().getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime() : null);
        // getRGB packs alpha into the top byte, and the 0xFFFFFF mask keeps only RGB: opaque red
        // 0xFFFF0000 becomes "#ff0000". %06x pads small values, so blue 0x0000FF gives "#0000ff".
        evento.setCorDestaque(String.format("#%06x", telaEvento.getjCCCorDestaque().getColor().getRGB() & 0xFFFFFF));
        evento.setCurso(curso);
        evento.setTurma(turma);
        // The author is set to UsuarioUtils.usuario on every read, so an edited event takes the
        // user current at save time.
        evento.setAutor(UsuarioUtils.usuario);
        return evento;
    }
    
    public Instituicao getInstituicao() {
        return instituicao;
    }
    
    public Turma getTurma() {
        return turma;
    }

    public void setTurma(Turma turma) {
        this.turma = turma;
    }

}
