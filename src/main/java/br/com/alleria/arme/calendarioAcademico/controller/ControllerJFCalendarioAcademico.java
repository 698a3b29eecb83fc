/*
 * Drives the academic calendar window. init builds the window and loads every event from the
 * facade into three places: a list, a table model and the date evaluator that marks days on the
 * calendar. It then wires the buttons, the table and the calendar to this controller. Buttons hand
 * their work to event beans that are given this controller and the window. A table click selects
 * the event at the clicked row and notifies observers such as the button state object, which
 * enable or disable controls. The getters expose the shared list, table model, evaluator and
 * selected event to those beans.
 */
package br.com.alleria.arme.calendarioAcademico.controller;

import br.com.alleria.arme.calendarioAcademico.event.EventCalendarioAcademicoData;
import br.com.alleria.arme.calendarioAcademico.event.EventCalendarioAcademicoEditar;
import br.com.alleria.arme.calendarioAcademico.event.EventCalendarioAcademicoExcluir;
import br.com.alleria.arme.calendarioAcademico.event.EventCalendarioAcademicoInserir;
import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.tableModel.EventosTableModel;
import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.SpecialDateEvaluator;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFCalendarioAcademico implements ActionListener, MouseListener, Subject {
    
    /**
     * Holds every loaded event as a special date and is added to the calendar's day chooser in
     * init.
     */
    private SpecialDateEvaluator specialDateEvaluator;
    private List<Observer> observers;
    /**
     * Filled in the same order as eventosTM, so a table row index maps straight to an element
     * here.
     */
    private List<Evento> eventos;
    private EventosTableModel eventosTM;
    /**
     * The event picked by the last table click; null until a row is picked.
     */
    private Evento evento;
    
    /**
     * Protected so the permission proxy subclass can show it.
     */
    protected JFCalendarioAcademico telaCalendarioAcademico;
    
    @Autowired
    private Facade fachada;
    @Autowired
    private EstadoBotoesCalendarioAcademico estadoBotoes;
    @Autowired
    private EstadoCamposCalendarioAcademico estadoCampos;
    @Autowired
    private EventCalendarioAcademicoInserir evtInserir;
    @Autowired
    private EventCalendarioAcademicoEditar evtEditar;
    @Autowired
    private EventCalendarioAcademicoExcluir evtExcluir;
    @Autowired
    private EventCalendarioAcademicoData evtData;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Each button is matched by identity, and its handler gets this controller and the window
        // before the call.
        if(ae.getSource() == telaCalendarioAcademico.getjBInserir()) {
            evtInserir.init(this, telaCalendarioAcademico);
            evtInserir.inserir();
        }
        else if(ae.getSource() == telaCalendarioAcademico.getjBEditar()) {
            evtEditar.init(this, telaCalendarioAcademico);
            evtEditar.editar();
        }
        else if(ae.getSource() == telaCalendarioAcademico.getjBExcluir()) {
            evtExcluir.init(this, telaCalendarioAcademico);
            evtExcluir.excluir();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // getSelectedRow returns -1 when no row is selected; clicks on a disabled table are
        // ignored as well.
        Integer row = telaCalendarioAcademico.getjTListaEventos().getSelectedRow();
        if(row != -1 && telaCalendarioAcademico.getjTListaEventos().isEnabled()) {
            // The row index goes straight into eventos, which relies on the list and the table
            // model holding the same events in the same order: row 2 picks the third event loaded.
            evento = eventos.get(row);
            // The source is the table itself, which EstadoBotoesCalendarioAcademico compares by
            // identity to enable edit and delete.
            notify(me.getSource());
        }
    }

    @Override
    public void mousePressed(MouseEvent me) {
        
    }

    @Override
    public void mouseReleased(MouseEvent me) {
        
    }

    @Override
    public void mouseEntered(MouseEvent me) {
        
    }

    @Override
    public void mouseExited(MouseEvent me) {
        
    }

    @Override
    public void add(Observer o) {
        observers.add(o);
    }

    @Override
    public void notify(Object o) {
        // Each observer receives the selected Evento, which may be null, together with the given
        // event.
        observers.forEach(observer -> {observer.update(evento, o);});
    }

    private void addEvents() {
        telaCalendarioAcademico.getjBInserir().addActionListener(this);
        telaCalendarioAcademico.getjBEditar().addActionListener(this);
        telaCalendarioAcademico.getjBExcluir().addActionListener(this);
        telaCalendarioAcademico.getjTListaEventos().addMouseListener(this);
        // Any property change on the calendar, not only a new date, runs the date handler.
        telaCalendarioAcademico.getjCCalendario().addPropertyChangeListener(evt -> {
            evtData.init(this, telaCalendarioAcademico);
            evtData.data();
        });
    }
    
    public void init() {
        telaCalendarioAcademico = new JFCalendarioAcademico();
        // The observer list must exist before the state objects are initialised, because
        // EstadoBotoesCalendarioAcademico.init calls add on this subject.
        observers = new ArrayList<>();
        eventos = new ArrayList<>();
        eventosTM = new EventosTableModel();
        specialDateEvaluator = new SpecialDateEvaluator();
        
        estadoBotoes.init(this, telaCalendarioAcademico);
        estadoCampos.init(this, telaCalendarioAcademico);
        
        eventos.removeAll(eventos);
        eventosTM.removeAllElements();
        // Each event is added to all three stores in one pass, which keeps list indices and table
        // rows aligned.
        fachada.findAllEventos().forEach(evento -> {
            eventos.add(evento);
            eventosTM.addElement(evento);
            specialDateEvaluator.getSpecialDates().add(evento);
        });
        
        // Registered only after all events were added to its special dates.
        telaCalendarioAcademico.getjCCalendario().getDayChooser().addDateEvaluator(specialDateEvaluator);
        // re-applies the current calendar so the day chooser is redrawn with the evaluator
        telaCalendarioAcademico.getjCCalendario().setCalendar(telaCalendarioAcademico.getjCCalendario().getCalendar());
        
        telaCalendarioAcademico.getjTListaEventos().setModel(eventosTM);
        
        // Indices 0 to 2 assume the model has at least three columns; these are preferred widths,
        // so the table can still resize the columns.
        telaCalendarioAcademico.getjTListaEventos().getColumnModel().getColumn(0).setPreferredWidth(300);
        telaCalendarioAcademico.getjTListaEventos().getColumnModel().getColumn(1).setPreferredWidth(100);
        telaCalendarioAcademico.getjTListaEventos().getColumnModel().getColumn(2).setPreferredWidth(100);
        
        for(int i = 0; i < telaCalendarioAcademico.getjTListaEventos().getColumnCount(); i++) {
            telaCalendarioAcademico.getjTListaEventos().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            // Column 0 keeps the table's default cell renderer; only its header renderer is
            // replaced.
            if(i != 0) {
                telaCalendarioAcademico.getjTListaEventos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }
        // Listeners are attached last, so the calendar refresh above does not run the date
        // handler.
        addEvents();
    }
    
    public List<Evento> getEventos() {
        return eventos;
    }

    public EventosTableModel getEventosTM() {
        return eventosTM;
    }
    
    public Evento getEvento() {
        return evento;
    }

    public SpecialDateEvaluator getSpecialDateEvaluator() {
        return specialDateEvaluator;
    }

    public void setSpecialDateEvaluator(SpecialDateEvaluator specialDateEvaluator) {
        this.specialDateEvaluator = specialDateEvaluator;
    }

    public JFCalendarioAcademico getTelaCalendarioAcademico() {
        return telaCalendarioAcademico;
    }

}
